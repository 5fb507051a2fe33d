/*
 * Static helpers for the app's screens, in several loose groups. Text helpers mask phone numbers,
 * normalize addresses and pull numbers out of strings. Lookup tables turn property and entrust
 * type names and codes into each other. Preference helpers persist JSON and agent numbers through
 * SPUtils. Other helpers copy list and search models into ShoppingInfo by reflection, run geometry
 * tests on map points, and open calls, chats and map navigation. Most methods are independent. Two
 * links between them: checkEmpty reads the host config that getH5 refreshes into UserModel, and
 * viewDebounceClick keeps one static timestamp shared by every caller.
 */
package com.ralrolix.zhaopu.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.activity.ConversationActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.BestShoppingInfo;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.HBeen;
import com.ralrolix.zhaopu.been.RecommendBeen;
import com.ralrolix.zhaopu.been.SearchInfo;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Every member is static, so no instance is needed; the only mutable state is lastTime, used by
 * viewDebounceClick.
 */
public class RalrolixUtil {

    /**
     * Key in the default SPUtils file under which saveHotSearchType writes and getHotSearch reads
     * the hot-search string.
     */
    public static final String HOT_TYPE = "hot_type";
    /**
     * Key in the default SPUtils file holding the house-type JSON; saveHouseType writes it and
     * getHouseTypeList parses it.
     */
    public static final String HOUSE_TYPE = "house_type";

