/*
 * Binds a mixed list of ShoppingInfo entries to property-listing rows (view type 1) and
 * advertisement rows (view type 2). Listing rows style the pieces of the total price string at two
 * sizes. They then fill location, area and a per-unit field, whose source depends on the sell
 * flag, the estate and new-house flags and the mapped property type. Empty text values go through
 * transEmpty2Custom, which picks a placeholder by the estate flag. Labels, cover image and badges
 * are set on every bind.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.UIUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.liushui.textstyleplus.StyleBuilder;

public class ShoppingAdapter extends BaseMultiItemQuickAdapter<ShoppingInfo, BaseViewHolder> {

    public ShoppingAdapter(List<ShoppingInfo> data) {
        super(data);
        // Each item's reported view type picks one of these two layouts, and convert switches on
        // the same two numbers.
        addItemType(1, R.layout.adapter_shopping);
        addItemType(2, R.layout.adapter_shopping_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 1: //房源
                UIUtils.setTvChangeLineInAdapter(mContext, helper.getView(R.id.name_tv), item.getPropertyType(), item.getTitle());
                //售价
                TextView priceTv = helper.getView(R.id.price_tv);
                // Pieces from list1 are styled at font_60px and pieces from list2 at font_36px,
                // and the two lists are consumed alternately.
                List<String> list1 = RalrolixUtil.matchesNumberInString(item.getSellTotalPrice());
                List<String> list2 = RalrolixUtil.splitNumberInString(item.getSellTotalPrice());
                // Cleared first because only some branches below write price_per_tv; without this,
                // a recycled row would keep the previous item's unit text.
                helper.setText(R.id.price_per_tv, "");
                // Sell flag 1 selects the sale layout; any other value uses the rent layout
                // further down.
                if (item.getSellFlag() == 1) {

                    // At most four pieces are shown, in the order list1[0], list2[0], list1[1],
                    // list2[1], and each needs all the pieces before it. With list1 of size 2 and
                    // list2 of size 1, the text is list1[0] + list2[0] + list1[1].
                    if (ListUtil.isNotNull(list1) && ListUtil.isNotNull(list2)) {
                        StyleBuilder styleBuilder = new StyleBuilder();
                        if (list1.size() > 0) {
                            styleBuilder.addTextStyle(list1.get(0))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();

                            if (list2.size() > 0) {
                                styleBuilder.addTextStyle(list2.get(0))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();

                                if (list1.size() > 1) {
                                    styleBuilder.addTextStyle(list1.get(1))
                                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                            .commit();
                                    if (list2.size() > 1) {
                                        styleBuilder.addTextStyle(list2.get(1))
                                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                                .commit();
                                    }
                                }
                            }


                            styleBuilder.show(priceTv);
                        }
                    } else {
                        // When either list fails the check, the raw total price (or its
                        // placeholder) is shown unstyled.
                        String priceStr = transEmpty2Custom(item, item.getSellTotalPrice());
                        priceTv.setText(priceStr);
                    }
                    // Only a listing that is neither an estate nor a new house gets the combined
                    // location-and-area line; otherwise location and area go to separate views.
                    if (item.getEstateFlag() == 0 && item.getNewHouseFlag() == 0) {
                        //租赁价格单位
                        helper.getView(R.id.area_tv).setVisibility(View.GONE);
                        // Example: an empty formatted location with estate flag 0 yields "面议 | "
                        // ("negotiable"), followed by the area in a second color.
                        String priceUnitStr = transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item.getLocation(), " | ")) + " | ";
                        String areaStr = transEmpty2Custom(item, item.getArea());

                        // The location part uses text_color_soft_gray and the area uses
                        // text_color_666, both at font_42px, joined into one styled text in
                        // zone_tv.
                        StyleBuilder tvStyleBuilder = new StyleBuilder();
                        tvStyleBuilder.addTextStyle(priceUnitStr)
                                .textColor(mContext.getResources().getColor(R.color.text_color_soft_gray))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px))
                                .commit()
                                .addTextStyle(areaStr)
                                .textColor(mContext.getResources().getColor(R.color.text_color_666))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px))
                                .commit()
                                .show(helper.getView(R.id.zone_tv));

                        // price_per_tv shows a value only when rentUnitPrice is non-empty. For property
                        // type 2 with a layout name, the layout name is shown in its place.
                        if (!TextUtils.isEmpty(item.getRentUnitPrice())) {
                            // Both strings are already known to be non-empty here, so
                            // transEmpty2Custom never substitutes a placeholder in this block.
                            if (RalrolixUtil.transPropertyType(item.getPropertyTypeId()) == 2 && !TextUtils.isEmpty(item.getLayoutName())) {
                                helper.setText(R.id.price_per_tv, transEmpty2Custom(item, item.getLayoutName()));
                            } else {
                                helper.setText(R.id.price_per_tv, transEmpty2Custom(item, item.getRentUnitPrice()));
                            }
                        }


                    } else {
                        // Made visible again because the other branches hide area_tv, and this
                        // holder may have been recycled from such a row.
                        helper.getView(R.id.area_tv).setVisibility(View.VISIBLE);
                        // No trailing " | " is added, since the area sits in its own view.
                        String priceUnitStr = transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item.getLocation(), " | "));
                        helper.setText(R.id.zone_tv, priceUnitStr);

                        String areaStr = transEmpty2Custom(item, item.getArea());
                        helper.setText(R.id.area_tv, areaStr);
                    }


                } else {


                    // Same piecewise price styling as the sale branch.
                    if (ListUtil.isNotNull(list1) && ListUtil.isNotNull(list2)) {
                        StyleBuilder styleBuilder = new StyleBuilder();
                        if (list1.size() > 0) {
                            styleBuilder.addTextStyle(list1.get(0))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();

                            if (list2.size() > 0) {
                                styleBuilder.addTextStyle(list2.get(0))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();

                                if (list1.size() > 1) {
                                    styleBuilder.addTextStyle(list1.get(1))
                                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                            .commit();
                                    if (list2.size() > 1) {
                                        styleBuilder.addTextStyle(list2.get(1))
                                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                                .commit();
                                    }
                                }
                            }


                            styleBuilder.show(priceTv);
                        }
                    } else {
                        String priceStr = transEmpty2Custom(item, item.getSellTotalPrice());
                        priceTv.setText(priceStr);
                    }


                    //租赁价格单位
                    if (RalrolixUtil.transPropertyType(item.getPropertyTypeId()) == 3) {
                        // For property type 3 with an empty rent price, this placeholder stays,
                        // because the later non-empty check skips the overwrite. For example,
                        // estate flag 1 shows "待定" ("to be determined"). For other types, an empty
                        // rent price leaves the field blank.
                        helper.setText(R.id.price_per_tv, transEmpty2Custom(item, item.getRentPrice()));//单位后缀 实际放的是单价
                    }
                    // The rent layout always merges area into zone_tv, so area_tv is hidden.
                    helper.getView(R.id.area_tv).setVisibility(View.GONE);
                    String priceUnitStr = transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item.getLocation(), " | ")) + " | ";
                    String areaStr = transEmpty2Custom(item, item.getArea());

                    StyleBuilder tvStyleBuilder = new StyleBuilder();
                    tvStyleBuilder.addTextStyle(priceUnitStr)
                            .textColor(mContext.getResources().getColor(R.color.text_color_soft_gray))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px))
                            .commit()
                            .addTextStyle(areaStr)
                            .textColor(mContext.getResources().getColor(R.color.text_color_666))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px))
                            .commit()
                            .show(helper.getView(R.id.zone_tv));

                    // Replaces any value set for type 3 when the rent price is non-empty; for
                    // mapped type 2 with a layout name, the layout name wins over the price.
                    if (!TextUtils.isEmpty(item.getRentPrice())) {
                        if (RalrolixUtil.transPropertyType(item.getPropertyTypeId()) == 2 && !TextUtils.isEmpty(item.getLayoutName())) {
                            helper.setText(R.id.price_per_tv, transEmpty2Custom(item, item.getLayoutName()));
                        } else {
                            helper.setText(R.id.price_per_tv, transEmpty2Custom(item, item.getRentPrice()));
                        }
                    }

                }


                //标签展示recycler
                if (!TextUtils.isEmpty(item.getLabels())) {
                    // The labels string is divided into pieces, and only the first three reach the
                    // inner list.
                    List<String> dividerStr = ListUtil.dividerString(item.getLabels());
                    if (ListUtil.isNotNull(dividerStr)) {
                        List<String> later3Item = dividerStr.stream().limit(3).collect(Collectors.toList());
                        RecyclerView rv = helper.getView(R.id.recycler_view_list_item_labels);
                        // A new horizontal layout manager and inner adapter are created on each
                        // bind; the inner adapter binds each of the up to three labels into
                        // tag_tv.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                        rv.setLayoutManager(layoutManager);

                        rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_simple_labels, later3Item) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                helper.setText(R.id.tag_tv, item);
                            }
                        });
                    }

                } else {
                    RecyclerView rv = helper.getView(R.id.recycler_view_list_item_labels);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    rv.setLayoutManager(layoutManager);
                    // Detaching the adapter removes labels left in a recycled row by a previous
                    // item.
                    rv.setAdapter(null);
                }

                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    // default_house is shown while loading and on failure; an empty URL sets it
                    // directly without starting a request.
                    Glide.with(mContext).load(item.getImgUrl())
                            .placeholder(R.mipmap.default_house)
                            .error(R.mipmap.default_house)
                            .into((ImageView) helper.getView(R.id.house_iv));
                } else {
                    ImageView iv = helper.getView(R.id.house_iv);
                    iv.setImageResource(R.mipmap.default_house);
                }


                if (item.getNewHouseFlag() == 1) {
                    helper.setVisible(R.id.new_iv, true);
                } else {
                    helper.setVisible(R.id.new_iv, false);
                }


                // recommend_iv uses INVISIBLE, so its space remains, whereas video_iv uses GONE.
                // video_iv appears only when the video flag is 1 and a video URL is present.
                helper.getView(R.id.recommend_iv).setVisibility(item.getRecommandFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
                //视频播放标识
                helper.getView(R.id.video_iv).setVisibility(item.getVideoFlag() == 1 && !TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.GONE);
                break;

            case 2: //广告
                // Ad rows only load the ad image, with ic_square_item_bg as both placeholder and
                // error image.
                Glide.with(mContext)
                        .load(item.getAdImageUrl())
                        .placeholder(R.mipmap.ic_square_item_bg)
                        .error(R.mipmap.ic_square_item_bg)
                        .into((ImageView) helper.getView(R.id.ad_iv));
                break;
        }


    }

    /**
     * Returns targetStr unchanged when it is non-empty. A null or empty value becomes "待定" ("to be
     * determined") for estate flag 1 and "面议" ("negotiable") for any other flag; e.g. an empty
     * area with flag 0 gives "面议".
     */
    private String transEmpty2Custom(ShoppingInfo item, String targetStr) {
        String res = targetStr;
        if (TextUtils.isEmpty(res)) {
            if (item.getEstateFlag() == 1) {
                res = "待定";
            } else {
                res = "面议";
            }
        }
        return res;
    }


}
