/*
 * Runs the home screen: a paged, staggered list of shop items under a large header holding a
 * banner, menu grids, three ad slots, a live row and a video row, plus a toolbar that fades in as
 * the list scrolls. getModels fetches the header sections as raw JSON and turns each entry into a
 * Home tagged with its modelCode. Its observer sends each Home to onBanner, onMainItem, onSubItem,
 * onHot, onLive or onVideo. getData loads the shop list through an Rx chain: it builds a Demand
 * from saved user and city data, and falls back to a random list when the filtered result is
 * empty. Pull-to-refresh, a city change and a demand change all reset mPage to 1 and reload; the
 * scroll listener sums dy, which scrollChange turns into toolbar colors and a status bar mode.
 */
package com.ralrolix.zhaopu.fragment

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.BestShoppingActivity
import com.ralrolix.zhaopu.activity.CustomFindShopActivity
import com.ralrolix.zhaopu.activity.EntrustPriceActivity
import com.ralrolix.zhaopu.activity.HelpEvaluationActivity
import com.ralrolix.zhaopu.activity.LiveMainActivity
import com.ralrolix.zhaopu.activity.MapShopActivity
import com.ralrolix.zhaopu.activity.OrderLiveActivity
import com.ralrolix.zhaopu.activity.SearchActivity
import com.ralrolix.zhaopu.activity.SelectAddressActivity
import com.ralrolix.zhaopu.activity.ShopDetailActivity
import com.ralrolix.zhaopu.activity.ShoppingListActivity
import com.ralrolix.zhaopu.activity.StoreMainActivity
import com.ralrolix.zhaopu.activity.VideoLiveActivity
import com.ralrolix.zhaopu.activity.VideoPlayActivity
import com.ralrolix.zhaopu.activity.WebBrowseActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingFragment
import com.ralrolix.zhaopu.activity.guide.EditSuggestActivity
import com.ralrolix.zhaopu.activity.guide.EmptyActivity
import com.ralrolix.zhaopu.activity.guide.LongImageActivity
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity
import com.ralrolix.zhaopu.activity.guide.VideoFindShopActivity
import com.ralrolix.zhaopu.activity.start.MainActivity
import com.ralrolix.zhaopu.adapter.HomeAdapter
import com.ralrolix.zhaopu.adapter.LiveMainAdapter
import com.ralrolix.zhaopu.adapter.MainMenuAdapter
import com.ralrolix.zhaopu.adapter.SubAdapter
import com.ralrolix.zhaopu.adapter.VideoMainAdapter
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration
import com.ralrolix.zhaopu.api.Api
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.Demand
import com.ralrolix.zhaopu.been.GridHeaderBean
import com.ralrolix.zhaopu.been.Home
import com.ralrolix.zhaopu.been.HotInfo
import com.ralrolix.zhaopu.been.LiveMainData
import com.ralrolix.zhaopu.been.NewAdBean
import com.ralrolix.zhaopu.been.RandomBean
import com.ralrolix.zhaopu.been.RandomParameter
import com.ralrolix.zhaopu.been.SelectCity
import com.ralrolix.zhaopu.been.ShopOpen
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.been.UserDemand
import com.ralrolix.zhaopu.databinding.FragmentHomeBinding
import com.ralrolix.zhaopu.databinding.HomeFragmentHeaderBinding
import com.ralrolix.zhaopu.model.LocationBox
import com.ralrolix.zhaopu.util.GsonUtil
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.ListUtil.isNotNull
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil

import io.reactivex.Observable

import java.net.URLEncoder
import java.util.ArrayList
import java.util.stream.Collectors

import kotlin.math.abs
import kotlin.properties.Delegates

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The suppression covers the casts of Home.data to typed lists in getModels, where the element
 * type is known only from the modelCode string.
 */
