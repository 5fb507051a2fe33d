/*
 * Pairs an Android View with an isEstate flag. The constructor sets both, and either can later be
 * replaced through its setter. No copy is made, so the stored View is the caller's own instance.
 */
package com.ralrolix.zhaopu.been;

import android.view.View;

public class ViewClub {

    private View view;
    private boolean isEstate;


    public ViewClub(View view, boolean isEstate) {
        this.view = view;
        this.isEstate = isEstate;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isEstate() {
        return isEstate;
    }

    public void setEstate(boolean estate) {
        isEstate = estate;
    }
}
