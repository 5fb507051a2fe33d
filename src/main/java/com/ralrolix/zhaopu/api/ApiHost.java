/*
 * Fixed absolute addresses; HOST has the same text as Api.HOST's default but, being final, ignores
 * the api.host system property.
 */
package com.ralrolix.zhaopu.api;

public class ApiHost {

    public final static String HOST = "https://api.app.example";//接口
    public static final String HOUSE_CALCULATE = "https://h5.app.example/sxhm/#/dk"; // 房屋计算器
    public static final String TAX = "https://h5.app.example/sxhm/#/sf";//税费
    public static final String APP_CUSTOM_REPORT = "https://m.app.example/#/customizedFind";//精准找房
}
