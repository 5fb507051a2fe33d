/*
 * Shows a paged feed of hot items, where each tap opens either a video player or a web page, above
 * an optional banner of ads. Two independent requests feed it. getActionAd fills the banner and
 * attaches it as the list header only when ads come back. getHot fetches pages of 10, with mPage
 * as the cursor shared by pull-to-refresh and load-more. A refresh resets mPage to 1, and each
 * non-empty successful page advances it. initView prepares the header before autoRefresh so the
 * banner can be attached whenever its request returns.
 */
package com.ralrolix.zhaopu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ms.banner.Banner
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.VideoPlayActivity
import com.ralrolix.zhaopu.activity.WebBrowseActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingFragment
import com.ralrolix.zhaopu.adapter.CarefullyChoosenImageAdapter
import com.ralrolix.zhaopu.adapter.guide.HotAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.ActionBean
import com.ralrolix.zhaopu.been.HotBeen
import com.ralrolix.zhaopu.been.HotInfo
import com.ralrolix.zhaopu.been.NewAdBean
import com.ralrolix.zhaopu.been.Parameter
import com.ralrolix.zhaopu.databinding.FragmentHotBinding
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast

class HotFragment : BaseBindingFragment<FragmentHotBinding>() {
    /**
     * This is the page the next getHot call requests. At 1 the response replaces the list, and
     * above 1 it appends.
     */
    var mPage = 1
    val mAdapter: HotAdapter by lazy {
        HotAdapter(null)
    }
    var banner: Banner? = null
    var header: View? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var e = adapter.getItem(position) as HotInfo
            // Video items go to the player with videoType defaulting to 2 when null; every other
            // item type opens its adContentUrl in the share-enabled browser with an empty title.
            if (e.itemType == HotInfo.VIDEO) {
                context?.let {
                    VideoPlayActivity.startTo(
                        it,
                        e.adImgUrl,
                        e.title,
                        e.digest,
                        e.content,
                        e.videoType ?: 2,
                        e.contentId,
                        e.adPosId,
                        e.cityId
                    )
                }
            } else {
                var url = e.adContentUrl
                context?.let {
                    WebBrowseActivity.startWithShare(it, "", url, e.cityId.toString(), e.adImgUrl)
                }
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getHot()
        }
        val inflate = LayoutInflater.from(context)
        // The header is inflated with no parent and kept in a field; it stays detached until
        // getActionAd gets a non-empty result.
        header = inflate.inflate(R.layout.hot_header, null)
        banner = header?.findViewById(R.id.banner)
        // Pages rotate every 5000 ms, and both indicator states use the same drawable.
        banner?.setDelayTime(5000)
        banner?.setIndicatorRes(R.drawable.dot, R.drawable.dot)
        banner?.setOnBannerClickListener { data, position ->
            var e = data[position] as NewAdBean
            var url = e.adContentUrl
            context?.let {
                WebBrowseActivity.startWithShare(it, "", url, e.cityId.toString(), e.adImgUrl)
            }
        }
        // Load-more calls getHot with mPage already advanced by the previous success, so it
        // fetches the following page.
        mAdapter.setOnLoadMoreListener({
            getHot()
        }, mBinding.recycleView)
        // autoRefresh triggers the refresh listener above, so the first page loads through the
        // same mPage = 1 path as a manual pull.
        mBinding.refreshLayout.autoRefresh()
        getActionAd()
    }

    private fun getActionAd() {
        val actionBean = ActionBean()
        actionBean.cityId = UserModel.getSavedCityId()
        actionBean.terminalId = 0
        actionBean.type = 13

        NetUtils.getApiService()
            .getActionAd(actionBean)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<List<NewAdBean>>>(this@HotFragment) {
                override fun onSuccess(t: BaseResult<List<NewAdBean>>) {
                    // The banner receives the result even when it is empty, but the header is
                    // attached only for a non-empty list. This runs once per initView, so the
                    // header is added at most once per load.
                    banner?.setPages(t.result, CarefullyChoosenImageAdapter())?.start()
                    if (ListUtil.isNotNull(t.result)) {
                        mAdapter.addHeaderView(header)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }
            })
    }

    private fun getHot() {
        var been = HotBeen()
        been.page = mPage
        been.size = 10
        var parameter = Parameter()
        parameter.adPosType = 32
        parameter.cityId = UserModel.getSavedCityId()
        been.parameter = parameter
        NetUtils.getApiService()
            .getHot(been)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<List<HotInfo>>>(this@HotFragment) {
                override fun onSuccess(t: BaseResult<List<HotInfo>>) {
                    // Worked trace: a refresh sets mPage to 1, and success replaces the data and
                    // sets mPage to 2. Load-more then asks for page 2; a non-empty reply sets
                    // mPage to 3, while an empty reply calls loadMoreEnd and leaves mPage at 2.
                    if (mPage == 1) {
                        mBinding.refreshLayout.finishRefresh(true)
                        mAdapter.setNewData(t.result)
                        mPage ++
                    } else {
                        if (ListUtil.isNull(t.result)) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mPage ++
                            mAdapter.loadMoreComplete()
                        }
                        // The append also runs after loadMoreEnd, and then it adds an empty list.
                        t.result?.let { mAdapter.addData(it) }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                    // mPage is not changed on failure, so retrying refresh or load-more asks for
                    // the same page again.
                    if (mPage == 1) {
                        mBinding.refreshLayout.finishRefresh(false)
                    } else {
                        mAdapter.loadMoreFail()
                    }
                }
            })
    }

}
