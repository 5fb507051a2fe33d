/*
 * Opens a static chat-notice screen: startTo launches it from any Context, and onCreate lets the
 * base activity set up first, then inflates activity_chat_notice.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;

public class ChatNoticeActivity extends StatusBarActivity {

    public static void startTo(Context context) {
        context.startActivity(new Intent(context, ChatNoticeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_chat_notice);
    }
}
