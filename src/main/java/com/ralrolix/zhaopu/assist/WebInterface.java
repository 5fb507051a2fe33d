package com.ralrolix.zhaopu.assist;

import android.content.Context;

/**
 * Object the app's web pages reach as window.Android (CarefullyChosenActivity, WebBrowseActivity).
 * The pages' calls are not in this source tree, so it offers no @JavascriptInterface method yet.
 */
public class WebInterface {

    private final Context context;

    public WebInterface(Context context) {
        this.context = context;
    }
}
