/*
 * Mutable, Serializable grid entry: every field has both a getter and a setter, so an entry can be
 * changed in place, e.g. flagged with setSelected.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/** Home/menu grid entry from the server (house types, menus); link holds "," separated values like sell/rent and property type. */
public class GridHeaderBean implements Serializable {
    private int id;
    private String name;
    private String iconUrl;
    /**
     * Raw string; splitting on ",", e.g. "a,b" into two values, is left to the callers.
     */
    private String link;
    private String bizType;
    /**
     * Reads 0 when never set.
     */
    private int cityId;
    /**
     * Ordering key kept as an int; no sorting happens in this class.
     */
    private int orderNum;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
