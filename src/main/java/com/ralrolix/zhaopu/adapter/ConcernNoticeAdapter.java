/*
 * Binds each ConcernInfo to a list row with its title, its date, a dot and a Glide image that uses
 * one drawable as both placeholder and error image. The image height is then reset to a fixed
 * fraction of the image's measured width.
 */
package com.ralrolix.zhaopu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.ConcernInfo;

import java.util.List;

public class ConcernNoticeAdapter extends BaseQuickAdapter<ConcernInfo, BaseViewHolder> {

    public ConcernNoticeAdapter(List<ConcernInfo> data) {
        super(R.layout.adapter_concern_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConcernInfo item) {
        helper.setText(R.id.name_tv, item.getTitle());
        // The dot is hidden first because recycled rows keep the visibility set for an earlier
        // item; only a readFlag of 2 shows it again.
        helper.setVisible(R.id.dot_tv,false);
        if(item.getReadFlag()==2){
            helper.setVisible(R.id.dot_tv,true);
        }
        helper.setText(R.id.date_tv, item.getDate());
        ImageView imageView = helper.getView(R.id.image_iv);
        // post waits until the view has been measured, since getWidth() is 0 before layout; e.g. a
        // width of 1000 px gives a height of 508 px after the int cast.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)imageView.getLayoutParams();
                params.width = imageView.getWidth();
                params.height = (int)(imageView.getWidth() *0.50871f);
                imageView.setLayoutParams(params);
            }
        });

        //占位图，错误图片
        Glide.with(mContext).load(item.getImgUrl()).dontTransform().placeholder(R.mipmap.ic_square_item_bg).error(R.mipmap.ic_square_item_bg).into(imageView);
    }
}
