/*
 * Shows a confirm/cancel dialog that reports the user's choice to a caller-supplied
 * VideoClickListener and then closes itself. onCreateDialog wires the layout's login and cancel
 * buttons, and initDialogParams centres the window at 90% of the screen width.
 */
package com.ralrolix.zhaopu.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.base.BaseDialog

class VideoLoginDialog(cn: Context, listener: VideoClickListener) : BaseDialog(cn) {

    var mListener: VideoClickListener
    private lateinit var mLogin: Button
    private lateinit var mCancel: Button

    init {
        mListener = listener
    }

    override fun setLayout(): Int {
        return R.layout.dialog_video_login
    }

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View) {
        initViews(view)
        // An outside tap cannot close the dialog, so it cannot be closed that way without one of
        // the listener callbacks running.
        setCanceledOnTouchOutside(false)
    }

    private fun initViews(view: View) {
        mLogin = view.findViewById(R.id.login)
        mCancel = view.findViewById(R.id.cancel)
        // The listener is called before dismiss, so the caller is notified while the dialog is
        // still showing.
        mLogin.setOnClickListener {
            mListener.onSure()
            dismiss()
        }
        mCancel.setOnClickListener {
            mListener.onCancel()
            dismiss()
        }
    }

    override fun initDialogParams() {
        val window = window
        // The dialog must be built with an Activity context, because this cast fails for any other
        // kind.
        val manager = (context as Activity).windowManager
        val lp: WindowManager.LayoutParams = window!!.attributes
        window.setGravity(Gravity.CENTER)
        val d = manager.defaultDisplay // 获取屏幕宽、高用
        // For example, a display 1080 pixels wide gives a dialog 972 pixels wide.
        lp.width = (d.width * 0.9).toInt() //宽度设置为屏幕的0.9
        lp.alpha = 1f //设置透明度
        window.attributes = lp
    }

    interface VideoClickListener {
        fun onSure()
        fun onCancel()
    }
}
