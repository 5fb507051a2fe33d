/*
 * A dialog that lists ItemName rows under a message, lets the user mark at most one row and
 * confirm it with a button. Row clicks only update the selection state and remember the clicked
 * item. Nothing is reported until the confirm button is pressed; it passes the remembered item to
 * OnItemListener and dismisses. The window spans the full display width, with gravity taken from
 * setGravity().
 */
package com.ralrolix.zhaopu.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.ItemAdapter;
import com.ralrolix.zhaopu.base.BaseDialog;
import com.ralrolix.zhaopu.interfaces.ItemName;

import java.util.List;

/**
 * description:选择对话框
 */
public class ItemSelectDialog extends BaseDialog implements View.OnClickListener {

    protected RecyclerView recyclerView;
    protected Button conBtn;
    protected TextView messageTv;
    ItemAdapter itemAdapter;
    List<ItemName> itemNameList;
    Context mContext;
    String message;
    /**
     * Last clicked item, kept even if that click turned its flag off; null if confirm is pressed
     * before any click.
     */
    ItemName selectItem;//被选中的元素
    OnItemListener onItemListener;

    public ItemSelectDialog(Context context, String message, List<ItemName> itemNameList, OnItemListener onItemListener) {
        super(context);
        mContext = context;
        this.itemNameList = itemNameList;
        this.onItemListener = onItemListener;
        this.message = message;
    }


    @Override
    protected int setLayout() {
        return R.layout.dialog_item_select;
    }

    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View view) {
        initView(view);
        initAdapter();
    }


    @Override
    public void initDialogParams() {
        Window dialogWindow = getWindow();
        // mContext must be an Activity, or this cast throws ClassCastException.
        WindowManager m = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        dialogWindow.setGravity(setGravity());
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Only the width is changed; the height keeps the window's current value.
        p.width = d.getWidth();            //宽度设置为全屏
        p.alpha = 1.0f;             //设置窗口透明度
        dialogWindow.setAttributes(p);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        messageTv = view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        conBtn = view.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        // Replaces whatever label the layout sets.
        conBtn.setText("确定");
    }


    private void initAdapter() {
        itemAdapter = new ItemAdapter(itemNameList);
        recyclerView.setAdapter(itemAdapter);
        //给item添加监听
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ItemName> data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    // Clears every other row first, so the toggle below leaves at most one row
                    // selected.
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            data.get(i).setSelected(false);
                        }
                    }
                }
                ItemName item = (ItemName) adapter.getData().get(position);
                // Toggles rather than sets: clicking an already selected row again turns its flag
                // to false.
                item.setSelected(!item.isSelected());
                itemAdapter.notifyDataSetChanged();
                selectItem = item;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            if (onItemListener != null) {
                // Passes selectItem as it is, even if it is null or no longer selected.
                onItemListener.onItemClick(selectItem);
            }
            dismiss();
        }
    }

    public interface OnItemListener {
        void onItemClick(ItemName item);
    }
}
