/*
 * Shows a centered dialog with an image captcha, a text field, and cancel and confirm buttons, and
 * passes each user action to an optional listener. The caller supplies the image address through
 * setSMSImageCode. onRefreshImage receives this dialog, so the listener can call that method on
 * it. Confirm hands the trimmed input to onSure and cancel calls onCancel; both then dismiss the
 * dialog.
 */
package com.ralrolix.zhaopu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseDialog;

/**
 * @description 图形验证码显示dialog
 */
public class VerifyCodeDialog extends BaseDialog implements View.OnClickListener {

    private EditText  codeEdt;
    private ImageView tv_get_sms_code;

    private Button cancel_btn;
    private Button confirm_btn;

    onClickListener mListener;

    /**
     * Without a listener, the buttons still close the dialog, but taps on the image do nothing and
     * the input is dropped on confirm.
     */
    public VerifyCodeDialog(Context context) {
        super(context);
    }

    public VerifyCodeDialog(Context context, onClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_verify_code;
    }

    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View view) {
        initView(view);
    }

    private void initView(View view) {
        codeEdt = view.findViewById(R.id.code);
        tv_get_sms_code = view.findViewById(R.id.tv_get_sms_code);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        confirm_btn = view.findViewById(R.id.confirm_btn);

        tv_get_sms_code.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
    }

    public void setSMSImageCode(String baseUrl) {
        // The no-argument Handler posts to the calling thread's Looper, so the caller needs one,
        // normally the main thread. The load starts one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipping both the disk and memory caches means a repeated address is fetched
                // again instead of showing the earlier image. A failed load shows the error image.
                RequestOptions options = new RequestOptions()
                        .centerInside()
                        .error(R.mipmap.ic_water_mark_text)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(context).load(baseUrl).apply(options).into(tv_get_sms_code);
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the image only notifies the listener; the image changes only when
            // setSMSImageCode is called again.
            case R.id.tv_get_sms_code:
                if (mListener != null) {
                    mListener.onRefreshImage(this);
                }
                break;
            case R.id.cancel_btn:
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
                break;
            case R.id.confirm_btn:
                // The trimmed text may be empty; it is passed on and the dialog closes without any
                // check.
                String code = codeEdt.getText().toString().trim();

                if (mListener != null) {
                    mListener.onSure(code);
                }
                dismiss();
                break;
        }
    }

    public interface onClickListener {
        void onRefreshImage(VerifyCodeDialog dialog);

        void onSure(String code);

        void onCancel();
    }

}
