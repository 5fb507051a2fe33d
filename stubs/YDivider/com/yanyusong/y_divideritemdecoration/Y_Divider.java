// Stand-in for Y_DividerItemDecoration (not served): the lines drawn around one item (only the bottom line is used).
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    boolean bottomHave;
    int bottomColor;
    float bottomWidthDp, bottomStartPaddingDp, bottomEndPaddingDp;
}
