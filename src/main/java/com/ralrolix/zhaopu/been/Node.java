package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/** One option of a purpose/find-shop group: id, title and whether it is picked. */
public class Node implements Serializable {
    private String id;
    private String title;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
