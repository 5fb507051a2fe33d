/*
 * Renders custom IM chat messages by their type string and drives the agree/deny flow for phone
 * contact. A message of type "2" shows two buttons, and a tap runs a chain: checkStatus asks the
 * server for the business state. Then sendMessage sends a type "3" or "4" reply over C2C chat, and
 * once that send succeeds, deal reports state 1 or 2 to the server. Reply messages of type "3" and
 * "4" are drawn as plain text parsed back from the result field. Type "1" renders a property card
 * with price and area text in mixed sizes, and tapping the card opens the detail screen.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.api.core.BaseResult;
import com.ralrolix.zhaopu.api.core.NetUtils;
import com.ralrolix.zhaopu.api.core.ProgressObserver;
import com.ralrolix.zhaopu.api.core.RxLifecycle;
import com.ralrolix.zhaopu.api.core.RxScheduler;
import com.ralrolix.zhaopu.been.Business;
import com.ralrolix.zhaopu.been.CustomHouseMessage;
import com.ralrolix.zhaopu.been.ImBusiness;
import com.ralrolix.zhaopu.been.ImBusinessBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.SpecialInfo;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

import org.liushui.textstyleplus.StyleBuilder;

/**
 * 自定义IM消息控制器
 */
public class CustomIMUIController {

    private static final String TAG = CustomIMUIController.class.getSimpleName();

    public static void onDraw(Context context,ICustomMessageViewGroup parent, CustomHouseMessage customMessage, MessageInfo msgInfo) {
        if (customMessage == null) return;
        // Type "1" gives a listing card, "2" the agree/deny prompt, and "3" and "4" a reply text;
        // a null message or any other type adds no view.
        if ("1".equals(customMessage.getType()))customHouseMessage(parent,customMessage);
        else if ("2".equals(customMessage.getType()))customSpecialServiceMessage(context,parent,customMessage,msgInfo);
        else if ("3".equals(customMessage.getType()) || "4".equals(customMessage.getType()))dealSpecialServiceMessage(parent,customMessage);
    }

    //处理返回消息
    private static void dealSpecialServiceMessage(ICustomMessageViewGroup parent, CustomHouseMessage customMessage) {
        LayoutInflater inflaterLeft = LayoutInflater.from(MyApplication.getInstance());
        View dealView = inflaterLeft.inflate(R.layout.custom_deal_special, null, false);
        // The view is added before the payload is parsed, so a missing or unparsable result leaves
        // the empty layout in the bubble.
        parent.addMessageContentView(dealView);

        TextView msg_body_tv = dealView.findViewById(R.id.msg_body_tv);

        SpecialInfo dealInfo = null;
        //获取数据
        if (customMessage!=null){
            if (customMessage.getResult() != null)
                dealInfo = GsonUtil.GsonToBean(customMessage.getResult(), SpecialInfo.class);
        }

        if (dealInfo == null) return;
        msg_body_tv.setText(dealInfo.getContent());
    }

    //自定义起始消息
    private static void customSpecialServiceMessage(Context context,ICustomMessageViewGroup parent, CustomHouseMessage customMessage, MessageInfo msgInfo) {

        LayoutInflater inflaterLeft = LayoutInflater.from(MyApplication.getInstance());
        View startView = inflaterLeft.inflate(R.layout.custom_special_service_message, null, false);
        // The line below casts parent to MessageCustomHolder, so another holder type would throw;
        // it makes the bubble frame fully transparent so that only the inflated layout's look
        // shows.
        parent.addMessageContentView(startView);

        ((MessageCustomHolder)parent).msgContentFrame.setBackgroundColor(Color.parseColor("#00000000"));

        TextView deny_tv = startView.findViewById(R.id.deny_tv);
        TextView status_tv = startView.findViewById(R.id.status_tv);
        TextView agree_tv = startView.findViewById(R.id.agree_tv);

        // Both buttons call checkStatus with the exact text that will later be sent, so the word
        // it contains decides the reply type and the reported state.
        deny_tv.setOnClickListener(v->{
            checkStatus(context,"已拒绝与经纪人电话联系\n"+"您可以继续在线联系经纪人",msgInfo);
        });

        agree_tv.setOnClickListener(v->{
            checkStatus(context,"已同意与经纪人电话联系\n"+"您可以继续在线联系经纪人",msgInfo);
        });
    }

