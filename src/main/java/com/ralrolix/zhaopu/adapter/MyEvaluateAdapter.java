/*
 * Binds each valuation record into the single adapter_my_evaluate row layout. Every field is
 * written as an HTML label followed by a value in #333333, with null values turned into strings
 * through StringUtils.getString. The region, phone masking and status rules match those used for
 * entrust rows.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.MyEvaluateInfo;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.StringUtils;

import java.util.List;

/**
 * 我的评估
 */
public class MyEvaluateAdapter extends BaseQuickAdapter<MyEvaluateInfo, BaseViewHolder> {


    /**
     * All rows use one layout, so no view-type switch is needed.
     */
    public MyEvaluateAdapter(List<MyEvaluateInfo> data) {
        super(R.layout.adapter_my_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEvaluateInfo entrustInfo) {
        helper.setText(R.id.time_tv, Html.fromHtml("提交时间:<font color='#333333'>" +
                DatetimeUtil.formatDate(entrustInfo.getCreateTime(), "yyyy-MM-dd hh:mm:ss", "yyyy/MM/dd") + "</font>"));  //提交时间
        helper.setText(R.id.type_tv, Html.fromHtml("评估类型:<font color='#333333'>" + StringUtils.getString(entrustInfo.getPingguType()) + "</font>"));  //评估类型
        // The region is the city alone, then "city-district", then "city-district-block" once a
        // district exists. Commas in the block become "/", and the block is ignored when the
        // district is empty.
        String region = StringUtils.getString(entrustInfo.getCityName());
        String block = StringUtils.getString(entrustInfo.getBlockName()).replaceAll(",", "\\/");
        if (!TextUtils.isEmpty(StringUtils.getString(entrustInfo.getDistrictName()))) {
            region = StringUtils.getString(entrustInfo.getCityName()) + "-" + StringUtils.getString(entrustInfo.getDistrictName());
            if (!TextUtils.isEmpty(block)) {
                region = StringUtils.getString(entrustInfo.getCityName()) + "-" + StringUtils.getString(entrustInfo.getDistrictName()) + "-" + block;
            }
        }
        helper.setText(R.id.city_tv, Html.fromHtml("区域:<font color='#333333'>" + region + "</font>")); //区域
        helper.setText(R.id.loupan_name_tv, Html.fromHtml("楼盘名称:<font color='#333333'>" + StringUtils.getString(entrustInfo.getEstateName()) + "</font>"));//楼盘名称
        helper.setText(R.id.aera_tv, Html.fromHtml("面积:<font color='#333333'>" + StringUtils.getString(entrustInfo.getArea()) + "</font>"));//面积
        helper.setText(R.id.decoration_type_tv, Html.fromHtml("装修类型:<font color='#333333'>" + StringUtils.getString(entrustInfo.getZhuangxiu()) + "</font>")); // 装修类型
        helper.setText(R.id.park_tv, Html.fromHtml("专属车位:<font color='#333333'>" + StringUtils.getString(entrustInfo.getCarPark()) + "</font>"));  //专属车位
        // The middle four digits of the first eleven-digit run are masked, e.g. "12345678901" →
        // "123****8901". An empty phone shows nothing.
        helper.setText(R.id.phone_tv, Html.fromHtml("联系方式:<font color='#333333'>" + (!TextUtils.isEmpty(entrustInfo.getContactPhone()) ? entrustInfo.getContactPhone() : "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "</font>"));  //联系方式
        // Only states 0–3 set status_tv. Any other value leaves its previous text.
        if (entrustInfo.getHandleState() == 0) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>未分配</font>"));
        } else if (entrustInfo.getHandleState() == 1) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>待受理</font>"));  //状态 0:未分配 1:待受理 2:已加私 3:无效.
        }
        if (entrustInfo.getHandleState() == 2) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>已加私</font>"));
        }
        if (entrustInfo.getHandleState() == 3) {
            helper.setText(R.id.status_tv, Html.fromHtml("状态:<font color='#333333'>无效</font>"));
        }
    }

}
