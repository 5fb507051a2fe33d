/*
 * Provides a filter bar with four tabs (region, price, area, sort), each opening its own pop-up
 * menu anchored to this view. setData supplies the item lists and the SelectorCallBack before any
 * tab is tapped, and the menus read those lists when they are built. onClick highlights the tapped
 * tab through changeViewStaus, hides the other open menus and toggles its own. Menu listeners
 * rewrite the tab labels and forward the picks to callBack. Menu visibility changes go to
 * ShowHideCallBack. Public setters reset labels or preselect items and refresh any menu already
 * built.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.dialog.AreaSortPopMenu;
import com.ralrolix.zhaopu.dialog.PricePopMenu;
import com.ralrolix.zhaopu.dialog.RegionPopMenu;
import com.ralrolix.zhaopu.interfaces.PopItemName;

import java.util.List;
import java.util.Optional;

public class SelectorView extends LinearLayout implements View.OnClickListener {
    /**
     * The region, area and sort menus are built on the first tap of their tab and then reused. The
     * price menu is rebuilt each time it opens.
     */
    RegionPopMenu regionPop;
    PricePopMenu pricePop;
    AreaSortPopMenu areaPopMenu;
    AreaSortPopMenu sortPopMenu;
    List<PopItemName> regionList;
    List<PopItemName> priceList;
    List<PopItemName> areaList;
    List<PopItemName> sortList;
    /**
     * Receives the final selections. Null is allowed; selections then only change the labels.
     */
    SelectorCallBack callBack;
    /**
     * Picks the unit suffix on price labels: true gives 万, false gives 元/月. It is set through
     * setPriceEtHint.
     */
    private boolean sellOrRent;
    /**
     * Records the last tapped tab as 1 to 4, using the same numbering that changeViewStaus uses.
     */
    int HEADER_SELECTOR_TYPE;
    protected TextView regionTv;
    protected ImageView regionIv;
    protected TextView priceTv;
    protected ImageView priceIv;
    protected TextView areaTv;
    protected ImageView areaIv;
    protected TextView sortTv;
    protected ImageView sortIv;
    private LinearLayout llOrder;//排序行整行布局
    private LinearLayout llRegion;//区域
    /**
     * Passed to the price menu each time it is built, so a change takes effect the next time the
     * price tab opens.
     */
    private boolean hideCustomPriceSearchView;//是否隐藏自定义价格查询视图

    public SelectorView(Context context) {
        super(context);
        init();
    }

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run before the first tap of a tab, because each menu copies its list reference when it
     * is built. Later calls do not rebuild the region, area or sort menus that already exist.
     */
    public void setData(List<PopItemName> regionList,
                        List<PopItemName> priceList,
                        List<PopItemName> areaList,
                        List<PopItemName> sortList,
                        SelectorCallBack callBack) {

        // A null region list keeps the one set earlier, for example by setRegionList. The other
        // three lists are overwritten even with null.
        if (regionList != null) {
            this.regionList = regionList;
        }
        this.priceList = priceList;
        this.areaList = areaList;
        this.sortList = sortList;
        this.callBack = callBack;
    }

    private void init() {
        setGravity(Gravity.NO_GRAVITY);
        LayoutInflater.from(getContext()).inflate(R.layout.header_screen_item, this, true);
        initView(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch follows the same order: mark the tab, restyle all four tabs, close the
        // other menus so that only one can be open, then create, hide or re-show this tab's menu.
        if (v.getId() == R.id.ll_region) {
            HEADER_SELECTOR_TYPE = 1;
            changeViewStaus(1);
            if (pricePop != null && pricePop.isShowing()) {
                pricePop.hide();
            }
            if (areaPopMenu != null && areaPopMenu.isShowing()) {
                areaPopMenu.hide();
            }
            if (sortPopMenu != null && sortPopMenu.isShowing()) {
                sortPopMenu.hide();
            }
            // On the first tap the menu is built and shown. Later taps toggle the existing
            // instance.
            if (regionPop == null) {
                showRegionPop();
            } else {
                if (regionPop.isShowing()) {
                    regionPop.hide();
                } else {
                    regionPop.show(this);
                }
            }
        } else if (v.getId() == R.id.ll_price) {
            HEADER_SELECTOR_TYPE = 2;
            changeViewStaus(2);
            if (regionPop != null && regionPop.isShowing()) {
                regionPop.hide();
            }
            if (areaPopMenu != null && areaPopMenu.isShowing()) {
                areaPopMenu.hide();
            }
            if (sortPopMenu != null && sortPopMenu.isShowing()) {
                sortPopMenu.hide();
            }
            // Unlike the other tabs, price builds a new menu on every tap that opens it. This
            // re-reads priceList, sellOrRent and the custom-price flag each time.
            if (pricePop != null && pricePop.isShowing()) {
                pricePop.hide();
            } else {
                showPricePop();
            }
        } else if (v.getId() == R.id.ll_area) {
            HEADER_SELECTOR_TYPE = 3;
            changeViewStaus(3);
            if (regionPop != null && regionPop.isShowing()) {
                regionPop.hide();
            }
            if (pricePop != null && pricePop.isShowing()) {
                pricePop.hide();
            }
            if (sortPopMenu != null && sortPopMenu.isShowing()) {
                sortPopMenu.hide();
            }
            // The area menu is built once from areaList and then toggled, like region.
            if (areaPopMenu == null) {
                showAreaPop();
            } else {
                if (areaPopMenu.isShowing()) {
                    areaPopMenu.hide();
                } else {
                    areaPopMenu.show(this);
                }
            }
        } else if (v.getId() == R.id.ll_order) {
            HEADER_SELECTOR_TYPE = 4;
            changeViewStaus(4);
            if (regionPop != null && regionPop.isShowing()) {
                regionPop.hide();
            }
            if (pricePop != null && pricePop.isShowing()) {
                pricePop.hide();
            }
            if (areaPopMenu != null && areaPopMenu.isShowing()) {
                areaPopMenu.hide();
            }
            // The sort menu also uses AreaSortPopMenu, but it is built from sortList and has its
            // own listener.
            if (sortPopMenu == null) {
                showSortPop();
            } else {
                if (sortPopMenu.isShowing()) {
                    sortPopMenu.hide();
                } else {
                    sortPopMenu.show(this);
                }
            }
        }
    }
    /**
     * Wires the four tab rows to this view's onClick and caches the labels and icons that
     * changeViewStaus and the listeners change.
     */
    private void initView(View view) {

        regionTv = view.findViewById(R.id.region_tv);
        llRegion = view.findViewById(R.id.ll_region);
        LinearLayout llPrice = view.findViewById(R.id.ll_price);
        LinearLayout llArea = view.findViewById(R.id.ll_area);
        llOrder = view.findViewById(R.id.ll_order);
        llRegion.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llArea.setOnClickListener(this);
        llOrder.setOnClickListener(this);

        regionIv = view.findViewById(R.id.region_iv);
        priceTv = view.findViewById(R.id.price_tv);
        priceIv = view.findViewById(R.id.price_iv);
        areaTv = view.findViewById(R.id.area_tv);
        areaIv = view.findViewById(R.id.area_iv);
        sortTv = view.findViewById(R.id.sort_tv);
        sortIv = view.findViewById(R.id.sort_iv);

    }

    /**
     * 区域
     */
    private void showRegionPop() {
        // The anonymous subclass updates the region label from the chosen district name and
        // forwards visibility changes to showHideCallBack.
        regionPop = new RegionPopMenu(getContext(), regionList) {
            @Override
            public void onSelectDistrictStr(String s) {
                // An empty name or 不限 puts back the default label 区域.
                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "不限")) {
                    regionTv.setText(s);
                }
                else {
                    regionTv.setText("区域");
                }
            }

            @Override
            public void onViewOptionSelected(boolean isSelected) {
                if (showHideCallBack != null) {
                    showHideCallBack.callViewVisible(isSelected);
                }
            }
        };
        regionPop.show(this);
        // The listener is attached after show, and the same instance keeps it for later toggles.
        regionPop.setListener((list, name,  selectList) -> {
            if (callBack != null) {
                callBack.onRegionSelect(list, name,selectList);
            }
        });

    }

    /**
     * 价格
     */
    private void showPricePop() {
        // The current priceList and sellOrRent are captured here, so the menu built by this tap
        // reflects the values at the moment of the tap.
        pricePop = new PricePopMenu(getContext(), priceList,sellOrRent) {


            @Override
            public void onViewOptionSelected(boolean isSelected) {
                if (showHideCallBack != null){
                    showHideCallBack.callViewVisible(isSelected);
                }
            }
        };
        pricePop.show(this);
        // Applies the custom-price-input setting to the menu that was just built.
        pricePop.notifyCustomIsHide(hideCustomPriceSearchView);
        pricePop.setPriceSelectListener((o, min, max) -> {
            // When min and max are both 0, a preset item was picked and its name is shown.
            // Otherwise the label comes from the custom range. For example, min=100, max=300 with
            // sellOrRent true gives "100-300万". min=0, max=300 with false gives "300元/月".
            if (min == 0 && max == 0) {
                priceTv.setText(o.getName());
            } else {
                if (min != 0) {
                    priceTv.setText(min + (sellOrRent ? "万" : "元/月"));
                }
                if (max != 0) {
                    priceTv.setText(max + (sellOrRent ? "万" : "元/月"));
                }
                if (min != 0 && max != 0) {
                    priceTv.setText(min + "-" + max + (sellOrRent ? "万" : "元/月"));
                }
                // A custom range replaces any preset, so every preset item is unselected and the
                // menu is refreshed.
                for (int i = 0; i < priceList.size(); i++) {
                    priceList.get(i).setSelected(false);
                    pricePop.notifyChanged();
                }
            }
            if (callBack != null) {
                callBack.onPriceSelect(o, min, max);
            }
        });
    }

    /**
     * 面积
     */
    private void showAreaPop() {
        areaPopMenu = new AreaSortPopMenu(getContext(), areaList) {
            @Override
            public void onViewOptionSelected(boolean isSelected) {
                if (showHideCallBack != null){
                    showHideCallBack.callViewVisible(isSelected);//传递控件显示状态
                }
            }
        };
        areaPopMenu.show(this);
        // A pick with an empty name leaves the area label unchanged but still reaches callBack.
        areaPopMenu.setAreaSortListener(item -> {
            if (!TextUtils.isEmpty(item.getName())) {
                areaTv.setText(item.getName());
            }
            if (callBack != null) {
                callBack.onAreaSelect(item);
            }
        });


    }

    /**
     * 排序
     */
    private void showSortPop() {
        sortPopMenu = new AreaSortPopMenu(getContext(), sortList) {
            @Override
            public void onViewOptionSelected(boolean isSelected) {

                if (showHideCallBack != null){
                    showHideCallBack.callViewVisible(isSelected);
                }
            }
        };
        sortPopMenu.show(this);
        // The sort label follows the same rule: an empty name keeps it, and callBack still gets
        // the item.
        sortPopMenu.setAreaSortListener(item -> {
            if (!TextUtils.isEmpty(item.getName())) {
                sortTv.setText(item.getName());
            }
            if (callBack != null) {
                callBack.onSortSelect(item);
            }
        });

    }

    /**
     * Resets all four tabs to the unselected look, then highlights only the tab for status 1 to 4.
     * Any other value leaves all four unselected.
     */
    private void changeViewStaus(int status) {
        //region
        regionTv.setTextColor(Color.parseColor("#333333"));
        regionIv.setImageResource(R.mipmap.ic_pop_item_unselect);
        //price
        priceTv.setTextColor(Color.parseColor("#333333"));
        priceIv.setImageResource(R.mipmap.ic_pop_item_unselect);
        //area
        areaTv.setTextColor(Color.parseColor("#333333"));
        areaIv.setImageResource(R.mipmap.ic_pop_item_unselect);
        //sort
        sortTv.setTextColor(Color.parseColor("#333333"));
        sortIv.setImageResource(R.drawable.ic_pop_sorting);

        switch (status) {
            case 1:
                regionTv.setTextColor(Color.parseColor("#0065FF"));
                regionIv.setImageResource(R.drawable.ic_lan_pop_down);
                break;
            case 2:
                priceTv.setTextColor(Color.parseColor("#0065FF"));
                priceIv.setImageResource(R.drawable.ic_lan_pop_down);
                break;
            case 3:
                areaTv.setTextColor(Color.parseColor("#0065FF"));
                areaIv.setImageResource(R.drawable.ic_lan_pop_down);
                break;
            case 4:
                sortTv.setTextColor(Color.parseColor("#0065FF"));
                // Sort uses its own icon pair instead of the down-arrow used by the other tabs.
                sortIv.setImageResource(R.drawable.ic_pop_sorted);
                break;
            default:
                break;
        }
    }

    /**
     * 更新区域列表
     */
    public void setRegionList(List<PopItemName> regionList) {
        // When the first region has sub-entries, all of them are unselected and only the first is
        // selected. With three sub-entries, the result is true, false, false.
        if (regionList.get(0) != null && regionList.get(0).getNextList() != null
                && regionList.get(0).getNextList().size() > 0) {
            for (int i = 0; i < regionList.get(0).getNextList().size(); i++) {
                regionList.get(0).getNextList().get(i).setSelected(false);
            }
            regionList.get(0).getNextList().get(0).setSelected(true);

        }
        // The list is kept for menus built later and pushed into a region menu that already
        // exists.
        this.regionList = regionList;
        if (regionPop != null) {
            regionPop.notifyDataSetChange(regionList);
        }
    }

    /**
     * 修改区域标题栏字段
     */
    public void setRegionTvStr(String s) {
        // An empty name or 不限 shows the default label 区域, matching the rule the region menu uses.
        regionTv.setText(TextUtils.isEmpty(s) || s.equals("不限") ? "区域" : s);
    }

    /**
     * 区域修改默认值
     */
    public void setRegionTvStrDefault() {
        regionTv.setText("区域");
    }

    public void setRegionGone(){
        llRegion.setVisibility(GONE);
    }

    /**
     * 价格修改默认值
     */
    public void setPriceTvStrDefault() {
        priceTv.setText("价格");
    }



    /**
     *定义是否隐藏自定义查询视图
     */
    public void setHideCustomPriceSearchView(boolean b){
        // Only read when the price menu is built in showPricePop.
        hideCustomPriceSearchView = b;
    }

    /**
     * 面积修改默认值
     */
    public void setAreaTvStrDefault() {
        areaTv.setText("面积");
    }

    /**
     * 排序修改默认值
     */
    public void setSortTvStrDefault() {
        sortTv.setText("排序");
    }

    /**
     * 设置priceEt提示语
     */
    public void setPriceEtHint(boolean b) {
        // Changes the unit on future price labels and on the next price menu that is built.
        sellOrRent = b;
    }

    /**
     * 选中指定的价格区域条目
     */
    public void setPriceTvStr(int value) {
        // Matches on item value. If no item matches, nothing changes. If several match, findAny
        // may return any one of them.
        Optional<PopItemName> opt = priceList.stream().filter(popItemName -> popItemName.getValue() == value).findAny();
        if (opt.isPresent()) {
            // Unselects every item so the matched one ends up as the only selection. The open
            // menu, if one exists, is then refreshed.
            priceList.forEach(popItemName -> popItemName.setSelected(false));
            String name = opt.get().getName();
            priceTv.setText(TextUtils.isEmpty(name)||name.equals("不限")?"价格":name);
            opt.get().setSelected(true);
            if (pricePop != null) {
                pricePop.notifyChanged();
            }
        }
    }

    public void setAreaTvStr(int value) {
        // Works like setPriceTvStr but against areaList, with 面积 as the fallback label.
        Optional<PopItemName> opt = areaList.stream().filter(popItemName -> popItemName.getValue() == value).findAny();
        if (opt.isPresent()) {
            areaList.forEach(popItemName -> popItemName.setSelected(false));
            String name = opt.get().getName();
            areaTv.setText(TextUtils.isEmpty(name)||name.equals("不限")?"面积":name);
            opt.get().setSelected(true);
            if (areaPopMenu != null) {
                areaPopMenu.notifyChanged();
            }
        }
    }

    /**
     * Called from the menu listeners after the tab label has been updated.
     */
    public interface SelectorCallBack {//回调，接口每一个点击定义几个不同点击事件
        /**
         * 选择区域回调
         *
         * @param selectList  下级商圈列表
         */
        void onRegionSelect(PopItemName threeName, PopItemName twoName,List<PopItemName> selectList);

        /**
         * 价格筛选回调
         */
        void onPriceSelect(PopItemName o, int minPrice, int maxPrice);

        /**
         * 面积筛选回调
         */
        void onAreaSelect(PopItemName o);

        /**
         * 排序筛选回调
         */
        void onSortSelect(PopItemName o);
    }

    /**
     * Receives menu visibility changes from all four menus. If it is null, those changes are
     * dropped.
     */
    private ShowHideCallBack showHideCallBack;

    public void setShowHideCallBack(ShowHideCallBack showHideCallBack) {
        this.showHideCallBack = showHideCallBack;
    }

    public interface ShowHideCallBack {//回调，接口
        void callViewVisible(boolean isSelected);//当上层view的按钮状态发生改变时，调用方法
    }

    public void setSortListGone() {
        if (llOrder != null){
            llOrder.setVisibility(GONE);
        }
    }

    /**
     * Menus that were never built count as unselected. Each built menu is asked in turn, and the
     * first one with a selection returns true.
     */
    public boolean isAnyOptionsBeSelected() {
        if (regionPop == null && pricePop == null && areaPopMenu == null && sortPopMenu == null){
            return false;
        }
        if (regionPop != null && regionPop.isAnyDistrictOrBlocksBeSelected()){
            return true;
        }
       if (pricePop != null && pricePop.isAnyPriceBeSelectedOrInput()) {
           return true;
       }
       if (areaPopMenu != null && areaPopMenu.isAnyItemBeSelected()) {
           return true;
       }
       if (sortPopMenu != null && sortPopMenu.isAnyItemBeSelected()) {
           return true;
       }
       return false;
    }

    /**
     * Hides every menu that has been built. Menus that were never built are skipped.
     */
    public void dismiss() {
        if (regionPop != null) {
            regionPop.hide();
        }
        if (pricePop != null) {
            pricePop.hide();
        }
        if (areaPopMenu != null) {
            areaPopMenu.hide();
        }
        if (sortPopMenu != null) {
            sortPopMenu.hide();
        }
    }

    public List<PopItemName> getRegionList() {
        return regionList;
    }
}
