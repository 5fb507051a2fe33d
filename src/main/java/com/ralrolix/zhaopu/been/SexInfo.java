package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.interfaces.ItemName;

/** Sex option of the profile page; id is the sex code ("0" female, "1" male). */
public class SexInfo implements ItemName {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
