// Stand-in for TUIKit's conversation manager (not served), on the in-memory IM service of this
// machine: the conversations of this run (chats the user sent to), newest first, and the unread
// total, which stays 0 since nothing arrives from other users here. Watchers hear the total when added
// and whenever the conversations change.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    final List<ConversationInfo> conversations = new ArrayList<>();
    final List<ConversationListLayout> shown = new ArrayList<>();
    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        changed();
        if (callBack != null) callBack.onSuccess(new ArrayList<>(conversations));
    }

    /** Puts the conversation first, in place of the one with the same id. */
    public void updateConversation(ConversationInfo conversation) {
        for (int i = conversations.size() - 1; i >= 0; i--) {
            if (conversations.get(i).getId().equals(conversation.getId())) conversations.remove(i);
        }
        conversations.add(0, conversation);
        changed();
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        conversations.remove(conversation);
        changed();
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) watchers.add(watcher);
        watcher.updateUnread(unreadTotal);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    private void changed() {
        for (ConversationListLayout list : new ArrayList<>(shown)) list.show();
        for (MessageUnreadWatcher watcher : new ArrayList<>(watchers)) watcher.updateUnread(unreadTotal);
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
