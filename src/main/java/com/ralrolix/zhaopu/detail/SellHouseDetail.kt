/*
 * Sale detail variant whose header layout resource is the detail_bottom_agent layout.
 */
package com.ralrolix.zhaopu.detail

import com.ralrolix.zhaopu.R
import factory.IDetail

//房源类型
class SellHouseDetail(override var houseType: Int) : IDetail {

    override val baseViewHeader: Int?
        get() = R.layout.detail_bottom_agent
}
