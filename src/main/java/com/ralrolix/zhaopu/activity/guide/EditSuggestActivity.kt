/*
 * Lets the user review and edit a saved property demand. It loads the demand (from the server when
 * logged in, otherwise from local storage), fetches the city's business categories into a tag row,
 * and for the chosen category builds four option groups with nodes preselected from the demand.
 * Tapping a tag rebuilds the groups through getSellData or getRentData, depending on whether the
 * category name contains "买". On submit, params reads the selections by group position into a
 * UserDemand, which is saved, posted on EventBus and uploaded when logged in. mSellOrRent,
 * houseFlag, bizName and purposeId are written by loading and tag clicks and read back by params.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.adapter.guide.PurposeListAdapter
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
import com.ralrolix.zhaopu.been.IPurpose
import com.ralrolix.zhaopu.been.Node
import com.ralrolix.zhaopu.been.PurposeItem
import com.ralrolix.zhaopu.been.UserDemand
import com.ralrolix.zhaopu.databinding.ActivityEditSuggestBinding
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.model.HouseUpBeen
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.view.tagview.Tag
import com.ralrolix.zhaopu.view.tagview.TagView

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

/**
 * 修改推荐页面
 */

class EditSuggestActivity : BaseBindingActivity<ActivityEditSuggestBinding>() {
    /**
     * 1 selects the sell layout and 2 the rent layout. params uses it to decide which adapter
     * index maps to which field, and stores it as houseType, so a reload sees houseType 1 for
     * sell.
     */
    var mSellOrRent = 1//租或者售
    /**
     * Each assignment restyles the two toggle buttons: 1 highlights newLin, 0 highlights
     * secondLin, and 2 highlights neither. Other values leave the styles as they are. The initial
     * value does not run the observer, so the first look comes from the layout.
     */
    var houseFlag: Int by Delegates.observable(1) { _, oldValue, newValue ->
        when (newValue) {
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
     * Starts with no data and an empty click callback. Each group load replaces its whole data
     * through setNewData.
     */
    val mAdapter by lazy {
        PurposeListAdapter(null) {
        }
    }

    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "为您推荐"
        // With a category name containing "买", choosing newLin (1) makes params report estateFlag
        // 1; choosing secondLin (0) makes it 0.
        mBinding.newLin.setOnClickListener { houseFlag = 1 }
        mBinding.secondLin.setOnClickListener { houseFlag = 0 }
        mBinding.recycleView.adapter = mAdapter
        mBinding.submit.setOnClickListener {
            // params runs before the size check so that its "数据不全" toast still shows when fewer
            // than four groups are loaded; the handler then returns without saving.
            val data = params()
            if (ListUtil.isNull(mAdapter.data) || (mAdapter.data.size < 4)) return@setOnClickListener
            // The demand is saved locally before the login branch so that a logged-out user gets
            // it back from getDemand on the next visit.
            UserModel.saveUserDemand(data)
            // A logged-out user sees the success dialog at once, with no upload. A logged-in user
            // sees it only after the server accepts the demand.
            if (UserModel.isNoLogin()) {
                showDialog()
            } else {
                submitData(data)
            }
            // The event is posted straight away, whatever the upload result turns out to be.
            EventBus.getDefault().post(data)
        }
        getDemand()
    }

    var purposeId: String? = null
    /**
     * When the request fails, the page falls back to the locally saved demand so it can still be
     * filled.
     */
    private fun getDemand() {
        if (UserModel.isNoLogin()) {
            dealDemand(UserModel.getUserDemand())
        } else {
            NetUtils.apiService
                .getUserDemand(UserModel.getUserID())
                .compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<BaseResult<UserDemand>>(this) {
                    override fun onSuccess(t: BaseResult<UserDemand>) {
                        dealDemand(t.result)
                    }

                    override fun onFailure(e: Throwable?) {
                        dealDemand(UserModel.getUserDemand())
                    }
                })
        }
    }

