/*
 * Shows the property handover details for a second-hand sale, chosen by an "id" extra, and lets
 * the user submit the handover after getting a verification code. onActivityCreate binds the
 * views, gives each section list its own adapter and asks the model for the detail. The model
 * answers through the IDeliveryModel callbacks: onDeliveryDetail fills the lists and titles,
 * onGetCode starts the countdown and onDeliveryChange reloads the detail and posts a
 * DeliveryEvent. The timer field is shared between the dialog's code request and onGetCode, so the
 * dialog must hand it over before the model reports back.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.DealKeyValueAdapter
import com.ralrolix.zhaopu.adapter.DeliveryAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.DeliveryDetail
import com.ralrolix.zhaopu.been.DeliveryEvent
import com.ralrolix.zhaopu.dialog.DeliveryDialog
import com.ralrolix.zhaopu.interfaces.IDeliveryModel
import com.ralrolix.zhaopu.model.DeliveryModel

import org.greenrobot.eventbus.EventBus

class DeliveryActivity : BaseTitleActivity(), IDeliveryModel {
    /**
     * Built lazily with this activity as its callback receiver, so the results come back through
     * the overridden on* methods below.
     */
    val model: DeliveryModel by lazy { DeliveryModel(this) }
    val gasElectricAdapter: DeliveryAdapter by lazy { DeliveryAdapter(null) }
    val houseKeyAdapter: DealKeyValueAdapter by lazy {
        DealKeyValueAdapter(null)
    }
    val houseRenovationAdapter: DeliveryAdapter by lazy { DeliveryAdapter(null) }
    val fixedFacilitiesAdapter: DeliveryAdapter by lazy {
        DeliveryAdapter(null)
    }
    val electricEquipmentAdapter: DeliveryAdapter by lazy { DeliveryAdapter(null) }
    val furnitureAdapter: DeliveryAdapter by lazy { DeliveryAdapter(null) }
    private var houseKeyRcv: RecyclerView? = null
    private var houseRenovationRcv: RecyclerView? = null
    private var gasElectricRcv: RecyclerView? = null
    private var fixedFacilitiesRcv: RecyclerView? = null
    private var electricEquipmentRcv: RecyclerView? = null
    private var furnitureRcv: RecyclerView? = null

    private var houseRenovationTitleTv: TextView? = null
    private var houseKeyTitleTv: TextView? = null
    private var gasElectricTitleTv: TextView? = null
    private var fixedFacilitiesTitleTv: TextView? = null
    private var electricEquipmentTitleTv: TextView? = null
    private var furnitureTitleTv: TextView? = null
    private var remarkTv: TextView? = null

    var timer: CountDownTimer? = null

    private var mSubmit: Button? = null
    /**
     * Read lazily from the "id" extra that start puts in the Intent.
     */
    val mId: String by lazy { intent.getStringExtra("id") }
    private var tagsCon: ConstraintLayout? = null

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle("二手买卖物业交割详情")
        mSubmit = findViewById<Button>(R.id.btnSubmit)
        mSubmit?.setOnClickListener {
            // The first callback stores the dialog's CountDownTimer and then asks for a code. The
            // timer only starts in onGetCode, once the model reports success. The second callback
            // passes the dialog's value to submitDelivery together with mId.
            DeliveryDialog(this, {
                timer = it
                model.getCode()
            }, {
                model.submitDelivery(mId, it)
            }).show()
        }

        houseKeyRcv = findViewById(R.id.house_key_rcv)
        houseRenovationRcv = findViewById(R.id.house_renovation_rcv)
        gasElectricRcv = findViewById(R.id.gas_electric_rcv)
        fixedFacilitiesRcv = findViewById(R.id.fixed_facilities_rcv)
        electricEquipmentRcv = findViewById(R.id.electric_equipment_rcv)
        furnitureRcv = findViewById(R.id.furniture_rcv)

        houseRenovationRcv?.adapter = houseRenovationAdapter
        houseKeyRcv?.adapter = houseKeyAdapter
        gasElectricRcv?.adapter = gasElectricAdapter
        fixedFacilitiesRcv?.adapter = fixedFacilitiesAdapter
        electricEquipmentRcv?.adapter = electricEquipmentAdapter
        furnitureRcv?.adapter = furnitureAdapter

        houseRenovationTitleTv = findViewById<TextView>(R.id.house_renovation_title_tv)
        houseKeyTitleTv = findViewById<TextView>(R.id.house_key_title_tv)
        gasElectricTitleTv = findViewById<TextView>(R.id.gas_electric_title_tv)
        fixedFacilitiesTitleTv = findViewById<TextView>(R.id.fixed_facilities_title_tv)
        electricEquipmentTitleTv = findViewById<TextView>(R.id.electric_equipment_title_tv)
        furnitureTitleTv = findViewById<TextView>(R.id.furniture_title_tv)
        remarkTv = findViewById<TextView>(R.id.remark_tv)
        tagsCon = findViewById<ConstraintLayout>(R.id.tags)


        // Requested last, after every view and adapter is bound, because onDeliveryDetail writes
        // straight into them.
        model.getDeliveryDetail(mId)
    }

    override fun setLayout(): Int {
        return R.layout.activity_delivery
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so the model is told about the teardown of the activity it was
        // created with.
        model.onDestroy()
    }

    override fun onGetCode() {
        // If no code was requested through the dialog, timer is still null and this does nothing.
        timer?.start()
    }

    override fun onDeliveryDetail(data: DeliveryDetail?) {
        // A null detail leaves every view as it was. A missing section hands a null list to its
        // adapter and a null title to its TextView.
        data?.apply {
            houseRenovationAdapter.setNewData(decorateSituation?.infoList)
            houseKeyAdapter.setNewData(deliveryTheKey?.infoList)
            electricEquipmentAdapter.setNewData(electrical?.infoList)
            gasElectricAdapter.setNewData(utility?.infoList)
            fixedFacilitiesAdapter.setNewData(fixedFacilities?.infoList)

            houseRenovationTitleTv?.setText(decorateSituation?.name)
            houseKeyTitleTv?.setText(deliveryTheKey?.name)
            electricEquipmentTitleTv?.setText(electrical?.name)
            gasElectricTitleTv?.setText(utility?.name)
            fixedFacilitiesTitleTv?.setText(fixedFacilities?.name)

            remarkTv?.setText(remark)
            // A null or empty remark hides the tag container, for example "" gives GONE and any
            // non-empty text gives VISIBLE.
            if(TextUtils.isEmpty(remark)){
                tagsCon?.visibility = View.GONE
            }else{
                tagsCon?.visibility = View.VISIBLE
            }

            // The submit button shows only when propertyDelivery is exactly 1. A value of null, 0
            // or 2 hides it.
            if (propertyDelivery != null && propertyDelivery == 1) {
                mSubmit?.visibility = View.VISIBLE
            } else {
                mSubmit?.visibility = View.GONE
            }
        }
    }

    /**
     * After a submit, the screen reloads its own detail and tells any EventBus subscribers that
     * the delivery changed.
     */
    override fun onDeliveryChange() {
        model.getDeliveryDetail(mId)
        EventBus.getDefault().post(DeliveryEvent())
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, DeliveryActivity::class.java).putExtra("id", id))
        }
    }


}
