// Stand-in for Android-PickerView's wheel (not served): the view type a layout holds; the picker here uses the platform
// DatePicker, so a wheel is gone and its row takes no room.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
