// Stand-in for TUIKit's chat screen view (not served): a plain column of title bar, notice bar, the
// messages of the chat sent in this run, and the input bar.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Creates its children only in initDefault, so before that call the getters return null and
 * setChatInfo throws; setChatInfo then registers this view with C2CChatManagerKit as the open chat
 * that it redraws after each send.
 */
public class ChatLayout extends LinearLayout {
    private TitleBarLayout titleBar;
    private NoticeLayout noticeLayout;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        if (titleBar != null) return;
        titleBar = new TitleBarLayout(getContext());
        noticeLayout = new NoticeLayout(getContext());
        messageLayout = new MessageLayout(getContext());
        inputLayout = new InputLayout(getContext());
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(messageLayout);
        addView(titleBar);
        addView(noticeLayout);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.current = chatInfo;
        kit.shown = this;
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        messageLayout.showMessages(kit.messages(chatInfo.getId()));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        C2CChatManagerKit.getInstance().sendMessage(msg, retry, null);
    }

    public void exitChat() {
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        if (kit.shown == this) {
            kit.current = null;
            kit.shown = null;
        }
    }
}
