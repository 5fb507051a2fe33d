package com.ralrolix.zhaopu.view.citypicker.model;

/**
 * A city of the city picker: the backend's city id, name, province and city code.
 */
public class City {

    private String id;
    private String name;
    private String province;
    private String code;

    public City(String id, String name, String province, String code) {
        this.id = id;
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
