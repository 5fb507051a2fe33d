/*
 * Lists nearby points of interest from a map search, with name, address and distance. The key
 * picks how the address is shown: if it contains "公交" or "地铁", the address goes into a nested
 * list; otherwise it is shown as plain text.
 */
package com.ralrolix.zhaopu.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R

class NearbyAdapter(list: MutableList<PoiInfo>?, var key: String?) : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.adapter_nearby, list) {


    override fun convert(helper: BaseViewHolder, item: PoiInfo) {
        helper.setText(R.id.name_tv, item.name)
        val busRcv = helper.getView<RecyclerView>(R.id.bus_rcv)
        val addressTv = helper.getView<TextView>(R.id.address_tv)
        if (key?.let { it.contains("公交") || it.contains("地铁") } == true) {
            busRcv.visibility = View.VISIBLE
            addressTv.visibility = View.GONE
            val address = item.address
            // In that mode the address is split on ";" and each piece becomes one row of a new
            // BusAdapter, so "1路;2路" shows two rows.
            val toMutableList = address.split(";").toMutableList()
            busRcv.adapter = BusAdapter(toMutableList)
        } else {
            busRcv.visibility = View.GONE
            addressTv.visibility = View.VISIBLE
            addressTv.text = item.address
        }

        // Distance is shown as the raw number with "米" appended, e.g. 350 becomes "350米".
        helper.setText(R.id.distance_tv, item.distance.toString() + "米")

    }


}
