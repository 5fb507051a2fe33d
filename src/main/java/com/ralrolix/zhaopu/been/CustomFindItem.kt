package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.ICustomFindShop

class CustomFindItem : ICustomFindShop {
    private var title: String? = null
    private var list: List<Node>? = null
    private var selectType: Int? = null
    private var max: Int? = null
    private var id: String? = null


    override fun getId(): String? {
        return id
    }

    override fun setId(id: String?) {
        this.id = id
    }

    override fun getList(): List<Node>? {
        return list
    }

    override fun setList(list: List<Node>?) {
        this.list = list
    }

    override fun setMax(max: Int?) {
        this.max = max
    }

    /**
     * The stored max is never read here; every item reports 3, whatever setMax received.
     */
    override fun getMax(): Int? {
        //统一设置成3
        return 3
    }

    override fun setSelectType(selectType: Int?) {
        this.selectType = selectType
    }

    /**
     * Only id "9" is forced to 2; other ids return the stored type, possibly null.
     */
    override fun getSelectType(): Int? {
        //id是9时约定为单选字段 需强制修改
        return if (getId() == "9") 2 else selectType
    }

    override fun getTitle(): String? {
        return title
    }

    override fun setTitle(title: String?) {
        this.title = title
    }

}
