// Stand-in for TextStylePlus (not served): builds a SpannableStringBuilder from plain and styled parts and shows it in a TextView.
package org.liushui.textstyleplus;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Appends parts to one spannable text; show() enables link movement only when a part registered a
 * click.
 */
public class StyleBuilder {
    final SpannableStringBuilder text = new SpannableStringBuilder();
    boolean hasClick;

    public StyleBuilder text(String part) {
        text.append(part);
        return this;
    }

    public StyleBuilder newLine() {
        text.append('\n');
        return this;
    }

    public TextStyleBuilder addTextStyle(String part) {
        return new TextStyleBuilder(this, part);
    }

    void append(String part, Object[] spans) {
        int start = text.length();
        text.append(part);
        for (Object span : spans) {
            if (span != null) text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void show(TextView view) {
        view.setText(text);
        if (hasClick) view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
