/*
 * Wraps the notice and live-broadcast requests used by the notice screen: fetching the user's
 * messages, marking one as read, loading one broadcast's detail and searching the broadcast list
 * for a given id. Results and errors go to a NoticeInterface listener when one was supplied. The
 * no-argument constructor leaves the listener null, which suits setRead because that method
 * reports through EventBus instead. onDestroy clears the listener so late responses are dropped.
 */
package com.ralrolix.zhaopu.model;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.LiveMainData;
import com.ralrolix.zhaopu.been.NoticeMsgStatusChange;
import com.ralrolix.zhaopu.been.NotifyData;
import com.ralrolix.zhaopu.interfaces.NoticeInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;

public class NoticeModel {

    NoticeInterface mListener;

    public NoticeModel(NoticeInterface mListener) {
        this.mListener = mListener;
    }

    /**
     * Leaves mListener null, so every listener callback in this class is skipped for an instance
     * built this way.
     */
    public NoticeModel() {

    }

    /**
     * Messages are selected by the stored user id, and the list is forwarded to onData unfiltered.
     */
    public void getNotice() {
        //获取通知消息
        Map<String, Object> getParam = new HashMap();
        getParam.put("userId", UserModel.getUserID());

        RalroLixHttp.post("/somhec/app/msg/qry")
                .map(getParam)
                .execute(new SimpleCallBack<List<NotifyData>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<NotifyData> notify) {
                        if (mListener != null)
                            mListener.onData(notify);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Sets readFlag to 1 for the message with this id. Success is broadcast as a
     * NoticeMsgStatusChange(true) event on the default EventBus rather than through the listener,
     * so any registered subscriber can refresh its unread state. A failure produces neither a
     * callback nor an event.
     */
    public void setRead(int id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("readFlag", 1);
        map.put("userId", UserModel.getUserID());
        RalroLixHttp.post("/somhec/app/msg/update")
                .map(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        EventBus.getDefault().post(new NoticeMsgStatusChange(true));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void getDetail(int keyId){
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", UserModel.getSavedCityId());//城市ID
        map.put("id", keyId);
        map.put("terminal", 2);
        // The detail is requested with the saved city and the given key id, and the result is
        // forwarded to onLiveSelectData.
        RalroLixHttp.post("/somhec/liveBroadcast/liveBroadcastInfo")
                .map(map)
                .execute(new RalrolixProgressDialogCallBack<LiveDetailBean>(null,false,true) {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(LiveDetailBean response) {
                        if (mListener != null)
                            mListener.onLiveSelectData(response);
                    }
                });
    }

    /**
     * Fetches up to 1000 broadcasts for the saved city in a single page, with the filters nested
     * under the parameter key, then searches the result locally for the given id.
     */
    public void getLiveList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", UserModel.getSavedCityId());//城市ID
        map.put("terminal", 2);

        Map<String, Object> realmap = new HashMap<>();
        realmap.put("page", 1);
        realmap.put("size", 1000);
        realmap.put("orderBy", "");
        realmap.put("parameter", map);
        RalroLixHttp.post("/somhec/liveBroadcast/list")
                .map(realmap)
                .execute(new RalrolixProgressDialogCallBack<List<LiveMainData>>(null,true,true) {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<LiveMainData> response) {
                        if (ListUtil.isNotNull(response)){
                            Optional<LiveMainData> first = response.stream().filter(new Predicate<LiveMainData>() {
                                @Override
                                public boolean test(LiveMainData liveMainData) {
                                    // Ids are compared as text after getId() is turned into a
                                    // String, so the formatting must match exactly. A null id
                                    // argument throws NullPointerException here.
                                    return id.equals(liveMainData.getId()+"");
                                }
                            }).findAny();
                            if (first.isPresent()){
                                LiveMainData liveMainData = first.get();
                            }
                        }
                    }
                });
    }

    public void onDestroy() {
        if (mListener != null) {
            mListener = null;
        }
    }
}
