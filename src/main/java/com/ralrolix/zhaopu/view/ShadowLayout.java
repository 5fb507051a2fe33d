/*
 * Wraps a single child and gives this layout an extra empty view whose outline is a rounded
 * rectangle with 12 dp corners, sized to that view. initView runs from the constructor and again
 * from onFinishInflate, but it only acts once a first child exists. When inflated from XML, the
 * constructor call returns early because children are added later, so the shadow view is added
 * after inflation. On API levels below 21 no view is added.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ConvertUtils;

public class ShadowLayout extends FrameLayout {

    public static final String TAG = "ShadowLayout";

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * By this point the children from XML are attached, so getChildAt(0) can find the wrapped
     * child.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView(getContext());
    }

    private void initView(Context context) {
        // With no child yet, nothing is added. This is the case for the constructor call during
        // XML inflation.
        if (getChildAt(0) == null) {
            return;
        }

        // Outline providers need API 21. The added view goes after the existing children, so it is
        // drawn above them in the frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View shadow = new View(context);
            shadow.setOutlineProvider(new RoundRectOutlineProvider());
            addView(shadow);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static class RoundRectOutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            // The outline is computed from the view's current width and height, so it follows the
            // size it has at layout time. The corner radius is 12 dp converted to pixels.
            Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
            outline.setRoundRect(rect, ConvertUtils.dp2px(12));
        }
    }
}
