/*
 * Callback with retry and back actions, each given the current layout view.
 */
package com.ralrolix.zhaopu.view.statuslayout;

import android.view.View;

public interface OnRetryActionListener {

    void onRetryAction(View currentLayout);

    void onBackAction(View currentLayout);
}
