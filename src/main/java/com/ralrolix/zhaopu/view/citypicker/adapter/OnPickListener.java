package com.ralrolix.zhaopu.view.citypicker.adapter;

import com.ralrolix.zhaopu.view.citypicker.model.City;

/**
 * What the city picker reports: a picked city, a request to locate again, a cancel.
 */
public interface OnPickListener {

    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
