package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.ICustomFindShop

class CustomFindItem : ICustomFindShop {
    override var title: String? = null
    override var list: MutableList<Node>? = null
    /**
     * Only id "9" is forced to 2; other ids return the stored type, possibly null.
     */
    override var selectType: Int? = null
        //id是9时约定为单选字段 需强制修改
        get() = if (id == "9") 2 else field
    /**
     * The stored max is never read here; every item reports 3, whatever is set.
     */
    override var max: Int? = null
        //统一设置成3
        get() = 3
    override var id: String? = null

}
