/*
 * Shows a full-width drop-down list of PopItemName options under an anchor view and keeps at most
 * one of them marked as selected. The constructor inflates the layout, sets up the list and its
 * click handling, then measures the content at screen width so that show() can size the window to
 * the content's natural height. Clicking a row clears the other rows' flags, marks the clicked
 * row, reports it to the AreaSortListener and dismisses the window. Every dismissal, whether from
 * a click or from hide(), reaches onViewOptionSelected(false), and show() calls it with true, so a
 * subclass can track when the menu is open.
 */
package com.ralrolix.zhaopu.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.PopLongItemAdapter;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.DensityUtils;

import java.util.List;

/**
 * description: 区域分类选择窗
 */
public abstract class AreaSortPopMenu {

    private PopupWindow window;
    Context mContext;
    View localView;//底部视图
    protected Button conBtn;//确定按钮
    PopLongItemAdapter adapter;
    protected RecyclerView recyclerView;
    protected View rootView;
    List<PopItemName> itemNameList;
    /**
     * Last item picked by a row click; null until the first click and not cleared when the window
     * closes.
     */
    PopItemName selectedItem;//被选中项
    AreaSortListener areaSortListener;

    public AreaSortPopMenu(Context mContext, List<PopItemName> itemNameList) {
        this.mContext = mContext;
        this.itemNameList = itemNameList;
        window = new PopupWindow(mContext);
        window.setFocusable(false);
        window.setBackgroundDrawable(new BitmapDrawable());
        localView = LayoutInflater.from(mContext).inflate(R.layout.pop_area_sort_menu, null);
        // initView must run before initAdapter, because initAdapter attaches the adapter to the
        // RecyclerView that initView looks up.
        initView(localView);
        initAdapter();
        // The width is fixed at the screen width and the height left unspecified, so
        // getMeasuredHeight gives the height the rows need. The height is measured only here, so
        // later list changes pushed through notifyChanged do not resize the window.
        localView.measure(View.MeasureSpec.makeMeasureSpec(mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        window.setContentView(localView);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onViewOptionSelected(false);
            }
        });
    }

    /**
     * Hook for subclasses: receives true right after the window is shown and false from the
     * dismiss listener on any dismissal.
     */
    public abstract void onViewOptionSelected(boolean isSelected);


    /**
     * 显示窗口
     *
     * @param viewRoot 某个视图的View
     */
    public void show(View viewRoot) {
        window.setWidth(DensityUtils.getScreenWidth(mContext));
        window.setHeight(localView.getMeasuredHeight());
        // Offsets of 0 place the window's top-left corner at the anchor's bottom-left corner.
        window.showAsDropDown(viewRoot, 0, 0);
        window.update();
        onViewOptionSelected(true);
    }

    /**
     * 判断窗口是否显示
     *
     * @return 是否正在显示
     */
    public boolean isShowing() {
        if (window != null) {
            return window.isShowing();
        }
        return false;
    }


    /**
     * 隐藏窗口
     */
    public void hide() {
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new PopLongItemAdapter(itemNameList);
        recyclerView.setAdapter(adapter);
        //给item添加监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopItemName item = (PopItemName) adapter.getData().get(position);
                List<PopItemName> data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        // Clears every other row so that at most one row stays selected; the
                        // clicked row is then set even if it was already selected.
                        if (i != position) {
                            data.get(i).setSelected(false);
                        }
                    }
                }
                item.setSelected(true);
                selectedItem = item;
                adapter.notifyDataSetChanged();
                if (areaSortListener != null) {
                    areaSortListener.onSelect(selectedItem);
                }
                // Dismissing here triggers onViewOptionSelected(false) through the listener set in
                // the constructor.
                window.dismiss();
            }
        });
    }


    /**
     * 初始化视图
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public interface AreaSortListener {
        void onSelect(PopItemName item);
    }

    /**
     * 是否有元素被选中
     */
    public boolean isAnyItemBeSelected() {
        // Rows whose value is 0 never count: a selected row with getValue() 0 gives false, while a
        // selected row with value 3 gives true.
        return itemNameList.stream().anyMatch(i -> i.isSelected() && i.getValue() != 0);
    }


    /**
     * Redraws the rows after callers change their selection flags; it does not re-measure the
     * window height.
     */
    public void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setAreaSortListener(AreaSortListener areaSortListener) {
        this.areaSortListener = areaSortListener;
    }

}
