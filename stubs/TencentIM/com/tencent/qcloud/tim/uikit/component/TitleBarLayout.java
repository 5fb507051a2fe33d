// Stand-in for TUIKit's title bar (not served): a plain row of left icon, title and right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its row in code, and gives the title width 0 with weight 1 so that it fills the space
 * between the two icons.
 */
public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon, rightIcon;
    private final TextView middleTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        rightIcon = new ImageView(context);
        addView(leftIcon);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightIcon);
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }
}
