// Stand-in for RxEasyHttp's IProgressDialog (RxEasyHttp is not served): supplies the dialog a
// progress callback shows while its request runs.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
