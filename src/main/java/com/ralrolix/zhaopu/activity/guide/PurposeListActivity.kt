/*
 * Runs a two-page guide that shows groups of purpose options from a list passed in the intent and
 * builds a user demand from the user's selections. Page 1 shows the first two groups and opens
 * page 2 with the same extras; page 2 shows the rest and submits. Each item tap posts a
 * PurposeFindShopEvent, and every registered instance, including the page 1 screen underneath,
 * copies the selection flags into its own allList. AddDemandEvent(true) closes every open instance
 * once the guide is skipped or the dialog is confirmed.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.activity.start.MainActivity
import com.ralrolix.zhaopu.adapter.guide.PurposeListAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.IPurpose
import com.ralrolix.zhaopu.been.PurposeItem
import com.ralrolix.zhaopu.been.UserDemand
import com.ralrolix.zhaopu.databinding.ActivityPurposeListBinding
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.event.AddDemandEvent
import com.ralrolix.zhaopu.event.PurposeFindShopEvent
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import qiu.niorgai.StatusBarCompat

class PurposeListActivity : BaseBindingActivity<ActivityPurposeListBinding>() {

    /**
     * The extra must be present: the cast to a non-null list throws if it is missing, and params
     * reads groups 0 to 3 by position.
     */
    val allList by lazy { intent.getSerializableExtra("allList") as MutableList<IPurpose> }

    /**
     * With the default of -1, params takes the non-1 branch, which fills rent fields.
     */
    val mSellOrRent by lazy { intent.getIntExtra("type", -1) }

    val bizId by lazy { intent.getIntExtra("bizId", -1) }


    val bizName by lazy { intent.getStringExtra("bizName") }


    val houseFlag by lazy { intent.getIntExtra("houseFlag", -1) }


    val purposeId by lazy { intent.getStringExtra("purposeId") }


    /**
     * Page 1 when absent. Only pages 1 and 2 put any groups on screen.
     */
    val mPage by lazy { intent.getIntExtra("page", 1) }

    val mAdapter by lazy {
        // Passes null and fills the list later in getData. Each item callback goes out as an
        // event, so selections reach every instance through onEvent, not directly.
        PurposeListAdapter(null) { mPurpose ->
            EventBus.getDefault().post(PurposeFindShopEvent(mPurpose))
        }
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so this instance gets events while page 2
        // sits on top of it.
        EventBus.getDefault().register(this)
        StatusBarCompat.translucentStatusBar(this, true)
        mBinding.recycleView.adapter = mAdapter
        mBinding.backIv.setOnClickListener {
            finish()
        }

        //跳过
        mBinding.skipTv.setOnClickListener {
            MainActivity.startMain(this@PurposeListActivity)
            EventBus.getDefault().post(AddDemandEvent(true))
            finish()
        }

        mBinding.pageNext.setOnClickListener {
            // The button label, set from mPage below, chooses between opening page 2 and
            // submitting.
            if (mBinding.pageNext.text == "下一步") {
                start(this, mSellOrRent, 2, allList, bizId, bizName, houseFlag, purposeId)
            } else {
                // params runs first and shows the "数据不全" toast itself when there are fewer than
                // four groups; the next line only stops the click.
                var demand = params()
                if (ListUtil.isNull(allList) || allList.size < 4) return@setOnClickListener
                // The demand is saved locally before the login check. A logged-out user sees the
                // success dialog without any request being sent.
                UserModel.saveUserDemand(demand)
                if (UserModel.isNoLogin()) {
                    showDialog()
                } else {
                    submitData(demand)
                }

            }
        }

        mBinding.pageUp.setOnClickListener {
            finish()
        }
        // This label must match the "下一步" check in the pageNext listener.
        if (mPage == 1) {
            mBinding.pageNext.text = "下一步"
        } else {
            mBinding.pageNext.text = "开始看房"
        }
        getData()
    }

    private fun getData() {
        var list = mutableListOf<IPurpose>()
        // With 4 groups, page 1 shows indices 0 and 1 and page 2 shows 2 and 3. With fewer than
        // two groups, both pages show an empty list.
        when (mPage) {
            1 -> {
                if (allList.size >= 2) {
                    list.addAll(allList.subList(0, 2))
                }

            }
            2 -> {
                if (allList.size >= 2) {
                    list.addAll(allList.subList(2, allList.size))
                }
            }
        }
        mAdapter.setNewData(list)
    }

    /**
     * For each group in s with options, every option takes the select flag of the last option with
     * the same id in the c group that has the same group id. For example, if option 7 in group 3
     * is selected in c, it becomes selected in s; an option absent from that c group is cleared to
     * false.
     */
    private fun changeSelect(s: MutableList<PurposeItem>?, c: MutableList<PurposeItem>?) {
        s?.forEach {
            if (it.list.isNullOrEmpty()) {
                return@forEach
            }
            it.list?.forEach { node ->
                c?.forEach { item ->
                    if (it.id == item.id) {
                        // The inner it is the element of item.list, so this compares option ids,
                        // not group ids.
                        node.select = item.list?.lastOrNull { node.id == it.id }?.select == true
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: PurposeFindShopEvent) {
        // Both casts assume every group is a PurposeItem.
        changeSelect(allList as MutableList<PurposeItem>, event.list as MutableList<PurposeItem>)
    }

    @Subscribe
    fun onEvent(event: AddDemandEvent) {
        if (event.success) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun submitData(bean: UserDemand) {
        NetUtils.getApiService().addUserDemand(bean)
            .compose(RxScheduler())
            .compose(RxLifecycle(this@PurposeListActivity))
            .subscribe(object : ProgressObserver<BaseResult<Any>>(this@PurposeListActivity) {
                override fun onSuccess(t: BaseResult<Any>) {
                    // On success the user gets the same dialog as the logged-out path.
                    showDialog()
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }
            })
    }

    fun showDialog() {
        MessageDialog.Builder(this)
            .setTitle("房源匹配成功")
            .setMessage("您可以随时修改您需要的服务")
            .setPostButtonText("知道了")
            .setOnClickListener(object : MessageDialog.onClickListener {
                override fun onSure() {
                    MainActivity.startMain(this@PurposeListActivity)
                    // Other open instances finish through onEvent(AddDemandEvent), so the guide
                    // pages close behind the main screen.
                    EventBus.getDefault().post(AddDemandEvent(true))
                    finish()
                }

                override fun onCancel() {
                }
            }).build().show()
    }

    private fun params(): UserDemand {
        var demand = UserDemand()
        // Stops before indexing groups 0 to 3, so a short list returns an empty demand.
        if (ListUtil.isNull(allList) || allList.size < 4) {
            RalrolixToast.showShort("数据不全")
            return demand
        }
        demand.appUserId = UserModel.getUserID()

        // Group order depends on the type. For type 1, groups 0 to 3 are budget, area ids, areas
        // and other. For any other type, the rent price moves to group 2 and area ids and areas
        // move to 0 and 1.
        if (mSellOrRent == 1) {
            demand.buyBudgetPriceArr = allList[0].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.buyBudgetPriceNameArr = allList[0].list?.filter { it.select }?.map { it.title }?.toMutableList()
            demand.areaIdsArr = allList[1].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.areaNamesArr = allList[1].list?.filter { it.select }?.map { it.title }?.toMutableList()
            demand.areasArr = allList[2].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.areasNameArr = allList[2].list?.filter { it.select }?.map { it.title }?.toMutableList()
            demand.otherDemandArr = allList[3].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.otherDemandNameArr =
                allList[3].list?.filter { it.select }?.map { it.title }?.toMutableList()
        } else {
            demand.areaIdsArr = allList[0].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.areaNamesArr = allList[0].list?.filter { it.select }?.map { it.title }?.toMutableList()
            demand.areasArr = allList[1].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.areasNameArr = allList[1].list?.filter { it.select }?.map { it.title }?.toMutableList()
            demand.rentPriceArr = allList[2].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.rentPriceNameArr = allList[2].list?.filter { it.select }?.map { it.title }?.toMutableList()
            demand.otherDemandArr = allList[3].list?.filter { it.select }?.map { it.id }?.toMutableList()
            demand.otherDemandNameArr =
                allList[3].list?.filter { it.select }?.map { it.title }?.toMutableList()
        }
        demand.buyPurpose = purposeId
        demand.cityId = UserModel.getSavedCityId()
        demand.cityName = UserModel.getSavedCityName()
        demand.cmsBizName = bizName

        // estateFlag is 1 only for a bizName containing "买" together with houseFlag 1; every other
        // combination gives 0.
        if (bizName?.contains("买") == true && houseFlag == 1) {
            demand.estateFlag = 1
        } else {
            demand.estateFlag = 0
        }
        demand.houseType = mSellOrRent
        demand.newHouseFlag = houseFlag
        demand.propertySearchType = RalrolixUtil.propertySearchType(bizName)
        return demand

    }


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            page: Int,
            mList: List<IPurpose>?,
            bizId: Int,
            bizName: String,
            houseFlag: Int,
            purposeId: String?
        ) {
            // mList is cast to Serializable, so the list and its items must be serializable.
            context.startActivity(
                Intent(context, PurposeListActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("page", page)
                    .putExtra("allList", mList as Serializable?)
                    .putExtra("bizId", bizId)
                    .putExtra("bizName", bizName)
                    .putExtra("houseFlag", houseFlag)
                    .putExtra("purposeId", purposeId)
            )
        }
    }

}
