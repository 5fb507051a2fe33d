package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/** One picture of a browse list: its group name and URL. */
public class PhotoSubBeen implements Serializable {
    private String name;
    private String urls;

    public PhotoSubBeen(String name, String urls) {
        this.name = name;
        this.urls = urls;
    }

    public String getName() {
        return name;
    }

    public String getUrls() {
        return urls;
    }
}