    /**
     * 格式化电话
     */
    public static String getFormatPhone(String phone) {
        // Null or empty input yields an empty string, so callers can bind the result straight to a
        // view.
        if (TextUtils.isEmpty(phone)) return "";
        // Every run of 11 digits has its middle four replaced, for example "12345678901" becomes
        // "123****8901"; text with no such run is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 格式化地址
     */
    public static String getFormatLocation(String location, String format) {
        if (TextUtils.isEmpty(location)) return "";
        StringBuilder builder = new StringBuilder();
        char[] chars = location.trim().toCharArray();
        // Set after the first whitespace character, so only that one becomes the separator and any
        // later whitespace is dropped; "A B  C" with "-" gives "A-BC".
        boolean flag = false;
        for (int i = 0; i < chars.length; i++) {
            if (!Character.isWhitespace(chars[i])) {
                builder.append(chars[i]);
            } else {
                if (!flag) {
                    builder.append(format);
                    flag = true;
                }
            }
        }
        return builder.toString();
    }

    //判断是否有分隔符
    public static boolean hasDivider(String target, String divider) {

        if (TextUtils.isEmpty(target)) {
            return false;
        }

        // divider is a regular expression, and String.split drops trailing empty pieces, so "a,b"
        // with "," gives two parts (true) while "a," gives one (false).
        String[] arr = target.split(divider);

        return arr != null && arr.length > 1;

    }

    //保存中介号码
    public static void saveAgentTel(String key, long userId, String tel) {
        // Stored as "userId,tel" under the given key in the separate "agent" preferences file;
        // getAgentTel returns that combined text, and the reader must split it.
        String source = userId + "," + tel;
        SPUtils.getInstance("agent").put(key, source);
    }

    public static String getAgentTel(String key) {
        return SPUtils.getInstance("agent").getString(key);
    }

    public static void saveHouseType(String string) {
        SPUtils.getInstance().put(HOUSE_TYPE, string);
    }

    public static List<GridHeaderBean> getHouseTypeList() {
        String string = SPUtils.getInstance().getString(HOUSE_TYPE);
        List<GridHeaderBean> list;
        // Nothing saved yet and unparseable JSON both give an empty mutable list, so callers can
        // iterate without a null check for those cases.
        if (TextUtils.isEmpty(string)) {
            list = new ArrayList<>();
        } else {
            try {
                list = GsonUtils.fromJson(string, new TypeToken<List<GridHeaderBean>>() {
                }.getType());
            } catch (Exception e) {
                LogUtils.i(e.getMessage());
                list = new ArrayList<>();
            }
        }
        return list;
    }

    /**
     * 根据字体大小，计算字符串中单个字符的平均宽度
     *
     * @param str      String 待测字符串
     * @param textSize float 字符大小
     * @return float 单个字符平均宽度
     */
    public static float getCharacterWidth(final String str, final float textSize) {
        // 非空判断：空返回0
        if (null == str || "".equals(str)) { return 0; }

        // 初始化画笔
        final Paint paint = new Paint();
        // 设置画笔字体大小
        paint.setTextSize(textSize);
        // measureText gives the total advance width; dividing by length() counts UTF-16 units, so
        // 60px measured over 4 chars gives 15px.
        final float len = paint.measureText(str);

        // 返回平均字符宽度
        return len / str.length();
    }

    public static void saveHotSearchType(String string) {
        SPUtils.getInstance().put(HOT_TYPE, string);
    }

    public static String getHotSearch() {
        return SPUtils.getInstance().getString(HOT_TYPE);
    }

    /**
     * Maps the twelve entrust names to codes 0 through 11, and any other text to -1;
     * getEntrustNameById is the inverse and the two tables must change together.
     */
    public static int getEntrustTypeIdByName(String typeName) {
        if ("买商铺".equals(typeName)) return 0;
        else if ("租商铺".equals(typeName)) return 1;
        else if ("买公寓".equals(typeName)) return 2;
        else if ("租公寓".equals(typeName)) return 3;
        else if ("买写字楼".equals(typeName)) return 4;
        else if ("租写字楼".equals(typeName)) return 5;
        else if ("卖商铺".equals(typeName)) return 6;
        else if ("出租商铺".equals(typeName)) return 7;
        else if ("卖公寓".equals(typeName)) return 8;
        else if ("出租公寓".equals(typeName)) return 9;
        else if ("卖写字楼".equals(typeName)) return 10;
        else if ("出租写字楼".equals(typeName)) return 11;
        else return -1;
    }

    /**
     * Takes the code as a string, for example "7" gives "出租商铺"; unknown codes, null included, give
     * an empty string.
     */
    public static String getEntrustNameById(String typeName) {
        if ("0".equals(typeName)) return "买商铺";
        else if ("1".equals(typeName)) return "租商铺";
        else if ("2".equals(typeName)) return "买公寓";
        else if ("3".equals(typeName)) return "租公寓";
        else if ("4".equals(typeName)) return "买写字楼";
        else if ("5".equals(typeName)) return "租写字楼";
        else if ("6".equals(typeName)) return "卖商铺";
        else if ("7".equals(typeName)) return "出租商铺";
        else if ("8".equals(typeName)) return "卖公寓";
        else if ("9".equals(typeName)) return "出租公寓";
        else if ("10".equals(typeName)) return "卖写字楼";
        else if ("11".equals(typeName)) return "出租写字楼";
        else return "";
    }

    /**
     * 通过名字获取房源类型
     * 商铺 1，公寓 2，写字楼 3，厂房 4，其他 0
     */
    public static int propertySearchType(String description) {
        if (TextUtils.isEmpty(description)) return 0;
        // The checks run in order and the first substring found wins, so text containing both "商铺"
        // and "公寓" is classed as 1.
        if (description.contains("商铺")) return 1;
        else if (description.contains("公寓")) return 2;
        else if (description.contains("写字楼")) return 3;
        else if (description.contains("厂房")) return 4;
        else return 0;
    }

    /**
     * Sale is checked before rent, so a listing with both flags set to 1 returns 1; with neither
     * set it returns -1. getRentOrSell checks in the opposite order.
     */
    public static int transSaleOrRentType(ShoppingInfo shoppingInfo) {
        if (shoppingInfo.getSellFlag() == 1) return 1;
        else if (shoppingInfo.getRentFlag() == 1) return 2;
        return -1;
    }

    /**
     * Collapses the many propertyTypeId values into the 1 to 4 codes, with -1 for ids not listed;
     * the int overload at the end of the class holds the same table and must be kept identical.
     */
    public static int transPropertyType(ShoppingInfo shoppingInfo) {
        switch (shoppingInfo.getPropertyTypeId()) {
            case 1:
                return 3;
            case 2:
            case 3:
                return 2;
            case 4:
                return 1;
            case 5:
                return 4;
            case 30:
                return 1;
            case 40:
            case 60:
                return 2;
            case 80:
            case 100:
                return 3;
            case 160:
                return 4;
            case 170:
            case 180:
                return 2;
            default:
                return -1;
        }
    }

    public static int[] getHousePropTypes(GridHeaderBean bean) {
        // Both slots default to -1 and stay -1 when the link has no second or third segment.
        int[] propertyTypes = new int[]{-1, -1};
        // Only the segments at index 1 and 2 are read; for pieces ["x", "3", "40"] the result is
        // {3, 40}.
        List<String> links = ListUtil.dividerString(bean.getLink());
        String one = "";
        String two = "";
        if (ListUtil.isNotNull(links)) {
            if (links.size() > 1) {
                one = links.get(1).trim();
            }
            if (links.size() > 2) {
                two = links.get(2).trim();
            }
        }
        if (!TextUtils.isEmpty(one)) {
            // A segment that is present but not an integer makes parseInt throw
            // NumberFormatException out of this method.
            propertyTypes[0] = Integer.parseInt(one);
        }
        if (!TextUtils.isEmpty(two)) {
            propertyTypes[1] = Integer.parseInt(two);
        }
        return propertyTypes;
    }


    /**
     * stock://hotWord?=7_1
     *
     * @return 是不是租 true  是  false 不是
     */
    public static boolean trueSaleOrRent(String action) {
        if (TextUtils.isEmpty(action)) return false;
        List<String> split = ListUtil.dividerString(action);
        String segment = "";
        // Needs at least two pieces; with fewer, segment stays empty and the method returns false.
        if (ListUtil.isNotNull(split) && split.size() > 1) {
            segment = split.get(1).trim();
        }
        // True only when the trimmed second piece is exactly "2".
        return segment.equals("2");
    }

    /**
     * 对外显示使用
     *
     * @return 分隔后的第二段，没有时返回空串
     */
    public static String stringSaleOrRent(String action) {
        if (TextUtils.isEmpty(action)) return "";
        List<String> split = ListUtil.dividerString(action);
        String segment = "";
        // Same extraction as trueSaleOrRent, but the raw second piece is returned for display
        // instead of being compared.
        if (ListUtil.isNotNull(split) && split.size() > 1) {
            segment = split.get(1).trim();
        }
        return segment;
    }

    //匹配字符串中的数字，包括浮点
    public static List<String> matchesNumberInString(String string) {
        // The pattern also matches a trailing dot, so "12.5 and 7." yields ["12.5", "7."]; a
        // string with no digits gives null, not an empty list.
        final List<String> matches = RegexUtils.getMatches("\\d+\\.?\\d*", string);
        return matches.isEmpty() ? null : matches;
    }

    /**
     * Single-method callback shared by viewDebounceClick and showDataErrorDialog; the latter
     * passes a null view.
     */
    public interface CallBack {
        void onCall(View v);
    }

    /**
     * One timestamp for the whole process, so a tap on any view counts against the previous tap on
     * any other view.
     */
    static long lastTime;

    public static void viewDebounceClick(View v, CallBack callBack) {
        //点击屏蔽
        long currentTimeMillis = System.currentTimeMillis();
        long time = currentTimeMillis - lastTime;
        // The timestamp is updated even when the call is dropped, so taps 300ms apart keep
        // resetting the window and none of them after the first gets through.
        lastTime = currentTimeMillis;
        // Only calls at least 500ms after the previous call reach the callback; the very first
        // call always passes because lastTime starts at 0.
        if (time >= 500) {
            if (callBack != null) {
                callBack.onCall(v);
            }
        }
    }

    /**
     * 以数字为分隔拆分字符串
     *
     * @param source 需要处理的目标字符串
     * @return 去掉数字后的非空片段，没有时返回 null
     */
    public static List<String> splitNumberInString(String source) {
        // Splits on the same number pattern that matchesNumberInString matches, so "a12b3.5c"
        // gives ["a", "b", "c"].
        String[] splits = RegexUtils.getSplits(source, "\\d+\\.?\\d*");

        if (splits.length == 0) return null;

        final List<String> matches = Arrays.asList(splits);
        // Empty pieces come from a leading number or from numbers next to each other and are
        // filtered out; if nothing is left the method returns null.
        List<String> stringList = matches.stream().filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.toList());
        if (stringList.isEmpty()) return null;
        return stringList;
    }

