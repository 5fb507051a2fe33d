/*
 * Shows one store's details screen: it reads the store id from the launching intent, then sends
 * two separate requests, one for the store record and one for a page of the store's agents. The
 * store response fills the title, the indented introduction, phone, hours, address, an image pager
 * with a position counter and a five-column grid of free services. The agent response fills a list
 * whose rows open agent pages, chats or calls. setData writes storeName, storeIntro and
 * storeFirstImages, and the share button reads them, so sharing before the store response arrives
 * passes nulls. initView, which calls setup, must run before any request so the callbacks find
 * their views and adapters.
 */
package com.ralrolix.zhaopu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.adapter.DetailMultiMediaAdapter;
import com.ralrolix.zhaopu.adapter.divider.LineDividerItemDecoration;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.MultiMediaBeen;
import com.ralrolix.zhaopu.been.PhotoSubBeen;
import com.ralrolix.zhaopu.been.RespStoreMain;
import com.ralrolix.zhaopu.been.StoreDetailListResponse;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.model.CallAgentModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StatisticsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The screen is built entirely in code from onCreate. Its state is the view references, the two
 * adapters, the agent page size and the store fields that the share action reads.
 */
public class StoreDetailsActivity extends StatusBarActivity {

    private Button btnShopBack;
    private ImageView imgShopDetailShare;
    private TextView tvStoreDetailTitleName;
    private ConstraintLayout mediaRoot;
    private ViewPager2 imageListViewPager;
    private ImageView imgPicEmptyDefault;
    private Guideline midGuide;
    private TextView tvImageCounts;
    private TextView tvImageCountsLabel;
    private TextView storePageAgentTitle;
    private TextView tvStoreIntroduceContent;
    private TextView tvStoreDetailConnectTel;
    private RelativeLayout rlConnectTel;
    private TextView tvStoreDetailTimeServer;
    private TextView tvStoreDetailAddress;
    private RecyclerView recyclerFreeServer;
    private TextView tvStoreDetailAgentsCounts;
    private RecyclerView recyclerAgentList;
    private TextView tvGetMore;

    private ConstraintLayout addressCtl;
    /**
     * Intent extra key shared by startTo, which writes the id, and onCreate, which reads it back.
     */
    private static final String SID = "storeId";
    /**
     * Created on the first non-empty agent result and reused afterwards, so a later fetch only
     * swaps its data.
     */
    BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder> agentAdapter;

    /**
     * Backs the top image pager. It starts empty and only receives items in setData.
     */
    public DetailMultiMediaAdapter imageBrowseAdapter;
    /**
     * Page size sent with the agent request. It starts at 3 for the preview and is raised to 1000
     * when the user asks for more, and it keeps that value for any later fetch.
     */
    int totalSize = 3;

    /**
     * Taken from the intent in onCreate. It is also used to build the share URL.
     */
    int storeId;
    /**
     * URL of the first store image after the cover reordering in setData. The share action uses it
     * as its image.
     */
    String storeFirstImages;
    String storeIntro;
    String storeName;

    /**
     * Launcher used by other screens. It passes the store id under the SID key and starts this
     * activity from the given one.
     */
    public static void startTo(Activity activity, int sid) {
        Intent intent = new Intent(activity, StoreDetailsActivity.class);
        intent.putExtra(SID, sid);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must exist before the requests below, because both response callbacks write
        // straight into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        initView();
        // If the extra is missing the id falls back to 0, and both requests are still sent with
        // that value.
        storeId = getIntent().getIntExtra(SID,0);
        singleStorePage(storeId);
    }

    /**
     * Binds every view reference once and then wires listeners and adapters through setup. Nothing
     * here depends on network data.
     */
    private void initView() {
        btnShopBack = findViewById(R.id.btn_shop_back);
        imgShopDetailShare = findViewById(R.id.img_shop_detail_share);
        tvStoreDetailTitleName = findViewById(R.id.tv_store_detail_title_name);
        mediaRoot = findViewById(R.id.media_root);
        imageListViewPager = findViewById(R.id.image_top_holder);
        imgPicEmptyDefault = findViewById(R.id.img_pic_empty_default);
        midGuide = findViewById(R.id.mid_guide);
        tvImageCounts = findViewById(R.id.tv_image_counts);
        tvImageCountsLabel = findViewById(R.id.tv_image_counts_label);
        storePageAgentTitle = findViewById(R.id.store_page_agent_title);
        tvStoreIntroduceContent = findViewById(R.id.tv_store_introduce_content);
        tvStoreDetailConnectTel = findViewById(R.id.tv_store_detail_connect_tel);
        tvStoreDetailTimeServer = findViewById(R.id.tv_store_detail_time_server);
        tvStoreDetailAddress = findViewById(R.id.tv_store_detail_address);
        recyclerFreeServer = findViewById(R.id.recycler_free_server);
        tvStoreDetailAgentsCounts = findViewById(R.id.tv_store_detail_agents_counts);
        recyclerAgentList = findViewById(R.id.recycler_agent_list);
        tvGetMore = findViewById(R.id.tv_get_more);
        addressCtl = findViewById(R.id.address_ctl);
        rlConnectTel = findViewById(R.id.rl_connect_tel);
        setup();
    }

