/*
 * Shows a two-column staggered grid of video items that loads page by page and opens a player when
 * an item is tapped. All loading goes through getHot, which requests the page held in mPage and
 * reports back to the refresh layout or to the adapter's load-more footer. Pull-to-refresh sets
 * mPage to 1 so the response replaces the list. Load-more reuses the current mPage so the response
 * is appended. initView must run first, because it wires the listeners that getHot's callbacks
 * drive and then starts the first refresh itself.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.VideoPlayActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration
import com.ralrolix.zhaopu.adapter.guide.VideoFindShopAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.HotBeen
import com.ralrolix.zhaopu.been.HotInfo
import com.ralrolix.zhaopu.been.Parameter
import com.ralrolix.zhaopu.databinding.ActivityVideoFindShopBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast

class VideoFindShopActivity : BaseBindingActivity<ActivityVideoFindShopBinding>() {

    /**
     * Assigned in initView; the scroll listener reads the manager back from the RecyclerView
     * instead of using this field.
     */
    lateinit var layoutManager: StaggeredGridLayoutManager

    /**
     * Created lazily with no data; rows arrive later through setNewData or addData.
     */
    val mAdapter: VideoFindShopAdapter by lazy { VideoFindShopAdapter(null) }
    /**
     * Next page number to request; it starts at 1 and is advanced only in onSuccess.
     */
    var mPage: Int = 1
    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "视频探铺"
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val hotInfo = adapter.getItem(i) as HotInfo
            // A missing videoType is sent to the player as 2.
            VideoPlayActivity.startTo(this, hotInfo.adImgUrl, hotInfo.title, hotInfo.digest,
                    hotInfo.content, hotInfo.videoType ?: 2, hotInfo.contentId,
                    hotInfo.adPosId, hotInfo.cityId)
        }

        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the grid does not move items between columns to close gaps after
        // scrolling.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recycleView.layoutManager = layoutManager

        val itemDecoration = GridDividerDecoration(resources.getDimensionPixelSize(R.dimen.wh_48px), true)
        itemDecoration.setStartFrom(0)
        itemDecoration.setEndFromSize(1)
        mBinding.recycleView.addItemDecoration(itemDecoration)
        mBinding.recycleView.isFocusableInTouchMode = false
        mBinding.recycleView.isFocusable = false
        // Resetting mPage before the request makes onSuccess take the replace branch instead of
        // appending.
        mBinding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getHot()
        }
        // Load-more sends whatever mPage holds, which is the page after the last one that
        // succeeded.
        mAdapter.setOnLoadMoreListener({
            getHot()
        }, mBinding.recycleView)
        mBinding.backToTop.setOnClickListener {
            mBinding.recycleView.smoothScrollToPosition(0)
        }
        // Show the back-to-top button once scrolling stops away from the first item
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // One slot per span, matching the two columns set on the layout manager.
                val firstVisiblePositions = IntArray(2)
                val layoutManager = mBinding.recycleView.layoutManager as StaggeredGridLayoutManager
                layoutManager.findFirstVisibleItemPositions(firstVisiblePositions)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Only the first column's first visible position is checked, and only once
                        // scrolling has settled.
                        if (firstVisiblePositions[0] == 0) {
                            mBinding.backToTop.visibility = View.GONE
                        } else {
                            mBinding.backToTop.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Starts a refresh so the first page arrives through the refresh listener rather than a
        // direct call.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Requests 10 items of page mPage for ad position type 46 in the user's saved city.
     */
    private fun getHot() {
        val been = HotBeen()
        been.page = mPage
        been.size = 10
        val parameter = Parameter()
        parameter.adPosType = 46
        parameter.cityId = UserModel.getSavedCityId()
        been.parameter = parameter
        NetUtils.getApiService().getHot(been)
                .compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<BaseResult<List<HotInfo>>>(this) {
                    // Example: a refresh sets mPage to 1, so success replaces the list and sets
                    // mPage to 2. The next load-more then asks for page 2; if that comes back
                    // empty, the footer ends and mPage stays at 2.
                    override fun onSuccess(t: BaseResult<List<HotInfo>>) {
                        if (mPage == 1) {
                            mBinding.refreshLayout.finishRefresh(true)
                            mAdapter.setNewData(t.result)
                            mPage++
                        } else {
                            if (ListUtil.isNull(t.result)) {
                                mAdapter.loadMoreEnd()
                            } else {
                                mPage++
                                mAdapter.loadMoreComplete()
                            }
                            // A null result appends nothing, and the empty check above has already
                            // ended load-more.
                            t.result?.let {
                                mAdapter.addData(it)
                            }
                        }
                    }

                    // mPage is left unchanged here, so a retry asks for the same page again.
                    override fun onFailure(e: Throwable?) {
                        RalrolixToast.showShort(e?.message)
                        if (mPage == 1) {
                            mBinding.refreshLayout.finishRefresh(false)
                        } else {
                            mAdapter.loadMoreFail()
                        }
                    }
                })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoFindShopActivity::class.java))
        }
    }
}
