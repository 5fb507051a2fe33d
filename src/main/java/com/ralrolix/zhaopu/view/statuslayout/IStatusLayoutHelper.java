/*
 * Declares what a status-layout helper exposes: a context, parent, current and content views, and
 * boolean calls to show a status view or restore the layout.
 */
package com.ralrolix.zhaopu.view.statuslayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

interface IStatusLayoutHelper {
    Context getContext();

    ViewGroup getParentLayout();

    View getCurrentLayout();

    View getContentLayout();

    boolean restoreLayout();

    boolean showStatusLayout(View statusLayout);
}
