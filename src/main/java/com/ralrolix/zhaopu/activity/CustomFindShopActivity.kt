/*
 * Runs a three-page questionnaire in which every page fetches the same list of question groups for
 * the saved city and shows one slice of it: groups 0–3, 4–7, then 8 to the end. Page 1 keeps the
 * full fetched list in mDataList. Each later page is a new instance of this activity, started with
 * the next page number, the earlier pages' groups and the full list as Serializable extras. Later
 * pages restore choices into their fresh items through changeSelect. EventBus links the open
 * instances: ChangFindShopEvent mirrors selection changes into every mDataList, and FindShopEvent
 * closes the pages whose number appears in its text.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.adapter.CustomFindShopAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.Advice
import com.ralrolix.zhaopu.been.CustomFindItem
import com.ralrolix.zhaopu.databinding.ActivityCustomFindShopBinding
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.event.ChangFindShopEvent
import com.ralrolix.zhaopu.event.FindShopEvent
import com.ralrolix.zhaopu.interfaces.ICustomFindShop
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable
import kotlin.properties.Delegates

/**
 * @description 定制找铺
 */
class CustomFindShopActivity : BaseBindingActivity<ActivityCustomFindShopBinding>() {

    /**
     * Read lazily so the intent exists by first use; defaults to 1. A value outside 1..3 matches
     * no branch below, so no bottom-bar control is toggled and the list stays empty.
     */
    val mPage by lazy { intent.getIntExtra("page", 1) }
    /**
     * Holds the full set of groups, taken from the "allSelect" extra or, on page 1, from the
     * response. It is the selection source changeSelect copies from on pages 2 and 3.
     */
    val mDataList = mutableListOf<ICustomFindShop>()
    /**
     * Holds the groups of earlier pages from the "lastSelect" extra: page 1's groups on page 2,
     * and page 1's plus page 2's on page 3. submitData merges them with the current page's groups.
     */
    val lastPageSelect = mutableListOf<ICustomFindShop>()
    val adapter: CustomFindShopAdapter by lazy {
        // The callback runs on each selection change. It rechecks the next button and broadcasts
        // the shown groups, so every registered instance, this one included, updates its
        // mDataList.
        CustomFindShopAdapter(null) {
            changeNextBtnStatus()
            EventBus.getDefault().post(ChangFindShopEvent(adapter.data))
        }
    }

