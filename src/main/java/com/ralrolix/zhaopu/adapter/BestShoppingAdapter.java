/*
 * Binds a single-layout list of ShoppingInfo cards, filling each card's price, location, secondary
 * price, picture, badges and up to three labels from the item. The price and location rules depend
 * on the sell, estate and new-house flags. transEmpty2Custom turns empty text fields into a
 * placeholder. Views that one branch may hide or fill are reset or rewritten on each bind, since
 * holders are recycled.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.UIUtils;

import java.util.List;

import org.liushui.textstyleplus.StyleBuilder;

/*
 * 最优商品列表
 * */
public class BestShoppingAdapter extends BaseQuickAdapter<ShoppingInfo, BaseViewHolder> {

    /**
     * Every row uses adapter_best_shopping, and the base adapter keeps the list.
     */
    public BestShoppingAdapter(List<ShoppingInfo> data) {
        super(R.layout.adapter_best_shopping, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo item) {
        UIUtils.setTvChangeLineInAdapter(mContext, (TextView) helper.getView(R.id.name_tv), item.getPropertyType(), item.getTitle());
        TextView priceTv = (TextView) helper.getView(R.id.price_tv);
        // Cleared before the branches because only some of them write a secondary price, so a
        // recycled card would otherwise keep another item's value.
        helper.setText(R.id.price_per_tv, "");
        // Both lists come from the total price string and are shown interleaved as nums[0],
        // unit[0], nums[1], unit[1], with numbers at 60px and units at 36px in bold red.
        List<String> nums = RalrolixUtil.matchesNumberInString(item.getSellTotalPrice());
        List<String> unit = RalrolixUtil.splitNumberInString(item.getSellTotalPrice());
        // Both sellFlag branches build the price the same way; they differ in how location, area
        // and the secondary price are shown.
        if (item.getSellFlag() == 1){
            if (ListUtil.isNotNull(nums) && ListUtil.isNotNull(unit)) {
                StyleBuilder styleBuilder;
                styleBuilder = new StyleBuilder();
                // A part is added only when every earlier part exists. Two numbers and no unit,
                // for example, show just nums[0].
                if (nums.size() > 0){
                    styleBuilder.addTextStyle(nums.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px)).commit();
                    if (unit.size() > 0){
                        styleBuilder.addTextStyle(unit.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();
                        if (nums.size() > 1){
                            styleBuilder.addTextStyle(nums.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px)).commit();
                            if (unit.size() > 1){
                                styleBuilder.addTextStyle(unit.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();
                            }
                        }
                    }
                    styleBuilder.show(priceTv);
                }
            } else {
                // When either list check fails, the raw total price or its placeholder is shown as
                // plain text.
                priceTv.setText(transEmpty2Custom(item,item.getSellTotalPrice()));
            }
            // With both the estate flag and the new-house flag at 0, area_tv is hidden and zone_tv
            // shows location and area together in two colours.
            if (item.getEstateFlag() == 0 && item.getNewHouseFlag() == 0) {
                // 租房时区域和附近显示成一个
                helper.getView(R.id.area_tv).setVisibility(View.GONE);
                // " | " is appended after the placeholder, so an empty location reads as the
                // placeholder followed by the separator and the area.
                new StyleBuilder().addTextStyle(transEmpty2Custom(item,RalrolixUtil.getFormatLocation(item.getLocation(), " | ")) + " | ")
                        .textColor(mContext.getResources().getColor(R.color.text_color_soft_gray))
                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                        .addTextStyle(transEmpty2Custom(item,item.getArea())).textColor(mContext.getResources().getColor(R.color.text_color_666))
                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                        .show((TextView) helper.getView(R.id.zone_tv));
                // Written only when a rent unit price exists, and replaced by the layout name for
                // property type 2 when that name is present.
                if (!TextUtils.isEmpty(item.getRentUnitPrice())) {
                    if (RalrolixUtil.transPropertyType(item.getPropertyTypeId()) == 2
                            && !TextUtils.isEmpty(item.getLayoutName())) {
                        helper.setText(R.id.price_per_tv, transEmpty2Custom(item,item.getLayoutName()));
                    } else {
                        helper.setText(R.id.price_per_tv, transEmpty2Custom(item,item.getRentUnitPrice()));
                    }
                }
            } else {
                // Shown again here since a recycled card may have had area_tv hidden by the other
                // branch.
                helper.getView(R.id.area_tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.zone_tv, transEmpty2Custom(item,RalrolixUtil.getFormatLocation(item.getLocation(), " | ")));
                helper.setText(R.id.area_tv, transEmpty2Custom(item,item.getArea()));
            }
        }else{
            if (ListUtil.isNotNull(nums) && ListUtil.isNotNull(unit)) {
                StyleBuilder styleBuilder;
                styleBuilder = new StyleBuilder();
                if (nums.size() > 0){
                    styleBuilder.addTextStyle(nums.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px)).commit();
                    if (unit.size() > 0){
                        styleBuilder.addTextStyle(unit.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();
                        if (nums.size() > 1){
                            styleBuilder.addTextStyle(nums.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px)).commit();
                            if (unit.size() > 1){
                                styleBuilder.addTextStyle(unit.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();
                            }
                        }
                    }
                    styleBuilder.show(priceTv);
                }
            } else {
                priceTv.setText(transEmpty2Custom(item,item.getSellTotalPrice()));
            }
            // For property type 3 this sets the rent price or its placeholder. A non-empty rent
            // price is rewritten below, so the placeholder remains only when the rent price is
            // empty.
            if (RalrolixUtil.transPropertyType(item.getPropertyTypeId()) == 3) {
                helper.setText(R.id.price_per_tv, transEmpty2Custom(item,item.getRentPrice()));
            }
            // 租房时区域和附近显示成一个
            helper.getView(R.id.area_tv).setVisibility(View.GONE);
            new StyleBuilder().addTextStyle(transEmpty2Custom(item,RalrolixUtil.getFormatLocation(item.getLocation(), " | ")) + " | ")
                    .textColor(mContext.getResources().getColor(R.color.text_color_soft_gray))
                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                    .addTextStyle(transEmpty2Custom(item,item.getArea())).textColor(mContext.getResources().getColor(R.color.text_color_666))
                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                    .show((TextView) helper.getView(R.id.zone_tv));
            // Keyed on the rent price: property type 2 with a layout name shows the name,
            // otherwise the rent price is shown.
            if (!TextUtils.isEmpty(item.getRentPrice())) {
                if (RalrolixUtil.transPropertyType(item.getPropertyTypeId()) == 2
                        && !TextUtils.isEmpty(item.getLayoutName())) {
                    helper.setText(R.id.price_per_tv, transEmpty2Custom(item,item.getLayoutName()));
                } else {
                    helper.setText(R.id.price_per_tv, transEmpty2Custom(item,item.getRentPrice()));
                }
            }

        }
        // The image URL is passed straight to Glide, and the square background is shown while
        // loading and on error.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .placeholder(R.mipmap.ic_square_item_bg)
                .error(R.mipmap.ic_square_item_bg)
                .into((ImageView) helper.getView(R.id.house_iv));

        if (item.getNewHouseFlag() == 1) {
            helper.setVisible(R.id.new_iv, true);
        } else {
            helper.setVisible(R.id.new_iv, false);
        }
        // The video badge here depends only on the video flag.
        if (item.getVideoFlag() == 1) {
            helper.setVisible(R.id.video_iv, true);
        } else {
            helper.setVisible(R.id.video_iv, false);
        }

        // The container and all three tag views are hidden first so a recycled card shows none of
        // another item's labels. Then only as many tag views as there are labels are shown; two
        // labels, for example, fill tag1 and tag2 and leave tag3 hidden.
        LinearLayout tagLin = (LinearLayout) helper.getView(R.id.tags_lin);
        tagLin.setVisibility(View.GONE);
        helper.setVisible(R.id.tag1_tv, false);
        helper.setVisible(R.id.tag2_tv, false);
        helper.setVisible(R.id.tag3_tv, false);
        // Labels after the third are not shown, because there are only three tag views.
        List<String> tagAll = ListUtil.dividerString(item.getLabels());
        if (ListUtil.isNotNull(tagAll)) {
            tagLin.setVisibility(View.VISIBLE);
            helper.setText(R.id.tag1_tv, tagAll.get(0));
            helper.setVisible(R.id.tag1_tv, true);
            if (tagAll.size() > 1) {
                helper.setText(R.id.tag2_tv, tagAll.get(1));
                helper.setVisible(R.id.tag2_tv, true);
            } else {
                helper.setVisible(R.id.tag2_tv, false);
            }
            if (tagAll.size() > 2) {
                helper.setText(R.id.tag3_tv, tagAll.get(2));
                helper.setVisible(R.id.tag3_tv, true);
            } else {
                helper.setVisible(R.id.tag3_tv, false);
            }
        }
    }
    /**
     * Returns info unless it is null or empty. Then "待定" (to be determined) is returned for
     * estateFlag 1 and "面议" (negotiable) for any other value.
     */
    private String transEmpty2Custom(ShoppingInfo data,String info) {
        if (TextUtils.isEmpty(info)) {
            if (data.getEstateFlag() == 1) {
                return "待定";
            }
            return "面议";
        }
        return info;
    }
}
