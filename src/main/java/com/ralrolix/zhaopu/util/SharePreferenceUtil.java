/*
 * Wraps one SharedPreferences file, opened in private mode, with typed setters and getters for
 * account, city, location, cache-path and timing values. The constructor keeps a single Editor
 * that every setter reuses. Each setter puts one key and calls commit, so the write happens
 * synchronously before it returns; setYuDengJiTime writes nothing for a null map. Getters return a
 * fixed default when a key is absent: an empty string for text, -1 for the int ids and 0 for the
 * dialog time.
 */
package com.ralrolix.zhaopu.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class SharePreferenceUtil {

    /**
     * A preferences file name kept as a constant; the two-argument constructor opens whatever file
     * name it is given.
     */
    public static final String DOWNLOAD_ID_FILE = "download_id_sp";

    public static final String MESSAGE_SOUND_KEY = "message_sound";
    public static final String PULLREFRESH_SOUND_KEY = "pullrefresh_sound";
    public static final String MESSAGE_NOTIFY_KEY = "message_notify";
    public static final String SHOW_HEAD_KEY = "show_head";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public SharePreferenceUtil(Context mContext, String file) {
        sp = mContext.getSharedPreferences(file, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public SharePreferenceUtil(Context mContext) {
        // Without a file name the default file shanghe_msg_sp is used, so instances from the two
        // constructors share values only when given that same name.
        sp = mContext.getSharedPreferences("shanghe_msg_sp", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public void setId(String id) {
        editor.putString("id", id);
        editor.commit();
    }

    public String getId() {
        return sp.getString("id", "");
    }

    public void setAid(int aid) {
        editor.putInt("aid", aid);
        editor.commit();
    }

    public int getAid() {
        // -1 marks an aid that was never stored; getErshouCityid uses the same default.
        return sp.getInt("aid", -1);
    }

    public void setGongid(String gongid) {
        editor.putString("gongid", gongid);
        editor.commit();
    }

    public String getGongid() {
        return sp.getString("gongid", "");
    }

    public void setName(String name) {
        editor.putString("name", name);
        editor.commit();
    }

    public String getName() {
        return sp.getString("name", "");
    }

    public void setPhone(String phone) {
        editor.putString("phone", phone);
        editor.commit();
    }

    public String getPhone() {
        return sp.getString("phone", "");
    }


    public void setToupic(String toupic) {
        editor.putString("touxiang", toupic);
        editor.commit();
    }

    public String getToupic() {
        return sp.getString("touxiang", "");
    }

    public void setWork(String work) {
        editor.putString("work", work);
        editor.commit();
    }

    public String getWork() {
        return sp.getString("work", "");
    }

    public void setClientId(String clientId) {
        editor.putString("clientId", clientId);
        editor.commit();
    }

    public String getClientId() {
        return sp.getString("clientId", "");
    }

    public void setErshouCityid(int city) {
        editor.putInt("ercityId", city);
        editor.commit();
    }

    public int getErshouCityid() {
        return sp.getInt("ercityId", -1);
    }

    /**
     * 设置当前选择的城市
     */
    public void setSelectedCityTag(String city) {
        editor.putString("select_city", city);
        editor.commit();
    }

    /**
     * 获得当前Tag城市列表中的已选中的城市
     */
    public String getSelectedCityTag() {
        // select_city and cityid are separate keys written by separate calls, so one can change
        // without the other.
        return sp.getString("select_city", "");
    }

    /**
     * 设置当前选择的城市id
     */
    public void setSelectedCityID(String city) {
        editor.putString("cityid", city);
        editor.commit();
    }

    /**
     * 获得当前Tag城市列表中的已选中的城市id
     */
    public String getSelectedCityID() {
        return sp.getString("cityid", "");
    }

    /**
     * 保存百度定位的城市信息
     */
    public void setBaiduLocTag(String city) {
        editor.putString("baidu_loc_city", city);
        editor.commit();
    }

    /**
     * 获取百度定位的城市信息
     */
    public String getBaiduLocTag() {
        return sp.getString("baidu_loc_city", "");
    }

    /**
     * 保存百度定位经纬度的城市，类似于：23.878539,121.509116
     */
    public void setBaiduGpsTag(double latitude, double longitude) {
        // Latitude comes first and longitude second, joined by a comma; readers must split on the
        // comma to get the two numbers back.
        editor.putString("baidu_gps", String.valueOf(latitude) + "," + String.valueOf(longitude));
        editor.commit();
    }

    /**
     * 获取百度定位经纬度的城市，类似于：23.878539,121.509116
     */
    public String getBaiduGpsTag() {
        return sp.getString("baidu_gps", "");
    }

    //经纪人账号的城市
    public void setBrokerCity(final String brokerCity) {
        editor.putString("BrokerCity", brokerCity);
        editor.commit();
    }

    public String getBrokerCity() {
        // Falls back to the selected city tag when no broker city is stored, so the result is
        // empty only when both keys are absent.
        String city = sp.getString("BrokerCity", "");
        if (TextUtils.isEmpty(city)) {
            city = getSelectedCityTag();
        }
        return city;
    }

    public void setPictureCachePath(final String path) {
        editor.putString("PicPath", path);
        editor.commit();
    }

    public String getPictureCachePath() {
        return sp.getString("PicPath", "");
    }

    //缓存存楼盘列表zip包下载id.selectId.
    public void addBuildingListZipId(final long downloadId, final String selectId) {
        // Each download gets its own key, so several can be tracked at once: id 42 is stored as
        // downloadId_42.
        editor.putString("downloadId_" + downloadId, selectId);
        editor.commit();
    }

    public String getBuildingListZipId(final long downloadId) {
        return sp.getString("downloadId_" + downloadId, "");
    }

    //获取预登记的时间
    public Map<String, String> getYuDengJiTime() {
        String timeInfo = sp.getString("YuDengJiTime", "");
        Gson gson = new Gson();
        // When nothing is stored, the empty default is parsed, and Gson returns null for empty
        // input, so callers get null rather than an empty map.
        Map<String, String> userlist = gson.fromJson(timeInfo.toString(),
                new TypeToken<Map<String, String>>() {
                }.getType());
        return userlist;
    }

    //设置预登记的时间
    public void setYuDengJiTime(Map<String, String> userlist) {
        // A null map is ignored, which leaves any earlier stored value in place.
        if (userlist != null) {
            Gson gson = new Gson();
            String userJson = gson.toJson(userlist);
            editor.putString("YuDengJiTime", userJson);
            editor.commit();
        }
    }

    public long getDateDialogTime() {

        // 0 is returned until a time has been stored.
        return sp.getLong("DateDialogTime", 0);
    }

    public void setDateDialogTime(long dateDialogTime) {

        editor.putLong("DateDialogTime", dateDialogTime);
        editor.commit();
    }


}
