/*
 * Renders listing cards for ShoppingInfo items in three view types. FELLOW and RECOMMEND share one
 * card layout and one binding path, while RECOMMEND_HEAD inflates a header layout and binds
 * nothing. For a card, convert fills the image, the title through UIUtils and the location line.
 * It also fills an area line whose placement depends on the listing kind and on a dash in the
 * text, a price in two font sizes, up to three non-empty tags, and the new-house and video badges.
 * transEmpty2Custom replaces empty location, area, layout name and price text.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;
import com.ralrolix.zhaopu.util.UIUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.liushui.textstyleplus.StyleBuilder;

public class FellowAdapter extends BaseMultiItemQuickAdapter<ShoppingInfo, BaseViewHolder> {

    /**
     * These values must match what each ShoppingInfo's getItemType() returns, because
     * BaseMultiItemQuickAdapter picks the layout from it.
     */
    public static final int FELLOW = 1;
    public static final int RECOMMEND = 2;
    public static final int RECOMMEND_HEAD = 3;

    public FellowAdapter(List<ShoppingInfo> list) {
        super(list);
        addItemType(FELLOW, R.layout.adapter_fellow_recommend);
        addItemType(RECOMMEND, R.layout.adapter_fellow_recommend);
        addItemType(RECOMMEND_HEAD, R.layout.adapter_fellow_recommend_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo item) {
        // The holder was created for the item's own type, so this value matches item.
        int type = helper.getItemViewType();
        switch (type) {
            case FELLOW:
            case RECOMMEND:
                Glide.with(mContext)
                        .load(item.getImgUrl())
                        .dontTransform()
                        .placeholder(R.mipmap.ic_square_item_bg)
                        .error(R.mipmap.ic_square_item_bg)
                        .into((ImageView) helper.getView(R.id.image_iv));
                UIUtils.setTvChangeLineInAdapter(mContext, (TextView) helper.getView(R.id.name_tv), item.getPropertyType(), StringUtils.getString(item.getTitle()));

                // The location is formatted with " | " between its parts, and an empty result
                // becomes the placeholder text.
                helper.setText(R.id.zone_tv, transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item.getLocation(), " | ")));
                // Area plus layout name is shown only for property type 2 when the item is neither
                // an estate nor a new house; every other item shows the area alone.
                if (RalrolixUtil.transPropertyType(item) == 2 &&
                        (item.getEstateFlag() == 0 && item.getNewHouseFlag() == 0)) {
                    // e.g. area "80" with an empty layout name gives "80   面议", because estateFlag
                    // is 0 in this branch.
                    String result = transEmpty2Custom(item, item.getArea()) + "   " + transEmpty2Custom(item, item.getLayoutName());
                    // setGone's boolean means visible, so true shows zone_area_tv and hides
                    // area_tv. Text without a dash is appended to the zone line after " | ", and
                    // text with a dash moves to area_tv. newHouseFlag is already 0 here, so only
                    // the dash test decides.
                    if (!(item.getNewHouseFlag() == 1 || RalrolixUtil.hasDivider(result, "-"))) {
                        helper.setGone(R.id.zone_area_tv, true);
                        helper.setGone(R.id.area_tv, false);
                        helper.setText(R.id.zone_area_tv, " | " + result);
                    } else {
                        helper.setGone(R.id.zone_area_tv, false);
                        helper.setGone(R.id.area_tv, true);
                        helper.setText(R.id.area_tv, result);
                    }
                } else {
                    // Same placement rule as above, except that newHouseFlag 1 also forces the
                    // separate area_tv line here.
                    String result = transEmpty2Custom(item, item.getArea());
                    if (!(item.getNewHouseFlag() == 1 || RalrolixUtil.hasDivider(result, "-"))) {
                        helper.setGone(R.id.zone_area_tv, true);
                        helper.setGone(R.id.area_tv, false);
                        helper.setText(R.id.zone_area_tv, " | " + result);
                    } else {
                        helper.setGone(R.id.zone_area_tv, false);
                        helper.setGone(R.id.area_tv, true);
                        helper.setText(R.id.area_tv, result);
                    }
                }

                TextView priceTV = helper.getView(R.id.price_tv);
                // Both sell-flag branches style the price the same way.
                if (item.getSellFlag() == 1) {
                    // Numbers and units are read from the price string separately and then
                    // interleaved as number, unit, number, unit, with numbers at font_60px and
                    // units at font_36px; e.g. numbers [120] and units [X] give a large 120
                    // followed by a small X.
                    List<String> number = RalrolixUtil.matchesNumberInString(item.getSellTotalPrice());
                    List<String> unit = RalrolixUtil.splitNumberInString(item.getSellTotalPrice());
                    // If either list fails ListUtil.isNotNull, the raw price, or its placeholder
                    // when empty, is set as plain text.
                    if (!ListUtil.isNotNull(number) || !ListUtil.isNotNull(unit)) {
                        priceTV.setText(transEmpty2Custom(item, item.getSellTotalPrice()));
                    } else {
                        StyleBuilder builder = new StyleBuilder();
                        // A second number is added only after a first unit, and anything past the
                        // second number and second unit is dropped.
                        if (number.size() > 0) {
                            builder.addTextStyle(number.get(0))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();
                            if (unit.size() > 0) {
                                builder.addTextStyle(unit.get(0))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();

                                if (number.size() > 1) {
                                    builder.addTextStyle(number.get(1))
                                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                            .commit();
                                    if (unit.size() > 1) {
                                        builder.addTextStyle(unit.get(1))
                                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                                .commit();
                                    }
                                }
                            }

                            builder.show(priceTV);
                        }
                    }
                } else {
                    List<String> number = RalrolixUtil.matchesNumberInString(item.getSellTotalPrice());
                    List<String> unit = RalrolixUtil.splitNumberInString(item.getSellTotalPrice());
                    if (!ListUtil.isNotNull(number) || !ListUtil.isNotNull(unit)) {
                        // Same fallback as in the sell branch: plain price text or its
                        // placeholder.
                        priceTV.setText(transEmpty2Custom(item, item.getSellTotalPrice()));
                    } else {
                        StyleBuilder builder = new StyleBuilder();
                        if (number.size() > 0) {
                            builder.addTextStyle(number.get(0))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();
                            if (unit.size() > 0) {
                                builder.addTextStyle(unit.get(0))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();

                                if (number.size() > 1) {
                                    builder.addTextStyle(number.get(1))
                                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                            .commit();
                                    if (unit.size() > 1) {
                                        builder.addTextStyle(unit.get(1))
                                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                                .commit();
                                    }
                                }
                            }

                            builder.show(priceTV);
                        }
                    }
                }

                // temp stays null when the labels split into nothing, and the isNotNull check
                // below treats that as no tags.
                List<String> temp = null;
                List<String> tagsList = ListUtil.dividerString(item.getLabels());
                if (ListUtil.isNotNull(tagsList)) {
                    temp = tagsList.stream().filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.toList());
                }
                // All tag views are reset before filling because rows are recycled. tags_lin is
                // shown again only when a non-empty tag remains, and tags past the third are
                // ignored.
                helper.setGone(R.id.tags_lin, false);
                helper.setVisible(R.id.tag1_tv, false);
                helper.setVisible(R.id.tag2_tv, false);
                helper.setVisible(R.id.tag3_tv, false);

                if (ListUtil.isNotNull(temp)) {
                    helper.setGone(R.id.tags_lin, true);
                    helper.setText(R.id.tag1_tv, temp.get(0));
                    helper.setVisible(R.id.tag1_tv, true);
                    if (temp.size() > 1) {
                        helper.setText(R.id.tag2_tv, temp.get(1));
                        helper.setVisible(R.id.tag2_tv, true);
                    }
                    if (temp.size() > 2) {
                        helper.setText(R.id.tag3_tv, temp.get(2));
                        helper.setVisible(R.id.tag3_tv, true);
                    }
                }
                // Each badge is set in both directions so a recycled row does not keep an earlier
                // item's badge.
                if (item.getNewHouseFlag() == 1) { //是否为新房
                    helper.setVisible(R.id.new_iv, true);
                } else {
                    helper.setVisible(R.id.new_iv, false);
                }
                if (item.getVideoFlag() == 1) {
                    helper.setVisible(R.id.video_iv, true);
                } else {
                    helper.setVisible(R.id.video_iv, false);
                }
                break;
            // The header layout takes no per-item data.
            case RECOMMEND_HEAD:
                break;
        }
    }

    /**
     * Null or empty strings become "待定" for estate items (estateFlag 1) and "面议" for all others;
     * non-empty strings are returned unchanged.
     */
    private String transEmpty2Custom(ShoppingInfo info, String string) {
        if (TextUtils.isEmpty(string)) {
            if (info.getEstateFlag() == 1) {
                return "待定";
            } else {
                return "面议";
            }
        }
        return string;
    }
}
