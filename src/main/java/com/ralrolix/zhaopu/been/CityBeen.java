package com.ralrolix.zhaopu.been;

/** City the app serves: id, name and code. */
public class CityBeen {
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
