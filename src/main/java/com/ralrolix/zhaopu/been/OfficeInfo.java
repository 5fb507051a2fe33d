/*
 * List entry whose only state is its adapter view type, which is CONTENT (1) by default or
 * whatever value setType stores, such as AD (2).
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OfficeInfo implements MultiItemEntity {
    int type = CONTENT;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public static final int CONTENT = 1;
    public static final int AD = 2;

}
