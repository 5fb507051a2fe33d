/*
 * Group of Node options that also acts as an IPurpose. getName returns the title, so the group's
 * name and title are always the same. selectType and max are boxed Integers, so each is null until
 * it is set.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

/** Purpose group (budget, area, ...) with its options; the title is shown as the group name. */
public class PurposeItem implements IPurpose {
    private String id;
    private String title;
    private List<Node> list;
    /**
     * Boxed, so null means unset, and unboxing a null into an int throws a NullPointerException.
     * The same holds for max.
     */
    private Integer selectType;
    private Integer max;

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

    public List<Node> getList() {
        return list;
    }

    public void setList(List<Node> list) {
        this.list = list;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    @Override
    public String getName() {
        // Returns the same value as getTitle, so changing the title also changes the name shown.
        return title;
    }
}
