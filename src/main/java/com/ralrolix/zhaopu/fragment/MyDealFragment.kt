/*
 * Shows the agent's deal records in a refreshable list, and the kind of record depends on whether
 * the "title" argument contains "新盘". With "新盘", pull-to-refresh and load-more call
 * MyDealRecordModel.getData, and results come back through onData as MyDealRecord items; otherwise
 * getData2 and onData2 handle MyDealRecord2 items. Both callbacks write into the one mList
 * instance that the adapter also holds, then notify the adapter. EventBus CommentEvent and
 * DeliveryEvent trigger a fresh refresh, and onDestroy unregisters from EventBus and releases the
 * model.
 */
package com.ralrolix.zhaopu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.DeliveryActivity
import com.ralrolix.zhaopu.activity.LookFeedbackActivity
import com.ralrolix.zhaopu.activity.NewEstateDealDetailActivity
import com.ralrolix.zhaopu.activity.SecondDealDetailActivity
import com.ralrolix.zhaopu.adapter.MyDealAdapter
import com.ralrolix.zhaopu.been.CommentEvent
import com.ralrolix.zhaopu.been.DeliveryEvent
import com.ralrolix.zhaopu.been.IDealRecord
import com.ralrolix.zhaopu.been.MyDealRecord
import com.ralrolix.zhaopu.been.MyDealRecord2
import com.ralrolix.zhaopu.interfaces.MyDealRecordInterface
import com.ralrolix.zhaopu.model.MyDealRecordModel
import com.ralrolix.zhaopu.model.PageResult
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 代理成交
 */
