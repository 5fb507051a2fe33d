/*
 * Shows and edits the signed-in user's profile: name, avatar, sex, birth date, password, account
 * cancellation, WeChat binding and logout. The profile passed in the launching Intent fills the
 * views once in initView. Edits go through ModifyInfoModel, whose onDataReady callback parses the
 * server reply. On status 0 it refreshes the views via changeInfo and reposts the request on
 * EventBus. onResume asks the model whether a password exists, and onPass stores the answer in
 * IS_SET_PASSWORD, which picks the screen the password row opens. EventBus registration spans
 * onActivityCreate to onDestroy, and a LogoutApp event with logout true, including the one this
 * screen posts, closes it.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.api.core.BaseResult;
import com.ralrolix.zhaopu.api.core.NetUtils;
import com.ralrolix.zhaopu.api.core.ProgressObserver;
import com.ralrolix.zhaopu.api.core.RxLifecycle;
import com.ralrolix.zhaopu.api.core.RxScheduler;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.EditNameEvent;
import com.ralrolix.zhaopu.been.IsPassSet;
import com.ralrolix.zhaopu.been.LogoutApp;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.ModifyBean;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.ModifyInfoResult;
import com.ralrolix.zhaopu.been.SexInfo;
import com.ralrolix.zhaopu.dialog.ItemSelectDialog;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.interfaces.ModfiyInfoInterface;
import com.ralrolix.zhaopu.model.ModifyInfoModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.GlideEngine;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.UIUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.liushui.textstyleplus.StyleBuilder;

public class MinePersonInfoActivity extends BaseTitleActivity implements View.OnClickListener, ModfiyInfoInterface<ModifyInfoResult> {

    /**
     * Cleared and refilled on every initSexData call, so the dialog always lists exactly female
     * then male.
     */
    List<ItemName> sexList = new ArrayList<>();

    /**
     * May be null when the activity is started without the "info" extra; every read in initView
     * checks for that first.
     */
    MineInfoRspBean mineInfo;

    protected TextView wxNickName;
    protected Button conBtn;
    protected TextView nameTv;
    protected TextView nameRightTv;
    protected TextView imageTv;
    protected TextView imageRightTv;
    protected LinearLayout headLin;
    protected ImageView imageIv;
    protected TextView sexTv;
    protected TextView sexRightTv;
    protected ImageView sexRightIv;
    protected TextView birthdayTv;
    protected TextView birthdayRightTv;
    protected ImageView birthdayRightIv;
    protected TextView passwordTv;
    protected TextView passwordRightTv;
    protected TextView cancelAccountTv;
    protected TextView cancelAccountRightTv;
    protected TextView tvGetSmsCode;

    /**
     * Created only after initView has bound the views, because its callbacks (onDataReady, onPass,
     * onError) write into those views.
     */
    ModifyInfoModel model;
    /**
     * Kept as a field so the custom layout's confirm button can reach the picker; null until
     * showBirthDay first runs, and replaced on each later call.
     */
    TimePickerView pvCustomTime = null;
    /**
     * Stays false until onPass parses a reply, so a tap before the first check opens
     * SetPassWordActivity.
     */
    boolean IS_SET_PASSWORD = false;
    private TextView cancelBind;

    public static void startTo(Context context, MineInfoRspBean info) {
        Intent intent = new Intent(context, MinePersonInfoActivity.class);
        // The key "info" must match the getSerializableExtra call in onActivityCreate, and the
        // bean travels as a Serializable.
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mine_person_info;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        // Registered before anything can post, and unregistered in onDestroy; both @Subscribe
        // handlers depend on this.
        EventBus.getDefault().register(this);
        mineInfo = (MineInfoRspBean) getIntent().getSerializableExtra("info");
        setTtle("我的信息");
        initView();
        model = new ModifyInfoModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (model != null) {
            // Runs on every resume, so returning from the set-password or edit-password screen
            // refreshes the row label through onPass.
            model.checkPassIsSet();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            new MessageDialog.Builder(this)
                    .setTitle("退出登录")
                    .setMessage("退出当前账号?")
                    .setPostButtonText("确定")
                    .setNegativeButtonText("取消")
                    .setOnClickListener(new MessageDialog.onClickListener() {
                        @Override
                        public void onSure() {
                            //登出时清除选中的城市信息
                            SPUtils.getInstance().put("select_city_id", -1);
                            // Logout order: clear the saved city, clear the user, turn off push,
                            // log out of TUIKit, then post LogoutApp, which this activity's own
                            // onEvent(LogoutApp) handler answers with finish().
                            SPUtils.getInstance().put("select_city_name", "");
                            UserModel.exitUser();
                            PushManager.getInstance().turnOffPush(MyApplication.getInstance());
                            TUIKit.logout(new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    // unInit runs only after a successful IM logout; on error the
                                    // kit is left initialised.
                                    TUIKit.unInit();
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                }
                            });
                            EventBus.getDefault().post(new LogoutApp(true));

                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .build()
                    .show();
        } else if (v.getId() == R.id.name_right_tv) {
            // Sends the trimmed displayed name; a later EditNameEvent with a non-empty name
            // updates the row through onEvent(EditNameEvent).
            EditNameActivity.startTo(MinePersonInfoActivity.this, nameRightTv.getText().toString().trim());
        } else if (v.getId() == R.id.image_right_tv) {
            pickImage();
        } else if (v.getId() == R.id.head_lin) {
        } else if (v.getId() == R.id.image_iv) {
            pickImage();
        } else if (v.getId() == R.id.sex_right_tv || v.getId() == R.id.sex_right_iv) {
            String sex = sexRightTv.getText().toString().trim();
            // Sex is editable only while unset: an empty label or one that is neither 女 nor 男
            // (such as 未知) opens the dialog, and a set value ignores taps.
            if (TextUtils.isEmpty(sex) || !("女".contentEquals(sex) || "男".contentEquals(sex))) {
                initSexData();
            }
        } else if (v.getId() == R.id.birthday_right_tv || v.getId() == R.id.birthday_right_iv) {
            String birthday = birthdayRightTv.getText().toString().trim();
            // Birthday can only be chosen while the label is empty; once any text is shown, taps
            // do nothing.
            if (TextUtils.isEmpty(birthday)) showBirthDay();
        } else if (v.getId() == R.id.password_right_tv) {
            if (IS_SET_PASSWORD)
                EditPasswordActivity.startTo(MinePersonInfoActivity.this);
            else SetPassWordActivity.startTo(MinePersonInfoActivity.this);

        } else if (v.getId() == R.id.cancel_account_right_tv) {
            CancelAccountActivity.startTo(MinePersonInfoActivity.this);
        } else if (v.getId() == R.id.cancel_bind_right_tv) {
            // Unbinding is offered only in the bound state, where initView has set the label to
            // "解绑"; the "未绑定" label ignores taps.
            if (cancelBind.getText().equals("解绑")) {
                new MessageDialog.Builder(this)
                        .setTitle("解绑确认")
                        .setMessage("确定要解除绑定？")
                        .setPostButtonText("确定")
                        .setNegativeButtonText("取消")
                        .setOnClickListener(new MessageDialog.onClickListener() {
                            @Override
                            public void onSure() {
                                unBindWx();
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .build()
                        .show();
            }


        }
    }

    /**
     * Calls the unbind endpoint with RxScheduler and RxLifecycle applied. On success it restores
     * exactly the unbound look that initView uses when appOpenId is empty. On failure it shows the
     * exception message.
     */
    private void unBindWx() {
        NetUtils.INSTANCE.getApiService()
                .unBindingWX()
                .compose(new RxScheduler<>())
                .compose(new RxLifecycle<>(this))
                .subscribe(new ProgressObserver<BaseResult<String>>(this, "", true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        wxNickName.setText("绑定微信");
                        cancelBind.setText("未绑定");
                        cancelBind.setTextColor(Color.parseColor("#AFB4B9"));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        RalrolixToast.showShort(e.getMessage());
                    }
                });


    }

    /**
     * Opens a year-month-day picker limited to 1900-01-01 through the current date. The chosen
     * date is sent alone: empty strings and sex -1 mark the other fields, and changeInfo skips
     * those when the reply succeeds.
     */
    private void showBirthDay() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();

        // Month index 5 is June, so the picker opens on 2000-06-06.
        selectedDate.set(2000, 5, 6);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // For example, picking 12 March 1995 sends "1995-03-12".
                model.modifyInfo("", "", -1, DatetimeUtil.formatDate(date, "yyyy-MM-dd"));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.sure_btn);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData hands the current wheel values to onTimeSelect
                                    // above, which sends the update; dismiss then closes the
                                    // picker.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0)
                .build();
        pvCustomTime.show();
    }

    private void initView() {
        wxNickName = (TextView) findViewById(R.id.wx_nick_name);
        conBtn = (Button) findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("退出登录");
        nameRightTv = (TextView) findViewById(R.id.name_right_tv);
        nameRightTv.setOnClickListener(this);
        imageRightTv = (TextView) findViewById(R.id.image_right_tv);
        imageRightTv.setOnClickListener(this);
        headLin = (LinearLayout) findViewById(R.id.head_lin);
        headLin.setOnClickListener(this);
        imageIv = (ImageView) findViewById(R.id.image_iv);
        imageIv.setOnClickListener(this);
        sexRightTv = (TextView) findViewById(R.id.sex_right_tv);
        sexRightTv.setOnClickListener(this);
        birthdayRightTv = (TextView) findViewById(R.id.birthday_right_tv);
        birthdayRightTv.setOnClickListener(this);
        passwordRightTv = (TextView) findViewById(R.id.password_right_tv);
        passwordRightTv.setOnClickListener(this);
        cancelAccountRightTv = (TextView) findViewById(R.id.cancel_account_right_tv);
        cancelAccountRightTv.setOnClickListener(this);
        sexRightIv = (ImageView) findViewById(R.id.sex_right_iv);
        sexRightIv.setOnClickListener(this);
        birthdayRightIv = (ImageView) findViewById(R.id.birthday_right_iv);
        birthdayRightIv.setOnClickListener(this);
        //初始化姓名
        if (mineInfo != null && !TextUtils.isEmpty(mineInfo.getName())) {
            nameRightTv.setText(mineInfo.getName());
        }
        if (mineInfo != null && !TextUtils.isEmpty(mineInfo.getUserHeadPortrait())) {
            Glide.with(this).load(RalrolixUtil.getRealImgUrl(mineInfo.getUserHeadPortrait()))
                    .placeholder(R.mipmap.ic_mine_head_default)
                    .error(R.mipmap.ic_mine_head_default).into(imageIv);
        }
        // Sex codes: -1 leaves the row untouched, 0 is 女, 1 is 男, and any other value shows 未知
        // with the arrow visible, so onClick still opens the picker.
        if (mineInfo != null && (mineInfo.getSex() != -1)) {
            if (mineInfo.getSex() == 0) {
                sexRightTv.setText("女");
                sexRightIv.setVisibility(View.INVISIBLE);
            } else if (mineInfo.getSex() == 1) {
                sexRightTv.setText("男");
                sexRightIv.setVisibility(View.INVISIBLE);
            } else {
                sexRightTv.setText("未知");
                sexRightIv.setVisibility(View.VISIBLE);
            }
        }
        if (mineInfo != null && !TextUtils.isEmpty(mineInfo.getBirthDate())) {
            birthdayRightTv.setText(mineInfo.getBirthDate());
            // Hiding the arrow matches onClick, which ignores birthday taps once text is present.
            birthdayRightIv.setVisibility(View.INVISIBLE);
        }
        cancelBind = (TextView) findViewById(R.id.cancel_bind_right_tv);
        cancelBind.setOnClickListener(this);
        // A non-empty appOpenId counts as bound: the label becomes "绑定微信(nickname)", with the
        // bracketed nickname at 12dp in grey, and the action reads "解绑" in blue.
        if (mineInfo != null && !TextUtils.isEmpty(mineInfo.getAppOpenId())) {
            new StyleBuilder()
                    .text("绑定微信")
                    .addTextStyle("(" + mineInfo.getWxNickname() + ")")
                    .textSize(ConvertUtils.dp2px(12))
                    .textColor(Color.parseColor("#8993A4"))
                    .commit()
                    .show(wxNickName);

            cancelBind.setText("解绑");
            cancelBind.setTextColor(Color.parseColor("#0065FF"));
        } else {
            wxNickName.setText("绑定微信");
            cancelBind.setText("未绑定");
            cancelBind.setTextColor(Color.parseColor("#AFB4B9"));
        }

    }


    /**
     * Applies the fields of an accepted edit request: empty strings and sex -1 leave their rows
     * unchanged. The birthday arrow is the exception, because an empty birthDate makes it visible
     * again. The raw values, including empty or -1 ones, are then passed to model.setImHeadImage.
     */
    private void changeInfo(String name, String portrait, int sex, String birthDate) {
        if (!TextUtils.isEmpty(name)) {
            nameRightTv.setText(name);
        }
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(this).load(RalrolixUtil.getRealImgUrl(portrait))
                    .placeholder(R.mipmap.ic_mine_head_default)
                    .error(R.mipmap.ic_mine_head_default).into(imageIv);
        }
        if (sex != -1) {
            if (sex == 0) {
                sexRightTv.setText("女");
                sexRightIv.setVisibility(View.INVISIBLE);
            } else if (sex == 1) {
                sexRightTv.setText("男");
                sexRightIv.setVisibility(View.INVISIBLE);
            } else {
                sexRightTv.setText("未知");
                sexRightIv.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(birthDate)) {
            birthdayRightTv.setText(birthDate);
            birthdayRightIv.setVisibility(View.INVISIBLE);
        } else {
            birthdayRightIv.setVisibility(View.VISIBLE);
        }
        model.setImHeadImage(name, sex, portrait);
    }

    /**
     * Ids "0" and "1" are the same sex codes that initView and changeInfo read back, 0 for 女 and 1
     * for 男.
     */
    private void initSexData() {
        sexList.clear();
        SexInfo female = new SexInfo();
        female.setId("0");
        female.setName("女");
        female.setSelected(false);
        SexInfo male = new SexInfo();
        male.setId("1");
        male.setName("男");
        male.setSelected(false);
        sexList.add(female);
        sexList.add(male);
        new ItemSelectDialog(this, "选择性别", sexList, new ItemSelectDialog.OnItemListener() {
            @Override
            public void onItemClick(ItemName item) {
                SexInfo sexInfo = (SexInfo) item;
                if (sexInfo != null) {
                    // For example, choosing 男 parses "1" to 1 and sends only the sex, with the
                    // name, portrait and birth date empty.
                    int sex = Integer.parseInt(sexInfo.getId());
                    model.modifyInfo("", "", sex, "");
                }
            }
        }).show();
    }

    /**
     * Opens the gallery for one image with cropping on a square ratio to 300x300 and compression
     * enabled. The result is then compressed again by UIUtils.CompressImage, and the output path
     * goes to model.upLoadImg.
     */
    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isEnableCrop(true)
                .cropImageWideHigh(300, 300)
                .withAspectRatio(100, 100)
                .minimumCompressSize(200)
                .isPageStrategy(true, 50, true)
                .isCompress(true)
                .showCropGrid(false)
                .showCropFrame(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // get(0) is used because maxSelectNum(1) allows a single pick, and the
                        // compress path is read because isCompress(true) is set.
                        UIUtils.CompressImage(MinePersonInfoActivity.this, result.get(0).getCompressPath(),
                                path -> model.upLoadImg(path));
                        Log.e("PictureSelector", "result:" + result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * data carries the raw reply string and the request that produced it. The reply's result text
     * is shown whatever the status. Only status 0 applies the change.
     */
    @Override
    public void onDataReady(ModifyInfoResult data, PageResult result) {
        if (data != null) {
            ModifyBean bean = GsonUtil.GsonToBean(data.getRspStr(), ModifyBean.class);
            if (bean != null) {
                RalrolixToast.showShort(bean.getResult());
            }
            if (bean != null && bean.getStatus() == 0) {
                // The views are updated from the values that were sent, not from fields of the
                // server reply.
                ModifyInfoReq modifyInfo = data.getModifyInfo();
                changeInfo(modifyInfo.getName(), modifyInfo.getUserHeadPortrait(), modifyInfo.getSex(), modifyInfo.getBirthDate());
                //发广播
                EventBus.getDefault().post(modifyInfo);
            }
        }
    }

    @Override
    public void onPass(String rspStr) {
        // A reply that fails to parse leaves both the flag and the label unchanged.
        IsPassSet isPassSet = GsonUtil.GsonToBean(rspStr, IsPassSet.class);
        if (isPassSet != null) {
            IS_SET_PASSWORD = isPassSet.isResult();
            if (IS_SET_PASSWORD) {
                passwordRightTv.setText("修改密码");
            } else {
                passwordRightTv.setText("设置密码");
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // Falls back to a fixed "unknown error" text when the exception or its message is null.
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters in step with the registration in onActivityCreate, then lets the model
        // release its resources.
        EventBus.getDefault().unregister(this);
        model.onDestroy();
    }


    @Subscribe
    public void onEvent(EditNameEvent event) {
        // Empty names are ignored, so the current row text stays.
        if (event != null && !TextUtils.isEmpty(event.getName())) {
            nameRightTv.setText(event.getName());
        }
    }

    @Subscribe
    public void onEvent(LogoutApp event) {
        // Catches LogoutApp events, including the one this screen posts after a confirmed logout.
        if (event != null && event.isLogout()) {
            finish();
        }
    }

}
