/*
 * Collects a property valuation request (type, region, estate name, area, decoration, parking and
 * contact phone) and submits it through EvaluateModel. Each click or checkbox writes straight into
 * the shared HelpEvaluateBean, so by submit time the bean holds every choice except name and area,
 * which are copied from their fields last. The model reports back through the EvaluateInterface
 * methods: onDist fills the region list, onSmsSend records the phone and starts the countdown, and
 * onPostDataFinsh shows a success or failure dialog. Users without a saved login phone must
 * request an SMS code first, because only that callback sets the contact phone that submission
 * requires.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.HelpEvaluateBean;
import com.ralrolix.zhaopu.been.ResultBean;
import com.ralrolix.zhaopu.dialog.RegionDialog;
import com.ralrolix.zhaopu.dialog.SubmitDialog;
import com.ralrolix.zhaopu.interfaces.EvaluateInterface;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.RegionSelectListener;
import com.ralrolix.zhaopu.model.EvaluateModel;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.liushui.textstyleplus.ClickListener;
import org.liushui.textstyleplus.StyleBuilder;

/**
 * 帮我估价页面
 */
public class HelpEvaluationActivity extends BaseTitleActivity implements View.OnClickListener, EvaluateInterface {
    protected LinearLayout evaluateTypeLin;
    protected ImageView evaluateTypeSelectIv;
    /**
     * 商铺
     */
    protected TextView shoppingTypeTv;
    /**
     * 写字楼
     */
    protected TextView officeTypeTv;
    /**
     * 商业公寓
     */
    protected TextView apartmentTypeTv;

    protected TextView cityTv;
    protected ImageView citySelectIv;

    protected EditText nameEt;
    CheckBox carCb;
    CheckBox carNoneCb;
    protected EditText areaEt;

    protected TextView bestDesignType;

    protected TextView goodDesignType;

    protected TextView noDesignType;

    protected EditText phoneEt;
    protected TextView tvGetSmsCode;
    protected EditText codeEt;
    protected TextView tvTip;
    protected LinearLayout unloginLin;
    protected LinearLayout hasLoginLin;
    protected Button conBtn;
    protected TextView hasPhoneNumberTv;
    protected TextView evaluateTypeNameTv;

    protected TextView regionNameTv;

    protected TextView evaluateTypeTv;

    protected TextView yourNameTv;

    /**
     * 住宅公寓
     */
    protected TextView houseApartmentTypeTv;

    protected CheckBox protocolCb;
    protected ImageView bannerIv;

    /**
     * Single 60-second countdown built in initBeginTime and started by onSmsSend. Its label text
     * is also what gates new SMS requests in onClick.
     */
    private CountDownTimer timer;
    /**
     * Created in onActivityCreate with this activity as its callback target, so its results come
     * back through the EvaluateInterface methods below.
     */
    EvaluateModel model;
    /**
     * Accumulates the form as the user edits it. Both submit paths send it as it stands, and a
     * successful submission partly resets it.
     */
    HelpEvaluateBean evaluateBean = new HelpEvaluateBean();

    /**
     * 评估类型 1、商铺 2、商业公寓 3、住宅公寓 4、写字楼
     */
    int evaluteType;
    /**
     * 装修标准 1、豪装 2、精装 3、毛坯
     */
    int designType;
    /**
     * Filled by onDist and handed to each new RegionDialog. It stays empty until a non-empty
     * district list has been delivered.
     */
    List<PopItemName> regionList = new ArrayList<>();

