/*
 * Holds a reason's text and a checked flag that starts false and changes only through setChecked.
 */
package com.ralrolix.zhaopu.been;

/** One reason row of the IM report page. */
public class IMReportItemData {
    private String text;
    private boolean checked;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
