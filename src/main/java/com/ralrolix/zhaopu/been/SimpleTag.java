package com.ralrolix.zhaopu.been;

/** Property-type tag of an agent's listings: code and name. */
public class SimpleTag {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
