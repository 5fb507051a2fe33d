// Stand-in for TUIKit's custom emoji configuration (not served; defaults only).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
