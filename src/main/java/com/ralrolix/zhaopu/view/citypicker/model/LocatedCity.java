package com.ralrolix.zhaopu.view.citypicker.model;

/**
 * The city the device's location lies in (or the saved city).
 */
public class LocatedCity extends City {

    public LocatedCity(String id, String name, String province, String code) {
        super(id, name, province, code);
    }
}
