/*
 * Edit text with a clear button: a delete drawable sits at the right edge while the field has
 * focus and is removed when focus leaves. Lifting a touch within the rightmost 100 pixels while
 * the icon is shown empties the text and notifies the optional ClearTextInterface. Each
 * constructor stores the Context and then calls init.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrolix.zhaopu.R;

public class DeleteEditText extends AppCompatEditText {
    private Drawable drawableDelete;
    private Context mContext;

    public DeleteEditText(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * 获取删除的图片的引用   初始化 默认不显示
     */
    private void init() {
        // Bounds are set to the drawable's intrinsic size once, and the same instance is reused
        // each time the icon is shown.
        drawableDelete = mContext.getResources().getDrawable(R.drawable.password_delete_edit);
        drawableDelete.setBounds(0, 0, drawableDelete.getIntrinsicWidth(),
                drawableDelete.getIntrinsicHeight());
        setIcon(false);//初始化设置 默认不显示
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {//焦点变化时设置
                setIcon(hasFocus);
            }
        });
    }

    /**
     * 抬起时若落在右侧删除区域内，则清空文本
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the compound drawables is the right one, so the clear zone works only while
        // the icon is shown, that is, while the field is focused.
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {//在删除图片所在区域抬起时清空文本
            // Raw screen coordinates are compared with the global visible rectangle. For example,
            // a field spanning x 40 to 680 has a clear zone from 580 to 680 across the field's
            // full height.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            rect.left = rect.right - 100;
            if (rect.contains(x, y)) {
                setText("");
                if (textInterface != null) {
                    textInterface.onClear();
                }
            }
        }
        // The event still goes to the superclass, so normal cursor and focus handling continues
        // after a clear.
        return super.onTouchEvent(event);
    }


    private void setIcon(boolean flag) {
        // The other three compound drawables are read back and kept, so only the right slot
        // changes.
        Drawable end = flag ? drawableDelete : null;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], end,
                getCompoundDrawables()[3]);
    }


    /**
     * Set through setTextInterface. While it is null, clearing still happens but without a
     * callback.
     */
    ClearTextInterface textInterface;

    public interface ClearTextInterface {
        void onClear();
    }

    public void setTextInterface(ClearTextInterface textInterface) {
        this.textInterface = textInterface;
    }
}
