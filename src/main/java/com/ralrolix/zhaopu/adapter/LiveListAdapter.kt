/*
 * Renders live-stream entries, each with a title, linked estate details, a status badge, a viewer
 * or booking count and a cover image. The status field picks the badge text, background, icons and
 * count suffix, and only the booking state runs a countdown to the start time. Before branching,
 * every row hides the status-specific views and clears their icons, so a recycled row never keeps
 * another status's look.
 */
package com.ralrolix.zhaopu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.LiveMainData
import com.ralrolix.zhaopu.util.DatetimeUtil
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.view.CloudMusicLoadingView
import com.ralrolix.zhaopu.view.countdownview.CountdownView

class LiveListAdapter(data: MutableList<LiveMainData>?) :
        BaseQuickAdapter<LiveMainData, BaseViewHolder>(
                R.layout.adapter_live_list, data
        ) {
    override fun convert(item: BaseViewHolder?, data: LiveMainData?) {
        item?.run {
            // Requires a non-null entry: the !! throws if data or its isDivider flag is null.
            getView<View>(R.id.divider).visibility = if (data?.isDivider!!) {
                View.VISIBLE
            } else {
                View.GONE
            }

            setText(R.id.title_tv, data?.title)
            setVisible(R.id.type_tv, false)
            // Only the first related estate is shown; with none, the texts are emptied and the
            // estate block collapsed so a recycled row shows no stale estate.
            if (ListUtil.isNotNull(data?.relationHouseList)) {
                setText(R.id.address_tv, "楼盘:" + data?.relationHouseList?.get(0)?.estateName)
                setText(R.id.type_tv, data?.relationHouseList?.get(0)?.propertyType)
                setVisible(R.id.type_tv, true)
                setText(R.id.city_tv, data?.relationHouseList?.get(0)?.cityName)
                setVisible(R.id.loupan_lin, true)
            } else {
                setText(R.id.address_tv, "")
                setText(R.id.type_tv, "")
                setText(R.id.city_tv, "")
                getView<LinearLayout>(R.id.loupan_lin).visibility = View.GONE
            }

            // Any status other than 0, including unknown values, shows startTime as given,
            // unformatted.
            if (data?.status == 0) {
                setText(R.id.live_time_tv, "")
            } else { // 直播中和回放的时候显示直播时间
                setText(R.id.live_time_tv, data?.startTime)
            }

            val liveingMV = getView<CloudMusicLoadingView>(R.id.living_mv) // 动态头像
            val orderNumTV = getView<TextView>(R.id.order_num_tv) // 人数
            val liveTimeTV = getView<TextView>(R.id.live_time_tv) // 直播时间
            val countDownTV = getView<CountdownView>(R.id.cd_tv) // 预约倒计时

            // The live and playback branches add an icon to the count and the booking branch adds
            // one to the time, so without clearing them here a recycled row keeps the wrong icon.
            countDownTV.visibility = View.GONE
            liveTimeTV.visibility = View.GONE
            liveingMV.visibility = View.GONE
            orderNumTV.setCompoundDrawables(null, null, null, null)
            liveTimeTV.setCompoundDrawables(null, null, null, null)

            // Counts above 10000 are shown in units of 10000 with a w suffix: 12345 becomes
            // 1.2345, formatted 1.23, giving 1.23w; 20000 gives 2.00, trimmed to 2w; exactly 10000
            // stays 10000.
            val num : Float = data!!.initialAppointNumber.toFloat()
            val initialAppointNumber: String =
                    if (data.initialAppointNumber > 10000) {
                        String.format("%.2f", num / 10000) // 保留两位小数
                                .replace(".00", "") + "w"
                    } else
                        data.initialAppointNumber.toString() + ""

            // Values other than 0, 1 and 2 match no branch, leaving the count text and badge as
            // the recycled view last had them.
            val type = data.status

            if (type == 0) {// 预约
                setText(R.id.live_type_tv, "预约中")
                setBackgroundRes(R.id.live_status_lin, R.drawable.live_status_type_order_bg)
                // 倒计时
                liveTimeTV.visibility = View.VISIBLE
                liveTimeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_main_live_order_time, 0, 0, 0)
                // 倒计时
                countDownTV.visibility = View.VISIBLE
                orderNumTV.text = initialAppointNumber + "人预约"
                // The countdown length in milliseconds is the start time, parsed with the given
                // pattern, minus the current time.
                countDownTV.start(
                        DatetimeUtil.convertMillisecond(data.startTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis())

                // The entry is kept in the view's tag so the end listener can read back which
                // entry the finished countdown belongs to.
                countDownTV.tag = data
                countDownTV.setOnCountdownEndListener { cv ->
                    val data = cv.tag as LiveMainData
                }
            } else if (type == 1) { // 直播中
                liveingMV.visibility = View.VISIBLE
                liveTimeTV.visibility = View.VISIBLE
                setText(R.id.live_type_tv, "直播中")
                setBackgroundRes(R.id.live_status_lin, R.drawable.live_status_type_living_bg)

                orderNumTV.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_main_live_num, 0, 0, 0)
                orderNumTV.text = initialAppointNumber + "人观看"
            } else if (type == 2) {// 回放
                setText(R.id.live_type_tv, "看回放")
                liveTimeTV.visibility = View.VISIBLE
                setBackgroundRes(R.id.live_status_lin, R.drawable.live_status_type_playback_bg)
                orderNumTV.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_main_live_num, 0, 0, 0)
                orderNumTV.text = initialAppointNumber + "人观看"
            }

        }
        // The cover is loaded after the run block, with its URL first passed through
        // RalrolixUtil.getRealImgUrl; dontAnimate skips Glide's fade so recycled rows swap covers
        // at once.
        val imageView = item?.getView<ImageView>(R.id.image_iv)
        Glide.with(mContext).load(RalrolixUtil.getRealImgUrl(data?.coverUrl)).dontAnimate()
                .into(imageView as ImageView)
    }

}
