/*
 * Callback with no parameters, so the new city is not passed and has to be read elsewhere.
 */
package com.ralrolix.zhaopu.interfaces;

//监听城市切换接口
public interface CityChangeListener {
    void onCityChange();
}
