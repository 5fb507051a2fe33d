/*
 * Selectable option with an int value and a coordinate string, nesting child options through
 * getNextList to form a tree.
 */
package com.ralrolix.zhaopu.interfaces;

import java.util.List;

public interface PopItemName {
    String getName();

    boolean isSelected();

    void setSelected(boolean selected);

    List<PopItemName> getNextList();

    int getValue();

    public String getCoordinate();//提供坐标
}
