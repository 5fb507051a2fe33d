/*
 * Adapts a label, a numeric value and a memo string to PopItemName so that selection lists can
 * show, select and nest them. The value is kept as a string and converted on each read, the memo
 * is returned as the coordinate, and nextList holds the child items.
 */
package com.ralrolix.zhaopu.been;

import android.text.TextUtils;

import com.ralrolix.zhaopu.interfaces.PopItemName;

import java.util.List;

public class DistTypeInfo implements PopItemName {

    String label;
    String value;
    boolean isSelected;
    String memo;
    List<PopItemName> nextList;

    public void setName(String label) {
        this.label = label;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int getValue() {
        // An empty or null value reads as 0, and "12" reads as 12; a non-numeric string would make
        // Integer.parseInt throw NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    @Override
    public String getCoordinate() {
        return memo;
    }

    /**
     * Stores 7 as "7", so getValue returns the same int.
     */
    public void setValue(int value) {
        this.value = value + "";
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public List<PopItemName> getNextList() {
        return nextList;
    }

    public void setNextList(List<PopItemName> nextList) {
        this.nextList = nextList;
    }
}
