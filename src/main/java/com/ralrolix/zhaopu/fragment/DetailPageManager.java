/*
 * Base fragment for a property detail page. It builds its sections from a ShoppingInfo passed in
 * the arguments and scrolls to a section when a ScrollEvent arrives. onCreate registers with
 * EventBus and reads the data. onCreateView wraps the container layout in a ViewClub, choosing
 * estate mode when both the estate and new-house flags are 1. onViewCreated inflates the section
 * stubs, derives the sale/rent and property types, and hands the view to a ViewObserverImpl; it
 * then calls the subclass hooks onViewCreated(View) and onViewSetup(View) in that order, and looks
 * up the scroll view last. With no data, none of this setup runs and scroll events are ignored.
 */
package com.ralrolix.zhaopu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.ViewClub;
import com.ralrolix.zhaopu.event.ScrollEvent;
import com.ralrolix.zhaopu.util.RalrolixUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房源详情页
 **/
public abstract class DetailPageManager extends Fragment {
    /**
     * Null when the arguments carry no data; onCreateView then skips building the page.
     */
    public ShoppingInfo mListData;
    /**
     * 出售类型(三手,二手,租赁)
     */
    private int        saleRentType;
    /**
     * 房产类型
     */
    private int        propertyType;
    private ViewClub   viewClub;

