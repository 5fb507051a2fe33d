/*
 * Binds the top section of a shop detail screen to an Activity. This covers a horizontal
 * ViewPager2 of video and photo pages with a video/image toggle and page counter, price and area
 * headers titled by saleRentType, a two-column grid of base info lines inflated from a ViewStub,
 * notice buttons in BUY mode, and a GSY video player. setCommon must run first, because it looks
 * up every view and creates imageBrowseAdapter. container_top_init then fills the pager and grid
 * from a BaseShopInfoBeen, and setRentListHeader attaches the rent header that call built.
 * Playback states from both the pager adapter and mVideoPlayer fade out or restore the toggle
 * container, while page selection pauses or resumes the shared GSYVideoManager player.
 */
package com.ralrolix.zhaopu.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.EstateCheckMoreActivity;
import com.ralrolix.zhaopu.activity.HouseCheckMoreActivity;
import com.ralrolix.zhaopu.activity.ImagesBrowseListActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.adapter.DetailMultiMediaAdapter;
import com.ralrolix.zhaopu.adapter.SimilarAdapter;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.BaseShopInfoBeen;
import com.ralrolix.zhaopu.been.MultiMediaBeen;
import com.ralrolix.zhaopu.been.PhotoSubBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.CustomGSYVideoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.liushui.textstyleplus.StyleBuilder;

/**
 * Keeps the Activity and ShoppingInfo given at construction and holds public references to the
 * looked-up views, so the owning screen can reach them after setCommon.
 */
public class ViewObserverDelegate {
    protected Activity mActivity;
    protected ShoppingInfo shoppingInfo;
    public TextView mNameIv;
    public RecyclerView mRecyclerShopStatusInfo;
    public Button mBtnVideoSelect, mBtnImageSelect;
    public TextView mSdTC1,mSdTC1Sub, mSdTC2, tvTopPriceTitle, tvTopPrice, tvTopUnitPriceTitle, tvTopUnitPrice, tvTopAreaTitle, tvTopArea;
    public TextView mTvBusinessStatus;
    public RelativeLayout mRlAgentAsk;
    public ViewStub mViewStubHouseInfoSaleNew;
    public TextView checkMore;
    public ViewPager2 imageListViewPager;
    public DetailMultiMediaAdapter imageBrowseAdapter;
    public ImageView mImgPicEmptyDefault;
    public RelativeLayout videoImageBothContainer;
    public TextView tvImageCounts, tvImageCountsLabel, mTvShopNoticeMain;
    public ImageView mImageStartNotice;
    public ConstraintLayout mVideoRoot;
    //视频播放器
    public CustomGSYVideoPlayer mVideoPlayer;
    /**
     * Created at the end of initPlayer and used by the fullscreen, lock and quit-fullscreen
     * handlers to switch orientation.
     */
    public OrientationUtils orientationUtils;
    /**
     * Set by setCommon and compared with ShopDetailActivity.BUY, SECOND_HAND and RENT. A
     * propertyType of 4 hides the notice row, the check-more link and the rent header.
     */
    public int saleRentType, propertyType;
    /**
     * isPlay turns true once the player reports that it is prepared.
     */
    boolean isPlay, isPause;
    public boolean noVideo;

    //获取通知相关
    Button openSale, changePrice;
    /**
     * Focus state passed to setFocusSubButton before the BUY notice buttons exist;
     * container_top_init applies it once it finds them.
     */
    private boolean intentFocus;

    /**
     * Built by container_top_init only in RENT mode when propertyType is not 4; setRentListHeader
     * adds it to mAdapter.
     */
    private View rentHeader;
    /**
     * Adapter for the base info grid; its data is the sorted and filtered info list from
     * container_top_init.
     */
    BaseQuickAdapter<BaseShopInfoBeen.BaseInfoBean.InfoListBean, BaseViewHolder> mAdapter;
    public RecyclerView mRecyclerSimilarHouses;
    public SimilarAdapter mSimilarAdapter;
    public BaseQuickAdapter<AgentBeen, BaseViewHolder> mAgentAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> mQuestionAdapter;

    public ViewObserverDelegate(Activity activity, ShoppingInfo info) {
        this.mActivity = activity;
        this.shoppingInfo = info;
    }

