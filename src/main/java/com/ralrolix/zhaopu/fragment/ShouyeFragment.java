/*
 * Builds and fills a home screen: a collapsing app bar holding a banner, a four-column category
 * grid, a horizontal strip of entries, three hot ad slots, a live-video row and a row of tab
 * chips, with a two-column staggered list of listings below it. onViewCreated finds the views,
 * wires pull-to-refresh and the adapters, and then asks a ShouyeModel for data. The model answers
 * through the HomeInterface callbacks, and each callback fills one section. mainInfoList is shared
 * between onHouse and MainAdapter, and IS_CLICK_FOLD_BUTTON records whether a tab click started
 * the pending list load. An app bar offset listener, attached in onResume and removed in onPause,
 * fades the top bar from transparent to white, and a sticky SelectCity event triggers a reload
 * when the city name changes.
 */
package com.ralrolix.zhaopu.fragment;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.LiveMainActivity;
import com.ralrolix.zhaopu.activity.OrderLiveActivity;
import com.ralrolix.zhaopu.activity.SearchActivity;
import com.ralrolix.zhaopu.activity.SelectAddressActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.ShoppingListActivity;
import com.ralrolix.zhaopu.activity.VideoLiveActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.adapter.HomeHeaderAdapter;
import com.ralrolix.zhaopu.adapter.LiveMainAdapter;
import com.ralrolix.zhaopu.adapter.MainAdapter;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.LiveMainData;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.MainInfo;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.been.SelectCity;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.CityChangeListener;
import com.ralrolix.zhaopu.interfaces.HomeInterface;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.model.LabelModel;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.model.ShouyeModel;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;
import com.ralrolix.zhaopu.util.DensityUtils;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;
import com.ralrolix.zhaopu.util.UIUtils;
import com.ralrolix.zhaopu.view.BannerIndicatorView;
import com.ralrolix.zhaopu.view.HorizontalScrollViewIndicatorView;
import com.ralrolix.zhaopu.view.ObservableHorizonScrollView;
import com.ralrolix.zhaopu.view.statuslayout.OnRetryActionListener;
import com.ralrolix.zhaopu.view.statuslayout.StatusLayoutManager;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@Deprecated
public class ShouyeFragment extends Fragment implements View.OnClickListener, HomeInterface {
    /**
     * Top-row categories (bizType "0") from the last onMainItem call. It is static, so it outlives
     * any one fragment instance, and onClick reads it for the map buttons.
     */
    public static List<GridHeaderBean> mTopHeaderData;
    private AppBarLayout appBarLayout;
    private View contentView;
    private CoordinatorLayout coordinator;
    /**
     * Scroll distance, in pixels, over which the top bar fades in. initView recomputes it once the
     * context and status bar height are known.
     */
    int totalHeight = ConvertUtils.dp2px(200);
    protected RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    Context mContext;
    protected LinearLayout titleBar;
    protected TextView cityTv;
    ImageView cityIv;
    protected TextView mapTv;
    protected ImageView mapIv;
    StaggeredGridLayoutManager layoutManager;
    ShouyeModel model;
    protected LinearLayout searchLin;
    protected TextView searchTv;
    BannerIndicatorView indicator;
    BGABanner banner;
    BGABanner.Adapter bannerAdapter;
    LinearLayout liveLin;
    ImageView backToTop;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Built once when the field is initialised. onResume adds this same instance and onPause
     * removes it, so it must stay one object for the removal to match.
     */
    AppBarLayout.OnOffsetChangedListener listener = translateSearch();
    private RecyclerView girdRcv;
    BaseQuickAdapter<GridHeaderBean, BaseViewHolder> gridAdapter;

    Toolbar toolbar;
    RelativeLayout toolRel;
    protected RoundedImageView hot1Iv;
    protected RoundedImageView hot2Iv;
    protected RoundedImageView hot3Iv;

    HorizontalScrollViewIndicatorView scrollViewIndicator;//加载HorizontalScrollViewIndicatorView对象
    private ObservableHorizonScrollView scrollView;//加载ObservableHorizonScrollView对象
    protected LinearLayout horizonLin;
    private LinearLayout hotLin;
    /**
     * Shared click handler for the icon and title views that initScrollView builds. Each of those
     * views carries its GridHeaderBean as its tag, and the handler returns early once the fragment
     * is detached.
     */
    View.OnClickListener mSubListener = v -> {
        if (mContext == null) {
            return;
        }
        GridHeaderBean gridHeaderBean = (GridHeaderBean) v.getTag();
        List<String> split = ListUtil.dividerString(gridHeaderBean.getLink());
        if (ListUtil.isNotNull(split)) {
            if (split.size() > 1) {
                String sel = split.get(1);
            }
        }
    };
    /**
     * The one list backing MainAdapter. onHouse clears it or appends to it in place and hands this
     * same list to the adapter, so the adapter's positions always match its indices.
     */
    List<MainInfo> mainInfoList = new ArrayList<>();
    RecyclerView liveRecyclerView;
    LiveMainAdapter liveMainAdapter;
    TextView videoMore;
    protected RecyclerView headRcv;
    /**
     * Spacing decoration currently attached to headRcv. It is kept so onMainItem can remove it
     * before adding one sized for the new chip count; otherwise each reload would stack another
     * decoration.
     */
    RecyclerView.ItemDecoration decoration = null;
    /**
     * True only while a tab-chip click is driving the list load. Pull-to-refresh, load-more and a
     * city change reset it to false, and onHouse collapses the app bar on a first page only when
     * it is true.
     */
    Boolean IS_CLICK_FOLD_BUTTON = false;//是否点击了折叠

