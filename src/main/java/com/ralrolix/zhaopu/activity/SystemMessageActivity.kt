/*
 * Shows a list of notices fetched through NoticeModel, which reports back to this activity through
 * the NoticeInterface callbacks onData and onError. A pull-to-refresh gesture or the first
 * autoRefresh calls model.getNotice(). onData then ends the refresh animation and loads the
 * filtered items into the adapter. Tapping an item marks it read and parses its ext JSON to open a
 * screen chosen by its type. While the EventBus registration is active, from onActivityCreate to
 * onDestroy, a NoticeMsgStatusChange event with isChange set reloads the list.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.SysMessageAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.LiveDetailBean
import com.ralrolix.zhaopu.been.MessageHouseBean
import com.ralrolix.zhaopu.been.MineInfoRspBean
import com.ralrolix.zhaopu.been.NoticeMsgStatusChange
import com.ralrolix.zhaopu.been.NotifyData
import com.ralrolix.zhaopu.interfaces.NoticeInterface
import com.ralrolix.zhaopu.model.NoticeModel
import com.ralrolix.zhaopu.util.GsonUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.zhouyou.http.exception.ApiException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SystemMessageActivity : BaseTitleActivity(), NoticeInterface {

    /**
     * The adapter starts with no data; items only arrive through setNewData in onData.
     */
    private val mAdapter by lazy { SysMessageAdapter(null) }
    /**
     * Created lazily on first use, with this activity passed as the callback target for notice
     * results.
     */
    val model by lazy { NoticeModel(this) }
    private var rcv: RecyclerView? = null
    private var mSmart: SmartRefreshLayout? = null

    override fun setLayout(): Int {
        return R.layout.activity_system_message
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle("系统通知")
        // This registration is required for onNoticeMsgStatusChange to receive events, and it is
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mSmart = findViewById(R.id.smart_refresh_layout)
        rcv = findViewById(R.id.recycle_view)
        rcv?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as NotifyData
            // setRead is sent for every tapped item before navigation, even when its type matches
            // no branch below.
            model.setRead(bean.id)
            // Each branch deserializes bean.ext. For the house types, no screen opens when the
            // parsed id is null. Type "2" passes the whole MineInfoRspBean. Type "80" opens the
            // same detail screen as "70", but with 0 and house.source instead of 1.
            when(bean.type){
                "2" -> MinePersonInfoActivity.startTo(this, GsonUtil.GsonToBean<MineInfoRspBean>(bean.ext,
                    MineInfoRspBean::class.java))

                "70" -> GsonUtil.GsonToBean<MessageHouseBean>(bean.ext,
                    MessageHouseBean::class.java).id?.let {
                    LookDetailActivity.start(this,
                        it, 1
                    )
                }

                "80" -> GsonUtil.GsonToBean<MessageHouseBean>(bean.ext,
                    MessageHouseBean::class.java).let { house ->
                    house.id?.let {
                        LookDetailActivity.start(this,
                            it, 0, house.source
                        )
                    }
                }

                "90" -> GsonUtil.GsonToBean<MessageHouseBean>(bean.ext,
                    MessageHouseBean::class.java).id?.let {
                    NewEstateDealDetailActivity.start(
                        this,
                        it
                    )
                }
                "100" ->
                    GsonUtil.GsonToBean<MessageHouseBean>(bean.ext,
                        MessageHouseBean::class.java).id?.let {
                        DeliveryActivity.start(
                            this,
                            it
                        )
                    }

                "110" -> GsonUtil.GsonToBean<MessageHouseBean>(bean.ext,
                    MessageHouseBean::class.java).id?.let {
                    SecondDealDetailActivity.start(
                        this,
                        it
                    )
                }
            }
        }
        // The refreshLayout argument is unused; the refresh is ended by finishRefresh in onData or
        // onError.
        mSmart?.setOnRefreshListener { refreshLayout: RefreshLayout -> model.getNotice() }
        // Triggers the refresh listener, so the first load takes the same path as a manual pull.
        mSmart?.autoRefresh()
    }

    override fun onData(datas: MutableList<NotifyData>?) {
        mSmart?.finishRefresh()
        // Only these types are kept. For example, items of types "2", "5" and "80" become "2" and
        // "80". A null list passes null to setNewData.
        mAdapter.setNewData(datas?.filter {
            it.type == "2" || it.type == "70" || it.type == "80" || it.type == "90" || it.type == "100"
        }?.toMutableList())
    }

    /**
     * Ends the refresh so the indicator does not keep spinning; the toast text may be null when e
     * or its message is null.
     */
    override fun onError(e: ApiException?) {
        mSmart?.finishRefresh()
        RalrolixToast.showShort(e?.message)
    }

    /**
     * Required by NoticeInterface and left empty, because this screen does not use live data.
     */
    override fun onLiveSelectData(dataBean: LiveDetailBean?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeMsgStatusChange(messageEvent: NoticeMsgStatusChange?) {
        // Only a non-null event with isChange true reloads the list, and it runs on the main
        // thread as set by ThreadMode.MAIN.
        if (messageEvent != null){
            if (messageEvent.isChange){
                model.getNotice()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, SystemMessageActivity::class.java))
        }
    }

}
