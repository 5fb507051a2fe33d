/*
 * Backs a house-finding screen by building house-type headers, loading the price and area
 * dictionaries, tags and districts, and running an SMS-code login followed by a find-house
 * submission. Results go to a FindHouseInterface listener. ImageGet, postLoginAndData and postData
 * cast that listener to FindHouseFragment to get a Context, so it must be one. getSms sends the
 * code request; a status of -100 opens an image-code dialog whose confirm button calls getSms
 * again. postLoginAndData saves the login, installs the auth header and then calls postData.
 * onDestroy clears the listener; callbacks check for null.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.HelpFindHouseData;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.been.SmsBean;
import com.ralrolix.zhaopu.been.TagBean;
import com.ralrolix.zhaopu.dialog.VerifyCodeDialog;
import com.ralrolix.zhaopu.fragment.FindHouseFragment;
import com.ralrolix.zhaopu.interfaces.ApiTypeResult;
import com.ralrolix.zhaopu.interfaces.FindHouseInterface;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.PushUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class FindHouseModel {
    FindHouseInterface mListener;

    public FindHouseModel(FindHouseInterface mListener) {
        this.mListener = mListener;
    }

    public void getHouseType() {
        // Unlike the follow screen, no header is selected and no list request is started; the
        // headers are only converted and passed on.
        List<GridHeaderBean> headList = RalrolixUtil.getHouseTypeList();
        List<MainHeadInfo> reHeadList = new ArrayList<>();

        if (ListUtil.isNotNull(headList)) {
            // Headers whose name contains 厂房 are skipped; the rest keep their original order.
            headList.stream().filter(bean -> !bean.getName().contains("厂房")).forEach(bean -> {
                MainHeadInfo mainHeadInfo = new MainHeadInfo();
                mainHeadInfo.setId(bean.getId());
                mainHeadInfo.setBizType(bean.getBizType());
                mainHeadInfo.setCityId(bean.getCityId());
                mainHeadInfo.setName(bean.getName());
                mainHeadInfo.setOrderNum(bean.getOrderNum());
                //从链接中解析出售/出租类型和物业类型
                List<String> mSellOrRentListValues =
                        ListUtil.dividerString(bean.getLink());
                // Element 1 is stored as sell-or-rent and element 2 as property type, both
                // untrimmed strings; shorter lists leave those fields unset.
                if (ListUtil.isNotNull(mSellOrRentListValues)) {
                    if (mSellOrRentListValues.size() > 1)
                        mainHeadInfo.setSellOrRent(mSellOrRentListValues.get(1));
                    if (mSellOrRentListValues.size() > 2)
                        mainHeadInfo.setPropType(mSellOrRentListValues.get(2));
                }

                reHeadList.add(mainHeadInfo);
            });
        }
        // The listener is called even when there are no headers, and then receives an empty list.
        if (mListener != null)
            mListener.onHouseType(reHeadList);
    }

    public void getPriceAndArea() {
        //zip接口订阅
        PostRequest r1 = RalroLixHttp.post("search/dict/sell").upJson("");
        PostRequest r2 = RalroLixHttp.post("/search/dict/area").upJson("");
        Observable<List<SellTypeInfo>> typeRequest =
                r1.execute(new CallClazzProxy<ApiTypeResult<List<SellTypeInfo>>, List<SellTypeInfo>>(new TypeToken<List<SellTypeInfo>>() {
                }.getType()) {
                });

        Observable<List<AreaType>> areaRequest =
                r2.execute(new CallClazzProxy<ApiTypeResult<List<AreaType>>, List<AreaType>>(new TypeToken<List<AreaType>>() {
                }.getType()) {
                });
        // Index 0 holds the price/type list and index 1 the area list; onNext casts back by
        // position, so this order must match. If either request fails, only onError fires.
        Observable.zip(typeRequest, areaRequest, new BiFunction<List<SellTypeInfo>, List<AreaType>, List<Object>>() {
            @Override
            public List<Object> apply(List<SellTypeInfo> typeRequest,
                                      List<AreaType> areaRequest)
                    throws Exception {
                List<Object> typeAndArea = new ArrayList<>();
                typeAndArea.add(typeRequest);
                typeAndArea.add(areaRequest);
                return typeAndArea;
            }
        }).subscribe(new BaseSubscriber<List<Object>>() {
            @Override
            public void onError(ApiException e) {
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onNext(List<Object> apiResult) {
                if (mListener != null)
                    mListener.onType((List<SellTypeInfo>) apiResult.get(0)
                            , (List<AreaType>) apiResult.get(1));
            }
        });
    }

    public void getTags(String bizId) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("bizId", bizId);
        parameter.put("cityId", UserModel.getSavedCityId());

        RalroLixHttp.post("/somhec/getconf/tagList")
                .map(parameter)
                .execute(new SimpleCallBack<List<TagBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<TagBean> apiResult) {
                        // A null or empty reply produces no onTags call, so the listener keeps
                        // whatever tags it already shows.
                        if (ListUtil.isNotNull(apiResult)) {
                            //转化List<TagBean> 为List<String>
                            List<String> mResult = apiResult.stream().
                                    map(TagBean::getTag)
                                    .collect(Collectors.toList());
                            if (mListener != null)
                                mListener.onTags(mResult);
                        }
                    }
                });
    }


    /**
     * v is sent as the code field; when called from the image dialog, it is the text the user
     * typed.
     */
    public void getSms(String v, String phone) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("code", v);
        parameter.put("phone", phone);
        parameter.put("type", "login");
        RalroLixHttp.post("/somhec/auth/verifycode")
                .map(parameter)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String apiResult) {
                        // The reply arrives as a raw string and is parsed here; if parsing yields
                        // null, neither the dialog nor the listener is triggered.
                        SmsBean smsBean = GsonUtil.GsonToBean(apiResult, SmsBean.class);
                        if (smsBean != null) {
                            // Status -100 opens the image-code dialog instead of reporting a sent
                            // SMS; any other status shows the server message and calls onSmsSend.
                            if (smsBean.getStatus() == -100)//需要图形验证码
                                ImageGet(phone);
                            else {
                                RalrolixToast.showShort(smsBean.getMessage());
                                if (mListener != null)
                                    mListener.onSmsSend(phone);
                            }
                        }
                    }
                });
    }

    /**
     * Returning early prevents a dialog after onDestroy. The cast below requires the listener to
     * be a FindHouseFragment.
     */
    private void ImageGet(String phone) {
        if (mListener == null)
            return;
        //获取图形验证码
        showVerifyDialog(((FindHouseFragment) mListener).getContext()
                , phone, new VerifyCodeDialog.onClickListener() {
                    @Override
                    public void onRefreshImage(VerifyCodeDialog dialog) {
                        // The time value in t changes on each refresh, so every reload requests a
                        // different URL.
                        dialog.setSMSImageCode(Api.HOST + "/somhec/auth/verify/img?phone=" + phone + "&type=login" + "&t=" + TimeUtils.getNowString());
                    }

                    @Override
                    public void onSure(String value) {
                        // Confirming loops back into getSms with the typed value; if the server
                        // answers -100 again, another dialog opens.
                        getSms(value, phone);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    AddressBox addressBox = new AddressBox();

    public void getDistrict() {
        addressBox.getBlocks(false, new AddressBox.CallResult() {
            @Override
            public void onError(ApiException e) {
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onDistResult(List<PopItemName> blocks) {
                if (mListener != null)
                    mListener.onDist(blocks);
            }
        });
    }

    //验证码登录后提交找房需求
    public void postLoginAndData(String textPhone, String verifyNumber, HelpFindHouseData helpFindHouseData) {
        // Empty input is rejected with a toast before any network call; the phone is checked
        // first.
        if (TextUtils.isEmpty(textPhone)) {
            Toast.makeText(MyApplication.getInstance(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(verifyNumber)) {
            Toast.makeText(MyApplication.getInstance(), "请输验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("code", verifyNumber);
        parameter.put("phone", textPhone);
        parameter.put("inviteCode", "");

        RalroLixHttp.post("/somhec/auth/loginByCode")
                .map(parameter)
                .execute(new RalrolixProgressDialogCallBack<LoginResultBeen>(new RalrolixIProgressDialog(((FindHouseFragment) mListener).getContext(),
                        "登录中..")
                        , true, true) {

                    @Override
                    public void onSuccess(LoginResultBeen loginResultBeen) {
                        // Login data is saved first because the Authorization header below reads
                        // the token back from UserModel. After addCommonHeaders, later EasyHttp
                        // requests, including postData, carry that token.
                        UserModel.SaveLoginPhone(textPhone);
                        UserModel.saveUserLoginInfo(loginResultBeen);
                        HttpHeaders headers = new HttpHeaders();
                        headers.put("Authorization", UserModel.getUserToken());
                        EasyHttp.getInstance().addCommonHeaders(headers);
                        //发出登陆成功eventbus
                        EventBus.getDefault().post(new ModifyInfoReq());
                        EventBus.getDefault().post(new IMLogin(true));
                        //开启推送
                        PushManager.getInstance().turnOnPush(MyApplication.getInstance());
                        PushUtil.getInstance().setUserLoginSuccess();
                        // The find-house data is submitted only if the screen is still attached.
                        if (mListener != null)
                            postData(helpFindHouseData);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A login failure only shows the error message as a toast; the listener's
                        // onError is not called.
                        super.onError(e);
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        }
                    }
                });
    }

    //提交找房需求
    public void postData(HelpFindHouseData helpFindHouseData) {
        // helpFindHouseData is sent as the JSON body; the raw string reply goes to
        // onPostDataFinish.
        RalroLixHttp.post("/somhec/my/zhaofangSubmit")
                .upJsonX(helpFindHouseData)
                .execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog(((FindHouseFragment) mListener).getContext(), "加载中..")
                        , true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String apiResult) {
                        if (mListener != null)
                            mListener.onPostDataFinish(apiResult);
                    }
                });
    }

    public void onDestroy() {
        if (mListener != null) mListener = null;
    }

    /**
     * The dialog is shown first, then given an image URL in the same format onRefreshImage uses.
     */
    public void showVerifyDialog(Context context, String phone, VerifyCodeDialog.onClickListener onClickListener) {
        VerifyCodeDialog dlg = new VerifyCodeDialog(context, onClickListener);
        //显示对话框
        dlg.show();
        dlg.setSMSImageCode(Api.HOST + "/somhec/auth/verify/img?phone=" + phone + "&type=login" + "&t=" + TimeUtils.getNowString());
    }
}
