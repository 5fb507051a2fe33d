/*
 * Shows the user's entrust records from MyEntrustModel in a RecyclerView, with pull-to-refresh, an
 * empty-state view and a tap to open the detail screen. initView wires the adapter and listeners,
 * then calls getData(null) for the first load. A refresh calls getData again with the refresh
 * layout so it can be finished. The view model comes from the host activity's store, so it
 * outlives this fragment's view.
 */
package com.ralrolix.zhaopu.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStore
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralrolix.zhaopu.activity.EntrustDetailActivity
import com.ralrolix.zhaopu.activity.EntrustPriceActivity
import com.ralrolix.zhaopu.activity.core.BaseVMFragment
import com.ralrolix.zhaopu.adapter.EntrustAdapter
import com.ralrolix.zhaopu.adapter.divider.EntrustDecoration
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.databinding.FragmentEntrustBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.vm.MyEntrustModel

class EntrustFragment : BaseVMFragment<MyEntrustModel, FragmentEntrustBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = EntrustFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.empty.conBtn.text = "立即委托"
        mBinding.empty.conBtn.setOnClickListener  { EntrustPriceActivity.startTo(context) }
        // Adds the divider only when none is present, so running initView again on the same
        // RecyclerView does not stack spacing.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            val itemDecoration = EntrustDecoration(context)
            mBinding.recyclerView.addItemDecoration(itemDecoration)
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val info = baseQuickAdapter.getItem(position) as EntrustInfo
            context?.let { EntrustDetailActivity.start(it, "托管房源", info.id.toString()) }
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            getData(it)
        }
        getData(null)
    }

    private fun getData(refreshLayout: RefreshLayout?) {
        viewModel.getMyEntrust {
            // 只保留委托类型为 6 到 11 的记录
            val list = it?.filter { t -> t.weituoType?.toInt() in 6..11 }?.toMutableList()
            // list is null when the response is null, and a record with a null weituoType fails
            // the range check, so it is dropped as well.
            if (ListUtil.isNull(list)) {
                mBinding.emptyLin.visibility = View.VISIBLE
            } else {
                mBinding.emptyLin.visibility = View.GONE
            }
            mAdapter.setNewData(list)
            // refreshLayout is null on the first load from initView, so only a pull-to-refresh
            // gets finished here.
            refreshLayout?.finishRefresh()
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        // Returning the activity's store means a view model looked up through this fragment lives
        // as long as the activity and can be shared with its other fragments.
        return requireActivity().viewModelStore
    }

    override fun startObserve() {

    }

    /**
     * Built on first access in initView; the same label string is also passed to the detail
     * activity on item tap.
     */
    val mAdapter : EntrustAdapter by lazy {
        EntrustAdapter("托管房源", null)
    }

}
