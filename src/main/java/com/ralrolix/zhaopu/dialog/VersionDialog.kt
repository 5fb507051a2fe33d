/*
 * A full-screen update prompt shows a version name and its update text. The close and update-now
 * buttons each notify the optional VerInfoCallBack and then dismiss. The outside touch is disabled
 * and the back and search keys are consumed, so only those buttons can close it. When force is
 * true, the close button is hidden as well.
 */
package com.ralrolix.zhaopu.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.base.BaseDialog

class VersionDialog(
    cn: Context,
    var verName: String,
    var content: String,
    var force: Boolean,
    val mCallBack: VerInfoCallBack?
) : BaseDialog(cn) {

    override fun setLayout(): Int {
        return R.layout.version_dialog
    }

    /**
     * The context must be an Activity or a Fragment. Otherwise wm stays null and wm!! throws.
     */
    override fun initDialogParams() {
        val window = window
        var wm: WindowManager? = null
        if (context is Activity) {
            wm = (context as Activity).windowManager
        } else if (context is Fragment) {
            wm = (context as Fragment).activity!!.windowManager
        }
        val params = window!!.attributes
        window.setGravity(setGravity())
        wm!!.defaultDisplay.let {
            params.width = it.width
            params.height = it.height
            params.alpha = 1.0f      //透明度
            window.attributes = params
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View) {
        findViewById<TextView>(R.id.verName_tv).apply {
            text = verName
        }
        findViewById<TextView>(R.id.update_content_tv).apply {
            text = content
        }
        findViewById<ImageView>(R.id.close_iv).apply {
            this.setOnClickListener {
                mCallBack?.onCancel()
                dismiss()
            }
            // In forced mode, update-now is the only way to close the dialog.
            if (force) {
                visibility = View.GONE
            }
        }

        findViewById<Button>(R.id.update_now).apply {
            this.setOnClickListener {
                mCallBack?.onUpdateNow()
                dismiss()
            }
        }
        setCanceledOnTouchOutside(false)
        //按键事件监听
        setOnKeyListener { dialog, keyCode, event ->
            when (keyCode) {
                // The key code is matched without checking the action, so both key-down and key-up
                // of back and search are consumed. Other keys return false and get default
                // handling.
                KeyEvent.KEYCODE_BACK -> return@setOnKeyListener true
                KeyEvent.KEYCODE_SEARCH -> return@setOnKeyListener true
                else -> false
            }
        }
    }

    /**
     * If mCallBack is null, both buttons simply dismiss.
     */
    interface VerInfoCallBack {
        fun onUpdateNow()
        fun onCancel()
    }


}
