/*
 * Fills a grid from MainInfo entries of two view types: type 1 is a property card and type 2 an
 * advertisement image. Both share one column width computed in the constructor as half of the
 * screen width left after three wh_48px gaps. Property cards size the image and its mask, load the
 * cover with Glide, position a play icon for videos, and fill in area, location or labels, a
 * styled price and up to two visible tag chips; empty area and price text falls back through
 * transEmpty2Custom. Ad rows scale their image to the ad's own aspect ratio.
 */
package com.ralrolix.zhaopu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.MainInfo;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;
import com.ralrolix.zhaopu.util.DensityUtils;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;
import com.ralrolix.zhaopu.util.UIUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.liushui.textstyleplus.StyleBuilder;

public class MainAdapter extends BaseMultiItemQuickAdapter<MainInfo, BaseViewHolder> {

    /**
     * Card width in pixels, used by both view types; a 1080 px screen with wh_48px at 48 px gives
     * (1080-144)/2 = 468.
     */
    int width;

    public MainAdapter(Context context, List<MainInfo> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from each entry's item type, so these codes
        // must match the values MainInfo reports.
        addItemType(1, R.layout.adapter_main_item);
        addItemType(2, R.layout.adapter_main_ad);
        width = (DensityUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.wh_48px) * 3) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                RoundedImageView imgIv = helper.getView(R.id.image_iv);
                RoundedImageView maskIv = helper.getView(R.id.mask_iv);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imgIv.getLayoutParams();
                params.width = width;
                // Height is width times 0.84337; 468 wide gives 394.
                params.height = (int) (width * 0.84337f);
                imgIv.setLayoutParams(params);
                // The mask receives the same params object, so it always matches the image's width
                // and height.
                maskIv.setLayoutParams(params);
                // Copied into a final local so the posted Runnable below can read it.
                final int imgHeight = params.height;

