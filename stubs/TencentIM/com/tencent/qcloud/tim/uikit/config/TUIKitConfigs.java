// Stand-in for TUIKit's configuration holder (not served).
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

/**
 * Holds one process-wide set of configuration objects that start as defaults; the setters replace
 * them, and the getters return those same shared objects.
 */
public class TUIKitConfigs {
    private static final TUIKitConfigs configs = new TUIKitConfigs();
    private V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
    private CustomFaceConfig customFaceConfig = new CustomFaceConfig();
    private GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public V2TIMSDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public CustomFaceConfig getCustomFaceConfig() {
        return customFaceConfig;
    }

    public void setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public void setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
    }
}
