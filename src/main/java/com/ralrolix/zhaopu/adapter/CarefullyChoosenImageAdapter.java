/*
 * Builds each banner page for a NewAdBean: it inflates banner_item, loads the ad image into the
 * rounded image view with Glide and sets the name text to the ad title.
 */
package com.ralrolix.zhaopu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

//精心筛选banner图适配器
public class CarefullyChoosenImageAdapter implements BannerViewHolder<NewAdBean> {

    /**
     * Called by the banner for each page; the position argument is not read.
     */
    @Override
    public View createView(Context context, int i, NewAdBean data) {
        //返回自定义布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item,null);
        RoundedImageView roundedImageView = view.findViewById(R.id.round_iv);
        Glide.with(context).load(data.getAdImgUrl()).into(roundedImageView);
        TextView textView = view.findViewById(R.id.name_tv);
        textView.setText(data.getTitle());
        return view;

    }
}
