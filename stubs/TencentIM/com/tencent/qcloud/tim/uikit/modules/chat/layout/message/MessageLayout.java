// Stand-in for TUIKit's message list (not served): a plain column showing the messages of the chat,
// a TextView per text message, and custom messages through the app's drawing hook (else their text).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Rebuilds every row on each showMessages call instead of recycling them, and stores the avatar
 * radius, size and image without ever drawing them.
 */
public class MessageLayout extends LinearLayout {
    private int avatarRadius, avatarResId, leftFontColor = Color.BLACK, rightFontColor = Color.BLACK;
    private int[] avatarSize;
    private IOnCustomMessageDrawListener drawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
    }

    public void setAvatar(int resId) {
        avatarResId = resId;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        drawListener = listener;
    }

    /** Shows these messages, replacing what was shown; the user's own at the end side, in a bubble. */
    public void showMessages(List<MessageInfo> messages) {
        removeAllViews();
        for (MessageInfo info : messages) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = info.isSelf() ? Gravity.END : Gravity.START;
            if (info.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && drawListener != null) {
                FrameLayout frame = new FrameLayout(getContext());
                drawListener.onDraw(new MessageCustomHolder(frame), info);
                addView(frame, params);
            } else {
                TextView text = new TextView(getContext());
                text.setText(String.valueOf(info.getExtra()));
                text.setTextColor(info.isSelf() ? rightFontColor : leftFontColor);
                // Own messages always get a fixed blue background and the others white, whatever
                // font colours were set.
                text.setBackgroundColor(info.isSelf() ? 0xFF2976EF : Color.WHITE);
                text.setPadding(24, 16, 24, 16);
                params.setMargins(16, 8, 16, 8);
                addView(text, params);
            }
        }
    }
}
