package com.ralrolix.zhaopu.util;

import android.content.Context;

/**
 * dp to pixel conversion and the screen width, for the callers that pass a Context (UIUtils.dp2px does the same on the app's resources).
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
