/*
 * Shows a list of live sessions under an advert carousel, with tabs that filter the list by
 * status. LiveModel does the loading and reports back through the LiveMainInterface callbacks
 * onData, onSuggestData, onBanner and onError. Tab selection, pull-to-refresh, load-more and the
 * error layout's retry button all lead to getLiveList or getBanner calls on that model. liveList
 * is the one backing list the adapter shows: page 1 replaces its contents and later pages append
 * to it. StatusLayoutManager swaps the refresh layout for an error layout, and retry swaps it
 * back.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.LiveListAdapter
import com.ralrolix.zhaopu.activity.core.StatusBarActivity
import com.ralrolix.zhaopu.been.LiveMainData
import com.ralrolix.zhaopu.been.NewAdBean
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.interfaces.LiveMainInterface
import com.ralrolix.zhaopu.model.LiveModel
import com.ralrolix.zhaopu.model.PageResult
import com.ralrolix.zhaopu.util.DensityUtils
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.view.statuslayout.OnRetryActionListener
import com.ralrolix.zhaopu.view.statuslayout.StatusLayoutManager
import com.zhouyou.http.exception.ApiException
import kotlin.jvm.JvmStatic

class LiveMainActivity : StatusBarActivity(), LiveMainInterface {
    /**
     * The adapter is built on this same instance, so results are cleared and added here in place
     * rather than replacing the list.
     */
    var liveList: MutableList<LiveMainData>? = ArrayList()
    var adapter: LiveListAdapter? = null
    var banner: BGABanner? = null
    var dotLin: LinearLayout? = null
    lateinit var recycle_view: RecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var statusLayoutManager: StatusLayoutManager
    lateinit var left_back: TextView

    var tabLayout: TabLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_live_main)
        refreshLayout = findViewById(R.id.refreshLayout)
        recycle_view = findViewById(R.id.recycle_view)
        left_back = findViewById(R.id.left_back)
        liveModel = LiveModel(this)
        initView()
        initRefresh()
        liveModel?.getData()

        // The content layout is the refresh layout itself. All three error kinds share one layout,
        // whose retry and back views are wired below.
        statusLayoutManager = StatusLayoutManager.newBuilder(this) //设置内容布局
                .setContentLayout(findViewById(R.id.refreshLayout)) //设置空数据布局
                .setEmptyLayout(R.layout.layout_empty)
                .setErrorLayout(R.layout.livemain_layout_error)
                .setNetWorkErrorLayout(R.layout.livemain_layout_error)
                .setNetWorkPoorLayout(R.layout.livemain_layout_error)
                .setRetryViewId(R.id.action_retry)
                .setBackViewId(R.id.left_back)
                //重试点击事件
                .setOnRetryActionListener(object : OnRetryActionListener {
                    // Restoring first puts the list back on screen; autoRefresh then runs the
                    // refresh listener set in initRefresh, which reloads the banner and page 1.
                    override fun onRetryAction(view: View?) {
                        statusLayoutManager.restoreLayout()
                        refreshLayout.autoRefresh()
                    }

                    override fun onBackAction(view: View?) {
                        finish()
                    }
                })
                .build()
    }

    /**
     * Wires the list adapter, the banner item binding, the dot indicator, the four filter tabs and
     * the back button. It must run after recycle_view and left_back are found in onCreate, since
     * both are lateinit.
     */
    fun initView() {
        recycle_view.layoutManager = LinearLayoutManager(this)
        adapter = LiveListAdapter(liveList)
        banner = findViewById(R.id.banner)
        dotLin = findViewById(R.id.dot_lin)
        //初始化网络图片轮播器;
        banner?.setAdapter(BGABanner.Adapter<View?, NewAdBean> { banner, itemView, model, position ->
            val bingImageView = itemView?.findViewById(R.id.image_iv) as ImageView?
            //Glide加载网络图片需要依靠上下文，可以通过view.getContext()方法拿到上下文;
            if (itemView != null)
                // Glide is given the activity as its context, so image loads follow the activity's
                // lifecycle.
                Glide.with(this).load(RalrolixUtil.getRealImgUrl(model?.adImgUrl)).dontAnimate().into(bingImageView!!)
            // The model is kept in the view's tag so the click handler reads the bean bound at
            // click time rather than capturing one.
            itemView?.tag = model;
            itemView?.setOnClickListener {
                val bean = it.tag as NewAdBean;
                // With remark "1", adContentUrl holds ShoppingInfo JSON, which is parsed and
                // opened as a product page; any other remark treats it as a page address for
                // WebBrowseActivity. An empty adContentUrl makes the click do nothing.
                if (bean.remark == "1") {
                    if (!TextUtils.isEmpty(bean.adContentUrl)) {
                        ShopDetailActivity.startTo(this, GsonUtils.fromJson(bean.adContentUrl, ShoppingInfo::class.java))
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.adContentUrl)) {
                        WebBrowseActivity.startTo(this, "", bean.adContentUrl)
                    }
                }
            }
        })
        banner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Dots are tagged with their Int index in onBanner, so findViewWithTag(index) finds
            // them by equality. For example, position 2 of 4 pages marks dot 2 selected and dots
            // 0, 1 and 3 unselected.
            override fun onPageSelected(position: Int) {
                dotLin?.apply {
                    for (index in 0 until childCount) {
                        val dot: TextView? = dotLin?.findViewWithTag(index)
                        if (index == position) {
                            dot?.background = this@LiveMainActivity.resources.getDrawable(R.drawable.live_dot_selected)
                        } else {
                            dot?.background = resources.getDrawable(R.drawable.live_dot_unselect)
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        recycle_view.adapter = adapter
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as LiveMainData;
            // Status codes 0, 1 and 2 open the booking, live-stream and replay screens; any other
            // status ignores the tap. A null id throws at the !! on any of the three paths.
            if (info.status == 0) {//预约中
                OrderLiveActivity.startTo(this, info.id!!, info.liveHouse)
            } else if (info.status == 1) {//直播中
                VideoLiveActivity.startTo(this, info.pullUrl, info.id!!, info.status, info.title)
            } else if (info.status == 2) {//看回放
                VideoLiveActivity.startTo(this, info.videoUrl, info.id!!, info.status, info.title)
            }
        }
        tabLayout = findViewById(R.id.tab_layout)
        // These exact strings are also the keys of the when in onTabSelected, so a title changed
        // here must be changed there too.
        val titles = listOf("全部", "直播中", "预约中", "看回放")
        for (title in titles) {
            val tab = tabLayout?.newTab()
            val filterInfoView: View = View.inflate(this, R.layout.live_search_tab, null)
            val titleTv = filterInfoView.findViewById<TextView>(R.id.tab_title)
            titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            titleTv.setTextColor(Color.parseColor("#666666"))
            titleTv.text = title
            tab?.setCustomView(filterInfoView)
            tabLayout?.addTab(tab!!)
        }
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Applies the same bold, blue, 18dp styling as onTabSelected but requests no data.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val titleTv = tab?.customView!!.findViewById<TextView>(R.id.tab_title)
                titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                titleTv.setTextColor(Color.parseColor("#0065FF"))
                // The dp size is converted to pixels and set with COMPLEX_UNIT_PX, giving 18dp for
                // selected tabs and 14dp for unselected ones.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this@LiveMainActivity, 18f).toFloat())
                tab?.customView!!.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleTv = tab?.customView!!.findViewById<TextView>(R.id.tab_title)
                titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                titleTv.setTextColor(Color.parseColor("#666666"))
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this@LiveMainActivity, 14f).toFloat())
                tab?.customView!!.findViewById<View>(R.id.divider).visibility = View.INVISIBLE
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val titleTv = tab.customView!!.findViewById<TextView>(R.id.tab_title)
                titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                titleTv.setTextColor(Color.parseColor("#0065FF"))
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this@LiveMainActivity, 18f).toFloat())
                tab.customView!!.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                // Each tab maps to a status filter: -1 for all, and 1, 0 or 2 matching the status
                // codes in the item click handler. Every tab change starts again from page 1.
                when (titleTv.text) {
                    "全部" -> {
                        liveModel?.getLiveList(false, false, -1, 1)

                    }
                    "直播中" -> {
                        liveModel?.getLiveList(false, false, 1, 1)

                    }
                    "预约中" -> {
                        liveModel?.getLiveList(false, false, 0, 1)

                    }
                    "看回放" -> {
                        liveModel?.getLiveList(false, false, 2, 1)
                    }
                }
            }
        })
        // TabLayout selects the first tab when it is added, before this listener exists. Selecting
        // it again after 300 ms therefore reaches onTabReselected, which gives it the selected
        // styling.
        tabLayout?.postDelayed({
            val tab = tabLayout?.getTabAt(0)
            tab!!.select()
        }, 300)
        left_back.setOnClickListener {
            finish()
        }
    }

    /**
     * Pull-to-refresh reloads the banner and page 1 with filter -1, passing true as the first
     * flag. Load-more passes true as the second flag and uses the model's pageNo, which must be
     * non-null or the !! throws.
     */
    private fun initRefresh() {
        refreshLayout.setOnRefreshListener {
            liveModel?.getBanner()
            liveModel?.getLiveList(true, false, -1, 1)
        }
        adapter?.setOnLoadMoreListener({
            liveModel?.let {
                it.getLiveList(false, true, -1, it.pageNo!!)
            }
        }, recycle_view);
    }

    /**
     * Both refresh indicators are stopped and a toast shows the message, or a fallback text. A
     * failed load-more only marks the adapter's footer as failed, keeping the list on screen. Any
     * other failure replaces the content with the error layout.
     */
    override fun onError(e: ApiException?) {
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore();
        }
        if (e?.message != null) {
            RalrolixToast.showShort(e.message)
        } else {
            RalrolixToast.showShort("未知错误")
        }
        if (adapter?.isLoading == true) {
            adapter?.loadMoreFail()
        } else {
            statusLayoutManager.showErrorLayout();
        }
    }

    /**
     * Page 1 clears the list and resets the adapter, also removing any empty-state header that
     * onSuggestData added; later pages append and notify. For example, ten items on page 1 and ten
     * on page 2 leave twenty rows. An empty page 1 shows an empty list, and an empty later page
     * ends load-more.
     */
    override fun onData(data: List<LiveMainData>?, pageResult: PageResult?) {
        if (pageResult!!.isRefresh) {
            refreshLayout.finishRefresh();
        }
        if (pageResult.isLoadMore) {
            adapter?.loadMoreComplete();
        }
        if (ListUtil.isNotNull(data)) {
            if (pageResult.pageNo == 1) {
                liveList?.clear();
            }
            data?.let { liveList?.addAll(it) };
            if (pageResult.pageNo == 1) {
                adapter?.removeAllHeaderView();
                adapter?.setNewData(liveList);
            } else {
                adapter?.notifyDataSetChanged();
            }
        } else {
            if (pageResult.pageNo == 1) {
                liveList?.clear();
                adapter?.notifyDataSetChanged();
            } else {
                adapter?.loadMoreEnd(false);
            }
        }
    }

    /**
     * Same paging as onData, except that a non-empty page 1 also gets the empty-state layout as a
     * list header. The header count check keeps it from being added twice. showEmpty is true only
     * when data is non-empty.
     */
    override fun onSuggestData(data: List<LiveMainData>?, pageResult: PageResult?) {
        if (pageResult!!.isRefresh) {
            refreshLayout.finishRefresh();
        }
        if (pageResult.isLoadMore) {
            adapter?.loadMoreComplete();
        }
        var showEmpty = false
        if (ListUtil.isNotNull(data)) {
            if (pageResult.pageNo == 1) {
                liveList?.clear();
            }
            data?.let { liveList?.addAll(it) };
            showEmpty = true;
        } else {
            if (pageResult.pageNo == 1) {
                liveList?.clear();
                adapter?.notifyDataSetChanged();
            } else {
                adapter?.loadMoreEnd(false);
            }
        }
        if (showEmpty) {
            if (pageResult.pageNo == 1) {
                val emptyView = LayoutInflater.from(this).inflate(R.layout.adapter_live_empty_layout, null, false)

                if (adapter?.getHeaderLayoutCount() == 0) {
                    adapter?.addHeaderView(emptyView);
                }
                adapter?.setNewData(liveList);
            } else {
                adapter?.notifyDataSetChanged();
            }
        }
    }

    /**
     * Assigned in onCreate; every use goes through ?., so calls made before then do nothing.
     */
    private var liveModel: LiveModel? = null
    /**
     * Builds one 10dp dot per advert with a 10dp right margin, tagged by index, with dot 0 marked
     * selected to match the banner's first page. Old dots are removed first, so a repeated call
     * does not stack them.
     */
    override fun onBanner(data: List<NewAdBean>) {
        dotLin?.removeAllViews()
        data.forEachIndexed { index, _ ->
            val textView = TextView(this)
            textView.width = DensityUtils.dip2px(this, 10f)
            textView.height = DensityUtils.dip2px(this, 10f)
            textView.tag = index
            if (index == 0) {
                textView.background = resources.getDrawable(R.drawable.live_dot_selected)
            } else {
                textView.background = resources.getDrawable(R.drawable.live_dot_unselect)
            }
            val layoutPara = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutPara.rightMargin = DensityUtils.dip2px(this, 10f)
            textView.layoutParams = layoutPara

            dotLin?.addView(textView)
        }
        //设置轮播数据
        banner?.setAutoPlayAble(data.size > 1)
        // Each page inflates live_main_banner and is filled by the adapter set in initView. The
        // banner's own indicator is hidden because dotLin takes its place.
        banner?.setData(R.layout.live_main_banner, data, null)
        banner?.setIndicatorVisibility(false);
    }


    override fun onDestroy() {
        super.onDestroy()
        // Lets the model release its own work once the activity is torn down.
        liveModel?.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startTo(context: Context) {
            val intent = Intent(context, LiveMainActivity::class.java)
            context.startActivity(intent);
        }
    }
}