    /**
     * The listener is told onCityChange at the end of every onMainItem call, whether or not the
     * list was empty. onDestroy clears it.
     */
    public void setCityChangeListener(CityChangeListener listener) {
        mListener = listener;
    }

    CityChangeListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach until detach. The methods that check it for null do nothing when a
        // network callback arrives after the fragment has left its activity.
        this.mContext = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }


    //adapter
    MainAdapter mainAdapter;//list
    HomeHeaderAdapter headerAdapter;//顺序

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the StatusLayoutManager built in onViewCreated wraps this view
        // as its content layout.
        contentView = inflater.inflate(R.layout.fragment_shouye, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be created again for the same fragment instance, so any earlier model is
        // torn down before a new one is bound to this fragment.
        if (model != null) {
            model.onDestroy();
        }
        model = new ShouyeModel(this);
        // Order matters: initView finds recyclerView and headRcv, which initAdapter then needs,
        // and the first getData call comes last so its callbacks find the adapters in place.
        initView(view);
        initRefresh(view);
        initAdapter();
        model.getData(true);
        // The guard stops a second registration when the view is recreated, because EventBus
        // throws if the same subscriber registers twice. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Retry reloads with the refresh flag and puts the content layout back at once, without
        // waiting for the result.
        statusLayoutManager = StatusLayoutManager.newBuilder(mContext)
                .setContentLayout(contentView)
                .setEmptyLayout(R.layout.layout_empty)
                .setErrorLayout(R.layout.layout_error)
                .setNetWorkErrorLayout(R.layout.layout_error)
                .setNetWorkPoorLayout(R.layout.layout_error)
                .setRetryViewId(R.id.action_retry)
                .setOnStatusLayoutChangedListener(it -> {
                })
                .setOnRetryActionListener(new OnRetryActionListener() {
                    @Override
                    public void onRetryAction(View view) {
                        model.getData(true);
                        statusLayoutManager.restoreLayout();
                    }

                    @Override
                    public void onBackAction(View view) {

                    }
                })
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds the fade listener only while the fragment is resumed, so status bar flags are not
        // changed on the host window while this page is in the background.
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(listener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(listener);
        }
    }

    @Override
    public void onClick(View v) {
        if (mContext == null) {
            return;
        }
        if (v.getId() == R.id.search_lin) {
            SearchActivity.startTo(mContext);
        } else if (v.getId() == R.id.city_tv || v.getId() == R.id.city_iv) {
            SelectAddressActivity.startTo(((AppCompatActivity) mContext));
        } else if (v.getId() == R.id.map_iv || v.getId() == R.id.map_tv) {
            if (ShouyeFragment.mTopHeaderData != null && ShouyeFragment.mTopHeaderData.isEmpty()) {
                RalrolixToast.showShort("数据获取失败");
                return;
            }
        } else if (v.getId() == R.id.hot1_iv) {
            // Each hot image carries its ad under its own tag key, set by onHot. The tag is null
            // when the last response had no ad for that slot, and then the click does nothing.
            NewAdBean newAdBean = (NewAdBean) v.getTag(R.id.hot1tag);
            if (newAdBean != null) {
                WebBrowseActivity.startWithShare(mContext, "", newAdBean.getAdContentUrl(), newAdBean.getCityId() + "", newAdBean.getAdImgUrl());
            }
        } else if (v.getId() == R.id.hot2_iv) {
            NewAdBean newAdBean = (NewAdBean) v.getTag(R.id.hot2tag);
            if (newAdBean != null) {
                WebBrowseActivity.startWithShare(mContext, "", newAdBean.getAdContentUrl(), newAdBean.getCityId() + "", newAdBean.getAdImgUrl());
            }
        } else if (v.getId() == R.id.hot3_iv) {
            NewAdBean newAdBean = (NewAdBean) v.getTag(R.id.hot3tag);
            if (newAdBean != null) {
                WebBrowseActivity.startWithShare(mContext, "", newAdBean.getAdContentUrl(), newAdBean.getCityId() + "", newAdBean.getAdImgUrl());
            }
        } else if (v.getId() == R.id.video_more) {
            LiveMainActivity.startTo(mContext);
        }
    }

    private void initView(View view) {
        if (mContext == null) {
            return;
        }
        // Keeps the indicator bar in step with the horizontal strip by passing each scroll
        // change's dx to it.
        scrollViewIndicator = (HorizontalScrollViewIndicatorView) view.findViewById(R.id.scrollView_indicator);
        scrollView = (ObservableHorizonScrollView) view.findViewById(R.id.hscrollView);
        scrollView.setScrollViewListener(new ObservableHorizonScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHorizonScrollView scrollView, int x, float dx) {
                scrollViewIndicator.setScrollX(dx);
            }

        });
        titleBar = view.findViewById(R.id.title_bar);
        cityTv = view.findViewById(R.id.city_tv);
        cityIv = view.findViewById(R.id.city_iv);
        cityIv.setOnClickListener(this);
        cityTv.setOnClickListener(this);
        mapTv = view.findViewById(R.id.map_tv);
        mapIv = view.findViewById(R.id.map_iv);
        mapIv.setOnClickListener(this);
        mapTv.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        coordinator = view.findViewById(R.id.coordinator);
        appBarLayout = view.findViewById(R.id.appbar);
        // Two vertical spans. GAP_HANDLING_NONE stops the layout manager from moving items between
        // spans to close gaps, so cards keep their column while scrolling.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        GridDividerDecoration decoration = new GridDividerDecoration(mContext.getResources().getDimensionPixelSize(R.dimen.wh_48px), true);
        decoration.setStartFrom(0);
        decoration.setEndFromSize(1);
        recyclerView.addItemDecoration(decoration);
        searchLin = view.findViewById(R.id.search_lin);
        searchLin.setOnClickListener(this);
        searchTv = view.findViewById(R.id.search_tv);
        indicator = view.findViewById(R.id.indicator);
        banner = view.findViewById(R.id.banner);
        // The library's own indicator is hidden. BannerIndicatorView is moved from onPageSelected
        // instead.
        banner.setIndicatorVisibility(false);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binds each banner page by loading its image and storing its NewAdBean as the view tag,
        // so the click handler reads the ad back from the clicked view.
        bannerAdapter = new BGABanner.Adapter<View, NewAdBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, NewAdBean model, int position) {
                ImageView imageView = itemView.findViewById(R.id.image_iv);
                Glide.with(mContext).load(RalrolixUtil.getRealImgUrl(model.getAdImgUrl())).dontAnimate().into(imageView);
                itemView.setTag(model);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewAdBean newAdBean = (NewAdBean) v.getTag();
                        // A remark of "1" means adContentUrl holds a ShoppingInfo serialised as
                        // JSON, which is parsed and opened in ShopDetailActivity. Any other remark
                        // treats it as a web address. An empty adContentUrl does nothing in either
                        // case.
                        if (newAdBean.getRemark().equals("1")) {
                            if (!TextUtils.isEmpty(newAdBean.getAdContentUrl())) {
                                ShoppingInfo shoppingInfo = GsonUtils.fromJson(newAdBean.getAdContentUrl(), ShoppingInfo.class);
                                ShopDetailActivity.startTo(mContext, shoppingInfo);
                            }
                        } else {
                            if (!TextUtils.isEmpty(newAdBean.getAdContentUrl())) {
                                WebBrowseActivity.startWithShare(mContext, "", newAdBean.getAdContentUrl(), newAdBean.getCityId() + "", newAdBean.getAdImgUrl());
                            }
                        }
                    }
                });
            }
        };
        banner.setAdapter(bannerAdapter);
        toolbar = view.findViewById(R.id.toolbar);
        toolRel = view.findViewById(R.id.tool_rel);
        backToTop = view.findViewById(R.id.back_to_top);
        // Both steps are needed: the header lives in the app bar, so it must be expanded as well
        // as the list being scrolled to position 0.
        backToTop.setOnClickListener(v -> {
            appBarLayout.setExpanded(true, true);
            recyclerView.smoothScrollToPosition(0);
        });

        girdRcv = view.findViewById(R.id.gird_rcv);
        // Four columns. getHeadGridAdapter hides the divider on every fourth cell based on this
        // same count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        girdRcv.setLayoutManager(gridLayoutManager);
        girdRcv.setFocusable(false);
        girdRcv.setFocusableInTouchMode(false);
        gridAdapter = getHeadGridAdapter();
        girdRcv.setAdapter(gridAdapter);
        // Fires for content_gv, which convert registers as a child click. An empty link shows a
        // toast and stops; otherwise the bean opens ShoppingListActivity.
        gridAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            GridHeaderBean dataBean = (GridHeaderBean) adapter.getItem(position);
            if (dataBean == null) {
                return;
            }
            if (TextUtils.isEmpty(dataBean.getLink())) {
                ToastUtils.showShort("跳转链接为空");
                return;
            }
            ShoppingListActivity.startTo(mContext, dataBean);

            List<String> split = ListUtil.dividerString(dataBean.getLink());
            if (ListUtil.isNotNull(split)) {
                if (split.size() > 1) {
                    String sel = split.get(1);
                }
                if (split.size() > 2) {
                    String proType = split.get(2);
                }
            }
        });
        hotLin = view.findViewById(R.id.hot_lin);
        hot1Iv = view.findViewById(R.id.hot1_iv);
        hot1Iv.setOnClickListener(this);
        hot2Iv = view.findViewById(R.id.hot2_iv);
        hot2Iv.setOnClickListener(this);
        hot3Iv = view.findViewById(R.id.hot3_iv);
        hot3Iv.setOnClickListener(this);
        // Horizontal row of tab chips, backed by headList through initHeaderAdapter.
        headRcv = view.findViewById(R.id.head_rcv);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        headRcv.setLayoutManager(horizontalLayoutManager);

        horizonLin = (LinearLayout) view.findViewById(R.id.horizon_lin);
        // Clears any views from the layout file so that only the entries built by initScrollView
        // appear in the strip.
        horizonLin.removeAllViews();

        // Shows the saved city name straight away, before any network reply. onEvent replaces it
        // when a SelectCity event arrives.
        String cityName = UserModel.getSavedCityName();
        if (!TextUtils.isEmpty(cityName)) {
            if (cityTv != null) {
                cityTv.setText(cityName);
            }
        }
        scrollListener();


        liveLin = view.findViewById(R.id.live_lin);
        videoMore = view.findViewById(R.id.video_more);
        liveRecyclerView = view.findViewById(R.id.live_rec);
        LinearLayoutManager liveLayoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        liveRecyclerView.setLayoutManager(liveLayoutManager);
        // Starts with no data. onVideo fills it and shows or hides the whole live row.
        liveMainAdapter = new LiveMainAdapter(mContext, null);
        liveMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveMainData data = (LiveMainData) adapter.getItem(position);
                if (data == null) {
                    return;
                }
                // Status 0 opens the booking screen with the room, 1 plays the pull stream, 2
                // plays the recorded video URL, and any other status does nothing.
                if (data.getStatus() == 0) {
                    OrderLiveActivity.startTo(mContext, data.getId(), data.getLiveHouse());
                } else if (data.getStatus() == 1) {
                    VideoLiveActivity.startTo(mContext, data.getPullUrl(), data.getId(), data.getStatus(), data.getTitle());
                } else if (data.getStatus() == 2) {
                    VideoLiveActivity.startTo(mContext, data.getVideoUrl(), data.getId(), data.getStatus(), data.getTitle());
                }
            }
        });
        liveRecyclerView.setAdapter(liveMainAdapter);
        videoMore.setOnClickListener(this);

        // Worked example, assuming density 3, wh_192px resolving to 192 px and a 72 px status bar:
        // 200dp = 600 px, and 600 - 192 - 72 = 336 px of fade distance.
        totalHeight = ConvertUtils.dp2px(200) - mContext.getResources().getDimensionPixelSize(R.dimen.wh_192px) - ScreenUtil.getStatusBarHeight();
        // The window is laid out full screen by the offset listener, so the toolbar is padded down
        // by the status bar height to keep its content out from under the status bar.
        toolRel.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
    }

    /**
     * verticalOffset is 0 with the bar fully expanded and grows more negative as it collapses, so
     * offset counts pixels collapsed. There are three bands: transparent at 0, proportional
     * between 0 and totalHeight, and fully white beyond that. Only the last band sets
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark status icons on the white bar. Every band casts the
     * host to MainActivity and records the choice in its light_status_bar field.
     */
    private AppBarLayout.OnOffsetChangedListener translateSearch() {
        return new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset 内容相对于toolbar往上移的距离（负数）
                if (mContext == null) {
                    return;
                }

                int offset = -verticalOffset;
                if (offset <= 0) {
                    ((MainActivity) mContext).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    ((MainActivity) mContext).light_status_bar = false;
                    toolRel.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    change(0);
                } else if (offset <= totalHeight) {
                    ((MainActivity) mContext).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    ((MainActivity) mContext).light_status_bar = false;
                    // Example: with totalHeight 336 and offset 168, alpha is 0.5, the background
                    // alpha is (int)(255 * 0.5) = 127, and change(0.5) blends the colours halfway.
                    float alpha = (float) offset / (float) totalHeight;
                    toolRel.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    change(alpha);
                } else {
                    ((MainActivity) mContext).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    ((MainActivity) mContext).light_status_bar = true;
                    toolRel.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    change(1);
                }
            }
        };
    }

    /**
     * Blends three colour pairs by alpha, where 0 gives the first colour and 1 the second: city
     * and map text and icons go from white to dark, the search box tint goes from translucent
     * white to light grey, and the hint text goes from white to grey.
     */
    private void change(float alpha) {
        ArgbEvaluator evaluator = new ArgbEvaluator();

        Integer color1 = (Integer) evaluator.evaluate(
                Math.abs(alpha), Color.parseColor("#ffffff"), Color.parseColor("#222222"));
        cityTv.setTextColor(color1);
        mapTv.setTextColor(color1);
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that load the same resource.
        Drawable mCityDrawable = DrawableCompat.wrap(cityIv.getDrawable().mutate());
        DrawableCompat.setTint(mCityDrawable, color1);
        cityIv.setImageDrawable(mCityDrawable);
        Drawable mMapDrawable = DrawableCompat.wrap(mapIv.getDrawable().mutate());
        DrawableCompat.setTint(mMapDrawable, color1);
        mapIv.setImageDrawable(mMapDrawable);

        Integer color2 = (Integer) evaluator.evaluate(
                Math.abs(alpha), Color.parseColor("#4dffffff"), Color.parseColor("#F6F6F6"));
        Drawable mSearchDrawable = DrawableCompat.wrap(searchLin.getBackground().mutate());
        DrawableCompat.setTint(mSearchDrawable, color2);
        searchLin.setBackground(mSearchDrawable);

        Integer color3 = (Integer) evaluator.evaluate(
                Math.abs(alpha), Color.parseColor("#ffffff"), Color.parseColor("#AFB4B9"));
        searchTv.setTextColor(color3);
    }

    /**
     * Shows the back-to-top button only once scrolling has stopped, and hides it when the first
     * visible item of span 0 is position 0.
     */
    private void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The array length must equal the span count of 2 set in initView; the layout
                // manager fills one slot per span.
                int[] firstVisibleItemPositions = new int[2];
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPositions[0] == 0) {
                        backToTop.setVisibility(View.GONE);
                    } else {
                        backToTop.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }

    /**
     * Pull-to-refresh clears the tab flag so the new first page does not collapse the app bar,
     * reloads everything, and asks the host MainActivity's labelModel to reload its labels.
     */
    private void initRefresh(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                IS_CLICK_FOLD_BUTTON = false;
                model.getData(true);
                if (mContext != null) {
                    LabelModel labelModel = ((MainActivity) mContext).labelModel;
                    if (labelModel != null) {
                        labelModel.getLabel();
                    }
                }
            }
        });
    }

    /**
     * Each cell registers content_gv for child clicks, which drives the listener set in initView,
     * and loads its icon with a placeholder. The divider is hidden in the last column: adapter
     * positions 3 and 7 give (3+1)%4 == 0 and (7+1)%4 == 0, while position 2 keeps its divider.
     */
    private BaseQuickAdapter<GridHeaderBean, BaseViewHolder> getHeadGridAdapter() {
        return new BaseQuickAdapter<GridHeaderBean, BaseViewHolder>(R.layout.grid_header_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, GridHeaderBean item) {
                helper.addOnClickListener(R.id.content_gv);
                helper.setText(R.id.name_tv, item.getName());
                if (mContext != null) {
                    Glide.with(mContext)
                            .load(item.getIconUrl())
                            .placeholder(R.mipmap.ic_main_item_bg)
                            .error(R.mipmap.ic_main_item_bg)
                            .into((ImageView) helper.getView(R.id.img_iv));
                }
                if ((helper.getAdapterPosition() + 1) % 4 == 0) {
                    helper.setVisible(R.id.divider, false);
                } else {
                    helper.setVisible(R.id.divider, true);
                }
            }
        };
    }

    /**
     * Rebuilds the horizontal strip from scratch each time, so repeated responses never duplicate
     * entries. An empty or null list leaves the strip empty and hides the indicator with a count
     * of 0.
     */
    private void initScrollView(List<GridHeaderBean> dataBeans) {
        if (mContext == null) {
            return;
        }
        if (horizonLin != null) {
            horizonLin.removeAllViews();
            horizonLin.invalidate();
        }
        if (ListUtil.isNotNull(dataBeans)) {
            if (null != scrollViewIndicator) {
                scrollViewIndicator.setVisibility(View.VISIBLE);
                scrollViewIndicator.setCount(dataBeans.size());
            }
            // Four entries fill the screen width less two side margins. Example: a 1080 px screen
            // with wh_78px at 78 px gives (1080 - 156) / 4 = 231 px per entry; any entries past
            // four scroll sideways.
            int width = (int) ((DensityUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.wh_78px) * 2) / 4D);
            dataBeans.forEach(object -> {

                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(lllp);

                ImageView gridView = new ImageView(mContext);
                // Both the icon and the title carry the bean as their tag, because mSubListener
                // reads it from whichever of the two was tapped.
                gridView.setTag(object);
                gridView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = UIUtils.getDimen(R.dimen.wh_160px);
                params.height = UIUtils.getDimen(R.dimen.wh_160px);
                gridView.setLayoutParams(params);
                gridView.setOnClickListener(mSubListener);
                linearLayout.addView(gridView);


                Glide.with(mContext)
                        .load(object.getIconUrl())
                        .placeholder(R.drawable.main_item_oval_bg)
                        .error(R.drawable.main_item_oval_bg)
                        .into(gridView);

                TextView titleTextView = new TextView(mContext);
                titleTextView.setTag(object);
                titleTextView.setText(object.getName());
                titleTextView.setWidth(width);
                LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tlp.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.wh_24px);
                titleTextView.setLayoutParams(tlp);
                //文字颜色
                titleTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
                //文字大小
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_42px));
                //文字居中
                titleTextView.setGravity(Gravity.CENTER);
                titleTextView.setOnClickListener(mSubListener);
                linearLayout.addView(titleTextView);


                if (horizonLin != null) {
                    horizonLin.addView(linearLayout);
                    horizonLin.invalidate();
                }
            });
        } else {
            if (null != scrollViewIndicator) {
                scrollViewIndicator.setVisibility(View.GONE);
                scrollViewIndicator.setCount(0);
            }
        }
    }

    /**
     * Binds MainAdapter to mainInfoList and debounces item clicks. Items of type 1 are listings;
     * any other type is an ad, read from getAdData().
     */
    private void initAdapter() {
        if (mContext == null) {
            return;
        }

        mainAdapter = new MainAdapter(mContext, mainInfoList);
        mainAdapter.setOnItemClickListener((adapter, view, position) -> {
            RalrolixUtil.viewDebounceClick(view, v -> {
                if (mContext == null) {
                    return;
                }
                List<MainInfo> data = adapter.getData();
                if (data.get(position).getItemType() == 1) {
                    // Converts the MainInfo into a ShoppingInfo by writing it to JSON and parsing
                    // that back, which carries over the fields whose names match. The clicked view
                    // goes along to ShopDetailActivity.
                    String string = GsonUtils.toJson(adapter.getData().get(position));
                    ShopDetailActivity.startTo(getActivity(), GsonUtils.fromJson(string, ShoppingInfo.class), v);
                } else {
                    MainInfo mainInfo = (MainInfo) adapter.getItem(position);
                    if (mainInfo == null) {
                        return;
                    }
                    MainInfo.ADData adData = mainInfo.getAdData();
                    if (adData == null) {
                        return;
                    }
                    // As with the banner, remark "1" means contentUrl holds ShoppingInfo JSON;
                    // anything else opens contentUrl in WebBrowseActivity.
                    if (adData.getRemark().equals("1")) {
                        ShoppingInfo shoppingInfo = GsonUtils.fromJson(adData.getContentUrl(), ShoppingInfo.class);
                        ShopDetailActivity.startTo(getActivity(), shoppingInfo);
                    } else {
                        WebBrowseActivity.startWithShare(mContext, "", adData.getContentUrl(), adData.getCityId(), adData.getImgUrl());
                    }
                }
            });
        });
        mainAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recyclerView.setAdapter(mainAdapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        // Load-more clears the tab flag, so an appended page never collapses the app bar, and asks
        // the model for the next page.
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                IS_CLICK_FOLD_BUTTON = false;
                model.getHouseList(false, true, -1, -1);
            }
        }, recyclerView);
        initHeaderAdapter();
    }

    List<ItemName> headList = new ArrayList<>();

    /**
     * A chip click is ignored while a refresh or load-more is running, or when the chip is already
     * selected. Otherwise it deselects the rest, selects this chip and reloads the first page
     * filtered by the chip.
     */
    private void initHeaderAdapter() {
        headerAdapter = new HomeHeaderAdapter(headList);
        headRcv.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (refreshLayout.isRefreshing()) {
                return;
            }
            if (mainAdapter != null && mainAdapter.isLoading()) {
                return;
            }
            List<ItemName> data = adapter.getData();
            ItemName itemName = data.get(position);
            if (itemName.isSelected()) {
                return;
            }

            if (ListUtil.isNotNull(data)) {
                for (int i = 0; i < data.size(); i++) {
                    if (i != position) {
                        data.get(i).setSelected(false);
                    }
                }
            }

            // The already-selected case returned above, so this toggle always selects the chip and
            // the check below always passes.
            itemName.setSelected(!itemName.isSelected());


            headerAdapter.notifyDataSetChanged();

            if (itemName.isSelected()) {
                // Set before the request so that onHouse collapses the app bar when this filtered
                // first page arrives.
                IS_CLICK_FOLD_BUTTON = true;
                MainHeadInfo headInfo = (MainHeadInfo) itemName;
                String propType = headInfo.getPropType();
                String sellOrRent = headInfo.getSellOrRent();
                if (!TextUtils.isEmpty(propType) && !TextUtils.isEmpty(sellOrRent)) {
                    // Both values came from the chip's link in onMainItem. Example: link parts "1"
                    // and "3" at indexes 1 and 2 give the call getHouseList(true, false, 1, 3).
                    // Text that is not a number makes parseInt throw.
                    int sRentType = Integer.parseInt(StringUtils.getStr(sellOrRent));
                    int pType = Integer.parseInt(StringUtils.getStr(propType));
                    model.getHouseList(true, false, sRentType, pType);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the model and drops the city listener. Unregistering here rather than in
        // onDestroyView keeps the subscription across view re-creation.
        if (model != null) {
            model.onDestroy();
        }
        mListener = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a SelectCity posted before registration is still
     * delivered when the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SelectCity cityEvent) {
        if (cityEvent != null) {
            // Reloads only when the name differs from the one shown, so re-selecting the current
            // city costs no network call. This branch casts mContext to MainActivity.
            if (!cityEvent.getCityName().equals(cityTv.getText().toString())) {
                IS_CLICK_FOLD_BUTTON = false;
                model.getData(true);
                LabelModel labelModel = ((MainActivity) mContext).labelModel;
                if (labelModel != null) {
                    labelModel.getLabel();
                }
            }
            if (cityTv != null) {
                cityTv.setText(cityEvent.getCityName());
                cityTv.requestLayout();
            }
            if (cityEvent.isNeedReLocate()) {
                LocationBox.getInstance().StartWithPermissionCheck();
            }
            // Removing the sticky event stops it from being delivered again the next time a
            // subscriber registers.
            EventBus.getDefault().removeStickyEvent(cityEvent);
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onMainItem(List<GridHeaderBean> list) {
        if (ListUtil.isNotNull(list)) {
            if (girdRcv != null) {
                girdRcv.setVisibility(View.VISIBLE);
            }

            // The comparator subtracts orderNums: items numbered 3, 1, 2 come out as 1, 2, 3.
            List<GridHeaderBean> topHeadData = list.stream().filter(x -> "0".equals(x.getBizType()))
                    .sorted((o1, o2) -> o1.getOrderNum() - o2.getOrderNum())
                    .collect(Collectors.toList());

            List<GridHeaderBean> scrollData = list.stream().filter(x -> "1".equals(x.getBizType()))
                    .sorted((o1, o2) -> o1.getOrderNum() - o2.getOrderNum())
                    .collect(Collectors.toList());
            if (ListUtil.isNotNull(headList)) {
                headList.clear();
            }
            RalrolixUtil.saveHouseType(GsonUtil.GsonString(topHeadData));
            if (ListUtil.isNotNull(topHeadData)) {
                for (int i = 0; i < topHeadData.size(); i++) {
                    GridHeaderBean gridHeaderBean = topHeadData.get(i);
                    MainHeadInfo mainHeadInfo = new MainHeadInfo();
                    // Only the first chip starts out selected, so a reload always resets the
                    // selection to it.
                    if (i == 0) {
                        mainHeadInfo.setSelected(true);
                    }
                    mainHeadInfo.setId(gridHeaderBean.getId());
                    mainHeadInfo.setBizType(gridHeaderBean.getBizType());
                    mainHeadInfo.setCityId(gridHeaderBean.getCityId());
                    mainHeadInfo.setName(gridHeaderBean.getName());
                    mainHeadInfo.setOrderNum(gridHeaderBean.getOrderNum());
                    // The link is split into parts: index 1 becomes sellOrRent and index 2 becomes
                    // propType. Shorter links leave those unset, and clicking such a chip then
                    // sends no request.
                    List<String> split = ListUtil.dividerString(gridHeaderBean.getLink());
                    if (ListUtil.isNotNull(split)) {
                        if (split.size() > 1) {
                            String sel = split.get(1);
                            mainHeadInfo.setSellOrRent(sel);
                        }
                        if (split.size() > 2) {
                            String proType = split.get(2);
                            mainHeadInfo.setPropType(proType);
                        }
                    }
                    headList.add(mainHeadInfo);
                }
            }

            if (headRcv != null) {
                headRcv.setVisibility(View.VISIBLE);
            }
            if (headerAdapter != null) {
                if (decoration != null) {
                    headRcv.removeItemDecoration(decoration);
                }

                // The spacing decoration is sized by the chip count, so it is rebuilt whenever
                // headList changes size.
                decoration = new EntrustWantSpaceItemDecoration(headList.size());
                headRcv.addItemDecoration(decoration);
                headerAdapter.notifyDataSetChanged();
            }
            if (gridAdapter != null) {
                gridAdapter.setNewData(topHeadData);
                mTopHeaderData = topHeadData;
            }

            initScrollView(scrollData);
        } else {
            RalrolixUtil.saveHouseType("");
            if (girdRcv != null) {
                girdRcv.setVisibility(View.GONE);
            }
            if (horizonLin != null) {
                horizonLin.removeAllViews();
                horizonLin.invalidate();
            }
            if (null != scrollViewIndicator) {
                scrollViewIndicator.setVisibility(View.GONE);
                scrollViewIndicator.setCount(0);
            }
            if (ListUtil.isNotNull(headList)) {
                headList.clear();
            }
            if (headerAdapter != null) {
                headerAdapter.notifyDataSetChanged();
            }
            if (headRcv != null) {
                headRcv.setVisibility(View.GONE);
            }
        }

        if (mListener != null) {
            mListener.onCityChange();
        }
    }

    @Override
    public void onHot(List<NewAdBean> beans) {

        if (mContext == null) {
            return;
        }

        hot1Iv.setTag(R.id.hot1tag, null);
        hot2Iv.setTag(R.id.hot2tag, null);
        hot3Iv.setTag(R.id.hot3tag, null);

        hot1Iv.setImageResource(R.mipmap.ic_square_item_bg);
        hot2Iv.setImageResource(R.mipmap.ic_square_item_bg);
        hot3Iv.setImageResource(R.mipmap.ic_square_item_bg);
        if (ListUtil.isNotNull(beans)) {
            if (ListUtil.isNotNull(beans)) {
                for (int i = 0; i < beans.size(); i++) {
                    if (3 == beans.get(i).getAdPosId()) {
                        hot1Iv.setTag(R.id.hot1tag, beans.get(i));
                        Glide.with(mContext)
                                .load(beans.get(i).getAdImgUrl())
                                .placeholder(R.mipmap.ic_square_item_bg)
                                .error(R.mipmap.ic_square_item_bg)
                                .into(hot1Iv);
                    } else if (4 == beans.get(i).getAdPosId()) {
                        hot2Iv.setTag(R.id.hot2tag, beans.get(i));
                        Glide.with(mContext)
                                .load(beans.get(i).getAdImgUrl())
                                .placeholder(R.mipmap.ic_square_item_bg)
                                .error(R.mipmap.ic_square_item_bg)
                                .into(hot2Iv);
                    } else if (5 == beans.get(i).getAdPosId()) {
                        hot3Iv.setTag(R.id.hot3tag, beans.get(i));
                        Glide.with(mContext)
                                .load(beans.get(i).getAdImgUrl())
                                .placeholder(R.mipmap.ic_square_item_bg)
                                .error(R.mipmap.ic_square_item_bg)
                                .into(hot3Iv);
                    }
                }
            }
        }
    }

    /**
     * pageNo == 0 时替换整个列表，否则追加到末尾
     */
    @Override
    public void onHouse(List<MainInfo> list, PageResult pageResult) {
        // Stops whichever indicator started this request, as flagged in pageResult, before
        // touching the data.
        if (pageResult.isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        if (pageResult.isLoadMore) {
            if (mainAdapter != null) {
                mainAdapter.loadMoreComplete();
            }
        }
        if (ListUtil.isNotNull(list)) {
            if (pageResult.pageNo == 0) {
                mainInfoList.clear();
            }
            // oldSize is read before addAll, so it is the start index of the new rows. Example: 20
            // rows held plus a page of 10 gives notifyItemRangeInserted(20, 10).
            int oldSize = mainInfoList.size();
            mainInfoList.addAll(list);
            if (pageResult.pageNo == 0) {
                if (mainAdapter != null) {
                    mainAdapter.setNewData(mainInfoList);
                    if (IS_CLICK_FOLD_BUTTON) {
                        // Collapses the app bar only for loads started by a tab chip, so the
                        // filtered list is in view; the list then returns to its top.
                        appBarLayout.setExpanded(false);
                    }
                    recyclerView.scrollToPosition(0);
                }
            } else {
                if (mainAdapter != null) {
                    mainAdapter.notifyItemRangeInserted(oldSize, list.size());
                }
            }
        } else {
            // An empty first page clears the list. An empty later page calls loadMoreEnd(false),
            // which ends paging so no further load-more requests fire.
            if (pageResult.pageNo == 0) {
                mainInfoList.clear();
                if (mainAdapter != null) {
                    mainAdapter.notifyDataSetChanged();
                }
            } else {
                if (mainAdapter != null) {
                    mainAdapter.loadMoreEnd(false);
                }
            }
        }
    }

    @Override
    public void onHouseError(PageResult pageResult, ApiException e) {
        if (pageResult.isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        if (pageResult.isLoadMore) {
            if (mainAdapter != null) {
                mainAdapter.loadMoreFail();
            }
        }
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onVideo(List<LiveMainData> dataBeans) {
        if (ListUtil.isNotNull(dataBeans)) {
            liveLin.setVisibility(View.VISIBLE);
            liveMainAdapter.setNewData(dataBeans);
            liveMainAdapter.setCount(dataBeans.size());
        } else {
            liveLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBanner(List<NewAdBean> list) {
        if (ListUtil.isNotNull(list)) {
            if (list.size() > 1) {
                banner.setAutoPlayAble(true);
            } else {
                banner.setAutoPlayAble(false);
            }
            banner.setData(R.layout.main_banner, list, null);
            indicator.setCount(list.size());
            if (list.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
        } else {
            banner.setAutoPlayAble(false);
            banner.setData(null);
            indicator.setCount(0);
            indicator.setVisibility(View.GONE);
        }
    }
}
