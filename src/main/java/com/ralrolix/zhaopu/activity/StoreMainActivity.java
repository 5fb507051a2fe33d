/*
 * Shows a store page made of an agent list and a store list, both filled from StoreModel
 * callbacks. onCreate binds the views and listeners, then calls model.main(). Pull-to-refresh and
 * a city change reported by MapBox both lead back to model.main(). Each reply builds a new adapter
 * for its list: onMainAgent fills the agents and onMainPageList fills the stores and ends the
 * refresh. Contact actions check the login state before opening chat, calling or the login screen,
 * and the model is unbound in onDestroy.
 */
package com.ralrolix.zhaopu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.adapter.divider.LineDividerItemDecoration;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.RespStoreMain;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.model.CallAgentModel;
import com.ralrolix.zhaopu.model.StoreModel;
import com.ralrolix.zhaopu.util.CusSnap;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StatisticsUtil;
import com.ralrolix.zhaopu.util.UIUtils;
import com.ralrolix.zhaopu.util.map.MapBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Implements StoreModel.OnModelCallBack so that the model passed this in onCreate can deliver
 * onMainPageList and onMainAgent back to this screen.
 */
public class StoreMainActivity extends StatusBarActivity implements StoreModel.OnModelCallBack {
    private StoreModel model;
    private ImageView backIv;
    private LinearLayout searchLin;
    private TextView tvSearchContent;
    private ImageView msgIv;
    private RecyclerView recyclerAgentList;
    /**
     * Public and replaced with a fresh adapter every time setupAgentRecycler runs, so it only
     * points at the adapter for the latest agent reply.
     */
    public BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder> mAgentAdapter;
    private RecyclerView recyclerStorePageList;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Kept as a field so the city check started in onCreate has a reference on this screen for as
     * long as it lives.
     */
    private MapBox mapBox;