    private void setup() {
        // The back button only finishes this activity. No result is returned to the caller.
        btnShopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shares a link made from a fixed base URL plus the current storeId. Title, text and image
        // come from fields that setData fills, so they are null until the store loads.
        imgShopDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://store.example/m/#/store?storeId=" + storeId;
                ShareUtils.showShare(StoreDetailsActivity.this, storeName, storeIntro, url, storeFirstImages, "");
            }
        });
        // stateChange is left empty, so the adapter's selection-mode changes have no effect on
        // this screen.
        imageBrowseAdapter = new DetailMultiMediaAdapter(this, new ArrayList()) {
            @Override
            public void stateChange(int selectMode) {
            }

        };
        // Only type-2 items open the full-screen browser. The position is passed as the start
        // index, together with every type-2 item's PhotoSubBeen in adapter order.
        imageBrowseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                      @Override
                                                      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                          MultiMediaBeen mediaItem = (MultiMediaBeen) adapter.getData().get(position);
                                                          if (mediaItem.getItemType() == 2) {
                                                              Intent intent = new Intent(StoreDetailsActivity.this, ImagesBrowseListActivity.class);
                                                              intent.putExtra("index", position);
                                                              // setData only adds type-2 items, so the clicked
                                                              // position also indexes this filtered list
                                                              // correctly.
                                                              List<PhotoSubBeen> list = (List<PhotoSubBeen>) adapter.getData().stream().filter(been -> ((MultiMediaBeen) been).getItemType() == 2).map(been -> ((MultiMediaBeen) been).getPhotoSubBeen()).collect(Collectors.toList());
                                                              intent.putExtra("list", (Serializable) list);
                                                              startActivity(intent);
                                                          }
                                                      }
                                                  }

        );

        ViewGroup.LayoutParams layoutParams = imageListViewPager.getLayoutParams();
        // The pager height keeps a 375:210 ratio to the screen width. For example, 1080 px wide
        // gives 1080 * 210 / 375 = 604 px after integer division.
        layoutParams.height = ScreenUtils.getAppScreenWidth() * 210 / 375;
        imageListViewPager.setLayoutParams(layoutParams);
        imageListViewPager.setAdapter(imageBrowseAdapter);
        imageListViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Adds a margin between pages so neighbouring images don't touch while swiping.
        imageListViewPager.setPageTransformer(new MarginPageTransformer((int) getResources().getDimension(R.dimen.dp_10)));
        // Keeps the counter in step with swiping. A zero-based position of 2 with five images
        // shows "3 / 5".
        imageListViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tvImageCounts.setText((position + 1) + " / " + imageBrowseAdapter.getItemImageCounts());
            }
        });
    }


    /**
     * Starts both loads. The agent request is sent first, but both are asynchronous, so either
     * callback may run first. Only the agent request shows a loading dialog, because this one is
     * given a null dialog.
     */
    public void singleStorePage(int storeId){
       /*
       * 查询门店信息
       * */
        agentData(storeId);
        // The store id goes as a query parameter, and the parsed RespStoreMain goes straight to
        // setData.
        RalroLixHttp.get("/somhec/store/getOneStore").params("storeId", String.valueOf(storeId)).execute(new RalrolixProgressDialogCallBack<RespStoreMain>(null) {
            @Override
            public void onSuccess(RespStoreMain model) {
                setData(model);
            }
        });

    }

    /**
     * Requests page 1 with totalSize agents for the store, parses the JSON string by hand and
     * updates the count label, the "more" link and the list.
     */
    public void agentData(int storeId){
        Map<String, String>  map = new HashMap<>();
        map.put("page",String.valueOf(1));
        map.put("parameter",String.valueOf(storeId));
        // The store id travels under the "parameter" key, not under a storeId key.
        map.put("size",String.valueOf(totalSize));
        RalroLixHttp.post("/somhec/store/getOneStoreAgents").map(map).execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(StoreDetailsActivity.this, "加载中...")) {
            @Override
            public void onSuccess(String response) {
                StoreDetailListResponse bean = GsonUtils.fromJson(response, StoreDetailListResponse.class);
                // Shows the server's total, not the number returned. A store with 7 agents shows 7
                // even when only 3 rows are listed.
                tvStoreDetailAgentsCounts.setText(String.format(getResources().getString(R.string.store_detail_agent_counts), bean.getTotalElements()));
                // More agents exist than were returned. For example, a total of 7 with 3 results
                // reveals the link, which refetches with size 1000. setAgentList then replaces the
                // rows and hides the link again.
                if(bean.getTotalElements() > bean.getResult().size()){
                    tvGetMore.setVisibility(View.VISIBLE);
                    tvGetMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            totalSize = 1000;
                            agentData(storeId);
                        }
                    });
                }
                setAgentList(bean.getResult());
            }
        });
    }

    private void setData(final RespStoreMain item) {
        // Two placeholder characters are put in front of the introduction and painted transparent
        // below, so the first line looks indented by two characters while the text stays the same.
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进"+item.getIntroduction());
        ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        builder.setSpan(transparentSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvStoreIntroduceContent.setText(builder);

        // Shows the name and stores it in the field in one step, so the share action picks it up.
        tvStoreDetailTitleName.setText(storeName = item.getStoreName());
        tvStoreDetailConnectTel.setText(item.getTelPhone());
        tvStoreDetailAddress.setText(item.getAddress());
        tvStoreDetailTimeServer.setText(String.format(getString(R.string.store_server_time), item.getOpenTime()));
        // The raw introduction, without the invisible prefix, is kept for sharing.
        storeIntro = item.getIntroduction();
        // Asks for confirmation before dialling. Only the confirm button calls the number, and
        // cancel just closes the dialog.
        rlConnectTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MessageDialog dialog = new MessageDialog.Builder(StoreDetailsActivity.this).
                        setTitle("拨打电话")
                        .setMessage(item.getTelPhone())
                        // 确定按钮文本
                        .setPostButtonText("确定")
                        .setNegativeButtonText("取消")
                        .setOnClickListener(new MessageDialog.onClickListener() {
                            @Override
                            public void onSure() {
                                RalrolixUtil.callPhone(StoreDetailsActivity.this, item.getTelPhone());
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build();

                dialog.show();
            }
        });

        // Opens the map screen with name, address and coordinates joined as "lat,lon".
        addressCtl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapPeripheryActivity.startTo(StoreDetailsActivity.this, item.getStoreName(), item.getAddress(), item.getLat() + "," + item.getLon());
            }
        });

        List<PhotoSubBeen> photoList = new ArrayList<>();
        List<MultiMediaBeen> mediaBeenList2 = new ArrayList<>();
        // Finds the first image whose type is 0 so it can be moved to the front as the cover.
        Optional<RespStoreMain.CmsStoreImages> optional = item
                .getCmsStoreImages().stream().filter(cmsStoreImages -> cmsStoreImages.getType() == 0)
                .findFirst();
        if (optional.isPresent()) {
            int index = item.getCmsStoreImages().indexOf(optional.get());
            // 执行位置交换，将元素的位置调整为第一位
            if (index != 0) {
                // Swaps it with the first element in the model's own list. For example, types [1,
                // 0, 1] become [0, 1, 1]. When no type-0 image exists the order is kept.
                Collections.swap(item.getCmsStoreImages(), index, 0);
            }
        }
        // Keeps only the URLs, in the reordered order. That order drives the pager, the shared
        // image and the browse list.
        List<String> temp = item.getCmsStoreImages().stream().map(cmsStoreImages -> cmsStoreImages.getImageUrl()).collect(Collectors.toList());
        if (temp != null) {
            if (temp.size() > 0) storeFirstImages = temp.get(0);
            temp.forEach(url -> {
                // Every URL gets the same fixed title, so all pictures in the browser are labelled
                // alike.
                PhotoSubBeen been = new PhotoSubBeen("门店图片", url);
                photoList.add(been);
            });
            if (photoList.size() > 0) {
                // Each photo is wrapped as item type 2, which is the only type the click handler
                // opens.
                mediaBeenList2 = photoList.stream().map(photo -> new MultiMediaBeen(2, photo)).collect(Collectors.toList());
                //初始化图片数据
            } else {
                mediaBeenList2 = new ArrayList<>();
            }
            // addData appends rather than replaces, so a second call of setData would add the
            // images after the existing ones.
            imageBrowseAdapter.addData(mediaBeenList2);
        }

        // Set even when there are no images, in which case the counter reads "1 / " followed by
        // the adapter's count.
        tvImageCounts.setText("1 / " + imageBrowseAdapter.getItemImageCounts());
        // Views are switched to show the pager only when at least one URL exists. Otherwise they
        // stay as the layout defines them, with the default empty picture.
        if (temp != null && temp.size() > 0) {
            tvImageCounts.setVisibility(View.VISIBLE);
            tvImageCountsLabel.setVisibility(View.VISIBLE);
            imageListViewPager.setVisibility(View.VISIBLE);
            imgPicEmptyDefault.setVisibility(View.GONE);
        }
        setFreeServerData(recyclerFreeServer, item.getCmsFreeServices());
    }

    /**
     * Shows the free services as a five-column grid. Each cell has an icon chosen by service id
     * and the service name.
     */
    private void setFreeServerData(RecyclerView recycler, List<RespStoreMain.CmsFreeServicesBean> serviceList) {
        recycler.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        BaseQuickAdapter<RespStoreMain.CmsFreeServicesBean, BaseViewHolder> adapter = new BaseQuickAdapter<RespStoreMain.CmsFreeServicesBean, BaseViewHolder>(R.layout.layout_store_detail_server_item, serviceList) {
            @Override
            protected void convert(BaseViewHolder helper, RespStoreMain.CmsFreeServicesBean item) {
                // Icons come from local drawables, with both caches turned off and a gray
                // placeholder used while loading or on error.
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.gray_btn_bg).placeholder(R.drawable.gray_btn_bg)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Drawable drawable;
                // Service ids 1 to 5 each map to a fixed icon, deliberately not in numeric order.
                // Any other id falls back to a generic error image.
                switch (item.getId()) {
                    case 1:
                        drawable = ContextCompat.getDrawable(StoreDetailsActivity.this, R.drawable.ic_sever_icon3);
                        break;
                    case 2:
                        drawable = ContextCompat.getDrawable(StoreDetailsActivity.this, R.drawable.ic_sever_icon1);
                        break;
                    case 3:
                        drawable = ContextCompat.getDrawable(StoreDetailsActivity.this, R.drawable.ic_sever_icon4);
                        break;
                    case 4:
                        drawable = ContextCompat.getDrawable(StoreDetailsActivity.this, R.drawable.ic_sever_icon5);
                        break;
                    case 5:
                        drawable = ContextCompat.getDrawable(StoreDetailsActivity.this, R.drawable.ic_sever_icon2);
                        break;
                    default:
                        drawable = ContextCompat.getDrawable(StoreDetailsActivity.this, R.drawable.video_error_normal);
                        break;
                }
                Glide.with(StoreDetailsActivity.this).load(drawable)
                        .apply(options).into((ImageView) helper.getView(R.id.img_store_detail_item_server_content));

                helper.setText(R.id.tv_store_detail_item_server_content, item.getServiceName());
            }
        };
        recycler.setAdapter(adapter);
    }

    /**
     * A null or empty list returns early and leaves the previous rows and the "more" link as they
     * were.
     */
    private void setAgentList(List<RespStoreMain.AgentUsersBean> list) {
        if (list != null && list.size() != 0) {
            recyclerAgentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Removes the old divider first so repeated loads don't stack decorations. The new
            // divider is then given the current row count.
            if (recyclerAgentList.getItemDecorationCount() > 0)
                recyclerAgentList.removeItemDecorationAt(0);
            recyclerAgentList.addItemDecoration(new LineDividerItemDecoration(this, list.size()));
            // The first load creates the adapter. Later loads, such as the "more" request, only
            // replace its data and hide the link.
            if (agentAdapter == null) {
                agentAdapter = new BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder>(R.layout.layout_store_page_agent_list_item, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, RespStoreMain.AgentUsersBean item) {
                        RequestOptions options = new RequestOptions();
                        // A sex value of exactly "1" picks one default avatar. Any other value,
                        // including null, picks the other. Either one is used as placeholder and
                        // on error.
                        if ("1".equals(item.getSex())) {
                            options.error(R.mipmap.ic_default_agent_nv)
                                    .placeholder(R.mipmap.ic_default_agent_nv)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true);
                        } else {
                            options.error(R.mipmap.ic_default_agent_nan).placeholder(R.mipmap.ic_default_agent_nan)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true);
                        }
                        Glide.with(StoreDetailsActivity.this).load(item.getAvatar())
                                .apply(options).into((ImageView) helper.getView(R.id.img_agent_item_head));
                        helper.setText(R.id.tv_agent_name, item.getUserName());
                        // The agent title is split into labels. The first label fills the level
                        // tag, and without any labels both tags are hidden but keep their space.
                        List<String> labels = ListUtil.dividerString(item.getAgentTitle());
                        if (ListUtil.isNotNull(labels)) {
                            helper.getView(R.id.tv_agent_level_tag).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_agent_level_tag, labels.get(0));
                            // The second label is set only when the title splits into at least two
                            // parts. Otherwise that view is hidden.
                            helper.getView(R.id.tv_agent_year_tag).setVisibility(labels.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                            if (labels.size() > 1)
                                helper.setText(R.id.tv_agent_year_tag, labels.get(1));
                        } else {
                            helper.getView(R.id.tv_agent_level_tag).setVisibility(View.INVISIBLE);
                            helper.getView(R.id.tv_agent_year_tag).setVisibility(View.INVISIBLE);
                        }
                        // 个人简介
                        if (!TextUtils.isEmpty(item.getMyProfile())) {
                            helper.setText(R.id.tv_agent_simple_info, item.getMyProfile());
                        } else {
                            helper.setText(R.id.tv_agent_simple_info, "");
                        }
                        // Tapping anywhere on the row opens that agent's own page by user id.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StoreAgentActivity.startTo(StoreDetailsActivity.this, item.getUserId());
                            }
                        });
                        // The chat icon asks logged-out users to log in through a dialog. For
                        // logged-in users it records the event and opens a chat, but only when the
                        // IM account isn't null.
                        helper.getView(R.id.img_message_contact).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserModel.isNoLogin()) {
                                    RalrolixUtil.showNoLoginDialog(StoreDetailsActivity.this, "联系经纪人");
                                } else {
                                    if (item.getImAccount() != null) {
                                        StatisticsUtil.im(item.getUserId() + "", item.getImAccount(), 16,null,"");
                                        startConversation(StoreDetailsActivity.this, item.getImAccount(), item.getUserName(), item.getUserId(), item.getPhonenumber());
                                    }
                                }
                            }
                        });

                        // The phone icon sends logged-out users to the login screen with request
                        // code 1111. Otherwise it needs CALL_PHONE before counting the contact,
                        // recording the call and requesting a virtual number.
                        helper.getView(R.id.img_phone_contact).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserModel.isNoLogin()) {
                                    NewLoginActivity.Companion.startTo(StoreDetailsActivity.this, false, 1111);
                                } else {
                                    String[] blePre = new String[]{Manifest.permission.CALL_PHONE};
                                    CallAgentModel model = new CallAgentModel();
                                    // If the permission is missing, the same three steps run only
                                    // after the user grants it, and a denial just shows a toast.
                                    // If it is already granted they run straight away in the else
                                    // branch.
                                    if (!PermissionUtils.isGranted(blePre)) {
                                        PermissionUtils.permission(blePre).callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                RalrolixUtil.uploadCount(item.getUserId());
                                                StatisticsUtil.call(item.getUserId() + "", item.getPhonenumber(), 4,null ,"电话","");
                                                model.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getSeatNo());
                                            }

                                            @Override
                                            public void onDenied() {
                                                RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                                            }
                                        }).request();
                                    } else {
                                        RalrolixUtil.uploadCount(item.getUserId());
                                        StatisticsUtil.call(item.getUserId() + "", item.getPhonenumber(), 4,null ,"电话","");
                                        model.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getSeatNo());
                                    }
                                }
                            }
                        });
                    }
                };
                recyclerAgentList.setAdapter(agentAdapter);
            } else {
                agentAdapter.setNewData(list);
                tvGetMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param context
     * @param chatImAccount 对方id
     * @param realName      真实名称
     * @param personId      长id
     */
    public void startConversation(Context context, String chatImAccount, String realName, long personId, String phone) {
        // The login state is checked again because this public method can be called from places
        // other than the row button.
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(StoreDetailsActivity.this, "联系经纪人");
        } else {
            // A null account is already filtered out by the row handler, but an empty string only
            // gets caught here, with a toast.
            if (TextUtils.isEmpty(chatImAccount)) {
                RalrolixToast.showShort("经纪人IM id 为空");
            } else {
                // The contact is counted before the chat screen opens, and the same person id is
                // passed on to it.
                RalrolixUtil.uploadCount(personId);
                ConversationActivity.startConversation(context, chatImAccount, realName, personId, phone);
            }
        }
    }
}
