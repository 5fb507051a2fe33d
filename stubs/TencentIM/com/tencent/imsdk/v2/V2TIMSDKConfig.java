// Stand-in for the Tencent IM SDK V2 configuration (defaults only; the app sets nothing on it).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
