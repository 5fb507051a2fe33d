/*
 * Shows a sectioned city list: header rows display the section header text, and content rows
 * display the name of the City held by each SelectCityInfo.
 */
package com.ralrolix.zhaopu.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.SelectCityInfo;
import com.ralrolix.zhaopu.view.citypicker.model.City;

import java.util.List;

public class SelectCityAdapter extends BaseSectionQuickAdapter<SelectCityInfo,BaseViewHolder> {


    public SelectCityAdapter(List<SelectCityInfo> data) {
        super(R.layout.adapter_select_city_item, R.layout.adapter_select_city_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SelectCityInfo item) {
        helper.setText(R.id.title_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCityInfo item) {
        // A null item or null City skips the update, so name_tv keeps the text it last had.
        if (item != null) {
            City city = item.t;
            if (city != null) {
                helper.setText(R.id.name_tv, city.getName());
            }
        }
    }

}
