/*
 * Runs a Baidu nearby POI search around a coordinate string and passes up to three results, each
 * given its distance from that point, to a callback. A single PoiSearch is shared in mSearch
 * across calls and created on first use; onDestroy releases it and clears the field, so the next
 * search builds a new one. Each call installs a fresh listener on the shared instance, capturing
 * that call's block and center.
 */
package com.ralrolix.zhaopu.util

import android.util.Log
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiFilter
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil

object PoiUtil {

    /**
     * The field is public and mutable; doPoiSearch fills it when it is null, and onDestroy sets it
     * back to null.
     */
    var mSearch: PoiSearch? = null

    fun doPoiSearch(
        coor: String?,
        keyword: String,
        block: (t: List<PoiInfo>?) -> Unit
    ) {
        // Uses the shared mSearch when it is set, and otherwise creates one and keeps it as mSearch.
        val mSearch1 = mSearch ?: PoiSearch.newInstance().also { mSearch = it }
        // coor 格式为 "经度,纬度"
        val coorList = coor?.split(",")
        // The center stays null when coor is null or cannot be split and parsed; then no search
        // starts and block is never called.
        var mLatLngCenter: LatLng? = null
        try {
            if (!coorList.isNullOrEmpty()) {
                // LatLng takes latitude first, so the second field is passed first: "116.40,39.90"
                // becomes LatLng(39.90, 116.40). An input with no comma throws on index 1 and is
                // caught below.
                mLatLngCenter = LatLng(coorList[1].toDouble(), coorList[0].toDouble())
            }

        } catch (e:Exception){
            // Parse and index errors are only logged and leave the center null.
            Log.i("sss",e.message.toString())
        }
        mSearch1.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(p0: PoiResult) {
                // On any error code, block receives null instead of a list.
                if (p0.error == SearchResult.ERRORNO.NO_ERROR) {
                    val list = mutableListOf<PoiInfo>()
                    // At most three POIs are kept, matching pageCapacity(3); a result with 5 POIs
                    // keeps indices 0 to 2.
                    val size = p0.allPoi.size.coerceAtMost(3)
                    for (i in 0 until size) {
                        val poi = p0.allPoi[i]
                        // Overwrites each POI's distance with the DistanceUtil value between its
                        // location and the center, truncated toward zero by toInt.
                        poi.distance = DistanceUtil.getDistance(poi.location, mLatLngCenter).toInt()
                        list.add(poi)
                    }
                    block(list)
                } else {
                    block(null)
                }
            }

            // These detail and indoor callbacks are required by the listener interface and are
            // left empty, so such results are dropped.
            override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
            }
        })
        // The search runs only when a center was parsed.
        mLatLngCenter?.apply {
            // Requests the first page of three POIs within a limited radius of 5000 around the
            // center, using keyword and filtered to the LIFE industry sorted by distance.
            mSearch1.searchNearby(
                PoiNearbySearchOption()
                    .location(mLatLngCenter)
                    .radiusLimit(true)
                    .radius(5000)
                    .scope(2)
                    .keyword(keyword)
                    .poiFilter(
                        PoiFilter.Builder()
                            .industryType(PoiFilter.IndustryType.LIFE)
                            .sortName(PoiFilter.SortName.LifeSortName.DISTANCE)
                            .sortRule(1)
                            .build()
                    )
                    .pageCapacity(3)
                    .pageNum(0)
            )
        }
    }

    fun onDestroy() {
        // After destroy, clearing the field makes the next doPoiSearch create a new PoiSearch
        // instead of reusing the released one.
        mSearch?.destroy()
        mSearch = null
    }
}
