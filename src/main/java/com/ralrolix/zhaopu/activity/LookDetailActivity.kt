/*
 * Shows one house-viewing record and lets the user act on it. The "houseFlag" extra picks
 * new-estate or second-hand mode, and LookDetailModel is asked for the matching detail. The model
 * answers through the ILookDetail callbacks, which fill the header, the agent row and the feedback
 * list, and decide which buttons show. For second-hand records, "我已看房" starts a location check: a
 * LOCATION event arrives over EventBus, is throttled, is sent to checkLocation, and a positive
 * onCheckPos leads to modifyLookStatusSure and then onLookSureSuccess. Status changes reload the
 * detail and post UpdateLookStatusEvent.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.LookFeedbackAdapter
import com.ralrolix.zhaopu.api.Api
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.CheckPosition
import com.ralrolix.zhaopu.been.CommentEvent
import com.ralrolix.zhaopu.been.LookDetailBean
import com.ralrolix.zhaopu.been.LookDetailBean2
import com.ralrolix.zhaopu.been.UpdateLookStatusEvent
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.interfaces.ILookDetail
import com.ralrolix.zhaopu.interfaces.ILookFeedback
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate
import com.ralrolix.zhaopu.model.LocationBox
import com.ralrolix.zhaopu.model.LookDetailModel
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.UIUtils
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.liushui.textstyleplus.StyleBuilder

class LookDetailActivity : BaseTitleActivity(),ILookDetail {

    /**
     * Starts with no data and is filled through setNewData only when a record is already
     * evaluated.
     */
    private val mAdapter: LookFeedbackAdapter by lazy { LookFeedbackAdapter(null) }
    lateinit var delegate:LocFunctionRequestDelegate
    var recordID: String? = null
    /**
     * 1 selects new-estate mode and any other value selects second-hand mode; it defaults to 1
     * when the extra is absent.
     */
    var houseFlag: Int? = null
    private var houseCover: ImageView? = null
    private var titleTv: TextView? = null
    private var dateTv: TextView? = null
    private var bt1: Button? = null
    private var bt2: Button? = null
    private var agentHeadIv: ImageView? = null
    private var agentTypeTv: TextView? = null
    private var agentNameTv: TextView? = null
    private var callIv: ImageView? = null
    private var imIv: ImageView? = null
    private var recycleView: RecyclerView? = null
    private var feedbackLin: LinearLayout? = null
    /**
     * The last loaded beans stay null until their detail callback runs, and the button handlers
     * read them to build the feedback title.
     */
    var newEstate: LookDetailBean? = null
    var secondHouse: LookDetailBean2? = null
    val mode: LookDetailModel by lazy { LookDetailModel(this) }

    /**
     * Time in milliseconds of the last location event that was handled, used by getLocationData
     * for its 2-second throttle.
     */
    var time:Long = 0L
    /**
     * Passed unchanged to every second-hand model call and to LookFeedbackActivity.
     */
    val source:String? by lazy { intent.getStringExtra("source") }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        delegate= LocFunctionRequestDelegate(this)
        recordID = intent.getStringExtra("lookId")
        houseFlag = intent.getIntExtra("houseFlag", 1)
        houseCover = findViewById(R.id.house_cover)
        titleTv = findViewById(R.id.title_tv)
        dateTv = findViewById(R.id.date_tv)
        bt1 = findViewById(R.id.btn1)
        bt2 = findViewById(R.id.btn2)
        agentHeadIv = findViewById(R.id.agent_head_iv)
        agentTypeTv = findViewById(R.id.agent_type_tv)
        agentNameTv = findViewById(R.id.agent_name_tv)
        callIv = findViewById(R.id.call_iv)
        imIv = findViewById(R.id.im_iv)
        recycleView = findViewById(R.id.recycle_view)
        feedbackLin = findViewById(R.id.feedback_lin)

        recycleView?.adapter = mAdapter


        // In new-estate mode, bt1 is set to "去评价" and bt2 is hidden before any data arrives; in
        // second-hand mode, both buttons are set later in onDetail2 from lookStatus.
        if (houseFlag == 1) {
            setTtle("新盘看房详情")
            bt1?.text = "去评价"
            bt2?.visibility = View.GONE
            mode.getNewDetail(recordID)
        } else {
            setTtle("二手看房详情")
            mode.getDetail2(recordID,source)
        }

        bt1?.setOnClickListener {
            // The action is chosen by the button's current text, so these literals must match
            // exactly the texts set in onActivityCreate and onDetail2.
            if (bt1?.text == "我已看房") {

                // The location result is not returned here; it comes back as an Api.SimpleMessage
                // handled in getLocationData.
                LocationBox.getInstance().StartWithPermissionCheck()

            } else if (bt1?.text == "去评价") {
                if (houseFlag == 1) {
                    // Assumes the lookId extra was supplied; the title is joined as
                    // city-premises-propertyType from the loaded new-estate bean.
                    LookFeedbackActivity.start(this, houseFlag!!, 1, recordID!!, newEstate?.cityName + "-" + newEstate?.premisesName + "-" + newEstate?.propertyType)
                } else {
                    // Second-hand feedback passes flag 0 and the house name, and it is skipped
                    // when there is no record id.
                    recordID?.let { _recordID->
                        LookFeedbackActivity.start(this, 0, 1, _recordID,secondHouse?.houseName,source )
                    }
                }
            }
        }


        bt2?.setOnClickListener {
            // After the user confirms, updateLookStatus marks the viewing invalid, and the reply
            // arrives in onUpdateLookStatus.
            if (bt2?.text == "我未看房") {
                MessageDialog.Builder(this)
                        .setTitle("")
                        .setMessage("确认本次带看为无效带看？")
                        .setPostButtonText("确定")
                        .setNegativeButtonText("取消")
                        .setOnClickListener(object : MessageDialog.onClickListener {
                            override fun onSure() {
                                mode.updateLookStatus(recordID,source)
                            }

                            override fun onCancel() {
                            }
                        })
                        .build().show()
            }
        }

        // The tag holds the agent phone set by the detail callback, so it is null if tapped before
        // loading.
        callIv?.setOnClickListener {view->
            var s:String? = view.tag as String?
            RalrolixUtil.callPhone(this,s)
        }

        // The tag holds whichever bean was loaded; the type check picks the right field names, and
        // the safe cast returns early when nothing is loaded yet.
        imIv?.setOnClickListener {view->
            if (view.tag is LookDetailBean){
                var s:LookDetailBean = view.tag as LookDetailBean
                ConversationActivity.startConversation(this,s.imAccount,s.agentName,0L,s.agentPhone)
            }
            else{
                var s:LookDetailBean2 = view.tag as? LookDetailBean2 ?: return@setOnClickListener
                ConversationActivity.startConversation(this,s.imAccount,s.lookAgentName,0L,s.mobile)
            }

        }

    }

    /**
     * A null result is ignored, leaving the views as they were.
     */
    override fun onNewDetail(data: LookDetailBean?) {
        if (data!=null) {
            newEstate = data

            houseCover?.let { Glide.with(this).load(data.imgUrl).into(it) }

            //房源类型 1新房 2二手房
            UIUtils.setNewEstateTitle(this, titleTv, "带看项目：", "新盘", data.cityName + "-" + data.premisesName + "-" + data.propertyType)

            // Only the date value gets the dark colour; the label keeps the default style.
            StyleBuilder().text("带看日期：").addTextStyle(data.lookDate ?: "").textColor(Color.parseColor("#172B4D")).commit().show(dateTv)


            agentHeadIv?.let { Glide.with(this).load(data.agentHeaderUrl).placeholder(R.mipmap.ic_default_agent_nan).error(R.mipmap.ic_default_agent_nan).into(it) }
            agentNameTv?.text = data.agentName
            callIv?.tag = data.agentPhone
            imIv?.tag = data

            //已评价
            if (data.isEvaluate  == 1) {
                // When evaluated, the feedback list shows and both buttons hide; otherwise only
                // the list hides, and the buttons keep the state set in onActivityCreate.
                feedbackLin?.visibility = View.VISIBLE
                bt1?.visibility = View.GONE
                bt2?.visibility = View.GONE
                // The list is cast to ILookFeedback without checking its element type.
                mAdapter.setNewData(data.managementList as List<ILookFeedback>)
            }
            //未评价
            else{
                feedbackLin?.visibility = View.GONE
            }
        }
    }

    /**
     * A null result is ignored; otherwise the bean is stored and the views are filled in the same
     * way as onNewDetail, but with second-hand field names.
     */
    override fun onDetail2(data: LookDetailBean2?) {
        if (data!=null) {
            secondHouse = data
            houseCover?.let { Glide.with(this).load(data.fileUrl).into(it) }
            //房源类型 1新房 2二手房
            UIUtils.setHouseTitle(this, titleTv, "带看物业：", "二手", data.houseName.toString())
            StyleBuilder().text("带看日期：").addTextStyle(data.lookTime ?: "").textColor(Color.parseColor("#172B4D")).commit().show(dateTv)

            agentHeadIv?.let { Glide.with(this).load(data.agentHeaderUrl).placeholder(R.mipmap.ic_default_agent_nan).error(R.mipmap.ic_default_agent_nan).into(it) }
            agentNameTv?.text = data.lookAgentName
            callIv?.tag = data.mobile
            imIv?.tag = data

            // Any lookStatus other than 0, 1 or 2 leaves the buttons and feedback list unchanged.
            when (data.lookStatus)  {
                //已看房
                1->{
                    //有评价,显示评价
                    if (data.isEvaluate==1) {
                        feedbackLin?.visibility = View.VISIBLE
                        bt1?.visibility = View.GONE
                        bt2?.visibility = View.GONE
                        mAdapter.setNewData(data.managementList as List<ILookFeedback>)
                    }else{
                        //未评价,去评价
                        feedbackLin?.visibility = View.GONE
                        bt1?.visibility = View.VISIBLE
                        bt1?.text = "去评价"
                        bt2?.visibility = View.GONE
                    }
                }
                //我已看房
                0 -> {
                    feedbackLin?.visibility = View.GONE
                    bt1?.visibility = View.VISIBLE
                    bt1?.text = "我已看房"
                    bt2?.visibility = View.VISIBLE
                    // In this state bt2 keeps whatever text it had before; only its background is
                    // changed.
                    bt2?.setBackgroundResource(R.drawable.gray_btn)
                }
                //无效看房
                2-> {
                    feedbackLin?.visibility = View.GONE
                    bt1?.visibility = View.GONE
                    bt2?.visibility = View.VISIBLE
                    bt2?.text = "无效看房"
                    bt2?.setBackgroundResource(R.drawable.gray_btn_dot)
                }
            }
        }
    }




    /**
     * Uses the default thread mode, so it runs on the posting thread, and Handler() binds to that
     * thread's Looper; the second-hand reload waits 1000 ms before fetching again.
     */
    @Subscribe
    fun onEvent(event: CommentEvent){
        if (houseFlag == 1) {
            mode.getNewDetail(recordID)
        } else {
            Handler().postDelayed({
                mode.getDetail2(recordID,source)
            }, 1000)

        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationData(message: Api.SimpleMessage){

        Log.d("getLocationData",message.toString())
        // Every SimpleMessage reaches this subscriber, so non-location types are dropped here.
        if (message.type!=Api.RalrolixEvent.LOCATION){
            return
        }
        //2秒内只处理一次定位
        if (System.currentTimeMillis()-time<2000){
            return
        }
        // Example: with time = 4000, an event at 5000 is ignored (1000 < 2000), while one at 6500
        // is handled and sets time to 6500.
        time = System.currentTimeMillis()
        // Sent as "longitude,latitude", for example "113.9,22.5".
        var place = message.location.longitude.toString() + "," + message.location.latitude.toString()


        mode.checkLocation(recordID, place,source)

    }

    /**
     * Comparing with true treats a null isCheck like false, and nothing is shown to the user in
     * that case.
     */
    override fun onCheckPos(result: CheckPosition) {

        if (result.isCheck==true){
            //提交确认看房
            mode.modifyLookStatusSure(recordID,source)

        }
    }

    /**
     * Reloads the detail so the buttons follow the new status, tells other subscribers through
     * UpdateLookStatusEvent, then offers to open feedback with flag 0.
     */
    override fun onLookSureSuccess(result: String?) {
        mode.getDetail2(recordID,source)
        EventBus.getDefault().post(UpdateLookStatusEvent())

        MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("确认已经看房")
                .setPostButtonText("确认,去评价")
                .setNegativeButtonText("取消")
                .setOnClickListener(object : MessageDialog.onClickListener {
                    override fun onSure() {
                        // Inside run, this is the recordID string, so the activity is named
                        // through its label.
                        recordID?.run {
                            LookFeedbackActivity.start(this@LookDetailActivity, 0, 1, this,secondHouse?.houseName,source)
                        }

                    }

                    override fun onCancel() {

                    }
                })
                .build().show()
    }


    /**
     * Reloads whichever detail type this screen shows, then notifies other subscribers of the
     * status change.
     */
    override fun onUpdateLookStatus(result: String?) {
        RalrolixToast.showShort("确认无效成功")

        if (houseFlag == 1) {
            mode.getNewDetail(recordID)
        } else {
            mode.getDetail2(recordID,source)
        }

        EventBus.getDefault().post(UpdateLookStatusEvent())
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String,  houseFlag: Int,source: String?=null) {
            val intent = Intent(context, LookDetailActivity::class.java).putExtra("lookId", id)
                    .putExtra("houseFlag", houseFlag).putExtra("source",source)
            context.startActivity(intent)
        }
    }

    /**
     * Reverses the setup from onActivityCreate; delegate is lateinit and is assigned there, so
     * this method relies on onActivityCreate having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        mode.onDestroy()
        delegate.unbind()
        EventBus.getDefault().unregister(this)

    }
    /**
     * Supplies the layout holding all the view ids looked up in onActivityCreate.
     */
    override fun setLayout(): Int {
        return R.layout.activity_look_detail
    }

}
