/*
 * Shows a paged list of hot-sale listings for one property, filtered by a sale status picked from
 * a second list. The property id and an optional agent come in through the intent built by start,
 * and the id is handed to HotSaleModel before any request is made. Refresh, load-more and status
 * taps all call getList with the shared block callback, and viewModel.mPage serves as the page
 * cursor between them: page 1 replaces the adapter data, and later pages append to it.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrolix.zhaopu.activity.core.BaseVMActivity
import com.ralrolix.zhaopu.adapter.HotSaleListAdapter
import com.ralrolix.zhaopu.adapter.HotSaleStatusAdapter
import com.ralrolix.zhaopu.been.AgentBeen
import com.ralrolix.zhaopu.been.HotSaleData
import com.ralrolix.zhaopu.been.SellStatus
import com.ralrolix.zhaopu.databinding.ActivityHotSaleListBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.vm.HotSaleModel

/**
 * 楼盘热卖列表
 */
class HotSaleListActivity : BaseVMActivity<HotSaleModel, ActivityHotSaleListBinding>() {
    val id by lazy {
        intent.getStringExtra("premisePropertyId")
    }

    val bottomAgent by lazy {
        // Null when the extra is absent or is not an AgentBeen; it is passed on unchanged to the
        // detail screen.
        intent.getSerializableExtra("bottomAgent") as? AgentBeen
    }

    val mAdapter by lazy {
        HotSaleListAdapter(null)
    }

    val statusAdapter by lazy {
        HotSaleStatusAdapter(null)
    }

    /**
     * 传给viewModel.getList，处理请求返回的分页数据
     */
    var block: (List<HotSaleData>?) -> Unit = {
        if (viewModel.mPage == 1) {
            // mPage is advanced after every first-page result, even an empty one, so it always
            // names the next page to fetch; for example, after the first load it is 2, and a
            // load-more then asks for page 2.
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout?.finishRefresh(true)
            mAdapter.setNewData(it)
            mBinding.refreshLayout.setNoMoreData(false)
            viewModel.mPage += 1
            if (ListUtil.isNull(it)) mBinding.emptyView.visibility = View.VISIBLE
            else mBinding.emptyView.visibility = View.GONE
        } else {
            // An empty later page ends paging and leaves mPage unchanged; a non-empty one advances
            // the cursor by one.
            if (ListUtil.isNull(it)) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else {
                viewModel.mPage += 1
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it != null) mAdapter.addData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.topBar.idCustomTitle.text = "楼盘热卖列表"
        viewModel.premisePropertyId = id

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerStatus.adapter = statusAdapter

        // Only the tapped status stays selected. The page is reset to 1 so that block replaces the
        // list instead of appending to it.
        statusAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in adapter.data) {
                (i as SellStatus).isSelect = i == adapter.getItem(position)
            }
            adapter.notifyDataSetChanged()
            viewModel.mPage = 1
            viewModel.saleStatus = (adapter.getItem(position) as SellStatus).id
            viewModel.getList(block)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HotSaleData?
            if (item != null) {
                HotDetailActivity.start(this, item.houseId, item.imageUrl, bottomAgent)
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // onLoadMore needs no reset because block has already moved mPage to the next
                // page.
                viewModel.mPage = 1
                viewModel.getList(block)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //load more
                viewModel.getList(block)
            }
        })
    }

    override fun initData() {
        viewModel.getStatus()
        viewModel.getList(block)
    }

    override fun startObserve() {
        val count = viewModel.count
        count.observe(this, Observer {
            mBinding.countTv.text = "在售:$it"
        })
        viewModel.sellStatusList.observe(this) {
            // Adds a preselected "全部" entry with a null id at the front of the observed list
            // itself; a null or empty list gets no such entry.
            if (ListUtil.isNotNull(it)) it.add(0, SellStatus(null, "全部", true))
            statusAdapter.setNewData(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, been: AgentBeen?) {
            // These extra keys must match the ones read by the id and bottomAgent lazies.
            val intent = Intent(context, HotSaleListActivity::class.java)
                .putExtra("premisePropertyId", id)
                .putExtra("bottomAgent", been)
            context.startActivity(intent)
        }
    }
}
