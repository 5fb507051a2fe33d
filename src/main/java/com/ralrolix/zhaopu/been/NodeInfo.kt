/*
 * Describes one handover item, such as a meter or fitting, for two views. The delivery view takes
 * its left pair from the first non-empty of brand, material and reading. Its right pair depends on
 * the type text: a card number for meters, wear level otherwise. The key-value view pairs type
 * with number.
 */
package com.ralrolix.zhaopu.been

import android.text.TextUtils

import com.ralrolix.zhaopu.interfaces.IDeliveryItem
import com.ralrolix.zhaopu.interfaces.IKeyValue

class NodeInfo : IDeliveryItem, IKeyValue {
    var material: String? = null
    var damage: Boolean? = null
    var number: String? = null
    var degreeLoss: String? = null
    var type: String? = null
    var readNumber: String? = null
    var cardNumber: String? = null
    var note: String? = null
    var brand: String? = null
    override val iTypeName: String?
        get() = type
    // First non-empty of brand, material, reading
    override val iLeftKey: String?
        get() {
            // TextUtils.isEmpty treats null and "" alike. If all three are empty, both key and
            // value are "". For example, with only readNumber set, the reading pair is shown.
            return if (!TextUtils.isEmpty(brand)) "品牌" else if (!TextUtils.isEmpty(material)) "材料" else if (!TextUtils.isEmpty(readNumber)) "读数" else ""
        }
    override val iLeftValue: String?
        get() {
            // Must keep the same order as iLeftKey so that key and value stay paired.
            return if (!TextUtils.isEmpty(brand)) brand else if (!TextUtils.isEmpty(material)) material else if (!TextUtils.isEmpty(readNumber)) readNumber else ""
        }
    // Meters show their card number, other items their wear level
    override val iRightKey: String?
        get() {
            // Checks run in order on substrings of type. A gas item counts only when it has a
            // reading; otherwise it falls through to wear level.
            return if (type != null && type!!.contains("电表")) "电费卡" else if (type != null && type!!.contains("水表")) "水费卡" else if (type != null && type!!.contains("燃气") && !TextUtils.isEmpty(readNumber)) "气费卡" else "新旧程度"
        }
    override val iRightValue: String?
        get() {
            // Mirrors iRightKey branch by branch, returning cardNumber for each meter case and
            // degreeLoss otherwise.
            return if (type != null && type!!.contains("电表")) cardNumber else if (type != null && type!!.contains("水表")) cardNumber else if (type != null && type!!.contains("燃气") && !TextUtils.isEmpty(readNumber)) cardNumber else degreeLoss
        }
    override val iTag: String?
        get() = note


    /**
     * Same number as iValue.
     */
    override val iCount: String?
        get() = number

    override val iKey: String?
        get() = type

    override val iValue: String?
        get() = number
}
