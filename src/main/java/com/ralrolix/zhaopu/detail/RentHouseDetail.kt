/*
 * Rental detail variant whose header layout resource is always 0.
 */
package com.ralrolix.zhaopu.detail

import factory.IDetail

class RentHouseDetail(override var houseType: Int) : IDetail {

    override val baseViewHeader: Int?
        get() {
            return 0;
        }
}
