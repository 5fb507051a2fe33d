/*
 * Binds LiveMainData entries into cards with a cover image, title, people count and status tag,
 * each sized as a 16:9 box whose width depends on a column mode set through setCount. Widths come
 * from the screen width and three dimension resources read once in the constructor. setCount
 * stores the mode and triggers a full rebind so convert recomputes every card's size. Status 0
 * rows get a countdown to the start time, while status 1 and 2 rows get a static tag layout
 * inflated into tags_lin.
 */
package com.ralrolix.zhaopu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.LiveMainData;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.view.countdownview.CountdownView;

import java.util.List;

public class LiveMainAdapter extends BaseQuickAdapter<LiveMainData, BaseViewHolder> {

    /**
     * Column mode: 1 gives one full-width card, 2 gives two cards with a divider, and any other
     * value uses the third width formula in convert.
     */
    private int mCount = 1;
    private int screenWidth;
    private int dividerWidth;
    private int rcvMarginWidth;
    private int otherWidth;

    /**
     * Pixel sizes are cached here because they are the same on every bind; the screen width is
     * captured once and not read again.
     */
    public LiveMainAdapter(Context context, List<LiveMainData> data) {
        super(R.layout.adapter_live_main, data);
        screenWidth = ScreenUtils.getScreenWidth();
        dividerWidth = context.getResources().getDimensionPixelSize(R.dimen.wh_30px);
        rcvMarginWidth = context.getResources().getDimensionPixelSize(R.dimen.wh_48px);
        otherWidth = context.getResources().getDimensionPixelSize(R.dimen.wh_75px);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMainData item) {
        ImageView imageIv = helper.getView(R.id.image_iv);
        Glide.with(mContext).load(item.getCoverUrl()).dontTransform().placeholder(R.mipmap.ic_square_item_bg).error(R.mipmap.ic_square_item_bg).into(imageIv);

        RelativeLayout rl = helper.getView(R.id.item_rel);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl.getLayoutParams();
        float width;
        // If the screen is 1080 px and the dimens resolve to 48, 30 and 75 px: mode 1 gives
        // 1080-96 = 984, mode 2 gives (1080-96-30)/2 = 477, and the third formula gives
        // (1080-48-60-75)/2 = 448.5, truncated to 448.
        if (mCount == 1) {
            width = screenWidth - rcvMarginWidth * 2;
        } else if (mCount == 2) {
            width = (screenWidth - rcvMarginWidth * 2 - dividerWidth) / 2f;
        } else {
            width = (screenWidth - rcvMarginWidth - dividerWidth * 2 - otherWidth) / 2f;
        }
        layoutParams.width = (int) width;
        // Height keeps a 16:9 ratio; 477 wide gives 268.3, truncated to 268.
        layoutParams.height = (int) (width * 9 / 16f);
        rl.setLayoutParams(layoutParams);

        helper.setText(R.id.title_tv, item.getTitle());

        int number = item.getInitialAppointNumber();
        String value = number + "";
        // Counts above 10000 are shown in units of ten thousand with two decimals and a w suffix:
        // 12345 becomes 1.23w, 20000 becomes 2.00 and then 2w once .00 is stripped, and 15000
        // stays 1.50w. Exactly 10000 is not above the limit and stays 10000.
        if (item.getInitialAppointNumber() > 10000) {// 超过1万人数处理
            value = String.format("%.2f", number / 10000f).replaceAll("\\.00", "");
            value += "w";
        }
        // Statuses other than 0, 1 and 2 set no text here, so number_tv keeps whatever the
        // recycled view showed.
        if (item.getStatus() == 0) {
            helper.setText(R.id.number_tv, value + "人预约");
        } else if (item.getStatus() == 1 || item.getStatus() == 2) {
            helper.setText(R.id.number_tv, value + "人观看");
        }
        TextView numberTv = helper.getView(R.id.number_tv);
        // The live-count icon is set first as the default and then replaced for status 0 in the
        // switch below.
        numberTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_main_live_num, 0, 0, 0);

        RelativeLayout tagsLin = helper.getView(R.id.tags_lin);
        // Cleared before inflating so a recycled row does not pile up tag views from earlier
        // binds.
        tagsLin.removeAllViews();
        switch (item.getStatus()) {
            case 0:
                //预约中
                numberTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_main_live_order_num, 0, 0, 0);
                View orderView = LayoutInflater.from(mContext).inflate(R.layout.order_live_lin, tagsLin, true);
                CountdownView cvCountdownInItem = (CountdownView) orderView.findViewById(R.id.time_tv);
                // The countdown length is the start time, parsed with the given pattern into
                // milliseconds, minus the current time.
                cvCountdownInItem.start(DatetimeUtil.convertMillisecond(item.getStartTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis());
                // The bound item is kept as the view's tag so the end listener can cast it back
                // from the view it receives.
                cvCountdownInItem.setTag(item);
                cvCountdownInItem.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {

                    @Override
                    public void onEnd(CountdownView cv) {
                        LiveMainData data = (LiveMainData) cv.getTag();
                    }
                });

                break;
            case 1:
                //直播中
                LayoutInflater.from(mContext).inflate(R.layout.living_lin, tagsLin, true);
                break;
            case 2:
                //直播结束
                LayoutInflater.from(mContext).inflate(R.layout.palyback_lin, tagsLin, true);
                break;
        }
    }

    public int getCount() {
        return mCount;
    }

    /**
     * Rebinds every item so each visible card is resized for the new mode.
     */
    public void setCount(int count) {
        mCount = count;
        notifyDataSetChanged();
    }
}
