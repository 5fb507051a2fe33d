/*
 * Mutable model for one entry in a mixed list. Every field is nullable except type, which starts
 * at 0. The row kind comes from contentType through itemType.
 */
package com.ralrolix.zhaopu.been

import com.chad.library.adapter.base.entity.MultiItemEntity

class HotInfo : MultiItemEntity {
    var id: Int? = null
    var name: String? = null
    var title: String? = null
    var content: String? = null
    var videoType : Int? = null
    var contentId: String? = null
    var contentType: String? = null
    var views: String? = null
    var cityId: String? = null
    var digest: String? = null
    var adContentUrl: String? = null
    var adImgUrl: String? = null
    var adPosId: String? = null
    var applyPos: String? = null
    var downReason: String? = null
    var downTime: String? = null
    var downUserId: Int? = null
    var formFlag: Int? = null
    var initialViews: Int? = null
    var remark: String? = null
    var shareFlag: Int? = null
    var sharePersonFlag: Int? = null
    var type: Int = 0
    var upTime: String? = null
    var upUserId: Int? = null


    /**
     * Worked out again on each read. A contentType of "3" gives VIDEO (2). Any other value,
     * including null or "03", gives ITEM (1).
     */
    override val itemType: Int
        get() = when (contentType) {
            "3" -> {
                VIDEO
            }
            else -> {
                ITEM
            }
        }

    /**
     * These are the row-kind codes that itemType returns. They must stay distinct so the adapter
     * can tell the two kinds of row apart.
     */
    companion object {
        val ITEM = 1
        val VIDEO = 2
    }
}
