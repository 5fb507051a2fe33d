/*
 * Drives a house-finding request form: the user picks a wanted type from a grid, a price and an
 * area from tag lists, optional extra tags, a region through a dialog, a decoration grade and a
 * contact phone. Each pick is written straight into one shared HelpFindHouseData object.
 * FindHouseModel does the network work and answers through the FindHouseInterface callbacks, which
 * refill the lists and rebuild the tags. Submitting runs checkParameter, then posts with the SMS
 * code when no login phone is stored, or posts the data directly. A success dialog clears the form
 * and reloads the lists, a failure dialog resends the same data, and EventBus login events swap in
 * the stored phone.
 */
package com.ralrolix.zhaopu.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.EntrustPriceActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.adapter.HouseAdapter;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.HelpFindHouseData;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.ResultBean;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.dialog.RegionDialog;
import com.ralrolix.zhaopu.dialog.SubmitDialog;
import com.ralrolix.zhaopu.interfaces.FindHouseInterface;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.RegionSelectListener;
import com.ralrolix.zhaopu.model.FindHouseModel;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.tagview.OnTagClickListener;
import com.ralrolix.zhaopu.view.tagview.Tag;
import com.ralrolix.zhaopu.view.tagview.TagView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.liushui.textstyleplus.ClickListener;
import org.liushui.textstyleplus.StyleBuilder;

public class FindHouseFragment extends LazyLoadFragment implements View.OnClickListener, FindHouseInterface {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    protected View rootView;
    protected TextView wantTv;
    protected RecyclerView wantRcv;
    protected TextView zoneTv;
    protected TextView cityTv;
    protected ImageView citySelectIv;
    protected TextView totalPriceTv;
    protected TagView priceTag;
    protected TextView areaTv;
    /**
     * Backed by itemNameList, which onHouseType refills in place, so this adapter instance never
     * needs replacing.
     */
    HouseAdapter itemAdapter;
    protected TextView bestDesignTypeTv;
    protected TextView goodDesignTypeTv;
    protected TextView noDesignTypeTv;
    protected LinearLayout designTypeLin;
    protected EditText otherTv;
    protected TagView otherTag;
    protected TextView tipTv;
    protected EditText phoneEt;
    protected TextView tvGetSmsCode;
    protected EditText codeEt;
    protected TextView tvTip;
    protected LinearLayout unloginLin;
    protected TextView hasPhoneNumberTv;
    protected LinearLayout hasLoginLin;
    /**
     * Character limit for the free-text demand field; the watcher on otherTv cuts input to this
     * many characters and shows the count as "n/50".
     */
    int total = 50;
    protected TagView areaTag;
    protected NestedScrollView mScrollView;
    protected Button conBtn;
    protected TextView yourNameTv;

    FindHouseModel model;

    /**
     * Single request object shared by every listener and callback here; selections write to it as
     * they happen and checkParameter reads it back, so clearing a field means resetting the
     * matching setter.
     */
    HelpFindHouseData helpFindHouseData = new HelpFindHouseData();
    private CheckBox protocolCb;
    /**
     * Cache of district data from onDist; once filled, the city icon opens the dialog at once
     * instead of asking the model again.
     */
    List<PopItemName> regionList = new ArrayList<>();
    private String sendPhone;