class MyDealFragment : Fragment(), MyDealRecordInterface {
    /**
     * Read once in onCreate and then tested for "新盘" everywhere; a null title fails that test, so
     * it takes the MyDealRecord2 path.
     */
    private var mTitle: String? = null
    /**
     * The same instance is given to the adapter, so onData and onData2 change it in place and only
     * notify the adapter; it holds one record type at a time, chosen by the title.
     */
    private val mList: MutableList<IDealRecord> = mutableListOf()
    private var rcv: RecyclerView? = null
    private var empty: RelativeLayout? = null
    /**
     * Assigned in onViewCreated; onData and onData2 use it, so model callbacks must not arrive
     * before the view is created.
     */
    lateinit var adapter: MyDealAdapter
    private var model: MyDealRecordModel? = null
    private var mSmart: SmartRefreshLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_look_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again while the fragment lives, and EventBus throws if an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        empty = view.findViewById(R.id.empty_lin)
        mSmart = view.findViewById(R.id.smart_refresh_layout)
        rcv = view.findViewById(R.id.recycle_view)
        // orEmpty passes "" to the adapter when no title was given.
        adapter = MyDealAdapter(mTitle.orEmpty(), mList)
        rcv?.adapter = adapter
        // The cast must match the title test, since the list holds MyDealRecord only under a "新盘"
        // title; a null dealId or id opens no screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mTitle?.contains("新盘") == true) {
                val r = (adapter.getItem(position) as MyDealRecord)
                context?.let {
                    r.dealId?.let { it1 ->
                        NewEstateDealDetailActivity.start(
                            it,
                            it1
                        )
                    }
                }
            } else {
                val r2 = (adapter.getItem(position) as MyDealRecord2)
                context?.let {
                    r2.id?.let { it1 ->
                        SecondDealDetailActivity.start(
                            it,
                            it1
                        )
                    }
                }
            }
        }
        // Only taps on feedback_tv act, and the action is chosen by the text the row currently
        // shows.
        adapter.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == R.id.feedback_tv) {
                if (mTitle?.contains("新盘") == true) {
                    val r = (adapter.getItem(position) as MyDealRecord)
                    if ((v as TextView).text == "去评价") {
                        context?.let {
                            // This branch already knows the title contains "新盘", so the first int
                            // argument is always 1 here.
                            r.dealId?.let { it1 ->
                                LookFeedbackActivity.start(
                                    it,
                                    if (mTitle?.contains("新盘") == true) 1 else 0,
                                    2,
                                    it1,
                                    r.projectInfo
                                )
                            }
                        }
                    }
                } else {
                    val r2 = (adapter.getItem(position) as MyDealRecord2)
                    val v2 = v as TextView
                    // "物业交割确认" and "查看物业交割" both open DeliveryActivity with the same id; any other
                    // text does nothing.
                    if (v2.text == "物业交割确认") {
                        context?.let {
                            r2.id?.let { it1 ->
                                DeliveryActivity.start(
                                    it,
                                    it1
                                )
                            }
                        }
                    } else if (v2.text == "查看物业交割") {
                        context?.let {
                            r2.id?.let { it1 ->
                                DeliveryActivity.start(
                                    it,
                                    it1
                                )
                            }
                        }
                    }
                }
            }
        }
        // Releases a model left from an earlier view before replacing it.
        model?.onDestroy()
        model = MyDealRecordModel(this)
        // Refresh passes (true, false) and load-more passes (false, true); onData and onData2 read
        // PageResult.isRefresh and isLoadMore to decide which spinner to finish.
        mSmart?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mTitle?.contains("新盘") == true) {
                    model?.getData(true, false)
                } else {
                    model?.getData2(true, false)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mTitle?.contains("新盘") == true) {
                    model?.getData(false, true)
                } else {
                    model?.getData2(false, true)
                }
            }

        })
        // Fires onRefresh after a 500 ms delay, which starts the first load.
        mSmart?.autoRefresh(500)
    }

    /**
     * A CommentEvent or DeliveryEvent re-runs onRefresh through autoRefresh.
     */
    @Subscribe
    fun onEvent(event: CommentEvent) {
        mSmart?.autoRefresh()
    }

    @Subscribe
    fun onEvent(event: DeliveryEvent) {
        mSmart?.autoRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            MyDealFragment().apply {
                arguments = Bundle().apply {
                    putString("title", param1)
                }
            }
    }

    /**
     * Pairs with the register call in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        model?.onDestroy()
    }

    /**
     * Stops whichever spinner is running; the empty view appears only when nothing is loaded, so
     * rows already shown stay after a failed load-more.
     */
    override fun onError(e: ApiException?) {
        if (mSmart?.isRefreshing == true) {
            mSmart?.finishRefresh()
        }
        if (mSmart?.isLoading == true) {
            mSmart?.finishLoadMore()
        }
        RalrolixToast.showShort(e?.message)
        if (ListUtil.isNull(mList)) {
            empty?.visibility = View.VISIBLE
        }
    }

    /**
     * Page 1 replaces the list and later pages append. For example, with 10 rows shown and page 2
     * returning 10, size is 10 and notifyItemRangeInserted(10, 10) runs. An empty page 1 clears
     * the list and shows the empty view, while an empty later page leaves the rows as they are.
     */
    override fun onData(s: MutableList<MyDealRecord>?, pageResult: PageResult) {
        if (pageResult.isRefresh) mSmart?.finishRefresh()
        if (pageResult.isLoadMore) mSmart?.finishLoadMore()
        empty?.visibility = View.GONE
        if (ListUtil.isNotNull(s)) {
            // Clearing before taking size makes a page-1 insert start at 0.
            if (pageResult.pageNo == 1) mList.clear()
            val size = mList.size
            mList.addAll(s!!)
            if (pageResult.pageNo == 1) {
                adapter.setNewData(mList)
            } else {
                adapter.notifyItemRangeInserted(size, s!!.size)
            }
        } else if (pageResult.pageNo == 1) {
            empty?.visibility = View.VISIBLE
            mList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same flow as onData, for MyDealRecord2 rows.
     */
    override fun onData2(s: MutableList<MyDealRecord2>?, pageResult: PageResult) {
        if (pageResult.isRefresh) mSmart?.finishRefresh()
        if (pageResult.isLoadMore) mSmart?.finishLoadMore()
        empty?.visibility = View.GONE
        if (ListUtil.isNotNull(s)) {
            if (pageResult.pageNo == 1) mList.clear()
            val size = mList.size
            mList.addAll(s!!)
            if (pageResult.pageNo == 1) {
                adapter.setNewData(mList)
            } else {
                adapter.notifyItemRangeInserted(size, s!!.size)
            }
        } else if (pageResult.pageNo == 1) {
            empty?.visibility = View.VISIBLE
            mList.clear()
            adapter.notifyDataSetChanged()
        }
    }
}
