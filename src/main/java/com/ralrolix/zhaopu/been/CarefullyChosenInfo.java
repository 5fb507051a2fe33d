/*
 * Carries one row view type, fixed at construction since there is no setter; HEADER is 1 and ITEM
 * is 2.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarefullyChosenInfo implements MultiItemEntity {

    public static final int HEADER = 1;
    public static final int ITEM = 2;
    int type;

    public CarefullyChosenInfo(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
