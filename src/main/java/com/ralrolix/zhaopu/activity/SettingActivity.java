/*
 * Shows the settings list and dispatches taps by view id. A tap can open notification settings,
 * clear the cache, open the dialer, open the version page, or open the service or privacy
 * agreement in WebBrowseActivity. initView binds the rows and makes this activity their click
 * listener. It also fills in the cache size, the support phone number and the app version name.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.util.APKVersionCodeUtils;
import com.ralrolix.zhaopu.util.DataCleanUtil;
import com.ralrolix.zhaopu.util.NotificationManagerUtils;

/**
 * <br>=====================================
 * <br>简 述：设置界面
 * <br>=====================================
 */
public class SettingActivity extends BaseTitleActivity implements View.OnClickListener {
    protected TextView noticeRightTv;
    protected TextView cleanRightTv;
    protected TextView callRightTv;
    protected TextView userServiceRightTv;
    protected TextView privacyRightTv;
    protected TextView verRightTv;
    protected TextView sysDotTv;


    public static void startTo(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("设置");
        initView();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.notice_right_tv) {
            NotificationManagerUtils.startToSetNotify(this);
        } else if (v.getId() == R.id.clean_right_tv) {
            DataCleanUtil.clearAllCache(this);
            // The label is set to a fixed "0k" rather than measured again after clearing.
            cleanRightTv.setText("0k");
            Toast.makeText(this, "清理成功", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.call_right_tv) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:4000000000"));//这里是将响应intent的电话赋值
            startActivity(intent);
        } else if (v.getId() == R.id.ver_right_tv) {
            VersionActivity.Companion.start(this);
        }
        else if (v.getId() == R.id.user_service_right_tv) {
            WebBrowseActivity.startTo(this, "用户服务协议", "http://www.company.example/protocol.html");
        } else if (v.getId() == R.id.privacy_right_tv) {
            WebBrowseActivity.startTo(this, "用户隐私协议", "http://www.company.example/privacy.html");
        }
    }

    private void initView() {
        noticeRightTv = findViewById(R.id.notice_right_tv);
        noticeRightTv.setOnClickListener(this);
        cleanRightTv = findViewById(R.id.clean_right_tv);
        cleanRightTv.setOnClickListener(this);
        callRightTv = findViewById(R.id.call_right_tv);
        callRightTv.setOnClickListener(this);
        verRightTv = findViewById(R.id.ver_right_tv);
        verRightTv.setOnClickListener(this);
        // If measuring the cache throws, the stack trace is printed and the label stays empty.
        String size = "";
        try {
            size = DataCleanUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callRightTv.setText("400 0000 000");
        cleanRightTv.setText("" + size);
        verRightTv.setText(APKVersionCodeUtils.getVerName(this));
        userServiceRightTv = findViewById(R.id.user_service_right_tv);
        userServiceRightTv.setOnClickListener(this);
        privacyRightTv = findViewById(R.id.privacy_right_tv);
        privacyRightTv.setOnClickListener(this);
        // Only looked up; no listener or text is set on it here.
        sysDotTv = findViewById(R.id.sys_dot_tv);
    }
}
