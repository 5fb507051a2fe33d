package com.ralrolix.zhaopu.view.citypicker.model;

/**
 * A city of the picker's city list.
 */
public class HotCity extends City {

    public HotCity(String id, String name, String province, String code) {
        super(id, name, province, code);
    }
}
