package com.ralrolix.zhaopu.model;

/**
 * Request body of the paged look-ups keyed by one id (the regions of a district, the agents of a
 * store, a house or estate by id): the XPageParam fields orderBy, page, parameter and size.
 */
public class HouseUpBeen {
    private String orderBy;
    private int page;
    private String parameter;
    private int size;

    public HouseUpBeen(String orderBy, int page, String parameter, int size) {
        this.orderBy = orderBy;
        this.page = page;
        this.parameter = parameter;
        this.size = size;
    }

    public HouseUpBeen(String parameter) {
        this.parameter = parameter;
    }
}
