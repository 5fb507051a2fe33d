package com.ralrolix.zhaopu.api.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.HBeen;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.UserDemand;
import com.ralrolix.zhaopu.util.SharePreferenceUtil;
import com.ralrolix.zhaopu.view.citypicker.model.HistoryCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's session and the app's saved choices, kept in the app's preferences file
 * (MyApplication.SP_FILE_NAME): id, phone, head image and the chosen city through
 * SharePreferenceUtil's keys, the rest (token, profile, IM account, city lists, H5 hosts, demand,
 * dates) as text or JSON under the keys below. Nothing saved reads as "" for text, -1 for the
 * city id, empty lists, empty beans for the profile, IM account and H5 hosts, and null for the
 * demand. The user counts as logged in while a token is saved.
 */
public class UserModel {
    private static final String TOKEN = "userToken";
    private static final String USER_INFO = "user_info";
    private static final String IM_ACCOUNT = "im_account";
    private static final String IM_PWD = "im_pwd";
    private static final String CITY_LIST = "city_list";
    private static final String HISTORY_CITY = "history_city";
    private static final String H5_HOST = "h5_host";
    private static final String USER_DEMAND = "user_demand";
    private static final String OPEN_AD_DATE = "open_ad_date";
    private static final String LOGIN_CITY_IN = "login_city_in";

    private static final Gson GSON = new Gson();

    /** The IM account the login answer carried. */
    public static class IMBeen {
        private String account;
        private String pwd;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(MyApplication.SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharePreferenceUtil util() {
        return new SharePreferenceUtil(MyApplication.getInstance());
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static <T> T fromJson(String key, TypeToken<T> type) {
        String json = get(key);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type.getType());
    }

    /** Saves the login answer: token, user id, head image and IM account. */
    public static void saveUserLoginInfo(LoginResultBeen been) {
        if (been == null) {
            return;
        }
        put(TOKEN, text(been.getToken()));
        util().setId(text(been.getId()));
        util().setToupic(text(been.getUserHeadPortrait()));
        put(IM_ACCOUNT, text(been.getImAccount()));
        put(IM_PWD, text(been.getImPwd()));
    }

    /** Ends the session: token, user, profile and IM account are removed; city choices stay. */
    public static void exitUser() {
        sp().edit().remove(TOKEN).remove(USER_INFO).remove(IM_ACCOUNT).remove(IM_PWD).commit();
        SharePreferenceUtil util = util();
        util.setId("");
        util.setToupic("");
        util.setPhone("");
    }

    public static boolean isNoLogin() {
        return TextUtils.isEmpty(getUserToken());
    }

    public static String getUserToken() {
        return get(TOKEN);
    }

    public static String getUserID() {
        return util().getId();
    }

    public static String getUserImg() {
        return util().getToupic();
    }

    public static void SaveLoginPhone(String phone) {
        util().setPhone(phone);
    }

    public static String GetLoginPhone() {
        return util().getPhone();
    }

    /** Saves the profile (MineInfoRspBean as JSON); its head image becomes the user's image. */
    public static void Save(String json) {
        put(USER_INFO, json);
        MineInfoRspBean info = Get();
        if (!TextUtils.isEmpty(info.getUserHeadPortrait())) {
            util().setToupic(info.getUserHeadPortrait());
        }
    }

    public static MineInfoRspBean Get() {
        MineInfoRspBean info = fromJson(USER_INFO, new TypeToken<MineInfoRspBean>() {
        });
        return info == null ? new MineInfoRspBean() : info;
    }

    public static IMBeen getSavedIM() {
        IMBeen been = new IMBeen();
        been.setAccount(get(IM_ACCOUNT));
        been.setPwd(get(IM_PWD));
        return been;
    }

    /** Kept under the keys that the logout (MinePersonInfoActivity) clears; the tag stays for getBrokerCity. */
    public static void setSavedCityId(int cityId, String cityName) {
        SPUtils.getInstance().put("select_city_id", cityId);
        SPUtils.getInstance().put("select_city_name", cityName);
        util().setSelectedCityTag(cityName);
    }

    public static int getSavedCityId() {
        return SPUtils.getInstance().getInt("select_city_id", -1);
    }

    public static String getSavedCityName() {
        return SPUtils.getInstance().getString("select_city_name");
    }

    public static void SaveCityList(String json) {
        put(CITY_LIST, json);
    }

    public static List<CityBeen> getCityList() {
        List<CityBeen> list = fromJson(CITY_LIST, new TypeToken<List<CityBeen>>() {
        });
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveHistoryCity(String json) {
        put(HISTORY_CITY, json);
    }

    public static List<HistoryCity> getHistoryCity() {
        List<HistoryCity> list = fromJson(HISTORY_CITY, new TypeToken<List<HistoryCity>>() {
        });
        return list == null ? new ArrayList<>() : list;
    }

    public static void setH5Host(HBeen host) {
        put(H5_HOST, host == null ? "" : GSON.toJson(host));
    }

    public static HBeen getH5Host() {
        HBeen host = fromJson(H5_HOST, new TypeToken<HBeen>() {
        });
        return host == null ? new HBeen() : host;
    }

    public static void saveUserDemand(UserDemand demand) {
        put(USER_DEMAND, demand == null ? "" : GSON.toJson(demand));
    }

    public static UserDemand getUserDemand() {
        return fromJson(USER_DEMAND, new TypeToken<UserDemand>() {
        });
    }

    public static void setOpenDate(String date) {
        put(OPEN_AD_DATE, date);
    }

    public static String getOpenAdDate() {
        return get(OPEN_AD_DATE);
    }

    public static void setIsUserLoginCityIn(String in) {
        put(LOGIN_CITY_IN, in);
    }

    public static String getIsUserLoginCityIn() {
        return get(LOGIN_CITY_IN);
    }
}
