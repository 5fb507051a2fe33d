// Stand-in for TUIKit's custom message row (not served): the frame the drawing hook fills.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;

public class MessageCustomHolder implements ICustomMessageViewGroup {
    public FrameLayout msgContentFrame;

    public MessageCustomHolder(FrameLayout msgContentFrame) {
        this.msgContentFrame = msgContentFrame;
    }

    @Override
    public void addMessageContentView(View view) {
        msgContentFrame.addView(view);
    }
}
