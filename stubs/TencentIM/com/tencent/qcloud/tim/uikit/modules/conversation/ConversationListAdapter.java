// Stand-in for TUIKit's conversation list adapter (not served): keeps the avatar radius it is given.
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class ConversationListAdapter {
    private int itemAvatarRadius;

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
    }
}
