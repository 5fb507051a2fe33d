// Stand-in for TUIKit's one-to-one chat manager (not served), on the in-memory IM service of this
// machine: messages sent in the chat that is open are kept per chat for the process, shown in the
// open ChatLayout, and the chat is kept as a conversation. Answers come at once; 6014 when no user is
// logged in. Nothing arrives from the other side: no IM server or other user exists here.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class C2CChatManagerKit {
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    ChatInfo current;
    ChatLayout shown;

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || current == null) {
            if (callBack != null) callBack.onError("C2CChatManagerKit", 6014, user == null ? "not logged in" : "no chat open");
            return;
        }
        message.setFromUser(user);
        message.setSelf(true);
        messages(current.getId()).add(message);
        ConversationInfo conversation = new ConversationInfo();
        conversation.setId(current.getId());
        conversation.setTitle(current.getChatName());
        conversation.setLastMessage(message);
        ConversationManagerKit.getInstance().updateConversation(conversation);
        if (shown != null) shown.getMessageLayout().showMessages(messages(current.getId()));
        if (callBack != null) callBack.onSuccess(message);
    }

    List<MessageInfo> messages(String chatId) {
        List<MessageInfo> list = messages.get(chatId);
        if (list == null) messages.put(chatId, list = new ArrayList<>());
        return list;
    }
}