    /**
     * getType is started first and answers asynchronously, so the visibility and mSellOrRent set
     * here take effect before the groups load. houseType 1 shows the new/second toggle and takes
     * houseFlag from newHouseFlag, defaulting to 2 (nothing highlighted) when it is null. A null
     * bean or any other houseType hides the toggle, switches to rent mode and keeps the previous
     * houseFlag.
     */
    fun dealDemand(bean: UserDemand?) {
        purposeId = bean?.buyPurpose
        getType(bean)
        if (bean?.houseType == 1) {
            mBinding.secondName.visibility = View.VISIBLE
            mBinding.circle.visibility = View.VISIBLE
            houseFlag = bean.newHouseFlag ?: 2
            mSellOrRent = 1
        } else {
            mBinding.secondName.visibility = View.GONE
            mBinding.circle.visibility = View.GONE
            mSellOrRent = 2
        }
        bizName = bean?.cmsBizName
    }

    var bizId: String? = null
    /**
     * Read by params as cmsBizName, which in turn decides estateFlag and propertySearchType. It is
     * set from the demand, from the fallback category, or from a tag click.
     */
    var bizName: String? = null

    /**
     * Builds the four rent groups in this order: region (secondRegion for the saved city), area,
     * monthly rent, and the category's tags. The first three get a "不限" entry. The list is local
     * to this call, so each load starts empty. Each request yields exactly one PurposeItem. If any
     * request fails, the merged stream ends in onFailure and shows a toast.
     */
    fun getRentData(bizID: String, bean: UserDemand?) {
        val list = mutableListOf<PurposeItem>()
        val mObservable1 = NetUtils.apiService.secondRegion(
            HouseUpBeen(
                "",
                0,
                UserModel.getSavedCityId().toString(),
                200
            )
        ).flatMap {
            return@flatMap compose("1", "您想租哪里", it, "不限", bean)
        }
        val mObservable2 = NetUtils.apiService.getArea().flatMap {
            return@flatMap compose("2", "您想租多大的面积", it, "不限", bean)
        }
        val mObservable3 = NetUtils.apiService.rentPrice().flatMap {
            return@flatMap compose("3", "您能接受的月租金是多少", it, "不限", bean)
        }
        val mObservable4 = NetUtils.apiService.getTags(
            BizInfo(bizID, UserModel.getSavedCityId().toString(), null)
        ).flatMap {
            return@flatMap compose("4", "您还有其它需求吗", it, addNodeTitle = null, demand = bean)
        }
        // merge subscribes to all four requests at once, so items are added in the order the
        // responses arrive; onComplete sorts them back into id order.
        Observable.merge(mObservable1, mObservable2, mObservable3, mObservable4)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<PurposeItem>(this) {
                override fun onSuccess(t: PurposeItem) {
                    Log.d("PurposeItem", t.toString())
                    list.add(t)
                }

                override fun onFailure(e: Throwable?) {
                    e?.printStackTrace()
                    RalrolixToast.showShort("数据加载出错")
                }

                override fun onComplete() {
                    super.onComplete()
                    // The ids are the single-digit strings "1" to "4", so sorting them restores
                    // the fixed order that params indexes by.
                    list.sortBy { it.id }
                    mAdapter.setNewData(list as MutableList<IPurpose>)
                }
            })
    }

    /**
     * Same shape as getRentData, but the group order is budget, investment region (newRegion),
     * area, then tags. params mirrors this order in its sell branch.
     */
    fun getSellData(bizID: String, bean: UserDemand?) {
        val list = mutableListOf<PurposeItem>()
        val mObservable1 = NetUtils.apiService.sellPrice()
            .flatMap {
                return@flatMap compose("1", "您的预算大概是多少", it, "不限", bean)
            }
        val mObservable2 = NetUtils.apiService.newRegion(
            HouseUpBeen(
                "",
                0,
                UserModel.getSavedCityId().toString(),
                200
            )
        ).flatMap {
            return@flatMap compose("2", "您想在哪里投资", it, "不限", bean)
        }
        val mObservable3 = NetUtils.apiService.getArea().flatMap {
            return@flatMap compose("3", "您想购买多大的面积", it, "不限", bean)
        }
        val mObservable4 = NetUtils.apiService.getTags(
            BizInfo(
                bizID,
                UserModel.getSavedCityId().toString(),
                null
            )
        ).flatMap {
            return@flatMap compose("4", "您还有其它需求吗", it, addNodeTitle = null, demand = bean)
        }
        Observable.merge(mObservable1, mObservable2, mObservable3, mObservable4)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<PurposeItem>(this) {
                override fun onSuccess(t: PurposeItem) {
                    Log.d("PurposeItem", t.toString())
                    list.add(t)
                }

                override fun onFailure(e: Throwable?) {
                    e?.printStackTrace()
                    RalrolixToast.showShort("数据加载出错")
                }

                override fun onComplete() {
                    super.onComplete()
                    list.sortBy { it.id }
                    mAdapter.setNewData(list as MutableList<IPurpose>)
                }
            })
    }


    /**
     * Turns one list response into a single PurposeItem. Each entry becomes a Node that uses value
     * as its id and label as its title. A node is preselected when its label is in the demand's
     * matching name list. A null label throws at the !! and ends the stream with an error.
     */
    private fun compose(
        id: String,
        title: String,
        mData: BaseResult<List<IInfo>>,
        addNodeTitle: String? = null,
        demand: UserDemand? = null
    ): ObservableSource<out PurposeItem> {
        val item = PurposeItem()
        item.id = id
        item.setTitle(title)
        val list = mutableListOf<Node>()
        mData.result?.forEach {

            val node = Node()
            node.setId(it.value)
            node.setTitle(it.label)
            node.setSelect(nodeIsSelect(title, it.label!!, demand))
            list.add(node)
        }
        // The extra entry is put at index 0 with an empty id, unless the server list already has
        // one with that title.
        if (!TextUtils.isEmpty(addNodeTitle)) {
            // 从服务器获取的列表中，如果有和新加的相同的选项，则不添加
            if (list.none { it.title == addNodeTitle }) {
                val node = Node()
                node.setId("")
                node.setTitle(addNodeTitle)
                node.setSelect(nodeIsSelect(title, addNodeTitle!!, demand))
                list.add(0, node)
            }
        }
        // A server node whose title equals addNodeTitle also has its id cleared. For example, a
        // server "不限" entry with value "0" ends up with id "", so "不限" is always submitted with an
        // empty id.
        list.forEach { node ->
            if (node.title == addNodeTitle) node.setId("")
        }
        item.list = list
        // Wrapping the item in just means each flatMap emits exactly one item per response.
        return Observable.just(item)
    }

    /**
     * Picks the demand's name list by question title and by whether cmsBizName contains "买". These
     * titles must match the strings passed by getSellData and getRentData character for character.
     * With a null demand, isBuy is false and every lookup returns false. A rent demand asked about
     * "您的预算大概是多少" falls to else and is never preselected.
     */
    private fun nodeIsSelect(title: String, nodeTitle: String, demand: UserDemand? = null): Boolean {
        val isBuy = demand?.cmsBizName?.contains("买") ?: false
        return if (isBuy) {
            when (title) {
                "您想购买多大的面积" -> demand?.areasNameArr?.contains(nodeTitle) ?: false
                "您的预算大概是多少" -> demand?.buyBudgetPriceNameArr?.contains(nodeTitle) ?: false
                "您还有其它需求吗" -> demand?.otherDemandNameArr?.contains(nodeTitle) ?: false
                "您想在哪里投资" -> demand?.areaNamesArr?.contains(nodeTitle) ?: false
                else -> false
            }
        } else {
            when (title) {
                "您能接受的月租金是多少" -> demand?.rentPriceNameArr?.contains(nodeTitle) ?: false
                "您想租多大的面积" -> demand?.areasNameArr?.contains(nodeTitle) ?: false
                "您还有其它需求吗" -> demand?.otherDemandNameArr?.contains(nodeTitle) ?: false
                "您想租哪里" -> demand?.areaNamesArr?.contains(nodeTitle) ?: false
                else -> false
            }
        }
    }

    /**
     * Loads the city's main items, keeps those with bizType "0", drops names containing "厂房", and
     * sorts by orderNum. Every entry whose name equals the demand's cmsBizName is marked selected
     * and starts its group load, using the demand for preselection.
     */
    private fun getType(demand: UserDemand?) {
        NetUtils.apiService.getMainItem(
            CityBean(
                UserModel.getSavedCityId().toString()
            )
        )
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<List<GridHeaderBean>>>(this) {
                override fun onSuccess(t: BaseResult<List<GridHeaderBean>>) {
                    val list = t.result?.filter { it.bizType == "0" }?.filter {
                        !it.name.contains("厂房")
                    }?.sortedBy { it.orderNum }?.toMutableList()
                    list?.forEach {
                        if (it.name == demand?.cmsBizName) {
                            it.isSelected = true
                            if (demand?.cmsBizName?.contains("买") == true) {
                                getSellData(it.id.toString(), demand)
                            } else {
                                getRentData(it.id.toString(), demand)
                            }
                        }
                    }
                    // When no entry matches the saved business name, "买商铺" is selected and its
                    // groups load with no preselection. Nothing is selected if no entry has that name.
                    if (list?.none { it.isSelected } == true && list.any { it.name == "买商铺" }) {
                        // The fallback also shows the toggle and sets bizName, so params reports
                        // this category even though the user never tapped it.
                        val bizId = list.first { it.name == "买商铺" }
                        bizId.isSelected = true
                        mBinding.secondName.visibility = View.VISIBLE
                        mBinding.circle.visibility = View.VISIBLE
                        mSellOrRent = 1
                        bizName = bizId.name
                        getSellData(bizId.id.toString(), bean = null)
                    }
                    // This runs even when the result list is null, and in that case the tag view
                    // is hidden.
                    initTag(mBinding.tagView, list)
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }
            })
    }

    /**
     * Adds one Tag per entry with a non-empty name. The GridHeaderBean is attached as other, and
     * the tag's selection is copied from the bean. An empty or null list hides the view instead.
     */
    fun initTag(tagView: TagView, otherList: MutableList<GridHeaderBean>?) {
        tagView.removeAllTags()
        if (ListUtil.isNotNull(otherList)) {
            tagView.visibility = View.VISIBLE
            val size = otherList!!.size
            for (i in 0 until size) {
                val name = otherList?.get(i)?.name
                if (!TextUtils.isEmpty(name)) {
                    val tag = Tag(name)
                    tag.other = otherList?.get(i)
                    tag.tagTextColor = Color.parseColor("#5E6C84")
                    tag.layoutColor = Color.parseColor("#EBECF0")
                    tag.layoutColorPress = Color.parseColor("#0065FF")
                    tag.radius = 13f
                    tag.tagTextSize = resources.getDimension(R.dimen.font_14px)
                    tag.layoutBorderSize = 0f
                    tag.layoutBorderColor = Color.parseColor("#FFFFFF")
                    tag.tagSelectedTextColor = Color.parseColor("#FFFFFF")
                    tag.isDeletable = false
                    tag.isSelected = otherList?.get(i)?.isSelected ?: false
                    tagView.addTag(tag)
                }
            }
            // The branch below depends on v.isSelected as read after setTagSelected. On selection,
            // only the tapped bean stays selected in otherList, bizId and bizName are recorded,
            // and the groups reload with a null demand, so nothing is preselected. The rent branch
            // leaves houseFlag unchanged.
            tagView.setOnTagClickListener { position, v ->
                tagView.setTagSelected(false, position, !v.isSelected)
                val bean = v.other as GridHeaderBean
                if (v.isSelected) {
                    otherList?.forEach {
                        if (it == bean) {
                            it.isSelected = true
                            bizId = it.id.toString()
                            bizName = it.name
                        } else {
                            it.isSelected = false
                        }
                    }
                    if (bean.name?.contains("买") == true) {
                        mBinding.secondName.visibility = View.VISIBLE
                        mBinding.circle.visibility = View.VISIBLE
                        mSellOrRent = 1
                        getSellData(bean.id.toString(), null)
                    } else {
                        mSellOrRent = 2
                        mBinding.secondName.visibility = View.GONE
                        mBinding.circle.visibility = View.GONE
                        getRentData(bean.id.toString(), null)
                    }
                } else {
                    // Deselecting only clears the bean's flag. bizName and the loaded groups stay
                    // as they were.
                    otherList?.forEach { if (it == bean) it.isSelected = false }
                }
            }
        } else {
            tagView.visibility = View.GONE
        }

    }

    /**
     * On success, the dialog's confirm button closes the page. On failure, the server's message is
     * shown as a toast and the page stays open.
     */
    private fun submitData(bean: UserDemand) {
        NetUtils.apiService.addUserDemand(bean)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<Any>>(this) {
                override fun onSuccess(t: BaseResult<Any>) {
                    showDialog()
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }
            })
    }

    /**
     * Confirming calls finish. Cancelling does nothing, and the page stays.
     */
    fun showDialog() {
        val dialog = MessageDialog.Builder(this).setTitle("房源匹配成功")
            .setMessage("您可以随时修改您需要的服务").setPostButtonText("知道了")
            .setOnClickListener(object : MessageDialog.onClickListener {
                override fun onSure() {
                    finish()
                }

                override fun onCancel() {
                }
            }).build()
        dialog.show()
    }

    /**
     * With fewer than four groups, this returns a UserDemand holding only its defaults. Otherwise
     * it maps the adapter groups by position. In sell mode: 0 is budget, 1 is region, 2 is area
     * and 3 is other demands. In rent mode: 0 is region, 1 is area, 2 is rent price and 3 is other
     * demands. Each field gets the ids or titles of the selected nodes, in list order.
     */
    private fun params(): UserDemand {
        val bean = UserDemand()
        if (ListUtil.isNull(mAdapter.data) || (mAdapter.data.size < 4)) {
            RalrolixToast.showShort("数据不全")
            return bean
        }
        bean.appUserId = UserModel.getUserID()
        if (mSellOrRent == 1) {
            bean.buyBudgetPriceArr =
                mAdapter.data[0].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.buyBudgetPriceNameArr =
                mAdapter.data[0].list?.filter { it.select }?.map { it.title }?.toMutableList()
            bean.areaIdsArr =
                mAdapter.data[1].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.areaNamesArr =
                mAdapter.data[1].list?.filter { it.select }?.map { it.title }?.toMutableList()
            bean.areasArr =
                mAdapter.data[2].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.areasNameArr =
                mAdapter.data[2].list?.filter { it.select }?.map { it.title }?.toMutableList()
            bean.otherDemandArr =
                mAdapter.data[3].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.otherDemandNameArr =
                mAdapter.data[3].list?.filter { it.select }?.map { it.title }?.toMutableList()
        } else {
            bean.areaIdsArr =
                mAdapter.data[0].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.areaNamesArr =
                mAdapter.data[0].list?.filter { it.select }?.map { it.title }?.toMutableList()
            bean.areasArr =
                mAdapter.data[1].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.areasNameArr =
                mAdapter.data[1].list?.filter { it.select }?.map { it.title }?.toMutableList()
            bean.rentPriceArr =
                mAdapter.data[2].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.rentPriceNameArr =
                mAdapter.data[2].list?.filter { it.select }?.map { it.title }?.toMutableList()
            bean.otherDemandArr =
                mAdapter.data[3].list?.filter { it.select }?.map { it.id }?.toMutableList()
            bean.otherDemandNameArr =
                mAdapter.data[3].list?.filter { it.select }?.map { it.title }?.toMutableList()
        }
        bean.buyPurpose = purposeId
        bean.cityId = UserModel.getSavedCityId()
        bean.cityName = UserModel.getSavedCityName()
        bean.cmsBizName = bizName
        // For example, "买商铺" with newLin chosen gives 1, while "租商铺" gives 0 whatever houseFlag
        // is.
        bean.estateFlag = if (bean.cmsBizName?.contains("买") == true && houseFlag == 1) 1 else 0
        bean.houseType = mSellOrRent
        bean.newHouseFlag = houseFlag
        bean.propertySearchType = RalrolixUtil.propertySearchType(bean.cmsBizName)
        return bean
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, EditSuggestActivity::class.java)
            context.startActivity(starter)
        }
    }
}
