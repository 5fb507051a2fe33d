// Stand-in for the Huawei AppGallery Connect configuration (not served). The app ships no
// agconnect-services.json here, so no key has a value (null).
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
