/*
 * Mutable paging and search state shared between list requests and their callbacks.
 */
package com.ralrolix.zhaopu.model;

public class PageResult {

    public int pageNo;

    public int rqListSize;

    public String searchKeyWord;
    public boolean isRefresh;

    public boolean isLoadMore;


}