@Suppress("UNCHECKED_CAST")
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Set in onAttach and cleared in onDetach; click handlers check it for null before starting
     * screens, and scrollChange and onEvent cast it to MainActivity, so the host activity must be
     * a MainActivity.
     */
    var mContext: Context? = null

    /**
     * Built once in initBanner and handed to the banner; it binds every page that onBanner
     * supplies.
     */
    var bannerAdapter: BGABanner.Adapter<*, *>? = null

    /**
     * Running vertical scroll offset in pixels, summed from onScrolled deltas rather than read
     * from the layout manager; getData resets it to 0 when page 1 loads and the list jumps to the
     * top.
     */
    var dy = 0

    /**
     * Setting this posts the visibility change onto the recommend bar's message queue, so
     * getData's Rx chain can set it from whatever thread that step runs on. It becomes true when
     * page 1 falls back to the random list; the close icon, a city change and a demand change set
     * it back to false.
     */
    var mTip: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            header.recommend.recommendLin.post {
                header.recommend.recommendLin.visibility = View.VISIBLE
            }
        } else {
            header.recommend.recommendLin.post {
                header.recommend.recommendLin.visibility = View.GONE
            }
        }
    }

    val subAdapter: SubAdapter by lazy { SubAdapter(null) }

    val homeAdapter: HomeAdapter by lazy { HomeAdapter(null) }

    val mainMenuAdapter: MainMenuAdapter by lazy { MainMenuAdapter(null) }

    /**
     * The context is read on first access, which happens in initView, so the adapter receives the
     * attached context.
     */
    val liveMainAdapter: LiveMainAdapter by lazy { LiveMainAdapter(context, null) }

    val videoMainAdapter: VideoMainAdapter by lazy { VideoMainAdapter(null) }

    /**
     * Inflated once with no parent and added to homeAdapter as its header view, so every header
     * section scrolls with the shop list.
     */
    val header by lazy { HomeFragmentHeaderBinding.inflate(layoutInflater, null, false) }

    /**
     * Scroll distance over which the toolbar goes from transparent to opaque; at a 3x density this
     * is 300 px, so dy = 150 gives f = 0.5 and alpha 127 in scrollChange.
     */
    var totalHeight = ConvertUtils.dp2px(100F)

    /**
     * Shared by the three hot ad images; it reads the NewAdBean from the view's tag, and onHot
     * clears the tags before refilling them, so a slot with no ad ignores clicks.
     */
    val mAdListenter = { v: View ->
        val bean: NewAdBean? = v.tag as NewAdBean?
        if (bean != null) {
            WebBrowseActivity.startWithShare(mContext, "", bean.adContentUrl, bean.cityId.toString(), bean.adImgUrl)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * With the context cleared, the null checks in the click handlers and in onScrolled skip their
     * work once the fragment has left its activity.
     */
    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * Wires every click, adapter, refresh and scroll handler, then starts the first header and
     * list loads. EventBus delivers any sticky SelectCity already posted during the register call,
     * so onEvent can run before the rest of this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The saved city name is shown only when it is non-empty; onEvent later compares incoming
        // city names against this text.
        val cityText = UserModel.getSavedCityName()
        if (!TextUtils.isEmpty(cityText)) {
            mBinding.cityTv.text = cityText
        }

        mBinding.cityTv.setOnClickListener { mContext?.let { SelectAddressActivity.startTo(it) } }
        mBinding.searchTv.setOnClickListener { mContext?.let { SearchActivity.startTo(it) } }
        mBinding.mapTv.setOnClickListener { mContext?.let { MapShopActivity.startTo(it) } }
        mBinding.mapIv.setOnClickListener { mContext?.let { MapShopActivity.startTo(it) } }

        // All four custom-shop views go through isOpenConfig, which asks the server before
        // choosing which screen to open.
        header.customShop.shopTitleTv.setOnClickListener {
            isOpenConfig()
        }
        header.customShop.shopDescTv.setOnClickListener { isOpenConfig() }
        header.customShop.shopNow.setOnClickListener {
            isOpenConfig()
        }
        header.customShop.customShopIv.setOnClickListener {
            isOpenConfig()
        }
        // The four member views open EntrustPriceActivity directly, without a server check.
        header.customShop.memberTitleTv.setOnClickListener {
            mContext?.let { it1 -> EntrustPriceActivity.startTo(it1) }
        }
        header.customShop.memberDescTv.setOnClickListener {
            mContext?.let { it2 -> EntrustPriceActivity.startTo(it2) }
        }
        header.customShop.memberNow.setOnClickListener {
            mContext?.let { it3 -> EntrustPriceActivity.startTo(it3) }
        }
        header.customShop.memberIv.setOnClickListener {
            mContext?.let { it4 -> EntrustPriceActivity.startTo(it4) }
        }


        // Data and the click listener for this horizontal list are set later in onSubItem, once
        // the header models arrive.
        header.customShop.hRecyclerView.adapter = subAdapter
        initBanner()
        header.girdRcv.adapter = mainMenuAdapter//主要功能入口
        // Within each group of four items, the first and last get 5 spans and the middle two get
        // 6, for a total of 22. For example, i = 0 gives 5, i = 1 and 2 give 6, and i = 3 gives 5
        // because (3 + 1) % 4 == 0.
        mainMenuAdapter.setSpanSizeLookup { gridLayoutManager, i ->
            if (i % 4 == 0 || (i + 1) % 4 == 0) {
                5
            } else {
                6
            }
        }
        // A menu item opens ShoppingListActivity only when its link is non-empty; otherwise it
        // shows a toast and nothing opens.
        mainMenuAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as GridHeaderBean
            if (TextUtils.isEmpty(bean.link)) {
                ToastUtils.showShort("跳转链接为空")
            } else {
                ShoppingListActivity.startTo(mContext, bean)
            }
        }

        header.linc.liveRcv.adapter = liveMainAdapter
        header.vinc.liveRec.adapter = videoMainAdapter
        // Routes by live status; a missing context, a null item or a status other than 0, 1 or 2
        // does nothing. A running live uses pullUrl and an ended one uses videoUrl.
        liveMainAdapter.setOnItemClickListener { adapter, _, position ->
            val context = mContext ?: return@setOnItemClickListener
            val item = adapter.getItem(position) as LiveMainData? ?: return@setOnItemClickListener
            when (item.status) {
                0 -> OrderLiveActivity.startTo(context,item.id, item.liveHouse)  //未开始状态跳转预约直播

                1 -> VideoLiveActivity.startTo(context,item.pullUrl,  item.id, item.status, item.title)   //直播中状态跳转直播详情

                2 -> VideoLiveActivity.startTo(context, item.videoUrl, item.id, item.status, item.title)   //直播结束状态跳转回播详情

            }
        }
        videoMainAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as HotInfo
            // A null videoType is sent as 2.
            val videoType = info.videoType ?: 2
            mContext?.let {
                VideoPlayActivity.startTo(
                    it,
                    info.adImgUrl,
                    info.title,
                    info.digest,
                    info.content,
                    videoType,
                    info.contentId,
                    info.adPosId,
                    info.cityId
                )
            }
        }
        header.vinc.videoMore.setOnClickListener { //更多带找V视频
            mContext?.let { VideoFindShopActivity.start(it) }
        }
        header.linc.videoMore.setOnClickListener {  //更多直播
            mContext?.let { LiveMainActivity.startTo(it) }
        }

        // The header goes in before the adapter is attached to the RecyclerView, so it sits at the
        // top of the list ahead of all shop items.
        homeAdapter.addHeaderView(header.root)
        homeAdapter.setOnItemClickListener { adapter, view, position ->
            RalrolixUtil.viewDebounceClick(view) {
                if (activity == null) return@viewDebounceClick
                // The item is serialized to JSON and read back, which produces a new ShoppingInfo
                // from whatever element type the adapter data holds.
                val json = GsonUtils.toJson(adapter.data[position])
                ShopDetailActivity.startTo(
                    activity as Activity,
                    GsonUtils.fromJson(json, ShoppingInfo::class.java),
                    it
                )
            }
        }
        mBinding.recyclerView.adapter = homeAdapter
        // A refresh reloads both the header sections and page 1 of the list; whichever reply
        // arrives first ends the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getModels()
            getData()
        }
        // Load-more requests the current mPage, which the previous successful load already
        // advanced.
        homeAdapter.setOnLoadMoreListener({
            getData()
        }, mBinding.recyclerView)
        // The gap size is converted from 12 units to pixels by AutoSizeUtils for the current
        // screen.
        val btwDividerDecoration =
            GridDividerDecoration(AutoSizeUtils.mm2px(mContext, 12f), true)
        btwDividerDecoration.setStartFrom(0)
        btwDividerDecoration.setEndFromSize(1)
        mBinding.recyclerView.addItemDecoration(btwDividerDecoration)
        header.recommend.editRec.setOnClickListener {
            mContext?.let { it1 -> EditSuggestActivity.start(it1) }
        }
        // Closing the tip only hides the bar; the next page-1 fallback shows it again.
        header.recommend.recommendIv.setOnClickListener {
            mTip = false
        }
        mBinding.backToTop.setOnClickListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
        }

        // The scroll listener must be attached before the first load, because getData's page-1
        // reset relies on dy being tracked.
        addScrollListener()

        getModels()
        getData()

    }


    /**
     * The listener does two jobs: it shows or hides the back-to-top button when scrolling stops,
     * and it feeds every scroll delta into the toolbar fade.
     */
    private fun addScrollListener() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Sized for two spans; StaggeredGridLayoutManager rejects an array shorter than
                // its span count.
                val positions = IntArray(2)
                (mBinding.recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                    positions
                )
                // Visibility changes only when scrolling stops. The button hides when the first
                // span's first visible item is position 0, the header, and shows otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (positions[0] == 0) {
                        mBinding.backToTop.visibility = View.GONE
                    } else {
                        mBinding.backToTop.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mContext == null) return
                // onScrolled gives per-frame deltas, so summing them gives the offset from the top
                // that scrollChange needs.
                this@HomeFragment.dy += dy
                scrollChange()
            }
        })
    }

    /**
     * Maps dy to three bands: at or above the top, the toolbar is transparent and its content
     * white; within totalHeight it fades in proportionally; past that it is opaque white with the
     * light status bar flag set. The context must be a MainActivity because of the casts.
     */
    internal fun scrollChange() {
        when {
            dy <= 0 -> {
                (mContext as MainActivity).window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                (mContext as MainActivity).light_status_bar = false
                mBinding.toolRel.setBackgroundColor(Color.argb(0, 255, 255, 255))
                change(0F)
            }
            // Example: with totalHeight 300 and dy 75, f = 0.25, so the background alpha is 63 and
            // the toolbar content is a quarter of the way toward its dark colors.
            dy in 1..totalHeight -> {
                (mContext as MainActivity).window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                (mContext as MainActivity).light_status_bar = false
                val f = dy.toFloat() / totalHeight
                mBinding.toolRel.setBackgroundColor(Color.argb((255 * f).toInt(), 255, 255, 255))
                change(f)
            }
            else -> {
                (mContext as MainActivity).window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                (mContext as MainActivity).light_status_bar = true
                mBinding.toolRel.setBackgroundColor(Color.argb(255, 255, 255, 255))
                change(1F)
            }
        }
    }

    /**
     * Interpolates each toolbar element's color from white at 0 to its scrolled color at 1; abs
     * keeps a negative input from leaving that range.
     */
    private fun change(percent: Float) {
        val argbEvaluator = ArgbEvaluator()
        val evaluate = argbEvaluator.evaluate(
            abs(percent), Color.parseColor("#ffffff"), Color.parseColor("#222222")
        ) as Int
        mBinding.cityTv.setTextColor(evaluate)
        mBinding.mapTv.setTextColor(evaluate)
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        val drawable = DrawableCompat.wrap(mBinding.cityIv.drawable.mutate())
        DrawableCompat.setTint(drawable, evaluate)
        mBinding.cityIv.setImageDrawable(drawable)
        val dividerColor = argbEvaluator.evaluate(
            abs(percent), Color.parseColor("#ffffff"), Color.parseColor("#DFE1E6")
        ) as Int
        DrawableCompat.wrap(mBinding.searchDivider.drawable.mutate()).also {
            DrawableCompat.setTint(it, dividerColor)
            mBinding.searchDivider.setImageDrawable(it)
        }
        val searchIconColor = argbEvaluator.evaluate(
            abs(percent), Color.parseColor("#ffffff"), Color.parseColor("#B3BAC5")
        ) as Int
        DrawableCompat.wrap(mBinding.searchIv.drawable.mutate()).also {
            DrawableCompat.setTint(it, searchIconColor)
            mBinding.searchIv.setImageDrawable(it)
        }
        DrawableCompat.wrap(mBinding.mapIv.drawable.mutate()).also {
            DrawableCompat.setTint(it, evaluate)
            mBinding.mapIv.setImageDrawable(it)
        }
        // The search box background moves from a partly transparent white to opaque #F6F6F6, so
        // the box stays visible over the header while the toolbar is clear.
        val color = ArgbEvaluator().evaluate(
            abs(percent), Color.parseColor("#4dffffff"), Color.parseColor("#F6F6F6")
        ) as Int
        DrawableCompat.wrap(mBinding.searchLin.background.mutate()).also {
            DrawableCompat.setTint(it, color)
            mBinding.searchLin.background = it
        }
        val textColor = argbEvaluator.evaluate(
            abs(percent), Color.parseColor("#ffffff"), Color.parseColor("#AFB4B9")
        ) as Int
        mBinding.searchTv.setTextColor(textColor)
    }

    /**
     * Sticky and main-thread: a city posted before this fragment registered is still delivered,
     * and the handler can touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(city: SelectCity?) {
        if (city == null) return
        // A reload happens only when the name differs from the one on screen. It also refreshes
        // the host's labels, hides the tip and restarts paging at 1 for both the header and the
        // list.
        if (city.cityName != mBinding.cityTv.text.toString()) {
            val labelModel = (mContext as MainActivity).labelModel
            labelModel?.getLabel()
            mTip = false
            mPage = 1
            getModels()
            getData()
        }
        mBinding.cityTv.text = city.cityName
        // The location lookup is restarted only when the event asks for it.
        if (city.isNeedReLocate) {
            LocationBox.getInstance()
                .StartWithPermissionCheck()
        }
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(city)
    }

    /**
     * Uses the default posting thread mode and reloads only the list, not the header; getData
     * reads the new demand from UserModel.
     */
    @Subscribe
    fun onDemandChange(demand: UserDemand) {
        mTip = false
        mPage = 1
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    private fun initBanner() {
        // The banner's built-in indicator is hidden; onPageSelected drives the separate
        // header.indicator view instead.
        header.banner.setIndicatorVisibility(false)
        header.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                header.indicator.onPageSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The binder loads each page's image and stores the model in the view tag for the click
        // handler. When remark is "1", adContentUrl holds ShoppingInfo JSON that opens a shop
        // detail; otherwise it is opened as a web page. An empty adContentUrl makes the click do
        // nothing.
        bannerAdapter =
            BGABanner.Adapter<View, NewAdBean?> { banner, itemView, model, position ->
                val imageView = itemView.findViewById<ImageView>(R.id.image_iv)
                // Uses !!, so the fragment must be attached whenever the banner binds a page.
                mContext!!.let {
                    Glide.with(it)
                        .load(RalrolixUtil.getRealImgUrl(model?.adImgUrl))
                        .dontAnimate()
                        .into(imageView)
                }
                itemView.tag = model
                itemView.setOnClickListener { itemView ->
                    val bean = itemView.tag as NewAdBean
                    if (bean.remark == "1") {
                        if (!TextUtils.isEmpty(bean.adContentUrl)) {
                            val gsonToBean = GsonUtils.fromJson(
                                bean.adContentUrl,
                                ShoppingInfo::class.java
                            )
                            ShopDetailActivity.startTo(mContext, gsonToBean)
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.adContentUrl)) {
                            WebBrowseActivity.startWithShare(
                                mContext,
                                "",
                                bean.adContentUrl,
                                bean.cityId.toString(),
                                bean.adImgUrl
                            )
                        }
                    }
                }
            }
        header.banner.setAdapter(bannerAdapter)
    }

    /**
     * Autoplay and the indicator are turned on only for two or more ads. A null or empty list
     * clears the banner, sets the indicator count to 0 and hides it.
     */
    internal fun onBanner(ads: MutableList<NewAdBean>?) {
        if (isNotNull(ads)) {
            if (ads!!.size > 1) {
                header.banner.setAutoPlayAble(true)
            } else {
                header.banner.setAutoPlayAble(false)
            }
            // Each page inflates main_banner and is bound through bannerAdapter.
            header.banner.setData(R.layout.main_banner, ads, null)
            header.indicator.setCount(ads.size)
            if (ads.size > 1) {
                header.indicator.visibility = View.VISIBLE
            } else {
                header.indicator.visibility = View.GONE
            }
        } else {
            header.banner.setAutoPlayAble(false)
            header.banner.setData(null)
            header.indicator.setCount(0)
            header.indicator.visibility = View.GONE
        }
    }

    /**
     * Items are sorted by ascending orderNum; the comparator returns o1 - o2, so orderNum 3
     * against 1 gives 2 and the item with 1 comes first.
     */
    internal fun onMainItem(items: MutableList<GridHeaderBean>?) {
        if (isNotNull(items)) {
            header.girdRcv.visibility = View.VISIBLE
            val collect =
                items!!.stream().sorted { o1: GridHeaderBean, o2: GridHeaderBean ->
                    (o1.orderNum - o2.orderNum)
                }.collect(Collectors.toList())
            // The sorted list is saved as JSON via saveHouseType; an empty reply saves an empty
            // string instead, and the grid is hidden.
            RalrolixUtil.saveHouseType(GsonUtil.GsonString(collect))
            mainMenuAdapter.setNewData(collect)
        } else {
            RalrolixUtil.saveHouseType("")
            header.girdRcv.visibility = View.GONE
        }
    }

    /**
     * A null list is passed on as null, so the adapter is emptied; the click listener is set again
     * on each call and replaces the earlier one.
     */
    internal fun onSubItem(mList: MutableList<GridHeaderBean>?) {
        if (mContext == null) return
        var list: List<GridHeaderBean>? = null
        if (mList != null) {
            list = mList.stream().sorted { o1: GridHeaderBean, o2: GridHeaderBean ->
                (o1.orderNum - o2.orderNum)
            }.collect(Collectors.toList())
        }
        subAdapter.setNewData(list)// 更多入口
        subAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GridHeaderBean
            // The link is split by ListUtil.dividerString, and the part at index 1 picks the
            // screen. A link that splits into fewer than two parts gives "", which matches no
            // branch and does nothing.
            val strings = ListUtil.dividerString(item.link)
            val d = if (isNotNull(strings) && strings.size > 1) strings[1] else ""
            when (d) {
                "1" -> {
                    BestShoppingActivity.startTo(mContext) //最佳选铺
                }
                "2" -> {
                    EntrustPriceActivity.startTo(mContext)  //房屋委托
                }
                "3" -> {
                    HelpEvaluationActivity.startTo(mContext)  //帮你评估
                }
                "4" -> {
                    WebBrowseActivity.startTo(mContext, "房贷计算", Api.HOUSE_CALCULATE) //房贷计算
                }
                "5" -> {
                    StoreMainActivity.startTo(mContext)  //门店
                }
                "6" -> {
                    // The city name is URL-encoded as UTF-8 before it is added as the name query
                    // parameter.
                    val name = URLEncoder.encode(UserModel.getSavedCityName(), "UTF-8")
                    WebBrowseActivity.startTo(
                        mContext,
                        "税费计算",
                        Api.HOUSE_TAX + "?name=$name"
                    ) //税费计算
                }
                "7" -> {
                    LongImageActivity.start(
                        mContext!!,
                        "会员服务",
                        "https://cdn.example/member_service.png"
                    )
                }
                "0" -> {
                    // This entry needs a login; a guest is sent to the login screen instead.
                    if (UserModel.isNoLogin()) {
                        NewLoginActivity.start(mContext!!)
                        return@setOnItemClickListener
                    }
                    CustomFindShopActivity.start(mContext!!, 1, null, null) //定制找铺
                }
            }
        }
    }

    /**
     * First resets all three slots to the placeholder image with null tags, so a slot missing from
     * the reply shows the placeholder and ignores clicks.
     */
    internal fun onHot(hots: MutableList<NewAdBean>?) {
        if (mContext == null) return
        header.ad.hot1Iv.tag = null
        header.ad.hot2Iv.tag = null
        header.ad.hot3Iv.tag = null
        header.ad.hot1Iv.setOnClickListener(mAdListenter)
        header.ad.hot2Iv.setOnClickListener(mAdListenter)
        header.ad.hot3Iv.setOnClickListener(mAdListenter)
        header.ad.hot1Iv.setImageResource(R.mipmap.ic_square_item_bg)
        header.ad.hot2Iv.setImageResource(R.mipmap.ic_square_item_bg)
        header.ad.hot3Iv.setImageResource(R.mipmap.ic_square_item_bg)
        if (isNotNull(hots)) {
            hots?.let {
                for (i in hots.indices) {
                    // adPosId 3, 4 and 5 fill slots 1, 2 and 3; other ids are ignored, and if two
                    // ads share an id the later one wins.
                    when (hots[i].adPosId) {
                        3 -> {
                            header.ad.hot1Iv.tag = hots[i]
                            Glide.with(mContext!!).load(hots[i].adImgUrl)
                                .placeholder(R.mipmap.ic_square_item_bg)
                                .error(R.mipmap.ic_square_item_bg)
                                .into(header.ad.hot1Iv)
                        }
                        4 -> {
                            header.ad.hot2Iv.tag = hots[i]
                            Glide.with(mContext!!).load(hots[i].adImgUrl)
                                .placeholder(R.mipmap.ic_square_item_bg)
                                .error(R.mipmap.ic_square_item_bg)
                                .into(header.ad.hot2Iv)
                        }
                        5 -> {
                            header.ad.hot3Iv.tag = hots[i]
                            Glide.with(mContext!!).load(hots[i].adImgUrl)
                                .placeholder(R.mipmap.ic_square_item_bg)
                                .error(R.mipmap.ic_square_item_bg)
                                .into(header.ad.hot3Iv)
                        }
                    }
                }
            }
        }
    }


    /**
     * The adapter also gets the list size through setCount; a null or empty list hides the whole
     * live section.
     */
    internal fun onLive(datas: MutableList<LiveMainData?>?) {
        if (isNotNull(datas)) {
            header.live.visibility = View.VISIBLE
            liveMainAdapter.setNewData(datas)
            liveMainAdapter.setCount(datas!!.size)
        } else {
            header.live.visibility = View.GONE
        }

    }

    /**
     * A null or empty list hides the whole video section.
     */
    internal fun onVideo(datas: MutableList<HotInfo?>?) {
        if (isNotNull(datas)) {
            header.video.visibility = View.VISIBLE
            videoMainAdapter.setNewData(datas)
        } else {
            header.video.visibility = View.GONE
        }
    }

    /**
     * The next page to request; refresh, a city change and a demand change reset it to 1, and
     * getData advances it after each page-1 load and after each later page that returns data.
     */
    var mPage: Int = 1

    /**
     * Counts page-1 list requests. A list reply whose count is no longer current is dropped.
     */
    private var mListRequest = 0

    /**
     * Requests the home sections for the saved city and parses the raw body by hand, because each
     * section's data array has a different element type chosen by modelCode.
     */
    private fun getModels() {
        NetUtils.getApiService()
            .getHomePageModel(UserModel.getSavedCityId().toString())
            .flatMap {
                // String(ByteArray) decodes with the platform default charset, which is UTF-8 on
                // Android.
                val s = String(it.bytes())
                val jsonObject = JSONObject(s)
                // A missing "result" array yields an empty list, so no section is emitted and no
                // handler runs.
                val mArray = jsonObject.optJSONArray("result")
                val arrayList: ArrayList<Home> = ArrayList()
                if (mArray != null) {
                    for (i in 0 until mArray.length()) {
                        val home = Home()
                        val obj = mArray.get(i) as JSONObject
                        val modelCode = obj.optString("modelCode")
                        // getJSONArray throws when "data" is absent, and the error reaches
                        // onFailure instead of any section handler.
                        val array = obj.getJSONArray("data")
                        home.modelCode = modelCode
                        // For MAIN_VICE_MENU and any unknown code, data stays unset, but the Home
                        // is still added and later reaches the matching empty branch in onSuccess.
                        when (modelCode) {
                            //会员功能区域
                            "VICE_MENU" -> home.data =
                                GsonUtil.jsonToList(array.toString(), GridHeaderBean::class.java)
                            //直播区域
                            "LIVE" -> home.data =
                                GsonUtil.jsonToList(array.toString(), LiveMainData::class.java)
                            //优豆精选区域信息
                            "SIFT_CONTENT" -> home.data =
                                GsonUtil.jsonToList(array.toString(), NewAdBean::class.java)
                            //首页视频区域
                            "VIDEO_CONTENT" -> home.data =
                                GsonUtil.jsonToList(array.toString(), HotInfo::class.java)
                            //主页banner信息
                            "BANNER" -> home.data =
                                GsonUtil.jsonToList(array.toString(), NewAdBean::class.java)
                            //全部功能区域
                            "MAIN_VICE_MENU" -> {
                            }
                            //主要功能区域
                            "MAIN_MENU" -> home.data = GsonUtil.jsonToList(
                                array.toString(),
                                GridHeaderBean::class.java
                            )
                            else -> {
                            }
                        }
                        arrayList.add(home)
                    }
                }
                // Each section is emitted as a separate item, so the observer handles sections one
                // at a time.
                Observable.fromIterable(arrayList)
            }
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<Home>(this) {
                override fun onSuccess(home: Home) {
                    // The refresh animation ends as soon as the first section is handled.
                    if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
                    when (home.modelCode) {
                        //会员功能区域
                        "VICE_MENU" -> onSubItem(home.data as MutableList<GridHeaderBean>?)
                        //主页直播信息
                        "LIVE" -> onLive(home.data as MutableList<LiveMainData?>?)
                        //优豆精选
                        "SIFT_CONTENT" -> onHot(home.data as MutableList<NewAdBean>?)
                        //视频信息
                        "VIDEO_CONTENT" -> onVideo(home.data as MutableList<HotInfo?>?)
                        //主页banner信息
                        "BANNER" -> onBanner(home.data as MutableList<NewAdBean>?)
                        //全部功能区域
                        "MAIN_VICE_MENU" -> {
                        }
                        //主要功能区域
                        "MAIN_MENU" -> onMainItem(home.data as MutableList<GridHeaderBean>?)
                        else -> {
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
                    RalrolixToast.showShort(e?.message)
                }
            })

    }

    /**
     * Builds the list request from the captured page and request count, so a later change to mPage
     * or mListRequest does not affect a request already in flight.
     */
    private fun getData() {
        // The count increases only for page 1, so a later-page load started before a new page-1
        // load is also dropped. Example: a page-2 load runs with count 3; a city change starts
        // page 1 with count 4; the page-2 reply sees 3 ≠ 4 and is ignored.
        if (mPage == 1) mListRequest++
        val page = mPage
        val request = mListRequest
        Observable.just(UserModel.isNoLogin())
            .flatMap {
                val userDemand = UserModel.getUserDemand()
                // A user with no saved demand gets a default UserDemand, so the request always
                // carries a parameter.
                Observable.just(userDemand ?: UserDemand())
            }
            .flatMap {
                val demand = Demand().also { demand ->
                    demand.page = page
                    demand.size = 10
                    // The saved city id and name are written onto the demand object before it is
                    // sent, so the request follows the current city.
                    it.cityId = UserModel.getSavedCityId()
                    it.cityName = UserModel.getSavedCityName()
                    demand.parameter = it
                }
                Observable.just(demand)
            }
            .flatMap {
                NetUtils.getApiService().getHome(it)
            }
            .flatMap {
                // A null or empty filtered result switches to the random list for the same page
                // and size 10; on page 1 this also shows the recommendation tip.
                if (ListUtil.isNull(it.result)) {
                    val parameter = RandomParameter()
                    parameter.cityId = UserModel.getSavedCityId()
                    val demand = RandomBean()
                    demand.page = page
                    demand.size = 10
                    demand.parameter = parameter
                    if (page == 1) mTip = true
                    NetUtils.getApiService().getRandom(demand)
                } else {
                    Observable.just(it)
                }
            }
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<MutableList<ShoppingInfo>>>(this) {
                override fun onSuccess(t: BaseResult<MutableList<ShoppingInfo>>) {
                    // Replies from a superseded request are dropped without touching the list or
                    // the refresh state.
                    if (request != mListRequest) return
                    if (page == 1) {
                        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh(
                            true
                        )
                        // Page 1 replaces the data, advances to page 2, jumps to the top, and
                        // resets dy and the toolbar to match that position.
                        homeAdapter.setNewData(t.result)
                        mPage++
                        val manager =
                            mBinding.recyclerView.layoutManager as StaggeredGridLayoutManager
                        manager.scrollToPositionWithOffset(0, 0)
                        dy = 0
                        scrollChange()
                    } else {
                        // An empty later page ends load-more and leaves mPage unchanged; a
                        // non-empty page advances mPage before its items are appended.
                        if (ListUtil.isNull(t.result)) homeAdapter.loadMoreEnd()
                        else {
                            mPage++
                            homeAdapter.loadMoreComplete()
                        }
                        // A null result returns here, so nothing is appended.
                        homeAdapter.addData(t.result ?: return)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    if (request != mListRequest) return
                    RalrolixToast.showShort(e?.message)
                    // A failure ends the refresh as unsuccessful on page 1, and marks load-more as
                    // failed for later pages.
                    if (page == 1) {
                        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh(
                            false
                        )
                    } else homeAdapter.loadMoreFail()
                }
            })

    }

    /**
     * Asks the server whether the custom-shop feature is open. An openStatus of 1 opens
     * EmptyActivity; otherwise a guest is sent to login and a logged-in user to
     * CustomFindShopActivity.
     */
    private fun isOpenConfig() {
        NetUtils.getApiService()
            .isOpen()
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<ShopOpen?>>(this) {
                override fun onSuccess(t: BaseResult<ShopOpen?>) {
                    mContext ?: return
                    // A null result counts as not open and takes the login or custom-shop path.
                    val isOpen = t.result?.openStatus == 1
                    if (isOpen) {
                        EmptyActivity.start(mContext!!, "定制找铺", null, null)
                    } else {
                        if (UserModel.isNoLogin()) {
                            NewLoginActivity.start(mContext!!)
                            return
                        }
                        CustomFindShopActivity.start(mContext!!, 1, null, null) //定制找铺
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // A failure only shows the error message, and no screen opens.
                    ToastUtils.showShort(e?.message)
                }

            })

    }

}
