/*
 * Binds TagItemName entries to header tags. The selected tag is marked through the view's
 * activated state and a white text color. Each row gets a press animation that shrinks the name to
 * 95% and restores it on release or cancel.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.TagItemName;

import java.util.List;

public class TagHeaderAdapter extends BaseQuickAdapter<TagItemName, BaseViewHolder> {

    public TagHeaderAdapter(List<TagItemName> data) {
        super(R.layout.adapter_main_header_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagItemName item) {
        helper.setText(R.id.name_tv, item.getName());
        TextView tv = helper.getView(R.id.name_tv);
        // Both branches set activated state and color, so a recycled row does not keep the
        // previous tag's selection look.
        if (item.isSelected()) {
            tv.setActivated(true);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv.setActivated(false);
            tv.setTextColor(Color.parseColor("#2F2F2F"));
        }

        // setOnTouchListener replaces the previous listener, so each bind leaves exactly one
        // listener on the row.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {//按压缩放动画
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {//这一步做一个缩小的操作
                    helper.getView(R.id.name_tv).animate().scaleX(0.95f).scaleY(0.95f).setDuration(200).start();
                }
                //这一步做一个还原的操作
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    helper.getView(R.id.name_tv).animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                }
                // Returning false leaves the event unconsumed, so normal click handling on the row
                // still runs alongside the animation.
                return false;
            }
        });
    }


}
