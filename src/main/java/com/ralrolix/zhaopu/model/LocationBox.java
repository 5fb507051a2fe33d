/*
 * A lazily created singleton that holds the app's location state: the located and selected city
 * names, district text, coordinates, the city list and two district-type lists. It also holds a
 * static Baidu location manager that is started through it. Both city setters pass their input
 * through getInputCityId. That method matches the input against UserModel's city list, saves the
 * matched city id to UserModel and stores the normalized name, not the raw text. The permission
 * and GPS helpers only show system or dialog prompts; neither starts location on its own. Call
 * getInstance first, because it is what creates the shared manager.
 */
package com.ralrolix.zhaopu.model;

import android.app.Activity;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.DistTypeInfo;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.location.BaiduLocation;
import com.ralrolix.zhaopu.util.LocationUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;

import java.util.List;
import java.util.Optional;

/**
 * 存放一些全局变量
 */
public class LocationBox {
    //百度定位管理
    private static BaiduLocation locationManager;

    //整个项目的数据框
    private static LocationBox instance;

    /**
     * Holds this default name until setGlobalLocCity is called. After that it holds whatever name
     * getInputCityId returned.
     */
    String locCity = "重庆";

    /**
     * Creates the instance and the static manager on first use and reuses both afterwards. The
     * manager is checked on its own, so it is also refilled if it is null while the instance
     * already exists.
     */
    public static LocationBox getInstance() {
        if (instance == null) {
            instance = new LocationBox();
        }
        if (locationManager == null) {
            locationManager = new BaiduLocation();
        }
        return instance;
    }

    public void StartWithPOIData() {
    }

    /**
     * Always replaces the shared manager with a new BaiduLocation. Later Start,
     * StartWithPermissionCheck and getManager calls then use the new object.
     */
    public void initManager() {
        locationManager = new BaiduLocation();
    }

    /**
     * Delegates to the static manager, which is non-null once getInstance has run.
     */
    public void Start() {
        locationManager.Start();
    }

    public void StartWithPermissionCheck() {
        locationManager.StartWithCheck();
    }

    /**
     * Throws rather than returning null. This can only happen while the static field is still
     * null, for example on an instance built with new before any getInstance call.
     */
    public BaiduLocation getManager(){
        if(locationManager != null){
            return locationManager;
        }
        throw new UnsupportedOperationException("manager is not init");
    }

