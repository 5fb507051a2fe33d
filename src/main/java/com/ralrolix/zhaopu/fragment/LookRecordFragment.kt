/*
 * Shows a paged, pull-to-refresh list of house-viewing records, choosing between two record kinds
 * by whether the title argument contains 新盘. The refresh and load-more callbacks ask
 * TakeLookRecordModel for data through getData or getData2, and the model answers through the
 * LookRecordInterface callbacks onData, onData2 and onError, which fill the shared mList that the
 * adapter renders. Item and child clicks open detail or feedback screens, and a child click on a
 * second-kind record also remembers it in itemSelect. EventBus events start a fresh refresh, and a
 * location message uses itemSelect to ask the model for a position check; a positive check then
 * asks the model to confirm the viewing status.
 */
package com.ralrolix.zhaopu.fragment

import android.os.Bundle
import android.util.Log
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
import com.ralrolix.zhaopu.activity.LookDetailActivity
import com.ralrolix.zhaopu.activity.LookFeedbackActivity
import com.ralrolix.zhaopu.adapter.LookHouseRecordAdapter
import com.ralrolix.zhaopu.api.Api
import com.ralrolix.zhaopu.been.CheckPosition
import com.ralrolix.zhaopu.been.CommentEvent
import com.ralrolix.zhaopu.been.LookHouseRecord
import com.ralrolix.zhaopu.been.SecondLookHouseRecord
import com.ralrolix.zhaopu.been.UpdateLookStatusEvent
import com.ralrolix.zhaopu.interfaces.ILookRecord
import com.ralrolix.zhaopu.interfaces.LookRecordInterface
import com.ralrolix.zhaopu.model.PageResult
import com.ralrolix.zhaopu.model.TakeLookRecordModel
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key under which newInstance stores the title and onCreate reads it back; the title then
 * picks the record kind throughout the fragment.
 */
private const val ARG_PARAM1 = "title"

