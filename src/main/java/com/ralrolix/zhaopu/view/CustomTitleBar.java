/*
 * Reusable title bar built from the custom_title_bar layout, with two buttons on each side, a
 * centre title and an image beside each side of the title. The three-argument constructor inflates
 * the layout, looks up the child views and applies the CustomTitleBar XML attributes. The two- and
 * four-argument constructors delegate to it. The getters expose those children so screens can set
 * text, icons and click handlers.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrolix.zhaopu.R;

public class CustomTitleBar extends RelativeLayout {
    protected View rootView;
    private Button leftBtn, rightBtn,leftBtn2,rightBtn2;
    private DrawableTextView titleBarTitle;
    protected ImageView leftToTitle,rightToTitle;

    public CustomTitleBar(Context context) {
        super(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);

        leftBtn = findViewById(R.id.btn_left);
        rightBtn = findViewById(R.id.btn_right);
        leftBtn2 = findViewById(R.id.btn_left_2);
        rightBtn2 = findViewById(R.id.btn_right_2);
        titleBarTitle = findViewById(R.id.title_bar_title);
        leftToTitle = findViewById(R.id.left_to_title);
        rightToTitle = findViewById(R.id.right_to_title);

        // Each attribute is optional, and the fallbacks below decide what appears when the XML
        // omits one.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        if (attributes != null) {
            if (attributes.hasValue(R.styleable.CustomTitleBar_title_bar_background)) {
                setBackgroundColor(attributes.getColor(R.styleable.CustomTitleBar_title_bar_background, Color.TRANSPARENT));
            }
            // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
            if (attributes.getBoolean(R.styleable.CustomTitleBar_left_visible, true)) {
                leftBtn.setVisibility(VISIBLE);
            } else {
                leftBtn.setVisibility(INVISIBLE);
            }
            // Both left buttons share one text colour, which defaults to a dark grey.
            int leftColor = attributes.getColor(R.styleable.CustomTitleBar_left_text_color, Color.parseColor("#333333"));
            leftBtn.setTextColor(leftColor);
            leftBtn2.setTextColor(leftColor);
            // Text takes precedence over an icon. The left icon is applied only when no left text
            // is given, and it defaults to the back-arrow mipmap, so a bar with neither attribute
            // shows a back icon.
            String leftText = attributes.getString(R.styleable.CustomTitleBar_left_text);
            if (!TextUtils.isEmpty(leftText)) {
                leftBtn.setText(leftText);
            } else {
                int leftIcon = attributes.getResourceId(R.styleable.CustomTitleBar_left_icon, R.mipmap.ic_back);
                if (leftIcon != -1) {
                    leftBtn.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0);
                }
            }
            // A title background resource replaces the title text setup entirely: when
            // title_view_background is set, title_text and title_text_color are never read.
            int titleBgId = attributes.getResourceId(R.styleable.CustomTitleBar_title_view_background, -1);
            if (titleBgId != -1){
                titleBarTitle.setBackgroundResource(titleBgId);
            }else {
                String titleText = attributes.getString(R.styleable.CustomTitleBar_title_text);
                if (!TextUtils.isEmpty(titleText)) {
                    titleBarTitle.setText(titleText);
                }
                titleBarTitle.setTextColor(attributes.getColor(R.styleable.CustomTitleBar_title_text_color, Color.parseColor("#333333")));
            }


            if (attributes.getBoolean(R.styleable.CustomTitleBar_right_visible, true)) {
                rightBtn.setVisibility(VISIBLE);
            } else {
                rightBtn.setVisibility(INVISIBLE);
            }
            int rightColor = attributes.getColor(R.styleable.CustomTitleBar_right_text_color, Color.parseColor("#333333"));
            rightBtn.setTextColor(rightColor);
            rightBtn2.setTextColor(rightColor);
            // The right icon has no default, unlike the left one. It is set as the button's
            // background rather than as a compound drawable, so it is drawn across the button's
            // bounds.
            String rightText = attributes.getString(R.styleable.CustomTitleBar_right_text);
            if (!TextUtils.isEmpty(rightText)) {
                rightBtn.setText(rightText);
            } else {
                int rightIcon = attributes.getResourceId(R.styleable.CustomTitleBar_right_icon, -1);
                if (rightIcon != -1) {
                    rightBtn.setBackgroundResource(rightIcon);
                }
            }
            // Recycling returns the TypedArray to the shared pool, so no attribute may be read
            // after this line.
            attributes.recycle();
        }
    }

    /**
     * The style arguments are not forwarded, so construction follows the same path as the XML
     * constructor.
     */
    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, 0);
    }

    public Button getLeftBtn() {
        return leftBtn;
    }
    public Button getLeftBtn2() {
        return leftBtn2;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public Button getRightBtn2() {
        return rightBtn2;
    }

    public DrawableTextView getTitleBtn() {
        return titleBarTitle;
    }

    public ImageView getLeftToTitle() {
        return leftToTitle;
    }

    public ImageView getRightToTitle() {
        return rightToTitle;
    }
}
