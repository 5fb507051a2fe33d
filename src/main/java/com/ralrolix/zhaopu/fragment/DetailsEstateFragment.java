/*
 * Shows the detail page of one estate. It has a top pager that mixes an optional video with
 * photos, a static Baidu map preview with nearby POI lists per tab, tag chips, sale and rent
 * summaries, a collapsible basic-info list, a matching-info list and a refreshable list of similar
 * listings. Arguments carry the estate record and a preview listing. initView binds views and,
 * when the estate record exists, fills every section through setBaseData before onViewCreated
 * builds the list adapters and asks the host for data. The host must be EstateDetailsActivity
 * because it is cast to that type. setNewData and notifyNewDataForSimilar are the public entry
 * points for later data, and forSaleOrRent and saveAllList are the state that those entry points
 * share with the click handlers.
 */
package com.ralrolix.zhaopu.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.EstateDetailsActivity;
import com.ralrolix.zhaopu.activity.ImagesBrowseListActivity;
import com.ralrolix.zhaopu.activity.MapPeripheryActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.adapter.DetailMultiMediaAdapter;
import com.ralrolix.zhaopu.adapter.NearbyAdapter;
import com.ralrolix.zhaopu.adapter.ShoppingAdapter;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.been.BaseShopInfoBeen;
import com.ralrolix.zhaopu.been.EstateSecondDetailBeen;
import com.ralrolix.zhaopu.been.EstateSecondDetailBeen.EstateInfoBean.InfoListBean;
import com.ralrolix.zhaopu.been.EstateSecondHandBeen;
import com.ralrolix.zhaopu.been.MultiMediaBeen;
import com.ralrolix.zhaopu.been.PhotoSubBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.PoiUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.UIUtils;
import com.ralrolix.zhaopu.view.CustomGSYVideoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.liushui.textstyleplus.StyleBuilder;

public class DetailsEstateFragment extends Fragment {
    /**
     * Bundle keys for the two Serializable arguments, written by newInstance and read back in
     * onCreate. Both places must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Drives setBaseData. It stays null when the fragment has no arguments, and then none of the
     * content is filled.
     */
    private EstateSecondHandBeen mParam1;  // 基本数据
    /**
     * Its image URL becomes the video thumbnail in setBaseData and initPlayer, so it must be
     * non-null whenever the estate has a video.
     */
    private ShoppingInfo mParam2;          // 预览数据.


