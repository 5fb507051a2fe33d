/*
 * Shows a short, centred toast with a custom layout, using MyApplication.getInstance() as the
 * context; both methods skip null or empty text, and showLong passes its message on to showShort.
 */
package com.ralrolix.zhaopu.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.MyApplication;

/**
 * Toast封装工具类
 */
public class RalrolixToast {
    public static void showShort(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // With a null parent the layout root's layout attributes aren't applied; the layout must
        // contain tv_ralrolix_toast, or setText below throws.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_toast_normal, null);
        TextView tv_ralrolix_toast = view.findViewById(R.id.tv_ralrolix_toast);
        tv_ralrolix_toast.setText(msg);
        Toast toast = new Toast(MyApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.show();
    }

    public static void showLong(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showShort(msg);
    }
}
