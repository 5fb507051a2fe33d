// Stand-in for the Tencent IM SDK V2 message manager: builds messages.
package com.tencent.imsdk.v2;

/**
 * Builds text or custom messages as plain objects that hold only their kind and content.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.text = text;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }
}
