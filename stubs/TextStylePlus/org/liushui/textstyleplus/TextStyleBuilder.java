// Stand-in for TextStylePlus (not served): one styled part (colour, size in px, typeface style, click) added by commit().
package org.liushui.textstyleplus;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * Keeps one part's styles until commit() appends them; the click span draws only the set colour,
 * without link colour or underline.
 */
public class TextStyleBuilder {
    private final StyleBuilder parent;
    private final String part;
    private Integer color;
    private Object sizeSpan, styleSpan, clickSpan;

    TextStyleBuilder(StyleBuilder parent, String part) {
        this.parent = parent;
        this.part = part;
    }

    public TextStyleBuilder textColor(int color) {
        this.color = color;
        return this;
    }

    public TextStyleBuilder textSize(int px) {
        sizeSpan = new AbsoluteSizeSpan(px);
        return this;
    }

    public TextStyleBuilder typeFaceStyle(int style) {
        styleSpan = new StyleSpan(style);
        return this;
    }

    public TextStyleBuilder click(ClickListener listener) {
        clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.click(part);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (color != null) ds.setColor(color);
            }
        };
        parent.hasClick = true;
        return this;
    }

    public StyleBuilder commit() {
        parent.append(part, new Object[]{clickSpan, color == null ? null : new ForegroundColorSpan(color), sizeSpan, styleSpan});
        return parent;
    }
}