    public static void startTo(Context context) {
        context.startActivity(new Intent(context, StoreMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_page);
        // The model is built first because the refresh listener and the final model.main() call in
        // onCreate both use this field.
        model = new StoreModel(this);

        mapBox = new MapBox(this);
        // When MapBox reports a city change, autoRefresh fires the refresh listener set in
        // addEvent, which calls model.main() again.
        mapBox.checkIsSelectCityInLocPosition(new MapBox.OnDataChange() {
            @Override
            public void selectChangeCity() {
                smartRefreshLayout.autoRefresh();
            }
        }, false);
        //初始化本页视图
        initView();
        //设置监听
        addEvent();
        //网络请求
        model.main();
    }

    /**
     * Must run before addEvent, because addEvent attaches listeners to the fields assigned here.
     */
    private void initView() {
        backIv = findViewById(R.id.back_iv);
        searchLin = findViewById(R.id.search_lin);
        tvSearchContent = findViewById(R.id.tv_search_content);
        msgIv = findViewById(R.id.msg_iv);
        recyclerAgentList = findViewById(R.id.recycler_agent_list);
        recyclerStorePageList = findViewById(R.id.recycler_store_page_list);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
    }

    private void addEvent() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        msgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest gets a login prompt instead of the notice screen; only logged-in users
                // reach ChatNoticeActivity.
                if (UserModel.isNoLogin()){
                    RalrolixUtil.showNoLoginDialog(StoreMainActivity.this, "查看消息");
                }else{
                    ChatNoticeActivity.startTo(StoreMainActivity.this);
                }
            }
        });

        ( smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            // A pull calls model.main() again; the spinner is stopped in onMainPageList, not in
            // onMainAgent.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //网络请求
                model.main();
            }
        });


        searchLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreSearchActivity.startTo(StoreMainActivity.this);
            }
        });
    }

    /**
     * 本门经纪人列表（竖向）
     *
     * @param recyclerAgentList
     */
    protected void setupAgentRecycler(RecyclerView recyclerAgentList, List<RespStoreMain.AgentUsersBean> agentUsers) {
        // Each reply resets the layout manager and removes every decoration, so divider
        // decorations from earlier replies do not stack up.
        recyclerAgentList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        while (recyclerAgentList.getItemDecorationCount() > 0) {
            recyclerAgentList.removeItemDecorationAt(0);
        }
        // The divider is given the item count of this reply, so it has to be rebuilt whenever the
        // list changes, which the loop above allows.
        recyclerAgentList.addItemDecoration(new LineDividerItemDecoration(this, agentUsers.size()));
        // A new adapter wraps agentUsers on every reply instead of updating the old one; the field
        // keeps only the latest adapter.
        recyclerAgentList.setAdapter(mAgentAdapter = new BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder>(R.layout.layout_store_page_agent_list_item, agentUsers) {
            @Override
            protected void convert(BaseViewHolder holder, RespStoreMain.AgentUsersBean item) {

                RequestOptions options = new RequestOptions();
                // Sex "1" picks the ic_default_agent_nv fallback and any other value, null
                // included, picks ic_default_agent_nan; with both caches off the avatar is fetched
                // again on each bind.
                if ("1".equals(item.getSex())) {
                    options.error(R.mipmap.ic_default_agent_nv).placeholder(R.mipmap.ic_default_agent_nv).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);
                }else{
                    options.error(R.mipmap.ic_default_agent_nan).placeholder(R.mipmap.ic_default_agent_nan).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);
                }
                Glide.with(StoreMainActivity.this)
                        .load(item.getAvatar())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_agent_item_head));

                holder.setText(R.id.tv_agent_name,item.getUserName());
                // The first title goes to the level tag and the second to the year tag; any
                // further titles are not shown. For example, two titles show both tags and one
                // title hides the year tag. Every branch sets visibility because view holders are
                // recycled.
                List<String> titles = ListUtil.dividerString(item.getAgentTitle());
                if (ListUtil.isNotNull(titles)){
                    holder.getView(R.id.tv_agent_level_tag).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_agent_level_tag,titles.get(0));
                    if (titles.size()>1){
                        holder.getView(R.id.tv_agent_year_tag).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_agent_year_tag,titles.get(1));
                    }else{
                        holder.getView(R.id.tv_agent_year_tag).setVisibility(View.INVISIBLE);
                    }
                }else{
                    holder.getView(R.id.tv_agent_level_tag).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tv_agent_year_tag).setVisibility(View.INVISIBLE);
                }
                // An empty profile is set to "" so a recycled row does not keep the previous
                // agent's text.
                if(!TextUtils.isEmpty(item.getMyProfile())){
                    holder.setText(R.id.tv_agent_simple_info,item.getMyProfile());
                }else{
                    holder.setText(R.id.tv_agent_simple_info,"");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoreAgentActivity.startTo(StoreMainActivity.this,item.getUserId());
                    }
                });

                //im详聊
                holder.getView(R.id.img_message_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserModel.isNoLogin()){
                            RalrolixUtil.showNoLoginDialog(StoreMainActivity.this, "联系经纪人");
                        }else{
                            // A null IM account does nothing at all. A non-null empty account is
                            // still counted in statistics and then stopped by the toast in
                            // startConversation.
                            if (item.getImAccount()!=null){
                                StatisticsUtil.im("" + item.getUserId(), item.getImAccount(), 15, null, "");
                                startConversation(
                                        StoreMainActivity.this,
                                        item.getImAccount(),
                                        item.getUserName(),
                                        item.getUserId(),
                                        item.getPhonenumber());
                            }

                        }
                    }
                });
                //电话详联
                holder.getView(R.id.img_phone_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否登录
                        if (UserModel.isNoLogin()){
                            // Unlike the chat button, which shows a dialog, this button sends
                            // guests straight to the login screen.
                            NewLoginActivity.Companion.startTo(StoreMainActivity.this, false, 1111);
                            return;
                        }
                        //申请拨号权限后获取虚拟号
                        String[] permissions = {Manifest.permission.CALL_PHONE};
                        // This local is a CallAgentModel and hides the activity's StoreModel field
                        // inside this listener.
                        CallAgentModel model = new CallAgentModel();
                        // Both paths run the same three steps: upload the count, record the call,
                        // and request a virtual number. If permission is denied, only a toast is
                        // shown and nothing is recorded.
                        if (!PermissionUtils.isGranted(permissions)) {
                            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    RalrolixUtil.uploadCount(item.getUserId());
                                    StatisticsUtil.call("" + item.getUserId(), item.getPhonenumber(), 3, null, "电话", "");
                                    model.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getSeatNo());
                                }

                                @Override
                                public void onDenied() {
                                    RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                                }
                            }).request();
                        } else {
                            RalrolixUtil.uploadCount(item.getUserId());
                            StatisticsUtil.call("" + item.getUserId(), item.getPhonenumber(), 3, null, "电话", "");
                            model.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getSeatNo());
                        }
                    }
                });
            }
        });
    }

    /**
     * 门店列表（竖滑）
     *
     * @param recyclerStorePageList
     */
    protected void setupMainStoreListRecycler(RecyclerView recyclerStorePageList, List<RespStoreMain> mainStoreLists) {
        // Store rows also get a new adapter per reply; unlike the agent list, no decorations are
        // added or cleared here.
        recyclerStorePageList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerStorePageList.setAdapter(new BaseQuickAdapter<RespStoreMain, BaseViewHolder>(R.layout.layout_item_store_page, mainStoreLists) {
            @Override
            protected void convert(BaseViewHolder holder, RespStoreMain item) {

                holder.setText(R.id.store_page_agent_title, item.getStoreName());
                // The open time is inserted into the store_server_time format string.
                holder.setText(R.id.tv_time_server, String.format(getString(R.string.store_server_time), item.getOpenTime()));
                holder.setText(R.id.tv_store_address, item.getAddress());
                holder.setText(R.id.tv_store_employee_counts, item.getAgentCount() + "名");

                // Stays an empty list when the store has no free services, so setFreeServerData
                // still gets a non-null list.
                List<String> serverData = new ArrayList<>();
                if (ListUtil.isNotNull(item.getCmsFreeServices())) {
                    serverData = item.getCmsFreeServices().stream().map(RespStoreMain.CmsFreeServicesBean::getServiceName).collect(Collectors.toList());
                }
                //免费服务
                RecyclerView recyclerFreeServerList = holder.getView(R.id.recycler_free_server);
                setFreeServerData(recyclerFreeServerList, serverData);

                // A store with no images gets one blank entry written back into the item. The
                // gallery then shows one empty tile, and the list is no longer empty on the next
                // bind.
                if (item.getCmsStoreImages().size() == 0) {
                    ArrayList<RespStoreMain.CmsStoreImages> cmsStoreImages = new ArrayList<>();
                    cmsStoreImages.add(new RespStoreMain.CmsStoreImages());
                    item.setCmsStoreImages(cmsStoreImages);
                }
                // Finds the first image whose type is 0.
                Optional<RespStoreMain.CmsStoreImages> firstImage = item.getCmsStoreImages().stream().filter(new Predicate<RespStoreMain.CmsStoreImages>() {
                    @Override
                    public boolean test(RespStoreMain.CmsStoreImages cmsStoreImages) {
                        return cmsStoreImages.getType() == 0;
                    }
                }).findFirst();
                if (firstImage.isPresent()) {
                    // The swap changes the item's own list, so the next bind finds that image at
                    // index 0 and skips the swap. The swap trades places rather than shifting:
                    // types [1, 2, 0] become [0, 2, 1].
                    int firstImageIndex = item.getCmsStoreImages().indexOf(firstImage.get());
                    //将type为0的图片换到第一位
                    if (firstImageIndex != 0) {
                        Collections.swap(item.getCmsStoreImages(), firstImageIndex, 0);
                    }
                }
                //图集
                RecyclerView recyclerStoreGallery = holder.getView(R.id.recycler_store_image_group);
                // URLs are taken after the reorder, so gallery order matches the swapped image
                // list.
                List<String> galleryImageList = item.getCmsStoreImages().stream().map(RespStoreMain.CmsStoreImages::getImageUrl).collect(Collectors.toList());
                setImageGalleryData(recyclerStoreGallery, galleryImageList, item.getId());
                //拨打电话
                holder.getView(R.id.tv_store_connect_tel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog shows the store number; only confirming dials it, and
                        // cancelling just closes the dialog.
                        new MessageDialog.Builder(StoreMainActivity.this)
                                .setTitle("拨打电话")
                                .setMessage(item.getTelPhone())
                                .setPostButtonText("确定")
                                .setNegativeButtonText("取消")
                                .setOnClickListener(new MessageDialog.onClickListener() {
                                    @Override
                                    public void onSure() {
                                        //确定后进行拨打手机电话的操作
                                        RalrolixUtil.callPhone(StoreMainActivity.this, item.getTelPhone());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                })
                                .build().show();
                    }
                });
                //跳转地图页面
                holder.getView(R.id.tv_store_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Coordinates are passed as one "lat,lon" string.
                        MapPeripheryActivity.startTo(StoreMainActivity.this, item.getStoreName(), item.getAddress(), item.getLat() + "," + item.getLon());
                    }
                });
                // Tapping the staff count and tapping the store name both open the same store
                // details page.
                holder.getView(R.id.tv_store_employee_counts).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        StoreDetailsActivity.startTo(StoreMainActivity.this, item.getId());
                    }
                });
                holder.getView(R.id.store_page_agent_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        StoreDetailsActivity.startTo(StoreMainActivity.this, item.getId());
                    }
                });
            }
        });
    }

    private void setFreeServerData(RecyclerView recyclerFreeServer, List<String> serverData) {
        // At most three service names are shown; an empty list still makes the row visible, with
        // no items.
        List<String> threeServerList = serverData.stream().limit(3).collect(Collectors.toList());
        recyclerFreeServer.setVisibility(View.VISIBLE);
        recyclerFreeServer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerFreeServer.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_shop_details_solid_r8_gray_special_padding, threeServerList) {
            @Override
            protected void convert(BaseViewHolder holder, String data) {
                holder.setText(R.id.tv_content, data);
            }
        });
    }
    /**
     * Built once on first use and shared as the error image by every gallery on this screen.
     */
    Bitmap emptyBitmap;
    /**
     * 初始化门店列表横向图集
     */
    private void setImageGalleryData(RecyclerView gallery, List<String> data, int storeId) {
        if (emptyBitmap == null)
            emptyBitmap = BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.layout_empty_gallery_in_store_page, null)).getBitmap();
        gallery.setVisibility(View.VISIBLE);

        gallery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // This gallery sits inside a recycled store row, so old spacing decorations are removed
        // before adding one for the current image count.
        while (gallery.getItemDecorationCount() > 0) {
            gallery.removeItemDecorationAt(0);
        }
        gallery.addItemDecoration(new EntrustWantSpaceItemDecoration(data.size()));
        gallery.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_store_image_item, data) {
            @Override
            protected void convert(BaseViewHolder holder, String data) {
                //动态设置尺寸
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Each tile's width is half the gallery's measured width minus three wh_18px gaps,
                // and its height keeps a 147:94 ratio. For example, with a width of 1000 and a gap
                // of 18, the width is 500 - 54 = 446 and the height is 446 * 94 / 147 = 285. The
                // result depends on the gallery having been measured.
                layoutParams.width = gallery.getMeasuredWidth() / 2 - UIUtils.getDimen(R.dimen.wh_18px) * 3;
                layoutParams.height = layoutParams.width * 94 / 147;
                holder.itemView.setLayoutParams(layoutParams);

                // Empty URLs, including the blank entry added above, start no Glide load and show
                // the empty-gallery image.
                if (!TextUtils.isEmpty(data)) {
                    RequestOptions requestOptions = new RequestOptions()
                            .error(new BitmapDrawable(mContext.getResources(), emptyBitmap))
                            .placeholder(R.mipmap.default_house)
                            .centerInside()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(mContext).load(data).apply(requestOptions).into((ImageView) holder.getView(R.id.house_iv));
                } else {
                    // Clearing cancels any Glide load still pending for this recycled view, so an
                    // older image cannot replace the empty placeholder later.
                    Glide.with(mContext).clear((ImageView) holder.getView(R.id.house_iv));
                    holder.setImageResource(R.id.house_iv, R.mipmap.ic_empty_store_page_in_gallery);
                }
                // Every gallery image opens the details of the store that owns this gallery.
                holder.getView(R.id.house_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoreDetailsActivity.startTo(StoreMainActivity.this, storeId);
                    }
                });
            }
        });
        // A snap helper is attached only while no fling listener is set, so rebinding a recycled
        // row does not attach a second one.
        if (gallery.getOnFlingListener() == null) {
            new CusSnap().attachToRecyclerView(gallery);
        }
    }

    /**
     * Checks login again and then whether the IM account is empty, since callers may skip those
     * checks. The count is uploaded only after both pass.
     */
    public void startConversation(Context context, String imAccount, String agentName, long agentId, String phone) {
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(this, "联系经纪人");
            return;
        }
        if (TextUtils.isEmpty(imAccount)) {
            RalrolixToast.showShort("经纪人IM id 为空");
            return;
        }
        RalrolixUtil.uploadCount(agentId);
        ConversationActivity.startConversation(context, imAccount, agentName, agentId, phone);
    }


    @Override
    public void onMainPageList(List<RespStoreMain> mainPageList) {
        // The store list is rebuilt first and the refresh spinner is ended afterwards.
        setupMainStoreListRecycler(recyclerStorePageList, mainPageList);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onMainAgent(RespStoreMain respStoreMain) {
        // A null reply leaves an empty list, so the agent list is cleared instead of keeping old
        // entries.
        List<RespStoreMain.AgentUsersBean> agents = new ArrayList<>();
        if (respStoreMain != null) {

            agents = respStoreMain.getAgentUsers();
        }


        setupAgentRecycler(recyclerAgentList, agents);
    }

    @Override
    protected void onDestroy() {
        // The model is unbound before the activity is torn down, and only if onCreate got as far
        // as creating it.
        if (model != null)
            model.unbind();
        super.onDestroy();
    }
}
