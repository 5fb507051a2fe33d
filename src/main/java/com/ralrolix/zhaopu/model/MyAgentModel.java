/*
 * Submits an invite code to bind the user to an agent, then passes the raw response or the error
 * to a DataInterface listener. The progress dialog casts the listener to Context. onDestroy clears
 * the listener so late responses are dropped.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class MyAgentModel {

    DataInterface<String> mListener;

    public MyAgentModel(DataInterface<String> listener) {
        this.mListener = listener;
    }

    /**
     * The code is sent as "inviteCode" without any check, so a null or empty value goes through as
     * is.
     */
    public void postData(String code) {
        Map<String,Object> map = new HashMap<>();
        map.put("inviteCode", code);
        RalroLixHttp.<String>post("/somhec/my/bindAgentSubmit").map(map).execute(new ProgressDialogCallBack<String>(
                new RalrolixIProgressDialog((Context) mListener, "加载中.."),
                true, true) {
            @Override
            public void onError(ApiException e) {

                super.onError(e);
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                // The response string is passed on unparsed, with null as the second argument.
                if (mListener != null)
                    mListener.onDataReady(response,null);
            }
        });
    }

    public void onDestroy()
    {
        if(mListener!=null)
            mListener = null;
    }
}
