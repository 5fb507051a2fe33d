// Stand-in for the Baidu Map SDK exception thrown by SDKInitializer.initialize (not served).
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
