/*
 * Shows the user's follow notifications in a pull-to-refresh list and opens the related item when
 * one is tapped. NoticeModel is built with this activity as its NoticeInterface callback. onResume
 * and each pull-to-refresh call getNotice, and the reply arrives in onData, which refills the
 * adapter's list with notifications of type "1" and "3". A tap marks the item read, then opens a
 * shop page directly for type "1". For type "3" it asks the model for live details, which come
 * back through onLiveSelectData to pick a live screen by status.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.ConcernNoticeAdapter;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.ConcernInfo;
import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.LiveNotice;
import com.ralrolix.zhaopu.been.NotifyData;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.NoticeInterface;
import com.ralrolix.zhaopu.model.NoticeModel;
import com.ralrolix.zhaopu.util.CopyPropertiesUtil;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 关注通知
 */
public class ConcernNoticeActivity extends BaseTitleActivity implements NoticeInterface {

    protected RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    NoticeModel model;
    ConcernNoticeAdapter mAdapter;
    /**
     * The adapter is given this same list in initAdapter, so it is cleared and refilled in place
     * rather than replaced, and rows change on screen only after notifyDataSetChanged.
     */
    List<ConcernInfo> mList = new ArrayList<>();

    public static void startTo(Context context){
        context.startActivity(new Intent(context, ConcernNoticeActivity.class));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_concern_notice;
    }



    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("关注通知");
        // initView must come before initAdapter, because initAdapter sets the adapter on the
        // recyclerView that initView looks up.
        initView();
        initRefresh();
        initAdapter();

        // The model is created after the listeners are attached; they only use it when a refresh
        // or tap happens, by which time it is set.
        model = new NoticeModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityCreate does not fetch, so the first load comes from here, and each return to
        // the screen loads the list again.
        if(model!=null)
        model.getNotice();
    }


    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.getNotice();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new ConcernNoticeAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final ConcernInfo item = (ConcernInfo) adapter.getItem(position);
                if(item==null)return;
                // The read mark is sent before navigating, for both row types.
                model.setRead(item.getId());
                // ext holds a JSON payload whose shape depends on the type; for "1" it is parsed
                // as ShoppingInfo and handed straight to ShopDetailActivity.
                if ("1".equals(item.getType())) {
                    ShoppingInfo shoppingInfo = GsonUtil.GsonToBean(item.getExt(), ShoppingInfo.class);
                    ShopDetailActivity.startTo(ConcernNoticeActivity.this, shoppingInfo);
                }else if("3".equals(item.getType())) {
                    LiveNotice liveNotice = GsonUtil.GsonToBean(item.getExt(), LiveNotice.class);
                    // A type "3" row carries only the live id as a string, parsed to int here; the
                    // detail reply is handled in onLiveSelectData.
                    model.getDetail(Integer.parseInt(liveNotice.getId()));
                }
            }
        });
    }

    @Override
    public void onData(List<NotifyData> notifyDataList) {
        // Only a pull gesture puts the layout in the refreshing state, so loads started from
        // onResume skip this.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        mList.clear();
        if (ListUtil.isNotNull(notifyDataList)) {
            // Other notification types are dropped; for example, types "1", "2" and "3" give two
            // rows.
            notifyDataList.stream().filter(m -> "1".equals(m.getType()) || "3".equals(m.getType()))
                    .forEach(m -> {
                        ConcernInfo notifyData = new ConcernInfo();
                        if("1".equals(m.getType())) {
                            try {
                                // Common fields are copied, then the image URL is taken from ext:
                                // imgUrl of ShoppingInfo for "1", coverUrl of LiveNotice for "3".
                                // If any step throws, the catch skips the add, so that
                                // notification is left out of the list.
                                CopyPropertiesUtil.copyProperties(m, notifyData);
                                ShoppingInfo shoppingInfo = GsonUtil.GsonToBean(m.getExt(), ShoppingInfo.class);
                                notifyData.setImgUrl(shoppingInfo.getImgUrl());
                                mList.add(notifyData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else if("3".equals(m.getType())) {
                            try {
                                CopyPropertiesUtil.copyProperties(m, notifyData);
                                LiveNotice liveNotice = GsonUtil.GsonToBean(m.getExt(), LiveNotice.class);
                                notifyData.setImgUrl(liveNotice.getCoverUrl());
                                mList.add(notifyData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLiveSelectData(LiveDetailBean liveDetailBean) {
        // Without broadcast data nothing happens and no message is shown.
        if (liveDetailBean == null || liveDetailBean.getCmsLiveBroadcast() == null) {
            return;
        }
        // enableStatus 1 is treated as taken down and is checked before status, so such a live
        // never opens whatever its status.
        if(liveDetailBean.getCmsLiveBroadcast().getEnableStatus() == 1) {
            RalrolixToast.showShort("该直播已下架，请观看其他精彩直播");
            return;
        }
        // Status 0 opens OrderLiveActivity with the live house; 1 opens VideoLiveActivity with
        // pullUrl; 2 opens it with videoUrl; any other value shows the taken-down toast.
        if (liveDetailBean.getCmsLiveBroadcast().getStatus()==0) {
            OrderLiveActivity.startTo(this, liveDetailBean.getCmsLiveBroadcast().getId(), liveDetailBean.getCmsLiveBroadcast().getLiveHouse());
        } else if (liveDetailBean.getCmsLiveBroadcast().getStatus()==1) {
            VideoLiveActivity.startTo(this, liveDetailBean.getCmsLiveBroadcast().getPullUrl(), liveDetailBean.getCmsLiveBroadcast().getId(), liveDetailBean.getCmsLiveBroadcast().getStatus(),liveDetailBean.getCmsLiveBroadcast().getTitle());
        } else if (liveDetailBean.getCmsLiveBroadcast().getStatus()==2) {
            VideoLiveActivity.startTo(this, liveDetailBean.getCmsLiveBroadcast().getVideoUrl(), liveDetailBean.getCmsLiveBroadcast().getId(), liveDetailBean.getCmsLiveBroadcast().getStatus(),liveDetailBean.getCmsLiveBroadcast().getTitle());
        }else {
                RalrolixToast.showShort("该直播已下架，请观看其他精彩直播");
        }
    }

    @Override
    public void onError(ApiException e) {
        // Stops the pull spinner on failure as well, so the layout does not stay in the refreshing
        // state.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }
}
