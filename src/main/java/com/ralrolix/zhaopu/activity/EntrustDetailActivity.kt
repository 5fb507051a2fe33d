/*
 * Shows the detail of one entrust record: the "title" extra picks which of three view-model
 * requests runs, and its result fills a header line, a colored status, a property line and a list
 * of label/value rows. initData branches on the exact title string. getEntrust, getEvaluate and
 * getRecommend each build a fresh row list, call setStatus and replace the adapter's rows with
 * setNewData. The bottom agent panel is shown and filled through setAgent only when handleState is
 * 2. The title and id extras are put there by start and read lazily.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseVMActivity
import com.ralrolix.zhaopu.adapter.KeyValueAdapter
import com.ralrolix.zhaopu.been.KeyValue
import com.ralrolix.zhaopu.databinding.ActivityEntrustDetailBinding
import com.ralrolix.zhaopu.interfaces.IKeyValue
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.StringUtils
import com.ralrolix.zhaopu.vm.EntrustDetailModel

class EntrustDetailActivity : BaseVMActivity<EntrustDetailModel, ActivityEntrustDetailBinding>() {
    /**
     * Starts with no data; each request replaces all rows at once, so stale rows never mix with
     * new ones.
     */
    val mAdapter: KeyValueAdapter by lazy { KeyValueAdapter(null) }
    /**
     * Read lazily, on first use in initData, from the extras that start puts on the intent.
     */
    val mId: String? by lazy { intent.getStringExtra("id") }
    val entrustTitle: String? by lazy { intent.getStringExtra("title") }
    companion object {
        @JvmStatic
        fun start(context: Context, title: String?, id: String?) {
            // The title passed here must equal one of the four strings matched in initData, or the
            // screen requests nothing.
            context.startActivity(Intent(context, EntrustDetailActivity::class.java)
                .putExtra("title", title)
                .putExtra("id", id)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.top.idCustomTitle.text = "委托详情"
        mBinding.recycleView.apply {
            adapter = mAdapter
        }
    }

    override fun initData() {
        // A null or unmatched title leaves only the header text from initView and an empty list.
        when(entrustTitle){
            "帮我估价"->{
                getEvaluate()

            }
            "帮我找房"->getEntrust("帮我找房")
            "托管房源"->getEntrust("托管房源")
            "推荐客户"->{
                getRecommend()

            }
        }
    }
    private fun getEntrust(title: String) {
        // If the result is null, nothing on screen changes.
        viewModel.getEntrust(mId){
            it?.let {
                /*设置title*/
                mBinding.titleTv.text = "委托类型：$title"
                /*设置状态*/
                setStatus(it.handleState)
                /*物业类型*/
                mBinding.propertyTv.text = "物业类型：${it.weituoType}"
                /*列表数据*/
                val list: MutableList<IKeyValue> = ArrayList()
                // Region text grows step by step: the city alone, then city-district if the
                // district is non-empty, then city-district-block if the block is also non-empty.
                // For example, city A, district B and an empty block give "A-B". A block without a
                // district is dropped.
                var place = StringUtils.getString(it.cityName)
                val blockName = StringUtils.getString(it.blockName)
                if (!TextUtils.isEmpty(StringUtils.getString(it.districtName))) {
                    place = StringUtils.getString(it.cityName) + "-" + StringUtils.getString(it.districtName)
                    if (!TextUtils.isEmpty(blockName)){
                        place = StringUtils.getString(it.cityName) + "-" + StringUtils.getString(it.districtName)+"-" + blockName
                    }
                }
                list.add(KeyValue("区域：", place))
                // Only "托管房源" shows an address row; "帮我找房" shows price, area and decoration rows
                // instead.
                if("托管房源" == title){
                    list.add(KeyValue("具体地址：", it.address))
                }else{
                    list.add(KeyValue("总价：", it.price))
                    list.add(KeyValue("面积：", it.area))
                    list.add(KeyValue("装修：", it.zhuangxiu))
                }
                list.add(KeyValue("其他需求：", it.demand))
                list.add(KeyValue("联系方式：", RalrolixUtil.getFormatPhone(it.contactPhone)))
                list.add(KeyValue("提交时间：", it.createTime))
                /*设置经纪人信息*/
                if (it.handleState != 2) {
                    // Only state 2 shows the agent panel; state 3 still reads as accepted in
                    // setStatus but keeps the panel hidden.
                    mBinding.bottom.root.visibility = View.GONE
                } else {
                    mBinding.bottom.root.visibility = View.VISIBLE
                    // The telCode is used as the agent's number when it is non-empty; otherwise
                    // phonenumber is used.
                    setAgent(it.userName,it.avatar, if (!TextUtils.isEmpty(it.telCode))it.telCode else it.phonenumber,it.imAccount)
                }
                mAdapter.setNewData(list)
            }

        }

    }
    private fun getEvaluate() {
        viewModel.getPinggu(mId){
            it?.let {
                /*设置title*/
                mBinding.titleTv.text = "委托类型：帮我估价"
                /*设置状态*/
                setStatus(it.handleState)
                /*评估类型*/
                mBinding.propertyTv.text="评估类型：${it.pingguTypeStr}"
                /*列表数据*/
                val list: MutableList<IKeyValue> = ArrayList()
                // Same region rule as in getEntrust: district first, and block only together with
                // a district.
                var place = StringUtils.getString(it.cityName)
                val blockName = StringUtils.getString(it.blockName)
                if (!TextUtils.isEmpty(StringUtils.getString(it.districtName))) {
                    place = StringUtils.getString(it.cityName) + "-" + StringUtils.getString(it.districtName)
                    if (!TextUtils.isEmpty(blockName)){
                        place = StringUtils.getString(it.cityName) + "-" + StringUtils.getString(it.districtName)+"-" + blockName
                    }
                }
                list.add(KeyValue("区域：", place))
                list.add(KeyValue("楼盘名称：", it.estateName))
                list.add(KeyValue("面积：", it.area))
                list.add(KeyValue("装修：", it.zhuangxiu))
                list.add(KeyValue("专属车位：", it.carPark))
                list.add(KeyValue("联系方式：", RalrolixUtil.getFormatPhone(it.contactPhone)))
                list.add(KeyValue("提交时间：", it.createTime))
                /*设置经纪人信息*/
                if (it.handleState != 2) {
                    mBinding.bottom.root.visibility = View.GONE
                } else {
                    mBinding.bottom.root.visibility = View.VISIBLE
                    setAgent(it.userName,it.avatar, if (!TextUtils.isEmpty(it.telCode))it.telCode else it.phonenumber,it.imAccount)
                }
                mAdapter.setNewData(list)

            }
        }
    }
    private fun getRecommend(){
        // Unlike the other two requests, this callback also runs when the result is null. In that
        // case the status text becomes blank, the property line ends in "null", the list is
        // emptied, and the panel's visibility is left as it was.
        viewModel.recommendDetails(mId){
            /*设置title*/
            mBinding.titleTv.text = "委托类型：推荐客户"
            /*设置状态*/
            setStatus(it?.handleState)
            /*被推荐人姓名*/
            mBinding.propertyTv.text = "被推荐人姓名：${it?.recommendName}"
            /*列表数据*/
            val list: MutableList<IKeyValue> = ArrayList()
            it?.apply {
                list.add(KeyValue("被推荐人电话：",  recommendPhone))
                list.add(KeyValue("意向城市：",  cityName))
                list.add(KeyValue("意向区域：", areaNames))
                // With no new-house flag, the type reads as two parts (e.g. "X-Y"); with one, it
                // reads as three (e.g. "X-F-Y").
                if (TextUtils.isEmpty(newHouseFlagStr)){
                    list.add(KeyValue("投资类型：",demandTypeStr+"-"+propertyTypeStr))
                }else{
                    list.add(KeyValue("投资类型：",demandTypeStr+"-"+newHouseFlagStr+"-"+propertyTypeStr))
                }
                list.add(KeyValue("备注：",   remark))
                list.add(KeyValue("联系方式：", RalrolixUtil.getFormatPhone(appUserPhone)))
                list.add(KeyValue("提交时间：", createTime))
                /*设置经纪人信息*/
                if (handleState != 2) {
                    mBinding.bottom.root.visibility = View.GONE
                } else {
                    mBinding.bottom.root.visibility = View.VISIBLE
                    setAgent(agentName,avatar, if (!TextUtils.isEmpty(telCode))telCode else phonenumber,imAccount)
                }

            }
            mAdapter.setNewData(list)
        }
    }
    private fun  setAgent(agentName:String?,agentHead:String?, agentPhone:String?,agentImAccount:String?){
        // The default avatar covers both loading and a failed or null load.
        Glide.with(this)
            .load(agentHead)
            .placeholder(R.mipmap.ic_default_agent_nan)
            .error(R.mipmap.ic_default_agent_nan)
            .into(mBinding.bottom.agentHeadIv)
        mBinding.bottom.agentNameTv.text = agentName
        // The phone number is kept on the view's tag and read back when the icon is clicked, so
        // each later setAgent call updates the number that gets dialed.
        mBinding.bottom.callIv.tag = agentPhone
        mBinding.bottom.imIv.tag = agentImAccount
        // Listeners are set again on each call and replace the previous ones.
        mBinding.bottom.callIv.setOnClickListener {
            val phone = it.tag as String?
            RalrolixUtil.callPhone(this, phone)
        }
        mBinding.bottom.imIv.setOnClickListener {
            // Uses the values captured for this call rather than the view tags.
            ConversationActivity.startConversation(this,agentImAccount, agentName, 0L, agentPhone)
        }
    }
    private fun setStatus(handleState:Int?){
        // 0 or 1 shows pending in coral and 2 or 3 shows accepted in green; null or any other
        // value clears the text.
        when (handleState) {
            0, 1 -> mBinding.statusTv.text = Html.fromHtml("<font color=\'#FE7058\'>待受理</font>")
            2, 3->mBinding.statusTv.text = Html.fromHtml("<font color=\'#2EC28B\'>已受理</font>")
            else->mBinding.statusTv.text =""
        }
    }
    /**
     * Nothing is observed here; data arrives through the view-model callbacks instead.
     */
    override fun startObserve() {

    }
}
