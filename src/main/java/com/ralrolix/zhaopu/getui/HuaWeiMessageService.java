package com.ralrolix.zhaopu.getui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralrolix.zhaopu.util.BrandUtil;

/**
 * Huawei side of the push: the unread count on the app icon, set through the Huawei launcher's
 * badge provider. Other brands are left alone.
 */
public class HuaWeiMessageService {

    public static void updateBadge(Context context, int count) {
        if (!BrandUtil.isBrandHuawei()) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", launch.getComponent().getClassName());
        extra.putInt("badgenumber", count);
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, extra);
    }
}
