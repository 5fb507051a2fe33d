/*
 * Shows a row of store images from a list of URLs and reports taps to a subclass through
 * onImageItemClick with the tapped position. Non-empty URLs load through Glide without disk
 * caching. A bitmap rendered once in the constructor from a layout serves as the error image for
 * every row. Empty or null entries show a fixed empty-gallery icon instead.
 */
package com.ralrolix.zhaopu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;

import java.util.ArrayList;
import java.util.List;

public abstract class StoreImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        //已有图片
        private List<String> mList; //初始化有多少图片 就显示多少图片
        private Context mContext;
        /**
         * Built once per adapter and shared by the error drawable of every row.
         */
        private Bitmap emptyBitmap = null;

        public StoreImageAdapter(Context mContext, List<String> list) {
            this.mContext = mContext;
            this.mList = list;
            // A null list becomes an empty one, so getItemCount returns 0 and no bind reads from a
            // null list.
            if (this.mList == null) {
                this.mList = new ArrayList<>();
            }
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_gallery_in_store_page, null);
            // fromView converts the inflated empty-gallery view into a Bitmap, used later as the
            // error image.
            emptyBitmap = BitmapDescriptorFactory.fromView(emptyView).getBitmap();
        }


        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_store_image_item, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            if (!TextUtils.isEmpty(mList.get(position))) {
                // With disk caching disabled, an image that has left the memory cache is fetched
                // again on a later bind.
                RequestOptions options = new RequestOptions()
                        .error(new BitmapDrawable(mContext.getResources(), emptyBitmap))
                        .placeholder(R.mipmap.default_house)
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(mContext)
                        .load(mList.get(position))
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.house_iv));
            } else {
                // Clearing cancels any earlier load still targeting this recycled view; otherwise
                // that load could finish later and replace the empty-page icon.
                Glide.with(mContext).clear((ImageView) holder.getView(R.id.house_iv));
                ((ImageView) holder.getView(R.id.house_iv)).setImageResource(R.mipmap.ic_empty_store_page_in_gallery);
            }

            holder.getView(R.id.house_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed as-is to the subclass.
                    onImageItemClick(position);
                }
            });
        }


        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        public abstract void onImageItemClick(int position);
    }
