/*
 * Fragment form for entrusting a property: the user picks one entrust type from a grid, picks a
 * region in a dialog, types an address and an optional demand, and gives a phone number, then
 * submits. When no login phone is saved, that phone must be verified with an SMS code. The inputs
 * are collected into one ReleaseHouseData instance, which ReleaseModel posts. The model answers
 * through the ReleaseInterface callbacks onHouseType, onDist, onSmsSend, onPostDataFinish and
 * onError. Regions are fetched on the first tap of the city selector and cached for later taps,
 * and an EventBus ModifyInfoReq event switches the phone section to the logged-in layout once a
 * login phone exists.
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
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.ReleaseHouseData;
import com.ralrolix.zhaopu.been.ResultBean;
import com.ralrolix.zhaopu.dialog.RegionDialog;
import com.ralrolix.zhaopu.dialog.SubmitDialog;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.RegionSelectListener;
import com.ralrolix.zhaopu.interfaces.ReleaseInterface;
import com.ralrolix.zhaopu.model.ReleaseModel;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.liushui.textstyleplus.ClickListener;
import org.liushui.textstyleplus.StyleBuilder;

/**
 * The host activity must be an EntrustPriceActivity, because onHouseType and the success dialog
 * cast mActivity to it.
 */
public class ReleaseHouseFragment extends LazyLoadFragment implements View.OnClickListener, ReleaseInterface {
    /**
     * Bundle keys that newInstance uses to pass the two string arguments which onCreate reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    protected View rootView;

    HouseAdapter itemAdapter;

    /**
     * Maximum length of the demand field, shown as the denominator of its counter; it matches the
     * LengthFilter(50) set on otherTv.
     */
    int total = 50;

    /**
     * Sixty-second resend countdown, built in initBeginTime, started by onSmsSend and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;


    protected TextView wantTv;
    protected RecyclerView wantRcv;
    protected TextView zoneTv;
    protected TextView cityTv;
    protected ImageView citySelectIv;
    protected EditText addressTv;
    protected TextView addressTipTv;
    protected EditText otherTv;
    protected TextView tipTv;
    protected EditText phoneEt;
    protected TextView tvGetSmsCode;
    protected EditText codeEt;
    protected TextView tvTip;
    protected LinearLayout unloginLin;
    protected TextView hasPhoneNumberTv;
    protected LinearLayout hasLoginLin;
    protected Button conBtn;
    /**
     * Single request object the form writes into; both the submit button and the failure dialog's
     * retry post this same instance.
     */
    ReleaseHouseData releaseHouseData = new ReleaseHouseData();
    /**
     * Cached district tree for RegionDialog; it stays empty until onDist fills it, so the first
     * tap on the city selector fetches from the server.
     */
    List<PopItemName> regionList = new ArrayList<>();

    protected TextView addressNameTv;
    protected TextView yourNameTv;

    private NestedScrollView nContainer;

    private CheckBox protocolCb;

    /**
     * Created in initData; the click handlers, the dialog callbacks and onDestroy all call into
     * it.
     */
    ReleaseModel model;
    /**
     * Set in onAttach and cleared in onDetach, so the callbacks and checks that test it for null
     * skip their work once the fragment is detached.
     */
    Activity mActivity = null;
    private String mParam1;
    private String mParam2;


