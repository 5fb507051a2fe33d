/*
 * Gets one location fix from the Baidu location SDK. Start and StartWithCheck both check first
 * that coarse and fine location permissions are granted and that the GPS or network provider is
 * on. When a check fails, StartWithCheck posts a LocEvent on EventBus saying why, while Start just
 * returns. When the checks pass, a LocationClient is created, MyLocationListener is registered,
 * and initClient sets up a single request and starts it. The listener saves the city and
 * coordinates to shared preferences, passes the fix to the LocationDelegate, and then stops and
 * drops the client.
 */
package com.ralrolix.zhaopu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate;
import com.ralrolix.zhaopu.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class BaiduLocation {
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    public interface OnLocDataListener               //定义接口
    {
        void locationResult(BDLocation location);
    }
    /**
     * Fixed in the constructor to a LocationDelegate, so every fix ends up in LocationBox and on
     * EventBus.
     */
    private OnLocDataListener mLocDataListener;
    public BaiduLocation(){
        mLocDataListener=new LocationDelegate();
    }
    public void Start(){
        // getGpsPermitAccess returns true when locating is impossible, so a true result stops the
        // start.
        boolean isEnabled=getGpsPermitAccess(false);
        if (isEnabled){
            return;
        }
        try {
            //定位初始化
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(MyApplication.getInstance().getApplicationContext());
            //注册监听函数
            mLocationClient.registerLocationListener(myListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        LocationClientOption option=new LocationClientOption();
        initClient(option);
    }
    /*带权限提示的启动*/
    public void StartWithCheck(){
        // Passing true makes a failed check post the matching LocEvent before returning.
        boolean isEnabled=getGpsPermitAccess(true);
        if (isEnabled){
            return;
        }
        try {
            //定位初始化
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(MyApplication.getInstance().getApplicationContext());
            //注册监听函数
            mLocationClient.registerLocationListener(myListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        LocationClientOption option=new LocationClientOption();
        initClient(option);
    }
    private void initClient(LocationClientOption option){

        option.setOpenGps(true);                        //打开GPS
        option.setAddrType("all");                         //申请定位的地址信息类型
        option.setCoorType("bd09ll");                   //定位坐标系
        option.setScanSpan(0);                          //定位周期为0，单次定位
        option.disableCache(false);                         //是否拒绝使用缓存的定位SDK地址，true拒绝，false不拒绝
        option.setPriority(3);                          //设置定位优先级
        // Guards against a client that failed to construct, in which case no request is made and
        // no callback follows.
        if (mLocationClient!=null) {
            mLocationClient.setLocOption(option);
            mLocationClient.start();
            mLocationClient.requestLocation();              //请求定位
        }
    }

    public  void  stopListener(){
        // Clears the field only when the client was started, so a later Start builds a fresh
        // client.
        if(mLocationClient!=null&&mLocationClient.isStarted()){
            mLocationClient.stop();
            mLocationClient=null;
        }
    }
    /*检查权限，返回true表示无法定位*/
    private  boolean getGpsPermitAccess(boolean isEnabled) {
        // Both permissions must be granted. For example, if coarse is granted but fine is denied,
        // the method returns true, and with isEnabled true it posts REQUEST_PERMISSION.
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(MyApplication.getInstance(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (isEnabled) {
                /*权限不足直接发送消息，通知地址定位失败*/
                EventBus.getDefault().post(new LocFunctionRequestDelegate.LocEvent(LocFunctionRequestDelegate.LocEvent.REQUEST_PERMISSION));
            }
            return true;
        }
        /*判断定位是否打开*/
        LocationManager locationManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // 是否gps定位
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 是否网络位置
        boolean isNetworkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Returns false only when permissions are granted and at least one of the two providers is
        // on.
        if (((!isGpsProvider)) && (!isNetworkProvider)) {
            if (isEnabled) {
                /*定位服务未开启，通知地址定位失败*/
                EventBus.getDefault().post(new LocFunctionRequestDelegate.LocEvent(LocFunctionRequestDelegate.LocEvent.REQUEST_SERVICE));
            }
            return true;
        }
        return false;
    }


    public class MyLocationListener implements BDLocationListener
    {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                Log.d("baiduLoc",new StringBuffer(128)
                        .append(location.getCity())
                        .append(location.getLatitude())
                        .append(location.getLongitude())
                        .append(location.getCity())
                        .append(location.getDistrict())
                        .append(location.getStreet())
                        .append(location.getAddrStr()).toString());
                String city=location.getCity();
                // Drops a trailing "市" before storing, so "广州市" is saved as "广州". A lone "市", or a
                // city name that does not end in it, is not saved.
                if (city!=null&&city.length()>1&&city.endsWith("市")){
                    String cityName=city.substring(0,city.length()-1);
                    SharePreferenceUtil util=new SharePreferenceUtil(MyApplication.getInstance());
                    util.setBaiduLocTag(cityName);
                    // The arguments are longitude first, then latitude.
                    util.setBaiduGpsTag(location.getLongitude(),location.getLatitude());
                }
                Log.d("Location",location.toString());
                // Called even when the city was not stored, so the delegate still gets every
                // non-null fix.
                mLocDataListener.locationResult(location);
            }else{
                LogUtils.i("无法定位");
            }
            // Runs after every callback, null or not, which limits each Start to a single fix.
            stopListener();
        }
    }


    public void StartWithPOIData(){

    }
}
