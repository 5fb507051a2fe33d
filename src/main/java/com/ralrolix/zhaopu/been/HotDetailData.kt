/*
 * Groups assort text, BaseHouse, HouseAttr, a PremisesImage list and SellInfo; equality compares
 * all five.
 */
package com.ralrolix.zhaopu.been

data class HotDetailData(var assort: String?, var baseHouse: BaseHouse?, var houseAttr: HouseAttr?, var premisesImage: List<PremisesImage>?, var sellInfo: SellInfo?)
