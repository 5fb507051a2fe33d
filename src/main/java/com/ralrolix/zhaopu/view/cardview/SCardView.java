package com.ralrolix.zhaopu.view.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card with rounded corners and a shadow; corners and shadow come from CardView's attributes
 * (cardCornerRadius, cardElevation, cardBackgroundColor).
 */
public class SCardView extends CardView {

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
