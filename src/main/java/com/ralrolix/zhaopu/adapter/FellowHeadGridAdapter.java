/*
 * Binds grid header cells: each GridHeaderBean shows its name, in blue when selected and grey
 * otherwise, and selection also sets the activated state. A top icon is chosen from the link
 * string, which ListUtil.dividerString splits into parts. The second part is read as the look type
 * (1 or 2) and the third as the house kind (1 to 4), and each of the eight pairs maps to one icon.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.util.ListUtil;

import java.util.List;

public class FellowHeadGridAdapter extends BaseQuickAdapter<GridHeaderBean, BaseViewHolder> {
    public FellowHeadGridAdapter(List<GridHeaderBean> data) {
        super(R.layout.fellow_grid_header_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridHeaderBean item) {
        TextView nameTV = helper.getView(R.id.name_tv);
        if(item.isSelected()){
            nameTV.setTextColor(Color.parseColor("#0B57A6"));
        }else{
            nameTV.setTextColor(Color.parseColor("#B3BAC5"));
        }
        helper.setText(R.id.name_tv, item.getName());
        // 房屋种类 1 商铺/门市 2 住宅/公寓  3 酒店/写字楼/办公楼  4工业厂房
        List<String> templeList = ListUtil.dividerString(item.getLink());
        // Both stay empty when the link has too few parts; e.g. parts ["x","1","2"] give lookType
        // "1" and houseKind "2", while only two parts leave houseKind empty so no icon is set.
        String houseKind = "";
        String lookType = "";
        if(ListUtil.isNotNull(templeList)){
            if(templeList.size() > 1) lookType = templeList.get(1);//可以为空
            if(templeList.size() > 2) houseKind = templeList.get(2);
        }

        // This is the same view as nameTV. Its drawable is cleared first so that a recycled cell
        // whose link matches no pair shows no stale icon.
        TextView natTV = helper.getView(R.id.name_tv);
        natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // For house kinds 1 to 3, look type 2 selects the f_rent_* icons and look type 1 the
        // f_buy_* icons.
        if ("1".equals(houseKind)&&"2".equals(lookType)) {
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.f_rent_shop, 0, 0);
        } else if ("2".equals(houseKind)&&"2".equals(lookType)) {
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.f_rent_apartment, 0, 0);
        }else if ("3".equals(houseKind)&&"2".equals(lookType)) {
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.f_rent_office, 0, 0);
        }else if ("4".equals(houseKind)&&"2".equals(lookType)) {
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.fellow_header_item_buy_factory, 0, 0);
        }else if("1".equals(houseKind)&&"1".equals(lookType)){
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.f_buy_shop, 0, 0);
        }else if("2".equals(houseKind)&&"1".equals(lookType)){
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.f_buy_apartment, 0, 0);
        }else if("3".equals(houseKind)&&"1".equals(lookType)){
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.f_buy_office, 0, 0);
        } else if ("4".equals(houseKind)&&"1".equals(lookType)) {
            natTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.fellow_header_item_rent_factory, 0, 0);
        }

        LinearLayout linearLayout = helper.getView(R.id.name_lin);
        // Setting the activated state on both the row layout and the text lets their selectors
        // show the selected look.
        if(item.isSelected()){
            linearLayout.setActivated(true);
            natTV.setActivated(true);
        }else{
            linearLayout.setActivated(false);
            natTV.setActivated(false);
        }
    }
}
