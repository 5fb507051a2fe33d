/*
 * Shows an investment-advice report for one custom shop request. It reads an id from the launching
 * intent and fetches advice from the API once the view is set up. The result fills the screen's
 * text, image and list. The companion start method puts that id into the intent, where mId reads
 * it on first use with !!, so the activity needs that extra when it launches. Tapping an item's
 * suggestion view opens a web page built from that item's shopId, and a failed request shows its
 * message in a toast.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.adapter.CustomerSuggestAdapter
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.AppCustomHouse
import com.ralrolix.zhaopu.been.SuggestShop
import com.ralrolix.zhaopu.databinding.ActivityCustomShopReportBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import org.liushui.textstyleplus.StyleBuilder

class CustomShopReportActivity : BaseBindingActivity<ActivityCustomShopReportBinding>() {

    /**
     * Read lazily on first access, and throws if the intent has no "id" extra.
     */
    val mId: String by lazy {
        intent.getStringExtra("id")!!
    }
    val mAdapter: CustomerSuggestAdapter by lazy {
        CustomerSuggestAdapter(null)
    }

    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "定制找铺"
        mBinding.recycleView.adapter = mAdapter
        // Only clicks on look_suggest_tv react; any other child view id falls through the when
        // with no action.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AppCustomHouse
            when (view.id) {
                R.id.look_suggest_tv -> {
                    val url =
                        "https://shop-portal.example/#/customizedFind?shopValueId=${item.shopId}"
                    WebBrowseActivity.startTo(this, "商铺投资建议", url)
                }
            }
        }

        getData()
    }

    private fun getData() {
        // Composes RxScheduler and RxLifecycle onto the request before ProgressObserver gets the
        // success or failure callback.
        NetUtils.apiService.getInvestAdvice(mId)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<SuggestShop>>(this) {
                override fun onSuccess(t: BaseResult<SuggestShop>) {
                    // tv3 is visible only when ListUtil.isNotNull accepts the appCustomHouse list,
                    // so an empty or null list hides it.
                    if (ListUtil.isNotNull(t.result?.appCustomHouse)) {
                        mBinding.tv3.visibility = View.VISIBLE
                    } else {
                        mBinding.tv3.visibility = View.GONE
                    }
                    mAdapter.setNewData(t.result?.appCustomHouse)
                    // A missing investor type still shows a pair of empty quotes rather than
                    // nothing.
                    mBinding.typeTv.text = "\"${t.result?.investorTypeVM?.investorType ?: ""}\""
                    mBinding.typeDescTitleTv.text = t.result?.investorTypeVM?.alias
                    mBinding.typeDescTv.text = t.result?.investorTypeVM?.describe
                    // Each builder renders one sentence with its percentage in red and typeface
                    // style 1, which is bold in Android's Typeface. For example, investLevel 80
                    // gives "80%", and a null value leaves only "%".
                    StyleBuilder()
                        .text("您的综合投资水平已超过")
                        .addTextStyle("${t.result?.investorTypeVM?.investLevel ?: ""}%").textColor(Color.RED).typeFaceStyle(1)
                        .commit()
                        .text("的同龄人")
                        .show(mBinding.descTv1)
                    StyleBuilder()
                        .text("您的投资结构比")
                        .addTextStyle("${t.result?.investorTypeVM?.investStructure ?: ""}%").textColor(Color.RED).typeFaceStyle(1)
                        .commit()
                        .text("的同龄人健康")
                        .show(mBinding.descTv2)
                    StyleBuilder()
                        .text("您的投资收益比")
                        .addTextStyle("${t.result?.investorTypeVM?.investEarnings ?: ""}%")
                            .textColor(Color.RED).typeFaceStyle(1)
                        .commit()
                        .text("的同龄人高")
                        .show(mBinding.descTv3)
                    Glide.with(this@CustomShopReportActivity)
                            .load(t.result?.investorTypeVM?.fileUrl).into(mBinding.typeIv)
                    mBinding.regionTv.text = t.result?.investTargetVM?.district
                    mBinding.businessTv.text = t.result?.investTargetVM?.formats
                    mBinding.conditionTv.text = t.result?.investTargetVM?.condition
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                    // On any failure tv3 is hidden, the same as the empty-list case, and the other
                    // fields keep their layout defaults.
                    mBinding.tv3.visibility = View.GONE
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, CustomShopReportActivity::class.java)
                    .putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
