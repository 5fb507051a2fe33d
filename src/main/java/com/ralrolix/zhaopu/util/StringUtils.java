/*
 * Null-safe string helpers. getStr and getString map null or empty input to "", and getStr also
 * trims. isEmpty treats null, all-space text, "null" and "NULL" as empty.
 */
package com.ralrolix.zhaopu.util;

import android.text.TextUtils;

public class StringUtils {
    /**
     * Example: getStr(" a ") gives "a", and getStr("   ") gives "" after trimming.
     */
    public static String getStr(String str) {
        if (str == null) {
            return "";
        } else {
            if (TextUtils.isEmpty(str)) {
                return "";
            } else {
                return str.trim();
            }
        }
    }

    /**
     * Keeps whitespace as is: getString(" a ") returns " a " and "   " stays "   ".
     */
    public static String getString(String str) {
        if (str == null) {
            return "";
        } else {
            if (TextUtils.isEmpty(str)) {
                return "";
            } else {
                return str;
            }
        }
    }

    /**
     * 判断字符是否为空
     * @param text 需要判断的字符
     * @return 判断结果 true：为空 false:不为空
     */
    public static boolean isEmpty(String text){
        if(text == null){//判断是否为null
            return true;
        }
        if(text.length() == 0){//判断是否为空
            return true;
        }
        // Only the space character is removed, so text made only of tabs or newlines counts as not
        // empty.
        if(text.replace(" ","").length() == 0){//判断空格
            return true;
        }
        if(text.equals("null")){//判断为null
            return true;
        }
        // The match is case-sensitive, so "Null" returns false.
        if(text.equals("NULL")){//判断为NULL
            return true;
        }
        return false;
    }
}
