/*
 * Lists the user's entrusts whose weituoType is 0 to 5 in a pull-to-refresh list that has no
 * paging. When the list is empty it shows a panel whose button opens EntrustPriceActivity with 1.
 * The view model comes from the host activity's store, so this tab shares one MyEntrustModel with
 * anything else scoped there. initView wires the adapter, the click handlers and refresh, then
 * loads at once through getData. A pull reloads through the same path.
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

//我的委托-帮我找房
class HelpFindFragment : BaseVMFragment<MyEntrustModel, FragmentEntrustBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): HelpFindFragment {
            return HelpFindFragment()
        }
    }

    val mAdapter:EntrustAdapter by lazy { EntrustAdapter("帮我找房",null) }

    /**
     * Returning the activity's store instead of the fragment's makes the view model outlive this
     * fragment's view and be shared with sibling fragments using the same store.
     */
    override fun getViewModelStore(): ViewModelStore {
       return requireActivity().viewModelStore
    }

    override fun startObserve() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.empty.conBtn.text = "立即委托"
        mBinding.empty.conBtn.setOnClickListener {
            EntrustPriceActivity.startTo(context, 1)
        }
        // Adding the decoration only when none exists keeps the item spacing from stacking if
        // initView runs again on the same RecyclerView.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            var decoration = EntrustDecoration(context)
            mBinding.recyclerView.addItemDecoration(decoration)
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position -> 
            var e = adapter.getItem(position) as EntrustInfo
            context?.let {
                EntrustDetailActivity.start(it,"帮我找房",e.id.toString())
            }
        }
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            getData(it)
        }
        getData(null)
    }

    /**
     * The first load from initView passes null, so finishRefresh is skipped; the pull listener
     * passes its layout so the spinner stops. A null weituoType maps to -1 and is dropped, so "3"
     * stays and "6" or null goes.
     */
    private fun getData(refreshLayout: RefreshLayout?) {
        viewModel.getMyEntrust { it ->
            // only entrust types 0..5 are shown in this tab
            var list = it?.filter { (0..5).contains(it.weituoType?.toInt()?:-1) }?.toMutableList()
            // A null or fully filtered-out list shows the empty panel, yet it is still passed to
            // setNewData so old rows are cleared.
            if (ListUtil.isNull(list)) {
                mBinding.emptyLin.visibility = View.VISIBLE
            } else {
                mBinding.emptyLin.visibility = View.GONE
            }
            mAdapter.setNewData(list)
            refreshLayout?.finishRefresh()
        }
    }
}
