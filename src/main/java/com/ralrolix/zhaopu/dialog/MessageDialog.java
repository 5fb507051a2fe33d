/*
 * Shows a centered modal message dialog with an optional title, a message and up to two buttons.
 * Builder collects the texts, title colour, button visibility flags and cancelability, and passes
 * them to the private constructor. The overridden BaseDialog hooks supply the layout, bind the
 * views and size the window. A button whose text ends up null or empty stays hidden. Clicking a
 * shown button calls the matching listener method, if one is set, and then dismisses the dialog.
 */
package com.ralrolix.zhaopu.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseDialog;

public class MessageDialog extends BaseDialog implements View.OnClickListener {

    protected TextView messageTitle;
    protected TextView messageTv;
    protected Button cancelBtn;
    protected Button confirmBtn;
    private String sureText;
    private String cancelText;
    private onClickListener mListener;
    private String message;
    private String title;
    private int titleColor;


    /**
     * Title and both button texts stay null here, so inflateView hides the title and both buttons.
     * A titleColor of 0 keeps the layout's colour.
     */
    private MessageDialog(Context mContext, String message, onClickListener listener) {
        super(mContext);
        this.mListener = listener;
        this.message = message;
    }

    private MessageDialog(Context mContext, String title, String message,
                          String postText, String negText, int titleColor, onClickListener listener) {
        super(mContext);
        this.mListener = listener;
        this.message = message;
        this.cancelText = negText;
        this.sureText = postText;
        this.titleColor = titleColor;
        this.title = title;
    }

    /**
     * Dereferences confirmBtn, which initView assigns, so this must run after the views are bound.
     * Afterwards the only action is the cancel button, which reports onCancel.
     */
    public MessageDialog setSingleButton() {
        confirmBtn.setVisibility(View.GONE);
        cancelBtn.setText("确定");
        return this;
    }

    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View rootView) {
        initView(rootView);
        // Only outside touches are blocked here; Back-key cancelling is controlled separately
        // through the Builder's setCancelable.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // The listener is notified before dismiss, so its callback runs while the dialog is still
        // showing. Clicks on any other view id are ignored.
        if (v.getId() == R.id.cancel_btn) {
            if (mListener != null) {
                mListener.onCancel();
            }
            this.dismiss();
        } else if (v.getId() == R.id.confirm_btn) {
            if (mListener != null) {
                mListener.onSure();
            }
            this.dismiss();
        }

    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initDialogParams() {
        Window dialogWindow = getWindow();
        // The context must be an Activity, because the cast fails for any other Context.
        Activity activity = (Activity) context;
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(setGravity());
        //设置dialog宽度
        params.width = (int) (m.getDefaultDisplay().getWidth() * 0.9);
        params.alpha = 1.0f;//设置背景透明度
        dialogWindow.setAttributes(params);
    }

    /**
     * onCancel is reported for the cancel button and onSure for the confirm button.
     */
    public interface onClickListener {
        void onCancel();

        void onSure();
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_message;
    }

    /**
     * Each view has to be found before inflateView runs, because inflateView dereferences all four
     * fields.
     */
    private void initView(View rootView) {
        messageTv = rootView.findViewById(R.id.message_tv);
        messageTitle = rootView.findViewById(R.id.message_title);
        cancelBtn = rootView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);
        confirmBtn = rootView.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        inflateView();
    }


    private void inflateView() {
        // Null and "" are treated the same: either one hides the title or button.
        messageTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        confirmBtn.setVisibility(TextUtils.isEmpty(sureText) ? View.GONE : View.VISIBLE);
        cancelBtn.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        // 0 means "not set", so a colour whose int value is 0 can never be applied.
        if (titleColor != 0) {
            messageTitle.setTextColor(titleColor);
        }
        messageTv.setText(message);
        messageTitle.setText(title);
        // An empty text keeps the layout's default label. That button is already hidden above.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            confirmBtn.setText(sureText);
        }
    }

    /**
     * Fluent setters record state only; nothing reaches a dialog until build().
     */
    public static class Builder {
        private String mPostStr;
        private String mNegStr;
        private onClickListener onClickListener;
        private Context context;
        private String mMessage;
        private MessageDialog messageDialog;
        private boolean cancelable = true;
        /**
         * When either flag is false, build passes a null text, which hides that button.
         */
        private boolean negativeVisible = true;
        private boolean postVisible = true;
        private String mNurStr;
        private String mTitle;
        private int titleColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setPostButtonText(String mPostStr) {
            this.mPostStr = mPostStr;
            return this;
        }

        public Builder setNegativeButtonText(String mNegStr) {
            this.mNegStr = mNegStr;
            return this;
        }

        /**
         * Only View.VISIBLE counts as visible; INVISIBLE and GONE both hide the button.
         */
        public Builder setPostButtonVisible(int visible) {
            this.postVisible = visible == View.VISIBLE;
            return this;
        }

        public Builder setNegativeButtonVisible(int visible) {
            this.negativeVisible = visible == View.VISIBLE;
            return this;
        }

        public Builder setCancelable(boolean isCanceled) {
            this.cancelable = isCanceled;
            return this;
        }

        public Builder setOnClickListener(onClickListener clickListener) {
            this.onClickListener = clickListener;
            return this;
        }

        /**
         * Caches the first dialog. For example, calling setTitle after build() and then build()
         * again returns the old dialog with the old title.
         */
        public MessageDialog build() {
            if (messageDialog == null) {
                messageDialog = new MessageDialog(context, mTitle, mMessage,
                        postVisible ? mPostStr : null, negativeVisible ? mNegStr : null,
                        titleColor, onClickListener);
                messageDialog.setCancelable(cancelable);
            }
            return messageDialog;
        }

        /**
         * Does nothing unless build() has already created the dialog.
         */
        public void show() {
            if (messageDialog != null) {
                messageDialog.show();
            }
        }
    }
}
