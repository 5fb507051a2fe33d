/*
 * Binds the user's entrust records into one of four row layouts, chosen by each item's type. Every
 * row first gets the shared lines, each as an HTML label followed by a grey value: submit time,
 * entrust/property type, region, masked phone, status, other needs and remark. A switch on the
 * view type then fills the fields specific to that layout: price, area, decoration and other for
 * types 1 and 2, and the address for types 3 and 4.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.MyEntrustInfo;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;

import java.util.List;

/**
 * 我的委托
 */
public class MyEntrustAdapter extends BaseMultiItemQuickAdapter<MyEntrustInfo, BaseViewHolder> {

    /**
     * Maps item types 1–4 to their layouts. BaseMultiItemQuickAdapter inflates the layout matching
     * each item's type, so every item must report one of these four values.
     */
    public MyEntrustAdapter(List<MyEntrustInfo> data) {
        super(data);
        addItemType(1, R.layout.my_trust_adapter_first);
        addItemType(2, R.layout.my_trust_adapter_second);
        addItemType(3, R.layout.my_trust_adapter_third);
        addItemType(4, R.layout.my_trust_adapter_four);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEntrustInfo entrustInfo) {

        // Html.fromHtml turns the font tag into a styled span, so the label keeps the view's
        // default color and the value is shown in #333333.
        helper.setText(R.id.time_tv, Html.fromHtml("提交时间:<font color='#333333'>" +
                DatetimeUtil.formatDate(entrustInfo.getCreateTime(), "yyyy-MM-dd hh:mm:ss", "yyyy/MM/dd") + "</font>"));  //提交时间
        // Both this line and the property-type line below are filled from the same getWeituoType
        // lookup.
        helper.setText(R.id.entrust_tv, Html.fromHtml("委托类型:<font color='#333333'>" + RalrolixUtil.getEntrustNameById(entrustInfo.getWeituoType()) + "</font>"));  //委托类型
        helper.setText(R.id.type_tv, Html.fromHtml("物业类型:<font color='#333333'>" + RalrolixUtil.getEntrustNameById(entrustInfo.getWeituoType()) + "</font>"));  //物业类型
        // The region is built up step by step. City alone; "city-district" when a district exists;
        // "city-district-block" when a block also exists. The block has its commas turned into
        // "/". For example, city A, district B and block "x,y" give "A-B-x/y". With no district,
        // the block is dropped even if present.
        String region = StringUtils.getString(entrustInfo.getCityName());
        String block = StringUtils.getString(entrustInfo.getBlockName()).replaceAll(",", "\\/");
        if (!TextUtils.isEmpty(StringUtils.getString(entrustInfo.getDistrictName()))) {
            region = StringUtils.getString(entrustInfo.getCityName()) + "-" + StringUtils.getString(entrustInfo.getDistrictName());
            if (!TextUtils.isEmpty(block)) {
                region = StringUtils.getString(entrustInfo.getCityName()) + "-" + StringUtils.getString(entrustInfo.getDistrictName()) + "-" + block;
            }
        }
        helper.setText(R.id.region_tv, Html.fromHtml("区域:<font color='#333333'>" + region + "</font>"));  //区域

        // A missing phone becomes "". The regex masks the middle four digits of the first run of
        // eleven digits, e.g. "12345678901" → "123****8901". Shorter digit runs are left as they
        // are.
        helper.setText(R.id.phone_tv, Html.fromHtml("联系方式:<font color='#333333'>" + (!TextUtils.isEmpty(entrustInfo.getContactPhone()) ? entrustInfo.getContactPhone() : "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "</font>"));  //联系方式
        // States 0–3 each get their own label. Any other value leaves status_tv with whatever text
        // it already held.
        if (entrustInfo.getHandleState() == 0) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>未分配</font>"));  //状态 0:未分配 1:待受理 2:已加私 3:无效.
        } else if (entrustInfo.getHandleState() == 1) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>待受理</font>"));
        }
        if (entrustInfo.getHandleState() == 2) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>已加私</font>"));  //状态 0:未分配 1:待受理 2:已加私 3:无效.
        }
        if (entrustInfo.getHandleState() == 3) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>无效</font>"));
        }
        helper.setText(R.id.other_need_tv, Html.fromHtml("我的其他需求:<font color='#333333'>" + StringUtils.getString(entrustInfo.getDemand()) + "</font>"));  //我的其他需求
        helper.setText(R.id.mark_tv, Html.fromHtml("备注:<font color='#333333'>" + StringUtils.getString(entrustInfo.getRemark()) + "</font>"));  //备注

        // Each id set here is looked up in the layout of the current view type, so it has to exist
        // there. The shared ids above must exist in all four layouts.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.price_tv, Html.fromHtml("总价:<font color='#333333'>" + StringUtils.getString(entrustInfo.getPrice()) + "</font>"));  //总价
                helper.setText(R.id.area_tv, Html.fromHtml("面积:<font color='#333333'>" + StringUtils.getString(entrustInfo.getArea()) + "</font>"));  //面积
                helper.setText(R.id.design_tv, Html.fromHtml("装修:<font color='#333333'>" + StringUtils.getString(entrustInfo.getZhuangxiu()) + "</font>"));  //装修
                helper.setText(R.id.other_tv, Html.fromHtml("其他:<font color='#333333'>" + StringUtils.getString(entrustInfo.getOther()) + "</font>"));  //其他
                break;
            // Same fields as type 1, but the price is labelled as rent instead of total price.
            case 2://第二种布局
                helper.setText(R.id.price_tv, Html.fromHtml("租金:<font color='#333333'>" + StringUtils.getString(entrustInfo.getPrice()) + "</font>"));  //租金
                helper.setText(R.id.area_tv, Html.fromHtml("面积:<font color='#333333'>" + StringUtils.getString(entrustInfo.getArea()) + "</font>"));  //面积
                helper.setText(R.id.design_tv, Html.fromHtml("装修:<font color='#333333'>" + StringUtils.getString(entrustInfo.getZhuangxiu()) + "</font>"));  //装修
                helper.setText(R.id.other_tv, Html.fromHtml("其他:<font color='#333333'>" + StringUtils.getString(entrustInfo.getOther()) + "</font>"));  //其他
                break;
            case 3://第三、四种布局
            case 4:
                helper.setText(R.id.address_tv, Html.fromHtml("具体地址:<font color='#333333'>" + StringUtils.getString(entrustInfo.getAddress()) + "</font>"));  //具体地址
                break;
        }
    }

}
