/*
 * Drives a live-broadcast screen: it loads broadcast details, logs a view, loads bullet-chat
 * history, posts new bullet chats, fetches agents for a listing and polls whether the broadcast is
 * live. Results go to the VideoLiveInterface listener. getDetail stores the broadcast id in mId,
 * and danMu reads it, so danMu should follow a successful getDetail. onDestroy clears the listener
 * so that callbacks arriving later do nothing.
 */
package com.ralrolix.zhaopu.model;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.HistoryDanMu;
import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.VideoLiveInterface;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoLiveModel {
    VideoLiveInterface mListener;
    /**
     * Broadcast id taken from the last successful detail response; it stays 0 until then.
     */
    int mId;
    public VideoLiveModel(VideoLiveInterface liver){
        mListener = liver;
    }
    /**
     * Refreshes the cached user profile: it returns at once when not logged in, posts an empty
     * JSON body, and on success saves the response as JSON through UserModel. The listener only
     * hears about errors.
     */
    public void getPersonInfo() {

        if (UserModel.isNoLogin()) {
            return;
        }
        PostRequest request = (PostRequest) RalroLixHttp.post("/somhec/my/userInfo").upJson("");
        request.execute(new SimpleCallBack<MineInfoRspBean>() {
            @Override
            public void onError(ApiException e) {
                if(mListener !=null){
                    mListener.onError(e);
                }
            }

            @Override
            public void onSuccess(MineInfoRspBean response) {
                if (response != null)
                    UserModel.Save(GsonUtils.toJson(response));
            }
        });
    }
    /**
     * viewStatus is sent as the request's status and is also used as the statistics type. A value
     * of 2 additionally loads the bullet-chat history. The listener's onData is called even when
     * the body or its broadcast is null, always with a fresh PageResult.
     */
    public void getDetail(int id,int viewStatus) {
        Map map = new HashMap();
        map.put("cityId", UserModel.getSavedCityId());
        map.put("id", id);
        map.put("status", viewStatus);
        map.put("terminal", 2);
        map.put("type", 1);
        RalroLixHttp.post("/somhec/liveBroadcast/liveBroadcastInfo").map(map).execute(new RalrolixProgressDialogCallBack<LiveDetailBean>(null, false, true) {

            @Override
            public void onError(ApiException e) {
                if(mListener !=null){
                    mListener.onError(e);
                }
            }
            @Override
            public void onSuccess(LiveDetailBean detailBean) {
                if (detailBean != null && detailBean.getCmsLiveBroadcast() != null) {
                    // The id comes from the server's response, not from the id argument, and later
                    // calls such as danMu use it.
                    mId = detailBean.getCmsLiveBroadcast().getId();

                    statistics(viewStatus, mId);
                    if(viewStatus == 2){
                        getAllDanMu(mId);
                    }

                }
                if(mListener !=null){
                    mListener.onData(detailBean, new PageResult());
                }
            }

        });
    }

    /**
     * A new-house item (newHouseFlag 1) asks the suggestAgents endpoint using its estate id. Any
     * other item asks roleAgents using its own id. Only the first page of 20 agents is requested.
     */
    public void getAgent(ShoppingInfo item) {
        Map map = new HashMap();
        map.put("orderBy", "");
        map.put("page", 1);
        map.put("size", 20);

        String str;
        if (item.getNewHouseFlag() == 1) {
            map.put("parameter", item.getEstateId());
            str = "/somhec/estate/suggestAgents";
        } else {
            map.put("parameter", item.getId());
            str = "/somhec/estate/roleAgents";
        }
        RalroLixHttp.post(str).map(map).execute(new RalrolixProgressDialogCallBack<List<AgentBeen>>(null, true, true) {
            @Override
            public void onSuccess(List<AgentBeen> o) {
                if(mListener !=null){
                    mListener.onAgent(o);
                }
            }

            @Override
            public void onError(ApiException e) {
                if(mListener !=null){
                    mListener.onError(e);
                }
            }


        });


    }

    /**
     * Sends without waiting for a result: both callbacks are empty, so a failed send is silent. It
     * uses mId, so before getDetail succeeds it sends broadcast id 0.
     */
    public void danMu(String msg) {
        Map map = new HashMap();
        map.put("bulletChatContent", msg);
        map.put("userName", UserModel.getUserID());
        map.put("liveBroadcastId", mId);
        RalroLixHttp.post("/somhec/liveBroadcast/addBulletChat").map(map).execute(new RalrolixProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {
            }

        });
    }

    /**
     * Loads existing bullet chats for the broadcast; failures are ignored and the listener is not
     * told.
     */
    private void getAllDanMu(int id) {
        Map map = new HashMap();
        map.put("liveBroadcastId", id);
        RalroLixHttp.post("/somhec/liveBroadcast/bulletList").map(map).execute(new RalrolixProgressDialogCallBack<List<HistoryDanMu>>(null, false, true) {
            @Override
            public void onSuccess(List<HistoryDanMu> historyDanMus) {
                if(mListener !=null){
                    mListener.onHistoryDanMu(historyDanMus);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Supplies the device's ANDROID_ID setting, used by statistics to identify the viewer when no
     * user id is stored.
     */
    private String getAndroidId() {
        ContentResolver contentResolver = MyApplication.getInstance().getContentResolver();
        String id = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID);
        return id;
    }

    /**
     * Identifies the viewer by appUserId when a user id is stored, and otherwise by device id,
     * never both. The response and errors are ignored.
     */
    public void statistics(int type, int id) {
        Map map = new HashMap();
        if (!TextUtils.isEmpty(UserModel.getUserID())) {
            map.put("appUserId", UserModel.getUserID());
        } else {
            map.put("deviceId", getAndroidId());
        }
        map.put("liveBroadcastId", id);
        map.put("type", type);

        RalroLixHttp.post("/somhec/liveBroadcast/statistics").map(map).execute(new RalrolixProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }

    /**
     * Maps the broadcast to a single state: enableStatus 1 gives 1. enableStatus 0 gives 2 or 3
     * when status is 2 or 3. Anything else, including a null body, gives 0. For example,
     * enableStatus 0 with status 1 reports 0. Unlike getDetail, no status key is sent, and errors
     * never reach the listener.
     */
    public void getLiveStatus(int liveId) {
        Map map = new HashMap();
        map.put("cityId", UserModel.getSavedCityId());
        map.put("id", liveId);
        map.put("terminal", 2);
        map.put("type", 1);
        RalroLixHttp.post("/somhec/liveBroadcast/liveBroadcastInfo").map(map).execute(new RalrolixProgressDialogCallBack<LiveDetailBean>(null, false, true) {
            @Override
            public void onSuccess(LiveDetailBean detailBean) {
                int state = 0;
                if (detailBean != null && detailBean.getCmsLiveBroadcast() != null) {
                    if (detailBean.getCmsLiveBroadcast().getEnableStatus() == 1) {
                        state = 1;
                    } else if (detailBean.getCmsLiveBroadcast().getEnableStatus() == 0) {
                        if (detailBean.getCmsLiveBroadcast().getStatus() == 2) {
                            state = 2;
                        } else if (detailBean.getCmsLiveBroadcast().getStatus() == 3) {
                            state = 3;
                        }
                    }
                }
                if(mListener !=null){
                    mListener.onLivingStatus(state);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
    public void onDestroy(){
        mListener = null;
    }
}
