/*
 * Lists the user's valuation requests from MyEntrustModel.getMyEvalute, with pull-to-refresh, an
 * empty view whose button opens EntrustPriceActivity with 2, and a tap that opens the detail
 * screen. Unlike EntrustFragment, the list is shown unfiltered. The view model comes from the host
 * activity's store.
 */
package com.ralrolix.zhaopu.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStore
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralrolix.zhaopu.activity.EntrustDetailActivity
import com.ralrolix.zhaopu.activity.EntrustPriceActivity
import com.ralrolix.zhaopu.activity.core.BaseVMFragment
import com.ralrolix.zhaopu.adapter.EvaluateAdapter
import com.ralrolix.zhaopu.adapter.divider.EntrustDecoration
import com.ralrolix.zhaopu.been.MyEvaluateInfo
import com.ralrolix.zhaopu.databinding.FragmentEntrustBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.vm.MyEntrustModel

class HelpEvaluteFragment : BaseVMFragment<MyEntrustModel, FragmentEntrustBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = HelpEvaluteFragment()
    }

    /**
     * Returning the activity's store lets this fragment and its siblings in the same activity
     * share the view model.
     */
    override fun getViewModelStore(): ViewModelStore {
        return requireActivity().viewModelStore
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.empty.conBtn.text = "立即委托"
        mBinding.empty.conBtn.setOnClickListener { EntrustPriceActivity.startTo(context, 2) }
        // Adds the divider only once, so a repeated initView on the same RecyclerView does not
        // stack spacing.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            val itemDecoration = EntrustDecoration(context)
            mBinding.recyclerView.addItemDecoration(itemDecoration)
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as MyEvaluateInfo
            context?.let { EntrustDetailActivity.start(it, "帮我估价", info.id.toString()) }
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            getData(it)
        }
        getData(null)
    }

    private fun getData(refreshLayout: RefreshLayout?) {
        // The whole response goes to the adapter as is; the empty view depends only on
        // ListUtil.isNull.
        viewModel.getMyEvalute {
            if (ListUtil.isNull(it)) {
                mBinding.emptyLin.visibility = View.VISIBLE
            } else {
                mBinding.emptyLin.visibility = View.GONE
            }
            mAdapter.setNewData(it)
            // Null on the first load from initView, so only a pull-to-refresh gets finished.
            refreshLayout?.finishRefresh()
        }
    }

    override fun startObserve() {

    }

    /**
     * Built lazily on first access in initView; item taps cast its items to MyEvaluateInfo.
     */
    val mAdapter : EvaluateAdapter by lazy {
        EvaluateAdapter(null)
    }
}
