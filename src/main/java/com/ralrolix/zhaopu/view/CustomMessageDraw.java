/*
 * Renders custom instant-messaging messages in the chat list: onDraw accepts only custom-element
 * messages, parses the element's bytes as JSON into a CustomHouseMessage via GsonUtil, and passes
 * the result with the stored Context to CustomIMUIController, which builds the view. Messages of
 * any other element type, and payloads that fail to parse, are skipped without drawing.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.util.Log;

import com.ralrolix.zhaopu.been.CustomHouseMessage;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    private final String TAG = CustomMessageDraw.class.getSimpleName();
    Context mContext;

    public CustomMessageDraw(Context context) {
        mContext = context;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo msgInfo) {
        if (msgInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem customElem = msgInfo.getTimMessage().getCustomElem();
        // The payload bytes are decoded with the platform default charset before JSON parsing.
        String data  = new String(customElem.getData());
        CustomHouseMessage houseMessage = null;
        try {
            houseMessage = GsonUtil.GsonToBean(data,CustomHouseMessage.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A parse exception leaves houseMessage null, so both malformed JSON and an empty result
        // stop here.
        if (houseMessage == null) {
            Log.e(TAG,"No Custom Data:null");
            return;
        }
        CustomIMUIController.onDraw(mContext,parent, houseMessage, msgInfo);
        Log.w(TAG, "unsupported version: " + houseMessage);
    }

}
