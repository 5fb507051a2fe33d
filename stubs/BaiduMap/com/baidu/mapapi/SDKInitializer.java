// Stand-in for the Baidu Map SDK initializer (not served; the real SDK needs native renderer libraries).
// It keeps the settings the app gives; initialize refuses to start before privacy is agreed, as the SDK does.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean httpsEnable;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setHttpsEnable(boolean enable) {
        httpsEnable = enable;
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("not agree privacyMode, please invoke SDKInitializer.setAgreePrivacy(Context, boolean) first");
        }
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
