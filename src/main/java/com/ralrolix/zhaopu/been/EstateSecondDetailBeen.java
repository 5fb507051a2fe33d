/*
 * Nests the estate's info rows two levels deep: the record holds an EstateInfoBean, which holds a
 * list of label/value rows, and every level has getters only.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

/** Second-hand estate detail: its info section. */
public class EstateSecondDetailBeen {
    private EstateInfoBean estateInfo;

    public EstateInfoBean getEstateInfo() {
        return estateInfo;
    }

    public static class EstateInfoBean {
        /**
         * Either level can be null when unset, so reaching the rows means a null check on each
         * level.
         */
        private List<InfoListBean> infoList;

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        /** One "label: value" row of the estate info. */
        public static class InfoListBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
