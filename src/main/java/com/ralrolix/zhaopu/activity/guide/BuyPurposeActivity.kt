/*
 * Shows a guide screen where the user picks a buying purpose and new versus second-hand housing,
 * then opens PurposeListActivity with four option groups. The groups are budget, region, area and
 * tags, fetched in parallel and built into PurposeItem objects by compose. allList keeps the last
 * group set sent onward. On a reload, or when a PurposeFindShopEvent arrives, changeSelect copies
 * node selections between group lists so earlier choices survive. EventBus registration happens in
 * initView and is undone in onDestroy.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log

import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.activity.start.MainActivity
import com.ralrolix.zhaopu.adapter.guide.BuyPurposeAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.BizInfo
import com.ralrolix.zhaopu.been.IInfo
import com.ralrolix.zhaopu.been.Node
import com.ralrolix.zhaopu.been.PurposeBean
import com.ralrolix.zhaopu.been.PurposeItem
import com.ralrolix.zhaopu.databinding.ActivityBuyPurposeBinding
import com.ralrolix.zhaopu.event.AddDemandEvent
import com.ralrolix.zhaopu.event.PurposeFindShopEvent
import com.ralrolix.zhaopu.model.HouseUpBeen
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import qiu.niorgai.StatusBarCompat

class BuyPurposeActivity : BaseBindingActivity<ActivityBuyPurposeBinding>() {

    /**
     * Starts with no data; initData fills it with the three purpose options.
     */
    val mAdapter by lazy { BuyPurposeAdapter(null) }
    /**
     * Read lazily from the extras set by start, so it is only touched after the activity has its
     * intent.
     */
    val bizId by lazy { intent.getStringExtra("bizId") }
    val bizName by lazy { intent.getStringExtra("bizName") }
    // 0: second-hand, 1: new, 2: nothing chosen yet
    var houseFlag: Int by Delegates.observable(2) { _, _, newValue ->
        when (newValue) {
            // The observer fires only on assignment, never for the initial value 2. The chosen
            // button gets the blue shape and white text, and the other one is greyed.
            0 -> {
                mBinding.newLin.setBackgroundResource(R.drawable.circle_shape)
                mBinding.newTv.setTextColor(Color.parseColor("#FFB3BAC5"))
                mBinding.secondLin.setBackgroundResource(R.drawable.circle_blue_shape)
                mBinding.secondTv.setTextColor(Color.WHITE)
            }
            1 -> {
                mBinding.newLin.setBackgroundResource(R.drawable.circle_blue_shape)
                mBinding.newTv.setTextColor(Color.WHITE)
                mBinding.secondLin.setBackgroundResource(R.drawable.circle_shape)
                mBinding.secondTv.setTextColor(Color.parseColor("#FFB3BAC5"))
            }
            2 -> {
                mBinding.newLin.setBackgroundResource(R.drawable.circle_shape)
                mBinding.newTv.setTextColor(Color.parseColor("#FFB3BAC5"))
                mBinding.secondLin.setBackgroundResource(R.drawable.circle_shape)
                mBinding.secondTv.setTextColor(Color.parseColor("#FFB3BAC5"))
            }
        }
    }
    /**
     * Stays null until a purpose is tapped; it is then sent onward as an empty string.
     */
    var purposeId: Int? = null
    val list = mutableListOf<PurposeBean>()
    /**
     * Holds the last loaded groups, whose node selections are carried over on the next load.
     */
    val allList = mutableListOf<PurposeItem>()

    override fun initView() {
        EventBus.getDefault().register(this)
        StatusBarCompat.translucentStatusBar(this, true)
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.skipTv.setOnClickListener {
            // 跳过
            MainActivity.startMain(this)
            EventBus.getDefault().post(AddDemandEvent(true))
            finish()
        }
        mBinding.recycleView.adapter = mAdapter
        // Works as a single choice: the tapped bean is selected and every other bean is cleared,
        // then the whole list is redrawn.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data
            val item = adapter.getItem(position) as PurposeBean
            data.forEach {
                if (it == item) {
                    this.purposeId = item.id
                    (it as PurposeBean).select = true
                } else {
                    (it as PurposeBean).select = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        initData()

        mBinding.pageNext.setOnClickListener {
            // Value 2 means neither housing button was pressed, so no request is made.
            if (houseFlag == 2) {
                RalrolixToast.showShort("请选择您想买新盘还是二手")
                return@setOnClickListener
            }
            getData()
        }
        mBinding.pageUp.setOnClickListener { finish() }
        mBinding.newLin.setOnClickListener {
            houseFlag = 1
        }
        mBinding.secondLin.setOnClickListener {
            houseFlag = 0
        }
    }

    private fun initData() {
        list.add(PurposeBean(0, R.drawable.ic_money_pp, "投资增值"))
        list.add(PurposeBean(1, R.drawable.ic_myself_pp, "自己使用"))
        list.add(PurposeBean(2, R.drawable.ic_all_pp, "投资兼使用"))
        mAdapter.setNewData(list)
    }

    private fun getData() {
        // Built with the saved city id for the region request.
        val houseUpBeen = HouseUpBeen("", 0, UserModel.getSavedCityId().toString(), 200)
        val priceIn = NetUtils.apiService.sellPrice()
            .flatMap {
                compose("1", "您的预算大概是多少", it, "不限")
            }
        val locationIn = NetUtils.apiService.newRegion(houseUpBeen)
            .flatMap {
                compose("2", "您想在哪里投资", it, "不限")
            }
        val areaIn = NetUtils.apiService.getArea()
            .flatMap {
                compose("3", "您想购买多大的面积", it, "不限")
            }
        val otherIn = NetUtils.apiService.getTags(BizInfo(bizId, UserModel.getSavedCityId().toString(), null))
            .flatMap { compose("4", "您还有其它需求吗", it) }
        val listNow = mutableListOf<PurposeItem>()
        // concatArrayEager runs the four requests together but emits in ids 1 to 4. If any request
        // fails, the whole stream ends in onFailure and the next screen is not opened.
        Observable.concatArrayEager(priceIn, locationIn, areaIn, otherIn)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<PurposeItem>(this) {
                override fun onSuccess(t: PurposeItem) {
                    Log.d("PurposeItem", t.toString())
                    listNow.add(t)
                }

                override fun onFailure(e: Throwable?) {
                    e?.printStackTrace()
                    RalrolixToast.showShort("数据加载出错")
                }

                override fun onComplete() {
                    super.onComplete()
                    // On the first load the groups are stored as they are. On later loads,
                    // previous selections are copied onto the fresh nodes before allList is
                    // replaced.
                    if (ListUtil.isNull(allList))
                        allList.addAll(listNow)
                    else {
                        changeSelect(listNow, allList)
                        allList.clear()
                        allList.addAll(listNow)
                    }
                    // listNow shares its objects with allList, so selections made on these items
                    // are visible to changeSelect here.
                    PurposeListActivity.start(
                        this@BuyPurposeActivity,
                        1,
                        1,
                        listNow,
                        bizId.toInt(),
                        bizName,
                        houseFlag,
                        purposeId?.toString() ?: ""
                    )
                }
            })
    }

    /**
     * Turns each IInfo into a Node, with value as id and label as title. If addNodeTitle is
     * non-empty and absent, a node with that title and an empty id goes to the front. Example:
     * labels A and B with "不限" give ["不限"(""), A, B]. A null result yields just the added node, or
     * an empty list when addNodeTitle is null.
     */
    private fun compose(
        id: String,
        title: String,
        base: BaseResult<List<IInfo>>,
        addNodeTitle: String? = null
    ): ObservableSource<out PurposeItem> {
        val purposeItem = PurposeItem()
        purposeItem.id = id
        purposeItem.title = title
        val nodes = mutableListOf<Node>()
        base.result?.forEach {
            val node = Node()
            node.id = it.value
            node.title = it.label
            nodes.add(node)
        }
        if (!TextUtils.isEmpty(addNodeTitle) && nodes.none { it.title == addNodeTitle }) {
            val node = Node()
            node.id = ""
            node.title = addNodeTitle
            nodes.add(0, node)
        }
        // Gives the catch-all option an empty id even when the server already sent it with a
        // value. With a null addNodeTitle, any node whose title is null is blanked instead.
        nodes.forEach {
            if (it.title == addNodeTitle)
                it.id = ""
        }
        purposeItem.list = nodes
        return Observable.just(purposeItem)
    }

    /**
     * For each group in s, finds the groups in c with the same id. Each node then takes the select
     * flag of the last node in that group with the same id, or false if there is none. Example: if
     * c's group 2 has node "5" selected, s's node "5" in group 2 becomes selected. Nodes of a
     * group with no match in c keep their flag, and null lists make this a no-op.
     */
    fun changeSelect(s: MutableList<PurposeItem>?, c: MutableList<PurposeItem>?) {
        s?.forEach { new ->
            new.list?.forEach { node ->
                c?.forEach { code ->
                    if (new.id == code.id) {
                        val temp = code.list?.findLast { it.id == node.id }
                        val select = temp?.select ?: false
                        node.select = select
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Subscribe
    fun onEvent(event: PurposeFindShopEvent) {
        // Copies selections made on the next screen back into allList, so a later getData keeps
        // them.
        changeSelect(allList, event.list as MutableList<PurposeItem>)
    }

    @Subscribe
    fun onEvent(event: AddDemandEvent) {
        // A successful demand elsewhere closes this guide screen too.
        if (event.success)
            finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bizId: String, bizName: String) {
            val starter =
                Intent(context, BuyPurposeActivity::class.java).putExtra("bizId", bizId).putExtra("bizName", bizName)
            context.startActivity(starter)
        }
    }
}
