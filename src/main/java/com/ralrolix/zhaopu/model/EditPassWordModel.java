/*
 * Sends a password change request with the old and new passwords as a JSON body and reports the
 * raw response or the error to a DataInterface listener, which must also be a Context for the
 * loading dialog.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EditPassWordModel {
    DataInterface<String> mListener;

    public EditPassWordModel(DataInterface<String> listener) {
        this.mListener = listener;

    }

    public void modifyPass(String oldPass, String newPass) {
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPass);
        params.put("password", newPass);
        // The map is turned into a JSON object string because upJson sends a JSON body rather than
        // form fields.
        String json = new JSONObject(params).toString();
        // The cast gives the PostRequest type on which execute is then called.
        PostRequest post = (PostRequest) RalroLixHttp.<String>post("/somhec/my/updpwd")
                .upJson(json);
        post.execute(new ProgressDialogCallBack<String>(
                new RalrolixIProgressDialog(((Context) mListener), "加载中.."), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null) mListener.onError(e);
            }

            @Override
            public void onSuccess(String json) {
                // The raw server JSON is passed on unparsed, and the second argument is always
                // null here.
                if (mListener != null) mListener.onDataReady(json, null);
            }
        });
    }
    public void onDestroy(){
        if (mListener!=null) mListener=null;
    }
}
