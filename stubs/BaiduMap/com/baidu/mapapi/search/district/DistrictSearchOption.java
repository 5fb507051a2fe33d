// Stand-in for the Baidu Map SDK district search request (not served).
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {
    String cityName;
    String districtName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        this.districtName = districtName;
        return this;
    }
}
