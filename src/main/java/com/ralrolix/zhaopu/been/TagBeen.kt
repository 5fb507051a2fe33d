/*
 * Describes a tag with creation and update times, ids, text, type and order number. Its fields can
 * be read anywhere but assigned only inside the class, and it exposes itself through IInfo.
 */
package com.ralrolix.zhaopu.been

//**标签类
open class TagBeen : IInfo {
    //**创建时间
    var createTime: String? = null
        private set

    //**更新时间
    var updateTime: String? = null
        private set

    //**ID
    var id: String? = null
        private set

    //**城市ID
    var cityId: String? = null
        private set

    //**标签业务ID
    var bizId: String? = null
        private set

    //**标签描述
    var tag: String? = null
        private set

    //**标签类型
    var tagType: String? = null
        private set

    //**标签排序号
    var orderNum: String? = null
        private set
    /**
     * IInfo's label comes from the tag text and its value from the id. Both stay null until those
     * fields are set.
     */
    override val label: String?
        get() = tag
    override val value: String?
        get() = id
}
