/*
 * Notification settings screen with five switches. The new-message switch starts from whether the
 * push SDK reports push as on, and toggling it turns push on or off.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.suke.widget.SwitchButton;

public class MessageSettingActivity extends BaseTitleActivity {

    /**
     * Starts the screen from any context without extras.
     */
    public static void startTo(Context context) {
        context.startActivity(new Intent(context, MessageSettingActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("通知与提醒");
        initView();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message_setting;
    }

    protected SwitchButton newMsgSb;
    protected SwitchButton voiceSb;
    protected SwitchButton vibrateSb;
    protected SwitchButton concernSb;
    protected SwitchButton recommendSb;

    private void initView() {
        newMsgSb = (SwitchButton) findViewById(R.id.new_msg_sb);
        voiceSb = (SwitchButton) findViewById(R.id.voice_sb);
        vibrateSb = (SwitchButton) findViewById(R.id.vibrate_sb);
        concernSb = (SwitchButton) findViewById(R.id.concern_sb);
        recommendSb = (SwitchButton) findViewById(R.id.recommend_sb);

        // The initial state is set before the listener is attached below, so this setChecked does
        // not trigger a turnOnPush or turnOffPush call.
        if (PushManager.getInstance().isPushTurnedOn(this)) {
            newMsgSb.setChecked(true);
        } else {
            newMsgSb.setChecked(false);
        }
        newMsgSb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The SDK call takes the activity as its context; checked turns push on and
                // unchecked turns it off.
                if (isChecked) {
                    PushManager.getInstance().turnOnPush(MessageSettingActivity.this);
                } else {
                    PushManager.getInstance().turnOffPush(MessageSettingActivity.this);
                }
            }
        });

    }
}