    /**
     * Looks up the business state between the saved IM account and the sender of msgInfo; mContext
     * is cast to LifecycleOwner for both the lifecycle binding and the progress observer, so it
     * must be one.
     */
    private static void checkStatus(Context mContext,String sendText, MessageInfo msgInfo) {
        ImBusiness business = new ImBusiness();
        business.setCustomerImAccount(UserModel.getSavedIM().getAccount());
        business.setAgentImAccount(msgInfo.getFromUser());

        NetUtils.INSTANCE.getApiService().getUserInfoByImAccount(business)
                .compose(new RxScheduler<>())
                .compose(new RxLifecycle<>((LifecycleOwner) mContext))
                .subscribe(new ProgressObserver<BaseResult<ImBusinessBean>>((LifecycleOwner) mContext,"加载中...",false) {

                    @Override
                    public void onSuccess(BaseResult<ImBusinessBean> s) {
                        // Only states 0 and 2 allow the reply to be sent; any other state, or a
                        // null result, shows the server message as a toast instead.
                        if (s!=null && s.getResult()!=null
                                && (s.getResult().getBusinessState()==0 || s.getResult().getBusinessState()==2)){
                            sendMessage(mContext,sendText,msgInfo);
                        }else if (s!=null){
                            RalrolixToast.showShort(s.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (e!=null){
                            RalrolixToast.showShort(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Reports the outcome with 1 for agree or 2 for reject, together with both IM accounts and the
     * login phone; only failures produce visible feedback, as the success callback does nothing.
     */
    private static void deal(Context context, int type, MessageInfo msgInfo) {
        Business business = new Business();
        business.setCustomerImAccount(UserModel.getSavedIM().getAccount());
        business.setAgentImAccount(msgInfo.getFromUser());
        business.setContactPhone(UserModel.GetLoginPhone());
        business.setBusinessState(type);

        NetUtils.INSTANCE.getApiService().agreeOrReject(business)
                .compose(new RxScheduler<>())
                .compose(new RxLifecycle<>((LifecycleOwner) context))
                .subscribe(new ProgressObserver<BaseResult<Object>>((LifecycleOwner) context,"加载中...",false) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (e!=null){
                            RalrolixToast.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<Object> objectBaseResult) {

                    }
                });
    }

    private static void modifyStatus(String sendText, TextView deny_tv, TextView agree_tv, TextView status_tv) {

        // Only an exact match of the status text hides both buttons and shows that text in the
        // status view; any other string shows the buttons and hides the status.
        if ("已同意".equals(sendText)){
            status_tv.setText("已同意");
            status_tv.setVisibility(View.VISIBLE);
            deny_tv.setVisibility(View.GONE);
            agree_tv.setVisibility(View.GONE);
        }else if ("已拒绝".equals(sendText)){
            status_tv.setText("已拒绝");
            status_tv.setVisibility(View.VISIBLE);
            deny_tv.setVisibility(View.GONE);
            agree_tv.setVisibility(View.GONE);
        }else {
            status_tv.setVisibility(View.GONE);
            deny_tv.setVisibility(View.VISIBLE);
            agree_tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 发送同意或拒绝的自定义消息，成功后提交处理结果
     * @param sendText 要发送的内容（"同意..."或"拒绝..."）
     * @param msgInfo 经纪人传过来的数据
     */
    private static void sendMessage(Context mContext,final String sendText,final MessageInfo msgInfo) {

        // The SpecialInfo's toString output becomes the result field, which
        // dealSpecialServiceMessage later parses with GsonToBean as a SpecialInfo.
        SpecialInfo info = new SpecialInfo(sendText);
        CustomHouseMessage customHouseMessage = new CustomHouseMessage();
        customHouseMessage.setResult(info.toString());
        // Type "3" marks an agree reply and "4" a reject; each text built in
        // customSpecialServiceMessage contains only one of the two words, and text with neither
        // leaves the type unset.
        if (sendText.contains("同意")){
            customHouseMessage.setType("3");
        }else if (sendText.contains("拒绝")){
            customHouseMessage.setType("4");
        }
        MessageInfo sendInfo = MessageInfoUtil.buildCustomMessage(customHouseMessage.toString());

        // The server is told the outcome only after the IM send succeeds, so a failed send shows
        // its error and no state is reported.
        C2CChatManagerKit.getInstance().sendMessage(sendInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (sendText.contains("拒绝")){
                    deal(mContext,2,msgInfo);
                }else if (sendText.contains("同意")){
                    deal(mContext,1,msgInfo);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                RalrolixToast.showShort(errMsg);
            }
        });
    }

    //自定义房源消息
    private static void customHouseMessage(ICustomMessageViewGroup parent, CustomHouseMessage customMessage) {
        LayoutInflater inflaterLeft = LayoutInflater.from(MyApplication.getInstance());
        View startView = inflaterLeft.inflate(R.layout.custom_message, null, false);
        parent.addMessageContentView(startView);
        // The view was inflated from the application context, so this context is the application
        // one; it serves resources, Glide and the detail screen launch.
        Context mContext = startView.getContext();

        ((MessageCustomHolder)parent).msgContentFrame.setBackgroundColor(Color.parseColor("#00000000"));

        ShoppingInfo shoppingInfo = null;
        //获取数据
        if (customMessage!=null){
            if (customMessage.getResult() != null)
                shoppingInfo = GsonUtil.GsonToBean(customMessage.getResult(), ShoppingInfo.class);
        }

        if (shoppingInfo == null) return;
        TextView name_tv = startView.findViewById(R.id.name_tv);
        TextView type_tv = startView.findViewById(R.id.type_tv);
        TextView area_tv = startView.findViewById(R.id.area_tv);
        TextView area2_tv = startView.findViewById(R.id.area2_tv);
        TextView address_tv = startView.findViewById(R.id.address_tv);
        ImageView image_iv = startView.findViewById(R.id.image_iv);

        LinearLayout ll_msg_container = startView.findViewById(R.id.ll_msg_container);  //容器

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_msg_container.getLayoutParams();
        // The card takes three fifths of the screen width, e.g. 1080 px wide gives 648 px.
        layoutParams.width = ScreenUtils.getScreenWidth()*3/5;
        ll_msg_container.setLayoutParams(layoutParams);


        // The same mipmap is shown while the image loads and if loading fails.
        Glide.with(mContext)
                .load(shoppingInfo.getImgUrl())
                .dontTransform()
                .placeholder(R.mipmap.ic_square_item_bg)
                .error(R.mipmap.ic_square_item_bg)
                .into(image_iv);

        type_tv.setText(StringUtils.getString(shoppingInfo.getPropertyType())); //房源类型
        name_tv.setText(StringUtils.getString(shoppingInfo.getTitle())); //房源名字

        //将面积转化为混合string(数字不一样大小)和展示
        List<String> specialString = RalrolixUtil.matchesNumberInString(shoppingInfo.getArea());
        List<String> specialString2 = RalrolixUtil.splitNumberInString(shoppingInfo.getArea());
        // The two lists are interleaved as first[0], second[0], first[1], second[1], with pieces
        // from the first list at the 48px size and pieces from the second at 36px; at most two
        // pieces of each are used.
        if (ListUtil.isNotNull(specialString) && ListUtil.isNotNull(specialString2)){   //判断可不可以切割成数字和正常文字
            StyleBuilder areabuilder = new StyleBuilder();
            // If the first list is empty, area2_tv is left unset rather than given the fallback
            // text.
            if (specialString.size()>0) {
                areabuilder.addTextStyle(specialString.get(0)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_48px)).commit();

                if (specialString2.size()>0) {
                    areabuilder.addTextStyle(specialString2.get(0)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();

                    if (specialString.size()>1) {
                        areabuilder.addTextStyle(specialString.get(1)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_48px)).commit();

                        if (specialString2.size()>1) {
                            areabuilder.addTextStyle(specialString2.get(1)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();

                        }
                    }
                }
                areabuilder.show(area2_tv);
            }

        }else {
            // Used when either list fails the ListUtil check; an empty area becomes a placeholder
            // word through transEmpty2Custom.
            area2_tv.setText(transEmpty2Custom(shoppingInfo,shoppingInfo.getArea())); //房源面积
        }

        //将价格转化为混合string(数字不一样大小)和展示
        List<String> specialString3 = RalrolixUtil.matchesNumberInString(shoppingInfo.getSellTotalPrice());
        List<String> specialString4 = RalrolixUtil.splitNumberInString(shoppingInfo.getSellTotalPrice());
        // Both branches apply the same red colour, the same two font sizes and the same fallback,
        // so the sell flag does not change what is shown.
        if (shoppingInfo.getSellFlag() == 1) {

            if (ListUtil.isNotNull(specialString3) && ListUtil.isNotNull(specialString4)){   //判断可不可以切割成数字和正常文字
                StyleBuilder builder = new StyleBuilder();
                if (specialString3.size()>0) {
                    builder.addTextStyle(specialString3.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_48px)).commit();

                    if (specialString4.size()>0) {
                        builder.addTextStyle(specialString4.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();

                        if (specialString3.size()>1) {
                            builder.addTextStyle(specialString3.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_48px)).commit();

                            if (specialString4.size()>1) {
                                builder.addTextStyle(specialString4.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();

                            }
                        }
                    }
                    // The price goes into area_tv, while the area text above goes into area2_tv.
                    builder.show(area_tv);
                }
            }else {
                area_tv.setText(transEmpty2Custom(shoppingInfo,shoppingInfo.getSellTotalPrice())); //房源总价
            }

        }else {

            if (ListUtil.isNotNull(specialString3) && ListUtil.isNotNull(specialString4)){   //判断可不可以切割成数字和正常文字
                StyleBuilder builder = new StyleBuilder();
                if (specialString3.size()>0) {
                    builder.addTextStyle(specialString3.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_48px)).commit();

                    if (specialString4.size()>0) {
                        builder.addTextStyle(specialString4.get(0)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();

                        if (specialString3.size()>1) {
                            builder.addTextStyle(specialString3.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_48px)).commit();

                            if (specialString4.size()>1) {
                                builder.addTextStyle(specialString4.get(1)).textColor(mContext.getResources().getColor(R.color.red_shop_bold)).textSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_36px)).commit();

                            }
                        }
                    }
                    builder.show(area_tv);
                }
            }else {
                area_tv.setText(transEmpty2Custom(shoppingInfo,shoppingInfo.getSellTotalPrice())); //房源价格
            }
        }

        // StringUtils.getString wraps the address before display, the same way as the type and
        // title above.
        address_tv.setText(StringUtils.getString(shoppingInfo.getAddress())); //房源地址

        startView.setClickable(true);
        // The parsed ShoppingInfo is stored as the view tag and read back in onClick, so the
        // listener uses the tag rather than the local variable.
        startView.setTag(shoppingInfo);
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingInfo shoppingInfo = (ShoppingInfo)v.getTag();
                ShopDetailActivity.startTo(mContext, shoppingInfo);
            }
        });
    }

    //设置面议或待定
    private static String transEmpty2Custom(ShoppingInfo shoppingInfo, String source){
        String str=source;

        // Only null or empty text is replaced: estateFlag 1 gives 待定 and any other value gives 面议,
        // while non-empty text is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            if (shoppingInfo.getEstateFlag() == 1) {
                str = "待定";
            } else {
                str = "面议";
            }
        }

        return str;
    }
}
