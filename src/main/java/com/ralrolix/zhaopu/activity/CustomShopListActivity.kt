/*
 * Shows the current user's custom shop-finding reports. initView wires the adapter, item clicks
 * and pull-to-refresh, then calls autoRefresh, whose refresh listener runs the first getData.
 * getData fetches the list by user ID and replaces the adapter contents. It then toggles the empty
 * panel between hidden, "no data" and "load error". Success and failure both end the refresh
 * animation, so the list can be pulled again.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.adapter.CustomerListAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.CustomListBean
import com.ralrolix.zhaopu.databinding.ActivityCustomShopListBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast

/**
 * 定制找铺报告列表
 */

class CustomShopListActivity : BaseBindingActivity<ActivityCustomShopListBinding>() {

    val mAdapter by lazy {
        // Starts with no data; rows arrive only through setNewData after each fetch.
        CustomerListAdapter(null)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomShopListActivity::class.java))
        }
    }

    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "定制找铺报告"
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: CustomListBean = adapter.getItem(position) as CustomListBean
            // Tapping an item with a null adviceId does nothing.
            item.adviceId?.let { CustomShopReportActivity.start(this, it) }
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
        // Triggers the refresh listener, so opening the screen loads data without a manual pull.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    private fun getData() {
        NetUtils.getApiService().getAppCustomHouse(UserModel.getUserID())
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<MutableList<CustomListBean>>>(this) {
                override fun onSuccess(t: BaseResult<MutableList<CustomListBean>>) {

                    // The empty panel is hidden only when ListUtil accepts the result; otherwise
                    // it shows with the no-data text.
                    if (ListUtil.isNotNull(t.result)) {
                        mBinding.emptyLin.visibility = View.GONE
                    } else {
                        mBinding.noneTv.text = "暂无数据"
                        mBinding.emptyLin.visibility = View.VISIBLE
                    }
                    // Runs even for an empty result, so rows from an earlier refresh are cleared.
                    mAdapter.setNewData(t.result)
                    mBinding.smartRefreshLayout.finishRefresh()
                }

                override fun onFailure(e: Throwable?) {
                    // A failed request keeps the adapter's previous rows, switches the panel to
                    // the error text and toasts the exception message, which may be null.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.emptyLin.visibility = View.VISIBLE
                    mBinding.noneTv.text = "加载出错"
                    RalrolixToast.showShort(e?.message)
                }

            })
    }
}
