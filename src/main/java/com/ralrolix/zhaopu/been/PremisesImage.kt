package com.ralrolix.zhaopu.been

/**
 * 物业图集图片列表
 */
data class PremisesImage(
    var imageType: String,
    var premisesImage: List<PremisesImageX>,
    var total: Int
)
