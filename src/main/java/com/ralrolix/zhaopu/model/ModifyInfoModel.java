/*
 * Edits the user's profile on the server, checks whether a password is set, uploads an avatar, and
 * pushes nickname, gender and avatar to the IM SDK profile. modifyInfo sends only the fields that
 * are set. upLoadImg chains into it on success, passing only the returned image URL. Every server
 * call shows a progress dialog built from mListener cast to Context, so the listener must be a
 * Context. onDestroy nulls the listener, after which late responses are dropped.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.ModifyInfoResult;
import com.ralrolix.zhaopu.been.UploadBean;
import com.ralrolix.zhaopu.interfaces.ModfiyInfoInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ModifyInfoModel {

    /**
     * Null after onDestroy; each callback checks it before use.
     */
    ModfiyInfoInterface<ModifyInfoResult> mListener;

    public ModifyInfoModel(ModfiyInfoInterface<ModifyInfoResult> listener) {
        this.mListener = listener;
    }

    /**
     * A field is included only when set: strings must be non-empty and sex must be above -1.
     * Example: modifyInfo("", url, -1, "") sends only userHeadPortrait.
     */
    public void modifyInfo(String nick, String headUrl,int sex, String birthday) {
        ModifyInfoReq info = new ModifyInfoReq();
        // The map is what goes to the server; info mirrors it and is handed back in the result.
        Map<String,Object>map = new HashMap<>();
        if(!TextUtils.isEmpty(nick)) {
            info.setName(nick);
            map.put("name",nick);
        }
        if(!TextUtils.isEmpty(headUrl)) {
            info.setUserHeadPortrait(headUrl);
            map.put("userHeadPortrait",headUrl);
        }
        if(sex>-1) {
            info.setSex(sex);
            map.put("sex",sex);
        }
        if(!TextUtils.isEmpty(birthday)) {
            info.setBirthDate(birthday);
            map.put("birthDate",birthday);
        }
        RalroLixHttp.<String>post("/somhec/my/mySubmission").map(map).execute(new ProgressDialogCallBack<String>(
                new RalrolixIProgressDialog((Context) mListener, "加载中.."),
                true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null)
                    mListener.onError(e);
            }
            @Override
            public void onSuccess(String response) {
                // The result carries both the raw response and the submitted values, so the view
                // can apply the change without another fetch.
                ModifyInfoResult result = new ModifyInfoResult();
                result.setRspStr(response);
                result.setModifyInfo(info);
                if (mListener!= null)
                    mListener.onDataReady(result,null);
            }
        });
    }


    /*检查是否已设置密码*/
    public void checkPassIsSet() {
        // The raw response string goes to onPass unparsed; the listener decides what it means.
        RalroLixHttp.<String>get("/somhec/my/pwd/isset").execute(new ProgressDialogCallBack<String>(
                new RalrolixIProgressDialog((Context) mListener, "加载中.."),
                true,true) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null)
                    mListener.onError(e);

            }

            @Override
            public void onSuccess(String response) {
                if (mListener != null)
                    mListener.onPass(response);
            }
        });
    }


    /*头像上传*/
    public void upLoadImg(String path) {
        File file = new File(path);
        // This progress callback only logs a percentage, for example 512 of 2048 bytes logs 25.
        UIProgressResponseCallBack progressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                HttpLog.i("progress=" +  (int) (bytesRead * 100 / contentLength));
            }
        };
        ((PostRequest) RalroLixHttp.post("/somhec/upload").params("files", file, file.getName(), progressResponseCallBack)).
                execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog((Context) mListener, "加载中.."), true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("上传成功" + response);
                        // Only the first URL in the result list is used. Passing -1 and empty
                        // strings makes modifyInfo send just the avatar. If parsing yields null or
                        // an empty list, nothing follows and the listener is not notified.
                        UploadBean uploadBean = GsonUtil.GsonToBean(response, UploadBean.class);
                        if (uploadBean != null && ListUtil.isNotNull(uploadBean.getResult()))
                            modifyInfo("",uploadBean.getResult().get(0),-1,"");
                    }
                });
    }


    /*更新腾讯IM信息*/
    public void setImHeadImage(String nick,int sex,String headurl) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_Nick", nick);
        if (sex == 1)
            profile.put("Tag_Profile_IM_Gender", 1);
        else if (sex == 0)
            profile.put("Tag_Profile_IM_Gender", 2);
        else
            profile.put("Tag_Profile_IM_Gender", 0);
        profile.put("Tag_Profile_IM_Image", RalrolixUtil.getRealImgUrl(headurl));
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * After this, pending callbacks see a null listener and skip notifying.
     */
    public void onDestroy()
    {
        if(mListener!=null)
            mListener = null;
    }
}
