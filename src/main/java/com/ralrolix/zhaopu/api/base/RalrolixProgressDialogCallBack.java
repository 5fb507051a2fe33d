package com.ralrolix.zhaopu.api.base;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.subsciber.IProgressDialog;

/**
 * The app's request callback: shows the given progress dialog while the request runs (none when
 * the dialog is null or isShowProgress is false) and closes it on completion or error.
 */
public abstract class RalrolixProgressDialogCallBack<T> extends ProgressDialogCallBack<T> {

    public RalrolixProgressDialogCallBack(IProgressDialog progressDialog) {
        super(progressDialog);
    }

    public RalrolixProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        super(progressDialog, isShowProgress, isCancel);
    }
}
