/*
 * Data class holding three required, non-null String fields for one image.
 */
package com.ralrolix.zhaopu.been

data class PremisesImageX(
    var imageName: String,
    var imageType: String,
    var imageUrl: String
)
