/*
 * Runs the launch screen, which starts one of two flows based on the "firstStart" value in the
 * "start" preferences. When that value is "no", the default layout with an ad banner and a skip
 * button is shown; otherwise the three-page guide layout is shown. Both flows then request the
 * city list, and whatever the outcome, next request the ad list, whose callbacks either start the
 * five-second ad countdown or open the permission popup. On a first launch, accepting the popup
 * leads to the storage request, then the location request, then the guide pages, and finally
 * GuideActivity. The timer, popup, userHandleThis flag and from value are shared by these
 * callbacks.
 */
package com.ralrolix.zhaopu.activity.start;

import android.Manifest;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.activity.guide.GuideActivity;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.SdkInitManager;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.dialog.PermissionPop;
import com.ralrolix.zhaopu.getui.OfflineMessageDispatcher;
import com.ralrolix.zhaopu.model.ADBox;
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.ActivityTool;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.SharedPreferencesUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays empty unless onCreate finds an offline push message to redirect, in which case it
     * becomes "IM"; every route into MainActivity passes it on.
     */
    String from = "";
    private BGABanner banner_guide_content;
    private TextView tv_enter_skip, tv_guide_skip;
    private BGABanner ad_banner;
    private CountDownTimer timer;
    private PermissionPop pop;
    private LocFunctionRequestDelegate delegate;

    /**
     * The location pair that the popup's dismiss listener and the back key check to decide whether
     * to exit the app.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Set by either location result before the popup is dismissed, so the dismiss listener can
     * tell a handled request from the user closing the popup, which exits the app.
     */
    boolean userHandleThis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any ad list saved earlier, so initAd only shows ads stored by this launch's
        // successful ad request; on the error path the banner gets an empty list.
        SPUtils.getInstance().put("home_banner", "", true);
        StatusBarCompat.translucentStatusBar(this, true);
        String action = SharedPreferencesUtil.get(this, "start", "firstStart");
        delegate = new LocFunctionRequestDelegate(this);

        ADBox.getInstance().requestTypeList();

        // A stored value of "no" marks a launch after the first; a missing or other value takes
        // the guide branch.
        if (action != null && !TextUtils.isEmpty(action) && action.contentEquals("no")) {
            // not the first launch
            setContentView(R.layout.content_splash_default);
            ad_banner = (BGABanner) findViewById(R.id.ad_banner);
            tv_guide_skip = (TextView) findViewById(R.id.tv_guide_skip);
            tv_guide_skip.setOnClickListener(this);
            // When the launch intent carries an offline message that gets redirected, pending
            // notifications are cleared and the launch is tagged "IM" for MainActivity.
            if (OfflineMessageDispatcher.redirect(OfflineMessageDispatcher.parseOfflineMessage(getIntent()))) {
                NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                nm.cancelAll();
                from = "IM";
            }
            //初始化定位
            LocationBox.getInstance().initManager();
        } else {
            setContentView(R.layout.activity_splash);
            initView();
        }
        ActivityTool.addActivity(this);
        // Starts the network chain that leads to the ad request; both layouts reach the later
        // steps only through this call.
        getCityList();

    }

    /**
     * Fills the ad banner from the JSON that getAdFromServer stored, then starts the countdown.
     * initBeginTime must run first, or timer is still null and the countdown never starts.
     */
    private void initAd() {
        List<NewAdBean> lists = new ArrayList<>();
        String jsonStr = SPUtils.getInstance().getString("home_banner");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<NewAdBean> data = (List<NewAdBean>) GsonUtil.jsonToList(jsonStr, NewAdBean.class);
            if (ListUtil.isNotNull(data)) {
                lists.addAll(data);
            }

        }

        ad_banner.setAdapter(new BGABanner.Adapter<ImageView, NewAdBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, NewAdBean model, int position) {
                // Each page loads its image from the resolved ad URL and keeps the bean as the
                // view tag, so the click handler reads the model for that page.
                Glide.with(SplashActivity.this).load(RalrolixUtil.getRealImgUrl(model.getAdImgUrl())).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(itemView);
                itemView.setTag(model);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The countdown is cancelled first so that its onFinish cannot open
                        // MainActivity on top of the screen the ad opens.
                        if (timer != null) {
                            timer.cancel();
                        }
                        MainActivity.fromSplashAD = true;
                        NewAdBean bean = (NewAdBean) view.getTag();
                        // A remark of "1" means adContentUrl holds JSON that is parsed into
                        // ShoppingInfo for the shop page. Any other remark treats it as a web
                        // address opened with the ad's city ID and image. An empty adContentUrl
                        // does nothing in either case.
                        if (bean.getRemark().equals("1")) {///店铺ID
                            if (!TextUtils.isEmpty(bean.getAdContentUrl())) {
                                ShoppingInfo info = GsonUtils.fromJson(bean.getAdContentUrl(), ShoppingInfo.class);
                                ShopDetailActivity.startTo(SplashActivity.this, info);
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getAdContentUrl())) {
                                WebBrowseActivity.startWithShare(SplashActivity.this, "", bean.getAdContentUrl(),
                                        bean.getCityId() + "", bean.getAdImgUrl());
                            }
                        }

                    }
                });

            }
        });
        ad_banner.setAutoPlayAble(false);
        ad_banner.setIndicatorVisibility(false);

        ad_banner.setData(lists, null);

        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Requests the ad list for the saved city. Both callbacks read the launch flag again and
     * branch the same way: a returning user gets the countdown and banner, and a first launch gets
     * the permission popup.
     */
    private void getAdFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("terminalId", 0);
        params.put("cityId", UserModel.getSavedCityId());
        params.put("type", 1);
        RalroLixHttp.post("/somhec/content/contentApplyList").map(params).execute(new RalrolixProgressDialogCallBack<List<NewAdBean>>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                String action = SharedPreferencesUtil.get(SplashActivity.this, "start", "firstStart");
                if (action != null && !TextUtils.isEmpty(action) && action.contentEquals("no")) {
                    initBeginTime();
                    initAd();
                    // On a returning launch the analytics authorization is granted here, without
                    // the popup; first launches grant it only in onAccept.
                    StatService.setAuthorizedState(SplashActivity.this, true);
                } else {
                    firstLoad();
                }

            }

            @Override
            public void onSuccess(List<NewAdBean> list) {

                SPUtils.getInstance().put("home_banner", "", true);
                List<NewAdBean> adBeanList = new ArrayList<>();

                // The list is saved only when it is non-empty, so an empty response leaves the key
                // blank and the banner empty.
                if (ListUtil.isNotNull(list)) {
                    adBeanList.addAll(list);
                    if (ListUtil.isNotNull(adBeanList)) {
                        //  保存下来
                        SPUtils.getInstance().put("home_banner", GsonUtil.GsonString(adBeanList), true);
                    }
                }

                String action = SharedPreferencesUtil.get(SplashActivity.this, "start", "firstStart");
                if (action != null && !TextUtils.isEmpty(action) && action.contentEquals("no")) {
                    // Only when ads exist does the default container fade out over 200 ms;
                    // fillAfter keeps it at zero alpha so the banner beneath stays visible.
                    if (adBeanList.size() > 0) {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                        alphaAnimation.setDuration(200);
                        alphaAnimation.setFillAfter(true);
                        findViewById(R.id.rl_default_container).startAnimation(alphaAnimation);
                    }
                    initBeginTime();
                    initAd();
                    StatService.setAuthorizedState(SplashActivity.this, true);
                } else {
                    firstLoad();
                }
            }
        });
    }

    /**
     * Sets up the agreement and permission popup for a first launch. Accepting starts the
     * permission chain and SDK setup, and declining exits the app.
     */
    private void firstLoad() {

        pop = new PermissionPop(this);
        pop.setPermissionListener(new PermissionPop.PermissionCheckListener() {
            @Override
            public void onAccept(String permissionsName) {

                permissionRequest(permissionsName);
                SdkInitManager.INSTANCE.init(true);
                //同意协议后同意设置基础权限
                StatService.setAuthorizedState(SplashActivity.this, true);
            }

            @Override
            public void onDeny() {
                AppUtils.exitApp();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup exits the app unless location is already granted or a
                // location result has been handled.
                if (!PermissionUtils.isGranted(permissions) && !userHandleThis) {
                    AppUtils.exitApp();
                }
            }
        });

        // Shows the popup after 800 ms, anchored to the guide banner; the finishing check stops it
        // from showing on an activity that is closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                pop.show(banner_guide_content);
            }
        }, 800);
    }

    /**
     * Asks for the STORAGE group first. Every outcome, including the rationale callback, moves on
     * to requestLocation, so location is asked for whether or not storage is granted. The argument
     * is not read.
     */
    private void permissionRequest(String permission) {
        PermissionUtils.permissionGroup("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        requestLocation();
                    }
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        requestLocation();
                    }

                    @Override
                    public void onDenied() {
                        requestLocation();
                    }
                })
                .request();
    }

    /**
     * Asks for the two location permissions. When the system offers a rationale, the request is
     * repeated at once through again(true).
     */
    private void requestLocation() {
        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The flag is set before dismiss so that the dismiss listener does not
                        // exit the app.
                        userHandleThis = true;
                        pop.dismiss();
                        initData();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        userHandleThis = true;
                        // If any permission is permanently denied, a dialog offers the settings
                        // page or goes straight to MainActivity, skipping the guide pages. The
                        // popup is not dismissed on this branch. Otherwise the guide starts as it
                        // does when permission is granted.
                        if (permissionsDeniedForever.size() > 0) {
                            //  拒绝不在询问
                            new AlertDialog.Builder(SplashActivity.this)
                                    .setTitle("提示")
                                    .setMessage("【定位】 权限已被系统禁止,开启定位可以方便我们为您提供精确的商业信息")
                                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startMainWithFrom(SplashActivity.this, from);
                                        }
                                    })
                                    .show();
                        } else {
                            pop.dismiss();
                            initData();
                        }
                    }
                })
                .request();
    }

    /**
     * Shows the skip button and builds a five-second timer that ticks each second but is not
     * started here; initAd starts it.
     */
    private void initBeginTime() {
        tv_guide_skip.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up the seconds left: 4999 ms gives ceil(4.999) = 5, shown as "5s 跳过", and
                // 1000 ms gives "1s 跳过".
                tv_guide_skip.setText(((int) Math.ceil(millisUntilFinished / 1000F)) + "s 跳过");
            }

            @Override
            public void onFinish() {
                // When the countdown ends it opens MainActivity and closes the splash screen.
                MainActivity.startMainWithFrom(SplashActivity.this, from);
                finish();
            }
        };

    }

    /**
     * Called only on the first-launch layout, so banner_guide_content and tv_enter_skip stay null
     * on the default layout.
     */
    private void initView() {
        banner_guide_content = (BGABanner) findViewById(R.id.banner_guide_content);
        tv_enter_skip = (TextView) findViewById(R.id.tv_enter_skip);
    }

    /**
     * On error the server message is shown, or "未知错误" if there is none. The ad request follows in
     * both cases, so the launch flow does not depend on the city list loading.
     */
    private void getCityList() {
        RalroLixHttp.post("/somhec/getconf/cityList").execute(new RalrolixProgressDialogCallBack<List<CityBeen>>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                if (e != null && e.getMessage() != null) {
                    RalrolixToast.showShort(e.getMessage());
                } else {
                    RalrolixToast.showShort("未知错误");
                }
                getAdFromServer();

            }

            @Override
            public void onSuccess(List<CityBeen> list) {
                // The city list is saved as JSON before the ad request is made.
                UserModel.SaveCityList(GsonUtils.toJson(list));
                getAdFromServer();
            }
        });
    }

    /**
     * Starts the location manager and loads three guide pages into the banner; the enter/skip view
     * and the last page both lead to GuideActivity.
     */
    private void initData() {
        LocationBox.getInstance().initManager();
        List<View> views = new ArrayList<>();
        views.add(View.inflate(this, R.layout.content_splash_1, null));
        views.add(View.inflate(this, R.layout.content_splash_2, null));
        views.add(View.inflate(this, R.layout.content_splash_3, null));
        banner_guide_content.setData(views);
        banner_guide_content.setEnterSkipViewIdAndDelegate(R.id.tv_enter_skip, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                GuideActivity.start(SplashActivity.this);
                finish();
            }
        });
        banner_guide_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the three pages: the enter button shows only there, and
                // GuideActivity opens automatically after one second.
                if (position == 2) {
                    tv_enter_skip.setVisibility(View.VISIBLE);
                } else {
                    tv_enter_skip.setVisibility(View.GONE);
                }
                if (position == 2) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each visit to the last page posts another delayed start. After the
                            // first one calls finish, the rest stop at this check, so
                            // GuideActivity is not opened twice.
                            if (isFinishing()) {
                                return;
                            }
                            GuideActivity.start(SplashActivity.this);
                            finish();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Cancels and clears the timer so its onFinish cannot open MainActivity after the splash
     * screen has been destroyed. The skip button's onClick depends on this, because it calls
     * finish without cancelling the timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTool.finishActivity(this);
        delegate.unbind();
        if (ad_banner != null) {
            ad_banner.stopAutoPlay();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole app only while the permission popup is showing and location is not
        // granted; in any other case the default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (!PermissionUtils.isGranted(permissions)){
                if (pop != null && pop.isShowing()) {
                    AppUtils.exitApp();
                     return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Skip goes straight to MainActivity with the same from tag the countdown would pass.
        if (v.getId() == R.id.tv_guide_skip) {
            MainActivity.startMainWithFrom(SplashActivity.this, from);
            finish();
        }
    }
}
