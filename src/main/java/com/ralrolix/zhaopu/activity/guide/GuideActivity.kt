/*
 * Lists the top-level business categories for the saved city and sends a tap either to a buying
 * flow or to a rental questionnaire. getData fills the grid and runs again whenever a SelectCity
 * event arrives. getNexPageData starts four option requests and turns each result into a
 * PurposeItem through compose. It collects the items in order and opens PurposeListActivity once
 * all have completed. The activity registers with ActivityTool and EventBus in initView, releases
 * both in onDestroy, and finishes itself when an AddDemandEvent reports success.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.ralrolix.zhaopu.activity.SelectAddressActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.activity.start.MainActivity
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration
import com.ralrolix.zhaopu.adapter.guide.GuideAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.BizInfo
import com.ralrolix.zhaopu.been.CityBean
import com.ralrolix.zhaopu.been.GridHeaderBean
import com.ralrolix.zhaopu.been.IInfo
import com.ralrolix.zhaopu.been.Node
import com.ralrolix.zhaopu.been.PurposeItem
import com.ralrolix.zhaopu.been.SelectCity
import com.ralrolix.zhaopu.databinding.ActivityGuideBinding
import com.ralrolix.zhaopu.event.AddDemandEvent
import com.ralrolix.zhaopu.model.HouseUpBeen
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate
import com.ralrolix.zhaopu.util.ActivityTool
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.UIUtils
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qiu.niorgai.StatusBarCompat

class GuideActivity : BaseBindingActivity<ActivityGuideBinding>() {

    lateinit var delegate: LocFunctionRequestDelegate

    /**
     * Created lazily with no data; getData fills it later through setNewData.
     */
    val mAdapter: GuideAdapter by lazy {
        GuideAdapter(null)
    }

    override fun initView() {
        ActivityTool.addActivity(this)
        StatusBarCompat.translucentStatusBar(this,true)
        EventBus.getDefault().register(this)
        mBinding.backIv.setOnClickListener {
            finish()
        }
        mBinding.skipTv.setOnClickListener {
            MainActivity.startMain(this)
            finish()
        }
        mBinding.cityTv.setOnClickListener {
            SelectAddressActivity.startTo(this)
        }

        mBinding.cityTv.text = UserModel.getSavedCityName()

        mBinding.recycleView.adapter = mAdapter
        val decoration = GridDividerDecoration(3, UIUtils.dp2px(30F),false)
        decoration.setStartFrom(0)
        decoration.setEndFromSize(0)
        mBinding.recycleView.addItemDecoration(decoration)

        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.getItem(i) as GridHeaderBean
            val s = bean.name
            // A name containing the character in this literal goes to BuyPurposeActivity with the
            // category id and name. Every other category builds the four-question rental flow
            // first.
            if (s.contains("\u4e70")) {
                BuyPurposeActivity.start(this, bean.id.toString(), s)
            } else {
                getNexPageData(bean.id.toString(), s)
            }
        }
        getData()
    }

    private fun getData() {
        NetUtils.apiService.getMainItem(CityBean("${UserModel.getSavedCityId()}"))
                .compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<BaseResult<MutableList<GridHeaderBean>>>(this) {
                    override fun onSuccess(bean: BaseResult<MutableList<GridHeaderBean>>) {
                        // Keeps only items whose bizType is "0" and drops any whose name contains
                        // the excluded literal. The rest are sorted by orderNum in ascending
                        // order. A null result passes null to setNewData.
                        mAdapter.setNewData(bean.result?.filter { it.bizType == "0" }?.filter { !it.name.contains("\u5382\u623f") }?.sortedBy { it.orderNum }?.toMutableList())
                    }

                    override fun onFailure(e: Throwable?) {
                        RalrolixToast.showShort(e?.message)
                    }

                })
    }

    /**
     * Uses the main thread because it writes to cityTv. getData reads the city id from UserModel,
     * not from this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(city: SelectCity?) {
        city?.let {
            mBinding.cityTv.text = it.cityName
            getData()
        }
    }
    /**
     * With no thread mode given, EventBus delivers this on the thread that posted the event, and
     * finish is called there.
     */
    @Subscribe
    fun onEvent(addDemandEvent: AddDemandEvent) {
        if (addDemandEvent.success) {
           finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        ActivityTool.finishActivity(this)
        // Pairs with the register call in initView. Without it, the destroyed activity would stay
        // subscribed and keep receiving events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 合并四个问题的选项数据，全部加载完后进入需求列表页
     */
    private fun getNexPageData(bizId: String, bizName: String) {
        val been = HouseUpBeen("", 0, UserModel.getSavedCityId().toString(), 200)
        val region = NetUtils.apiService.secondRegion(been)

        val region2 = region.flatMap {
            compose("1", "您想租哪里", it,"不限")
        }
        val area = NetUtils.apiService.getArea()
        val area2 = area.flatMap {
            compose("2", "您想租多大的面积", it,"不限")
        }

        val rentPrice = NetUtils.apiService.rentPrice()
        val rentPrice2 = rentPrice.flatMap {
            compose("3", "您能接受的月租金是多少", it,"不限")
        }

        val tag = NetUtils.apiService.getTags(BizInfo(bizId, UserModel.getSavedCityId().toString(), null))
        val tag2 = tag.flatMap {
            // No addNodeTitle is passed, so the tag question gets no placeholder option.
            compose("4", "您还有其它需求吗", it)
        }

        // concatArrayEager runs the four sources together but emits in question order 1 to 4.
        val list = ArrayList<PurposeItem>()
        Observable.concatArrayEager(region2, area2, rentPrice2, tag2)
                .compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<PurposeItem>(this) {
                    override fun onSuccess(bean: PurposeItem) {
                        Log.d("PurposeItem", bean.toString())
                        list.add(bean)
                    }

                    override fun onFailure(e: Throwable?) {
                        e?.printStackTrace()
                        RalrolixToast.showShort("数据加载出错")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Reached only after all four sources finish, so list holds every question
                        // that was emitted.
                        PurposeListActivity.start(this@GuideActivity, 2, 1, list, bizId.toInt(), bizName, 0, null)
                    }

                })
    }


    /**
     * Copies each IInfo into a Node, with value becoming id and label becoming title. If
     * addNodeTitle is non-empty and no node already has that title, a node with that title and an
     * empty id is inserted at index 0. Example: labels [A, B] become [placeholder, A, B]. A null
     * result with a placeholder title yields just [placeholder]; with no placeholder title it
     * yields an empty list.
     */
    private fun compose(id: String, title: String, it: BaseResult<List<IInfo>>,
                        addNodeTitle:String? =null): Observable<PurposeItem> {
        val item = PurposeItem()
        item.id = id
        item.title = title
        val mutableListOf:MutableList<Node> = arrayListOf()
        it.result?.forEach {
            val node = Node()
            node.id = it.value
            node.title = it.label
            mutableListOf.add(node)
        }
        if (!TextUtils.isEmpty(addNodeTitle)){
            //在此添加不限选项
            if (!mutableListOf.any { it.title == addNodeTitle }){
                val node = Node()
                node.id = ""
                node.title = addNodeTitle
                mutableListOf.add(0,node)
            }
        }

        // Forces the id of any node titled addNodeTitle to empty, including one that came from the
        // server. Example: [A, placeholder with id 5] becomes [A, placeholder with id ""]. When
        // addNodeTitle is null, this also clears the id of any node whose title is null.
        mutableListOf.forEach {
            //重置id
            if (it.title == addNodeTitle){
                it.id = ""
            }
        }

        item.list = mutableListOf
        // Wrapped with just so it can be returned from flatMap; it emits one item and then
        // completes.
        return Observable.just(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }

    }

}
