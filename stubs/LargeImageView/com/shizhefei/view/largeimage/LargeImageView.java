// Stand-in for LargeImageView (not served): shows a (long) image at the view's width and scrolls it vertically.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends ScrollView {
    private static final int MAX_SIDE = 8192;
    private final ImageView image;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImage(BitmapDecoderFactory factory) {
        // The whole image is decoded once, capped at 8192 pixels a side, while the library decodes
        // blocks on demand and can zoom.
        image.setImageBitmap(factory.decode(MAX_SIDE));
    }
}
