/*
 * Shows the preview page for one live broadcast, identified by the id passed to startTo.
 * OrderLiveModel loads the data and reports back through the OrderLiveInterface callbacks, which
 * fill a header view and a RecyclerView of listings. The left button books the broadcast, and its
 * own text holds the booking state. The right button opens a chat with the first agent in
 * userList. Users who are not logged in go to NewLoginActivity first; the result comes back
 * through onActivityResult or an IMLoginEvent on EventBus, which is registered on create and
 * unregistered on destroy.
 */
package com.ralrolix.zhaopu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity
import com.ralrolix.zhaopu.adapter.OrderLiveAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.AgentBeen
import com.ralrolix.zhaopu.been.IMLoginEvent
import com.ralrolix.zhaopu.been.LiveDetailBean
import com.ralrolix.zhaopu.been.OrderLiveStatus
import com.ralrolix.zhaopu.been.OrderResult
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.interfaces.OrderLiveInterface
import com.ralrolix.zhaopu.model.OrderLiveModel
import com.ralrolix.zhaopu.model.PageResult
import com.ralrolix.zhaopu.util.DatetimeUtil
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.ShareUtils
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.zhouyou.http.exception.ApiException

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the model's callback target, so the model can call onData, onError, onOrder,
 * onOrderError and orderStatus on it.
 */
class OrderLiveActivity : BaseTitleActivity(), OrderLiveInterface, View.OnClickListener {

    /**
     * Built with this activity as its callback, and released in onDestroy.
     */
    private val orderLiveModel = OrderLiveModel(this)
    private var refreshLayout: SmartRefreshLayout? = null
    private var recycle_view: RecyclerView? = null
    /**
     * A fixed share link; unlike the title, text and image, onData never changes it.
     */
    private var shareUrl: String = "http://app.example/m/#/zbShare"
    private var shareTitle: String? = null
    private var shareText: String? = null
    private var shareImgUrl: String? = null
    /**
     * Throws if read before onActivityCreate assigns it, so model calls must come after that
     * point.
     */
    var liveId by Delegates.notNull<Int>()
    var liveHouse: String? = null
    /**
     * Records which button started the last login: 100 for booking, 1000 for the agent chat.
     * onEvent reads it to decide whether to open the chat.
     */
    var requestCode = 100

