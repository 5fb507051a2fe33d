/*
 * A centred result dialog that shows a success or failure icon, an optional title, text and button
 * label, and closes itself after five seconds. Values come from the Builder, are stored in the
 * constructor and applied in onCreateDialog, which also creates the countdown timer. show() starts
 * that timer and dismiss() cancels it, so the countdown runs only while the dialog is visible. The
 * confirm button and the timer both dismiss the dialog, reporting onClick or onTimeFinish to the
 * SubmitClickListener.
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

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseDialog;

/**
 * description:经纪人绑定成功提示
 */
public class BindingDialog extends BaseDialog implements View.OnClickListener {

    protected View rootView;
    protected ImageView imageIv;
    protected TextView timeTv;
    protected TextView titleTv;
    protected TextView contentTv;
    protected Button conBtn;
    /**
     * Chooses the icon: SUCCESS gives the success image, and any other value, including null,
     * gives the failure image.
     */
    EvaluateType evaluateType;//提交状态
    String title;
    String text;
    String btnStr;
    /**
     * Created in initBeginTime, so it stays null until onCreateDialog runs; hence the null checks
     * in show and dismiss.
     */
    CountDownTimer timer;
    SubmitClickListener submitClickListener;

    public interface SubmitClickListener {
        void onClick();

        void onTimeFinish();
    }

    private BindingDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.title = builder.title;
        this.text = builder.text;
        this.evaluateType = builder.type;
        this.btnStr = builder.btnStr;
        this.submitClickListener = builder.submitClickListener;
    }

    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View view) {
        initView(view);
        initBeginTime();
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_binding;
    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            //确定按钮
            if (submitClickListener != null) {
                submitClickListener.onClick();
            }
            // Dismissing also cancels the timer, so onTimeFinish does not fire after a button
            // press.
            dismiss();
        }
    }


    /**
     * 覆写show 方法
     */
    @Override
    public void show() {
        super.show();
        if (timer != null) {
            // Because dismiss cancels the timer, each show begins a fresh five-second countdown.
            timer.start();
        }
    }

    /**
     * 覆写dismiss 方法
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initView(View view) {
        imageIv = (ImageView) view.findViewById(R.id.image_iv);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        contentTv = (TextView) view.findViewById(R.id.content_tv);
        timeTv = (TextView) view.findViewById(R.id.time_tv);
        conBtn = (Button) view.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        // Each text is applied only when it is non-empty, so null or empty Builder values keep the
        // layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(text)) {
            contentTv.setText(text);
        }
        if (!TextUtils.isEmpty(btnStr)) {
            conBtn.setText(btnStr);
        }
        if (evaluateType == EvaluateType.SUCCESS) {
            imageIv.setImageResource(R.mipmap.ic_sumbit_sucess);
        } else {
            imageIv.setImageResource(R.mipmap.ic_sumbit_fail);
        }

    }


    /**
     * 开始倒计时
     */
    private void initBeginTime() {
        // Five seconds in total, with one-second ticks.
        timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down: 3400 ms remaining gives 3. The number is
                // rendered red through HTML, ahead of the fixed suffix.
                String content = "<font color='#FF0000'>" + millisUntilFinished / 1000 + "s</font>后自动返回";
                timeTv.setText(Html.fromHtml(content));
            }

            @Override
            public void onFinish() {
                // dismiss() runs before the callback, so the listener sees the dialog already
                // closed.
                dismiss();
                if (submitClickListener != null) {
                    submitClickListener.onTimeFinish();
                }
            }

        };

    }


    /**
     * 评价类型
     */
    public enum EvaluateType {
        SUCCESS, FAIL
    }


    /**
     * Fluent setters return the Builder. Only context is passed to the constructor; every other
     * value may stay null.
     */
    public static final class Builder {
        private android.content.Context context;
        private String title;
        private String text;
        private EvaluateType type;
        private String btnStr;
        private SubmitClickListener submitClickListener;

        public Builder(android.content.Context context) {
            this.context = context;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder type(EvaluateType val) {
            type = val;
            return this;
        }

        public Builder btnStr(String val) {
            btnStr = val;
            return this;
        }

        public Builder submitClickListener(SubmitClickListener val) {
            submitClickListener = val;
            return this;
        }

        public BindingDialog build() {
            return new BindingDialog(this);
        }
    }
}
