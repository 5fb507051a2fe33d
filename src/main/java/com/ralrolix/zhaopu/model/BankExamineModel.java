/*
 * Keeps an IBankExamine listener until onDestory releases it; it sends no requests.
 */
package com.ralrolix.zhaopu.model;

import com.ralrolix.zhaopu.interfaces.IBankExamine;

public class BankExamineModel {
    IBankExamine mListener;

    public BankExamineModel(IBankExamine mListener) {
        this.mListener = mListener;
    }


    public void onDestory() {
        mListener = null;
    }
}
