/*
 * Single callback that gets a list of GridHeaderBean labels.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.GridHeaderBean;

import java.util.List;

public interface LabelInterface {
    void onLabel(List<GridHeaderBean> beans);
}
