/*
 * Shows the full detail of one estate, identified by the id given to startTo, as a vertical list
 * of titled sections. requestData posts the id behind a progress dialog, keeps the raw reply in
 * mData and calls init. init turns each object under "result" into a section and a string value
 * into option labels. initView then binds the outer list: each section lays out its entries in a
 * two-column grid through setContentAdapter, and only the top section also shows the option labels
 * through setOptions. A failed request offers retry or exit, and a non-zero status shows the
 * reply's message.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.EstateNewHouseDetailBeen;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.model.HouseUpBeen;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.liushui.textstyleplus.StyleBuilder;

public class EstateCheckMoreActivity extends BaseTitleActivity {
    /**
     * Intent extra key shared by startTo and initData for the estate id.
     */
    private static final String ID_INTENT = "id_intent";
    private RecyclerView recyclerContainerInCheckMore;

    private BaseQuickAdapter<EstateNewHouseDetailBeen.EstateInfoBean, BaseViewHolder> adapter;
    /**
     * Starts empty and is replaced in init when the reply holds a string value. setOptions binds
     * whatever list is current when the top section is drawn.
     */
    private List<String> optionList = new ArrayList<>();
    /**
     * Raw body of the last successful reply, parsed only in init.
     */
    private String mData;
    private String estateId;

    public static void startTo(Context context, String estateId) {
        Intent i = new Intent(context, EstateCheckMoreActivity.class);
        i.putExtra(ID_INTENT, estateId);
        context.startActivity(i);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_estate_check_more;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("楼盘详情");
        initData();

    }

    private void initData() {
        estateId = getIntent().getStringExtra(ID_INTENT);
        requestData();
    }

    private void requestData() {
        // The request body is rebuilt on every call, so a retry from the error dialog resends the
        // same estate id.
        HouseUpBeen houseUpBeen = new HouseUpBeen("", 0, estateId, 200);
        RalroLixHttp
                .<String>post("/search/newEstateDetail")
                .upJsonX(houseUpBeen)
                .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(this, "加载中..", false)) {
                    @Override
                    public void onSuccess(String s) {
                        mData = s;
                        init();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The superclass handler runs first. The dialog then offers retry, which
                        // calls requestData again with a fresh progress dialog, or cancel, which
                        // closes the screen.
                        super.onError(e);
                        new MessageDialog.Builder(EstateCheckMoreActivity.this)
                                .setTitle("提示")
                                .setPostButtonText("重试")
                                .setNegativeButtonText("取消")
                                .setOnClickListener(new MessageDialog.onClickListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }

                                    @Override
                                    public void onSure() {
                                        requestData();
                                    }
                                })
                                .build()
                                .show();
                    }
                });
    }

    private void init() {
        List<EstateNewHouseDetailBeen.EstateInfoBean> infoBeans = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(mData);
            // Any non-zero status stops here: the reply's message is shown and its confirm button
            // closes the screen.
            if (jsonObject.optInt("status") != 0) {
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(jsonObject.optString("message"))
                        .setPostButtonText("确定")
                        .setOnClickListener(new MessageDialog.onClickListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onSure() {
                                finish();
                            }
                        })
                        .build()
                        .show();
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            // Each value under result is handled by type. Objects become sections through Gson,
            // strings are split into optionList by ListUtil.dividerString, and other types are
            // skipped. If several strings appear, the last one read wins.
            Iterator<String> keys = result.keys();
            while (keys.hasNext()) {
                Object value = result.opt(keys.next());
                if (value instanceof JSONObject)
                    infoBeans.add(GsonUtils.fromJson(((JSONObject) value).toString(), EstateNewHouseDetailBeen.EstateInfoBean.class));
                if (value instanceof String)
                    optionList = ListUtil.dividerString((String) value);
            }
        } catch (Exception ignore) {
            return;
        }
        // With no section objects, a single placeholder section is built. Its only entry has the
        // value "无" and no label set, so one card is still shown.
        if (infoBeans.isEmpty()) {
            EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX infoListBeanX;
            EstateNewHouseDetailBeen.EstateInfoBean infoBean = new EstateNewHouseDetailBeen.EstateInfoBean();
            List<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX> infoListBeanXES = new ArrayList<>();
            infoListBeanX = new EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX();
            infoListBeanX.setValue("无");
            infoListBeanXES.add(infoListBeanX);
            infoBean.setName("基础信息");
            infoBean.setInfoList(infoListBeanXES);
            infoBeans.add(infoBean);
        }
        // Reversing puts the last section read at the top, making it position 0, the only one that
        // shows the option labels.
        Collections.reverse(infoBeans);
        initView(infoBeans);
    }

    private void initView(List<EstateNewHouseDetailBeen.EstateInfoBean> infoBeans) {
        recyclerContainerInCheckMore = findViewById(R.id.recycler_container_in_check_more);
        recyclerContainerInCheckMore.setLayoutManager(new LinearLayoutManager(this));
        recyclerContainerInCheckMore.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_12px, WithVerticalSpaceItemDecoration.VERTICAL));
        adapter = new BaseQuickAdapter<EstateNewHouseDetailBeen.EstateInfoBean, BaseViewHolder>(R.layout.layout_check_more_item, infoBeans) {
            @Override
            protected void convert(BaseViewHolder holder, EstateNewHouseDetailBeen.EstateInfoBean estateInfoBean) {
                holder.setText(R.id.tv_top_title, estateInfoBean.getName());
                RecyclerView recyclerBasicOptionList = holder.getView(R.id.recycler_basic_info_list);
                setContentAdapter(recyclerBasicOptionList, estateInfoBean.getInfoList());
                // Holders are recycled, so both branches set the option row's visibility. Position
                // 0 shows it and every other position hides it, even if a reused holder had it
                // shown.
                if (holder.getLayoutPosition() == 0) {
                    RecyclerView recyclerView = holder.getView(R.id.recycler_basic_option_list);
                    setOptions(recyclerView);
                } else {
                    holder.getView(R.id.recycler_basic_option_list).setVisibility(View.GONE);
                }
            }
        };
        recyclerContainerInCheckMore.setAdapter(adapter);
    }

    private void setContentAdapter(RecyclerView recyclerBasicOptionList, List<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX> infoList) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        if (!layoutManager.isAutoMeasureEnabled()) {
            layoutManager.setAutoMeasureEnabled(true);
        }
        // infoCount estimates how many widths of a four-character label fit in half the screen
        // after subtracting two fixed dimensions. For example, a half width of 540 px, dimensions
        // of 48 and 15 px and a name width of 100 px give (540 - 48 - 15) / 100 = 4. Any entry
        // whose label and value together exceed 2 characters then takes the full row.
        int screenWidth = ScreenUtils.getScreenWidth() / 2;
        int nameWidth = (int) RalrolixUtil.getCharacterWidth("商铺名称", getResources().getDimensionPixelSize(R.dimen.font_48px));
        int valueWidth = getResources().getDimensionPixelSize(R.dimen.wh_48px);
        int lineWidth = getResources().getDimensionPixelSize(R.dimen.wh_15px);
        int infoCount = (screenWidth - valueWidth - lineWidth) / nameWidth;
        // The layout manager is set before the adapter so that onAttachedToRecyclerView below can
        // cast it to GridLayoutManager. Nested scrolling is off so the grid does not scroll on its
        // own inside the outer list.
        recyclerBasicOptionList.setLayoutManager(layoutManager);
        recyclerBasicOptionList.setHasFixedSize(true);
        recyclerBasicOptionList.setNestedScrollingEnabled(false);
        // Sorts the caller's list in place, shortest label-plus-value first. The sort is stable,
        // so equal lengths keep their order. A null label throws here; a null value counts as empty.
        Collections.sort(infoList, (infoListBeanX, t1) ->
                infoListBeanX.getLabel().length() + StringUtils.length(infoListBeanX.getValue()) -
                        t1.getLabel().length() - StringUtils.length(t1.getValue()));
        // Entries with a null or empty value are dropped after sorting, so the grid shows only
        // filled entries, in sorted order, from a new list.
        List<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX> collect = infoList.stream()
                .filter(infoListBeanX -> !TextUtils.isEmpty(infoListBeanX.getValue()))
                .collect(Collectors.toList());
        recyclerBasicOptionList.setAdapter(new BaseQuickAdapter<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX, BaseViewHolder>(R.layout.layout_simple_textview_in_shop_base_info, collect) {

            @Override
            protected void convert(BaseViewHolder holder, EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX infoListBeanX) {
                TextView tv_simple_text = holder.getView(R.id.tv_simple_text);
                // The label and ": " use text_color_999 and the value uses text_color_666, both at
                // the same size. Tabs and line breaks are stripped from the value first.
                new StyleBuilder().addTextStyle(infoListBeanX.getLabel() + ": ")
                        .textColor(getColor(R.color.text_color_999))
                        .textSize(getResources().getDimensionPixelSize(R.dimen.wh_48px))
                        .commit()
                        .addTextStyle(infoListBeanX.getValue().replace("\t", "").replace("\n", ""))
                        .textColor(getColor(R.color.text_color_666))
                        .textSize(getResources().getDimensionPixelSize(R.dimen.wh_48px))
                        .commit()
                        .show(tv_simple_text);
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Span 2 fills a whole row of the two-column grid and span 1 fills half.
                        // An empty list, and any position past the data, gets the full row.
                        if (getData().isEmpty())
                            return 2;
                        if (position < getData().size()) {
                            // Counts the characters of label plus value; the value is non-empty
                            // here because the filter removed empty ones. The added 2 matches the
                            // two characters of the ": " separator that convert draws.
                            int wordCount = getData().get(position).getLabel().length() + getData().get(position).getValue().length();
                            if (wordCount + 2 > infoCount) {
                                return 2;
                            }
                        } else
                            return 2;
                        return 1;
                    }
                });
            }
        });

    }

    /**
     * Binds optionList as a single horizontal row of labels. An empty list leaves the row visible
     * with no items.
     */
    private void setOptions(RecyclerView options) {
        options.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        options.setLayoutManager(layoutManager);
        options.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_shop_details_solid_r8_gray, optionList) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_content, s);
            }
        });
    }
}