    /**
     * Stores both objects as Serializable arguments so they are restored when the system recreates
     * the fragment. Either argument may be null.
     */
    public static DetailsEstateFragment newInstance(EstateSecondHandBeen param1, ShoppingInfo param2) {
        DetailsEstateFragment fragment = new DetailsEstateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here because onCreate runs before onCreateView, so initView can
        // already use mParam1.
        if (getArguments() != null) {
            mParam1 = (EstateSecondHandBeen) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = (ShoppingInfo) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs inside this call, so setBaseData fills the views before onViewCreated sets
        // up the list layout managers and adapters.
        View view = inflater.inflate(R.layout.fragment_details_estate, container, false);
        initView(view);
        return view;
    }

    private TextView mSdTC1;
    private TextView mSdTC2;
    private RecyclerView mRecyclerShopStatusInfo;
    /**
     * Built in setBaseData from the parsed tag list. It stays null when the estate has no tags.
     */
    private BaseQuickAdapter<String, BaseViewHolder> tagsAdapter;
    private LinearLayout mLlShopSimpleDetail;
    private TextView mTESTitle;
    private RecyclerView mRecyclerSimilarHouses;
    /**
     * Created on the first notifyNewDataForSimilar call and reused after that. It is null until
     * then.
     */
    public ShoppingAdapter mSimilarAdapter;
    /**
     * Replaced by the list that ListUtil.dividerString returns for the estate tags in setBaseData.
     */
    protected List<String> shopStatus = new ArrayList<>();
    protected List<String> similarList = new ArrayList<>();
    private TextView tvShopNoticeMain;
    private SmartRefreshLayout smartRefreshLayout;

    private TextView tvExpandEstateDetails;
    private TextView tvExpandEstateDetailsInvisible;
    private Group mEstateDetailsInfoGroup;
    private RecyclerView mRecyclerEstateBasicInfo;
    /**
     * Shows the basic-info rows. Its data is either all of saveAllList or a new list of its first
     * two rows, depending on which toggle was last tapped.
     */
    public BaseQuickAdapter<EstateSecondDetailBeen.EstateInfoBean.InfoListBean, BaseViewHolder> baseAdapter;
    /**
     * The adapter's initial list. setNewData repoints this field to the incoming list.
     */
    protected List<EstateSecondDetailBeen.EstateInfoBean.InfoListBean> estateList = new ArrayList<>();  // 基本信息
    protected List<EstateSecondDetailBeen.EstateInfoBean.InfoListBean> matchingList = new ArrayList<>();   // 配套信息.
    private TextView tvSaleCountOnline;
    private RadioGroup rgOnLineSale;
    private TextView tvSaleTotalPrice;
    private TextView tvRentCountOnline;
    private TextView tvRentPricePeriod;


    /**
     * Binds the views, inflates the media stub, sets up a map preview that does not respond to
     * gestures and wires the video/photo switch, then fills content from mParam1. setBaseData
     * reads almost every field assigned here, so it has to run last.
     */
    private void initView(View view) {
        mSdTC1 = view.findViewById(R.id.sd_t_c_1);
        mSdTC2 = view.findViewById(R.id.sd_t_c_2);
        mRecyclerShopStatusInfo = view.findViewById(R.id.recycler_shop_status_info);
        mLlShopSimpleDetail = view.findViewById(R.id.ll_shop_simple_detail);
        mTESTitle = view.findViewById(R.id.t_e_s_title);
        mRecyclerSimilarHouses = view.findViewById(R.id.recycler_similar_houses);
        rgOnLineSale = view.findViewById(R.id.rb_group);
        tvExpandEstateDetails = view.findViewById(R.id.tv_check_more);
        tvExpandEstateDetailsInvisible = view.findViewById(R.id.tv_check_more_back);
        mEstateDetailsInfoGroup = view.findViewById(R.id.estate_detail_group);
        mRecyclerEstateBasicInfo = view.findViewById(R.id.recycler_estate_basic_simple_info);
        mRecyclerEstateMatchingInfo = view.findViewById(R.id.estate_details_matching_info);
        tvSaleCountOnline = view.findViewById(R.id.tv_sale_count_online);
        tvSaleTotalPrice = view.findViewById(R.id.tv_sale_total_price);
        tvRentCountOnline = view.findViewById(R.id.tv_rent_count_online);
        tvRentPricePeriod = view.findViewById(R.id.tv_rent_price_period);
        tvShopNoticeMain = view.findViewById(R.id.tv_shop_notice_main);
        smartRefreshLayout = view.findViewById(R.id.recycler_refresh);

        // The stub is inflated first so that the media views looked up after it, such as the
        // switch buttons, the pager and the map, are in the hierarchy. Otherwise findViewById
        // would return null for them.
        ViewStub viewStub = view.findViewById(R.id.view_stub_house_info_multi_media);
        viewStub.inflate();
        mBtnVideoSelect = view.findViewById(R.id.btn_video_select);
        mBtnImageSelect = view.findViewById(R.id.btn_image_select);
        tvImageCounts = view.findViewById(R.id.tv_image_counts);
        tvImageCountsLabel = view.findViewById(R.id.tv_image_counts_label);
        mImgPicEmptyDefault = view.findViewById(R.id.img_pic_empty_default);
        videoImageBothContainer = view.findViewById(R.id.root_v_p_select);
        mVideoRoot = view.findViewById(R.id.media_root);
        mMapPreviewHolder = view.findViewById(R.id.map_preview_holder);      //初始化中部地图.
        mMapView = view.findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        // Every map gesture is turned off so the map works as a fixed preview. A tap still reaches
        // the map click listener set in setBaseData, which opens MapPeripheryActivity.
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
        mBaiduMap.getUiSettings().setTwoTouchClickZoomEnabled(false);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setDoubleClickZoomEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.setMyLocationEnabled(true);     // 开启定位图层.
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);   // 设置不显示缩放比例.
        // The map view is resumed as soon as it is bound. onResume resumes it again on each later
        // resume.
        mMapView.onResume();
        mTabLayoutMapOptions = view.findViewById(R.id.tab_layout_map_options);
        mapMarker = view.findViewById(R.id.a3);
        mapAddress = view.findViewById(R.id.tv1);


        imageListViewPager = view.findViewById(R.id.image_top_holder);
        mBtnVideoSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectChange(true);
            }
        });

        mBtnImageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectChange(false);
            }
        });
        // 布局完成后刷新图片翻页控件.
        mVideoRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered through every layout pass until the pager is
                // visible. It then requests one more layout of the pager and removes itself, so
                // this work runs only once.
                if (imageListViewPager.getVisibility() == View.VISIBLE) {
                    imageListViewPager.requestLayout();
                    mVideoRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // With no estate record the views keep their layout defaults and the media adapter is
        // never created.
        if (mParam1 != null) {
            setBaseData(mParam1);
        }
    }

    private TextView tvImageCounts;
    private ImageView mImgPicEmptyDefault;
    private TextView tvImageCountsLabel;
    /**
     * Created in setBaseData. selectChange and setTopImageOnly read it, so setBaseData must have
     * run before either is called.
     */
    DetailMultiMediaAdapter imageBrowseAdapter;
    public RelativeLayout videoImageBothContainer;

    private TextView mapAddress;
    private ImageView mapMarker;
    /**
     * The map view behind the preview. onPause, onResume and onDestroy forward the lifecycle to it
     * and skip it once it has been nulled.
     */
    TextureMapView mMapView;
    BaiduMap mBaiduMap;
    TabLayout mTabLayoutMapOptions;
    public RecyclerView nearbyRcv;
    ConstraintLayout mMapPreviewHolder;
    /**
     * initPlayer configures this player, so it must be assigned before that call.
     */
    CustomGSYVideoPlayer mVideoPlayer;
    /**
     * Created at the end of initPlayer. The player callbacks and the fullscreen button use it to
     * switch rotation on and off.
     */
    OrientationUtils orientationUtils;
    public ConstraintLayout mVideoRoot;

    /**
     * Replaced on every initGeoFunction call. onDestroy destroys only the instance held at that
     * time.
     */
    protected GeoCoder mCoder;
    /**
     * Set to true once the video is prepared. isPause follows onPause and onResume.
     */
    public boolean isPlay;
    public boolean isPause;
    public Button mBtnVideoSelect, mBtnImageSelect;
    ViewPager2 imageListViewPager;
    private RecyclerView mRecyclerEstateMatchingInfo;


    /**
     * Switches the top media between the video and the photos. The chosen button gets the checked
     * shape and the other becomes transparent. The video choice jumps the pager to index 0. The
     * photo choice jumps to index 1, because the video item sits at index 0 whenever these buttons
     * are visible: setTopImageOnly shows them only after a video is inserted.
     */
    protected void selectChange(boolean isVideo) {
        if (isVideo) {
            mBtnVideoSelect.setBackgroundResource(R.drawable.video_image_left_checked_shape);
            // getActivity() must be non-null here, so this method may only be called while the
            // fragment is attached.
            mBtnImageSelect.setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.transparent));
        } else {
            mBtnImageSelect.setBackgroundResource(R.drawable.video_image_left_checked_shape);
            mBtnVideoSelect.setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.transparent));
        }
        //被选中后显示内容.
        if (isVideo) {
            mImgPicEmptyDefault.setVisibility(View.GONE);
            imageListViewPager.setVisibility(View.VISIBLE);
            imageListViewPager.setCurrentItem(0);
        } else {
            // Example: if the adapter reports zero images, the pager and counters are hidden and
            // the empty placeholder is shown instead of a blank page. With a video and three
            // photos, the pager moves to item 1, which is the first photo.
            if (imageBrowseAdapter.getItemImageCounts() == 0) {
                tvImageCounts.setVisibility(View.GONE);
                tvImageCountsLabel.setVisibility(View.GONE);
                imageListViewPager.setVisibility(View.GONE);
                mImgPicEmptyDefault.setVisibility(View.VISIBLE);    //空图片数据
            } else {
                imageListViewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerShopStatusInfo.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));

        mRecyclerSimilarHouses.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        mRecyclerSimilarHouses.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));

        // The POI search callbacks in setBaseData give this list a new NearbyAdapter on every
        // search.
        nearbyRcv = view.findViewById(R.id.nearby_rcv);
        //设置在售状态.默认在售.
        ((RadioButton) rgOnLineSale.getChildAt(0)).setChecked(true);
        // The first radio button is checked before this listener is attached, so the default
        // choice does not start a refresh. Each later change sets forSaleOrRent, which is true
        // only for rb_estate_online_sale, and starts a refresh that reads the new value.
        rgOnLineSale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                forSaleOrRent = checkedId == R.id.rb_estate_online_sale;
                smartRefreshLayout.autoRefresh();
            }
        });
        mRecyclerEstateBasicInfo.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        mRecyclerEstateBasicInfo.addItemDecoration(new EntrustWantSpaceItemDecoration(estateList.size(),
                R.dimen.wh_24px, EntrustWantSpaceItemDecoration.VERTICAL));
        // Each basic-info row is one TextView holding two styled parts: the label plus ": " in the
        // lighter colour, then the value in the darker colour, both at wh_48px rounded to whole
        // pixels. Example: label Area and value 120 are shown as "Area: 120".
        baseAdapter = new BaseQuickAdapter<InfoListBean, BaseViewHolder>
                (R.layout.layout_simple_textview_in_shop_base_info, estateList) {

            @Override
            protected void convert(BaseViewHolder helper, InfoListBean item) {
                TextView simple = helper.getView(R.id.tv_simple_text);
                StyleBuilder builder = new StyleBuilder();
                builder.addTextStyle(item.getLabel() + ": ")
                        .textColor(getActivity().getColor(R.color.text_color_999))
                        .textSize(getActivity().getResources().getDimensionPixelSize(R.dimen.wh_48px))
                        .commit()
                        .addTextStyle(item.getValue())
                        .textColor(getActivity().getColor(R.color.text_color_222))
                        .textSize(getActivity().getResources().getDimensionPixelSize(R.dimen.wh_48px))
                        .commit().show(simple);
            }
        };
        mRecyclerEstateBasicInfo.setAdapter(baseAdapter);

        mRecyclerEstateMatchingInfo.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        mRecyclerEstateMatchingInfo.addItemDecoration(new EntrustWantSpaceItemDecoration(matchingList.size(),
                R.dimen.wh_24px, EntrustWantSpaceItemDecoration.VERTICAL));

        // Matching rows use the same two-part format, but at wh_42px truncated to an int, and they
        // come from matchingList.
        mRecyclerEstateMatchingInfo.setAdapter(new BaseQuickAdapter<InfoListBean, BaseViewHolder>
                (R.layout.layout_simple_textview_in_shop_base_info, matchingList) {
            @Override
            protected void convert(BaseViewHolder helper, InfoListBean item) {

                TextView simple = helper.getView(R.id.tv_simple_text);
                StyleBuilder builder = new StyleBuilder();
                builder.addTextStyle(item.getLabel() + ": ")
                        .textColor(getActivity().getColor(R.color.text_color_999))
                        .textSize((int) getActivity().getResources().getDimension(R.dimen.wh_42px))
                        .commit()
                        .addTextStyle(item.getValue())
                        .textColor(getActivity().getColor(R.color.text_color_222))
                        .textSize((int) getActivity().getResources().getDimension(R.dimen.wh_42px))
                        .commit().show(simple);
            }
        });

        // Expand shows every row saved by setNewData, and collapse shows at most the first two.
        // Before setNewData both show an empty list.
        tvExpandEstateDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expand hands saveAllList itself to the adapter, so the adapter holds the same
                // list object. INVISIBLE keeps the hidden toggle's space in the layout.
                tvExpandEstateDetails.setVisibility(View.INVISIBLE);
                tvExpandEstateDetailsInvisible.setVisibility(View.VISIBLE);
                // 改变数据，填充.(1)
                baseAdapter.setNewData(saveAllList);
            }
        });

        tvExpandEstateDetailsInvisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvExpandEstateDetails.setVisibility(View.VISIBLE);
                // Collapse builds a new list from the first two saved rows, so saveAllList stays
                // whole for the next expand. Example: with five saved rows, rows 0 and 1 are
                // shown, and with one row that single row is shown.
                tvExpandEstateDetailsInvisible.setVisibility(View.INVISIBLE);
                // 改变数据，填充.
                baseAdapter.setNewData(saveAllList.stream().limit(2).collect(Collectors.toList()));
            }
        });

        // Load-more finishes at once without fetching anything. A refresh, whether pulled by hand
        // or started by the radio group, passes true and the current forSaleOrRent to the host's
        // getAllInEstate.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 不使用上拉加载数据.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((EstateDetailsActivity) getActivity()).getAllInEstate(true, forSaleOrRent);
            }
        });
        ((EstateDetailsActivity) getActivity()).getData();
    }

    /**
     * Receives forward-geocoding results requested by initGeoFunction. A null result, or one
     * without a location, returns with no message. A result with NO_ERROR animates the map to that
     * point at zoom 14 with no rotation, and any other error shows a short toast.
     * Reverse-geocoding results are ignored.
     */
    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            //获取地理编码结果
            if (result == null || result.getLocation() == null) {
                return;
            }
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //获取经纬度
                double resultLat = result.getLocation().latitude;
                double resultLng = result.getLocation().longitude;
                LatLng latLng = new LatLng(resultLat, resultLng);
                // Logs the latitude as the log tag and the longitude as the message.
                LogUtils.i("GRO:" + latLng.latitude, latLng.longitude + "");
                //移动地图到该位置.
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(14.0f);
                builder.rotate(0.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            } else {
                RalrolixToast.showShort("未检索到该地理位置信息");
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        }
    };

    /**
     * Centres the preview map on the coordinate string and falls back to geocoding the address.
     * ListUtil.dividerString must return exactly two parts, read as longitude first and latitude
     * second. Any other result goes straight to geocoding. An empty string does nothing, so the
     * map keeps its current position.
     */
    private void setMap(String gpsValueS, String address) {
        if (!TextUtils.isEmpty(gpsValueS)) {
            List<String> dividerList = ListUtil.dividerString(gpsValueS);
            if (dividerList != null && dividerList.size() == 2) {
                // Example: the parts "113.26" and "23.13" give LatLng(23.13, 113.26). Both parts
                // are parsed before the zero checks, so a part that is not a number throws
                // NumberFormatException instead of falling back.
                LatLng resultLat = new LatLng(Float.parseFloat(dividerList.get(1)),
                        Float.parseFloat(dividerList.get(0)));//定位中心
                String[] split = dividerList.get(1).split("\\.");
                String[] split1 = dividerList.get(0).split("\\.");
                // Only a part that contains a dot is tested. "0.0" splits into "0" and "0" and
                // leads to geocoding. A bare "0" splits into one piece, skips the test and is used
                // as a coordinate.
                if (split.length > 1 && split[0].startsWith("0")) {        //如果起始为0000.开始.应该是无效参数.那么使用地址解析.代码地址.
                    initGeoFunction(address);
                    return;
                }

                if (split1.length > 1 && split1[0].startsWith("0")) {        //如果起始为0000.开始.应该是无效参数.那么使用地址解析.代码地址.
                    initGeoFunction(address);
                    return;
                }
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(resultLat).zoom(14.0f);
                builder.rotate(0.0f);
                // Jumps to the point without animation, unlike the geocoding path, which animates.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            } else {
                //初始化地理编码功能.
                initGeoFunction(address);
            }
        }
    }

    /**
     * Creates a new GeoCoder on every call and geocodes only when LocationBox has a located city.
     * With no city nothing is searched and the map stays where it is. The city is put in front of
     * the address unless the address already contains it, so city C and address "Road 5" become
     * "CRoad 5". The address must be non-null whenever a city is known.
     */
    private void initGeoFunction(String address) {
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        String locCity = LocationBox.getInstance().getGlobalLocCity();
        if (!TextUtils.isEmpty(locCity)) {
            if (!address.contains(locCity)) {
                address = locCity + address;
            }
            mCoder.geocode(new GeoCodeOption().city(locCity).address(address));
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
        isPause = true;
        GSYVideoManager.onPause();
    }

    /**
     * true selects for-sale data and false selects for-rent data. The radio group sets it and
     * onRefresh reads it.
     */
    private boolean forSaleOrRent = true;  // 在售在租数据选择 , 默认是在售数据

    @Override
    public void onResume() {
        // The null check skips the map view once onDestroy has released it.
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
        isPause = false;
        GSYVideoManager.onResume();
    }

    /**
     * Fills every section from the estate record and builds the top media pager. A non-empty name
     * sets the title, the map label and the marker, runs a first POI search with the fixed first
     * category and centres the map. setMap is reached only through this branch. A non-empty
     * address or coordinate makes the address text, the map, the marker and the label open
     * MapPeripheryActivity with the name, address and coordinate.
     */
    public void setBaseData(EstateSecondHandBeen baseData) {
        if (!TextUtils.isEmpty(baseData.getName())) {
            mSdTC1.setText(baseData.getName());
            mapAddress.setText(baseData.getName());
            mapAddress.setVisibility(View.VISIBLE);
            mapMarker.setVisibility(View.VISIBLE);
            //添加地图地址填充.
            PoiUtil.INSTANCE.doPoiSearch(baseData.getCoordinate(), "地铁", poiInfos -> {
                nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfos, "地铁"));
                return null;
            });
            setMap(baseData.getCoordinate(), baseData.getAddress());
        }
        if (!TextUtils.isEmpty(baseData.getAddress()) ||
                !TextUtils.isEmpty(baseData.getCoordinate())) {
            mSdTC2.setText(baseData.getAddress());
            mSdTC2.setOnClickListener(v -> {
                MapPeripheryActivity.startTo(getActivity(),
                        baseData.getName(),
                        baseData.getAddress(),
                        baseData.getCoordinate());
            });
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    MapPeripheryActivity.startTo(getActivity(),
                            baseData.getName(),
                            baseData.getAddress(),
                            baseData.getCoordinate());
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
            mapMarker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapPeripheryActivity.startTo(getActivity(),
                            baseData.getName(),
                            baseData.getAddress(),
                            baseData.getCoordinate());
                }
            });
            mapAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapPeripheryActivity.startTo(getActivity(),
                            baseData.getName(),
                            baseData.getAddress(),
                            baseData.getCoordinate());
                }
            });
            //跳转周边配套.
            mTabLayoutMapOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                // Selecting or reselecting a tab searches for POIs near the coordinate, using the
                // tab text as the keyword, and puts in a new NearbyAdapter. Unselecting a tab does
                // nothing.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PoiUtil.INSTANCE.doPoiSearch(baseData.getCoordinate(), tab.getText().toString(), poiInfos -> {
                        nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfos, tab.getText().toString()));
                        return null;
                    });
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    PoiUtil.INSTANCE.doPoiSearch(baseData.getCoordinate(), tab.getText().toString(), poiInfos -> {
                        nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfos, tab.getText().toString()));
                        return null;
                    });
                }
            });
        }

        // The address line is hidden only when both the address and the coordinate are empty,
        // which is exactly the case the branch above skips.
        if (TextUtils.isEmpty(baseData.getAddress()) && TextUtils.isEmpty(baseData.getCoordinate())) {
            mSdTC2.setVisibility(View.GONE);
        }

        //标签填充.
        if (!TextUtils.isEmpty(baseData.getEstateTags())) {
            // The parsed tags replace shopStatus. The list is hidden both when the tag string is
            // empty and when parsing yields no parts.
            shopStatus = ListUtil.dividerString(baseData.getEstateTags());
            tagsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.layout_shop_details_solid_r8_gray, shopStatus) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_content, item);
                }
            };
            mRecyclerShopStatusInfo.setAdapter(tagsAdapter);
            if (shopStatus.isEmpty()) {
                mRecyclerShopStatusInfo.setVisibility(View.GONE);
            }
        } else {
            mRecyclerShopStatusInfo.setVisibility(View.GONE);
        }

        // Each summary has two styles: a fixed label in the dark colour, then the count label in
        // parentheses in grey, both sized at 12 mm converted to pixels. When the count label is
        // empty the view keeps its layout text.
        if (!TextUtils.isEmpty(baseData.getSellCountLabel())) {
            StyleBuilder builder = new StyleBuilder();
            builder.addTextStyle("在售: ")
                    .textColor(Color.parseColor("#172B4D"))
                    .textSize(AutoSizeUtils.mm2px(getActivity(), 12f))
                    .commit()
                    .addTextStyle("(" + baseData.getSellCountLabel() + ")")
                    .textColor(Color.parseColor("#8993A4"))
                    .textSize(AutoSizeUtils.mm2px(getActivity(), 12f))
                    .commit()
                    .show(tvSaleCountOnline);
        }
        if (!TextUtils.isEmpty(baseData.getRentCountLabel())) {
            StyleBuilder builder = new StyleBuilder();
            builder.addTextStyle("在租: ")
                    .textColor(Color.parseColor("#172B4D"))
                    .textSize(AutoSizeUtils.mm2px(getActivity(), 12f))
                    .commit()
                    .addTextStyle("(" + baseData.getRentCountLabel() + ")")
                    .textColor(Color.parseColor("#8993A4"))
                    .textSize(AutoSizeUtils.mm2px(getActivity(), 12f))
                    .commit()
                    .show(tvRentCountOnline);
        }
        // Both price ranges are handed to UIUtils.formatTextFont without an emptiness check.
        UIUtils.formatTextFont(getActivity(), tvSaleTotalPrice, baseData.getPriceRangeLabel());
        UIUtils.formatTextFont(getActivity(), tvRentPricePeriod, baseData.getRentPriceRangeLabel());
        //初始化顶端视频图片翻页控件.
        imageListViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);//设置水平方向翻页.

        // 处理图片.
        List<PhotoSubBeen> photoSubBeens = new ArrayList<>();
        // Each photo group adds one entry per URL, named after the group, or after a fixed default
        // name when the group name is empty. Example: group A with two URLs and an unnamed group
        // with one URL give three entries, and the last one carries the default name.
        if (baseData.getPhotoList() != null) {
            baseData.getPhotoList().forEach(data -> {
                data.getUrls().forEach(url -> {
                    photoSubBeens.add(new PhotoSubBeen(TextUtils.isEmpty(data.getName()) ? "图片" :
                            data.getName(), url));
                });
            });
        }
        // Every photo becomes an item of type 2. The click handler and the pager treat type 2 as a
        // photo and type 1 as the video inserted further down.
        List<MultiMediaBeen> multiMedias = photoSubBeens
                .stream()
                .map(data -> new MultiMediaBeen(2, data))
                .collect(Collectors.toList());
        // On player state 2, if the switch container is visible, it fades out over 1200 ms with an
        // accelerating curve and is marked INVISIBLE. On states 5, 6 and 7 it comes back only if
        // it is INVISIBLE, so a container that is GONE in photo-only mode stays hidden.
        imageBrowseAdapter = new
                DetailMultiMediaAdapter((AppCompatActivity) getActivity(), multiMedias) {
                    @Override
                    public void stateChange(int state) {
                        // 监听播放器事件.
                        if (state == 2) {
                            if (videoImageBothContainer.getVisibility() == View.VISIBLE) {
                                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                                alphaAnimation.setInterpolator(new AccelerateInterpolator());
                                alphaAnimation.setDuration(1200);
                                videoImageBothContainer.startAnimation(alphaAnimation);
                                videoImageBothContainer.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (state == 5
                                || state == 7
                                || state == 6) {
                            if (videoImageBothContainer.getVisibility() == View.INVISIBLE) {
                                videoImageBothContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                };
        // 监听点击事件.
        imageBrowseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only photo items open the image browser. The index is the number of photos
                // before the tapped position and the list holds only photos, so a leading video
                // does not shift the index. Example: for video, photo, photo, photo, tapping
                // position 2 counts one photo before it, which gives index 1 in a list of three.
                // The scale-up animation starts from the centre of the tapped view.
                MultiMediaBeen multiMediaInfo = (MultiMediaBeen) adapter.getData().get(position);
                if (multiMediaInfo.getItemType() == 2) {
                    ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view,
                            view.getWidth() / 2, view.getHeight() / 2, 20, 20);
                    Intent intent = new Intent(getActivity(), ImagesBrowseListActivity.class);
                    intent.putExtra("index", (int) adapter.getData().subList(0, position)
                            .stream().filter(mediaInfo -> ((MultiMediaBeen) mediaInfo)
                                    .getItemType() == 2)
                            .count());
                    intent.putExtra("list", (Serializable) adapter.getData()
                            .stream().filter(mediaInfo -> ((MultiMediaBeen) mediaInfo)
                                    .getItemType() == 2)
                            .map(o -> ((MultiMediaBeen) o).getPhotoSubBeen())
                            .collect(Collectors.toList()));
                    getActivity().startActivity(intent, options.toBundle());
                }
            }
        });

        // 带有比例的.
        ViewGroup.LayoutParams layoutParams = imageListViewPager.getLayoutParams();
        // The height follows a 375:210 ratio to the app screen width, and integer division
        // truncates the result. Example: a width of 1080 gives 226800 / 375 = 604.
        layoutParams.height = ScreenUtils.getAppScreenWidth() * 210 / 375;
        imageListViewPager.setLayoutParams(layoutParams);
        imageListViewPager.setAdapter(imageBrowseAdapter);
        imageListViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // When the switch is visible or a player is playing, page 0 is the video, so the
                // position is already the 1-based photo number. Position 0 hides the counter, and
                // position 2 with three photos shows "2 / 3". Otherwise the pages hold only photos
                // and the counter shows position + 1, so position 0 reads "1 / 3".
                if (videoImageBothContainer.getVisibility()
                        == View.VISIBLE || (GSYVideoManager.instance() != null
                        && GSYVideoManager.instance().getPlayer() != null
                        && GSYVideoManager.instance().getPlayer().isPlaying())) {
                    if (position == 0) {
                        tvImageCounts.setVisibility(View.GONE);
                    } else {
                        tvImageCounts.setText(position + " / "
                                + imageBrowseAdapter.getItemImageCounts());
                        tvImageCounts.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvImageCounts.setText((position + 1)
                            + " / " + imageBrowseAdapter.getItemImageCounts());
                }
            }
        });
        // Puts a dp_10 gap between neighbouring pages while swiping.
        imageListViewPager.setPageTransformer(new MarginPageTransformer((int) getActivity()
                .getResources().getDimension(R.dimen.dp_10)));
        if (baseData.getPhotoList() != null && !baseData.getPhotoList().isEmpty()) {
            // Sets the counter before any page-selected callback has run. When there are no photos
            // the counter text is left unchanged.
            tvImageCounts.setText("1" + " / " + imageBrowseAdapter.getItemImageCounts());
        }
        // 如果有视频,则设置顶部视频.
        BaseShopInfoBeen.VideoListBeen videoList = baseData.getVideoList();
        // Only the first video URL is used. The video item goes to index 0, takes the estate name
        // as its title and uses mParam2's image as its thumbnail, so mParam2 must be non-null
        // here. setTopImageOnly runs after the insert, so its emptiness check counts the video.
        if (videoList != null && videoList.getUrls() != null
                && !videoList.getUrls().isEmpty()) {
            MultiMediaBeen videoInfoBeen = new MultiMediaBeen();
            videoInfoBeen.setItemType(1);
            videoInfoBeen.setVideoUrl(videoList.getUrls().get(0));
            videoInfoBeen.setVideoTitle(baseData.getName());
            videoInfoBeen.setVideoThumb(mParam2.getImgUrl());
            imageBrowseAdapter.addData(0, videoInfoBeen);
            setTopImageOnly(false);
        } else {
            setTopImageOnly(true);
        }
    }

    /**
     * 只显示图片的特性
     *
     * @param isOnly true: 只显示图片, false: 显示视频和图片切换
     */
    private void setTopImageOnly(boolean isOnly) {
        // With photos only, the switch is hidden and the counter is shown. With a video, the
        // switch is shown and the counter stays hidden until a photo page is selected. An adapter
        // with no items overrides both cases with the empty placeholder. mVideoRoot is always set
        // to 16:9 of the screen width, so a width of 1080 gives 9720 / 16 = 607.
        if (isOnly) {
            videoImageBothContainer.setVisibility(View.GONE);
            tvImageCounts.setVisibility(View.VISIBLE);
            tvImageCountsLabel.setVisibility(View.VISIBLE);
        } else {
            videoImageBothContainer.setVisibility(View.VISIBLE);
            tvImageCounts.setVisibility(View.GONE);
            tvImageCountsLabel.setVisibility(View.GONE);
        }

        // 如果没有任何数据.
        if (imageBrowseAdapter.getItemCount() == 0) {
            tvImageCounts.setVisibility(View.GONE);
            tvImageCountsLabel.setVisibility(View.GONE);
            imageListViewPager.setVisibility(View.GONE);
            mImgPicEmptyDefault.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = mVideoRoot.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;
        mVideoRoot.setLayoutParams(layoutParams);
    }

    /**
     * Holds the full basic-info rows for expand and collapse. setNewData replaces it by reference,
     * so later changes to the caller's list also appear here.
     */
    private List<InfoListBean> saveAllList = new ArrayList<>();

    /**
     * Stores the incoming list as both saveAllList and estateList and shows every row, whichever
     * toggle is currently visible. onViewCreated must have built baseAdapter before this is
     * called.
     */
    public void setNewData(List<EstateSecondDetailBeen.EstateInfoBean.InfoListBean> infoList) {
        this.saveAllList = infoList;
        this.estateList = infoList;
        baseAdapter.setNewData(infoList);
    }

    /**
     * Updates the similar-listings list. The first call builds the adapter with debounced clicks
     * and an empty view, enables load-more only for a non-empty list and finishes the refresh.
     * Later calls with isRefresh replace the data. Other calls append only while the shown count
     * is below total and then finish loading.
     */
    public void notifyNewDataForSimilar(boolean isRefresh, List<ShoppingInfo> similarList,
                                        int total) {
        // When a decoration exists, the first one is removed on every call. After the first call
        // this removes the divider added in onViewCreated.
        if (mRecyclerSimilarHouses.getItemDecorationCount() > 0) {
            mRecyclerSimilarHouses.removeItemDecorationAt(0);
        }
        if (mSimilarAdapter == null) {
            mSimilarAdapter = new ShoppingAdapter(similarList);
            mSimilarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RalrolixUtil.viewDebounceClick(view, view1 -> {
                        // A listing for which RalrolixUtil.transSaleOrRentType returns -1 shows a
                        // toast instead of opening ShopDetailActivity.
                        if (RalrolixUtil.transSaleOrRentType((ShoppingInfo) adapter.getData().get(position)) == -1) {
                            RalrolixToast.showShort("该房源租售类型有误");
                            return;
                        }
                        ShopDetailActivity.startTo(getActivity(), (ShoppingInfo) adapter.getData().get(position), view);
                    });
                }
            });
            mSimilarAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate
                    (R.layout.sys_layout_empty_view, null));
            mRecyclerSimilarHouses.setAdapter(mSimilarAdapter);
            smartRefreshLayout.setEnableLoadMore(similarList.size() > 0);
            smartRefreshLayout.finishRefresh(true);
        } else {
            if (isRefresh) {
                mSimilarAdapter.setNewData(similarList);
                smartRefreshLayout.finishRefresh(true);
            } else {
                // The count is read before the append. Example: 20 shown with a total of 20
                // appends nothing and reports no more data. 10 shown with a total of 20 appends
                // and finishes normally, even if the new page then reaches the total.
                int currentCount = mSimilarAdapter.getItemCount();
                if (currentCount < total) {
                    mSimilarAdapter.addData(similarList);
                }
                if (currentCount == total) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        }
    }

    /**
     * Sets up mVideoPlayer for the given URL, using mParam2's image as the thumbnail. An empty URL
     * returns with nothing changed. Both mVideoPlayer and mParam2 must be non-null. The
     * orientation helper is created last and starts disabled, so rotation stays off until playback
     * is prepared.
     */
    public void initPlayer(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mVideoPlayer.setVisibility(View.VISIBLE);
        ImageView imageView = new ImageView(getActivity());
        Glide.with(getActivity()).load(mParam2.getImgUrl())
                .placeholder(R.drawable.video_empty_drawable)
                .into(imageView);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        // The options turn off auto-rotation, landscape lock, the fullscreen animation and caching
        // while playing. Full-screen locking is allowed, and the enlarge and shrink icons are the
        // app's own drawables.
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setThumbPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)    //关闭全屏动画
                .setNeedLockFull(true)          //锁屏允许
                .setUrl(url)
                .setEnlargeImageRes(R.drawable.ic_full_screen)
                .setShrinkImageRes(R.drawable.ic_resize_normal)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Rotation and fullscreen turn on only once playback is prepared. isPlay
                    // records that the video has been prepared.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //退出全屏后恢复竖屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // Locking the screen disables auto-rotation and unlocking enables it again.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mVideoPlayer);


        // Applies the same fade-out and restore rules as the adapter's stateChange, but for this
        // player.
        mVideoPlayer.setGSYStateUiListener(state -> {
            if (state == 2) {
                if (videoImageBothContainer.getVisibility() == View.VISIBLE) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                    alphaAnimation.setInterpolator(new AccelerateInterpolator());
                    alphaAnimation.setDuration(1200);
                    videoImageBothContainer.startAnimation(alphaAnimation);
                    videoImageBothContainer.setVisibility(View.INVISIBLE);
                }
            }
            if (state == 5
                    || state == 7
                    || state == 6) {
                if (videoImageBothContainer.getVisibility() == View.INVISIBLE) {
                    videoImageBothContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        //全屏按钮
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // Rotates first, then enters window fullscreen with the action bar and status bar
            // hidden. The back button, hidden earlier in initPlayer, is shown in fullscreen.
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar,第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(getActivity(), true, true);
                mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
            }
        });
        //旋转工具
        orientationUtils = new OrientationUtils(getActivity(), mVideoPlayer);
        //播放前禁止旋转
        orientationUtils.setEnable(false);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        String direction = newConfig.getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL ? "View.LAYOUT_DIRECTION_RTL" : "View.LAYOUT_DIRECTION_LTR";
        Log.i("sss", "direction:" + direction);
    }

    @Override
    public void onDestroy() {
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap.setOnMapClickListener(null);
            if (mBaiduMap.getMapTextureView() != null && mBaiduMap.getMapTextureView().getController() != null) {
                mBaiduMap.getMapTextureView().getController().setMapRenderModeChangeListener(null);
            }
            mBaiduMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
        PoiUtil.INSTANCE.onDestroy();
        super.onDestroy();
    }
}
