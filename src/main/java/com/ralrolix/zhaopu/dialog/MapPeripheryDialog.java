/*
 * Shows a list of PoiInfo entries in a styled Dialog and reports the one the user taps. The
 * constructor inflates the layout, builds the list and adapter, then measures the view at screen
 * width so that show() can set the window to full width and the content's natural height. A row
 * tap stores the item, notifies the PeripheryListener and dismisses. No selection flag is kept, so
 * each tap reports exactly the entry that was tapped.
 */
package com.ralrolix.zhaopu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;

import java.util.List;

/**
 * description:地图周边展开dialog
 */
public class MapPeripheryDialog {
    private Dialog dialog;
    Context mContext;
    View localView;//底部视图
    protected Button conBtn;
    protected RecyclerView recyclerView;
    protected View rootView;
    List<PoiInfo> itemNameList;
    /**
     * Last tapped entry; null until a row is tapped.
     */
    PoiInfo selectedItem;
    PeripheryListener peripheryListener;
    private BaseQuickAdapter<PoiInfo, BaseViewHolder> adapter;

    public MapPeripheryDialog(Context mContext, List<PoiInfo> itemNameList) {
        this.mContext = mContext;
        this.itemNameList = itemNameList;
        dialog = new Dialog(mContext, R.style.BaseDialogStyle);
        localView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_periphery, null);
        initView(localView);
        // Must follow initView, which looks up the RecyclerView that initAdapter attaches the
        // adapter to.
        initAdapter();
        // Measured only once, here; show() reads this height, so list changes made later through
        // getAdapter do not resize the window.
        localView.measure(View.MeasureSpec.makeMeasureSpec(mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dialog.setContentView(localView);
    }


    /**
     * 显示窗口
     */
    public void show() {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Full width; the height comes from the measurement taken in the constructor.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = localView.getMeasuredHeight();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.layout_item_map_periphery, itemNameList) {

            @Override
            protected void convert(BaseViewHolder holder, PoiInfo poiInfo) {

            }
        };
        //给item添加监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiInfo item = (PoiInfo) adapter.getData().get(position);
                adapter.notifyDataSetChanged();
                selectedItem = item;
                if (peripheryListener != null) {
                    peripheryListener.onSelect(selectedItem);
                }
                // Each tap closes the dialog, so only one entry is reported per showing.
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * 初始化视图
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_periphery);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog.setContentView(view);
    }


    /**
     * Gives callers access to the adapter that backs the list.
     */
    public BaseQuickAdapter<PoiInfo, BaseViewHolder> getAdapter() {
        return adapter;
    }

    public void dismiss() {
        // Dismisses only while the dialog is showing, so calling this on a hidden dialog does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setPeripheryListener(PeripheryListener peripheryListener) {
        this.peripheryListener = peripheryListener;
    }

    public interface PeripheryListener {
        void onSelect(PoiInfo item);
    }

}
