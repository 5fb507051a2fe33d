/*
 * Reports a chosen province and city together with a list of districts, so several can be picked.
 */
package com.ralrolix.zhaopu.interfaces;

import java.util.List;

public interface RegionSelectListener {

    void onSelect(PopItemName provinceName, PopItemName cityName, List<PopItemName> districtName);
}
