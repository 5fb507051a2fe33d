package com.ralrolix.zhaopu.been;

import java.util.List;

/** New-estate detail sections of the "check more" pages. */
public class EstateNewHouseDetailBeen {

    /** One section (name) with its "label: value" rows. */
    public static class EstateInfoBean {
        private String name;
        private List<InfoListBeanX> infoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<InfoListBeanX> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBeanX> infoList) {
            this.infoList = infoList;
        }

        public static class InfoListBeanX {
            // "" until set: the check-more pages build a "基础信息" row holding only the value "无" and measure its label.
            private String label = "";
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