                Glide.with(mContext).load(item.getImgUrl())
                        .dontTransform().placeholder(R.mipmap.ic_square_item_bg)
                        .error(R.mipmap.ic_square_item_bg).into((ImageView) helper.getView(R.id.image_iv));
                //视频
                if (item.getVideoFlag() == 1) {
                    helper.setVisible(R.id.video_iv, true);
                    helper.setVisible(R.id.mask_iv, true);
                    LinearLayout bottomLl = helper.getView(R.id.bottom_line);
                    final ImageView video = helper.getView(R.id.video_iv);
                    // Posted so it runs after layout, when video.getHeight() is measured; the icon
                    // is centred in the image height minus 28 dp, e.g. (394 - 84 - 60)/2 = 125 for
                    // 28 dp at 84 px and a 60 px icon.
                    video.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) video.getLayoutParams();
                            params2.topMargin = (imgHeight - DensityUtils.dip2px(mContext, 28) - video.getHeight()) / 2;
                            video.setLayoutParams(params2);
                        }
                    });
                } else {
                    // Hidden for non-video items so a recycled card loses the icon and mask.
                    helper.setVisible(R.id.video_iv, false);
                    helper.setVisible(R.id.mask_iv, false);
                }

                TextView tv = helper.getView(R.id.name_tv);
                UIUtils.setTvChangeLineInAdapter(mContext, tv, item.getPropertyType(), item.getTitle());

                // Recommended items show the area and the formatted location joined by |, others
                // show only the area; each part falls back on its own through transEmpty2Custom.
                if (item.getRecommandFlag() == 1) {
                    helper.setText(R.id.area_tv, transEmpty2Custom(item, StringUtils.getString(item.getArea())) + "|" + transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item.getLocation(), "|")));
                } else {
                    helper.setText(R.id.area_tv, transEmpty2Custom(item, StringUtils.getString((item.getArea()))));
                }
                // The zone line swaps content with the area line: recommended items show their
                // labels in blue, others show the location in the grey text colour.
                helper.setText(R.id.zone_tv, item.getRecommandFlag() == 1 ? item.getLabels() : RalrolixUtil.getFormatLocation(item.getLocation(), "|"));
                if (item.getRecommandFlag() == 1) {
                    helper.setTextColor(R.id.zone_tv, Color.parseColor("#5E92C9"));
                } else {
                    helper.setTextColor(R.id.zone_tv, mContext.getColor(R.color.text_color_999));
                }

                TextView total = helper.getView(R.id.price_tv);
                // The size is reset before any styling so plain fallback text is drawn at the 60px
                // font.
                total.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_60px));

                // The price is formatted the same way whether sellFlag is 1 or not.
                if (item.getSellFlag() == 1) {
                    // Numbers and the text around them are split out of the price string and
                    // interleaved; if values were ["120"] and units ["w"], 120 would render at the
                    // 60px font followed by w at 36px, both in the bold red colour.
                    List<String> values = RalrolixUtil.matchesNumberInString(item.getSellTotalPrice());
                    List<String> units = RalrolixUtil.splitNumberInString(item.getSellTotalPrice());
                    // When both lists pass ListUtil.isNotNull the price is built from spans;
                    // otherwise the raw price text, or its fallback, is set directly.
                    if (ListUtil.isNotNull(values) && ListUtil.isNotNull(units)) {
                        StyleBuilder builder = new StyleBuilder();

                        if (values.size() > 0) {
                            builder.addTextStyle(values.get(0))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();
                            // Each further span is added only when the one before it was, so the
                            // order is always number, unit, number, unit, and at most two of each
                            // appear.
                            if (units.size() > 0) {
                                builder.addTextStyle(units.get(0))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();
                                if (values.size() > 1) {
                                    builder.addTextStyle(values.get(1))
                                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                            .commit();
                                    if (units.size() > 1) {
                                        builder.addTextStyle(units.get(1))
                                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                                .commit();
                                    }
                                }
                            }

                            builder.show(total);
                        }
                    } else {

                        total.setText(transEmpty2Custom(item, item.getSellTotalPrice()));
                    }
                } else {
                    List<String> values = RalrolixUtil.matchesNumberInString(item.getSellTotalPrice());
                    List<String> units = RalrolixUtil.splitNumberInString(item.getSellTotalPrice());
                    if (ListUtil.isNotNull(values) && ListUtil.isNotNull(units)) {
                        StyleBuilder builder = new StyleBuilder();

                        if (values.size() > 0) {
                            builder.addTextStyle(values.get(0))
                                    .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                    .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                    .commit();
                            if (units.size() > 0) {
                                builder.addTextStyle(units.get(0))
                                        .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                        .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                        .commit();
                                if (values.size() > 1) {
                                    builder.addTextStyle(values.get(1))
                                            .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                            .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_60px))
                                            .commit();
                                    if (units.size() > 1) {
                                        builder.addTextStyle(units.get(1))
                                                .textColor(mContext.getResources().getColor(R.color.red_shop_bold))
                                                .textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px))
                                                .commit();
                                    }
                                }
                            }

                            builder.show(total);
                        }
                    } else {
                        total.setText(transEmpty2Custom(item, item.getSellTotalPrice()));
                    }

                }

                // Labels come from one string, split by ListUtil.dividerString, with empty entries
                // filtered out.
                List<String> labels = null;
                List<String> tags = ListUtil.dividerString(item.getLabels());
                if (ListUtil.isNotNull(tags)) {
                    labels = tags.stream().filter(label -> !TextUtils.isEmpty(label)).collect(Collectors.toList());
                }
                // Both chips are hidden first so a card with fewer labels than the recycled one
                // shows no stale chips.
                helper.setVisible(R.id.tag1_tv, false);
                helper.setVisible(R.id.tag2_tv, false);
                if (ListUtil.isNotNull(labels)) {
                    helper.setText(R.id.tag1_tv, labels.get(0));
                    helper.setVisible(R.id.tag1_tv, true);
                    if (labels.size() > 1) {
                        helper.setText(R.id.tag2_tv, labels.get(1));
                        helper.setVisible(R.id.tag2_tv, true);
                    }
                    // A third label is written into tag3_tv, but its visibility is not changed
                    // here.
                    if (labels.size() > 2) {
                        helper.setText(R.id.tag3_tv, labels.get(2));
                    }
                }

                // The recommend and new badges are set in both states so recycled cards are
                // corrected.
                if (item.getRecommandFlag() == 1) {
                    helper.setVisible(R.id.recommend_iv, true);
                } else {
                    helper.setVisible(R.id.recommend_iv, false);
                }

                if (item.getNewHouseFlag() == 1) {
                    helper.setVisible(R.id.new_iv, true);
                } else {
                    helper.setVisible(R.id.new_iv, false);
                }

                break;
            case 2:
                MainInfo.ADData data = item.getAdData();
                // The ad's height follows its own ratio; a 750 x 300 ad gives scale 0.4 and, at
                // width 468, a height of 187.
                float scale = data.getHeight() * 1f / data.getWidth();
                ImageView adImg = (ImageView) helper.getView(R.id.image_iv);
                RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) adImg.getLayoutParams();
                adParams.width = width;
                adParams.height = (int) (width * scale);
                adImg.setLayoutParams(adParams);
                // The ad URL passes through RalrolixUtil.getRealImgUrl before loading, unlike the
                // card cover URL.
                Glide.with(mContext).load(RalrolixUtil.getRealImgUrl(data.getImgUrl()))
                        .dontTransform().placeholder(R.mipmap.ic_square_item_bg)
                        .error(R.mipmap.ic_square_item_bg).into(adImg);

                break;
        }
    }

    /**
     * Returns origin unchanged when it has text; for null or empty input it returns 待定 when
     * estateFlag is 1 and 面议 otherwise.
     */
    private String transEmpty2Custom(MainInfo item, String origin) {
        String result = origin;
        if (TextUtils.isEmpty(origin)) {
            if (item.getEstateFlag() == 1) {
                result = "待定";
            } else {
                result = "面议";
            }
        }
        return result;
    }

}
