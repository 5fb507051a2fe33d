/*
 * Shows an ad image from NewAdBean in a centered dialog that is 80% of the screen wide. Tapping
 * the image stores today's date as yyyyMMdd through UserModel.setOpenDate, opens the ad's content
 * URL in WebBrowseActivity, and closes the dialog. The close icon is the only way out, because
 * outside touches are ignored and the back and search keys are consumed.
 */
package com.ralrolix.zhaopu.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.WebBrowseActivity
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.base.BaseDialog
import com.ralrolix.zhaopu.been.NewAdBean
import com.ralrolix.zhaopu.util.DatetimeUtil

class ActionDialog(val cn: Context, val bean: NewAdBean?) : BaseDialog(cn) {

    override fun initDialogParams() {
        val mWindow = window!!
        val mActivity = when (context) {
            is Activity -> {
                context as Activity
            }
            is Fragment -> {
                (context as Fragment).activity!!
            }
            else -> {
                null
            }
        }
        val lp = mWindow.attributes
        mWindow.setGravity(Gravity.CENTER)

        // A context that is neither an Activity nor a Fragment leaves mActivity null, and the !!
        // then throws. The width is display width × 0.8, so a 1080 px display gives 864.
        val outMetrics = mActivity!!.windowManager.defaultDisplay
        val width = (outMetrics.width * 0.8).toInt()
        lp.width = width
        lp.alpha = 1f

        mWindow.setDimAmount(0.4f)
        mWindow.attributes = lp
    }

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View?) {
        val bannerImg = findViewById<ImageView>(R.id.image_iv)
        val closeImg = findViewById<ImageView>(R.id.close_iv)

        closeImg.setOnClickListener { dismiss() }

        Glide.with(cn).load(bean?.adImgUrl).into(bannerImg)

        bannerImg.setOnClickListener {
            UserModel.setOpenDate(DatetimeUtil.getCurrentDate("yyyyMMdd"))
            WebBrowseActivity.startTo(cn, "", bean?.adContentUrl)
            dismiss()
        }
        setCanceledOnTouchOutside(false)

        // Returning true consumes back and search, so neither key closes the dialog.
        setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH
        }
    }

    override fun setLayout(): Int {
        return R.layout.dialog_ad
    }
}
