package com.ralrolix.zhaopu.view.citypicker.model;

/**
 * A city the user picked before.
 */
public class HistoryCity extends City {

    public HistoryCity(String id, String name, String province, String code) {
        super(id, name, province, code);
    }
}