/**
 * A simple [Fragment] subclass.
 * Use the [LookRecordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LookRecordFragment : Fragment(), LookRecordInterface {
    /**
     * A null title, or one without 新盘, selects SecondLookHouseRecord data via getData2; otherwise
     * LookHouseRecord data is loaded via getData.
     */
    private var mTitle: String? = null
    /**
     * Created in onViewCreated with this fragment as its callback target, and released in
     * onDestroy.
     */
    private var model: TakeLookRecordModel? = null
    private var empty: RelativeLayout? = null
    private var mSmart: SmartRefreshLayout? = null
    private var rcv: RecyclerView? = null
    /**
     * Backing list shared with the adapter; it holds only one record kind at a time, which is why
     * the click listeners can cast items to the kind matching mTitle.
     */
    private val mList: MutableList<ILookRecord> = mutableListOf()
    lateinit var adapter: LookHouseRecordAdapter
    /**
     * Second-kind record last tapped through a child view; getLocationData and onCheckPos act on
     * it, and it stays null until such a tap.
     */
    private var itemSelect: SecondLookHouseRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.let {
            mTitle = it.getString(ARG_PARAM1)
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
        empty = view.findViewById(R.id.empty_lin)
        mSmart = view.findViewById(R.id.smart_refresh_layout)
        rcv = view.findViewById(R.id.recycle_view)
        // The adapter receives the same list instance, so later changes to mList followed by
        // notify calls are what update the screen.
        adapter = LookHouseRecordAdapter(mTitle ?: "", mList)
        adapter.setOnItemClickListener { adapter, view, position ->
            var id: String? = null
            var source: String? = null
            // For the second kind both id and source are read; for 新盘 records only lookId is read
            // and source stays null.
            if (mTitle == null || !mTitle!!.contains("新盘")) {
                val item = adapter.getItem(position) as SecondLookHouseRecord
                id = item.id
                source = item.source
            } else {
                id = (adapter.getItem(position) as LookHouseRecord).lookId
            }
            // LookDetailActivity gets 1 when the title contains 新盘, else 0; if the id is null or
            // the fragment has no context, nothing opens.
            val isSecondHouse = (mTitle != null && mTitle!!.contains("新盘"))
            id?.let {
                context?.let { it1 ->
                    LookDetailActivity.start(
                            it1,
                            it,
                            if (isSecondHouse) 1 else 0,
                            source = source
                    )
                }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.feedback_tv) {
                if (mTitle != null && mTitle!!.contains("新盘")) {
                    val item = adapter.getItem(position) as LookHouseRecord
                    val title = (view as TextView).text
                    // For 新盘 records only the 去评价 text opens feedback, with houseFlag 1
                    // (isSecHouse is always true in this branch), type 1 and a project name joined
                    // with hyphens from city, premises and property type, e.g. A-B-C.
                    if (title == "去评价") {
                        val isSecHouse = mTitle != null && mTitle!!.contains("新盘")
                        context?.let {
                            item.lookId?.let { it1 ->
                                LookFeedbackActivity.start(
                                        it, if (isSecHouse) 1 else 0
                                        , 1, it1,
                                        projectName = "${item.cityName}-${item.premisesName}-${item.propertyType}",
                                )
                            }
                        }
                    }
                } else {
                    // Stored before the text is checked, so a later location event refers to this
                    // record whichever text was shown.
                    itemSelect = adapter.getItem(position) as SecondLookHouseRecord
                    // 待确认看房 opens the detail screen with flag 0 and the record's source; 去评价 opens
                    // feedback with houseFlag 0, type 1 and the house name.
                    if ((view as TextView).text== "待确认看房") {
                        context?.let {
                            itemSelect?.id?.let { it1 ->
                                LookDetailActivity.start(
                                        it,
                                        it1, 0,
                                        itemSelect?.source
                                )
                            }
                        }
                    } else if (view.text == "去评价") {
                        context?.let {
                            itemSelect?.id?.let { it1 ->
                                LookFeedbackActivity.start(it, houseFlag = 0, type = 1,
                                        id = it1, projectName = itemSelect?.houseName,
                                source = itemSelect?.source)
                            }
                        }
                    }
                }


            }

        }
        rcv?.adapter = adapter
        model = TakeLookRecordModel(this)
        // Refresh asks for data with (true, false) and load-more with (false, true); onData and
        // onData2 end whichever animation their PageResult flags name.
        mSmart?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mTitle != null && mTitle!!.contains("新盘")) {
                    model?.getData(true, false)
                } else model?.getData2(true, false)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mTitle != null && mTitle!!.contains("新盘")) {
                    model?.getData(false, true)
                } else model?.getData2(false, true)

            }
        })
        // Triggers the refresh callback 500 ms after setup, which performs the first load.
        mSmart?.autoRefresh(500)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment LookRecordFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
                LookRecordFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }

    /**
     * Both event types reload the list through the same onRefresh path as a manual pull.
     */
    @Subscribe
    fun onEvent(event: CommentEvent) {
        mSmart?.autoRefresh()
    }

    @Subscribe
    fun onEvent(event: UpdateLookStatusEvent) {
        mSmart?.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Lets the model release its own resources after the fragment has stopped receiving
        // events.
        model?.onDestroy()
    }

    override fun onError(e: ApiException?) {
        // Both animations are checked separately because the failed request may have been a
        // refresh or a load-more.
        if (mSmart?.isRefreshing == true) mSmart?.finishRefresh()
        if (mSmart?.isLoading == true) mSmart?.finishLoadMore()
        RalrolixToast.showShort(e?.message)
        // The empty view appears only when nothing is already listed, so a failed load-more keeps
        // existing items visible.
        if (ListUtil.isNull(mList)) empty?.visibility = View.VISIBLE
    }

    /**
     * Page 1 clears and refills the list and calls setNewData; a later page appends, e.g. 20 old
     * items plus 10 new ones insert positions 20 to 29.
     */
    override fun onData(s: List<LookHouseRecord>?, pageResult: PageResult) {
        if (pageResult.isRefresh) mSmart?.finishRefresh()
        if (pageResult.isLoadMore) mSmart?.finishLoadMore()
        // Hidden first, then shown again only when page 1 comes back empty.
        empty?.visibility = View.GONE
        if (ListUtil.isNotNull(s)) {
            if (pageResult.pageNo == 1) {
                mList.clear()
            }
            // Read after any clear, so the inserted range starts at the first new item.
            val oldSize = mList.size
            mList.addAll(s!!)
            if (pageResult.pageNo == 1) {
                adapter.setNewData(mList)
            } else {
                adapter.notifyItemRangeInserted(oldSize, s.size)
            }
        } else {
            if (pageResult.pageNo == 1) {
                empty?.visibility = View.VISIBLE
                mList.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onData2(s: List<SecondLookHouseRecord>?, pageResult: PageResult) {
        if (pageResult.isRefresh) mSmart?.finishRefresh()
        if (pageResult.isLoadMore) mSmart?.finishLoadMore()
        empty?.visibility = View.GONE
        // Page 1 replaces the list, and later pages append. An empty first page clears the list
        // and shows the empty view. An empty later page leaves the current items in place.
        if (ListUtil.isNotNull(s)) {
            if (pageResult.pageNo == 1) {
                mList.clear()
            }
            val oldSize = mList.size
            mList.addAll(s!!)
            if (pageResult.pageNo == 1) {
                adapter.setNewData(mList)
            } else {
                adapter.notifyItemRangeInserted(oldSize, s.size)
            }
        } else if (pageResult.pageNo == 1) {
            empty?.visibility = View.VISIBLE
            mList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Delivered on the main thread; loc is built as "longitude,latitude", so 116.4 and 39.9 give
     * "116.4,39.9".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationData(message: Api.SimpleMessage) {
        Log.d("getLocationData", message.toString())
        if (message.type == Api.RalrolixEvent.LOCATION) {
            val loc = "${message.location.longitude},${message.location.latitude}"
            // No check is requested until a child click has stored a record in itemSelect.
            itemSelect?.let { model?.checkLocation(it.id, loc, it.source) }
        }
    }

    /**
     * Only an explicit true confirms the viewing; false or null leaves it unchanged, and the
     * record used is whatever itemSelect holds when the result arrives.
     */
    override fun onCheckPos(result: CheckPosition) {
        if (result.isCheck == true) itemSelect?.id?.let {
            model?.modifyLookStatusSure(it,
                    itemSelect?.source
            )
        }
    }

    override fun onLookSureSuccess(result: String?) { }
}
