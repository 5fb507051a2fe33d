/*
 * Callback for a loaded DealDetail and for a finished download, given by its path.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.DealDetail;

public interface IDealModel {
    void onData(DealDetail detail);

    void onDownComplete(String path);
}
