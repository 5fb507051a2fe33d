/*
 * Serializable container for a provident-fund rate and a business rate, both kept as text, plus a
 * list of nested entries. getDatas returns the stored list itself, so changes made through it
 * affect this object.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;
import java.util.List;

public class HouseLoanCounterBean implements Serializable {

    private String providentFundRate;
    private String businessRate;
    private List<HouseLoanCounterBeanInfo> datas;

    public void setDatas(List<HouseLoanCounterBeanInfo> datas) {
        this.datas = datas;
    }

    public String getProvidentFundRate() {
        return providentFundRate;
    }

    public void setProvidentFundRate(String providentFundRate) {
        this.providentFundRate = providentFundRate;
    }

    public String getBusinessRate() {
        return businessRate;
    }

    public void setBusinessRate(String businessRate) {
        this.businessRate = businessRate;
    }

    public List<HouseLoanCounterBeanInfo> getDatas() {
        return datas;
    }

    /**
     * Nested entry type with no fields or methods of its own.
     */
    class HouseLoanCounterBeanInfo implements Serializable {


    }

}
