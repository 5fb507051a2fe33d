// Stand-in for TUIKit's avatar view (not served): a plain container view.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UserIconView extends RelativeLayout {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
