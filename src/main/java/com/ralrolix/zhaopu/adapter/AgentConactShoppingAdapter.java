/*
 * Binds a mixed RecyclerView list of ShoppingInfo rows, where view type 1 is a listing card and
 * view type 2 is a single advertisement image. For a listing card, convert first inserts a group
 * header wherever the agent flag changes from the previous row. It then builds a two-size styled
 * price from the sell total price and picks the location, area and secondary price text from the
 * sell, estate and new-house flags. It also fills up to three labels into a nested horizontal list
 * and loads the picture and badges. transEmpty2Custom supplies the placeholder shown for empty
 * text fields.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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

public class AgentConactShoppingAdapter extends BaseMultiItemQuickAdapter<ShoppingInfo, BaseViewHolder> {
    /**
     * Registers one layout per view type. The base adapter keeps the list, and getItem in convert
     * reads neighbouring rows from it.
     */
    public AgentConactShoppingAdapter(List<ShoppingInfo> data) {
        super(data);
        addItemType(1, R.layout.adapter_shopping_combine);
        addItemType(2, R.layout.adapter_shopping_ad);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingInfo data) {
        // The base adapter resolves the holder's view type from the item's own type value, and
        // only types 1 and 2 have layouts registered here.
        switch (holder.getItemViewType()) {
            case 1:
                // A header marks the start of each run of rows with the same agent flag: with
                // flags true, true, false, false at positions 0 to 3, only position 0 shows "新盘"
                // (new listings) and position 2 shows "二手" (second-hand). Visibility is set on
                // every bind because holders are recycled.
                if(data.isTypeAgents()){
                    if(holder.getAdapterPosition()==0){
                        holder.getView(R.id.tv_group_name).setVisibility(View.VISIBLE);
                    }else{
                        // Hidden when the previous row is also an agent row, so consecutive agent
                        // rows share one header.
                        holder.getView(R.id.tv_group_name).setVisibility(getItem(holder.getAdapterPosition()-1).isTypeAgents()?View.GONE:View.VISIBLE);
                    }
                    // The header text is written only when the header is visible.
                    if(holder.getView(R.id.tv_group_name).getVisibility()==View.VISIBLE){
                        //新盘
                        holder.setText(R.id.tv_group_name,"新盘");
                    }
                }else{
                    if(holder.getAdapterPosition()==0){
                        holder.getView(R.id.tv_group_name).setVisibility(View.VISIBLE);
                    }else{
                        // A non-agent row shows the header only right after an agent row, so a run
                        // of non-agent rows shows it once.
                        holder.getView(R.id.tv_group_name).setVisibility(getItem(holder.getAdapterPosition()-1).isTypeAgents() ? View.VISIBLE:View.GONE);
                    }
                    if(holder.getView(R.id.tv_group_name).getVisibility()==View.VISIBLE){
                        //二手
                        holder.setText(R.id.tv_group_name,"二手");
                    }
                }
                UIUtils.setTvChangeLineInAdapter(mContext, (TextView) holder.getView(R.id.name_tv), data.getPropertyType(), data.getTitle());
                TextView priceTv = (TextView) holder.getView(R.id.price_tv);
                // Both lists come from the same total price string and are interleaved below as
                // nums[0], unit[0], nums[1], unit[1]. Numbers use the 60px font and units the 36px
                // font, all in the bold red colour.
                List<String> nums = RalrolixUtil.matchesNumberInString(data.getSellTotalPrice());
                List<String> unit = RalrolixUtil.splitNumberInString(data.getSellTotalPrice());
                // Cleared first so a recycled holder never keeps another item's secondary price,
                // because the branches below write it only in some cases.
                holder.setText(R.id.price_per_tv, "");
                // Both sellFlag branches build the price line the same way; they differ in the
                // location line and the secondary price.
                if (data.getSellFlag() == 1){
                    if (ListUtil.isNotNull(nums) && ListUtil.isNotNull(unit)) {
                        StyleBuilder styleBuilder;
                        styleBuilder = new StyleBuilder();
                        // Each further part is added only if every earlier part exists, so the
                        // text stops at the first missing index. With two numbers and one unit,
                        // for example, the price reads nums[0], unit[0], nums[1].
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
                        // When either list check fails, the raw total price is shown, or the
                        // placeholder when the price is empty.
                        priceTv.setText(transEmpty2Custom(data,data.getSellTotalPrice()));
                    }
                    // With both the estate flag and the new-house flag at 0, area_tv is hidden and
                    // zone_tv carries location and area in one two-colour line. Otherwise each
                    // value goes to its own view.
                    if (data.getEstateFlag() == 0 && data.getNewHouseFlag() == 0) {
                        // 租房时区域和附近显示成一个
                        holder.getView(R.id.area_tv).setVisibility(View.GONE);
                        // The separator is appended after the placeholder, so an empty location
                        // still gives the placeholder, then " | ", then the area.
                        new StyleBuilder().addTextStyle(transEmpty2Custom(data,RalrolixUtil.getFormatLocation(data.getLocation(), " | ")) + " | ")
                                .textColor(mContext.getResources().getColor(R.color.text_color_soft_gray))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                                .addTextStyle(transEmpty2Custom(data,data.getArea())).textColor(mContext.getResources().getColor(R.color.text_color_666))
                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                                .show((TextView) holder.getView(R.id.zone_tv));
                        // The secondary price is written only when a rent unit price exists. For
                        // property type 2 with a layout name, the layout name replaces it; type 2
                        // without a layout name shows the unit price.
                        if (!TextUtils.isEmpty(data.getRentUnitPrice())) {
                            if (RalrolixUtil.transPropertyType(data.getPropertyTypeId()) == 2
                                    && !TextUtils.isEmpty(data.getLayoutName())) {
                                holder.setText(R.id.price_per_tv, transEmpty2Custom(data,data.getLayoutName()));
                            } else {
                                holder.setText(R.id.price_per_tv, transEmpty2Custom(data,data.getRentUnitPrice()));
                            }
                        }
                    } else {
                        // Made visible again because a recycled holder may have hidden area_tv in
                        // the other branch.
                        holder.getView(R.id.area_tv).setVisibility(View.VISIBLE);
                        holder.setText(R.id.zone_tv, transEmpty2Custom(data,RalrolixUtil.getFormatLocation(data.getLocation(), " | ")));
                        holder.setText(R.id.area_tv, transEmpty2Custom(data,data.getArea()));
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
                        priceTv.setText(transEmpty2Custom(data,data.getSellTotalPrice()));
                    }
                    // For property type 3 this writes the rent price, or the placeholder when it
                    // is empty. A non-empty rent price is written again below, so the placeholder
                    // stays only when the rent price is empty.
                    if (RalrolixUtil.transPropertyType(data.getPropertyTypeId()) == 3) {
                        holder.setText(R.id.price_per_tv, transEmpty2Custom(data,data.getRentPrice()));
                    }
                    // 租房时区域和附近显示成一个
                    holder.getView(R.id.area_tv).setVisibility(View.GONE);
                    new StyleBuilder().addTextStyle(transEmpty2Custom(data,RalrolixUtil.getFormatLocation(data.getLocation(), " | ")) + " | ")
                            .textColor(mContext.getResources().getColor(R.color.text_color_soft_gray))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                            .addTextStyle(transEmpty2Custom(data,data.getArea())).textColor(mContext.getResources().getColor(R.color.text_color_666))
                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_42px)).commit()
                            .show((TextView) holder.getView(R.id.zone_tv));
                    // Same rule as the sellFlag 1 case, but keyed on the rent price: the layout
                    // name wins for property type 2 when present, otherwise the rent price is
                    // shown.
                    if (!TextUtils.isEmpty(data.getRentPrice())) {
                        if (RalrolixUtil.transPropertyType(data.getPropertyTypeId()) == 2
                                && !TextUtils.isEmpty(data.getLayoutName())) {
                            holder.setText(R.id.price_per_tv, transEmpty2Custom(data,data.getLayoutName()));
                        } else {
                            holder.setText(R.id.price_per_tv, transEmpty2Custom(data,data.getRentPrice()));
                        }
                    }

                }

                // 标签显示，最多三个
                String tagAll = data.getLabels();
                // Labels are split from one string and shown in a nested horizontal RecyclerView,
                // which gets a new layout manager and adapter on every bind.
                if (!TextUtils.isEmpty(tagAll)) {
                    List<String> tagList = ListUtil.dividerString(tagAll);
                    if (ListUtil.isNotNull(tagList)) {
                        if (tagList.size() > 3) {
                            // Five labels, for example, keep only the first three in their
                            // original order.
                            tagList = tagList.stream().limit(3).collect(Collectors.toList());
                        }
                        List<String> finalTagList = tagList;

                        RecyclerView listView = holder.getView(R.id.recycler_view_list_item_labels);
                        listView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        BaseQuickAdapter<String,BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_simple_labels, finalTagList) {
                            @Override
                            protected void convert(BaseViewHolder holder, String item) {
                                holder.setText(R.id.tag_tv,item );
                            }
                        };
                        listView.setAdapter(baseQuickAdapter);
                    }
                } else {
                    // With no labels, the nested list's adapter is removed so a recycled holder
                    // shows none of another item's labels.
                    RecyclerView listView = holder.getView(R.id.recycler_view_list_item_labels);
                    listView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    listView.setAdapter(null);
                }

                // An empty URL skips Glide and sets the default picture directly. A failed load
                // falls back to the same picture.
                if (!TextUtils.isEmpty(data.getImgUrl())) {
                    Glide.with(mContext)
                            .load(data.getImgUrl())
                            .placeholder(R.mipmap.default_house)
                            .error(R.mipmap.default_house)
                            .into((ImageView) holder.getView(R.id.house_iv));
                } else {
                    ((ImageView) holder.getView(R.id.house_iv)).setImageResource(R.mipmap.default_house);
                }

                if (data.getNewHouseFlag() == 1) {
                    holder.setVisible(R.id.new_iv, true);
                } else {
                    holder.setVisible(R.id.new_iv, false);
                }

                // The recommend badge uses INVISIBLE and keeps its space. The video badge uses
                // GONE and needs both the flag and a non-empty video URL.
                holder.getView(R.id.recommend_iv).setVisibility(data.getRecommandFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
                holder.getView(R.id.video_iv).setVisibility(data.getVideoFlag() == 1
                        && !TextUtils.isEmpty(data.getVideoUrl()) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                // Ad rows bind only the ad image, with the square background as both placeholder
                // and error image.
                Glide.with(mContext)
                        .load(data.getAdImageUrl())
                        .placeholder(R.mipmap.ic_square_item_bg)
                        .error(R.mipmap.ic_square_item_bg)
                        .into((ImageView) holder.getView(R.id.ad_iv));
                break;
            default:
                break;
        }
    }
    /**
     * Returns info unchanged unless it is null or empty. In that case estate items (estateFlag 1)
     * get "待定" (to be determined) and all others get "面议" (negotiable); an empty area with
     * estateFlag 0, for example, shows "面议".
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
