/*
 * Binds each browsed listing (ShoppingInfo) into one row of the adapter_my_browse layout. convert
 * fills, in order, the title, the location line, the area/layout text, a price split into large
 * and small styled runs, the cover image, the new and video badges, and the update date.
 * transEmpty2Custom is the shared fallback for empty strings: it picks its placeholder from the
 * item's estate flag. Rows are recycled, so every branch sets both visibility and text for the
 * views it touches.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.UIUtils;

import java.util.List;

import org.liushui.textstyleplus.StyleBuilder;

/**
 * Single-layout adapter over a list of ShoppingInfo items, all bound through adapter_my_browse.
 */
public class MyBrowseAdapter extends BaseQuickAdapter<ShoppingInfo, BaseViewHolder> {

    /**
     * The data list is handed to BaseQuickAdapter, which calls convert once for each row it binds.
     */
    public MyBrowseAdapter(List<ShoppingInfo> data) {
        super(R.layout.adapter_my_browse, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShoppingInfo shoppingInfo) {
        // The title and property type are passed together to a UIUtils helper that fills name_tv.
        UIUtils.setTvChangeLineInAdapter(mContext, helper.getView(R.id.name_tv), shoppingInfo.getPropertyType(), shoppingInfo.getTitle());


        // The location is formatted with " | " between its parts. When that result is empty it is
        // replaced by the 待定/面议 placeholder.
        helper.setText(R.id.zone_tv, transEmpty2Custom(shoppingInfo, RalrolixUtil.getFormatLocation(shoppingInfo.getLocation(), " | ")));

        int propertyType = RalrolixUtil.transPropertyType(shoppingInfo);
        // Only this case adds the layout name. The area and layout name are joined with three
        // spaces, and each is replaced by the placeholder if it is empty.
        if (propertyType == 2 && shoppingInfo.getEstateFlag() == 0 && shoppingInfo.getNewHouseFlag() == 0) {//新房不展示户型面积
            String areaLayout = transEmpty2Custom(shoppingInfo, shoppingInfo.getArea());
            areaLayout = areaLayout + "   " + transEmpty2Custom(shoppingInfo, shoppingInfo.getLayoutName());
            // Text containing "-" goes in its own area_tv and zone_area_tv is hidden. Otherwise it
            // is appended after the zone as " | text" in zone_area_tv. setGone(id, false) removes
            // a view from the layout entirely.
            if (shoppingInfo.getNewHouseFlag() == 1 || RalrolixUtil.hasDivider(areaLayout, "-")) { //带-的为居室类型
                helper.setGone(R.id.zone_area_tv, false);
                helper.setGone(R.id.area_tv, true);
                helper.setText(R.id.area_tv, areaLayout);
            } else {
                helper.setGone(R.id.zone_area_tv, true);
                helper.setGone(R.id.area_tv, false);
                helper.setText(R.id.zone_area_tv, " | " + areaLayout);//面积
            }

        } else {
            // In this branch only the area is shown, with the same "-" rule deciding which of the
            // two views holds it.
            String areaLayout = transEmpty2Custom(shoppingInfo, shoppingInfo.getArea());

            if (shoppingInfo.getNewHouseFlag() == 1 || RalrolixUtil.hasDivider(areaLayout, "-")) {//带-的为居室类型
                helper.setGone(R.id.zone_area_tv, false);
                helper.setGone(R.id.area_tv, true);
                helper.setText(R.id.area_tv, areaLayout);
            } else {
                helper.setGone(R.id.zone_area_tv, true);
                helper.setGone(R.id.area_tv, false);
                helper.setText(R.id.zone_area_tv, " | " + areaLayout);//面积
            }
        }

        // The price string is split into two lists. Their entries are shown alternately: first
        // list at font_60px, second at font_36px, each only if the entry before it was added. For
        // example, lists [a, b] and [x] render as a, x, b.
        TextView totalPriceTv = helper.getView(R.id.price_tv);

        // Both sides of this flag test read getSellTotalPrice and style it the same way.
        if (shoppingInfo.getSellFlag() == 1) {
            List<String> pricePointList = RalrolixUtil.matchesNumberInString(shoppingInfo.getSellTotalPrice());
            List<String> priceUnitList = RalrolixUtil.splitNumberInString(shoppingInfo.getSellTotalPrice());

            // If either list is null, the raw price, or the placeholder when it is empty, is set
            // as plain text instead.
            if (ListUtil.isNotNull(pricePointList) && ListUtil.isNotNull(priceUnitList)) {
                StyleBuilder styleBuilder = new StyleBuilder();
                if (pricePointList.size() > 0) {
                    styleBuilder.addTextStyle(pricePointList.get(0))
                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                            .commit();
                    if (priceUnitList.size() > 0) {
                        styleBuilder.addTextStyle(priceUnitList.get(0))
                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                .commit();

                        if (pricePointList.size() > 1) {
                            styleBuilder.addTextStyle(pricePointList.get(1))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();
                            if (priceUnitList.size() > 1) {
                                styleBuilder.addTextStyle(priceUnitList.get(1))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();
                            }
                        }

                    }
                    // The built runs are applied to price_tv only when the first list has at least
                    // one entry.
                    styleBuilder.show(totalPriceTv);
                }

            } else {
                totalPriceTv.setText(transEmpty2Custom(shoppingInfo, shoppingInfo.getSellTotalPrice()));
            }
        } else {
            List<String> pricePointList = RalrolixUtil.matchesNumberInString(shoppingInfo.getSellTotalPrice());
            List<String> priceUnitList = RalrolixUtil.splitNumberInString(shoppingInfo.getSellTotalPrice());
            if (ListUtil.isNotNull(pricePointList) && ListUtil.isNotNull(priceUnitList)) {
                StyleBuilder styleBuilder = new StyleBuilder();
                if (pricePointList.size() > 0) {
                    styleBuilder.addTextStyle(pricePointList.get(0))
                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                            .commit();
                    if (priceUnitList.size() > 0) {
                        styleBuilder.addTextStyle(priceUnitList.get(0))
                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                .commit();

                        if (pricePointList.size() > 1) {
                            styleBuilder.addTextStyle(pricePointList.get(1))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();
                            if (priceUnitList.size() > 1) {
                                styleBuilder.addTextStyle(priceUnitList.get(1))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();
                            }
                        }

                    }
                    styleBuilder.show(totalPriceTv);
                }
            } else {
                totalPriceTv.setText(transEmpty2Custom(shoppingInfo, shoppingInfo.getSellTotalPrice()));
            }
        }


        // With a URL, Glide loads it and shows ic_square_item_bg while loading and on error.
        // Without a URL, that same image is set directly and no request is made.
        if (!TextUtils.isEmpty(shoppingInfo.getImgUrl())) {
            Glide.with(mContext).load(shoppingInfo.getImgUrl())
                    .placeholder(R.mipmap.ic_square_item_bg)
                    .error(R.mipmap.ic_square_item_bg)
                    .into(((ImageView) helper.getView(R.id.image_iv)));
        } else {
            ((ImageView) helper.getView(R.id.image_iv)).setImageResource(R.mipmap.ic_square_item_bg);
        }


        // setVisible toggles between VISIBLE and INVISIBLE, so the badge keeps its space in the
        // row even when hidden.
        if (shoppingInfo.getNewHouseFlag() == 1) {
            helper.setVisible(R.id.new_iv, true);
        } else {
            helper.setVisible(R.id.new_iv, false);
        }

        if (shoppingInfo.getVideoFlag() == 1) {

            helper.setVisible(R.id.video_iv, true);
        } else {
            helper.setVisible(R.id.video_iv, false);
        }
        // updateTime is read with the first pattern and shown with only the year, month and day,
        // in the second pattern.
        helper.setText(R.id.date_tv, DatetimeUtil.formatDate(shoppingInfo.getUpdateTime(), "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日"));
    }

    /**
     * Returns content unchanged unless it is null or empty. In that case it returns "待定" when
     * estateFlag is 1, and "面议" for any other value. For example, an empty area with estateFlag 0
     * becomes "面议".
     */
    private String transEmpty2Custom(ShoppingInfo shoppingInfo, String content) {
        if (TextUtils.isEmpty(content)) {
            if (shoppingInfo.getEstateFlag() == 1) {
                content = "待定";
            } else {
                content = "面议";
            }
        }
        return content;
    }
}
