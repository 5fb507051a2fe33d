/*
 * Loads a live broadcast's details and the current user's reservation status, submits a
 * reservation and reports view statistics, handing results to one OrderLiveInterface listener.
 * Each request posts a parameter map through RalroLixHttp and is answered asynchronously.
 * Callbacks forward to the listener only while it is set. onDestroy clears it, so later responses
 * are dropped, except for the reservation toast.
 */
package com.ralrolix.zhaopu.model;

import android.provider.Settings;
import android.text.TextUtils;

import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.OrderLiveStatus;
import com.ralrolix.zhaopu.been.OrderResult;
import com.ralrolix.zhaopu.interfaces.OrderLiveInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class OrderLiveModel {

    /**
     * Receives every result. onDestroy sets it to null, which is why each callback checks it
     * before use.
     */
    OrderLiveInterface mListener;

    public OrderLiveModel(OrderLiveInterface listener){
        this.mListener=listener;
    }

    /**
     * Sends both requests back to back without waiting, so onData and orderStatus can arrive in
     * either order. For a logged-out user only the detail request goes out.
     */
    public void getData(int id){
        getDetail(id);
        getOrderStatus(id);

    }

    /**
     * Reserves by posting type 0 to the same statistics endpoint that statistics() uses. With no
     * saved user id it returns without any callback.
     */
    public void order(int id){
        if (TextUtils.isEmpty(UserModel.getUserID())){
            return;
        }
        Map<String, Object> param=new HashMap<>();
        param.put("appUserId", UserModel.getUserID());
        param.put("liveBroadcastId", id);
        param.put("type",0);

        RalroLixHttp.post("/somhec/liveBroadcast/statistics").map(param).execute(new RalrolixProgressDialogCallBack<String>(null,false,true) {
            @Override
            public void onError(ApiException e) {
                if (mListener!=null){
                    mListener.onOrderError(e);;
                }
            }

            @Override
            public void onSuccess(String body) {
                // If parsing gives null, the toast is skipped but onOrder still receives null.
                OrderResult data=GsonUtil.GsonToBean(body, OrderResult.class);
                if (data!=null){
                    RalrolixToast.showShort(data.getMessage());
                }
                if (mListener!=null){
                    mListener.onOrder(data);
                }
            }
        });
    }

    /**
     * Fetches details for the saved city with fixed status, terminal and type values. On success
     * the bean goes to onData with a fresh default PageResult.
     */
    private void getDetail(int liveBroadcastId){

        Map<String, Object> param =new HashMap<>();
        param.put("cityId",UserModel.getSavedCityId());
        param.put("id",liveBroadcastId);
        param.put("status",0);
        param.put("terminal",2);
        param.put("type",1);

        RalroLixHttp.post("/somhec/liveBroadcast/liveBroadcastInfo").map(param).execute(new RalrolixProgressDialogCallBack<LiveDetailBean>(null,false,true) {
            @Override
            public void onError(ApiException e) {
                if (mListener!=null) mListener.onError(e);
            }

            @Override
            public void onSuccess(LiveDetailBean body) {
                if (mListener!=null) mListener.onData(body,new PageResult());
            }
        });
    }

    /**
     * Errors share onError with the detail request, so the listener cannot tell which request
     * failed.
     */
    public void getOrderStatus(int liveBroadcastId){
        if (TextUtils.isEmpty(UserModel.getUserID())){
            return;
        }

        Map<String, Object> param=new HashMap<>();
        param.put("appUserId",UserModel.getUserID());
        param.put("liveBroadcastId",liveBroadcastId);

        RalroLixHttp.post("/somhec/liveBroadcast/liveAppointDetail").map(param).execute(new RalrolixProgressDialogCallBack<String>(null,false,true) {
            @Override
            public void onError(ApiException e) {
                if (mListener!=null) mListener.onError(e);
            }

            @Override
            public void onSuccess(String body) {
                OrderLiveStatus status= GsonUtil.GsonToBean(body,OrderLiveStatus.class);
                if (mListener!=null) mListener.orderStatus(status);
            }
        });

    }

    private String getAndroidId(){
        return Settings.System.getString(MyApplication.getInstance().getContentResolver(),Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends the user id when logged in and the device id otherwise, never both. Both callbacks are
     * empty, so failures pass silently.
     */
    public void statistics(int type,int liveId){
        Map<String, Object> param=new HashMap<>();
        if (!TextUtils.isEmpty(UserModel.getUserID())){
            param.put("appUserId",UserModel.getUserID());
        }else {
            param.put("deviceId",getAndroidId());
        }

        param.put("liveBroadcastId",liveId);
        param.put("type",type);

        RalroLixHttp.post("/somhec/liveBroadcast/statistics").map(param).execute(new RalrolixProgressDialogCallBack<String>(null,false,true) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String body) {

            }
        });
    }

    public void onDestroy(){
        mListener=null;
    }
}