    /**
     * Argument key under which the caller stores the ShoppingInfo as a Serializable.
     */
    protected static final String LIST_DATA_INTENT = "list_data";
    /**
     * 上下文
     */
    Context mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the pixel conversion in onEvent and cleared in onDetach; scroll returns early
        // once it is null.
        mActivity = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /**
     * Created only when injectByIntentData gets past its early return; otherwise it stays null.
     */
    public ViewObserverImpl viewDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events can arrive before the view is ready; the
        // null check in onEvent covers that.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            //取出房源数据
            mListData = (ShoppingInfo) getArguments().getSerializable(LIST_DATA_INTENT);
        }
    }

    /**
     * Set to true by every event that passes the null check, including scrolls to the top; nothing
     * in this class sets it back.
     */
    boolean isScrollByClick = false;

    /**
     * ScrollView 视图容器
     */
    NestedScrollView mNestedScrollView;

    /**
     * 滚动到指定位置
     *
     * @param event 滚动事件
     */
    @Subscribe
    public void onEvent(@NonNull ScrollEvent event) {
        // mNestedScrollView is assigned at the end of onViewCreated, and never assigned when there
        // is no data, so earlier events are dropped.
        if (mNestedScrollView == null || event == null) return;
        isScrollByClick = true;
        // A missing tab name, like an unknown one in the default branch, scrolls to the very top.
        if (event.getTabName() == null) {
            mNestedScrollView.scrollTo(0, 0);
            return;
        }
        switch (event.getTabName()) {
            case "房源信息":
                scroll(mNestedScrollView.findViewById(R.id.base_id), 0); break;
            case "基本信息":
                // On an estate new-house page, using the same flag test as onCreateView, this tab
                // targets base_id with no offset; otherwise it targets base2_id with the usual
                // offset.
                if (mListData.getEstateFlag() == 1 && mListData.getNewHouseFlag() == 1)
                    scroll(mNestedScrollView.findViewById(R.id.base_id), 0);
                else
                    scroll(mNestedScrollView.findViewById(R.id.base2_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "公寓信息":
            case "商铺信息":
            case "写字楼信息":
                // The sections below are scrolled so that their top sits mm2px(44) pixels below
                // the scroll view's top edge.
                scroll(mNestedScrollView.findViewById(R.id.base2_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "楼盘信息":
            case "厂房信息":
                scroll(mNestedScrollView.findViewById(R.id.estate_base_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "位置及周边":
                scroll(mNestedScrollView.findViewById(R.id.address_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "楼盘热卖":
                scroll(mNestedScrollView.findViewById(R.id.hot_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "问一问":
                scroll(mNestedScrollView.findViewById(R.id.ask_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "优选投资顾问":
                scroll(mNestedScrollView.findViewById(R.id.agent_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "成本预估":
                scroll(mNestedScrollView.findViewById(R.id.predict_cost_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            case "房源推荐":
            case "我要出售":
            case "我要出租":
                scroll(mNestedScrollView.findViewById(R.id.similar_id), AutoSizeUtils.mm2px(mActivity, 44f)); break;
            default:
                mNestedScrollView.scrollTo(0, 0); break;
        }
    }

    /**
     * The second argument is already in pixels despite its name. A section whose stub was not
     * inflated gives a null view, and nothing scrolls. Example: a section at top 1500 px with an
     * offset of 120 px scrolls to y 1380.
     */
    private void scroll(View view, int mm) {
        if (view == null || mActivity == null) return;
        int dp = view.getTop() - mm;
        mNestedScrollView.scrollTo(0, dp);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the page
     * data travels in the arguments instead.
     */
    public DetailPageManager() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_layout_container, container, false);
        // Without data the bare container is returned and viewClub stays null, which onViewCreated
        // treats as nothing to set up.
        if (mListData == null)
            return root;
        if (mListData.getEstateFlag() == 1 && mListData.getNewHouseFlag() == 1) {
            viewClub = new ViewClub(root, true);
        } else {
            viewClub = new ViewClub(root, false);
        }
        return viewClub.getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the base callback runs here, so the subclass hooks never see a page without data.
        if (viewClub == null) {
            super.onViewCreated(view, savedInstanceState);
            return;
        }
        View root = injectByIntentData(view, viewClub.isEstate());
        if (root == null) root = view;
        super.onViewCreated(root, savedInstanceState);
        // The hooks run after injectByIntentData, so on the normal path the sections are inflated
        // and viewDelegate is set. onViewCreated(View) always comes before onViewSetup(View).
        onViewCreated(root);
        onViewSetup(root);
        // The lookup comes last, so scroll events that arrive before this point are ignored.
        mNestedScrollView = view.findViewById(R.id.scrollView);
    }

    @Nullable
    private View injectByIntentData(@NonNull View view, boolean isEstate) {
        //拿到三手二手租赁标志
        int transSaleOrRentType = RalrolixUtil.transSaleOrRentType(mListData);
        // On -1 the view is returned untouched: no stubs are inflated, saleRentType and
        // propertyType keep their default 0, and viewDelegate is not created. The subclass hooks
        // still run.
        if (transSaleOrRentType == -1) return view;
        propertyType = RalrolixUtil.transPropertyType(mListData);
        /**
         * 出售类型,是否租赁,二手,还是三手
         */
        if (isEstate)
            this.saleRentType = ShopDetailActivity.BUY;
        else {
            // Estate pages always count as BUY; otherwise 1 means SECOND_HAND and any other value
            // means RENT.
            saleRentType =
                    transSaleOrRentType == 1 ? ShopDetailActivity.SECOND_HAND : ShopDetailActivity.RENT;
        }
        /** 获取多媒体标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_house_info_multi_media)).inflate();
        /** 获取顶部标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_house_info_top)).inflate();
        /** 获取楼盘基本信息标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_estate_base_info)).inflate();
        /** 获取厂房基本信息标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_factory_base_info)).inflate();
        /** 获取地址周边标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_mid_house_address_info)).inflate();
        /** 获取热销信息标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_hot_sale_info)).inflate();
        /** 获取Q&A标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_ask_info)).inflate();
        /** 获取代理信息标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_agent_info)).inflate();
        /** 获取预期成本标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_predict_cost_info)).inflate();
        /** 获取底部代理及找房信息标签 */
        ((ViewStub) view.findViewById(R.id.view_stub_bottom_agent_and_recommend_info)).inflate();
        // The delegate gets the hosting Activity and a view whose stubs are all inflated, so
        // setCommon sees every section view.
        viewDelegate = new ViewObserverImpl(getActivity(), mListData);
        viewDelegate.setCommon(view, saleRentType, propertyType);
        return view;
    }

    /**
     * Holds 0 until injectByIntentData sets it, and stays 0 after that method's -1 early return.
     */
    protected int getSaleRentType() {
        return saleRentType;
    }

    protected int getPropertyType() {
        return propertyType;
    }

    protected abstract void onViewCreated(@NonNull View view);

    protected abstract void onViewSetup(@NonNull View view);
}
