// Stand-in for ShareSDK's "WeChat is not installed" error (not served).
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("WechatClientNotExistException");
    }
}