    /**
     * Does nothing when both entries of permissions are already granted. Otherwise it asks for
     * them, and reacts only when at least one location permission is denied permanently.
     */
    public void requestPermission(final Activity activity){
        if (!PermissionUtils.isGranted(permissions)) {
            //权限不足
            PermissionUtils.permission(permissions)
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                            // Passing true tells PermissionUtils to go on with the request after
                            // the rationale step, instead of cancelling it.
                            shouldRequest.again(true);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever,
                                             List<String> permissionsDenied) {
                            // Only the permanently denied list is checked. An ordinary denial
                            // shows nothing, and if both permissions are denied forever the dialog
                            // still appears once.
                            if(permissionsDeniedForever.contains("android.permission.ACCESS_FINE_LOCATION")
                                    || permissionsDeniedForever.contains("android.permission.ACCESS_COARSE_LOCATION")){
                                new MessageDialog.Builder(activity)
                                        .setTitle("开启定位权限")
                                        .setMessage("请允许“商合找铺”使用您的定位权限为您提供定位服务。")
                                        .setPostButtonText("开启")
                                        .setNegativeButtonText("取消")
                                        .setOnClickListener(new MessageDialog.onClickListener() {
                                            @Override
                                            public void onCancel() {
                                                RalrolixToast.showShort("无法定位当前城市");
                                            }
                                            @Override
                                            public void onSure() {
                                                // Sends the user to this app's system settings page,
                                                // where the permission can be granted by hand.
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        })
                                        .build().show();
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * Shows the prompt every time it is called, whatever the current GPS state. Cancel simply
     * closes it.
     */
    public void requestGPS(final Activity activity){
        new MessageDialog.Builder(activity)
                .setTitle("开启定位服务")
                .setMessage("请允许“商合找铺”使用您的GPS来为您提供更好的服务。")
                .setPostButtonText("开启")
                .setNegativeButtonText("取消")
                .setOnClickListener(new MessageDialog.onClickListener() {
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onSure() {
                        LocationUtils.openGpsSettings();
                    }
                })
                .build().show();
    }

    /**
     * Returns a city name, not an id, and saves the id as a side effect. Example: the input "重庆市"
     * contains the list name "重庆", so that list name is returned, its id is saved and the flag is
     * set to "IN". findAny is used, so when several names match, which one wins is not defined.
     * city must not be null whenever the list has entries.
     */
    private String getInputCityId(String city){
        Optional<CityBeen> saveCity = UserModel.getCityList().stream()
                .filter(c -> city.contains(c.getName()))
                .findAny();
        String name;
        if(saveCity.isPresent()){
            name = saveCity.get().getName();
            UserModel.setSavedCityId(saveCity.get().getId(), name);
            // "IN" marks that the input matched a city in the list. The fallback branch clears the
            // flag to an empty string.
            UserModel.setIsUserLoginCityIn("IN");
        }else{
            //未匹配到时默认使用重庆
            Optional<CityBeen> optional = UserModel.getCityList().stream()
                    .filter(c -> c.getName().contains("重庆"))
                    .findAny();

            if(optional.isPresent()){
                name = optional.get().getName();
                UserModel.setSavedCityId(optional.get().getId(), name);
            }else{
                // Reached only when the list has no city containing the default name. The literal
                // is returned and no city id is saved.
                name = "重庆";
            }
            UserModel.setIsUserLoginCityIn("");
        }
        return name;
    }

    //所在的地理分布信息
    String locDist = "";
    //定位信息管理保存的经纬度
    LatLng latLng;

    //用户选定的城市
    String selectCity = "";

    /**
     * Only stored and read here; no method in this class sets it as a side effect.
     */
    boolean changeCity;

    /**
     * requestPermission passes both entries together, so isGranted is true only when both are
     * held.
     */
    String[] permissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    /**
     * Separate from UserModel.getCityList, which is the list getInputCityId actually matches
     * against.
     */
    List<CityBeen> cityBeen;

    public String getSelectCity() {
        return selectCity;
    }
    public void setSelectCity(String selectCity) {
        // Stores the normalized name. Like setGlobalLocCity it overwrites UserModel's saved city
        // id, so whichever of the two is called last decides the saved id.
        this.selectCity = getInputCityId(selectCity);
    }

    public String getLocDist() {
        return locDist;
    }
    public void setLocDist(String locDist) {
        this.locDist = locDist;
    }

    /**
     * Builds a new LatLng on each call. getCurrentLocLatlng returns null until this has run once.
     */
    public void setCoordinate(double Lat,double Lng){
        this.latLng = new LatLng(Lat,Lng);
    }
    public LatLng getCurrentLocLatlng(){
        return this.latLng;
    }

    public String getGlobalLocCity() {
        return this.locCity;
    }
    public void setGlobalLocCity(String locCity) {
        this.locCity = getInputCityId(locCity);
    }

    public boolean isChangeCity() {
        return changeCity;
    }
    public void setChangeCity(boolean changeCity) {
        this.changeCity = changeCity;
    }

    public List<CityBeen> getCityBeen() {
        return cityBeen;
    }
    public void setCityBeen(List<CityBeen> cityBeen) {
        this.cityBeen = cityBeen;
    }

    /**
     * List 1 holds the positive list and list 2 the negative one, as assigned by
     * setDistTypeInfoList.
     */
    List<DistTypeInfo> distTypeInfoList1;
    List<DistTypeInfo> distTypeInfoList2;

    /**
     * Returns false only when both lists are non-null and both have at least one entry.
     */
    public boolean isDistTypeInfoListEmpty(){
        return distTypeInfoList1 == null || distTypeInfoList1.isEmpty() || distTypeInfoList2 == null || distTypeInfoList2.isEmpty();
    }

    public List<DistTypeInfo> getDistTypeInfoList(boolean positive) {
        return positive ? distTypeInfoList1 : distTypeInfoList2;
    }

    public void setDistTypeInfoList(List<DistTypeInfo> positive, List<DistTypeInfo> negative) {
        this.distTypeInfoList1 = positive;
        this.distTypeInfoList2 = negative;
    }
}
