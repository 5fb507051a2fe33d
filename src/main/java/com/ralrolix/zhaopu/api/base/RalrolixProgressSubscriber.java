package com.ralrolix.zhaopu.api.base;

import android.app.Dialog;
import android.content.Context;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.BaseSubscriber;
import com.zhouyou.http.subsciber.IProgressDialog;

/**
 * Observer for the app's combined requests: shows the given progress dialog from subscription until
 * the stream completes or fails (none when the dialog is null or isShowProgress is false); with
 * isCancel, cancelling the dialog calls onCancelProgress, which stops the stream. Errors arrive as
 * ApiException.
 */
public abstract class RalrolixProgressSubscriber<T> extends BaseSubscriber<T> {
    private final Context context;
    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;
    private Dialog dialog;

    public RalrolixProgressSubscriber(Context context) {
        this(context, null, true, true);
    }

    public RalrolixProgressSubscriber(Context context, IProgressDialog progressDialog) {
        this(context, progressDialog, true, true);
    }

    public RalrolixProgressSubscriber(Context context, IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    @Override
    public void onStart() {
        if (!isShowProgress || progressDialog == null) {
            return;
        }
        dialog = progressDialog.getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(isCancel);
        if (isCancel) {
            dialog.setOnCancelListener(d -> onCancelProgress());
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onCancelProgress() {
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        super.onError(e);
    }

    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }
}
