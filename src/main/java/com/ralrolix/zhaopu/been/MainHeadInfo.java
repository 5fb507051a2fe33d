/*
 * Selectable house-type chip that also serves as an ItemName for list views. Every field has a
 * setter, so a chip can be built field by field from another record. The no-argument constructor
 * leaves the ints at 0 and the strings null, while the one-argument constructor sets only name.
 */
package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.interfaces.ItemName;

/** House-type chip (shop/office... for sale or rent) built from a GridHeaderBean; sellOrRent and propType come from its link. */
public class MainHeadInfo implements ItemName {
    private int id;
    private String name;
    private String bizType;
    private int cityId;
    private int orderNum;
    private String propType;
    private String sellOrRent;
    /**
     * Selection state, false by default. Nothing here keeps only one chip selected, so a caller
     * that wants a single pick must clear the other chips itself.
     */
    private boolean selected;

    public MainHeadInfo() {
    }

    /**
     * Builds a chip that carries only a label. For example, new MainHeadInfo("x") has id 0, cityId
     * 0 and a null propType and sellOrRent.
     */
    public MainHeadInfo(String name) {
        this.name = name;
    }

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

    public String getPropType() {
        return propType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public String getSellOrRent() {
        return sellOrRent;
    }

    public void setSellOrRent(String sellOrRent) {
        this.sellOrRent = sellOrRent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
