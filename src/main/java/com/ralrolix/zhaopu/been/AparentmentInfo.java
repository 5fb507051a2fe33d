/*
 * Gives a list row its view type: getItemType returns type, which starts as CONTENT (1) until
 * setType changes it, while aparentType is a separate value that getItemType ignores.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AparentmentInfo implements MultiItemEntity {

    public static final int CONTENT = 1;
    public static final int AD = 2;
    int type = CONTENT;
    int aparentType;

    public int getAparentType() {
        return aparentType;
    }

    public void setAparentType(int aparentType) {
        this.aparentType = aparentType;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
