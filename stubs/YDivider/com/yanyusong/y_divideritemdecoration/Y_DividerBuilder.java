// Stand-in for Y_DividerItemDecoration (not served): builds a Y_Divider.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private final Y_Divider divider = new Y_Divider();

    /**
     * Bottom only; the library also sets left, top and right lines.
     */
    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.bottomHave = isHave;
        divider.bottomColor = color;
        divider.bottomWidthDp = widthDp;
        divider.bottomStartPaddingDp = startPaddingDp;
        divider.bottomEndPaddingDp = endPaddingDp;
        return this;
    }

    public Y_Divider create() {
        return divider;
    }
}
