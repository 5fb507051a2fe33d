/*
 * A full-screen, undimmed input dialog that sends trimmed text to an OnSendListener and closes
 * itself when its input panel drops back down the screen. When the window gains focus, a 100 ms
 * delayed task attaches a layout listener to the panel, shows the soft keyboard and records the
 * panel's screen position. onLayoutChange compares each new position with that baseline and
 * dismisses on a large downward move. Every close path goes through dismiss, which hides the
 * keyboard and calls onDismiss.
 */
package com.ralrolix.zhaopu.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.base.BaseDialog
import com.ralrolix.zhaopu.util.RalrolixToast
import kotlin.math.abs

class LiveTextInputDialog(context: Context, listener: OnSendListener) : BaseDialog(context),
    View.OnLayoutChangeListener {

    private lateinit var mInputMessage: EditText
    private lateinit var mConfirmBtn: TextView
    private lateinit var mConfirm: LinearLayout
    private lateinit var mInputdlgView: LinearLayout
    private lateinit var mOutsideView: RelativeLayout
    var mListener: OnSendListener? = null

    private var inputMethodManager: InputMethodManager? = null
    /**
     * Holds the panel's screen x and y. onLayoutChange reads the previous y and then overwrites
     * it, so it works as both the baseline and the latest reading.
     */
    private val location = IntArray(2)
    var mContext: Context

    init {
        mListener = listener
        mContext = context
    }

    override fun setLayout(): Int {
        return R.layout.dialog_live_text_input
    }


    override fun onCreateDialog(savedInstanceState: Bundle?, view: View) {
        initViews(view)
    }

    private fun initViews(view: View) {
        mInputMessage = view.findViewById(R.id.input_message)
        mConfirmBtn = view.findViewById(R.id.confirm_btn)
        mConfirm = view.findViewById(R.id.confirm)
        mInputdlgView = view.findViewById(R.id.inputdlg_view)
        mOutsideView = view.findViewById(R.id.outside_view)
        inputMethodManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // dismiss runs in both branches, so empty or blank input shows a toast and still closes
        // the dialog.
        mConfirm.setOnClickListener {
            val trim = mInputMessage.text.toString().trim()
            if (TextUtils.isEmpty(trim)) {
                RalrolixToast.showShort("文字不能为空")
            } else {
                mListener?.onSend(trim)
            }
            dismiss()
        }
    }

    /**
     * The window matches the parent in both sizes and has no dim, so the area outside the panel
     * stays fully see-through.
     */
    override fun initDialogParams() {
        val lp: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(setGravity())
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.alpha = 1.0F      // 透明度
        window?.setDimAmount(0f)
        window?.attributes = lp
    }


    /**
     * 显示弹窗时输入框聚焦获取输入焦点
     */
    override fun show() {
        super.show()
        mInputMessage.isFocusable = true
        mInputMessage.isFocusableInTouchMode = true
        mInputMessage.requestFocus()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The listener is detached on every focus change and only re-attached inside the delayed
        // task, so it stays off while focus is lost.
        clearInputMethodStatusListener()
        if (hasFocus && window != null) {
            val decorView = window!!.decorView
            decorView.postDelayed({
                listenInputMethodStatus()
                showInputMethod(mInputMessage)
                // The y captured here becomes the baseline that onLayoutChange compares against.
                mInputdlgView.getLocationOnScreen(location)
            }, 100)
        } else {
            hideInputMethod(mInputMessage)
        }
    }

    /**
     * onDismiss fires on every close, including right after onSend and after the automatic close
     * in onLayoutChange.
     */
    override fun dismiss() {
        hideInputMethod(mInputMessage)
        if (mListener != null) {
            mListener!!.onDismiss()
        }
        super.dismiss()
    }

    private fun listenInputMethodStatus() {
        mInputdlgView.addOnLayoutChangeListener(this)
    }

    private fun clearInputMethodStatusListener() {
        mInputdlgView.removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Example: the baseline y is 800 and the panel then moves to 1500, so 800 < 1500 and the
        // gap of 700 is over 200, and the dialog dismisses. A y of 0 means no baseline was
        // recorded yet. Upward moves never dismiss.
        val y = location[1]
        v.getLocationOnScreen(location)
        if (y != 0 && y < location[1] && abs(location[1] - y) > 200) {
            dismiss()
        }
    }


    interface OnSendListener {
        fun onSend(sendText: String?)
        fun onDismiss()
    }

    private fun showInputMethod(editText: EditText) {
        // This uses !!, so it depends on initViews having set inputMethodManager.
        inputMethodManager!!.showSoftInput(editText, -1)
    }

    private fun hideInputMethod(editText: EditText) {
        inputMethodManager!!.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
