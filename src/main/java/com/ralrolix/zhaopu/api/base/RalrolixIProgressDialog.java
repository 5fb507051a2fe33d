package com.ralrolix.zhaopu.api.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.zhouyou.http.subsciber.IProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * The app's progress dialog for requests: the layout_toast_bg card with the message, a spinner
 * (showAnim) and a progress bar for uploads and downloads (updateProgress), in a BaseDialogStyle
 * dialog that does not darken the screen. The dialog is built on first use.
 */
public class RalrolixIProgressDialog implements IProgressDialog {
    private final Context context;
    private final String msg;
    private final boolean cancelable;
    private Dialog dialog;
    private View spinner;
    private ProgressBar progressBar;

    public RalrolixIProgressDialog(Context context, String msg) {
        this(context, msg, true);
    }

    public RalrolixIProgressDialog(Context context, String msg, boolean cancelable) {
        this.context = context;
        this.msg = msg;
        this.cancelable = cancelable;
    }

    @Override
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.BaseDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_bg, null);
            ((TextView) view.findViewById(R.id.tv_ralrolix_toast)).setText(msg);
            spinner = view.findViewById(R.id.img_rotate_toast);
            progressBar = view.findViewById(R.id.dialog_progress);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setDimAmount(0);
            }
        }
        return dialog;
    }

    /** Starts the spinner. */
    public void showAnim() {
        getDialog();
        spinner.setVisibility(View.VISIBLE);
    }

    /** Shows the progress bar at the given percent. */
    public void updateProgress(int progress) {
        getDialog();
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(progress);
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Dismisses the dialog and cancels the request it was shown for. */
    public void doDismiss(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        doDismiss();
    }
}
