/*
 * Shows a price filter that drops down below a tab view. It holds a caller-supplied list of preset
 * ranges and, optionally, custom minimum and maximum fields with a confirm button. The subclass
 * hook onViewOptionSelected gets true when the menu is shown and false on every dismissal. Tapping
 * a preset marks it as the only selected item and clears the custom fields. If the custom area is
 * hidden, that tap is reported at once. Otherwise confirm reports the selected preset together
 * with the parsed minimum and maximum. selectedItem and the selection flags stored in the list
 * items are shared state, and notifyChanged copies the flags back into selectedItem.
 */
package com.ralrolix.zhaopu.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.PopLongItemAdapter;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.DensityUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class PricePopMenu implements View.OnClickListener {

    protected EditText startEt;
    protected EditText endEt;
    protected Button conBtn;
    private PopupWindow window;

    protected View rootView;
    View localView;
    protected RecyclerView rcv1;
    Context mContext;
    List<PopItemName> itemNameList;
    PopLongItemAdapter adapter;
    PriceSelectListener mPriceSelectListener;
    /**
     * Assigned only by a preset tap or by notifyChanged and never reset to null here. Once a
     * preset is chosen, confirm skips the range check.
     */
    PopItemName selectedItem;
    private LinearLayout customSearchView;


    /**
     * Called with true from show and with false from the dismiss listener.
     */
    public abstract void onViewOptionSelected(boolean flag);

    public PricePopMenu(Context context, List<PopItemName> itemNameList, boolean isTenThousandUnit) {
        this.mContext = context;
        this.itemNameList = itemNameList;
        window = new PopupWindow(context);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());

        localView = LayoutInflater.from(context).inflate(R.layout.price_pop, null);
        initView(localView, isTenThousandUnit);
        initAdapter();
        // Measures at the exact screen width and an unbounded height, so measured sizes such as
        // rcv1's height exist before the popup is shown.
        localView.measure(View.MeasureSpec.makeMeasureSpec(mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        window.setContentView(localView);
        // Every dismissal path goes through this listener: hide, confirm, or closing the window
        // directly.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onViewOptionSelected(false);
            }
        });
    }


    public void show(View mTabMenuView) {
        window.setWidth(DensityUtils.getScreenWidth(mContext));
        // The height is fixed: 454 units converted to pixels by AutoSizeUtils.mm2px.
        window.setHeight(AutoSizeUtils.mm2px(mContext, 454));
        window.showAsDropDown(mTabMenuView, 0, 0);
        window.update();
        // The hook runs after the window is shown.
        onViewOptionSelected(true);
    }

    public boolean isShowing() {
        if (window != null) {
            return window.isShowing();
        }
        return false;
    }

    public void hide() {
        if (window != null) {
            window.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            if (mPriceSelectListener != null) {
                String start = startEt.getText().toString();
                String end = endEt.getText().toString();
                int startValue, endValue;
                // An empty field counts as 0. Text beyond int range is rejected like a wrong
                // range.
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    startValue = endValue = 0;
                } else {
                    try {
                        // For example, start "50" with an empty end parses to 50 and 0.
                        startValue = Integer.parseInt(TextUtils.isEmpty(start) ? "0" : start);
                        endValue = Integer.parseInt(TextUtils.isEmpty(end) ? "0" : end);
                    } catch (NumberFormatException e) {
                        RalrolixToast.showShort("您输入的价格区间不正确");
                        return;
                    }
                }

                // The range check applies only when no preset is selected. Both fields empty gives
                // 0 >= 0, so it is rejected; "100" to "500" passes. When a preset is selected, any
                // parsed numbers are accepted.
                if (selectedItem == null && startValue >= endValue) {
                    RalrolixToast.showShort("您输入的价格区间不正确");
                    return;
                }
                mPriceSelectListener.onSelect(selectedItem, startValue, endValue);
                // Dismissing triggers the listener, which calls onViewOptionSelected(false).
                window.dismiss();
            } else {
                // With no listener set, confirm only closes the menu.
                if (window != null) {
                    window.dismiss();
                }
            }
        }

    }


    private void initView(View rootView, boolean isWan) {
        rcv1 = rootView.findViewById(R.id.rcv1);
        rcv1.setLayoutManager(new LinearLayoutManager(mContext));
        conBtn = rootView.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);

        startEt = rootView.findViewById(R.id.start_et);


        endEt = rootView.findViewById(R.id.end_et);

        customSearchView = rootView.findViewById(R.id.ll_custom_search);


        startEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //去掉小数点第一个字符是0
                if (count == 1) {
                    if (s.toString().equals("0")) {
                        startEt.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // The hints show the unit chosen by isWan: ten-thousands, or yuan per month.
        if (startEt != null) {
            startEt.setHint(isWan ? "最低价(万)" : "最低价(元/月)");
        }

        if (endEt != null) {
            endEt.setHint(isWan ? "最高价(万)" : "最高价(元/月)");
        }


    }


    public interface PriceSelectListener {
        void onSelect(PopItemName popItemName, int start, int end);
    }

    public void setPriceSelectListener(PriceSelectListener listener) {
        this.mPriceSelectListener = listener;
    }

    private void initAdapter() {
        adapter = new PopLongItemAdapter(itemNameList);
        rcv1.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselects every other entry, then selects the tapped one, so at most one preset
                // stays selected.
                PopItemName item = (PopItemName) adapter.getData().get(position);
                List<PopItemName> list = adapter.getData();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setSelected(false);
                        }
                    }

                }
                item.setSelected(true);
                selectedItem = item;
                // Clears the custom fields, so a preset and a custom range are never both pending.
                notifyClearCustom();
                adapter.notifyDataSetChanged();
                // When the custom area is hidden, the tap is the final choice and is reported with
                // 0 and 0. The menu stays open.
                if (customSearchView.getVisibility() == View.GONE && mPriceSelectListener != null) {
                    mPriceSelectListener.onSelect(item, 0, 0);
                }
            }
        });
    }


    public void notifyClearCustom() {
        if (startEt != null) {
            startEt.setText("");
        }
        if (endEt != null) {
            endEt.setText("");
        }
    }

    /**
     * Hiding the area shrinks the window to the screen width and the list's measured height.
     * Showing the area again does not resize the window.
     */
    public void notifyCustomIsHide(boolean isHide) {
        customSearchView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        if (isHide) {
            window.update(ScreenUtils.getScreenWidth(), rcv1.getMeasuredHeight());
        }
    }

    /**
     * Use this after changing selection flags in the list from outside. If no item is selected,
     * selectedItem keeps its previous value.
     */
    public void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            List<PopItemName> list = adapter.getData();

            list.stream().filter(PopItemName::isSelected).findAny().ifPresent(
                    popItemName -> {
                        selectedItem = popItemName;
                    }
            );
        }
    }

    /**
     * True when a preset with a non-zero value is selected or either field has text. A selected
     * preset whose value is 0 alone gives false.
     */
    public boolean isAnyPriceBeSelectedOrInput() {
        boolean selectUnlimited = itemNameList.stream().anyMatch(popItemName -> popItemName.isSelected() && popItemName.getValue() != 0);

        boolean isStartEtExist = !TextUtils.isEmpty(startEt.getText().toString());

        boolean isEndEtExit = !TextUtils.isEmpty(endEt.getText().toString());

        return selectUnlimited || isStartEtExist || isEndEtExit;
    }
}
