package com.ralrolix.zhaopu.been;

import java.util.List;

/** Ad board of /somhec/getconf/adMaterialList: its size ("width*height"), order and materials. */
public class ADBeen {
    private String adBoardSize;
    private int orderNum;
    private List<AdMaterialsBean> adMaterials;

    public String getAdBoardSize() {
        return adBoardSize;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<AdMaterialsBean> getAdMaterials() {
        return adMaterials;
    }

    /** One ad picture of a board with its link (remark "1": the link holds ShoppingInfo JSON). */
    public static class AdMaterialsBean extends AdContentBean {
    }
}
