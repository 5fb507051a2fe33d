package com.ralrolix.zhaopu.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.view.CustomTitleBar;
import com.ralrolix.zhaopu.view.statuslayout.OnRetryActionListener;
import com.ralrolix.zhaopu.view.statuslayout.StatusLayoutManager;

/**
 * Activity with the app's title bar (view/CustomTitleBar) above the subclass layout setLayout(),
 * a divider under the bar (setDividerVisibility) and a StatusLayoutManager around the content;
 * its retry button calls reGetData(). Subclasses set up their views in onActivityCreate.
 */
public abstract class BaseTitleActivity extends StatusBarActivity {

    private CustomTitleBar titleBar;
    protected StatusLayoutManager statusLayoutManager;

    protected abstract int setLayout();

    protected abstract void onActivityCreate(Bundle savedInstanceState);

    /** Visibility of the line under the title bar. */
    protected int setDividerVisibility() {
        return View.VISIBLE;
    }

    /** Called by the retry button of the error layout, after the content is shown again. */
    protected void reGetData() {
    }

    /** The back button of the title bar. */
    protected void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        // Without attributes the bar shows the back icon, an empty title and an empty right button.
        titleBar = new CustomTitleBar(this, null);
        titleBar.getLeftBtn().setOnClickListener(this::onBackClick);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View divider = new View(this);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        divider.setVisibility(setDividerVisibility());
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        View content = LayoutInflater.from(this).inflate(setLayout(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .setContentLayout(content)
                .setEmptyLayout(R.layout.layout_empty)
                .setErrorLayout(R.layout.layout_error)
                .setRetryViewId(R.id.action_retry)
                .setOnRetryActionListener(new OnRetryActionListener() {
                    @Override
                    public void onRetryAction(View currentLayout) {
                        statusLayoutManager.restoreLayout();
                        reGetData();
                    }

                    @Override
                    public void onBackAction(View currentLayout) {
                        finish();
                    }
                })
                .build();

        onActivityCreate(savedInstanceState);
    }

    public void setTtle(String title) {
        titleBar.getTitleBtn().setText(title);
    }

    public TextView getLeftView() {
        return titleBar.getLeftBtn();
    }

    public TextView getRightView() {
        return titleBar.getRightBtn();
    }
}
