/*
 * Verification-code dialog: it shows the logged-in phone number, lets the caller request a code,
 * and hands non-empty input to onSure. The countdown timer is created when the view is built but
 * is not started here. Instead it is passed to onGetCode so that the caller can start it. Ticks
 * show the remaining seconds, and finishing restores "重新获取", which allows another request. dismiss
 * cancels the timer and drops it.
 */
package com.ralrolix.zhaopu.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.base.BaseDialog
import com.ralrolix.zhaopu.util.RalrolixToast
import org.liushui.textstyleplus.StyleBuilder

class DeliveryDialog(mContext:Context,
                     val onGetCode: (CountDownTimer?) -> Unit,
                     val onSure: (String) -> Unit) : BaseDialog(mContext) {

    var phone: TextView? = null
    var code: TextView? = null
    private var inputTv: EditText? = null
    private var cancelBtn: Button? = null
    private var confirmBtn: Button? = null
    private var timer:CountDownTimer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View) {
        phone = view.findViewById(R.id.phone_tv)
        code = view.findViewById(R.id.code_tv)
        inputTv = view.findViewById(R.id.input_tv)
        cancelBtn = view.findViewById(R.id.cancel_btn)
        confirmBtn = view.findViewById(R.id.confirm_btn)

        StyleBuilder().text("当前登录手机号：").addTextStyle(UserModel.GetLoginPhone() ?: "")
            .textColor(Color.parseColor("#172B4D")).commit()
            .show(phone)

        code?.setOnClickListener {
            // Requests are allowed only while the label shows the initial or retry text. During a
            // countdown it reads something like "45S", so taps are ignored.
            if (code?.text == "获取验证码" || code?.text == "重新获取"){
                onGetCode.invoke(timer)
            }
        }

        cancelBtn?.setOnClickListener {
            dismiss()
        }

        confirmBtn?.setOnClickListener {
            val text = inputTv?.text.toString()
            if (TextUtils.isEmpty(text)) {
                RalrolixToast.showShort("请输入验证码")
            } else {
                onSure.invoke(text)
                dismiss()
            }
        }
        // Creates the timer before any code tap can occur; otherwise onGetCode would receive null.
        initBeginTime()
    }

    private fun initBeginTime() {
          // Counts down 60 seconds, ticking every second. A tick with 45,300 ms left gives 45 by
          // integer division, shown as "45S".
          timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(l: Long) {
                val d = l / 1000
                code?.text = "${d}S"
            }

            override fun onFinish() {
                code?.text = "重新获取"
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling stops pending ticks from writing into the label after the dialog closes.
        timer?.cancel()
        timer = null
    }

    override fun setLayout(): Int {
        return R.layout.delivery_dialog
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }
}
