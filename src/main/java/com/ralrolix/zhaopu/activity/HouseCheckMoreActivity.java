/*
 * Shows one house's details, fetched from "/search/houseDetail", as a vertical list of titled
 * sections. Each section holds a two-column grid of label/value pairs. startTo passes the house id
 * through the intent, and initData reads it and calls requestData. On success, init parses the
 * JSON: nested objects become sections and string values fill optionList. init then drops entries
 * with empty values and hands the sections to initView. Each section row gets its own grid from
 * setContentAdapter, and the first row also shows optionList as horizontal chips through
 * setOptions. A failed request offers a retry or closes the screen.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.BaseDetailShopInfo;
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

public class HouseCheckMoreActivity extends BaseTitleActivity {

    /**
     * Intent extra key; startTo writes the id under it and initData reads it back, so both must
     * use this same constant.
     */
    private static final String ID_INTENT = "id_intent";

    private String houseId;
    private List<BaseDetailShopInfo.HouseInfoBean.InfoListBean> test = new ArrayList<>();
    private List<BaseDetailShopInfo.TradeInfoBean.InfoListBeanX> test2 = new ArrayList<>();
    /**
     * Set in init from string values of the result, and read by setOptions for the first section
     * row. Each string key replaces the whole list rather than appending, so if the result holds
     * several strings, the one iterated last wins.
     */
    private List<String> optionList=new ArrayList<>();
    /**
     * Starts this screen for one house; the id travels as the ID_INTENT extra.
     */
    public static void startTo(Context context, String houseId) {
        Intent intent = new Intent(context, HouseCheckMoreActivity.class);
        intent.putExtra(ID_INTENT, houseId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_estate_check_more;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("房源详情");
        initData();
    }

    private void initData() {
        houseId = getIntent().getStringExtra(ID_INTENT);
        requestData();
    }

    private void requestData() {
        // The request body carries houseId; its other constructor arguments are fixed here.
        HouseUpBeen b = new HouseUpBeen("", 0, houseId, 200);
        RalroLixHttp.post("/search/houseDetail").upJsonX(b)
                .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(this, "", false)) {
                    @Override
                    public void onSuccess(String s) {
                        init(s);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure, "重试" calls requestData again, sending a fresh request with
                        // the same houseId, while "取消" closes the screen.
                        new MessageDialog.Builder(HouseCheckMoreActivity.this)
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
                                }).build().show();
                    }
                });
    }

    private void init(String s) {
        List<EstateNewHouseDetailBeen.EstateInfoBean> list = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(s);
            int status = obj.optInt("status");
            // A non-zero status means the server refused. Its message is shown, "确定" closes the
            // screen, and nothing is rendered because of the return.
            if (status != 0) {
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(obj.optString("message"))
                        .setPostButtonText("确定")
                        .setOnClickListener(new MessageDialog.onClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSure() {
                                finish();
                            }
                        }).build().show();
                return;
            }

            // If "result" is absent, p is null and keys() throws; the catch below then leaves the
            // screen empty.
            JSONObject p = obj.optJSONObject("result");
            Iterator<String> iterator = p.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A JSONObject value is parsed with Gson into one section, and a String value is
                // split into the option list. Values of any other type are ignored.
                Object object = p.opt(key);
                if (object instanceof JSONObject) {
                    EstateNewHouseDetailBeen.EstateInfoBean e = GsonUtils.fromJson(((JSONObject) object).toString(), EstateNewHouseDetailBeen.EstateInfoBean.class);
                    list.add(e);
                }

                if (object instanceof String) {
                    String optionValue = (String) object;
                    optionList = ListUtil.dividerString(optionValue);
                }
            }
        } catch (Exception e) {
            // unparsable response: show nothing
            return;
        }

        // With no parsed sections, one "基础信息" section is added holding a single item whose value
        // is "无". Its non-empty value lets it survive the filtering below.
        if (list.isEmpty()) {
            EstateNewHouseDetailBeen.EstateInfoBean bean = new EstateNewHouseDetailBeen.EstateInfoBean();
            List<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX> list1 = new ArrayList<>();
            EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX b = new EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX();
            b.setValue("无");
            list1.add(b);
            bean.setName("基础信息");
            bean.setInfoList(list1);
            list.add(bean);
        }

        // The filtering is two passes: first collect every item with an empty or null value across
        // all sections, then remove those items from every section. Example: sections [a="",
        // b="5"] and [c=""] give a removal list [a, c], leaving [b] and []. Removal matches by
        // equals.
        List<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX> removeListX = new ArrayList<>();
        list.forEach(estateInfoBean -> removeListX.addAll(estateInfoBean.getInfoList().stream().filter(estateInfoBean1 -> TextUtils.isEmpty(estateInfoBean1.getValue())).collect(Collectors.toList())));
        list.forEach(estateInfoBean -> removeListX.forEach(estateInfoBean1 -> estateInfoBean.getInfoList().remove(estateInfoBean1)));
        initView(list);
    }

    private void initView(List<EstateNewHouseDetailBeen.EstateInfoBean> list) {
        // The outer list is vertical, with fixed spacing between section cards.
        RecyclerView recyclerContainer = findViewById(R.id.recycler_container_in_check_more);
        recyclerContainer.setLayoutManager(new LinearLayoutManager(this));
        recyclerContainer.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_12px, WithVerticalSpaceItemDecoration.VERTICAL));
        recyclerContainer.setAdapter(new BaseQuickAdapter<EstateNewHouseDetailBeen.EstateInfoBean, BaseViewHolder>(R.layout.layout_check_more_item, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, EstateNewHouseDetailBeen.EstateInfoBean estateInfoBean) {
                baseViewHolder.setText(R.id.tv_top_title, estateInfoBean.getName());
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recycler_basic_info_list);
                setContentAdapter(recyclerView, estateInfoBean.getInfoList());
                // Only the row at position 0 shows option chips; every other row hides that inner
                // list.
                if(baseViewHolder.getLayoutPosition()==0){
                    RecyclerView recyclerOption=(RecyclerView) baseViewHolder.getView(R.id.recycler_basic_option_list);
                    setOptions(recyclerOption);
                } else {
                    baseViewHolder.getView(R.id.recycler_basic_option_list).setVisibility(View.GONE);
                }
            }
        });
    }

    private void setContentAdapter(RecyclerView recyclerView, List<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX> list) {
        // Two columns; the span lookup below decides whether an item takes one column or both.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        if (!manager.isAutoMeasureEnabled()) {
            manager.setAutoMeasureEnabled(true);
        }
        // This is how many text units fit in one column: half the screen width minus two
        // dimensions, divided by RalrolixUtil's measure of the sample text. The numerator is cast as
        // a whole, so the division truncates. Example: 477 left and a measure of 42 gives 11.
        int spaceCount = (int) (ScreenUtils.getScreenWidth() / 2 - getResources().getDimension(R.dimen.wh_48px) - getResources().getDimension(R.dimen.wh_15px)) / (int) (RalrolixUtil.getCharacterWidth("商铺名称", getResources().getDimension(R.dimen.font_42px)));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Items are sorted by combined label-plus-value length, ascending, so short items come
        // first and pair up side by side. Example: lengths 10, 3 and 5 end up ordered 3, 5, 10.
        Collections.sort(list, (x, x1) -> (x.getLabel().length() + x.getValue().length()) - (x1.getLabel().length() + x1.getValue().length()));

        recyclerView.setAdapter(new BaseQuickAdapter<EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX, BaseViewHolder>(R.layout.layout_simple_textview_in_shop_base_info, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, EstateNewHouseDetailBeen.EstateInfoBean.InfoListBeanX infoListBeanX) {
                TextView tv = baseViewHolder.getView(R.id.tv_simple_text);
                // Builds one styled string: the label and ": " in the lighter gray, then the value
                // in the darker gray, both at the same size.
                new StyleBuilder().addTextStyle(infoListBeanX.getLabel() + ": ")
                        .textColor(HouseCheckMoreActivity.this.getColor(R.color.text_color_999))
                        .textSize((int) (HouseCheckMoreActivity.this.getResources().getDimension(R.dimen.wh_48px)))
                        .commit()
                        .addTextStyle(infoListBeanX.getValue())
                        .textColor(HouseCheckMoreActivity.this.getColor(R.color.text_color_666))
                        .textSize((int) (HouseCheckMoreActivity.this.getResources().getDimension(R.dimen.wh_48px)))
                        .commit()
                        .show(tv);
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                // The lookup is set on attach because it needs the grid manager already set on the
                // RecyclerView and this adapter's data.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // Empty data, or a position beyond the data, takes the full row width.
                        if (getData().isEmpty()) return 2;
                        if (i < getData().size()) {
                            // The item's character count plus 2, the length of the ": " joiner, is
                            // compared with spaceCount. Example with spaceCount 11: a label of 4
                            // and a value of 6 give 12, so the item spans both columns; a label of
                            // 4 and a value of 4 give 10, so it takes one.
                            if ((getData().get(i).getLabel().length() + getData().get(i).getValue().length()) + 2 > spaceCount) {
                                return 2;
                            } else {
                                return 1;
                            }
                        } else {
                            return 2;
                        }
                    }
                });
            }
        });
    }

    /**
     * With no options this returns without touching visibility, so the view keeps whatever
     * visibility it already has. Otherwise it makes the list visible and shows each option as a
     * chip in a horizontal row.
     */
    private void setOptions(RecyclerView recyclerView) {
        if(optionList==null||optionList.isEmpty()){
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_shop_details_solid_r8_gray, optionList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_content,s);
            }
        });
    }

}
