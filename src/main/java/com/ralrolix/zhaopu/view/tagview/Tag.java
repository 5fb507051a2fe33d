package com.ralrolix.zhaopu.view.tagview;

/**
 * One tag of a TagView: its text, colours and sizes (sizes in pixels, radius in dp), its selected
 * state and the caller's object behind it.
 */
public class Tag {

    public String text;
    public int tagTextColor;
    public float tagTextSize;
    public int tagSelectedTextColor;
    public int layoutColor;
    public int layoutColorPress;
    public int layoutBorderColor;
    public float layoutBorderSize;
    public float radius;
    public boolean isDeletable;
    public boolean isSelected;
    public Object other;

    public Tag(String text) {
        this.text = text;
    }
}