    public static FindHouseFragment newInstance(String param1, String param2) {
        FindHouseFragment fragment = new FindHouseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach and cleared in onDetach; checkPhone, checkParameter and the result dialogs
     * test it for null before using it.
     */
    Activity mActivity = null;
    List<ItemName> itemNameList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered here, before any view exists, and unregistered in onDestroy; that is why
        // onEvent null-checks each view it touches.
        EventBus.getDefault().register(this);
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_house, container, false);
        // The timer only reads tvGetSmsCode when it ticks, so creating it before initView binds
        // the views is harmless; it is started only from onSmsSend.
        initBeginTime();
        initView(view);
        // Must follow initView because the adapter is attached to wantRcv, which initView looks
        // up.
        initAdapter();
        return view;
    }


    @Override
    protected void initData() {
        // The model is created here, so click paths that call it rely on initData having run
        // first.
        model = new FindHouseModel(this);
        model.getHouseType();
        model.getPriceAndArea();
    }

    private void initView(View view) {
        wantTv = view.findViewById(R.id.want_tv);
        wantRcv = view.findViewById(R.id.want_rcv);
        // Four columns, matching the column count given to EntrustWantSpaceItemDecoration in
        // initAdapter.
        wantRcv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        zoneTv = view.findViewById(R.id.zone_tv);
        cityTv = view.findViewById(R.id.city_tv);
        citySelectIv = view.findViewById(R.id.city_select_iv);
        citySelectIv.setOnClickListener(this);
        totalPriceTv = view.findViewById(R.id.total_price_tv);
        priceTag = view.findViewById(R.id.price_tag);
        areaTv = view.findViewById(R.id.area_tv);
        bestDesignTypeTv = view.findViewById(R.id.best_design_type_tv);
        bestDesignTypeTv.setOnClickListener(this);
        goodDesignTypeTv = view.findViewById(R.id.good_design_type_tv);
        goodDesignTypeTv.setOnClickListener(this);
        noDesignTypeTv = view.findViewById(R.id.no_design_type_tv);
        noDesignTypeTv.setOnClickListener(this);
        designTypeLin = view.findViewById(R.id.design_type_lin);
        otherTv = view.findViewById(R.id.other_tv);
        otherTag = view.findViewById(R.id.other_tag);
        tipTv = view.findViewById(R.id.tip_tv);
        phoneEt = view.findViewById(R.id.phone_et);
        tvGetSmsCode = view.findViewById(R.id.tv_get_sms_code);
        tvGetSmsCode.setOnClickListener(this);
        codeEt = view.findViewById(R.id.code_et);
        tvTip = view.findViewById(R.id.tv_tip);
        unloginLin = view.findViewById(R.id.unlogin_lin);
        hasPhoneNumberTv = view.findViewById(R.id.has_phone_number_tv);
        hasLoginLin = view.findViewById(R.id.has_login_lin);
        areaTag = view.findViewById(R.id.area_tag);
        mScrollView = view.findViewById(R.id.root_container);
        conBtn = view.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("提交");
        yourNameTv = view.findViewById(R.id.your_name_tv);


        wantTv.setText(Html.fromHtml("您想要？"));
        zoneTv.setText(Html.fromHtml("您想要的区域在哪？"));
        totalPriceTv.setText(Html.fromHtml("总价？"));
        areaTv.setText(Html.fromHtml("面积？"));
        yourNameTv.setText(Html.fromHtml("你的联系方式？"));


        protocolCb = view.findViewById(R.id.protocol_cb);
        phoneEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        otherTv.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        codeEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});


        // A stored login phone becomes the contact phone right away, so checkParameter's phone
        // check passes without any SMS step; otherwise the phone and code inputs are shown
        // instead.
        String loginPhone = UserModel.GetLoginPhone();
        if (TextUtils.isEmpty(loginPhone)) {
            unloginLin.setVisibility(View.VISIBLE);
            hasLoginLin.setVisibility(View.GONE);
        } else {
            helpFindHouseData.setContactPhone(loginPhone);
            unloginLin.setVisibility(View.GONE);
            hasLoginLin.setVisibility(View.VISIBLE);
            // Masks the middle four of an 11-digit number, e.g. 13800001111 becomes 138****1111; a
            // string that doesn't match the pattern is shown unchanged.
            hasPhoneNumberTv.setText(loginPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        // Builds the agreement line in tvTip with two blue clickable spans, each opening its
        // document in WebBrowseActivity.
        new StyleBuilder().text("阅读并同意").addTextStyle("<<用户服务协议>>").
                textColor(Color.parseColor("#0065FF")).click(new ClickListener() {
            @Override
            public void click(String text) {
                WebBrowseActivity.startTo(getContext(), "用户服务协议", "http://www.provider.example/zpprotocol.html");
            }
        }).commit()
                .text("与").addTextStyle("<<用户隐私协议>>").textColor(Color.parseColor("#0065FF")).click(new ClickListener() {
            @Override
            public void click(String text) {
                WebBrowseActivity.startTo(getContext(), "用户隐私协议", "http://www.provider.example/zpprivacy.html");
            }
        }).commit().show(tvTip);


        otherTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = otherTv.getText().toString().length();
                tipTv.setText(length + "/" + total);
                // Pasting 53 characters trims the text to the first 50; setText fires this watcher
                // again, which then finds length 50 and shows "50/50" too.
                if (length > total) {
                    otherTv.setText(otherTv.getText().toString().substring(0, total));
                    tipTv.setText(total + "/" + total);
                }
            }
        });

        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (s != null) {
                    // Only a visual cue: the code link turns blue at 11 or more characters, while
                    // the real format check happens in checkPhone when it is tapped.
                    if (s.length() >= 11) {
                        tvGetSmsCode.setTextColor(getResources().getColor(R.color.text_color_blue));
                    } else {
                        tvGetSmsCode.setTextColor(getResources().getColor(R.color.text_color_gray));
                    }
                }
            }

        });
    }

    /**
     * Rebuilds the price and area tag rows from the model's lists; a null or empty list leaves
     * that row and its old listener as they were.
     */
    private void initTag(List<SellTypeInfo> list, List<AreaType> areaList) {
        if (ListUtil.isNotNull(list)) {
            priceTag.removeAllTags();
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                // Blank names are skipped, so tag positions can differ from list indexes; the
                // source object rides along in Tag.other, so the click handler never needs an
                // index lookup.
                if (!TextUtils.isEmpty(name)) {
                    Tag setTag = new Tag(name);
                    setTag.other = list.get(i);
                    setTag.tagTextColor = Color.parseColor("#333333");
                    setTag.layoutColor = Color.parseColor("#f8f8f8");
                    setTag.layoutColorPress = Color.parseColor("#0065FF");
                    setTag.radius = 13f;
                    setTag.tagTextSize = getResources().getDimension(R.dimen.font_16px);
                    setTag.layoutBorderSize = 0f;
                    setTag.layoutBorderColor = Color.parseColor("#FFFFFF");
                    setTag.tagSelectedTextColor = Color.parseColor("#FFFFFF");
                    setTag.isDeletable = false;
                    priceTag.addTag(setTag);
                }

            }
            priceTag.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    // Called with false here but with true in the other-tag listener, where every
                    // selected tag is joined; the branch below then reads tag.isSelected to decide
                    // the price.
                    priceTag.setTagSelected(false, position, !tag.isSelected);
                    if (tag.isSelected) {
                        SellTypeInfo other = (SellTypeInfo) tag.other;
                        helpFindHouseData.setPrice("" + other.getName());
                    } else {
                        // Clearing the price makes checkParameter reject submission with the
                        // choose-price message until a tag is picked again.
                        helpFindHouseData.setPrice("");
                    }
                }
            });
        }
        if (ListUtil.isNotNull(areaList)) {
            areaTag.removeAllTags();
            for (int i = 0; i < areaList.size(); i++) {
                String name = areaList.get(i).getName();
                if (!TextUtils.isEmpty(name)) {
                    Tag setTag = new Tag(name);
                    setTag.other = areaList.get(i);
                    setTag.tagTextColor = Color.parseColor("#333333");
                    setTag.layoutColor = Color.parseColor("#f8f8f8");
                    setTag.layoutColorPress = Color.parseColor("#0065FF");
                    setTag.radius = 13f;
                    setTag.tagTextSize = getResources().getDimension(R.dimen.font_16px);
                    setTag.layoutBorderSize = 0f;
                    setTag.layoutBorderColor = Color.parseColor("#FFFFFF");
                    setTag.tagSelectedTextColor = Color.parseColor("#FFFFFF");
                    setTag.isDeletable = false;
                    areaTag.addTag(setTag);
                }
            }
            areaTag.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    // Same scheme as the price row: the selected AreaType name becomes the area,
                    // and an empty string means nothing is chosen.
                    areaTag.setTagSelected(false, position, !tag.isSelected);
                    if (tag.isSelected) {
                        AreaType other = (AreaType) tag.other;
                        helpFindHouseData.setArea("" + other.getName());
                    } else {
                        helpFindHouseData.setArea("");
                    }
                }
            });
        }
    }

    /**
     * Fills the extra-requirement tags that the model returns after a wanted type is picked;
     * passing null, as the reset after success does, just empties the row.
     */
    private void initOtherTag(List<String> list) {
        if (ListUtil.isNotNull(list)) {
            otherTag.removeAllTags();
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i);
                if (!TextUtils.isEmpty(name)) {
                    Tag setTag = new Tag(name);
                    setTag.other = list.get(i);
                    setTag.tagTextColor = Color.parseColor("#333333");
                    setTag.layoutColor = Color.parseColor("#f8f8f8");
                    setTag.layoutColorPress = Color.parseColor("#0065FF");
                    setTag.radius = 13f;
                    setTag.tagTextSize = getResources().getDimension(R.dimen.font_16px);
                    setTag.layoutBorderSize = 0f;
                    setTag.layoutBorderColor = Color.parseColor("#FFFFFF");
                    setTag.tagSelectedTextColor = Color.parseColor("#FFFFFF");
                    setTag.isDeletable = false;
                    otherTag.addTag(setTag);
                }
            }
            otherTag.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    otherTag.setTagSelected(true, position, !tag.isSelected);
                    // Joins the stored strings of all currently selected tags in display order,
                    // e.g. selecting the first and third of "A", "B", "C" gives "A,C".
                    String result = otherTag.getTags().stream().filter(e -> e.isSelected)
                            .map(e -> (String) e.other)
                            .collect(Collectors.joining(","));
                    if (!TextUtils.isEmpty(result)) {
                        helpFindHouseData.setOther(result);
                    } else {
                        helpFindHouseData.setOther("");
                    }
                }
            });
        } else {
            otherTag.removeAllTags();
        }
    }

    /**
     * Single-choice grid: clicking an item clears all others and toggles the clicked one, so
     * clicking the selected item again leaves nothing selected.
     */
    private void initAdapter() {
        itemAdapter = new HouseAdapter(itemNameList);
        wantRcv.addItemDecoration(new EntrustWantSpaceItemDecoration(4));
        wantRcv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (ListUtil.isNotNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            ((ItemName) data.get(i)).setSelected(false);
                        }
                    }
                }
                ItemName item = (ItemName) adapter.getData().get(position);
                item.setSelected(!item.isSelected());
                itemAdapter.notifyDataSetChanged();
                if (item.isSelected()) {
                    // The cast holds because onHouseType fills itemNameList only with MainHeadInfo
                    // objects.
                    MainHeadInfo mainHeadInfo = (MainHeadInfo) item;
                    // The type sent is an id looked up from the display name, while the tag
                    // request below uses the item's own id; the extra tags come back through
                    // onTags into initOtherTag.
                    helpFindHouseData.setWeituoType("" + RalrolixUtil.getEntrustTypeIdByName(mainHeadInfo.getName()));
                    model.getTags("" + mainHeadInfo.getId());
                } else {
                    // Deselecting clears the type so checkParameter blocks submission, but the
                    // extra tags already shown stay in place.
                    helpFindHouseData.setWeituoType("");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.con_btn) {
            if (checkParameter()) {
                // Free text goes into the request only when non-empty, so an older demand value is
                // not overwritten with an empty string here.
                String trim = otherTv.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    helpFindHouseData.setDemand(trim);
                }
                // With no stored login phone, the phone saved by onSmsSend and the typed code go
                // with the data; otherwise the data is posted alone.
                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                    //登陆
                    model.postLoginAndData(helpFindHouseData.getContactPhone(), codeEt.getText().toString(), helpFindHouseData);
                } else {
                    //直接提交
                    model.postData(helpFindHouseData);
                }
            }
        } else if (view.getId() == R.id.tv_get_sms_code) {
            String charSequence = tvGetSmsCode.getText().toString();
            // While counting down the label reads "(Ns)" plus the resend text, so it matches
            // neither idle label; this stops a second SMS request until the timer finishes.
            if (("重新获取".contentEquals(charSequence) || "获取验证码".contentEquals(charSequence)) && checkPhone()) {
                sendPhone = phoneEt.getText().toString();
                model.getSms("", sendPhone);
            }
        } else if (view.getId() == R.id.best_design_type_tv) {
            // 1, 2 and 3 stand for the three decoration buttons; changeDesignTypeStatus turns the
            // number into the stored grade and the highlighted button.
            designType = 1;
            changeDesignTypeStatus();
        } else if (view.getId() == R.id.good_design_type_tv) {
            designType = 2;
            changeDesignTypeStatus();
        } else if (view.getId() == R.id.no_design_type_tv) {
            designType = 3;
            changeDesignTypeStatus();
        }


        //区域
        if (view.getId() == R.id.city_select_iv) {

            // Districts are fetched lazily on the first tap; onDist then fills regionList and
            // opens the dialog itself.
            if (ListUtil.isNotNull(regionList)) {
                //显示弹窗
                showRegionDialog();
            } else {
                model.getDistrict();
            }
        }
    }

    /**
     * Applies the dialog's choice to the request: the district and block are reset first, so a
     * reply with an unselected district leaves district -1 and no blocks, while cityId keeps its
     * earlier value.
     */
    private void showRegionDialog() {
        RegionDialog dialog = new RegionDialog(mActivity, regionList);
        dialog.setListener(new RegionSelectListener() {
            @Override
            public void onSelect(PopItemName province, PopItemName district, List<PopItemName> blocks) {
                if (district == null) return;
                helpFindHouseData.setDistrictId(-1);
                helpFindHouseData.setBlockId("");
                if (district.isSelected()) {
                    // The city always comes from the saved city id, never from the dialog's
                    // province argument.
                    helpFindHouseData.setCityId(UserModel.getSavedCityId());
                    // Choosing the unrestricted district entry keeps district at -1 and shows the
                    // saved city's name, found by matching its id in UserModel's city list.
                    if (!"不限".equals(district.getName())) {
                        helpFindHouseData.setDistrictId(district.getValue());
                        cityTv.setText(district.getName());
                    } else {
                        List<CityBeen> cityList = UserModel.getCityList();
                        cityList.stream().filter(e -> UserModel.getSavedCityId() == e.getId())
                                .findAny()
                                .ifPresent(e -> {
                                    cityTv.setText(e.getName());
                                });

                        helpFindHouseData.setDistrictId(-1);
                    }
                    if (ListUtil.isNotNull(blocks)) {
                        // Only the first block is compared with the unrestricted label; otherwise
                        // all block names and values are comma-joined, e.g. blocks with values 12
                        // and 15 give blockId "12,15" and the text "District-NameA,NameB".
                        if (!"不限".equals(blocks.get(0).getName())) {
                            String blockNames = blocks.stream().map(PopItemName::getName)
                                    .collect(Collectors.joining(","));

                            String blocksId = blocks.stream().map(e -> new StringBuilder().append(e.getValue()).toString())
                                    .collect(Collectors.joining(","));

                            cityTv.setText(district.getName() + "-" + blockNames);
                            helpFindHouseData.setBlockId(blocksId);
                        } else {
                            helpFindHouseData.setBlockId("");
                            cityTv.setText(district.getName());
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    private boolean checkPhone() {
        if (mActivity == null) return false;
        String mobile = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Accepts exactly 11 characters starting with "1"; "1380000111" (10 chars) and
        // "23800001111" both get the invalid-number toast.
        if (mobile != null && mobile.length() == 11 && mobile.startsWith("1")) {
        } else {
            Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void initBeginTime() {
        // Runs 60 seconds with a tick each second; each tick shows whole seconds left, so the
        // label counts down from about 59 and ends with the plain resend text, which onClick
        // accepts again.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                tvGetSmsCode.setText("(" + (second) + "s)" + "重新获取");
            }

            @Override
            public void onFinish() {
                tvGetSmsCode.setText("重新获取");
            }
        };
    }

    /**
     * 0 means nothing chosen; only 1 to 3 are handled by changeDesignTypeStatus.
     */
    int designType;

    /**
     * Resets all three buttons first, then highlights one and sets the grade; designType 0 matches
     * no case, leaving all buttons plain and the stored grade untouched.
     */
    private void changeDesignTypeStatus() {
        bestDesignTypeTv.setActivated(false);
        goodDesignTypeTv.setActivated(false);
        noDesignTypeTv.setActivated(false);
        bestDesignTypeTv.setTextColor(Color.parseColor("#333333"));
        goodDesignTypeTv.setTextColor(Color.parseColor("#333333"));
        noDesignTypeTv.setTextColor(Color.parseColor("#333333"));
        switch (designType) {
            case 1:
                helpFindHouseData.setZhuangxiu("精装");
                bestDesignTypeTv.setTextColor(Color.parseColor("#ffffff"));
                bestDesignTypeTv.setActivated(true);
                break;
            case 2:
                helpFindHouseData.setZhuangxiu("简装");
                goodDesignTypeTv.setTextColor(Color.parseColor("#ffffff"));
                goodDesignTypeTv.setActivated(true);
                break;
            case 3:
                helpFindHouseData.setZhuangxiu("毛坯");
                noDesignTypeTv.setTextColor(Color.parseColor("#ffffff"));
                noDesignTypeTv.setActivated(true);
                break;
        }
    }

    /**
     * Checks run in display order and stop at the first failure with its own toast, so the user
     * fixes one field at a time.
     */
    private boolean checkParameter() {

        if (mActivity == null) return false;
        // The agreement checkbox is only required from users who are not logged in.
        if (UserModel.isNoLogin()) {
            if (!protocolCb.isChecked()) {
                Toast.makeText(mActivity, "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (TextUtils.isEmpty(helpFindHouseData.getWeituoType())) {
            Toast.makeText(mActivity, "请选择你想要?", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(helpFindHouseData.getPrice())) {
            Toast.makeText(mActivity, "请选择总价", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(helpFindHouseData.getArea())) {
            Toast.makeText(mActivity, "请选择面积", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The contact phone is filled only by a stored login or a successful SMS send, so a typed
        // number without a sent code gets the get-code message instead of the enter-phone one.
        if (TextUtils.isEmpty(helpFindHouseData.getContactPhone())) {
            String trim = phoneEt.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                Toast.makeText(mActivity, "请先获取正确的验证码", Toast.LENGTH_SHORT).show();
                return false;
            }
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Region fails only when both city and district are -1; any cityId set by the region
        // dialog lets the check pass.
        if (helpFindHouseData.getCityId() == -1 && helpFindHouseData.getDistrictId() == -1) {
            Toast.makeText(mActivity, "请选择区域", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private CountDownTimer timer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops further ticks from writing to the views after the fragment is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (model != null) {
            model.onDestroy();
        }
    }

    @Override
    public void onHouseType(List<MainHeadInfo> list) {
        // A null or empty reply keeps the previous types instead of emptying the grid.
        if (ListUtil.isNotNull(list)) {
            itemNameList.clear();
            itemNameList.addAll(list);
        }
        // Guarded because the adapter only exists once initViews has run.
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onType(List<SellTypeInfo> list, List<AreaType> areaList) {
        initTag(list, areaList);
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
    public void onTags(List<String> list) {
        initOtherTag(list);
    }

    @Override
    public void onSmsSend(String resultBeanStr) {
        // The string the model hands back is stored as the contact phone, which is what
        // checkParameter and postLoginAndData read later.
        helpFindHouseData.setContactPhone(resultBeanStr);
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onDist(List<PopItemName> list) {
        // An empty reply keeps any earlier districts, and the dialog opens either way.
        if (ListUtil.isNotNull(list)) {
            regionList.clear();
            regionList.addAll(list);
        }
        showRegionDialog();
    }


    @Override
    public void onPostDataFinish(String resultBeanStr) {
        // Status 0 is taken as success; a reply that doesn't parse to a ResultBean, or arrives
        // after detach, shows no dialog.
        ResultBean resultBean = GsonUtil.GsonToBean(resultBeanStr, ResultBean.class);
        if (resultBean != null && mActivity != null) {
            if (resultBean.getStatus() == 0) {
                new SubmitDialog.Builder(mActivity)
                        .title("你的信息提交成功")
                        .type(SubmitDialog.EvaluateType.SUCCESS)
                        .text("我们将尽快与你联系!").btnStr("继续委托")
                        .submitClickListener(new SubmitDialog.SubmitClickListener() {
                            @Override
                            public void onClick() {
                                // "Continue" resets the form: setting designType to 0 and calling
                                // changeDesignTypeStatus clears the grade buttons, and
                                // initOtherTag(null) empties the extra tags.
                                otherTv.setText("");
                                cityTv.setText("");
                                designType = 0;
                                changeDesignTypeStatus();
                                initOtherTag(null);

                                // Every selection in the request is cleared so checkParameter
                                // demands fresh choices; the contact phone is kept so the next
                                // request needs no new SMS.
                                helpFindHouseData.setWeituoType("");
                                helpFindHouseData.setCityId(-1);
                                helpFindHouseData.setDistrictId(-1);
                                helpFindHouseData.setBlockId("");
                                helpFindHouseData.setPrice("");
                                helpFindHouseData.setArea("");
                                helpFindHouseData.setZhuangxiu("");
                                helpFindHouseData.setOther("");
                                helpFindHouseData.setDemand("");

                                if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                    helpFindHouseData.setContactPhone(UserModel.GetLoginPhone());
                                }
                                // Shows the phone block in its logged-in form with the current
                                // contact phone masked, whether it came from the login store or
                                // from the earlier SMS step.
                                unloginLin.setVisibility(View.GONE);
                                hasLoginLin.setVisibility(View.VISIBLE);
                                hasPhoneNumberTv.setText(helpFindHouseData.getContactPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

                                // Reloading rebuilds the type grid and the price and area tags,
                                // whose rebuild removes the old tags and so drops their selected
                                // state.
                                if (model != null) {
                                    model.getHouseType();
                                    model.getPriceAndArea();
                                }
                                if (mActivity != null) {
                                    ((EntrustPriceActivity) mActivity).open2(1);
                                }
                                // fling(0) halts any scroll still in motion so fullScroll can
                                // bring the form back to its top.
                                mScrollView.fling(0);
                                mScrollView.fullScroll(NestedScrollView.FOCUS_UP);

                            }

                            @Override
                            public void onTimeFinish() {
                                if (mActivity != null) {
                                    mActivity.finish();
                                }
                            }
                        }).build().show();
            } else {
                new SubmitDialog.Builder(mActivity)
                        .title("抱歉，信息提交过程中出了点小差错哟~")
                        .type(SubmitDialog.EvaluateType.FAIL)
                        .btnStr("重新提交")
                        .submitClickListener(new SubmitDialog.SubmitClickListener() {
                            @Override
                            public void onClick() {
                                // Retries by the same branch as the submit button, using the
                                // unchanged request data and the code still in codeEt.
                                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                    //登陆
                                    model.postLoginAndData(helpFindHouseData.getContactPhone(), codeEt.getText().toString(), helpFindHouseData);
                                } else {
                                    //直接提交
                                    model.postData(helpFindHouseData);
                                }

                            }

                            @Override
                            public void onTimeFinish() {

                            }
                        }).build().show();
            }
        }
    }


    @Subscribe
    public void onEvent(ModifyInfoReq req) {
        if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
            if (unloginLin != null) {
                unloginLin.setVisibility(View.GONE);
            }
            if (hasLoginLin != null) {
                hasLoginLin.setVisibility(View.VISIBLE);
            }
            if (hasPhoneNumberTv != null) {
                hasPhoneNumberTv.setText(UserModel.GetLoginPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

            }
            if (helpFindHouseData != null) {
                helpFindHouseData.setContactPhone(UserModel.GetLoginPhone());
            }
        }
    }
}
