/*
 * Holds one hot-search term as text, along with its own id, a bizId and the cityId it applies to.
 * The accessors only pass values through, and unset ints stay 0.
 */
package com.ralrolix.zhaopu.been;

/**
 * 热搜词汇
 */
public class HotSearchBean {

    private int id;
    private int bizId;
    private int cityId;
    private String hotSearch;

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
