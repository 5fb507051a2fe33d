// Stand-in for MobSDK (not served; ShareSDK comes only from Mob's own repository). It records the
// user's privacy grant and answers the callback on the main looper.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }
}
