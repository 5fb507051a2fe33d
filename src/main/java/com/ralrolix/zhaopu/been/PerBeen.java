/*
 * Immutable row: the constructor sets icon, title and content once, and with no setters the values
 * cannot change afterwards. icon is kept as a plain int and returned unchanged.
 */
package com.ralrolix.zhaopu.been;

/** Row of the permission explanation pop-up. */
public class PerBeen {
    private int icon;
    private String title;
    private String content;

    public PerBeen(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
