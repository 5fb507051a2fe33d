/*
 * Shows a centered result dialog with a success or failure image, a title, text, one button and a
 * five-second countdown. A Builder collects the values and hands them to the private constructor.
 * When the dialog view is created, initView fills the widgets and initBeginTime creates the timer.
 * show starts the timer and dismiss cancels it, so either a button press or the end of the
 * countdown closes the dialog, and the listener hears about it through onClick or onTimeFinish.
 * Touches outside the dialog do not close it.
 */
package com.ralrolix.zhaopu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseDialog;

/**
 * 提交成功或失败对话框
 */
public class SubmitDialog extends BaseDialog implements View.OnClickListener {

    protected ImageView   imageIv;
    protected TextView    titleTv;
    protected TextView    timeTv;
    protected TextView    contentTv;
    protected Button      conBtn;
    protected View        rootView;
    /**
     * Created in initBeginTime from onCreateDialog and null until then, so show and dismiss check
     * it before use.
     */
    CountDownTimer timer;

    /**
     * 标题
     */
    String title;
    /**
     * 文本
     */
    String text;
    /**
     * 对话框类型
     */
    EvaluateType evaluateType;
    /**
     * 按钮文字
     */
    String btnStr;
    /**
     * 提交事件监听回调
     */
    SubmitClickListener submitClickListener;

    /**
     * SUCCESS picks the success image in initView; FAIL, and also a type that was never set, pick
     * the failure image.
     */
    public enum EvaluateType {
        SUCCESS, FAIL
    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    /**
     * Copies every Builder value. A value left unset stays null, and initView then keeps the
     * layout's own text for it.
     */
    private SubmitDialog(Builder builder) {
        super(builder.context);
        context = builder.context;
        this.title = builder.title;
        this.text = builder.text;
        this.evaluateType = builder.type;
        this.btnStr = builder.btnStr;
        this.submitClickListener = builder.submitClickListener;
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_binding;
    }

    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View view) {
        initView(view);
        initBeginTime();
        // Outside touches are ignored, so the dialog closes only through the button or the
        // countdown.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
            // The listener runs before dismiss, and dismiss cancels the timer, so onTimeFinish is
            // not reported after a button press.
            if (v.getId() == R.id.con_btn) {
                if (submitClickListener != null){
                    submitClickListener.onClick();
                }
                dismiss();
            }
    }

    @Override
    public void show() {
        super.show();
        // A null timer means onCreateDialog has not run yet, so no countdown starts.
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initView(View view) {
        imageIv = view.findViewById(R.id.image_iv);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        timeTv = view.findViewById(R.id.time_tv);
        conBtn = view.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);

        // A null or empty string leaves the layout's default text in place; the same rule holds
        // for the content and button text below.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(text)) {
            contentTv.setText(text);
        }

        if (!TextUtils.isEmpty(btnStr)) {
            conBtn.setText(btnStr);
        }

        // Any type other than SUCCESS shows the failure image, including null when the Builder's
        // type was never called.
        if (evaluateType == EvaluateType.SUCCESS) {
            imageIv.setImageResource(R.mipmap.ic_sumbit_sucess);
        }else{
            imageIv.setImageResource(R.mipmap.ic_sumbit_fail);
        }
    }

    /**
     * 初始化时间倒计时
     */
    private void initBeginTime() {
        // Counts down 5000 ms with a tick every 1000 ms.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the remaining milliseconds, so 3987 ms shows as 3s in
                // red, followed by the auto-return text.
                String html = "<font color='#FF0000'>" + l / 1000 + "s" + "</font>" + "后自动返回";
                timeTv.setText(Html.fromHtml(html));
            }

            @Override
            public void onFinish() {
                // The dialog is closed first, and only then is the listener told that time ran
                // out.
                dismiss();
                if (submitClickListener != null) {
                    submitClickListener.onTimeFinish();
                }
            }
        };
    }

    public static final class Builder {
        private Context             context;
        private String              title;
        private String              text;
        private EvaluateType        type;
        private String              btnStr;
        private SubmitClickListener submitClickListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull String title) {
            this.title = title;
            return this;
        }

        public Builder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public Builder type(@NonNull EvaluateType type) {
            this.type = type;
            return this;
        }

        public Builder btnStr(@NonNull String btnStr) {
            this.btnStr = btnStr;
            return this;
        }

        /**
         * Optional; without a listener the button and the timeout still close the dialog.
         */
        public Builder submitClickListener(SubmitClickListener clickListener) {
            this.submitClickListener = clickListener;
            return this;
        }

        public SubmitDialog build() {
            return new SubmitDialog(this);
        }

    }

    /**
     * onClick follows a button press and onTimeFinish follows the countdown. Either one dismisses
     * the dialog, so for a given showing only one of them fires.
     */
    public interface SubmitClickListener {
        void onClick();
        void onTimeFinish();
    }

}
