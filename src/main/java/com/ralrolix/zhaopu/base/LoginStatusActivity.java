package com.ralrolix.zhaopu.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of activity.core.StatusBarActivity, MainActivity, ScanCodeActivity and
 * VideoLiveActivity. Login state is read from UserModel by the screens themselves.
 */
public class LoginStatusActivity extends AppCompatActivity {
}