    // Next is available only when every group has at least one selected option
    private fun changeNextBtnStatus() {
        // all() returns true for an empty list, so a page with no groups enables next. Example:
        // groups A (one option selected) and B (null list) give false, because B falls back to
        // false.
        nextAvailable = adapter.data.all { t ->
            t.list?.any { item ->
                item.select
            } ?: false
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            page: Int,
            list: MutableList<ICustomFindShop>? = null,
            mAllSelectList: MutableList<ICustomFindShop>? = null
        ) {
            // The lists are cast to Serializable for the extras. A list whose runtime class does
            // not implement Serializable makes this cast throw ClassCastException.
            val intent = Intent(context, CustomFindShopActivity::class.java).putExtra("page", page)
                .putExtra("lastSelect", if (list != null) list as Serializable else null)
                .putExtra("allSelect", if (mAllSelectList != null) mAllSelectList as Serializable else null)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Registered before any event can be posted to this instance; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        intent.getSerializableExtra("allSelect")?.let {
            mDataList.clear()
            mDataList.addAll(it as MutableList<ICustomFindShop>)
        }
        intent.getSerializableExtra("lastSelect")?.let {
            lastPageSelect.addAll(it as MutableList<ICustomFindShop>)
        }

        mBinding.topBar.idCustomTitle.text = "定制找铺"
        mBinding.recycleView.adapter = adapter
        // A pull-to-refresh refetches. Page 1 then replaces mDataList with the server's fresh
        // values, while pages 2 and 3 re-apply the choices held in mDataList.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData() }

        mBinding.bottomBar.page1Next.setOnClickListener {
            if (nextAvailable) {
                //完成第一页的选择
                CustomFindShopActivity.start(this, 2, adapter.data, mDataList)
            } else {
                errorTip()
            }
        }

        mBinding.bottomBar.page2Next.setOnClickListener {
            if (nextAvailable) {
                //完成第二页的选择
                val list = ListUtil.deepCopy(lastPageSelect)
                list.addAll(adapter.data)
                CustomFindShopActivity.start(this, 3, list, mDataList)
            } else {
                errorTip()
            }
        }
        mBinding.bottomBar.page2Up.setOnClickListener { finish() }

        mBinding.bottomBar.page3Next.setOnClickListener {
            if (nextAvailable) {
                submitData()
            } else {
                errorTip()
            }
        }
        mBinding.bottomBar.page3Up.setOnClickListener { finish() }

        // Only the current page's bottom-bar controls are shown: a lone next button on page 1,
        // back and next rows on pages 2 and 3.
        when (mPage) {
            1 -> {
                mBinding.bottomBar.page2Lin.visibility = View.GONE
                mBinding.bottomBar.page3Lin.visibility = View.GONE
                mBinding.bottomBar.page1Next.visibility = View.VISIBLE
            }
            2 -> {
                mBinding.bottomBar.page1Next.visibility = View.GONE
                mBinding.bottomBar.page3Lin.visibility = View.GONE
                mBinding.bottomBar.page2Lin.visibility = View.VISIBLE
            }
            3 -> {
                mBinding.bottomBar.page1Next.visibility = View.GONE
                mBinding.bottomBar.page2Lin.visibility = View.GONE
                mBinding.bottomBar.page3Lin.visibility = View.VISIBLE
            }
        }
        getData()
    }

    /**
     * Shows one toast naming the first displayed group with no choice, mirroring the rule in
     * changeNextBtnStatus.
     */
    private fun errorTip() {
        for (datum in adapter.data) {
            // Reports only the first group without a selection. A group whose list is null counts
            // as having no selection.
            if (datum.list?.any { item -> item.select } != true) {
                RalrolixToast.showShort("请选择${datum.title}")
                break
            }
        }
    }

    /**
     * Every assignment, even one that repeats the value, restyles the current page's next button.
     * True gives white text on common_btn_bg; false gives gray text on gray_btn.
     */
    var nextAvailable by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            when (mPage) {
                1 -> {
                    mBinding.bottomBar.page1Next.setTextColor(Color.WHITE)
                    mBinding.bottomBar.page1Next.setBackgroundResource(R.drawable.common_btn_bg)
                }
                2 -> {
                    mBinding.bottomBar.page2Next.setTextColor(Color.WHITE)
                    mBinding.bottomBar.page2Next.setBackgroundResource(R.drawable.common_btn_bg)
                }
                3 -> {
                    mBinding.bottomBar.page3Next.setTextColor(Color.WHITE)
                    mBinding.bottomBar.page3Next.setBackgroundResource(R.drawable.common_btn_bg)
                }
            }
        } else {
            when (mPage) {
                1 -> {
                    mBinding.bottomBar.page1Next.setTextColor(Color.parseColor("#5E6C84"))
                    mBinding.bottomBar.page1Next.setBackgroundResource(R.drawable.gray_btn)
                }
                2 -> {
                    mBinding.bottomBar.page2Next.setTextColor(Color.parseColor("#5E6C84"))
                    mBinding.bottomBar.page2Next.setBackgroundResource(R.drawable.gray_btn)
                }
                3 -> {
                    mBinding.bottomBar.page3Next.setTextColor(Color.parseColor("#5E6C84"))
                    mBinding.bottomBar.page3Next.setBackgroundResource(R.drawable.gray_btn)
                }
            }
        }
    }


    private fun getData() {
        // The same endpoint serves all three pages; onSuccess picks the slice by mPage.
        NetUtils.getApiService().getAppCustomInfo(UserModel.getSavedCityId().toString())
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<List<CustomFindItem>>>(this) {
                override fun onSuccess(t: BaseResult<List<CustomFindItem>>) {
                    val list = mutableListOf<ICustomFindShop>()
                    when (mPage) {
                        1 -> {
                            t.result?.let {
                                mDataList.clear()
                                mDataList.addAll(it)
                            }
                            // Pages 1 and 2 need at least 8 groups in the response and page 3
                            // needs at least 8, or subList throws IndexOutOfBoundsException.
                            // Example: 11 groups give 0–3, 4–7 and 8–10.
                            t.result?.subList(0, 4)?.let { list.addAll(it) }
                        }
                        2 -> {
                            // Fresh items start with the server's select flags, so the choices
                            // from earlier visits are copied in from mDataList before the slice is
                            // shown.
                            changeSelect(t.result, mDataList as MutableList<CustomFindItem>)
                            t.result?.subList(4, 8)?.let { list.addAll(it) }
                        }
                        3 -> {
                            changeSelect(t.result, mDataList as MutableList<CustomFindItem>)
                            t.result?.subList(8, t.result!!.size)?.let { list.addAll(it) }
                        }
                    }
                    // The adapter gets its new data before changeNextBtnStatus runs, because the
                    // check reads adapter.data.
                    nextAvailable = false
                    adapter.setNewData(list)
                    changeNextBtnStatus()
                    mBinding.smartRefreshLayout.finishRefresh()
                }

                // On failure the adapter keeps its previous data and the next button is styled as
                // disabled.
                override fun onFailure(e: Throwable?) {
                    mBinding.smartRefreshLayout.finishRefresh()
                    nextAvailable = false
                    RalrolixToast.showShort(e?.message)
                }
            })
    }


    /**
     * 修改选项 被选
     */
    fun changeSelect(s: List<CustomFindItem>?, c: List<CustomFindItem>?) {
        // For each option of each group in s, every group in c with the same id sets the option's
        // select to that of the last option in c's group with the same id, or false if none
        // matches. Example: option "5" in group "2" is selected in c, so it becomes true; if c's
        // group "2" lacks "5", it becomes false. Groups absent from c keep their flags.
        s?.forEach { sync ->
            sync.list?.forEach { subItem ->
                c?.forEach { custom ->
                    if (sync.id == custom.id) {
                        subItem.select = custom.list?.lastOrNull { it.id == subItem.id }?.select == true
                    }
                }
            }
        }
    }

    private fun submitData() {
        // Merges earlier pages' groups with this page's groups, then maps each group id "1" to
        // "11" onto Advice fields; other ids are ignored.
        val list = ListUtil.deepCopy(lastPageSelect)
        list.addAll(adapter.data)
        val advice = Advice()
        advice.appUserId = UserModel.getUserID()
        advice.cityId = UserModel.getSavedCityId()
        advice.cityName = UserModel.getSavedCityName()
        list.forEach { t ->
            when (t.id) {
                "1" -> {
                    // Single-choice groups take the first selected option and parse its id with
                    // toInt, which throws NumberFormatException for a non-numeric id. first()
                    // throws NoSuchElementException when nothing is selected; the next-button
                    // check guards against that. A null list leaves both fields null.
                    t.list?.filter { it.select }?.first().apply {
                        advice.price = this?.id?.toInt()
                        advice.priceLabel = this?.title
                    }
                }
                "2" -> {
                    // Multi-choice groups join the selected ids and titles with commas. Example:
                    // selected ids "3" and "7" give "3,7", and no selection gives an empty string.
                    advice.area = t.list?.filter { it.select }?.map { it.id }?.joinToString(",")
                    advice.areaLabel =
                        t.list?.filter { it.select }?.map { it.title }?.joinToString(",")
                }
                "3" -> {
                    t.list?.filter { it.select }?.first().apply {
                        advice.buyPurpose = this?.id?.toInt()
                        advice.buyPurposeLabel = this?.title
                    }
                }
                "4" -> {
                    advice.preference = t.list?.filter { it.select }?.map { it.id }?.joinToString(",")
                    advice.preferenceLabel =
                        t.list?.filter { it.select }?.map { it.title }?.joinToString(",")
                }
                "5" -> {
                    t.list?.filter { it.select }?.first().apply {
                        advice.investProduct = this?.id?.toInt()
                        advice.investProductLabel = this?.title
                    }
                }
                "6" -> {
                    t.list?.filter { it.select }?.first().apply {
                        advice.currentReturn = this?.id?.toInt()
                        advice.currentReturnLabel = this?.title
                    }
                }
                "7" -> {
                    t.list?.filter { it.select }?.first().apply {
                        advice.risk = this?.id?.toInt()
                        advice.riskLabel = this?.title
                    }
                }
                "8" -> {
                    t.list?.filter { it.select }?.first().apply {
                        advice.expectReturn = this?.id?.toInt()
                        advice.expectReturnLabel = this?.title
                    }
                }
                "9" -> {
                    advice.coreCondition =
                        t.list?.filter { it.select }?.map { it.id }?.joinToString(",")
                    advice.coreConditionLabel =
                        t.list?.filter { it.select }?.map { it.title }?.joinToString(",")
                }
                "10" -> {
                    advice.ralrolixService =
                        t.list?.filter { it.select }?.map { it.id }?.joinToString(",")
                    advice.ralrolixServiceLabel =
                        t.list?.filter { it.select }?.map { it.title }?.joinToString(",")
                }
                "11" -> {
                    t.list?.filter { it.select }?.first().apply {
                        advice.ralrolixWay = this?.id?.toInt()
                        advice.ralrolixWayLabel = this?.title
                    }
                }
            }

        }
        NetUtils.getApiService().submitAdvice(advice)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<String>>(this) {
                override fun onSuccess(t: BaseResult<String>) {
                    // A non-empty result is handed to the report screen, and "1,2,3" then closes
                    // all three questionnaire pages.
                    if (!TextUtils.isEmpty(t.result)) {
                        CustomShopReportActivity.start(this@CustomFindShopActivity, t.result!!)
                        EventBus.getDefault().post(FindShopEvent("1,2,3"))
                    } else {
                        RalrolixToast.showShort(t.message)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    val string = e?.message ?: ""
                    // Shows the error text with a single button; confirming closes all
                    // questionnaire pages, and cancelling does nothing.
                    MessageDialog.Builder(this@CustomFindShopActivity)
                        .setTitle("提示")
                        .setMessage(string)
                        .setPostButtonText("知道了")
                        .setOnClickListener(object : MessageDialog.onClickListener {
                            override fun onSure() {
                                EventBus.getDefault().post(FindShopEvent("1,2,3"))
                            }

                            override fun onCancel() {

                            }
                        })
                        .build().show()
                }
            })
    }

    @Subscribe
    fun onEvent(event: FindShopEvent) {
        // This is a case-insensitive substring test, so "1,2,3" contains each page number and
        // finishes every open instance.
        if (event.mPages.contains(mPage.toString(), true)) {
            finish()
        }
    }

    @Subscribe
    fun onEvent(event: ChangFindShopEvent) {
        // Copies the selections from the broadcast groups into mDataList, so the next page
        // launched from here starts with the current choices.
        changeSelect(
            mDataList as MutableList<CustomFindItem>,
            event.list as MutableList<CustomFindItem>
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a destroyed instance stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }
}