    public static void startTo(Context context) {
        Intent i = new Intent(context, HelpEvaluationActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("帮我估价");
        initView();
        // The timer is built before the model exists, so any SMS callback finds it ready.
        // getDistrict requests the list that onDist stores.
        initBeginTime();
        model = new EvaluateModel(this);
        model.getDistrict();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.evaluate_type_select_iv) {//评估类型展开
            openOrClose(evaluateTypeLin, evaluateTypeSelectIv);
        } else if (v.getId() == R.id.shopping_type_tv) {//商铺
            // Type codes follow the field comment on evaluteType. changeEvaluteTypeStatus turns
            // the code into the label text and the bean's pingguType.
            evaluteType = 1;
            changeEvaluteTypeStatus();
        } else if (v.getId() == R.id.office_type_tv) {//写字楼
            evaluteType = 4;
            changeEvaluteTypeStatus();
        } else if (v.getId() == R.id.apartment_type_tv) {//商业公寓
            evaluteType = 2;
            changeEvaluteTypeStatus();
        } else if (v.getId() == R.id.house_apartment_type_tv) {//住宅公寓
            evaluteType = 3;
            changeEvaluteTypeStatus();
        } else if (v.getId() == R.id.city_select_iv) {//区域选择
            // The dialog receives the current regionList, so opening it before onDist has filled
            // the list passes an empty list.
            RegionDialog dialog = new RegionDialog(this, regionList);
            dialog.setListener(new RegionSelectListener() {
                /**
                 * @param city 城市
                 * @param district 区域
                 * @param blocks 板块（多选）
                 */
                @Override
                public void onSelect(PopItemName city, PopItemName district, List<PopItemName> blocks) {
                    // A null district records nothing, so the previous region stays in the bean
                    // and in the label.
                    if (district == null) {
                        return;
                    }
                    //清除默认的的
                    evaluateBean.setDistrictId(-1);
                    evaluateBean.setBlockId("");
                    // The two resets just above mean an unselected district leaves districtId at
                    // -1 and blockId empty, while cityId keeps its earlier value.
                    if (district.isSelected()) {
                        evaluateBean.setCityId(UserModel.getSavedCityId());
                        // "不限" stands for the whole city. The label falls back to the saved city's
                        // name, looked up in the city list, and districtId stays -1 so only cityId
                        // narrows the request.
                        if (!"不限".equals(district.getName())) {
                            evaluateBean.setDistrictId(district.getValue());
                            cityTv.setText(district.getName());
                        } else {
                            UserModel.getCityList()
                                    .stream()
                                    .filter(been -> UserModel.getSavedCityId() == been.getId())
                                    .findAny()
                                    .ifPresent(been -> cityTv.setText(been.getName()));
                            evaluateBean.setDistrictId(-1);
                        }
                        // When the first block is "不限", the block filter is dropped. Otherwise
                        // names and ids are comma-joined: blocks A (id 5) and B (id 7) under
                        // district X give the label "X-A,B" and blockId "5,7".
                        if (ListUtil.isNotNull(blocks)) {
                            if (!"不限".equals(blocks.get(0).getName())) {
                                String blockNames = blocks.stream().map(PopItemName::getName).collect(Collectors.joining(","));
                                String blockIds = blocks.stream().map(name -> name.getValue()+"").collect(Collectors.joining(","));
                                cityTv.setText(district.getName() + "-" + blockNames);
                                evaluateBean.setBlockId(blockIds);
                            } else {
                                evaluateBean.setBlockId("");
                                cityTv.setText(district.getName());
                            }
                        }
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.best_design_type) {//豪装
            designType = 1;
            changeDesignTypeStatus();
        } else if (v.getId() == R.id.good_design_type) {//精装
            designType = 2;
            changeDesignTypeStatus();
        } else if (v.getId() == R.id.no_design_type) {//毛坯
            designType = 3;
            changeDesignTypeStatus();
        } else if (v.getId() == R.id.con_btn) {
            // Name and area are optional and copied only when non-empty. Area gets the unit
            // appended, so "80" is sent as "80㎡".
            if (checkParameter()) {
                String npStr = nameEt.getText().toString();
                if (!TextUtils.isEmpty(npStr)) {
                    evaluateBean.setEstateName(npStr);
                }
                String areaStr = areaEt.getText().toString();
                if (!TextUtils.isEmpty(areaStr)) {
                    evaluateBean.setArea(areaStr + "㎡");
                }
                // Without a saved login phone, the typed code goes out with the phone recorded by
                // onSmsSend, so the model can log in and submit in one call. Otherwise the bean is
                // posted directly.
                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {//未登录状态下的登录逻辑，一站式登录填写个人基本信息提交
                    model.postLoginAndData(evaluateBean.getContactPhone(), codeEt.getText().toString(), evaluateBean);
                } else {//已登录状态下提交个人基本数据
                    model.postData(evaluateBean);
                }
            }
        } else if (v.getId() == R.id.tv_get_sms_code) {
            // contentEquals needs an exact match, so a countdown label such as "(42s)重新获取" blocks
            // repeat requests until onFinish restores "重新获取".
            if (("重新获取".contentEquals(tvGetSmsCode.getText().toString()) ||
                    "获取验证码".contentEquals(tvGetSmsCode.getText().toString())) &&
                    checkPhone()) {
                String text = phoneEt.getText().toString();
                // Sends the raw field text. The phone is written to the bean only when onSmsSend
                // comes back.
                model.getSms("", text);
            }
        }
    }

    /**
     * 提交评估信息的校验
     */
    private boolean checkParameter() {
        // Checks run in a fixed order and stop at the first failure, so each tap shows at most one
        // toast. Decoration, parking, name and area are never required.
        if (UserModel.isNoLogin() && !protocolCb.isChecked()) {//用户未登录且没有勾选协议
            Toast.makeText(HelpEvaluationActivity.this, "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(evaluateBean.getPingguType())) {
            //判断评估类型是否有选择
            Toast.makeText(HelpEvaluationActivity.this, "请选择评估类型", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(evaluateBean.getContactPhone())) {
            // contactPhone is set only from the saved login phone or by onSmsSend. A typed number
            // without a sent code therefore gets the code prompt here rather than the phone
            // prompt.
            if (!TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                Toast.makeText(HelpEvaluationActivity.this, "请先获取正确的验证码", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                Toast.makeText(HelpEvaluationActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (evaluateBean.getCityId() == -1 && evaluateBean.getDistrictId() == -1) {
            // Passes as soon as either id differs from -1. After the success reset both are -1, so
            // a region must be chosen again.
            Toast.makeText(HelpEvaluationActivity.this, "请选择区域", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 展开评估类型的view
     */
    private void openOrClose(LinearLayout llyView, ImageView imageView) {
        // Toggles the type list. The arrow swaps between down and up, and the select icon stays
        // visible in both states.
        boolean isVisible = llyView.getVisibility() == View.VISIBLE;
        if (isVisible) {
            llyView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.ic_calculator_down);
            evaluateTypeSelectIv.setVisibility(View.VISIBLE);
        } else {
            llyView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.ic_calculator_up);
            evaluateTypeSelectIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改评估类型状态
     */
    private void changeEvaluteTypeStatus() {
        // Every type button is cleared to gray and deactivated before one is highlighted, so at
        // most one stays active.
        shoppingTypeTv.setTextColor(Color.parseColor("#333333"));
        officeTypeTv.setTextColor(Color.parseColor("#333333"));
        apartmentTypeTv.setTextColor(Color.parseColor("#333333"));
        houseApartmentTypeTv.setTextColor(Color.parseColor("#333333"));
        shoppingTypeTv.setActivated(false);
        officeTypeTv.setActivated(false);
        apartmentTypeTv.setActivated(false);
        houseApartmentTypeTv.setActivated(false);
        // Code 0, used by the success reset, matches no case. All buttons stay cleared and
        // pingguType is left as it was, which is why the reset clears it separately.
        switch (evaluteType) {
            case 1:
                evaluateTypeTv.setText("商铺");
                evaluateBean.setPingguType("商铺");
                shoppingTypeTv.setTextColor(Color.parseColor("#ffffff"));
                shoppingTypeTv.setActivated(true);
                break;
            case 2:
                evaluateTypeTv.setText("商业公寓");
                evaluateBean.setPingguType("商业公寓");
                apartmentTypeTv.setTextColor(Color.parseColor("#ffffff"));
                apartmentTypeTv.setActivated(true);
                break;
            case 3:
                evaluateTypeTv.setText("住宅公寓");
                evaluateBean.setPingguType("住宅公寓");
                houseApartmentTypeTv.setTextColor(Color.parseColor("#ffffff"));
                houseApartmentTypeTv.setActivated(true);
                break;
            case 4:
                evaluateTypeTv.setText("写字楼");
                evaluateBean.setPingguType("写字楼");
                officeTypeTv.setTextColor(Color.parseColor("#ffffff"));
                officeTypeTv.setActivated(true);
                break;
        }
    }

    /**
     * 修改装修设计状态
     */
    private void changeDesignTypeStatus() {
        // Same clear-then-highlight pattern as the type buttons. designType 0 clears every button
        // and leaves zhuangxiu untouched.
        bestDesignType.setTextColor(Color.parseColor("#333333"));
        goodDesignType.setTextColor(Color.parseColor("#333333"));
        noDesignType.setTextColor(Color.parseColor("#333333"));
        bestDesignType.setActivated(false);
        goodDesignType.setActivated(false);
        noDesignType.setActivated(false);
        switch (designType) {
            case 1:
                evaluateBean.setZhuangxiu("豪装");
                bestDesignType.setTextColor(Color.parseColor("#ffffff"));
                bestDesignType.setActivated(true);
                break;
            case 2:
                evaluateBean.setZhuangxiu("精装");
                goodDesignType.setTextColor(Color.parseColor("#ffffff"));
                goodDesignType.setActivated(true);
                break;
            case 3:
                evaluateBean.setZhuangxiu("毛坯");
                noDesignType.setTextColor(Color.parseColor("#ffffff"));
                noDesignType.setActivated(true);
                break;
        }
    }

    /**
     * 判断手机号码
     */
    private boolean checkPhone() {
        // Only length and the leading character are checked. "13800000000" passes, while
        // "23800000000" or a 10-character entry gets the format toast.
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(HelpEvaluationActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            Toast.makeText(HelpEvaluationActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks up and wires every view. It runs from onActivityCreate, so the click handlers can rely
     * on these fields.
     */
    private void initView() {
        bannerIv = findViewById(R.id.banner_iv);
        /*选择评估类型*/
        evaluateTypeTv = findViewById(R.id.evaluate_type_tv);
        evaluateTypeSelectIv = findViewById(R.id.evaluate_type_select_iv);
        evaluateTypeSelectIv.setOnClickListener(this);
        shoppingTypeTv = findViewById(R.id.shopping_type_tv);
        shoppingTypeTv.setOnClickListener(this);
        officeTypeTv = findViewById(R.id.office_type_tv);
        officeTypeTv.setOnClickListener(this);
        apartmentTypeTv = findViewById(R.id.apartment_type_tv);
        apartmentTypeTv.setOnClickListener(this);
        evaluateTypeLin = findViewById(R.id.evaluate_type_lin);
        /*区域选择*/
        cityTv = findViewById(R.id.city_tv);
        citySelectIv = findViewById(R.id.city_select_iv);
        citySelectIv.setOnClickListener(this);
        /*楼盘名称*/
        nameEt = findViewById(R.id.name_et);
        /*面积*/
        areaEt = findViewById(R.id.area_et);
        /*装修标准*/
        bestDesignType = findViewById(R.id.best_design_type);
        bestDesignType.setOnClickListener(this);
        goodDesignType = findViewById(R.id.good_design_type);
        goodDesignType.setOnClickListener(this);
        noDesignType = findViewById(R.id.no_design_type);
        noDesignType.setOnClickListener(this);
        /*个人信息*/
        phoneEt = findViewById(R.id.phone_et);
        tvGetSmsCode = findViewById(R.id.tv_get_sms_code);
        tvGetSmsCode.setOnClickListener(this);
        codeEt = findViewById(R.id.code_et);
        tvTip = findViewById(R.id.tv_tip);

        unloginLin = findViewById(R.id.unlogin_lin);
        hasLoginLin = findViewById(R.id.has_login_lin);
        /*立即估价*/
        conBtn = findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("立即估价");

        evaluateTypeNameTv = findViewById(R.id.evaluate_type_name_tv);

        regionNameTv = findViewById(R.id.region_name_tv);

        yourNameTv = findViewById(R.id.your_name_tv);

        houseApartmentTypeTv = findViewById(R.id.house_apartment_type_tv);
        houseApartmentTypeTv.setOnClickListener(this);

        carCb = findViewById(R.id.car_cb);
        carNoneCb = findViewById(R.id.car_none_cb);

        //我有车位
        carCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The two parking boxes act as a pair, and checking one unchecks the other. Unchecking
            // alone leaves carPark at its last value until the success reset sets it to "".
            if (isChecked) {
                evaluateBean.setCarPark("有");
                carNoneCb.setChecked(false);
            }
        });

        //我没车位
        carNoneCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                evaluateBean.setCarPark("无");
                carCb.setChecked(false);
            }
        });

        hasPhoneNumberTv = findViewById(R.id.has_phone_number_tv);
        hasLoginLin = findViewById(R.id.has_login_lin);

        evaluateTypeNameTv.setText(Html.fromHtml("评估类型："));
        regionNameTv.setText(Html.fromHtml("区域："));
        yourNameTv.setText(Html.fromHtml("你的联系方式？"));
        // The same RalrolixUtil filter is applied to all four inputs and replaces any filters
        // these fields already had.
        nameEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        areaEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        phoneEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        codeEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        //根据是否存在手机号码,加载登录布局
        String phone = UserModel.GetLoginPhone();
        // The login phone decides both which contact section is visible and the bean's starting
        // contactPhone. When it is present, no SMS step is needed to pass checkParameter.
        if (TextUtils.isEmpty(phone)) {
            unloginLin.setVisibility(View.VISIBLE);
            hasLoginLin.setVisibility(View.GONE);
        } else {
            unloginLin.setVisibility(View.GONE);
            hasLoginLin.setVisibility(View.VISIBLE);
            evaluateBean.setContactPhone(phone);
            // Masks the middle four of eleven consecutive digits: "13812345678" shows as
            // "138****5678". A value without such a run is shown unchanged.
            hasPhoneNumberTv.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        // Builds the agreement line in tvTip with two colored links. Each link opens
        // WebBrowseActivity with its own title and page.
        new StyleBuilder()
                .text("阅读并同意")
                .addTextStyle("<<用户服务协议>>").textColor(Color.parseColor("#0B57A6"))
                .click(new ClickListener() {
                    @Override
                    public void click(String s) {
                        WebBrowseActivity.startTo(HelpEvaluationActivity.this, "用户服务协议", "http://www.agency-site.example/zpprotocol.html");
                    }
                })
                .commit()
                .text("与")
                .addTextStyle("<<用户隐私协议>>").textColor(Color.parseColor("#0B57A6"))
                .click(new ClickListener() {
                    @Override
                    public void click(String s) {
                        WebBrowseActivity.startTo(HelpEvaluationActivity.this, "用户隐私协议", "http://www.agency-site.example/zpprivacy.html");
                    }
                })
                .commit()
                .show(tvTip);

        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only recolors the SMS label once there are 11 or more characters. Nothing is
                // enabled here; the real checks run in checkPhone on click.
                if (s != null) {
                    if (s.length() >= 11) {
                        tvGetSmsCode.setTextColor(getResources().getColor(R.color.text_color_blue));
                    } else {
                        tvGetSmsCode.setTextColor(getResources().getColor(R.color.text_color_gray));
                    }
                }
            }
        });
        // protocolCb is first read in checkParameter on a submit tap, which comes after this
        // assignment.
        protocolCb = findViewById(R.id.protocol_cb);
    }

    /**
     * 设置验证码倒计时
     */
    private void initBeginTime() {
        // Counts 60,000 ms in 1,000 ms ticks. The shown seconds use integer division, so a tick at
        // 59,998 ms reads "(59s)重新获取".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                long time = l / 1000;
                tvGetSmsCode.setText("(" + time + "s)重新获取");
            }

            @Override
            public void onFinish() {
                // Restoring this exact text is what lets the SMS button work again in onClick.
                tvGetSmsCode.setText("重新获取");
            }
        };
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Canceling keeps ticks from writing to views after the activity is destroyed. The model's
        // own onDestroy then runs.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        model.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_help_evaluation;
    }

    @Override
    public void onError(ApiException e) {
        // A missing exception or message falls back to a generic toast.
        if (e == null || e.getMessage() == null) {
            RalrolixToast.showShort("未知错误");
        } else {
            RalrolixToast.showShort(e.getMessage());
        }
    }

    @Override
    public void onSmsSend(String phone) {
        // This is the only place an unlogged user's phone enters the bean. It also starts the
        // countdown that locks the SMS button.
        evaluateBean.setContactPhone(phone);
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onDist(List<PopItemName> list) {
        // A null or empty result keeps the previous list. Otherwise the contents are replaced in
        // place, so the field keeps referencing the same list object.
        if (ListUtil.isNotNull(list)) {
            regionList.clear();
            regionList.addAll(list);
        }
    }

    @Override
    public void onPostDataFinsh(String s) {
        // When GsonToBean yields null, no dialog is shown. Status 0 counts as success and any
        // other value as failure.
        ResultBean bean = GsonUtil.GsonToBean(s, ResultBean.class);
        if (bean == null) {
            return;
        }
        if (bean.getStatus() == 0) {
            new SubmitDialog.Builder(this)
                    .title("你的信息提交成功")
                    .type(SubmitDialog.EvaluateType.SUCCESS)
                    .text("专家评估后将尽快与你联系!")
                    .btnStr("继续估价")
                    .submitClickListener(new SubmitDialog.SubmitClickListener() {
                        // The codes are set to 0 before the status methods run, so every highlight
                        // clears. carPark needs an explicit reset because unchecking the boxes
                        // never touches the bean.
                        @Override
                        public void onClick() {
                            //点击按钮后清空界面
                            evaluteType = 0;
                            designType = 0;
                            evaluateTypeTv.setText("");
                            cityTv.setText("");
                            nameEt.setText("");
                            areaEt.setText("");
                            carCb.setChecked(false);
                            carNoneCb.setChecked(false);
                            changeEvaluteTypeStatus();
                            changeDesignTypeStatus();
                            phoneEt.setText("");
                            codeEt.setText("");
                            evaluateBean.setPingguType("");
                            evaluateBean.setCarPark("");
                            evaluateBean.setArea("");
                            evaluateBean.setEstateName("");
                            evaluateBean.setZhuangxiu("");
                            // With both ids at -1, checkParameter asks for a region again until
                            // the dialog sets new ones.
                            evaluateBean.setCityId(-1);//需要选择城市后再覆盖
                            evaluateBean.setDistrictId(-1);//选择城市后
                            evaluateBean.setBlockId("");//选择城市后
                            // If a login phone is saved by now, it becomes the contact. Otherwise
                            // the phone from onSmsSend remains, and in either case the logged-in
                            // section shows it masked.
                            if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                evaluateBean.setContactPhone(UserModel.GetLoginPhone());
                            }
                            unloginLin.setVisibility(View.GONE);
                            hasLoginLin.setVisibility(View.VISIBLE);
                            hasPhoneNumberTv.setText(evaluateBean.getContactPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                        }

                        @Override
                        public void onTimeFinish() {
                            // When the success dialog reports its time finished, the page closes.
                            finish();
                        }
                    }).build().show();
        } else {
            new SubmitDialog.Builder(this)
                    .title("抱歉，信息提交过程中出了点小差错哟~")
                    .type(SubmitDialog.EvaluateType.FAIL)
                    .btnStr("重新提交")
                    .submitClickListener(new SubmitDialog.SubmitClickListener() {
                        @Override
                        public void onClick() {
                            // Retry reuses the same bean and the current code text, and picks the
                            // path again from the current login state.
                            if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {//未登录状态下的登录逻辑，一站式登录填写个人基本信息提交
                                model.postLoginAndData(evaluateBean.getContactPhone(), codeEt.getText().toString(), evaluateBean);
                            } else {//已登录状态下提交个人基本数据
                                model.postData(evaluateBean);
                            }
                        }

                        // The failure dialog's timeout leaves the page open.
                        @Override
                        public void onTimeFinish() {

                        }
                    })
                    .build()
                    .show();
        }
    }
}
