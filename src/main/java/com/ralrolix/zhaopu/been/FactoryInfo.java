/*
 * Gives a list row its view type: getItemType returns type, which starts as CONTENT (1) until
 * setType changes it, for example to AD (2).
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FactoryInfo implements MultiItemEntity {

    public static final int CONTENT = 1;
    public static final int AD = 2;
    int type = CONTENT;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }


}
