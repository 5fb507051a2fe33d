/*
 * Row model for a multi-type list. getItemType returns the type field, which starts as CONTENT (1)
 * and becomes AD (2) when setType is called with that value.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchListInfo implements MultiItemEntity {

    public final static int CONTENT = 1;
    public final static int AD = 2;
    int type = CONTENT;


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
