/*
 * Mutable option of the down-payment list. selected starts false and changes only through
 * setSelected, so keeping one option picked is up to the caller.
 */
package com.ralrolix.zhaopu.been;

/** Down-payment percent option of the loan calculator. */
public class PercentInfo {
    private String name;
    private boolean selected;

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
