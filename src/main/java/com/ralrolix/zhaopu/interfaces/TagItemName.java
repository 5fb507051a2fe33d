/*
 * Selectable named tag that also exposes a type and an order number, both as strings.
 */
package com.ralrolix.zhaopu.interfaces;

public interface TagItemName {

    String getName();

    boolean isSelected();

    void setSelected(boolean selected);

    String getType();

    String getOrderNum();

}
