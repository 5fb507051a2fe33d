/*
 * Maps a house type code to its detail implementation and passes the code to its constructor.
 */
package unnamed

import com.ralrolix.zhaopu.detail.RentHouseDetail
import com.ralrolix.zhaopu.detail.SellHouseDetail
import factory.IDetail

class DetailFactory {
    companion object {
        fun create(type: Int): IDetail? {
            return when (type) {
                1 -> SellHouseDetail(type)
                2 -> RentHouseDetail(type)
                else -> {
                    null
                }
            }

        }
    }
}
