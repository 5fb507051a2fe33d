package com.ralrolix.zhaopu.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralrolix.zhaopu.R;

/**
 * Base of the app's dialogs: onCreate inflates setLayout(), hands the view to onCreateDialog and
 * then sets the window up in initDialogParams (by default full width at setGravity()).
 */
public abstract class BaseDialog extends Dialog {

    /** The context the dialog was made with (subclasses cast it to Activity). */
    protected Context context;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
        this.context = context;
    }

    protected abstract int setLayout();

    protected abstract void onCreateDialog(Bundle savedInstanceState, View view);

    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    protected void initDialogParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(setGravity());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(setLayout(), null);
        setContentView(view);
        onCreateDialog(savedInstanceState, view);
        initDialogParams();
    }
}
