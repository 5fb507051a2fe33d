/*
 * Builds the middle and bottom sections of a property detail page and fills them as data arrives
 * through the public notify methods. Views are looked up in onViewCreated and onViewSetup. After
 * that, notifyEstateBaseData, notifyBaseInfo, notifyAgentList, notifyHotOnBuy,
 * notifyNewDataForSimilar and notifyQuestionList read fields such as mapAddress, mBaiduMap and the
 * recyclers, so they must only run once those views are bound. The map is a gesture-free preview
 * centred from a stored coordinate or by geocoding the address, and tapping it opens a full map
 * page. setNestedScrollViewListener ties a sticky tab strip to the scroll position, and the map
 * view follows the fragment's resume, pause and destroy calls.
 */
package com.ralrolix.zhaopu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.EntrustPriceActivity;
import com.ralrolix.zhaopu.activity.EstateDetailsActivity;
import com.ralrolix.zhaopu.activity.HotDetailActivity;
import com.ralrolix.zhaopu.activity.HotSaleListActivity;
import com.ralrolix.zhaopu.activity.ImagesBrowseListActivity;
import com.ralrolix.zhaopu.activity.MapPeripheryActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.adapter.HotSaleAdapter;
import com.ralrolix.zhaopu.adapter.NearbyAdapter;
import com.ralrolix.zhaopu.adapter.TabAdapter;
import com.ralrolix.zhaopu.adapter.divider.LineDividerItemDecoration;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.core.RxLifecycle;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.BaseShopInfoBeen;
import com.ralrolix.zhaopu.been.EstateSecondHandBeen;
import com.ralrolix.zhaopu.been.HotSale;
import com.ralrolix.zhaopu.been.PhotoSubBeen;
import com.ralrolix.zhaopu.been.QuestionBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.TabNode;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.PoiUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.liushui.textstyleplus.StyleBuilder;

/**
 * The methods below read viewDelegate, mListData, mNestedScrollView, mActivity and
 * isScrollByClick, which are not declared here and come from DetailPageManager. The sale/rent type
 * and property type taken from the delegate decide which sections show.
 */
public class HouseDetailFragment extends DetailPageManager {

    /**
     * Hidden until notifyAgentList receives a non-empty agent list, which also reveals
     * questionsContainer.
     */
    LinearLayout agentContainer;
    LinearLayout helpSale;
    /**
     * Supplies the month multiplier for the rent estimate; its change listener is attached only in
     * the rental branch of notifyBaseInfo.
     */
    SeekBar rentSeek;
    /**
     * tvRent1 shows the total estimate, tvRent2 the deposit and monthly-rent breakdown, and
     * tvRent3 the formula text. All three are rewritten together on every recalculation.
     */
    TextView tvRent1;
    TextView tvRent2;
    TextView tvRent3;
    private ImageView mImgBottomAgent;
    private TextView mBottomAgentName;
    private LinearLayout mBtnAskOnline, mBtnAskPhone;
    TextureMapView mMapView;
    /**
     * Every interactive gesture on this map is switched off in container_mid_init. It is
     * positioned only by setMap or by the geocoder listener, and onDestroy sets it to null.
     */
    BaiduMap mBaiduMap;
    private RecyclerView hotRecycler;
    private LinearLayout hotLin;
    private TextView mTvSaleCountOnline;
    private TextView mTvUnitPricePerMonth;
    private TextView mTvCheckGroupMore;
    LinearLayout mSimilarGroup;
    /**
     * Receives a fresh NearbyAdapter after each nearby-place search, so the previous adapter and
     * its results are dropped each time.
     */
    private RecyclerView nearbyRcv;
    TextView tvSimilarTitle;
    private RecyclerView mRecyclerAgentList;
    private RecyclerView mRecyclerSimilarHouses;
    /**
     * Assigned by notifyEstateBaseData and read when the "check more" text is tapped. A later call
     * therefore changes what an earlier-wired tap opens.
     */
    EstateSecondHandBeen intentEstateSecondHandBeen;
    /**
     * Starts with the host activity's title and is replaced by the estate or listing name. Its
     * visibility at the end of notifyBaseInfo decides whether the map is centred and the default
     * search runs.
     */
    TextView mapAddress;
    ImageView mapMarker;
    private TabLayout mTabLayoutMapOptions;
    /**
     * Horizontal strip of floor-plan images. It gets a layout manager and adapter only for new
     * estates in container_mid_init, and notifyBaseInfo later fills that adapter.
     */
    RecyclerView recyclerHotHouseLayout;

    private TextView mTLName;
    TextView tvAskInput;
    Button btnAsk;
    private RecyclerView mRecyclerQuestionsList;
    ConstraintLayout mMapPreviewHolder;
    /**
     * Made visible in onViewSetup for any non-BUY listing whose property type is not 4.
     */
    Group mDetailsContentMidGroup;
    private TextView mPropertySaleName;
    /**
     * notifyBaseInfo fills floor plans only while this group is visible, and nothing in this class
     * changes its visibility.
     */
    Group mHotHouseGroup;
    TextView tvFactoryIntroduceInfo;
    TextView tvExpress;
    ConstraintLayout clBottomAgentContainer;
    LinearLayout questionsContainer;

    //厂房介绍的缩略文本
    String brief;
    String expand;

    private TextView hotBasicTitle;
    private TextView hotCheckMore;

