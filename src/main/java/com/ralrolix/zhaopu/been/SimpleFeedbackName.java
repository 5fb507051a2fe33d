package com.ralrolix.zhaopu.been;

/** Feedback label of a rating row; select marks a picked label. */
public class SimpleFeedbackName {
    private String id;
    private String label;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
