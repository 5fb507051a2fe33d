/*
 * Tab item for the take-look property-type header: the tab shows label through getName(), the int
 * value is what the page filters by, and selected marks the current tab.
 */
package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.interfaces.ItemName;

/** Property-type tab of the take-look page: label shown, value is the property type. */
public class TakeLookHeadInfo implements ItemName {
    private String label;
    private int value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * ItemName's display name is the label, so the header list shows the label text and never the
     * numeric value.
     */
    @Override
    public String getName() {
        return label;
    }
}