    /**
     * Must run before any other method. It finds every view in contentView, sizes and wires the
     * pager, and sets header titles and listeners from saleRentType and propertyType.
     */
    public void setCommon(View contentView, int saleRentType, int propertyType) {
        this.saleRentType = saleRentType;
        this.propertyType = propertyType;
        mBtnVideoSelect = contentView.findViewById(R.id.btn_video_select);
        mBtnImageSelect = contentView.findViewById(R.id.btn_image_select);

        mNameIv = contentView.findViewById(R.id.name_iv);

        mSdTC1 = contentView.findViewById(R.id.sd_t_c_1);
        mSdTC1Sub = contentView.findViewById(R.id.sd_t_c_1_sub);
        mSdTC2 = contentView.findViewById(R.id.sd_t_c_2);

        tvTopPriceTitle = contentView.findViewById(R.id.tv_top_price_title);
        tvTopPrice = contentView.findViewById(R.id.tv_top_price);
        tvTopUnitPriceTitle = contentView.findViewById(R.id.tv_top_unit_price_title);
        tvTopUnitPrice = contentView.findViewById(R.id.tv_top_unit_price);
        tvTopAreaTitle = contentView.findViewById(R.id.tv_top_area_title);
        tvTopArea = contentView.findViewById(R.id.tv_top_area);

        mTvBusinessStatus = contentView.findViewById(R.id.tv_business_status);
        mRecyclerShopStatusInfo = contentView.findViewById(R.id.recycler_shop_status_info);
        mTvShopNoticeMain = contentView.findViewById(R.id.tv_shop_notice_main);
        mImageStartNotice = contentView.findViewById(R.id.img_start);
        mRlAgentAsk = contentView.findViewById(R.id.rl_agent_ask);

        mViewStubHouseInfoSaleNew = contentView.findViewById(R.id.view_stub_house_info_sale_new);

        imageListViewPager = contentView.findViewById(R.id.image_top_holder);
        mImgPicEmptyDefault = contentView.findViewById(R.id.img_pic_empty_default);
        videoImageBothContainer = contentView.findViewById(R.id.root_v_p_select);
        tvImageCounts = contentView.findViewById(R.id.tv_image_counts);
        tvImageCountsLabel = contentView.findViewById(R.id.tv_image_counts_label);
        mVideoRoot = contentView.findViewById(R.id.media_root);

        imageListViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The pager adapter starts empty and container_top_init appends photo items; stateChange
        // reacts to playback states reported for the video page.
        imageBrowseAdapter = new DetailMultiMediaAdapter((AppCompatActivity) mActivity, new ArrayList<>()) {
            @Override
            public void stateChange(int currentState) {
                //播放中：淡出切换按钮
                if (currentState == 2 && videoImageBothContainer.getVisibility() == View.VISIBLE) {
                    // The container is marked INVISIBLE at once, and the running animation keeps
                    // drawing it while it fades over 2200 ms.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                    alphaAnimation.setInterpolator(new AccelerateInterpolator());
                    alphaAnimation.setDuration(2200);
                    videoImageBothContainer.startAnimation(alphaAnimation);
                    videoImageBothContainer.setVisibility(View.INVISIBLE);
                }

                //暂停、出错、播放完成：重新显示切换按钮
                if ((currentState == 5 || currentState == 7 || currentState == 6)) {
                    // Only an INVISIBLE container is restored, so one set to GONE elsewhere stays
                    // hidden.
                    if (videoImageBothContainer.getVisibility() == View.INVISIBLE) {
                        videoImageBothContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        //设置 top 轮播图
        ViewGroup.LayoutParams layoutParams = imageListViewPager.getLayoutParams();
        //高约为宽的 9：16
        layoutParams.height = ScreenUtils.getAppScreenWidth() * 210 / 375;
        imageListViewPager.setLayoutParams(layoutParams);

        imageListViewPager.setAdapter(imageBrowseAdapter);

        //设置边间距
        imageListViewPager.setPageTransformer(new MarginPageTransformer((int) mActivity.getResources()
                .getDimension(R.dimen.dp_10)));
        // When item 0 is a video item, page 0 is the video and page p > 0 is image p, so position
        // 3 shows "3 / n", where n is the adapter's image count.
        imageListViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getItem(0) is checked for null, so an empty adapter falls through to the
                // images-only branch.
                if (imageBrowseAdapter.getItem(0)!=null&&imageBrowseAdapter.getItem(0).getItemType() == 1) {
                    //视频页
                    if (position != 0) {
                        //切到图片页 暂停播放视频
                        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().isPlaying()) {
                            // Leaving the video page pauses the shared player only if it is
                            // playing; returning to page 0 resumes any existing player.
                            GSYVideoManager.onPause();
                        }
                        tvImageCounts.setText(position  + " / " + imageBrowseAdapter.getItemImageCounts());
                        tvImageCounts.setVisibility(View.VISIBLE);
                        selectUIChange(false);
                        // Restores the toggle container if playback had faded it out, because
                        // image pages need the toggle.
                        if (videoImageBothContainer.getVisibility() == View.INVISIBLE) {
                            videoImageBothContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //切到视频页
                        if (GSYVideoManager.instance().getPlayer() != null) {
                            GSYVideoManager.onResume();
                        }
                        selectUIChange(true);
                        tvImageCounts.setVisibility(View.GONE);
                    }
                } else {
                    // Concatenation runs left to right, so position + 1 is added first; position 0
                    // yields "1 / n".
                    tvImageCounts.setText(position + 1 + " / " + imageBrowseAdapter.getItemImageCounts());
                }
            }
        });

        tvTopAreaTitle.setText("面积");

        // BUY mode uses reference total and average price titles and hides the business status.
        // SECOND_HAND and RENT show the status, and RENT uses the unit price slot for the payment
        // method, which container_top_init fills.
        if (saleRentType == ShopDetailActivity.BUY) {
            mRlAgentAsk.setVisibility(View.VISIBLE);
            tvTopPriceTitle.setText("参考总价");
            tvTopUnitPriceTitle.setText("参考均价");
            mTvBusinessStatus.setVisibility(View.GONE);
        } else {
            mTvBusinessStatus.setVisibility(View.VISIBLE);
            if (saleRentType == ShopDetailActivity.SECOND_HAND) {
                tvTopPriceTitle.setText("售价");
                tvTopUnitPriceTitle.setText("单价");
            }
            if (saleRentType == ShopDetailActivity.RENT) {
                tvTopPriceTitle.setText("月租金");
                tvTopUnitPriceTitle.setText("支付方式");
            }
        }
        // The shop notice row and its icon are hidden in BUY mode and for propertyType 4.
        if (saleRentType == ShopDetailActivity.BUY || propertyType == 4) {
            mTvShopNoticeMain.setVisibility(View.GONE);
            mImageStartNotice.setVisibility(View.GONE);
        }

        // The agent ask row always answers with a service-busy toast.
        mRlAgentAsk.setOnClickListener(v->{
            RalrolixToast.showShort("抱歉,服务忙,暂时未获取到经纪人!");
        });

        mBtnVideoSelect.setOnClickListener(v -> {
            selectChange(true);
        });
        mBtnImageSelect.setOnClickListener(v -> {
            selectChange(false);
        });

        // Runs on every global layout until the pager is visible, then requests one pager layout
        // and unregisters itself.
        mVideoRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (imageListViewPager.getVisibility() == View.VISIBLE) {
                    imageListViewPager.requestLayout();
                    mVideoRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Gives the chosen toggle button the checked background and clears the other to transparent;
     * both branches use the same drawable.
     */
    private void selectUIChange(boolean isVideo) {
        if (isVideo) {
            mBtnVideoSelect.setBackgroundResource(R.drawable.video_image_left_checked_shape);
            mBtnImageSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.transparent));
        } else {
            mBtnImageSelect.setBackgroundResource(R.drawable.video_image_left_checked_shape);
            mBtnVideoSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * This assumes a video item at index 0 and the first image at index 1. With zero images, the
     * pager and counters are hidden and the empty placeholder is shown. Selecting the video shows
     * the pager again and hides the placeholder.
     */
    protected void selectChange(boolean isVideo) {
        selectUIChange(isVideo);
        if (isVideo) {
            imageListViewPager.setVisibility(View.VISIBLE);
            mImgPicEmptyDefault.setVisibility(View.GONE);
            imageListViewPager.setCurrentItem(0);
        } else {
            if (imageBrowseAdapter.getItemImageCounts() == 0){
                tvImageCounts.setVisibility(View.GONE);
                tvImageCountsLabel.setVisibility(View.GONE);
                imageListViewPager.setVisibility(View.GONE);
                mImgPicEmptyDefault.setVisibility(View.VISIBLE);
            }else {
                imageListViewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Fills the pager and base info grid from info. Call it only once after setCommon, because
     * ViewStub.inflate removes the stub and a second inflate throws. Returns with nothing added
     * when getBaseInfo() is null.
     */
    protected void container_top_init(BaseShopInfoBeen info) {
        if (info.getBaseInfo()==null){
            return;
        }
        List<BaseShopInfoBeen.BaseInfoBean.InfoListBean> infoList = info.getBaseInfo().getInfoList();
        // A missing info list is treated as empty, which gives an empty grid.
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        List<PhotoSubBeen> list = new ArrayList<>();
        // Flattens each photo group into one entry per URL, labelled with the group name or a
        // default label when the name is empty; a group with three URLs yields three entries.
        info.getPhotoList().forEach(photo -> {
            photo.getUrls().forEach(s -> list.add(new PhotoSubBeen(TextUtils.isEmpty(photo.getName()) ? "图片" : photo.getName(), s)));
        });
        // Photos become item type 2 and are appended after any items already in the adapter, so a
        // video item at index 0 stays first.
        imageBrowseAdapter.addData(list.stream().map(item -> new MultiMediaBeen(2, item)).collect(Collectors.toList()));

        // Only photo items of type 2 open the browser; taps on the video page are ignored.
        imageBrowseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (((MultiMediaBeen) baseQuickAdapter.getData().get(i)).getItemType() == 2) {
                    // The browser opens with a scale-up from the centre of the tapped page,
                    // starting from a 20 by 20 pixel area.
                    ActivityOptions options =ActivityOptions.makeScaleUpAnimation(view,view.getWidth()/2,view.getHeight()/2,20,20);
                    Intent intent = new Intent(mActivity, ImagesBrowseListActivity.class);
                    // The browser receives only photo items, so the index drops by one when a
                    // video item sits at 0; tapping adapter position 2 then opens photo 1.
                    intent.putExtra("index", ((MultiMediaBeen) baseQuickAdapter.getData().get(0)).getItemType()==1?i-1:i);
                    intent.putExtra("list", (Serializable) baseQuickAdapter.getData()
                            .stream()
                            .filter(o -> ((MultiMediaBeen) o).getItemType() == 2)
                            .map(o -> ((MultiMediaBeen) o).getPhotoSubBeen())
                            .collect(Collectors.toList()));
                    mActivity.startActivity(intent,options.toBundle());
                }
            }
        });

        // ========================= 基本信息 ====================================

        View inflate = mViewStubHouseInfoSaleNew.inflate();
        // headLengthNum below counts how many sample-width characters fit in half the screen minus
        // two margins. The float difference is truncated to int and then divided by the truncated
        // measured width; for example, 477 / 40 = 11.
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_base_info);
        //2列网格列表屏幕适配
        int headLengthNum = (int) (ScreenUtils.getScreenWidth() / 2
                - mActivity.getResources().getDimension(R.dimen.wh_48px)
                - mActivity.getResources().getDimension(R.dimen.wh_15px)) / (int) RalrolixUtil.getCharacterWidth("商铺名称", mActivity.getResources().getDimension(R.dimen.font_42px));

        // Two columns; onAttachedToRecyclerView below sets the span of each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);

        // Auto-measure lets the grid take its content height; with nested scrolling off, it
        // scrolls with the enclosing layout instead of on its own.
        if (!gridLayoutManager.isAutoMeasureEnabled()) {
            gridLayoutManager.setAutoMeasureEnabled(true);
        }
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Sorts ascending by label length plus value length, so short entries come first and tend
        // to pair up in single-column cells.
        Collections.sort(infoList, (o1, o2) -> (o1.getLabel().length() + o1.getValue().length()) - (o2.getLabel().length() + o2.getValue().length()));

        // Entries with empty values are dropped after sorting; newInfo becomes the adapter's data
        // and is edited again in RENT mode.
        List<BaseShopInfoBeen.BaseInfoBean.InfoListBean> newInfo = infoList.stream().filter(item -> !TextUtils.isEmpty(item.getValue())).collect(Collectors.toList());
        mAdapter = new BaseQuickAdapter<BaseShopInfoBeen.BaseInfoBean.InfoListBean, BaseViewHolder>(R.layout.layout_simple_textview_in_shop_base_info, newInfo) {
            @Override
            protected void convert(BaseViewHolder helper, BaseShopInfoBeen.BaseInfoBean.InfoListBean item) {
                // Renders the label plus ": " in grey, followed by the value in dark text.
                TextView textView = helper.getView(R.id.tv_simple_text);
                new StyleBuilder()
                        .addTextStyle(item.getLabel() + ": ").textColor(Color.parseColor("#8993A4")).commit()
                        .addTextStyle(TextUtils.isEmpty(item.getValue()) ? Api.Options.setSpace(shoppingInfo) : item.getValue()).textColor(Color.parseColor("#172B4D")).commit().show(textView);
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Header and footer rows, an empty list and positions past the data span both
                // columns. A data item spans both when label length + value length + 2, where 2
                // covers the ": " separator, exceeds headLengthNum. With headLengthNum 11, a
                // 4-character label and a 6-character value give 12 and a full row, while a
                // 4-character value gives 10 and a half row.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if ((position >= 0 && position < getHeaderLayoutCount()) || (position < getItemCount() && position >= getItemCount() - getFooterLayoutCount())) {
                            return 2;
                        } else {
                            if (getData().isEmpty()){
                                return 2;
                            }else if (position - getHeaderLayoutCount() < getData().size()) {
                                // Subtracting getHeaderLayoutCount maps the grid position to the
                                // data index, so the rent header added later does not shift the
                                // lookup.
                                if (getData().get(position - getHeaderLayoutCount()).getLabel().length() + getData().get(position - getHeaderLayoutCount()).getValue().length() + 2 > headLengthNum) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            } else {
                                return 2;
                            }
                        }
                    }
                });
            }
        };

        //设置新盘通知
        if (saleRentType == ShopDetailActivity.BUY) {
            // In BUY mode the notice group is shown and its buttons are found here;
            // setFocusSubButton then applies any focus state stored before they existed.
            Group group = inflate.findViewById(R.id.new_shop_notice_group);
            group.setVisibility(View.VISIBLE);
            openSale = inflate.findViewById(R.id.btn_open_sale_notice);
            changePrice = inflate.findViewById(R.id.btn_price_change_notice);
            setFocusSubButton(intentFocus);
            // Both buttons act the same way. A logged-out user is asked to log in; otherwise the
            // focus of the estate id (when getEstateFlag() is 1) or the shop id is set to the
            // opposite of isStoredHouse(). mActivity must be a ShopDetailActivity here.
            changePrice.setOnClickListener(v -> {
                if (UserModel.isNoLogin()) {
                    RalrolixUtil.showNoLoginDialog(mActivity, "获取通知");
                    return;
                }
                String id = shoppingInfo.getEstateFlag() == 1 ? shoppingInfo.getEstateId() : shoppingInfo.getId();
                ((ShopDetailActivity) mActivity).getDetailBox().setFocusStateChanged(id, !((ShopDetailActivity) mActivity).isStoredHouse());
            });
            openSale.setOnClickListener(v -> {
                if (UserModel.isNoLogin()) {
                    RalrolixUtil.showNoLoginDialog(mActivity, "获取通知");
                    return;
                }
                String id = shoppingInfo.getEstateFlag() == 1 ? shoppingInfo.getEstateId() : shoppingInfo.getId();
                ((ShopDetailActivity) mActivity).getDetailBox().setFocusStateChanged(id, !((ShopDetailActivity) mActivity).isStoredHouse());
            });
            mRlAgentAsk.setVisibility(View.VISIBLE);
        }

        // For RENT with propertyType other than 4, the unit price slot shows the pay type, or "不限"
        // when it is empty. A header is also built that takes the lease period and signing time
        // entries out of the grid.
        if (saleRentType == ShopDetailActivity.RENT && propertyType != 4) {
            //出租时，单价位置显示支付方式
            tvTopUnitPrice.setText(TextUtils.isEmpty(info.getPayType()) ? "不限" : info.getPayType());

            // Inflated without a parent; it is only shown once setRentListHeader adds it as a
            // header of mAdapter.
            rentHeader = LayoutInflater.from(mActivity).inflate(R.layout.layout_rent_base_info_top, null);
            TextView tvRentPeriod = rentHeader.findViewById(R.id.tv_rent_period);
            TextView tvLookTime = rentHeader.findViewById(R.id.tv_look_time);

            // Looks for an entry whose label contains the lease-period text. If one is found, it
            // is styled into the header and removed from newInfo and the adapter is notified;
            // otherwise the header shows a slash placeholder.
            Optional<BaseShopInfoBeen.BaseInfoBean.InfoListBean> first = newInfo.stream().filter(item -> item.getLabel().contains("租期")).findAny();
            if (first.isPresent()) {
                new StyleBuilder()
                        .addTextStyle(first.get().getLabel() + ": ").textColor(mActivity.getColor(R.color.text_color_999)).textSize(mActivity.getResources().getDimensionPixelSize(R.dimen.wh_48px)).commit()
                        .addTextStyle(first.get().getValue()).textColor(mActivity.getColor(R.color.text_color_222)).textSize(mActivity.getResources().getDimensionPixelSize(R.dimen.wh_48px)).commit().show(tvRentPeriod);
                newInfo.remove(first.get());
                mAdapter.notifyDataSetChanged();
            } else {
                tvRentPeriod.setText("租期: /");
            }

            // Same handling for the signing time entry, with its own slash placeholder.
            Optional<BaseShopInfoBeen.BaseInfoBean.InfoListBean> first1 = newInfo.stream().filter(item -> item.getLabel().contains("可签时间")).findAny();
            if (first1.isPresent()) {
                new StyleBuilder()
                        .addTextStyle(first1.get().getLabel() + ": ").textColor(mActivity.getColor(R.color.text_color_999)).textSize(mActivity.getResources().getDimensionPixelSize(R.dimen.wh_48px)).commit()
                        .addTextStyle(first1.get().getValue()).textColor(mActivity.getColor(R.color.text_color_222)).textSize(mActivity.getResources().getDimensionPixelSize(R.dimen.wh_48px)).commit().show(tvLookTime);
                newInfo.remove(first1.get());
                mAdapter.notifyDataSetChanged();
            } else {
                tvLookTime.setText("看房: /");
            }

        }

        // The adapter is attached only after the RENT edits; attaching it runs
        // onAttachedToRecyclerView, which installs the span lookup on the grid manager set above.
        recyclerView.setAdapter(mAdapter);

        checkMore = inflate.findViewById(R.id.tv_check_more);
        // propertyType 4 hides the check-more link.
        if (this.propertyType==4){
            checkMore.setVisibility(View.GONE);
        }
        // BUY opens the estate more-info screen and every other mode opens the house one, both
        // with the shop id.
        checkMore.setOnClickListener(v->{
            if (saleRentType == ShopDetailActivity.BUY){
                EstateCheckMoreActivity.startTo(mActivity,shoppingInfo.getId());
            }else {
                HouseCheckMoreActivity.startTo(mActivity,shoppingInfo.getId());
            }
        });
        TextView tvBasic = inflate.findViewById(R.id.t_basic);
        // Only BUY mode renames the section title by propertyType 1 to 4, with a default for other
        // values; other modes keep the layout's title.
        if (saleRentType == ShopDetailActivity.BUY) {
            switch (this.propertyType) {
                case 1:
                    tvBasic.setText("商铺信息");
                    break;
                case 2:
                    tvBasic.setText("公寓信息");
                    break;
                case 3:
                    tvBasic.setText("写字楼信息");
                    break;
                case 4:
                    tvBasic.setText("厂房信息");
                    break;
                default:
                    tvBasic.setText("基本信息");
                    break;
            }
        }
    }

    /**
     * Run this after container_top_init, because rentHeader stays null until then and nothing
     * would be attached. It sets the same listener on four header views. Adding the header shifts
     * grid positions by one, which the span lookup offsets.
     */
    void setRentListHeader(View.OnClickListener clickListener) {
        if (saleRentType == ShopDetailActivity.RENT && propertyType != 4 && rentHeader != null) {
            rentHeader.findViewById(R.id.tv_consulting_more).setOnClickListener(clickListener);
            rentHeader.findViewById(R.id.img_right1).setOnClickListener(clickListener);
            rentHeader.findViewById(R.id.img_right2).setOnClickListener(clickListener);
            rentHeader.findViewById(R.id.tv_subscribe_look).setOnClickListener(clickListener);
            if (mAdapter != null) {
                mAdapter.addHeaderView(rentHeader);
            }
        }
    }

    /**
     * Only acts in BUY mode. Before container_top_init finds the buttons it only stores isFocus;
     * afterwards it switches both labels between the subscribe and cancel wording.
     */
    public void setFocusSubButton(boolean isFocus) {
        if (saleRentType == ShopDetailActivity.BUY) {
            if (openSale == null) {
                intentFocus = isFocus;
                return;
            }
            if (!isFocus) {
                openSale.setText("开盘通知我");
                changePrice.setText("变价提醒我");
            } else {
                openSale.setText("取消开盘通知");
                changePrice.setText("取消变价通知");
            }
        }
    }

    //设置视频播放
    public void initPlayer(String videoUrl) {
        // Does nothing for an empty or null URL, which leaves the player in its current
        // visibility.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        mVideoPlayer.setVisibility(View.VISIBLE);
        // The cover is an ImageView loaded from the shop image with disk caching off, showing a
        // placeholder until the image arrives.
        ImageView coverImageView = new ImageView(mActivity);
        coverImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mActivity).load(shoppingInfo.getImgUrl())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .placeholder(R.drawable.video_empty_drawable).into(coverImageView);

        //隐藏标题
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Releases playback when audio focus is lost.
        mVideoPlayer.setReleaseWhenLossAudio(true);
        //设置封面
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Configures the player: tapping the thumbnail starts playback, touch gestures are on, and
        // there is no auto rotation, no landscape lock and no caching during play. videoTitle is
        // read now, so setVideoTitle must come before initPlayer to take effect.
        gsyVideoOptionBuilder
                .setThumbImageView(coverImageView)
                .setThumbPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setEnlargeImageRes(R.drawable.ic_full_screen)//全屏的时候按钮
                .setShrinkImageRes(R.drawable.ic_resize_normal)//全屏的时候退出按钮
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        // Leaving fullscreen returns the screen to portrait through
                        // orientationUtils, if it has been created.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the controls disables orientation handling, and unlocking
                        // enables it again.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mVideoPlayer);
        // Applies the same fade and restore rules as the pager adapter's stateChange, this time to
        // states reported by mVideoPlayer itself.
        mVideoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                //播放中：淡出切换按钮
                if (state == 2 && videoImageBothContainer.getVisibility() == View.VISIBLE) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                    alphaAnimation.setInterpolator(new AccelerateInterpolator());
                    alphaAnimation.setDuration(2200);
                    videoImageBothContainer.startAnimation(alphaAnimation);
                    videoImageBothContainer.setVisibility(View.INVISIBLE);
                }

                //暂停、出错、播放完成：重新显示切换按钮
                if ((state == 5 || state == 7 || state == 6)) {
                    if (videoImageBothContainer.getVisibility() == View.INVISIBLE) {
                        videoImageBothContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Switches to landscape on click and then opens the player fullscreen; this relies on
        // orientationUtils, which is created below before any click can arrive.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });

        //初始化不打开外部的旋转
        orientationUtils = new OrientationUtils(mActivity, mVideoPlayer);
        // The handlers above null-check orientationUtils because it is only created here, after
        // the player is configured.
        orientationUtils.setEnable(false);
    }


    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * Title passed to the player options in initPlayer; set it before that call.
     */
    public String videoTitle;

}
