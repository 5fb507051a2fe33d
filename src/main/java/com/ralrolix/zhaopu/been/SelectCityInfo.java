/*
 * Section-list entry for city picking. One constructor wraps a City as a body row, and the other
 * makes a header row from a title string.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.ralrolix.zhaopu.view.citypicker.model.City;

public class SelectCityInfo extends SectionEntity<City> {

    public SelectCityInfo(City city) {
        super(city);
    }

    public SelectCityInfo(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