    /**
     * Stores the listing in the arguments under the key "list_data", so a recreated fragment gets
     * the same listing back. putSerializable requires ShoppingInfo to be Serializable.
     */
    public static HouseDetailFragment newInstance(ShoppingInfo data) {
        HouseDetailFragment fragment = new HouseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both init methods must run before the delegate setup calls, because those calls receive
     * recycler fields that the init methods assign and would otherwise be null.
     */
    @Override
    protected void onViewCreated(View view) {
        container_mid_init(view);
        container_bottom_init(view);

        viewDelegate.setupQuestionListRecycler(mRecyclerQuestionsList);
        viewDelegate.setupAgentRecycler(mRecyclerAgentList);
        viewDelegate.setupSimilarRecycler(mRecyclerSimilarHouses);

        // The four bottom-agent views are passed as an untyped list in the order image, name,
        // phone button, online button. Only their position tells them apart, so this order must be
        // kept.
        List<Object> params = new ArrayList<>();
        params.add(mImgBottomAgent);
        params.add(mBottomAgentName);
        params.add(mBtnAskPhone);
        params.add(mBtnAskOnline);

        viewDelegate.setupBottomAgentIntent(params);
    }

    /**
     * Records each node's section offset once, at the moment of the call, so the page must already
     * be laid out; views measured before layout report a top of 0. The strip starts hidden and
     * appears only after the page scrolls past the first section's top. Selection then follows the
     * scroll position unless isScrollByClick is set, and any touch on the scroll view clears that
     * flag.
     */
    public void setNestedScrollViewListener(List<TabNode> list, TabAdapter mAdapter, RecyclerView tabLayoutRcv) {
        for (int i = 0; i < list.size(); i++) {
            setTop(list.get(i));
        }
        tabLayoutRcv.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed so normal scrolling continues. The listener
        // only marks the following scroll events as user-driven.
        mNestedScrollView.setOnTouchListener((v, event) -> {
            isScrollByClick = false;
            return false;
        });
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Runs on every scroll step. It picks the first node whose top is at or below the
                // current offset and stops there, so at most one node is handled per event.
                Log.d("onScrollChange:", "scrollY:" + scrollY);
                /*最上面吸附逻辑*/
                for (int i = 0; i < list.size(); i++) {
                    // Example: with tops 0, 800 and 1500 and scrollY 900, node 0 gives 900 and
                    // node 1 gives 100, both positive, while node 2 gives -600. Node 2 is handled.
                    // Nodes without a top, such as titles setTop does not recognise, are skipped.
                    TabNode node = list.get(i);
                    if (null == node || null == node.getTop())
                        continue;
                    int top = node.getTop();
                    // Only the first node's top controls the strip's visibility. If that node is
                    // null or has no top, the strip keeps whatever visibility it already had.
                    if (i == 0) {
                        if (scrollY > top) {
                            tabLayoutRcv.setVisibility(View.VISIBLE);
                        } else {
                            tabLayoutRcv.setVisibility(View.GONE);
                        }
                    }
                    /*tab选中*/
                    if (scrollY - top <= 0) {
                        // Each chosen node gets its own one-item stream. The compose step hands
                        // the fragment to RxLifecycle so the subscription is bound to this
                        // fragment rather than outliving it unattached.
                        Log.d("onScrollChange:", node.getTitle());
                        //延迟500ms
                        Observable.just(node).debounce(500, TimeUnit.MILLISECONDS)
                                .compose(new RxLifecycle<TabNode>(HouseDetailFragment.this))
                                .subscribe(new Consumer<TabNode>() {
                                    @Override
                                    public void accept(TabNode tabNode) throws Exception {
                                        // The flag is cleared by the touch listener above. While
                                        // it stays set, scrolling leaves the current tab selection
                                        // untouched.
                                        if (!isScrollByClick) {
                                            int position = -1;
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                TabNode node = mAdapter.getItem(j);
                                                if (null != node) {
                                                    // Matching is by reference, so the adapter must hold
                                                    // the same TabNode objects as list. Equal but
                                                    // distinct copies would leave every tab unselected
                                                    // and position at -1, which skips the strip scroll.
                                                    if (node == tabNode) {
                                                        node.setSelect(true);
                                                        position = j;
                                                    } else {
                                                        node.setSelect(false);
                                                    }
                                                }
                                            }
                                            // A full refresh is used because both the previously
                                            // selected tab and the new one change state. Scrolling
                                            // the strip then keeps the selected tab in view.
                                            mAdapter.notifyDataSetChanged();
                                            //tabLayoutRcv滚动到选中Tab的位置
                                            if (position != -1) {
                                                tabLayoutRcv.scrollToPosition(position);
                                            }
                                        }

                                    }
                                });
                        // Stops after the first qualifying node, so later sections with larger
                        // tops never compete in the same event.
                        break;
                    }
                }
            }
        });
    }

    /**
     * Maps each known tab title to the view id of its section and stores that view's top. Null or
     * empty titles, and titles not listed, leave the node's top as it was.
     */
    private void setTop(TabNode node) {
        if (null == node || TextUtils.isEmpty(node.getTitle()))
            return;

        switch (node.getTitle()) {
            case "房源信息":
                node.setTop(getViewTop(R.id.base_id));
                break;
            case "基本信息":
                // A new estate, where both flags equal 1, uses the first base section. Every other
                // combination uses base2_id, because the else-if condition is the exact complement
                // of the if.
                if (mListData.getEstateFlag() == 1 && mListData.getNewHouseFlag() == 1) {
                    //新盘
                    node.setTop(getViewTop(R.id.base_id));
                } else if (mListData.getEstateFlag() != 1 || mListData.getNewHouseFlag() != 1) {
                    node.setTop(getViewTop(R.id.base2_id));
                }
                break;
            case "公寓信息":
            case "写字楼信息":
            case "商铺信息":
                //公寓、写字楼、商铺
                node.setTop(getViewTop(R.id.base2_id));
                break;
            // This case has no break and falls into the factory case, so both titles share
            // estate_base_id. The same applies to the three titles that share similar_id below.
            case "楼盘信息":
                //楼盘、厂房
            case "厂房信息":
                node.setTop(getViewTop(R.id.estate_base_id));
                break;
            case "位置及周边":
                node.setTop(getViewTop(R.id.address_id));
                break;
            case "楼盘热卖":
                node.setTop(getViewTop(R.id.hot_id));
                break;
            case "问一问":
                node.setTop(getViewTop(R.id.ask_id));
                break;
            case "优选投资顾问":
                node.setTop(getViewTop(R.id.agent_id));
                break;
            case "成本预估":
                node.setTop(getViewTop(R.id.predict_cost_id));
                break;
            case "房源推荐":
                //房源推荐、我要出售、我要出租
            case "我要出售":
            case "我要出租":
                node.setTop(getViewTop(R.id.similar_id));
                break;
        }
    }

    /**
     * Searches the scroll view's subtree for the id. getTop is relative to the view's direct
     * parent, so it matches a scroll offset only when the section sits directly in the scroll
     * content. A missing id yields 0, the same value as a section at the very top.
     */
    private int getViewTop(int id) {
        View view = mNestedScrollView.findViewById(id);
        if (null != view) {
            return view.getTop();
        }
        return 0;
    }

    /**
     * Chooses which sections and wording show, using the sale/rent type and the property type. The
     * general block runs before the property-type switch, so for type 4 the switch wins:
     * predictRentCost ends hidden even for a rental, and the help texts are replaced.
     */
    @Override
    protected void onViewSetup(View view) {
        Group factoryMapTitleGroup = view.findViewById(R.id.factory_map_title_group);
        mDetailsContentMidGroup = view.findViewById(R.id.details_content_mid_group);
        mHotHouseGroup = view.findViewById(R.id.hot_house_group);
        LinearLayout predictRentCost = view.findViewById(R.id.ll_predict_rent_cost);
        tvRent1 = view.findViewById(R.id.tv_rent_custom_view_1);
        tvRent2 = view.findViewById(R.id.tv_rent_custom_view_2);
        tvRent3 = view.findViewById(R.id.tv_rent_custom_view_3);
        mSimilarGroup = view.findViewById(R.id.ll_similar_house_group);
        ConstraintLayout bottomAgentLayout = view.findViewById(R.id.cl_bottom_agent);
        LinearLayout helpSaleLayout = view.findViewById(R.id.ll_help_me_sale);
        TextView helpTitle = view.findViewById(R.id.tv_help_title);
        TextView helpTitleSub = view.findViewById(R.id.tv_help_title_sub);
        Button helpSaleButton = view.findViewById(R.id.btn_help_me_sale);

        helpSaleButton.setOnClickListener(new View.OnClickListener() {
            //点击的是帮我出租或帮我出售，跳到我要卖房页面
            @Override
            public void onClick(View v) {
                // Rent and sale wording both open the same entrust page with argument 0.
                // container_bottom_init gives the surrounding layout the same action.
                EntrustPriceActivity.startTo(getActivity() , 0);

            }
        });
        // Any type other than BUY shows the help block. Only RENT switches the wording to renting
        // and reveals the cost estimate.
        if (getSaleRentType() != ShopDetailActivity.BUY) {
            helpSaleLayout.setVisibility(View.VISIBLE);
            if (getPropertyType() != 4) {
                mDetailsContentMidGroup.setVisibility(View.VISIBLE);
            }
            if (getSaleRentType() == ShopDetailActivity.RENT) {
                helpTitle.setText("要出租?");
                helpTitleSub.setText("我也有房源需要出租，联系我们专属顾问马上为您服务");
                helpSaleButton.setText("帮我出租");
                predictRentCost.setVisibility(View.VISIBLE);
            }
        }
        switch (getPropertyType()) {
            case 2:
                getSaleRentType();
                break;
            case 4:
                // For type 4 the factory map title group and help block always show, whatever the
                // sale/rent type; only the title and button wording depend on it.
                factoryMapTitleGroup.setVisibility(View.VISIBLE);
                helpSaleLayout.setVisibility(View.VISIBLE);
                if (getSaleRentType() == ShopDetailActivity.RENT) {
                    helpTitle.setText("我要出租");
                    helpSaleButton.setText("帮我出租");
                } else {
                    helpTitle.setText("要出售？");
                }
                predictRentCost.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the middle section, turns the map into a static preview and, for new estates, prepares
     * the floor-plan strip. It must run before any notify method, because those use mapAddress,
     * mBaiduMap, nearbyRcv and recyclerHotHouseLayout assigned here.
     */
    private void container_mid_init(View view) {
        hotRecycler = view.findViewById(R.id.hot_recycler);
        hotLin = view.findViewById(R.id.hot_lin);
        hotBasicTitle = view.findViewById(R.id.hot_basic);
        hotCheckMore = view.findViewById(R.id.hot_check_more);
        mPropertySaleName = view.findViewById(R.id.t_g_p_name);
        recyclerHotHouseLayout = view.findViewById(R.id.recycler_hot_house_layout);
        tvFactoryIntroduceInfo = view.findViewById(R.id.tv_factory_introduce_info);
        tvExpress = view.findViewById(R.id.tv_express);
        mTvSaleCountOnline = view.findViewById(R.id.tv_sale_count_online);
        mTvUnitPricePerMonth = view.findViewById(R.id.tv_unit_price_per_month);
        mTvCheckGroupMore = view.findViewById(R.id.tv_check_group_more);
        mTLName = view.findViewById(R.id.t_l_name);

        tvAskInput = view.findViewById(R.id.tv_question_input);
        btnAsk = view.findViewById(R.id.tv_question_ask);
        mMapPreviewHolder = view.findViewById(R.id.map_preview_holder);
        nearbyRcv = view.findViewById(R.id.nearby_rcv);
        mMapView = view.findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        // With scrolling, zooming, rotation and double-tap zoom off, the map cannot be moved by
        // hand. A tap still reaches the click listener that the notify methods install.
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
        mBaiduMap.getUiSettings().setTwoTouchClickZoomEnabled(false);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setDoubleClickZoomEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // onDestroy switches this off again before releasing the map.
        mBaiduMap.setMyLocationEnabled(true);

        //关闭缩放控件
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // Resumes the map view as soon as it is bound; onResume and onPause below keep it in step
        // with the fragment afterwards.
        mMapView.onResume();
        mapMarker = view.findViewById(R.id.a3);
        mapAddress = view.findViewById(R.id.tv1);
        questionsContainer = view.findViewById(R.id.view_group_for_questions);

        // The host must be ShopDetailActivity or this cast throws ClassCastException. Its title
        // stays on the label until a notify method writes the estate or listing name.
        mapAddress.setText(((ShopDetailActivity) getActivity()).mData.getTitle());
        mTabLayoutMapOptions = view.findViewById(R.id.tab_layout_map_options);
        mRecyclerQuestionsList = view.findViewById(R.id.recycler_questions_list);
        // This listener only shows a toast. notifyEstateBaseData replaces it with one that opens
        // the estate page.
        mTvCheckGroupMore.setOnClickListener(new View.OnClickListener() {
            //查看集团更多房源跳转，暂未获取到数据
            @Override
            public void onClick(View v) {
                RalrolixToast.showShort("数据未获取");
            }
        });
        // Only new estates get a layout manager and adapter here, so notifyBaseInfo's cast of
        // getAdapter expects this branch to have run whenever it reaches the floor-plan step.
        if (mListData.getEstateFlag() == 1 && mListData.getNewHouseFlag() == 1) {
            recyclerHotHouseLayout.setLayoutManager(new LinearLayoutManager(
                    getActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false));
            recyclerHotHouseLayout.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_24px, WithVerticalSpaceItemDecoration.HORIZONTAL));
            // Starts with an empty list. notifyBaseInfo supplies the image URLs through
            // setNewData, and each row loads its URL with Glide, showing the holder image until
            // loading finishes.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_house_item, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    Glide.with(getActivity())
                            .load(item)
                            .placeholder(R.mipmap.hot_house_type_holder)
                            .into((ImageView) helper.getView(R.id.img_house_layout_item));
                }
            };
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                //点击户型图，显示大图
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Rebuilds the whole URL list as PhotoSubBeen entries, all titled as floor
                    // plans, and passes the tapped position as the start index. Tapping the third
                    // of three images sends index 2 together with a list of three.
                    Intent intent = new Intent(getActivity(), ImagesBrowseListActivity.class);
                    intent.putExtra("index", position);

                    List<PhotoSubBeen> tempHouseHoldList = new ArrayList<>();
                    adapter.getData().forEach(item -> tempHouseHoldList.add(new PhotoSubBeen("户型图", (String) item)));

                    // The cast holds because ArrayList implements Serializable. The browse page
                    // receives the list under the key "list" and the position under "index".
                    intent.putExtra("list", (Serializable) tempHouseHoldList);
                    getActivity().startActivity(intent);
                }
            });
            recyclerHotHouseLayout.setAdapter(adapter);
        }
    }

    /**
     * Binds the bottom section. ll_help_me_sale is the same id onViewSetup looks up for its help
     * block, and here the layout itself gets the entrust-page tap.
     */
    private void container_bottom_init(View view) {
        mRecyclerAgentList = view.findViewById(R.id.recycler_agent_list);
        mRecyclerSimilarHouses = view.findViewById(R.id.recycler_similar_houses);
        mImgBottomAgent = view.findViewById(R.id.img_bottom_agent);
        clBottomAgentContainer = view.findViewById(R.id.cl_bottom_agent);
        helpSale = view.findViewById(R.id.ll_help_me_sale);
        mBottomAgentName = view.findViewById(R.id.tv_bottom_agent_name);
        mBtnAskOnline = view.findViewById(R.id.btn_ask_online);
        mBtnAskPhone = view.findViewById(R.id.btn_ask_phone);
        agentContainer = view.findViewById(R.id.ll_agent_list);
        rentSeek = view.findViewById(R.id.seek_bar_custom);
        tvSimilarTitle = view.findViewById(R.id.tv_title_similar_house);
        helpSale.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EntrustPriceActivity.startTo(getActivity() , 0);
            }
        });
    }

    /**
     * Handles forward geocoding started by initGeoFunction. A result with a location but an error
     * code shows a toast; a successful one animates the map to that point at zoom 14 with no
     * rotation. A null result, or one without a location, is ignored without any message.
     */
    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    RalrolixToast.showShort("未检索到该地理位置信息");
                    return;
                }
                double latitude = geoCodeResult.getLocation().latitude;
                double longitude = geoCodeResult.getLocation().longitude;

                LatLng gro = new LatLng(latitude, longitude);
                LogUtils.i("GRO:" + gro.latitude, gro.longitude + "");
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(gro).zoom(14f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        // Only forward lookups are started in this class, so there is nothing to handle here.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        }
    };

    /**
     * A new instance is created on each initGeoFunction call, replacing the reference. onDestroy
     * destroys whichever instance is held at that point.
     */
    protected GeoCoder mCoder;

    /**
     * Opens the full map page for one place. A null or empty distance selects the overload without
     * a distance argument, and every call in this class passes "", so that overload is the one
     * used.
     */
    private void go2PMap(String name, String address, String coordinate, String distance) {
        if (!TextUtils.isEmpty(distance)) {
            MapPeripheryActivity.startTo(
                    getActivity(),
                    name,
                    address, coordinate, distance);
        } else {
            MapPeripheryActivity.startTo(
                    getActivity(),
                    name, address,
                    coordinate);
        }

    }

    /**
     * Fills the estate header and connects every route to the full map for a second-hand or rental
     * estate. The listeners capture this result. setOnMapClickListener and setOnClickListener
     * replace earlier listeners, while addOnTabSelectedListener adds one more on each call. It
     * ends by starting the default subway search and centring the map.
     */
    public void notifyEstateBaseData(EstateSecondHandBeen result) {
        if (result == null) return;
        // Factories (type 4) leave the address label and marker at their current visibility; other
        // types show the estate name and marker.
        if (viewDelegate.propertyType != 4) {
            mapAddress.setText(result.getName());
            mapAddress.setVisibility(View.VISIBLE);
            mapMarker.setVisibility(View.VISIBLE);
        }
        intentEstateSecondHandBeen = result;
        mPropertySaleName.setText(result.getName());
        //二手房
        if (getSaleRentType() == ShopDetailActivity.SECOND_HAND) {
            mTvSaleCountOnline.setText(
                    TextUtils.isEmpty(result.getSellCountLabel()) ? "在售:未知" : "在售:" + result.getSellCountLabel()
            );

            mTvUnitPricePerMonth.setText(
                    TextUtils.isEmpty(result.getPriceRangeLabel()) ? "未知" : result.getPriceRangeLabel()
            );
        }
        //租房
        if (getSaleRentType() == ShopDetailActivity.RENT) {
            mTvSaleCountOnline.setText(
                    TextUtils.isEmpty(result.getRentCountLabel()) ? "在售:未知" : "在售:" + result.getRentCountLabel()
            );

            mTvUnitPricePerMonth.setText(
                    TextUtils.isEmpty(result.getRentPriceRangeLabel()) ? "未知" : result.getRentPriceRangeLabel()
            );
        }
        // Replaces the toast listener from container_mid_init. The estate id comes from mListData
        // and the bean from the field, both read at tap time.
        mTvCheckGroupMore.setOnClickListener(view ->
                EstateDetailsActivity.startTo(
                        getActivity(),
                        String.valueOf(mListData.getEstateId()),
                        intentEstateSecondHandBeen,
                        mListData
                ));
        // Any tap on the gesture-free map opens the full map page for this estate. Taps on a map
        // point of interest do nothing.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                go2PMap(
                        result.getName(),
                        result.getAddress(),
                        result.getCoordinate(),
                        ""
                );
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        mapMarker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                go2PMap(
                        result.getName(),
                        result.getAddress(),
                        result.getCoordinate(),
                        ""
                );
            }
        });
        mapAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                go2PMap(result.getName(), result.getAddress(), result.getCoordinate(), "");
            }
        });
        // Searches around the estate coordinate using the tab's text as the category, and swaps in
        // a new NearbyAdapter labelled with that text. The callback must return a value, so it
        // returns null.
        mTabLayoutMapOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PoiUtil.INSTANCE.doPoiSearch(result.getCoordinate(),
                        tab.getText().toString(),
                        poiInfoList -> {
                            nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfoList, tab.getText().toString()));
                            return null;
                        });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab repeats its search, which refreshes the nearby list.
                if (tab.isSelected()) {
                    PoiUtil.INSTANCE.doPoiSearch(result.getCoordinate(),
                            tab.getText().toString(),
                            poiInfoList -> {
                                nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfoList, tab.getText().toString()));
                                return null;
                            });
                }
            }
        });
        viewDelegate.mSdTC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2PMap(result.getName(), result.getAddress(), result.getCoordinate(), "");
            }
        });
        //请求地铁数据，默认选中地铁
        PoiUtil.INSTANCE.doPoiSearch(result.getCoordinate(), "地铁", poiInfoList -> {
            nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfoList, "地铁"));
            return null;
        });
        // Runs after all listeners are in place. When the coordinate is missing parts or has a
        // zero integer part, this may start an asynchronous geocode, so the map can move later.
        setMap(result.getCoordinate(), result.getAddress());
    }

    /**
     * A null or empty list returns at once, leaving the agent and question blocks as they were.
     * Each call adds another divider decoration built with the current item count. The ask input
     * and ask button both open a chat with the first agent through viewDelegate.
     */
    public void notifyAgentList(List<AgentBeen> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        agentContainer.setVisibility(View.VISIBLE);
        questionsContainer.setVisibility(View.VISIBLE);
        mRecyclerAgentList.addItemDecoration(
                new LineDividerItemDecoration(getActivity(), result.size())
        );
        viewDelegate.notifyAgentListData(result);
        tvAskInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDelegate.goFirstAgentConversation();
            }
        });
        btnAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDelegate.goFirstAgentConversation();
            }
        });
        viewDelegate.setRentListHeader(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rent list header starts a conversation with the first agent only. It passes
                // 9 and whether getOsmosisState() equals 0, plus that agent's contact fields and
                // the current listing.
                AgentBeen data = result.get(0);
                viewDelegate.startConversation(
                        getActivity(),
                        9,
                        data.getOsmosisState() == 0,
                        data.getImAccount(),
                        data.getName(),
                        data.getUserId(),
                        data.getPhonenumber(),
                        mListData
                );
            }
        });
    }

    /**
     * Passes the list on unchanged. The question recycler it fills was set up in onViewCreated.
     */
    public void notifyQuestionList(List<QuestionBeen> list) {
        viewDelegate.notifyNewDataForQuestions(list);
    }

    /**
     * The list must be non-null and modifiable, because it is streamed and then changed in place
     * before the empty check. At most one entry with the current listing's id is removed: ids [5,
     * 7] with current id 5 leave [7].
     */
    public void notifyNewDataForSimilar(List<ShoppingInfo> list) {
        if (getSaleRentType() != ShopDetailActivity.BUY) {
            helpSale.setVisibility(View.VISIBLE);
        }
        //过滤掉相同房源
        list.stream().filter(d -> d.getId().equals(viewDelegate.shoppingInfo.getId()))
                .findAny().ifPresent(list::remove);
        // When nothing is left, the first two children of the similar group are hidden if they
        // exist; otherwise the title and recycler are shown. The delegate receives the filtered
        // list in both cases.
        if (list == null || list.isEmpty()) {
            if (mSimilarGroup.getChildCount() > 0) {
                mSimilarGroup.getChildAt(0).setVisibility(View.GONE);
            }
            if (mSimilarGroup.getChildCount() > 1) {
                mSimilarGroup.getChildAt(1).setVisibility(View.GONE);
            }
        } else {
            tvSimilarTitle.setVisibility(View.VISIBLE);
            mRecyclerSimilarHouses.setVisibility(View.VISIBLE);
        }
        viewDelegate.notifyNewDataForSimilar(list);
    }

    /**
     * 本楼盘热卖
     */
    public void notifyHotOnBuy(List<HotSale> list) {
        // hotLin becomes visible only for a BUY listing that is not a factory and whose list
        // passes ListUtil.isNotNull. The title and adapter are still set in every case, so the
        // data is bound even while hidden.
        if (viewDelegate.saleRentType == ShopDetailActivity.BUY
                && viewDelegate.propertyType != 4) {
            if (ListUtil.isNotNull(list)) {
                hotLin.setVisibility(View.VISIBLE);
            }
        }

        // The title names the property kind: 1 shops, 2 apartments, 3 offices, 4 factories, and
        // any other value gets the generic title.
        switch (viewDelegate.propertyType) {
            case 1:
                hotBasicTitle.setText("本楼盘热卖商铺");
                break;

            case 2:
                hotBasicTitle.setText("本楼盘热卖公寓");
                break;

            case 3:
                hotBasicTitle.setText("本楼盘热卖写字楼");
                break;

            case 4:
                hotBasicTitle.setText("本楼盘热卖厂房");
                break;

            default:
                hotBasicTitle.setText("本楼盘热卖");
                break;

        }
        // Reads the listing id and bottom agent from the host at tap time. The mActivity check
        // makes the tap do nothing when no activity reference is held.
        hotCheckMore.setOnClickListener(v -> {
            if (mActivity != null) {
                HotSaleListActivity.Companion.start(mActivity,
                        ((ShopDetailActivity) (mActivity)).mData.getId(),
                        ((ShopDetailActivity) (mActivity)).bottomAgent
                );
            }

        });
        HotSaleAdapter adapter = new HotSaleAdapter(list);
        hotRecycler.setAdapter(adapter);
        // Each tap opens the hot item's detail page with its house id, image URL and the host's
        // bottom agent. A null item or a missing activity reference makes the tap do nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotSale item = (HotSale) adapter.getItem(position);
                if (item != null && mActivity != null) {
                    HotDetailActivity.start(mActivity,
                            item.getHouseId(),
                            item.getImageUrl(),
                            ((ShopDetailActivity) (mActivity)).bottomAgent
                    );
                }

            }
        });
    }

    /**
     * Splits on isSale. The sale branch wires the map, nearby-place tabs and floor plans; the
     * rental branch builds the cost estimate and seek bar. Both then may centre the map, extract
     * the factory introduction, wire mSdTC2, and finally hand the result to the delegate.
     */
    public void notifyBaseInfo(BaseShopInfoBeen result, boolean isSale) {
        if (result == null) return;
        if (isSale) {
            if (viewDelegate.propertyType != 4) {
                mapAddress.setText(result.getName());
                mapAddress.setVisibility(View.VISIBLE);
                mapMarker.setVisibility(View.VISIBLE);
            }
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    go2PMap(result.getName(), result.getAddress(), result.getCoordinate(), "");
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });

            mTabLayoutMapOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PoiUtil.INSTANCE.doPoiSearch(result.getCoordinate(),
                            tab.getText().toString(),
                            poiInfoList -> {
                                nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfoList, tab.getText().toString()));
                                return null;
                            });
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if (tab.isSelected()) {
                        PoiUtil.INSTANCE.doPoiSearch(result.getCoordinate(),
                                tab.getText().toString(),
                                poiInfoList -> {
                                    nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfoList, tab.getText().toString()));
                                    return null;
                                });
                    }
                }
            });


            // Floor plans load only while the hot-house group is visible. A photo group whose name
            // contains the floor-plan word is picked, and an empty URL list leaves the strip as it
            // was. getPhotoList must be non-null here.
            if (mHotHouseGroup.getVisibility() == View.VISIBLE) {
                Optional<BaseShopInfoBeen.PhotoListBean> first = result.getPhotoList().stream().filter(photo ->
                        photo.getName().contains("户型图")).findAny();
                if (first.isPresent()) {
                    BaseShopInfoBeen.PhotoListBean photoListBean = first.get();
                    List<String> urls = photoListBean.getUrls();
                    if (urls.size() == 0) {

                    } else {
                        BaseQuickAdapter<String, BaseViewHolder> adapter = (BaseQuickAdapter<String, BaseViewHolder>) recyclerHotHouseLayout.getAdapter();
                        adapter.setNewData(urls);
                    }
                }

            }
        }
        //租房
        else {

            // For rentals, factories hide the address and marker, and other types keep their
            // current visibility. That visibility later decides whether the map is centred.
            if (viewDelegate.propertyType == 4) {
                mapAddress.setVisibility(View.GONE);
                mapMarker.setVisibility(View.GONE);
            }

            // The label's first number serves as the monthly rent. The estimate in this block
            // assumes one month; the seek bar below recomputes it for other counts.
            String priceLabel = result.getPriceLabel();


            if (!TextUtils.isEmpty(priceLabel)) {

                List<String> numberList = RalrolixUtil.matchesNumberInString(priceLabel);

                // A label without digits shows no rent cost; the seek-bar listener, map, POI
                // search, factory intro and viewDelegate.notifyBaseInfo below are still set.
                if (numberList == null || numberList.isEmpty()) {
                    numberList = new ArrayList<>();
                }

                Optional<String> first = numberList.stream().filter(d -> !d.isEmpty()).findAny();

                if (first.isPresent()) {

                    // monthPrice takes the first non-empty number from getRentRentDeposit and
                    // stays 0 when that text is empty or starts with "0". depositPrice takes the
                    // label's first non-empty number. Float.parseFloat throws on text it cannot
                    // read as a number.
                    float monthPrice = 0;
                    if (!TextUtils.isEmpty(result.getRentRentDeposit()) && !result.getRentRentDeposit().startsWith("0")) {
                        List<String> myMonthNumbers = RalrolixUtil.matchesNumberInString(result.getRentRentDeposit());
                        if (myMonthNumbers != null) {
                            List<String> myList = myMonthNumbers.stream().filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.toList());
                            if (myList.size() != 0) {
                                monthPrice = Float.parseFloat(myList.get(0));
                            }

                        }
                    }
                    float depositPrice = Float.parseFloat(first.get());
                    //租房成本
                    float price = (depositPrice + monthPrice) / 10000.0F;

                    new StyleBuilder()
                            .addTextStyle("租房成本预估 ")
                            .textColor(getActivity().getColor(R.color.text_color_333))
                            .textSize(getResources().getDimensionPixelSize(R.dimen.font_60px))
                            .commit()
                            .addTextStyle(String.valueOf(price))
                            .textColor(getActivity().getColor(R.color.red_goodNews))
                            .textSize(getResources().getDimensionPixelSize(R.dimen.font_60px))
                            .commit()
                            .addTextStyle(" 万")
                            .textColor(getActivity().getColor(R.color.text_color_333))
                            .textSize(getResources().getDimensionPixelSize(R.dimen.wh_42px))
                            .commit()
                            .show(tvRent1);


                    // The deposit segment appears only when the extracted list is non-null and its
                    // first entry is not "0"; this assumes the list is non-empty. Its number is
                    // shown in red, followed by the deposit text with every occurrence of that
                    // number removed, so "2000元" splits into "2000" and "元".
                    StyleBuilder build = new StyleBuilder();
                    List<String> numbers = RalrolixUtil.matchesNumberInString(result.getRentRentDeposit());


                    if (numbers != null && !numbers.get(0).equals("0")) {
                        build.addTextStyle("押金：")
                                .textColor(getActivity().getColor(R.color.text_color_999))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                .commit();
                        build.addTextStyle(numbers.get(0))
                                .textColor(getActivity().getColor(R.color.red_goodNews))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit();
                        build.addTextStyle(result.getRentRentDeposit().replace(numbers.get(0), ""))
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit();
                        build.addTextStyle("，")
                                .textColor(getActivity().getColor(R.color.text_color_999))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                .commit();
                    }


                    build.addTextStyle("月租金 ")
                            .textColor(getActivity().getColor(R.color.text_color_999))
                            .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                            .commit();

                    // The rent segment colours the label's first non-empty number red and the rest
                    // dark. A label with no usable numbers is shown dark in full, and a null list
                    // shows the whole label in red.
                    List<String> usableNumbers = RalrolixUtil.matchesNumberInString(priceLabel);

                    if (usableNumbers != null) {
                        List<String> myList = usableNumbers.stream().filter(z -> !TextUtils.isEmpty(z)).collect(Collectors.toList());
                        if (myList.size() == 0) {
                            build.addTextStyle(priceLabel)
                                    .textColor(getActivity().getColor(R.color.text_color_333))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.wh_42px))
                                    .commit();
                        } else {
                            build.addTextStyle(myList.get(0))
                                    .textColor(getActivity().getColor(R.color.red_goodNews))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                    .commit();
                            build.addTextStyle(priceLabel.replace(myList.get(0), ""))
                                    .textColor(getActivity().getColor(R.color.text_color_333))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.wh_42px))
                                    .commit();
                        }
                    } else {
                        build.addTextStyle(priceLabel)
                                .textColor(getActivity().getColor(R.color.red_goodNews))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                .commit();
                    }

                    build.show(tvRent2);

                    // The formula text uses a fixed multiplier of 1. It adds the deposit part
                    // under the same condition as tvRent2, and additionally requires the deposit
                    // text to be non-empty.
                    StyleBuilder detail = new StyleBuilder().addTextStyle("（月租金*")
                            .textColor(getActivity().getColor(R.color.text_color_333))
                            .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                            .commit();

                    if (!TextUtils.isEmpty(result.getRentRentDeposit()) && numbers != null && !numbers.get(0).equals("0")) {
                        detail.addTextStyle("1")
                                .textColor(getActivity().getColor(R.color.red_goodNews))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit()
                                .addTextStyle(" + 押金: ")
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit()
                                .addTextStyle(numbers.get(0))
                                .textColor(getActivity().getColor(R.color.red_goodNews))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit()
                                .addTextStyle(result.getRentRentDeposit().replace(numbers.get(0), "") + "）")
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit();
                    } else {
                        detail.addTextStyle("1")
                                .textColor(getActivity().getColor(R.color.red_goodNews))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit()
                                .addTextStyle("）")
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit();
                    }
                    detail.show(tvRent3);
                }
            }
            // Recomputes all three texts with the seek bar progress as the month count. Label
            // 3500, deposit 2000 and progress 3 give (3500 × 3 + 2000) / 10000 = 1.25, and
            // progress 0 gives 0.2. Unlike the first pass, the deposit number is added whatever
            // the text starts with, and tvRent2 shows the whole deposit text in red.
            rentSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label is reread on every change, and the handler returns early when it
                    // is empty or yields no numbers, leaving the previous texts in place.
                    String priceLabel = result.getPriceLabel();


                    if (TextUtils.isEmpty(priceLabel)) {
                        return;
                    }


                    List<String> numberList = RalrolixUtil.matchesNumberInString(priceLabel);

                    if (numberList == null || numberList.isEmpty()) {
                        return;
                    }

                    Optional<String> first = numberList.stream().filter(d -> !d.isEmpty()).findAny();

                    if (first.isPresent()) {


                        float monthPrice = 0;
                        if (!TextUtils.isEmpty(result.getRentRentDeposit())) {
                            List<String> myMonthNumbers = RalrolixUtil.matchesNumberInString(result.getRentRentDeposit());
                            if (myMonthNumbers != null) {
                                List<String> myList = myMonthNumbers.stream().filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.toList());
                                if (myList.size() != 0) {
                                    monthPrice = Float.parseFloat(myList.get(0));
                                }
                            }
                        }
                        float depositPrice = Float.parseFloat(first.get());
                        //租房成本
                        float price = ((depositPrice * progress) + monthPrice) / 10000.0F;

                        new StyleBuilder()
                                .addTextStyle("租房成本预估 ")
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_60px))
                                .commit()
                                .addTextStyle(String.valueOf(price))
                                .textColor(getActivity().getColor(R.color.red_goodNews))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_60px))
                                .commit()
                                .addTextStyle(" 万")
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.wh_42px))
                                .commit()
                                .show(tvRent1);


                        StyleBuilder build = new StyleBuilder();

                        List<String> numbers = RalrolixUtil.matchesNumberInString(result.getRentRentDeposit());

                        if (numbers != null && !numbers.get(0).equals("0")) {
                            build.addTextStyle("押金：")
                                    .textColor(getActivity().getColor(R.color.text_color_999))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                    .commit();
                            build.addTextStyle(result.getRentRentDeposit())
                                    .textColor(getActivity().getColor(R.color.red_goodNews))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                    .commit();
                            build.addTextStyle("，")
                                    .textColor(getActivity().getColor(R.color.text_color_999))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                    .commit();
                        }


                        build.addTextStyle("月租金 ")
                                .textColor(getActivity().getColor(R.color.text_color_999))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                .commit();


                        List<String> usableNumbers = RalrolixUtil.matchesNumberInString(priceLabel);

                        if (usableNumbers != null) {
                            List<String> myList = usableNumbers.stream().filter(z -> !TextUtils.isEmpty(z)).collect(Collectors.toList());
                            if (myList.size() == 0) {
                                build.addTextStyle(priceLabel)
                                        .textColor(getActivity().getColor(R.color.text_color_333))
                                        .textSize(getResources().getDimensionPixelSize(R.dimen.wh_42px))
                                        .commit();
                            } else {
                                build.addTextStyle(myList.get(0))
                                        .textColor(getActivity().getColor(R.color.red_goodNews))
                                        .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                        .commit();
                                build.addTextStyle(priceLabel.replace(myList.get(0), ""))
                                        .textColor(getActivity().getColor(R.color.text_color_333))
                                        .textSize(getResources().getDimensionPixelSize(R.dimen.wh_42px))
                                        .commit();
                            }
                        } else {
                            build.addTextStyle(priceLabel)
                                    .textColor(getActivity().getColor(R.color.red_goodNews))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_42px))
                                    .commit();
                        }

                        build.show(tvRent2);

                        StyleBuilder detail = new StyleBuilder().addTextStyle("（月租金*")
                                .textColor(getActivity().getColor(R.color.text_color_333))
                                .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                .commit();
                        if (!TextUtils.isEmpty(result.getRentRentDeposit()) && numbers != null && !numbers.get(0).equals("0")) {

                            // The multiplier shown is the raw progress value, matching the factor
                            // used in the price above.
                            detail.addTextStyle("" + progress)
                                    .textColor(getActivity().getColor(R.color.red_goodNews))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                    .commit()
                                    .addTextStyle(" + 押金: ")
                                    .textColor(getActivity().getColor(R.color.text_color_333))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                    .commit()
                                    .addTextStyle(numbers.get(0))
                                    .textColor(getActivity().getColor(R.color.red_goodNews))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                    .commit()
                                    .addTextStyle(result.getRentRentDeposit().replace(numbers.get(0), "") + "）")
                                    .textColor(getActivity().getColor(R.color.text_color_333))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                    .commit();
                        } else {
                            detail.addTextStyle("" + progress)
                                    .textColor(getActivity().getColor(R.color.red_goodNews))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                    .commit()
                                    .addTextStyle("）")
                                    .textColor(getActivity().getColor(R.color.text_color_333))
                                    .textSize(getResources().getDimensionPixelSize(R.dimen.font_48px))
                                    .commit();
                        }
                        detail.show(tvRent3);
                    }


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // The map is centred and the default subway search runs only if the address label is
        // visible at this point. That depends on the branch above and on any earlier call or the
        // layout's default.
        if (mapAddress.getVisibility() == View.VISIBLE) {
            setMap(result.getCoordinate(), result.getAddress());
            //请求地铁数据，默认选中地铁
            PoiUtil.INSTANCE.doPoiSearch(result.getCoordinate(), "地铁", poiInfoList -> {
                nearbyRcv.setAdapter(new NearbyAdapter((List<PoiInfo>) poiInfoList, "地铁"));
                return null;
            });
        }

        // The factory introduction entry is removed from the info list before
        // viewDelegate.notifyBaseInfo runs at the end, so the list passed on no longer contains
        // it. Every entry's label must be non-null for the contains test.
        if (result.getBaseInfo() != null
                && result.getBaseInfo().getInfoList() != null
                && !result.getBaseInfo().getInfoList().isEmpty()) {

            String value;
            //找到InfoList中Label包含"厂房介绍"的数据
            Optional<BaseShopInfoBeen.BaseInfoBean.InfoListBean> optional1 =
                    result.getBaseInfo().getInfoList().stream()
                            .filter(d -> d.getLabel().contains("厂房介绍"))
                            .findAny();
            if (optional1.isPresent()) {
                BaseShopInfoBeen.BaseInfoBean.InfoListBean bean = optional1.get();
                value = bean.getValue();
                result.getBaseInfo().getInfoList().remove(bean);
                // A value longer than 20 characters shows its first 20 characters plus "..." after
                // two leading spaces, so a 50-character text shows 20 characters and then "...".
                // Tapping toggles between full and short text by comparing tvExpress's current
                // text with the expand marker. Texts of 20 characters or fewer show in full, and
                // no toggle is attached.
                if (value.length() > 20) {
                    brief = "  " + value.substring(0, 20) + "...";
                    tvFactoryIntroduceInfo.setText(brief);
                    tvExpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tvExpress.getText().toString().equals("【展开】")) {
                                tvFactoryIntroduceInfo.setText("  " + value);
                                tvExpress.setText("【收起】");
                            } else {
                                tvFactoryIntroduceInfo.setText(brief);
                                tvExpress.setText("【展开】");
                            }
                        }
                    });
                } else {
                    tvFactoryIntroduceInfo.setText("  " + value);
                }
            }
        }

        // Replaces any listener that notifyEstateBaseData set on the same view, pointing it at
        // this result.
        viewDelegate.mSdTC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2PMap(result.getName(), result.getAddress(), result.getCoordinate(), "");
            }
        });
        // Called last, so the delegate sees the info list without the factory introduction entry.
        viewDelegate.notifyBaseInfo(result);
    }


    /**
     * The coordinate splits into longitude at index 0 and latitude at index 1, both parsed as
     * floats, so both parts must be numeric or parsing throws before any fallback. If either part
     * has a fraction and an integer part starting with "0", such as "0.0", or the split does not
     * give exactly two parts, the address is geocoded instead. An empty coordinate leaves the map
     * unchanged; a valid one centres it at zoom 14 without animation.
     */
    private void setMap(String coordinate, String address) {
        if (!TextUtils.isEmpty(coordinate)) {
            List<String> list = ListUtil.dividerString(coordinate);
            if (list != null && list.size() == 2) {
                LatLng gro = new LatLng(Float.parseFloat(list.get(1)), Float.parseFloat(list.get(0)));
                String[] latitude = list.get(1).split("\\.");
                String[] longitude = list.get(0).split("\\.");
                if (latitude.length > 1 && latitude[0].startsWith("0")) {
                    initGeoFunction(address);
                    return;
                } else if (longitude.length > 1 && longitude[0].startsWith("0")) {
                    initGeoFunction(address);
                    return;
                }
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(gro).zoom(14f);
                builder.rotate(0);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } else {
                initGeoFunction(address);
            }
        }
    }

    /**
     * Creates a new geocoder and reads the city from LocationBox. An empty city sends no request,
     * so the map stays where it is. Otherwise the city is prepended when the address lacks it, so
     * city "C" and address "D" give "CD", and the address must be non-null.
     */
    private void initGeoFunction(String address) {
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        String city = LocationBox.getInstance().getGlobalLocCity();

        if (!TextUtils.isEmpty(city)) {
            if (!address.contains(city)) {
                address = city + address;
            }
            mCoder.geocode(
                    new GeoCodeOption()
                            .city(city)
                            .address(address)
            );

        }
    }

    /**
     * The map view is resumed before super and, in onPause, paused before super. The null checks
     * make both calls do nothing once onDestroy has cleared the field.
     */
    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    /**
     * Switches off my-location and clears the map's click and render-mode listeners before the
     * references are set to null, then destroys the map view and the geocoder. PoiUtil.INSTANCE is
     * a shared object, and its onDestroy is called here as well.
     */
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