    companion object {

        /**
         * Passes the broadcast id and liveHouse as extras, under the keys that onActivityCreate
         * reads.
         */
        @JvmStatic
        fun startTo(context: Context, id: Int, liveHouse: String?) {
            val intent = Intent(context, OrderLiveActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("liveHouse", liveHouse)
            context.startActivity(intent)
        }
    }

    override fun setDividerVisibility(): Int = 0

    override fun setLayout(): Int = R.layout.activity_order_live


    /**
     * EventBus is registered before anything else, so an IMLoginEvent is not missed. A missing
     * "id" extra falls back to 0, and that 0 is still sent to getData. The first load runs only
     * after initView, because the callbacks write to views that initView assigns.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        liveId = intent.getIntExtra("id", 0)
        liveHouse = intent.getStringExtra("liveHouse")
        setTtle("直播预告")
        getRightView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.shop_detail_share, 0)
        getRightView().setOnClickListener {
            ShareUtils.showShare(this@OrderLiveActivity, shareTitle, shareText, shareUrl, shareImgUrl, "")
        }
        initView()
        initRefresh()
        orderLiveModel.getData(liveId)
    }


    /**
     * Refreshes through the refresh layout, so its listener reloads the data and the spinner stays
     * consistent.
     */
    override fun reGetData() {
        refreshLayout?.autoRefresh()
    }

    private fun initRefresh() {
        refreshLayout?.setOnRefreshListener {
            orderLiveModel.getData(liveId)
        }
    }

    lateinit var titleTv: TextView
    lateinit var subTitleTv: TextView
    lateinit var agentHead: ImageView
    lateinit var agentNameTv: TextView
    lateinit var orderNumTv: TextView
    lateinit var introduceTv: TextView
    lateinit var proTv: TextView
    lateinit var houseTypeTv: TextView
    lateinit var left_btn: TextView
    lateinit var right_btn: TextView
    lateinit var liveDetailTv: TextView

    var adapter: OrderLiveAdapter? = null

    /**
     * Assigns every lateinit view. Any callback that touches them before this runs would throw.
     * The header fields come from the inflated header view, and the two buttons come from the
     * activity layout.
     */
    private fun initView() {
        refreshLayout = findViewById(R.id.refreshLayout)
        recycle_view = findViewById(R.id.recycle_view)
        recycle_view?.run {
            layoutManager = LinearLayoutManager(this@OrderLiveActivity)
        }
        // Starts with no data; onData fills it through setNewData.
        adapter = OrderLiveAdapter(null)
        val headerView = LayoutInflater.from(this).inflate(R.layout.adapter_live_order_header, null)

        adapter?.addHeaderView(headerView)
        recycle_view?.setAdapter(adapter)
        left_btn = findViewById(R.id.left_btn)
        right_btn = findViewById(R.id.right_btn)
        left_btn.setOnClickListener(this)
        right_btn.setOnClickListener(this)

        titleTv = headerView.findViewById(R.id.title_tv)
        subTitleTv = headerView.findViewById(R.id.sub_title_tv)
        agentHead = headerView.findViewById(R.id.agent_head_iv)
        agentNameTv = headerView.findViewById(R.id.agent_name_tv)
        orderNumTv = headerView.findViewById(R.id.order_num_tv)
        introduceTv = headerView.findViewById(R.id.introduce_tv)
        proTv = headerView.findViewById(R.id.pro_tv)
        houseTypeTv = headerView.findViewById(R.id.house_type_tv)
        liveDetailTv = headerView.findViewById(R.id.live_detail_tv)

        // The click is debounced. itemType 1 opens the listing detail directly. Any other type is
        // an ad: it opens detail by parsing adContentUrl as ShoppingInfo JSON, or opens
        // adContentUrl as a web page.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            RalrolixUtil.viewDebounceClick(view) {
                val shoppingInfo = adapter.data.get(position) as ShoppingInfo
                if (shoppingInfo.itemType == 1) {
                    ShopDetailActivity.startTo(this, adapter.data.get(position) as ShoppingInfo, view)
                } else {
                    if (shoppingInfo.isJump2DetailsFromAD) {
                        ShopDetailActivity.startTo(this, GsonUtils.fromJson(shoppingInfo.adContentUrl, ShoppingInfo::class.java))
                    } else {
                        WebBrowseActivity.startTo(this, "", shoppingInfo.adContentUrl)
                    }
                }
            }
        }
    }

    /**
     * Ends any running refresh or load-more, shows the exception message or a generic one, then
     * switches to the error layout.
     */
    override fun onError(e: ApiException?) {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.finishRefresh()
        }
        if (refreshLayout?.isLoading == true) {
            refreshLayout?.finishLoadMore()
        }
        val msg = e?.message
        if (msg != null) {
            RalrolixToast.showShort(msg)
        } else {
            RalrolixToast.showShort("未知错误")
        }
        statusLayoutManager.showErrorLayout()
    }

    /**
     * Booking failures only show a toast, and the page layout stays as it is.
     */
    override fun onOrderError(e: ApiException?) {
        val msg = e?.message
        if (msg != null) {
            RalrolixToast.showShort(msg)
        } else {
            RalrolixToast.showShort("未知错误")
        }
    }

    /**
     * Ends the refresh, shows the empty layout when houseList is empty, and fills the list and
     * header. Sections whose anchor or broadcast object is null keep their previous text. The
     * broadcast title, remark and cover also become the share content.
     */
    override fun onData(data: LiveDetailBean, pageResult: PageResult?) {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.finishRefresh()
        }
        if (ListUtil.isNull(data.houseList)) {
            statusLayoutManager.showEmptyLayout()
        }
        adapter?.setNewData(data.houseList)
        // Only types 1 and 2 set the section label; any other type leaves the previous text.
        if (data.type == 1) {
            houseTypeTv.text = "直播房源"
        } else if (data.type == 2) {
            houseTypeTv.text = "为您推荐"
        }
        data.cmsAnchor?.run {
            agentNameTv.text = this.name
            Glide.with(this@OrderLiveActivity).load(RalrolixUtil.getRealImgUrl(this.headPortraitUrl)).dontTransform()
                    .placeholder(R.mipmap.ic_mine_head_default).error(R.mipmap.ic_mine_head_default).into(agentHead)
            introduceTv.text = "简介:" + this.introduction
            proTv.text = "擅长:" + this.skill
        }
        data.cmsLiveBroadcast?.run {
            titleTv.text = this.title
            // startTime is parsed as "yyyy-MM-dd HH:mm:ss" twice, once for the date and once for
            // the start-time wording.
            subTitleTv.text = "${DatetimeUtil.formatDate(this.startTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")} ${DatetimeUtil.formatDate(this.startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm准时开播")}"
            val initialAppointNumber = this.initialAppointNumber
            // Counts above 10000 are shown in units of ten thousand. For example, 12345 gives
            // 1.2345, formatted as "1.23w", and 20000 gives "2.00", which becomes "2w" once ".00"
            // is removed. A count of exactly 10000 is shown as "10000".
            val order = if (this.initialAppointNumber > 10000) {
                String.format("%.2f", (initialAppointNumber / 10000f)).replace(".00", "") + "w"
            } else {
                "$initialAppointNumber"
            }
            orderNumTv.text = "$order" + "人预约"

            liveDetailTv.text = "直播描述:" + this.remark

            shareText = this.remark
            shareTitle = this.title
            shareImgUrl = this.coverUrl
        }
        // Only the first user becomes the chat agent. When userList is empty, the previous
        // agentInfo is kept.
        if (ListUtil.isNotNull(data.userList)) {
            agentInfo = data.userList[0]
        }
    }

    /**
     * Null until onData finds a user, and while it is null the chat actions do nothing.
     */
    var agentInfo: AgentBeen? = null
    /**
     * Status -1 restores the booking label. Any other result, including null, marks the broadcast
     * as booked and reloads it, so the booking count refreshes.
     */
    override fun onOrder(data: OrderResult?) {
        if (data != null && data.status == -1) {
            left_btn.text = "在线预约"
        } else {
            left_btn.text = "已预约"
            orderLiveModel.getData(liveId)
        }
    }

    /**
     * A null status or result leaves the button unchanged. The booked label marks it booked, and
     * any other result restores the booking label.
     */
    override fun orderStatus(data: OrderLiveStatus?) {
        data?.let {
            it.result?.let {
                if (it == "已预约") {
                    left_btn.text = "已预约"
                } else {
                    left_btn.text = "在线预约"
                }
            }
        }
    }

    /**
     * Both buttons first check login and record the matching request code, so the login return can
     * be routed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_btn -> {
                if (UserModel.isNoLogin()) {
                    requestCode = 100
                    NewLoginActivity.startTo(this, false, 100)
                } else {
                    // The click action depends on the button's current text. If the text matches
                    // neither label, the click does nothing.
                    if ("在线预约" == left_btn.text) {
                        MessageDialog.Builder(this)
                                .setMessage("是否预约此次直播?")
                                .setPostButtonText("是")
                                .setNegativeButtonText("否")
                                .setOnClickListener(object : MessageDialog.onClickListener {
                                    override fun onSure() {
                                        // The result arrives in onOrder or onOrderError.
                                        orderLiveModel.order(liveId)
                                    }

                                    override fun onCancel() {
                                    }
                                }).build().show()
                    } else if ("已预约" == left_btn.text) {
                        RalrolixToast.showShort("已预约，请勿重复预约！")
                    }

                }
            }
            R.id.right_btn -> {
                if (UserModel.isNoLogin()) {
                    requestCode = 1000
                    NewLoginActivity.startTo(this, false, 1000)
                } else {
                    // With no agent loaded yet, the click does nothing.
                    agentInfo?.let {
                        // Reports statistic type 3 for this broadcast, the same call that onEvent
                        // makes.
                        orderLiveModel.statistics(3, liveId)
                        val msg2Agent = "我正在看《${shareTitle}》的直播，有些问题想咨询。"
                        ConversationActivity.startConversation(
                                this@OrderLiveActivity,
                                it.imAccount,
                                it.userName,
                                it.userId,
                                it.phonenumber,
                                msg2Agent)
                        // Reloads the page three seconds after the chat opens, on the main
                        // thread's looper.
                        Handler().postDelayed({ orderLiveModel.getData(liveId) }, 3000)
                    }
                }
            }
        }
    }

    /**
     * The model is released before EventBus unregisters, and both happen before super.onDestroy.
     */
    override fun onDestroy() {
        orderLiveModel.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A successful IM login opens the agent chat, but only when the login was started from the
     * right button.
     */
    @Subscribe
    fun onEvent(event: IMLoginEvent) {
        if (event.isSuccess && requestCode == 1000) {
            agentInfo?.let {
                orderLiveModel.statistics(3, liveId)
                val msg2Agent = "我正在看《${shareTitle}》的直播，有些问题想咨询。"
                ConversationActivity.startConversation(
                        this@OrderLiveActivity,
                        it.imAccount,
                        it.userName,
                        it.userId,
                        it.phonenumber,
                        msg2Agent)
                Handler().postDelayed({ orderLiveModel.getData(liveId) }, 3000)
            }
        }
    }

    /**
     * Uses the requestCode parameter here, not the field. Either code with RESULT_OK refreshes
     * only the booking status. For code 1000, the chat itself opens through onEvent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1000 && resultCode == Activity.RESULT_OK -> {
                orderLiveModel.getOrderStatus(liveId)
            }
            // 登录完同时获取预约状态
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                orderLiveModel.getOrderStatus(liveId)
            }
        }
    }
}
