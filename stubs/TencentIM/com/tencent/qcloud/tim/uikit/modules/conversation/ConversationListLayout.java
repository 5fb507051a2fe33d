// Stand-in for TUIKit's conversation list (not served): a plain column with a TextView per kept
// conversation (title, then the last message); a tap or long press goes to the app's listeners.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * Registers with ConversationManagerKit while attached and rebuilds every item from its list on
 * each change. The bottom and date text sizes, the avatar radius, the adapter and the unread-dot
 * flag are stored but never used in drawing.
 */
public class ConversationListLayout extends LinearLayout {
    private int topTextSize = 16, bottomTextSize = 12, dateTextSize = 10, avatarRadius;
    private boolean unreadDotDisabled;
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().shown.add(this);
        show();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().shown.remove(this);
        super.onDetachedFromWindow();
    }

    void show() {
        removeAllViews();
        List<ConversationInfo> conversations = ConversationManagerKit.getInstance().conversations;
        for (int i = 0; i < conversations.size(); i++) {
            ConversationInfo info = conversations.get(i);
            int position = i;
            TextView item = new TextView(getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
            Object last = info.getLastMessage() == null ? null : info.getLastMessage().getExtra();
            item.setText(info.getTitle() + (last == null ? "" : "\n" + last));
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemClick(v, position, info);
            });
            item.setOnLongClickListener(v -> {
                // The listener gives no result, so every long press is reported as handled.
                if (longClickListener != null) longClickListener.OnItemLongClick(v, position, info);
                return true;
            });
            addView(item);
        }
    }

    public void setItemTopTextSize(int size) {
        topTextSize = size;
    }

    public void setItemBottomTextSize(int size) {
        bottomTextSize = size;
    }

    public void setItemDateTextSize(int size) {
        dateTextSize = size;
    }

    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }
}
