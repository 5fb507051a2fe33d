// Stand-in for the Huawei HMS push token API (not served; it needs HMS Core on a Huawei phone, absent
// here): getToken fails with an ApiException (HMS Core is not installed), so there is no token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(-1, "HMS Core is not installed on this device");
    }
}
