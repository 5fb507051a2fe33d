/*
 * Contract for a named entry whose selected flag can be read and set.
 */
package com.ralrolix.zhaopu.interfaces;

public interface ItemName {

    String getName();

    boolean isSelected();

    void setSelected(boolean selected);
}
