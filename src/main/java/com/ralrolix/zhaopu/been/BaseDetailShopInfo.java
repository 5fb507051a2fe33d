package com.ralrolix.zhaopu.been;

/** House detail groups; only the row types are named by HouseCheckMoreActivity. */
public class BaseDetailShopInfo {

    public static class HouseInfoBean {

        public static class InfoListBean {
        }
    }

    public static class TradeInfoBean {

        public static class InfoListBeanX {
        }
    }
}
