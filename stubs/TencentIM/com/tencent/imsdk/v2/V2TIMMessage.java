// Stand-in for the Tencent IM SDK V2 message: its kind, sender, text or custom element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    int elemType;
    String text;
    V2TIMCustomElem customElem;
    String sender, groupID;
    final String msgID = java.util.UUID.randomUUID().toString();

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getMsgID() {
        return msgID;
    }
}