    /**
     * Stores both strings in the arguments Bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static ReleaseHouseFragment newInstance(String param1, String param2) {
        ReleaseHouseFragment fragment = new ReleaseHouseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered here and unregistered in onDestroy; because this runs before the layout is
        // inflated, onEvent null-checks every view it touches.
        EventBus.getDefault().register(this);
    }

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
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_house, container, false);
        // initView assigns wantRcv, which initAdapter then uses, so the order matters;
        // initBeginTime only builds the timer and does not start it.
        initView(view);
        initAdapter();
        initBeginTime();
        return view;
    }

    @Override
    protected void initData() {
        // The model reports back to this fragment through ReleaseInterface; getHouseType fills the
        // type grid via onHouseType.
        model = new ReleaseModel(this);
        model.getHouseType();


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.city_select_iv) {
            // Shows the cached regions when there are any, otherwise requests them; onDist then
            // caches the result and opens the dialog itself.
            if (ListUtil.isNotNull(regionList)) {
                showRegionDialog();
            } else
                model.getDistrict();
        } else if (v.getId() == R.id.con_btn) {
            if (checkParameter()) {

                // Demand is copied only at submit time and only when it is non-empty, unlike the
                // address, which is synced on every edit.
                String otherStr = otherTv.getText().toString();
                if (!TextUtils.isEmpty(otherStr)) {
                    releaseHouseData.setDemand(otherStr);
                }
                // An empty login phone means the user is logged in together with the post, using
                // the contact phone saved by onSmsSend and the typed code.
                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                    model.postLoginAndData(releaseHouseData.getContactPhone(), codeEt.getText().toString(), releaseHouseData);
                } else {
                    model.postData(releaseHouseData);
                }
            }
        } else if (v.getId() == R.id.tv_get_sms_code) {
            String timeStr = tvGetSmsCode.getText().toString();
            // Requests a code only while the label shows one of the two idle texts; during the
            // countdown it reads like (59s)重新获取, which matches neither, so repeated taps send
            // nothing.
            if (("重新获取".contentEquals(timeStr) || "获取验证码".contentEquals(timeStr)) && checkPhone()) {
                String phone = phoneEt.getText().toString();
                model.getSms("", phone);
            }
        }
    }

    private void showRegionDialog() {
        RegionDialog dialog = new RegionDialog(mActivity, regionList);
        dialog.setListener(new RegionSelectListener() {
            @Override
            public void onSelect(PopItemName city, PopItemName district, List<PopItemName> blocks) {

                // A null district means nothing usable was picked, so the previous selection is
                // left untouched.
                if (district == null) {
                    return;
                }
                // District and blocks are reset first so that a new choice never inherits blocks
                // from an earlier one; if the district is not marked selected they stay cleared
                // while cityId keeps its old value.
                releaseHouseData.setDistrictId(-1);
                releaseHouseData.setBlockId("");
                if (district.isSelected()) {
                    releaseHouseData.setCityId(UserModel.getSavedCityId());
                    // 不限 is the catch-all entry: it leaves districtId at -1 and labels the field
                    // with the saved city's name, looked up in the city list.
                    if (!"不限".equals(district.getName())) {
                        releaseHouseData.setDistrictId(district.getValue());
                        cityTv.setText(district.getName());
                    }else {
                        UserModel.getCityList().stream().filter(it -> UserModel.getSavedCityId()==it.getId()).findAny().ifPresent(been -> cityTv.setText(been.getName()));
                        releaseHouseData.setDistrictId(-1);
                    }

                    // The first block decides the branch; e.g. blocks A (12) and B (15) under
                    // district D give the label D-A,B and blockId "12,15", while a leading 不限
                    // clears the blocks.
                    if (ListUtil.isNotNull(blocks)) {
                        if (!"不限".equals(blocks.get(0).getName())) {
                            String blockName = blocks.stream().map(block -> block.getName()).collect(Collectors.joining(","));
                            String blockId = blocks.stream().map(block -> block.getValue() + "").collect(Collectors.joining(","));
                            cityTv.setText(district.getName() + "-" + blockName);
                            releaseHouseData.setBlockId(blockId);
                        } else {
                            releaseHouseData.setBlockId("");
                            cityTv.setText(district.getName());
                        }
                    }

                }

            }
        });
        dialog.show();
    }


    private boolean checkPhone() {
        // Returns false without a toast when detached, since the toasts need mActivity.
        if (mActivity == null) return false;
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Checks only length 11 and a leading 1; other characters depend on RalrolixUtil's
            // filter.
            if (phone.length() != 11 || !phone.startsWith("1")) {
                Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();

                return false;
            }
        }
        return true;
    }

    private void initView(View view) {
        wantTv = (TextView) view.findViewById(R.id.want_tv);
        wantRcv = (RecyclerView) view.findViewById(R.id.want_rcv);
        // Four-column grid; initAdapter adds the matching four-column spacing decoration.
        wantRcv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        zoneTv = (TextView) view.findViewById(R.id.zone_tv);
        cityTv = (TextView) view.findViewById(R.id.city_tv);
        citySelectIv = (ImageView) view.findViewById(R.id.city_select_iv);
        citySelectIv.setOnClickListener(this);
        addressTv = (EditText) view.findViewById(R.id.address_tv);
        addressTipTv = (TextView) view.findViewById(R.id.address_tip_tv);
        otherTv = (EditText) view.findViewById(R.id.other_tv);
        tipTv = (TextView) view.findViewById(R.id.tip_tv);
        phoneEt = (EditText) view.findViewById(R.id.phone_et);
        tvGetSmsCode = (TextView) view.findViewById(R.id.tv_get_sms_code);
        tvGetSmsCode.setOnClickListener(this);
        codeEt = (EditText) view.findViewById(R.id.code_et);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        unloginLin = (LinearLayout) view.findViewById(R.id.unlogin_lin);
        hasPhoneNumberTv = (TextView) view.findViewById(R.id.has_phone_number_tv);
        hasLoginLin = (LinearLayout) view.findViewById(R.id.has_login_lin);
        conBtn = (Button) view.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("提交");
        addressNameTv = (TextView) view.findViewById(R.id.address_name_tv);
        yourNameTv = (TextView) view.findViewById(R.id.your_name_tv);
        nContainer = (NestedScrollView) view.findViewById(R.id.n_container);

        wantTv.setText(Html.fromHtml("您想要？"));
        zoneTv.setText(Html.fromHtml("您的物业所在区域在哪？"));
        addressNameTv.setText(Html.fromHtml("具体物业地址？"));
        yourNameTv.setText(Html.fromHtml("你的联系方式？"));

        protocolCb = view.findViewById(R.id.protocol_cb);


        // Every editable field shares RalrolixUtil's filter, and the two free-text fields also get
        // hard caps that match their 140 and 50 counters.
        phoneEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        otherTv.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter(), new InputFilter.LengthFilter(50)});
        codeEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        addressTv.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter(), new InputFilter.LengthFilter(140)});
        String phoneNumber = UserModel.GetLoginPhone();

        // Without a saved login phone, the SMS section is shown and the contact phone stays empty
        // until onSmsSend; with one, that phone becomes the contact phone directly.
        if (TextUtils.isEmpty(phoneNumber)) {
            unloginLin.setVisibility(View.VISIBLE);
            hasLoginLin.setVisibility(View.GONE);
        } else {
            releaseHouseData.setContactPhone(phoneNumber);
            unloginLin.setVisibility(View.GONE);
            hasLoginLin.setVisibility(View.VISIBLE);
            // Masks the middle four of eleven digits, e.g. 12345678901 becomes 123****8901; text
            // that does not match the pattern is shown unchanged.
            hasPhoneNumberTv.setText(phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }


        // Builds the agreement line in tvTip with two clickable spans, each opening its document
        // in WebBrowseActivity.
        new StyleBuilder().text("阅读并同意")
                .addTextStyle("<<用户服务协议>>")
                .textColor(Color.parseColor("#0065FF"))
                .click(new ClickListener() {
                    @Override
                    public void click(String value) {
                        WebBrowseActivity.startTo(getContext(), "用户服务协议", "http://www.agency.example/zpprotocol.html");
                    }
                }).commit().text("与")
                .addTextStyle("<<用户隐私协议>>")
                .textColor(Color.parseColor("#0065FF"))
                .click(new ClickListener() {
                    @Override
                    public void click(String value) {
                        WebBrowseActivity.startTo(getContext(), "用户隐私协议", "http://www.agency.example/zpprivacy.html");
                    }
                }).commit()
                .show(tvTip);
        addressTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The address is kept in releaseHouseData on every edit, so checkParameter reads
                // it from there and not from the view.
                releaseHouseData.setAddress(s.toString());

                int enText = addressTv.getText().toString().length();
                addressTipTv.setText(enText + "/140");
            }
        });


        otherTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int enText = otherTv.getText().toString().length();
                // The counter shows length over total, e.g. 12 characters display as 12/50.
                tipTv.setText(enText + "/" + total);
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
                    // Only recolours the code link once 11 or more characters are present; the
                    // real validation is checkPhone, run when the link is tapped.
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
     * Checks run in a fixed order and stop at the first failure with a single toast: protocol
     * (only when not logged in), entrust type, address, contact phone, then region.
     */
    private boolean checkParameter() {
        if (mActivity == null) return false;

        if (UserModel.isNoLogin() && !protocolCb.isChecked()) {
            Toast.makeText(mActivity, "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(releaseHouseData.getWeituoType())) {
            Toast.makeText(mActivity, "请选择你想要?", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(releaseHouseData.getAddress())) {
            Toast.makeText(mActivity, "请填写具体的物业地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The contact phone is set only from the login phone or by onSmsSend, so an empty one next
        // to a typed number means a code was never sent successfully.
        if (TextUtils.isEmpty(releaseHouseData.getContactPhone())) {
            if (!TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                Toast.makeText(mActivity, "请先获取正确的验证码", Toast.LENGTH_SHORT).show();

            } else
                Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Rejected only when both ids are -1; any selected district chosen in the dialog sets
        // cityId from the saved city, which passes this check.
        if (releaseHouseData.getCityId()==-1&&releaseHouseData.getDistrictId()==-1) {
            Toast.makeText(mActivity, "请选择区域" , Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    private void initAdapter() {
        // itemNameList is the adapter's backing list; field initializers run at construction, so
        // it already exists here although it is declared further down, and onHouseType refills it
        // in place.
        itemAdapter = new HouseAdapter(itemNameList);
        wantRcv.addItemDecoration(new EntrustWantSpaceItemDecoration(4));

        wantRcv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ItemName> list = adapter.getData();
                if (ListUtil.isNotNull(list)) {
                    // Single selection: every other item is cleared and then the tapped one
                    // toggles, so tapping the selected item again leaves none selected and empties
                    // weituoType.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) continue;
                        list.get(i).setSelected(false);
                    }
                }
                ItemName mine = (ItemName) adapter.getData().get(position);
                mine.setSelected(!mine.isSelected());
                itemAdapter.notifyDataSetChanged();
                if (mine.isSelected()) {
                    // The cast holds because the list is filled only with onHouseType's
                    // MainHeadInfo items; the type id is derived from the item's name.
                    MainHeadInfo mainHeadInfo = (MainHeadInfo) mine;
                    releaseHouseData.setWeituoType("" + RalrolixUtil.getEntrustTypeIdByName(mainHeadInfo.getName()));

                } else {
                    releaseHouseData.setWeituoType("");
                }
            }
        });
    }

    private void initBeginTime() {
        // 60 000 ms in total with one tick per second; each tick shows whole seconds left, e.g. 59
        // 400 ms shows (59s), and onFinish restores a label that onClick accepts again.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long milli = millisUntilFinished / 1000;
                tvGetSmsCode.setText("(" + milli + "s)重新获取");

            }

            @Override
            public void onFinish() {
                tvGetSmsCode.setText("重新获取");
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and cancels the timer so that no tick writes to tvGetSmsCode
        // after destruction, then releases the model.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (model != null) {
            model.onDestroy();
        }
    }

    List<ItemName> itemNameList = new ArrayList<>();

    @Override
    public void onHouseType(List<MainHeadInfo> list) {
        if (mActivity == null) return;
        if (ListUtil.isNotNull(list)) {
            // Preselects the entry whose index equals the host's selectIndex and records its type
            // id; an index outside the list selects nothing.
            int selectIndex = ((EntrustPriceActivity) mActivity).selectIndex;
            for (int i = 0; i < list.size(); i++) {
                if (selectIndex == i) {
                    list.get(i).setSelected(true);
                    releaseHouseData.setWeituoType("" + RalrolixUtil.getEntrustTypeIdByName(list.get(i).getName()));
                }
            }
            // Refills the list in place rather than replacing it, since the adapter holds this
            // same instance.
            itemNameList.clear();
            itemNameList.addAll(list);

        }

        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onError(ApiException e) {
        // Shows the exception message, or a generic text when there is none.
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onSmsSend(String enumber) {
        // The number the code was sent to becomes the contact phone; this is what later lets
        // checkParameter pass and gives postLoginAndData its phone.
        releaseHouseData.setContactPhone(enumber);
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onDist(List<PopItemName> list) {

        // A null or empty reply leaves the cache as it is, but the dialog is opened either way.
        if (ListUtil.isNotNull(list)) {
            regionList.clear();
            regionList.addAll(list);

        }
        showRegionDialog();
    }

    @Override
    public void onPostDataFinish(String data) {
        // Nothing is shown when the reply cannot be parsed; status 0 means success, and any other
        // value shows the retry dialog.
        ResultBean resultBean = GsonUtil.GsonToBean(data, ResultBean.class);

        if (resultBean != null) {
            if (mActivity == null) return;
            if (resultBean.getStatus() == 0) {
                SubmitDialog dialog = new SubmitDialog.Builder(mActivity)
                        .title("你的信息提交成功")
                        .type(SubmitDialog.EvaluateType.SUCCESS)
                        .text("我们将尽快与你联系!")
                        .btnStr("继续委托")
                        .submitClickListener(new SubmitDialog.SubmitClickListener() {
                            @Override
                            public void onClick() {
                                // Continue clears the form fields and the request except the
                                // contact phone, shows the logged-in phone layout, reloads the
                                // types so the host's selectIndex is applied again, calls open2(0)
                                // on the host and scrolls to the top.
                                addressTv.setText("");
                                otherTv.setText("");

                                cityTv.setText("");
                                releaseHouseData.setWeituoType("");
                                releaseHouseData.setAddress("");
                                releaseHouseData.setDemand("");
                                releaseHouseData.setCityId(-1);
                                releaseHouseData.setDistrictId(-1);
                                releaseHouseData.setBlockId("");

                                if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                    releaseHouseData.setContactPhone(UserModel.GetLoginPhone());
                                }


                                unloginLin.setVisibility(View.GONE);
                                hasLoginLin.setVisibility(View.VISIBLE);
                                // Masks whatever contact phone remains; when no login phone is
                                // saved, this is still the number that received the SMS code.
                                hasPhoneNumberTv.setText(releaseHouseData.getContactPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                                model.getHouseType();
                                if (mActivity != null) {

                                    ((EntrustPriceActivity) mActivity).open2(0);
                                }
                                nContainer.fling(0);
                                nContainer.fullScroll(View.FOCUS_UP);

                            }

                            @Override
                            public void onTimeFinish() {
                                // When the dialog reports that its time has finished, the host
                                // activity is closed.
                                if (mActivity != null) {
                                    mActivity.finish();
                                }
                            }
                        }).build();
                dialog.show();
            } else {
                SubmitDialog dialog = new SubmitDialog.Builder(mActivity)
                        .title("抱歉，信息提交过程中出了点小差错哟~")
                        .type(SubmitDialog.EvaluateType.FAIL)
                        .btnStr("重新提交")
                        .submitClickListener(new SubmitDialog.SubmitClickListener() {
                            @Override
                            public void onClick() {

                                // Retry resends the unchanged releaseHouseData along the same
                                // login-or-post branch as the submit button.
                                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                    model.postLoginAndData(releaseHouseData.getContactPhone(), codeEt.getText().toString(), releaseHouseData);
                                } else {
                                    model.postData(releaseHouseData);
                                }

                            }

                            @Override
                            public void onTimeFinish() {

                            }
                        }).build();
                dialog.show();
            }
        }
    }

    @Subscribe
    public void onEvent(ModifyInfoReq bean) {
        // Acts only when a login phone now exists: it switches to the logged-in layout and adopts
        // that phone as the contact phone. The null checks cover events that arrive before
        // initView has run.
        String phoneStr = UserModel.GetLoginPhone();
        if (!TextUtils.isEmpty(phoneStr)) {
            if (unloginLin != null) {
                unloginLin.setVisibility(View.GONE);
            }
            if (hasLoginLin != null) {
                hasLoginLin.setVisibility(View.VISIBLE);
            }
            if (hasPhoneNumberTv != null) {
                hasPhoneNumberTv.setText(phoneStr.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
            if (releaseHouseData != null) {
                releaseHouseData.setContactPhone(phoneStr);
            }
        }
    }
}
