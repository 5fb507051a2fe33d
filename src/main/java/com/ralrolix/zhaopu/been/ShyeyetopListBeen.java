/*
 * Public int img and String name fields, read and written directly, with no accessors.
 */
package com.ralrolix.zhaopu.been;

public class ShyeyetopListBeen {
    public int img;
    public String name;
}
