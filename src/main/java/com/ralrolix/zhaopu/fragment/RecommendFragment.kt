/*
 * Shows a paged list of recommended customers, backed by a MyEntrustModel that is kept in the host
 * activity's ViewModelStore. A page counter is shared by the refresh listener, which resets it to
 * 1, and the load-more listener, which increments it before requesting. initView observes the
 * LiveData from the first getRecommendList call, and each emission replaces the list or appends to
 * it depending on the current page.
 */
package com.ralrolix.zhaopu.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStore
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrolix.zhaopu.activity.EntrustDetailActivity
import com.ralrolix.zhaopu.activity.EntrustPriceActivity
import com.ralrolix.zhaopu.activity.core.BaseVMFragment
import com.ralrolix.zhaopu.adapter.RecommendAdapter
import com.ralrolix.zhaopu.adapter.divider.EntrustDecoration
import com.ralrolix.zhaopu.been.RecommendInfo
import com.ralrolix.zhaopu.databinding.FragmentEntrustBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.vm.MyEntrustModel

class RecommendFragment : BaseVMFragment<MyEntrustModel,FragmentEntrustBinding>() {
    /**
     * Built lazily with no data on first access in initView.
     */
    val mAdapter by lazy { RecommendAdapter(null) }
    /**
     * One-based; the observer reads it to decide between replacing and appending.
     */
    private var page = 1

    /**
     * Returning the activity's store keeps the view model alive as long as the activity.
     */
    override fun getViewModelStore(): ViewModelStore {
        return requireActivity().viewModelStore

        }

    companion object {
        @JvmStatic
        fun newInstance() = RecommendFragment()
    }

    /**
     * Left empty; the list is observed in initView instead.
     */
    override fun startObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.empty.conBtn.text="立即委托"
        mBinding.empty.conBtn.setOnClickListener{
            EntrustPriceActivity.startTo(context, 3)
        }
        // Adds the decoration only when none exists, so a repeated initView on the same
        // RecyclerView doesn't stack spacing.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            val decoration = EntrustDecoration(context)
            mBinding.recyclerView.addItemDecoration(decoration)
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecommendInfo
            // Opens the detail screen labelled "推荐客户" with the item's id.
            context?.let { EntrustDetailActivity.start(it,"推荐客户",item.id) }
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                viewModel.getRecommendList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Incremented before the request, so page already names the page being loaded when
            // results arrive.
            page++
                viewModel.getRecommendList(page)
            }
        })
        // Requests page 1 and observes the results; load-more is finished inside the branches
        // below, not here.
        viewModel.getRecommendList(page).observe(viewLifecycleOwner){list->
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (ListUtil.isNotNull(list)) {
                mBinding.emptyLin.visibility = View.GONE
                if (page==1){
                    mAdapter.setNewData(list)
                }else{
                    mAdapter.addData(list!!)
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty page 1 clears the adapter, shows the empty view and marks no more data;
                // an empty later page only marks the end of the list.
                if (page==1){
                    mAdapter.setNewData(null)
                    mBinding.emptyLin.visibility = View.VISIBLE
                    mBinding.refreshLayout.finishRefreshWithNoMoreData()
                }else{
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

            }
        }
    }
}
