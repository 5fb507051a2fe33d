/*
 * Shows the chat conversation list under a title asking the user to pick an adviser, and opens
 * ConversationActivity for the tapped conversation with its id and title. The base title bar's
 * left view is restyled as a plain blue "取消" text button. The conversation layout's own title bar
 * is hidden so only one title shows.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class SelectConversationActivity extends BaseTitleActivity {

    protected ConversationLayout conversationLayout;

    public static void startTo(Context context) {
        context.startActivity(new Intent(context, SelectConversationActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("请选择投资顾问");
        getLeftView().setText("取消");
        // Clearing the compound drawables removes the left view's icon, leaving only the blue
        // text.
        getLeftView().setTextColor(Color.parseColor("#2976EF"));
        getLeftView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        conversationLayout = findViewById(R.id.conversation_layout);
        conversationLayout.initDefault();
        TitleBarLayout titleBarLayout = conversationLayout.findViewById(R.id.conversation_title);
        // Hidden because the activity's own title, set above, already heads the screen.
        titleBarLayout.setVisibility(View.GONE);

        ConversationListLayout conversationListLayout = conversationLayout.getConversationList();
        conversationListLayout.setItemTopTextSize(16);
        conversationListLayout.setItemBottomTextSize(12);
        conversationListLayout.setItemDateTextSize(10);
        conversationListLayout.setItemAvatarRadius(5);
        conversationListLayout.disableItemUnreadDot(false);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Opens the chat without calling finish, so this list stays in the back stack
                // beneath it.
                ConversationActivity.startConversation(SelectConversationActivity.this, messageInfo.getId(), messageInfo.getTitle(),0L,"");
            }
        });
        conversationLayout.getConversationList().setItemAvatarRadius(25);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_select_conversation;
    }
}
