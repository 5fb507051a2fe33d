// Stand-in for the Tencent IM SDK V2 custom message element: the payload bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data;

    public byte[] getData() {
        return data;
    }
}
