/*
 * A full-screen update dialog that downloads an APK while it is visible and enables an install
 * button once progress reaches 100 percent. show() cancels any running download and starts a new
 * one into the cache path; progress callbacks drive the bar and, at 100, change the title and
 * enable install. In force-update mode the cancel icon is hidden, the message text is shown, and
 * completion calls onInstall without waiting for a tap. Otherwise the cancel icon disposes the
 * request, reports onCancel and dismisses. The back and search keys are consumed and outside
 * touches are ignored, so the buttons and callbacks decide when the dialog closes.
 */
package com.ralrolix.zhaopu.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseDialog;
import com.ralrolix.zhaopu.util.FileUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

import io.reactivex.disposables.Disposable;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * description:apk下载弹框
 */
public class DownApkDialog extends BaseDialog implements View.OnClickListener {
    protected View rootView;
    protected MaterialProgressBar progressBar;//进度条
    protected ImageView cancel;
    protected TextView message;
    protected Button install;

    String text;
    /**
     * When true, the user cannot cancel, and installation is requested automatically once the
     * download completes.
     */
    boolean isForceUpdate;//是否强制升级
    DownCallBack mCallBack;
    String url;
    String title;
    String verName;
    TextView titleTv;
    TextView verNameTv;
    /**
     * Handle for the running download; it is disposed and cleared before each new download and on
     * cancel.
     */
    private Disposable downDisposable;

    public interface DownCallBack {
        //下载完成
        void downComplete(String filePath);

        //下载失败
        void onError(ApiException e);

        //取消
        void onCancel();

        //安装
        void onInstall();
    }

    private DownApkDialog(Builder builder) {
        super(builder.context);
        this.text = builder.text;
        this.isForceUpdate = builder.isForceUpdate;
        this.mCallBack = builder.mCallBack;
        this.title = builder.title;
        this.url = builder.url;
        this.verName = builder.verName;
    }

    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View view) {
        initView(view);
        setCanceledOnTouchOutside(false);
        titleTv.setText(title);
        verNameTv.setText(verName);
        if (isForceUpdate) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            cancel.setVisibility(View.INVISIBLE);
            message.setText(text);
        } else {
            cancel.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
        }
        // Install stays disabled until updateProgress sees 100.
        install.setEnabled(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so back and search cannot close the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_down_apk;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            // Dispose first, so that no further progress callbacks touch the views after
            // dismissal.
            disposeDownload();
            if (mCallBack != null) {
                mCallBack.onCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.install) {
            if (mCallBack != null) {
                // Install does not dismiss the dialog; the callback decides what happens next.
                mCallBack.onInstall();
            }
        }
    }

    @Override
    public void initDialogParams() {
        Window dialogWindow = getWindow();
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // The window is sized to the full display width and height.
        p.width = d.getWidth();    //宽度设置为全屏
        p.height = d.getHeight();
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
    }

    private void initView(View view) {
        message = view.findViewById(R.id.message);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        install = view.findViewById(R.id.install);
        install.setOnClickListener(this);
        titleTv = view.findViewById(R.id.title);
        verNameTv = view.findViewById(R.id.verName_tv);
    }

    @Override
    public void show() {
        super.show();
        // Each show starts a fresh download and drops any earlier one, so showing the dialog twice
        // downloads the file again under a new name.
        disposeDownload();
        downApk(url);
    }

    private void disposeDownload() {
        if (downDisposable != null && !downDisposable.isDisposed()) {
            downDisposable.dispose();
        }
        downDisposable = null;
    }

    /**
     * 更新进度
     *
     * @param progress 进度百分比
     */
    private void updateProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        // Any value at or above 100 counts as finished: the title changes and install becomes
        // visible and usable.
        if (progress >= 100) {
            titleTv.setText("下载完成");
            install.setVisibility(View.VISIBLE);
            install.setEnabled(true);
        }

    }

    /**
     * 下载apk
     *
     * @param url 下载地址
     */
    private void downApk(String url) {
        // Saves into the cache path under a millisecond timestamp name, so each download gets a
        // new file.
        downDisposable = EasyHttp.downLoad(url)
                .savePath(FileUtil.getCachePath() + File.separator)
                .saveName(System.currentTimeMillis() + ".apk")
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // An unknown or zero length is skipped to avoid dividing by zero. In that
                        // case no progress is shown, and the done flag from that call is not acted
                        // on.
                        if (contentLength <= 0) {
                            return;
                        }
                        // Multiplying before dividing keeps precision in long arithmetic: 512000
                        // of 2048000 bytes gives 51200000 / 2048000 = 25.
                        int progress = (int) ((bytesRead * 100) / contentLength);
                        Log.d("EasyHttp", "progress:" + progress + "% ");
                        updateProgress(progress);
                        if (done) {
                            // Ensures the finished state whenever done is reported, whatever value
                            // was just computed.
                            updateProgress(100);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        // The saved file path is reported before any automatic install, so the
                        // caller has the path first.
                        if (mCallBack != null) {
                            mCallBack.downComplete(path);
                        }
                        //如果是强制升级，自动安装
                        if (isForceUpdate) {
                            if (mCallBack != null) {
                                mCallBack.onInstall();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The callback closes the dialog on error.
                        if (mCallBack != null) {
                            mCallBack.onError(e);
                        }
                    }
                });
    }

    /**
     * Fluent setters. The dialog copies every value once, in its constructor, so changing the
     * Builder afterwards does not affect a dialog already built.
     */
    public static final class Builder {
        private Context context;
        private String text;
        private boolean isForceUpdate;
        private DownCallBack mCallBack;
        private String title;
        private String url;
        private String verName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder isForceUpdate(boolean val) {
            isForceUpdate = val;
            return this;
        }

        public Builder mCallBack(DownCallBack val) {
            mCallBack = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder verName(String val) {
            verName = val;
            return this;
        }


        public DownApkDialog build() {
            return new DownApkDialog(this);
        }
    }
}
