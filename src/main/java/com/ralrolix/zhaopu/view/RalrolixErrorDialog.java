/*
 * Shows a short message in a dialog near the bottom of the screen, with its container blinking,
 * and dismisses it on its own. init builds the dialog, layout and animator, and must run before
 * show. show positions the window, starts the animation on a later message-loop pass and schedules
 * dismissal after 5 seconds. A dismiss listener ties the animator's life to the dialog, so any
 * dismissal also stops the blinking.
 */
package com.ralrolix.zhaopu.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.ralrolix.zhaopu.R;

public class RalrolixErrorDialog {
    private Dialog dialog;
    private View contentView;
    private ObjectAnimator objectAnimator;

    /**
     * Each call replaces the dialog and animator held by this object. It returns this so that
     * show() can be chained.
     */
    public RalrolixErrorDialog init(Context context, String msg) {
        //1.创建dialog
        dialog = new Dialog(context, R.style.DialogNoDim);
        dialog.setCancelable(true);

        //2.创建contentview布局
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_error_dialog, null);
        TextView error = contentView.findViewById(R.id.tv_error);
        ConstraintLayout container = contentView.findViewById(R.id.container_error);
        error.setText(msg);
        dialog.setContentView(contentView);

        //3.设置动画
        objectAnimator = ObjectAnimator.ofFloat(container, "alpha",1.0f, 0.2f);
        objectAnimator.setDuration(800);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Cancelling here covers every way the dialog closes: the back key, a touch outside, the
        // 5-second timer or onDestory.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                objectAnimator.cancel();
            }
        });
        return this;
    }

    public RalrolixErrorDialog show() {
        if (dialog != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // With BOTTOM gravity, y is measured up from the bottom edge, so the dialog is raised
            // by the sum of the action bar and status bar heights.
            params.y = BarUtils.getActionBarHeight() + BarUtils.getStatusBarHeight();
            dialog.getWindow().setAttributes(params);
            dialog.show();
            //开启动画
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Posting the start to the current thread's Handler runs it after show()
                    // returns, once the dialog is on screen.
                    objectAnimator.start();
                }
            });

            //延迟5秒取消
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This fires 5000 ms after show even if the dialog was already closed. The
                    // dismiss listener then cancels the animator.
                    dialog.dismiss();
                }
            }, 5000);
        }

        return this;
    }

    /**
     * Dismisses the dialog and stops the animator for an owner that is going away. It relies on
     * init having been called.
     */
    public void onDestory() {
        dialog.dismiss();
        objectAnimator.cancel();
    }
}
