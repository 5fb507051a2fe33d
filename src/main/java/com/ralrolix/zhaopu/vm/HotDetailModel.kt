/*
 * Loads one listing's detail through HotRepository and turns it into LiveData for a detail screen.
 * A single call to getHouseInfoDetails runs the request inside launchGo. It turns the base-house
 * and sell sections into ordered label/value rows, splits the comma-joined assort string into
 * tags, and publishes the attribute and image data as they are. The list fields change only when a
 * fresh response arrives, so observers keep the last values until the next load.
 */
package com.ralrolix.zhaopu.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.ralrolix.zhaopu.activity.core.BaseViewModel
import com.ralrolix.zhaopu.been.HotDetailSimple
import com.ralrolix.zhaopu.been.HouseAttr
import com.ralrolix.zhaopu.been.PremisesImage
import com.ralrolix.zhaopu.repository.HotRepository

/**
 * Each LiveData below is set only from getHouseInfoDetails; a section missing from the response
 * leaves its earlier value in place.
 */
class HotDetailModel(val rep: HotRepository) : BaseViewModel() {
    var tags = MutableLiveData<List<String>>()
    var bList = MutableLiveData<List<HotDetailSimple>>()
    var sList = MutableLiveData<List<HotDetailSimple>>()
    var houseAttr = MutableLiveData<HouseAttr?>()
    var premisesImage = MutableLiveData<MutableList<PremisesImage>?>()

    /**
     * The block gets the base-house fname before the rows are built, and is never called when
     * baseHouse is absent.
     */
    fun getHouseInfoDetails(id: String, block: (type: String?) -> Unit) {
        launchGo({
            val result = rep.getHouseInfoDetails(id)
            result.result?.baseHouse?.let {
                block(it.fname)
                val list = mutableListOf<HotDetailSimple>()
                // Every null field becomes the placeholder "无", so bList always holds sixteen rows
                // in this fixed order.
                list.add(HotDetailSimple("套内面积：", it.inSideArea ?: "无"))
                list.add(HotDetailSimple("内部结构：", it.interStructure ?: "无"))
                list.add(HotDetailSimple("是否有柱：", it.shopHasColumn ?: "无"))
                list.add(HotDetailSimple("面宽：", it.width ?: "无"))
                list.add(HotDetailSimple("进深：", it.depth ?: "无"))
                list.add(HotDetailSimple("层高：", it.height ?: "无"))
                list.add(HotDetailSimple("朝向：", it.orientation ?: "无"))
                list.add(HotDetailSimple("位置：", it.position ?: "无"))
                list.add(HotDetailSimple("装修：", it.renovation ?: "无"))
                list.add(HotDetailSimple("水电标准：", it.powerStandards ?: "无"))
                list.add(HotDetailSimple("业态限制：", it.bizLimit ?: "无"))
                list.add(HotDetailSimple("工商注册：", it.registration ?: "无"))
                list.add(HotDetailSimple("得房率：", it.houseAcquisitionRate ?: "无"))
                list.add(HotDetailSimple("专属外摆：", it.shopExternalPendulum ?: "无"))
                list.add(HotDetailSimple("专属广告位：", it.shopAdvertisingSpace ?: "无"))
                list.add(HotDetailSimple("门头：", it.shopFrontDoor ?: "无"))
                bList.value = list
            }
            // Built apart from the base-house section, so a response without sellInfo still fills
            // bList and leaves sList unchanged.
            result.result?.sellInfo?.let {
                val list = mutableListOf<HotDetailSimple>()
                list.add(HotDetailSimple("租约状态：", it.leaseStatus ?: "无"))
                list.add(HotDetailSimple("租金支付方式：", it.payMethod ?: "无"))
                list.add(HotDetailSimple("租金：", it.rent ?: "无"))
                list.add(HotDetailSimple("房源标签：", it.houseTag ?: "无"))
                list.add(HotDetailSimple("核心卖点：", it.sellPoint ?: "无"))
                list.add(HotDetailSimple("产权年限：", it.propertyRight ?: "无"))
                sList.value = list
            }
            // Unlike bList and sList, this and the fields below are always assigned, even to null
            // when the section is missing.
            houseAttr.value = result?.result?.houseAttr
            // Split pieces that are empty are dropped; for example "a,,b" gives ["a","b"] and ""
            // gives an empty list, while a null assort gives null.
            tags.value = result?.result?.assort?.split(",")?.toMutableList()
                ?.filter {
                    !TextUtils.isEmpty(it)
                }?.toMutableList()
            premisesImage.value = result?.result?.premisesImage?.toMutableList()
        },isShowLoading = true)
    }

}