    /**
     * 未登录显示
     */
    public static void showNoLoginDialog(Context mContext, String tips) {
        // No dialog is shown and tips is not read: the login screen opens directly through
        // NewLoginActivity's companion starter, with false and 1111 as its arguments.
        NewLoginActivity.Companion.startTo(mContext, false, 1111);
    }

    /**
     * 数据获取失败显示
     */
    public static void showDataErrorDialog(Activity context, CallBack callBack) {
        new MessageDialog.Builder(context)
                .setMessage("数据获取失败！")
                .setPostButtonText("重试")
                .setNegativeButtonText("取消")
                .setOnClickListener(new MessageDialog.onClickListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling closes the calling activity, since the screen has no data to
                        // show.
                        context.finish();
                    }

                    @Override
                    public void onSure() {
                        // Retry hands the callback a null view, so the callback must not use its
                        // argument.
                        callBack.onCall(null);
                    }
                })
                .build()
                .show();
    }

    public interface CallHostBack {
        void onCallHost(HBeen beens);
    }

    public static void getH5(CallHostBack callBack) {
        // Fetches the host config; on success it is stored in UserModel before the callback runs,
        // so code the callback calls already sees the new values.
        RalroLixHttp.post("/somhec/config/zp")
                .execute(new SimpleCallBack<HBeen>() {
                    @Override
                    public void onSuccess(HBeen beens) {
                        UserModel.setH5Host(beens);
                        if (callBack != null)
                            callBack.onCallHost(beens);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public interface CallCheckBack {
        void onDo(boolean have);
    }

    /**
     * onDo(false) is passed when the cached value is already non-empty; when the cache was empty,
     * onDo tells whether the fresh fetch left that field empty too. getH5 swallows errors, so on a
     * failed request onDo is never called.
     */
    public static void checkEmpty(boolean isSecond, boolean estate, CallCheckBack callBack) {
        // All three fields are read from the cached config first; zpSh holds getNewStore and zpEs
        // holds getShStore.
        String shEstate = UserModel.getH5Host().getShEstate();
        String zpSh = UserModel.getH5Host().getNewStore();
        String zpEs = UserModel.getH5Host().getShStore();
        if (isSecond) {
            // Second-hand with estate set checks the estate field; other second-hand calls check
            // the new-store field; the rest check the store field.
            if (estate && TextUtils.isEmpty(shEstate)) {
                getH5(beens -> {
                    callBack.onDo(TextUtils.isEmpty(beens.getShEstate()));
                });
            } else {
                if (TextUtils.isEmpty(zpSh)) {
                    getH5(beens -> {
                        callBack.onDo(TextUtils.isEmpty(beens.getNewStore()));
                    });
                } else {
                    callBack.onDo(false);
                }
            }
        } else {
            if (TextUtils.isEmpty(zpEs)) {
                getH5(beens -> {
                    callBack.onDo(TextUtils.isEmpty(beens.getShStore()));
                });
            } else {
                callBack.onDo(false);
            }
        }
    }

    /**
     * 有权限时直接拨打，否则跳转到拨号界面
     */
    public static void callPhone(Activity context, String tel) {
        if (TextUtils.isEmpty(tel)) {
            RalrolixToast.showShort("暂无电话号码");
            return;
        }
        // Without CALL_PHONE the permission is requested: a grant places the call directly, a
        // denial falls back to the dialer.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.permission(PermissionConstants.PHONE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.call(tel);
                        }

                        @Override
                        public void onDenied() {
                            // ACTION_DIAL needs no permission; it opens the dialer with the number
                            // filled in and the user must press call.
                            Intent dialIntent = new Intent();
                            dialIntent.setAction(Intent.ACTION_DIAL);
                            if (TextUtils.isEmpty(tel)) {
                                RalrolixToast.showShort("暂无电话号码");
                            } else {
                                dialIntent.setData(Uri.parse("tel:" + tel));
                                context.startActivity(dialIntent);
                            }
                        }
                    })
                    .request();
        } else {
            // Second check through PermissionUtils before calling directly; if it reports not
            // granted, the dialer is used as in the denied path.
            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                PhoneUtils.call(tel);
            } else {
                Intent dialIntent = new Intent();
                dialIntent.setAction(Intent.ACTION_DIAL);
                if (TextUtils.isEmpty(tel)) {
                    RalrolixToast.showShort("暂无电话号码");
                } else {
                    dialIntent.setData(Uri.parse("tel:" + tel));
                    context.startActivity(dialIntent);
                }
            }
        }
    }

    public static ShoppingInfo transSearchModel2ShoppingInfo(SearchInfo searchInfo) {
        ShoppingInfo shoppingInfo = new ShoppingInfo();
        Class<? extends ShoppingInfo> shoppingInfoClass = shoppingInfo.getClass();
        // getDeclaredFields covers only fields declared in the class itself, so inherited fields
        // are neither read nor written.
        Field[] shoppingInfoDeclaredFields = shoppingInfoClass.getDeclaredFields();
        Class<? extends SearchInfo> searchInfoClass = searchInfo.getClass();
        Field[] searchInfoDeclaredFields = searchInfoClass.getDeclaredFields();
        for (Field shoppingField : shoppingInfoDeclaredFields) {
            String shoppingFieldName = shoppingField.getName();
            for (Field searchField : searchInfoDeclaredFields) {
                String searchFieldName = searchField.getName();
                // Fields are matched by name only; when the types differ, set throws, the
                // exception is printed and that field keeps its default in the new object.
                if (searchFieldName.equals(shoppingFieldName)) {
                    try {
                        searchField.setAccessible(true);
                        shoppingField.setAccessible(true);
                        shoppingField.set(shoppingInfo, searchField.get(searchInfo));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        return shoppingInfo;
    }

    public static ShoppingInfo transBestRecommendModel2ShoppingInfo(BestShoppingInfo bestShoppingInfo) {
        ShoppingInfo shoppingInfo = new ShoppingInfo();
        Class<? extends ShoppingInfo> shoppingInfoClass = shoppingInfo.getClass();
        Field[] shoppingInfoDeclaredFields = shoppingInfoClass.getDeclaredFields();
        Class<? extends BestShoppingInfo> beenClass = bestShoppingInfo.getClass();
        Field[] beenDeclaredFields = beenClass.getDeclaredFields();
        for (Field shoppingField : shoppingInfoDeclaredFields) {
            String shoppingFieldName = shoppingField.getName();
            for (Field searchField : beenDeclaredFields) {
                String searchFieldName = searchField.getName();
                if (searchFieldName.equals(shoppingFieldName)) {
                    try {
                        searchField.setAccessible(true);
                        shoppingField.setAccessible(true);
                        shoppingField.set(shoppingInfo, searchField.get(bestShoppingInfo));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        // Copied after the reflective pass, so houseId overwrites any value a same-named id field
        // received.
        shoppingInfo.setId(bestShoppingInfo.getHouseId());
        return shoppingInfo;
    }

    public static ShoppingInfo transRecommendModel2ShoppingInfo(RecommendBeen recommendBeen) {
        ShoppingInfo shoppingInfo = new ShoppingInfo();
        Class<? extends ShoppingInfo> shoppingInfoClass = shoppingInfo.getClass();
        Field[] shoppingInfoDeclaredFields = shoppingInfoClass.getDeclaredFields();
        Class<? extends RecommendBeen> beenClass = recommendBeen.getClass();
        Field[] beenDeclaredFields = beenClass.getDeclaredFields();
        for (Field shoppingField : shoppingInfoDeclaredFields) {
            String shoppingFieldName = shoppingField.getName();
            for (Field searchField : beenDeclaredFields) {
                String searchFieldName = searchField.getName();
                if (searchFieldName.equals(shoppingFieldName)) {
                    try {
                        searchField.setAccessible(true);
                        shoppingField.setAccessible(true);
                        shoppingField.set(shoppingInfo, searchField.get(recommendBeen));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        // These three setters run last so the renamed source fields take priority over anything
        // the name-matching copy produced.
        shoppingInfo.setId(recommendBeen.getHouseId());
        shoppingInfo.setLabels(recommendBeen.getHouseTags());
        shoppingInfo.setTitle(recommendBeen.getHouseName());
        return shoppingInfo;
    }

    /**
     * 获取recyclerview与列表卡片距离顶部的距离
     * 即滑动的距离
     */
    public static int getScrollYDistance(LinearLayoutManager layoutManager) {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        // Assumes every item is as tall as the first visible one: at position 3 with 200px items
        // and a top of -50, the result is 3*200+50 = 650.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * 获取正确的图片链接
     */
    public static String getRealImgUrl(String target) {
        if (TextUtils.isEmpty(target)) return "";
        // Anything not starting with "http" is taken as a path on the API host, so "/img/a.png"
        // becomes Api.HOST + "/img/a.png".
        if (!target.startsWith("http") && !target.startsWith("https")) {
            return Api.HOST + target;
        } else {
            return target;
        }
    }

    public static void setWidthHeightWithRatio(View view, int viewWidth, int heightRatio) {
        int width;
        if (viewWidth > 0) {
            width = viewWidth;
        } else {
            // With no explicit width the view's current width is used, which is 0 before layout
            // and then gives a 0×0 size.
            width = view.getWidth();
        }
        // heightRatio is an integer multiplier, not a fraction: width 300 with ratio 2 gives
        // height 600.
        int height = heightRatio * width;
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // A view not yet attached has no layout params, and then nothing is changed.
        if (params != null) {
            params.height = height;
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /**
     * 调起不同的地图
     */
    public static void jump2MapApp(Activity activity, String lat, String lng, String markTitle) {
        // The two map packages are tried in order, so when both are installed the first one is
        // always used.
        if (isNavigationApk(activity, "com.baidu.BaiduMap")) {//百度
            goBaiduMapPlan(activity, lat, lng, markTitle);
        } else if (isNavigationApk(activity, "com.autonavi.minimap")) {//高德
            goGaodeMapPlan(activity, lat, lng, markTitle);
        } else {
            RalrolixToast.showShort("您尚未安装百度/高德地图应用");
        }
    }

    /**
     * 判断app是否存在
     */
    public static boolean isNavigationApk(Activity activity, String packageName) {
        PackageManager manager = activity.getPackageManager();
        // Scans the full installed-package list on every call; jump2MapApp followed by the go*Plan
        // method scans it twice.
        List<PackageInfo> list = manager.getInstalledPackages(0);
        for (int i = 0; i < list.size(); i++) {
            PackageInfo info = list.get(i);
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private static void goBaiduMapPlan(Activity activity, String lat, String lng, String endName) {
        if (isNavigationApk(activity, "com.baidu.BaiduMap")) {
            try {
                // Destination and name are concatenated into the URI as given, with coordinates
                // tagged bd09ll; a URISyntaxException is only logged and nothing opens.
                Intent intent = Intent.getIntent("baidumap://map/direction?" +
                        "destination=" + "latlng:" + lat + "," + lng + "|name=" + endName + "&coord_type=bd09ll&mode=driving&&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                activity.startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("sss", e.getMessage());
            }
        } else {
            RalrolixToast.showShort("您尚未安装百度地图");
        }
    }

    private static void goGaodeMapPlan(Activity activity, String lat, String lng, String endName) {
        if (isNavigationApk(activity, "com.autonavi.minimap")) {
            try {
                // Route-planning URI for the second map app, taking the destination name and
                // coordinates as given with fixed dev and t parameters.
                Intent intent = Intent.getIntent("androidamap://route/plan/" +
                        "?sourceApplication=" + "&dname=" + endName + "&dlat=" + lat +
                        "&dlon=" + lng + "&dev=0&t=0");
                activity.startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            RalrolixToast.showShort("您尚未安装高德地图");
        }
    }

    private static void goBaiduMapNavi(Activity activity, String lat, String lng, String endName) {
        if (isNavigationApk(activity, "com.baidu.BaiduMap")) {
            try {
                // Builds an intent: URI that names the map package directly and opens turn-by-turn
                // driving directions to the given point.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + lat + "," + lng + "|name:" + endName +        //终点
                        "&mode=driving&region=" +           //固定参数
                        "&src=#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end"); //固定参数
                activity.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                Log.e("sss", e.getMessage());
            }
        } else {
            RalrolixToast.showShort("您尚未安装百度地图");
        }
    }

    private static void goGaodeMapNavi(Activity activity, String lat, String lng, String endName) {
        if (isNavigationApk(activity, "com.autonavi.minimap")) {
            try {
                // Navigation URI for the second map app, taking the destination as poiname, lat
                // and lon with dev fixed at 0.
                Intent intent = Intent.getIntent(
                        "androidamap://" +
                                "navi?sourceApplication=" + "&poiname=" + endName + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                activity.startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            RalrolixToast.showShort("您尚未安装高德地图");
        }
    }

    /**
     * 禁用 emoji 表情
     */
    public static InputFilter getInputFilter() {
        return new InputFilter() {
            // Matches characters in the two supplementary-plane ranges written as surrogate pairs,
            // plus U+2600 to U+27FF.
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is tested, so a paste with one matching character is
                // rejected in full.
                Matcher emojiMatcher = emoji.matcher(source);
                //判断是否是 emoji 表情
                if (emojiMatcher.find()) {
                    return "";// 返回空字符串→不给输入Emoji表情
                } else {
                    // Returning null tells the framework to keep the inserted text as typed.
                    return null;
                }
            }
        };
    }

    //普通的房源聊天
    public static void startConversation(Context ctx, String chatId, String chatName, int bCode, String phone, ShoppingInfo shopInfo, String... houseName) {
        // Guests are sent to login before any ID checks, and nothing else in this method runs.
        if (UserModel.isNoLogin()) {
            showNoLoginDialog(ctx, "联系投资顾问");
            return;
        }
        if (TextUtils.isEmpty(chatId)) {
            RalrolixToast.showShort("投资顾问IM id 为空");
            return;
        }
        // Only ids prefixed "SH" or "SE" are reduced to their digits; shopInfo is changed in
        // place, so the caller's object sees the new ids.
        if (null != shopInfo && (shopInfo.getId().startsWith("SH") || shopInfo.getId().startsWith("SE"))) {
            try {
                // "SH123" becomes "123". With no digits, matchesNumberInString returns null and
                // stream() throws; the catch absorbs it and leaves that value unchanged.
                final Optional<String> idNum = matchesNumberInString(shopInfo.getId())       //找出原始id 里面是数字字符的元素
                        .stream().filter(s -> !TextUtils.isEmpty(s)).findAny();
                //存在时替换原 id
                idNum.ifPresent(shopInfo::setId);

                // Runs after the id was already replaced, so if only this step throws, the id
                // keeps its new value while the estate id keeps its old one.
                final Optional<String> estateNum = matchesNumberInString(shopInfo.getEstateId())       //找出原始EstateId 里面是数字字符的元素
                        .stream().filter(s -> !TextUtils.isEmpty(s)).findAny();
                //存在时替换原 EstateId
                estateNum.ifPresent(shopInfo::setEstateId);
            } catch (Exception e) {
                //找不到数字,不做改变
            }
        }
        // Only the first houseName argument is used, an empty string stands in when none is
        // passed, and the last argument is fixed at 4.
        ConversationActivity.startConversation(ctx, chatId, chatName, bCode, phone, shopInfo, (houseName != null && houseName.length != 0) ? houseName[0] : "", 4);
    }

    //来源地址是活动的时候
    public static void startConversation2(Context ctx, String chatId, String chatName, long bCode, String message) {
        if (UserModel.isNoLogin()) {
            showNoLoginDialog(ctx, "联系投资顾问");
            return;
        }
        if (TextUtils.isEmpty(chatId)) {
            RalrolixToast.showShort("投资顾问IM id 为空");
            return;
        }
        // Same login and ID checks as startConversation, but a plain message goes through and no
        // listing is attached.
        ConversationActivity.startConversation(ctx, chatId, chatName, bCode, message);
    }

    public static void uploadCount(long userId) {
        // Fire-and-forget click report for the user; both outcomes are only logged and no caller
        // is notified.
        RalroLixHttp.get("/somhec/store/clickSort")
                .params("userId", String.valueOf(userId))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("sss", "Api.STORE_COMMUNICATE_COUNT :: abort error!!");
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("sss", "Api.STORE_COMMUNICATE_COUNT :: do success");
                    }
                });
    }

    public static void showMapEmptyDataNotice(View textTips) {
        // The animation is built only once; later calls restart the one already on the view.
        if (textTips.getAnimation() == null) {
            // Starts one view-height above its place and slides down while fading in over 800ms,
            // and fillAfter keeps the final position.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            LinearInterpolator lin = new LinearInterpolator();
            animationSet.setInterpolator(lin);
            animationSet.setDuration(800);
            animationSet.setFillAfter(true);
            animationSet.setFillBefore(false);
            textTips.startAnimation(animationSet);
        } else
            textTips.getAnimation().start();
        textTips.setVisibility(View.VISIBLE);
    }

    public static boolean isInRect(MapStatus mapStatus, LatLng target) {
        final LatLng northeast = mapStatus.bound.northeast;
        final LatLng southwest = mapStatus.bound.southwest;
        Log.d("isInRect", northeast.longitude + "," + northeast.latitude + ";" + southwest.longitude + "," + southwest.latitude);
        Log.d("isInRect", "target:" + target.longitude + "," + target.latitude);
        // All comparisons are strict, so a target exactly on an edge of the visible bounds counts
        // as outside.
        if (target.longitude < northeast.longitude &&
                target.longitude > southwest.longitude &&
                target.latitude < northeast.latitude &&
                target.latitude > southwest.latitude) {
            return true;
        }
        return false;
    }

    /**
     * @param polygon        多边形顶点
     * @param targetLatLng   目标点经纬度
     * @return 点在多边形内返回true, 否则false
     */
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng targetLatLng) {
        // Ray casting: count how many polygon edges a ray from the target toward larger longitude
        // crosses, where an odd count means inside.
        int nCross = 0;
        for (int i = 0; i < polygon.size(); i++) {
            LatLng p1 = polygon.get(i); // 多边形顶点
            // The modulo joins the last vertex back to the first, closing the polygon; an empty
            // list skips the loop and returns false.
            LatLng p2 = polygon.get((i + 1) % polygon.size()); // 下一个顶点
            // 求解 y=targetLatLng.lat 与 p1p2 的交点
            if (p1.latitude == p2.latitude) // p1p2 与 y=targetLatLng.lat平行
                continue;
            if (targetLatLng.latitude < Math.min(p1.latitude, p2.latitude)) // 交点在p1p2延长线上
                continue;
            // The half-open latitude range counts a vertex shared by two edges only once, so a ray
            // through a vertex is not counted twice.
            if (targetLatLng.latitude >= Math.max(p1.latitude, p2.latitude)) // 交点在p1p2延长线上
                continue;
            // 求交点的 X 坐标
            double x = (targetLatLng.latitude - p1.latitude) * (p2.longitude - p1.longitude) / (p2.latitude - p1.latitude) + p1.longitude;


            // Square (0,0),(10,0),(10,10),(0,10) with target (5,5): only the edge at longitude 10
            // lies east, nCross is 1, and the point is inside.
            if (x > targetLatLng.longitude) // 只统计单边交点
                nCross++;
        }
        // 单边交点为偶数，点在多边形之外 ---
        return (nCross % 2 == 1);
    }


    /**
     * @param polygon      多边形顶点
     * @param targetLatLng 目标点经纬度
     * @return 点在多边形边框上返回true, 否则false
     */
    public static boolean isPointInPolygonBoundary(List<LatLng> polygon, LatLng targetLatLng) {
        for (int i = 0; i < polygon.size(); i++) {
            LatLng p1 = polygon.get(i); // 多边形顶点
            LatLng p2 = polygon.get((i + 1) % polygon.size()); // 下一个顶点

            // Closed latitude range here, unlike the containment test, so points level with a
            // vertex are still checked.
            if (targetLatLng.latitude < Math.min(p1.latitude, p2.latitude)
                    || targetLatLng.latitude > Math.max(p1.latitude, p2.latitude)) {
                continue;
            }

            if (p1.latitude == p2.latitude) { // 与x轴平行的情况
                double min = Math.min(p1.longitude, p2.longitude);
                double max = Math.max(p1.longitude, p2.longitude);
                // A horizontal edge contains the point when the latitudes are equal and the
                // longitude lies between the ends, inclusive.
                if ((targetLatLng.latitude == p1.latitude) && (targetLatLng.longitude >= min && targetLatLng.longitude <= max)) { // 在边上
                    return true;
                }
            } else { // 非平行的情况
                double x = (targetLatLng.latitude - p1.latitude) * (p2.longitude - p1.longitude) / (p2.latitude - p1.latitude) + p1.longitude;
                // Exact double equality, so a point only rounding-close to the computed crossing
                // is not reported as on the boundary.
                if (x == targetLatLng.longitude) { // 点在多边形的边上
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 打点城市
     */
    public static void DigCity() {
        final SharePreferenceUtil preferenceUtil = new SharePreferenceUtil(MyApplication.getInstance());
        final HashMap<String, Object> param = new HashMap<>();
        // Users whose login city is marked "IN" report the saved city id and name; the others
        // report the located city name, or "未知" when none is stored.
        if ("IN".equals(UserModel.getIsUserLoginCityIn())) {
            param.put("cityId", UserModel.getSavedCityId());
            param.put("cityName", UserModel.getSavedCityName());
        } else {
            if (!TextUtils.isEmpty(preferenceUtil.getBaiduLocTag())) {
                param.put("cityName", preferenceUtil.getBaiduLocTag());
            } else {
                param.put("cityName", "未知");
            }
        }
        // The coordinate tag is sent in both cases, and the response and any error are ignored.
        param.put("coordinate", preferenceUtil.getBaiduGpsTag());
        RalroLixHttp.post("/somhec/my/setRegCity")
                .map(param)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }

    /**
     * 根据 rentFlag sellFlag 字段获得房源的出租出售信息
     *
     * @param rentFlag 出租标识标志
     * @param sellFlag 出售标志
     * @return 返回房源标识
     */
    public static String getRentOrSell(int rentFlag, int sellFlag) {
        // Rent is checked before sale, so both flags set gives "出租"; neither set gives an empty
        // string.
        if (rentFlag == 1) {
            return "出租";
        } else if (sellFlag == 1) {
            return "出售";
        } else {
            return "";
        }
    }


    /**
     * Same table as the ShoppingInfo overload, for callers that only have the type id; the two
     * must stay identical.
     */
    public static int transPropertyType(int propertyTypeId) {
        switch (propertyTypeId) {
            case 1:
                return 3;
            case 2:
            case 3:
                return 2;
            case 4:
                return 1;
            case 5:
                return 4;
            case 30:
                return 1;
            case 40:
            case 60:
                return 2;
            case 80:
            case 100:
                return 3;
            case 160:
                return 4;
            case 170:
            case 180:
                return 2;
            default:
                return -1;
        }
    }

}
