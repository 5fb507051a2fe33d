package com.ralrolix.zhaopu.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain AppCompat base of StoreAgentActivity, which sets its own content view and action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
