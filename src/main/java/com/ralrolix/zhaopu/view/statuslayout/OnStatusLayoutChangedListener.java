/*
 * Single-method callback that receives a status layout view.
 */
package com.ralrolix.zhaopu.view.statuslayout;

import android.view.View;

public interface OnStatusLayoutChangedListener {
    void onStatusLayoutChanged(View statusLayout);
}
