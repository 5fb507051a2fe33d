/*
 * Adapts an IDetail to IDetailControl, giving its header layout, or null without detail.
 */
package com.ralrolix.zhaopu.detail

import factory.IDetail
import unnamed.IDetailControl

class DetailControl(detail: IDetail?) : IDetailControl(detail) {

    override fun <T> setBaseHeader(t: T) {

    }

    override fun getBaseViewHeader(): Int?{
        return detail?.baseViewHeader
    }
}
