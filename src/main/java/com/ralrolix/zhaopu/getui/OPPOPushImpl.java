package com.ralrolix.zhaopu.getui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.ralrolix.zhaopu.util.PushUtil;

/**
 * OPPO (Heytap) push: the notification channel its messages are shown in, and the registration
 * result, whose id is kept in PushUtil like the other vendors' ids. The app asks for nothing else,
 * so the other answers are not used.
 */
public class OPPOPushImpl implements ICallBackResultService {

    private static final String CHANNEL_ID = "push_message";

    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "推送消息",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        if (responseCode == 0 && !TextUtils.isEmpty(registerID)) {
            PushUtil.getInstance().setRegId(registerID);
        }
    }

    @Override
    public void onUnRegister(int responseCode) {
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
    }

    @Override
    public void onError(int errorCode, String message) {
        Log.e("OPPOPush", "error " + errorCode + ": " + message);
    }
}
