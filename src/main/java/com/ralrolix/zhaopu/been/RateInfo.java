/*
 * Rate option with a mutable name and selected flag. Nothing here stops several options from being
 * selected at once.
 */
package com.ralrolix.zhaopu.been;

/** Loan-rate option of the loan calculator. */
public class RateInfo {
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
