/*
 * Observer base that shows a progress dialog while a request runs. The dialog is built at
 * construction from the owner's context, shown on subscribe, and dismissed on error, completion or
 * onDestroy. onError calls the base handling before dismissing.
 */
package com.ralrolix.zhaopu.api.core

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog
import io.reactivex.disposables.Disposable

/**
 * 带dialog加载框
 */
abstract class ProgressObserver<T>(owner: LifecycleOwner, progressText: String = "加载中...", cancel: Boolean = true) :
    BaseObserver<T>(owner) {
    var cancel: Boolean = true
    var mDialog: Dialog? = null

    init {
        this.cancel = cancel
        // The owner must be a Fragment or a Context; any other LifecycleOwner makes the cast below
        // throw ClassCastException.
        mDialog = if (owner is Fragment) {
            RalrolixIProgressDialog(owner.context, progressText).dialog
        } else {
            RalrolixIProgressDialog(owner as Context, progressText).dialog
        }
    }

    override fun onSubscribe(d: Disposable) {
        mDialog?.show()
        // When cancel is true, touching outside the dialog closes it.
        mDialog?.setCanceledOnTouchOutside(cancel)
    }

    override fun onNext(t: T) {
        super.onNext(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Dismisses only when showing, so repeated terminal callbacks do not dismiss twice.
        if (mDialog?.isShowing == true) mDialog?.dismiss()
    }

    override fun onComplete() {
        if (mDialog?.isShowing == true) mDialog?.dismiss()
    }

    override fun onDestroy() {
        if (mDialog?.isShowing == true) mDialog?.dismiss()
    }
}
