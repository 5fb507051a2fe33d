/*
 * Hosts a four-tab bottom bar and the fragments behind it, and runs the start-up work for a
 * launch. onCreate binds the views, builds or restores the tab fragments, asks for tab labels,
 * logs in to IM and routes any notification intent. onNewIntent sends later intents through the
 * same translateMessage. Tab styling comes from labelList, which onLabel fills: entries 0 to 3
 * style the unselected tabs in Clear, entries 4 to 7 style the selected tab in ChangeTab, and
 * bundled drawables are the fallback. IM login results, unread counts and logout travel through
 * EventBus and the model callbacks, and the unread badge follows them.
 */
package com.ralrolix.zhaopu.activity.start;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.DeliveryActivity;
import com.ralrolix.zhaopu.activity.LookDetailActivity;
import com.ralrolix.zhaopu.activity.MinePersonInfoActivity;
import com.ralrolix.zhaopu.activity.NewEstateDealDetailActivity;
import com.ralrolix.zhaopu.activity.OrderLiveActivity;
import com.ralrolix.zhaopu.activity.SecondDealDetailActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.VideoLiveActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.api.core.BaseObserver;
import com.ralrolix.zhaopu.api.core.BaseResult;
import com.ralrolix.zhaopu.api.core.NetUtils;
import com.ralrolix.zhaopu.api.core.ProgressObserver;
import com.ralrolix.zhaopu.api.core.RxLifecycle;
import com.ralrolix.zhaopu.api.core.RxScheduler;
import com.ralrolix.zhaopu.base.LoginStatusActivity;
import com.ralrolix.zhaopu.been.ActionBean;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.IMLoginEvent;
import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.LiveNotice;
import com.ralrolix.zhaopu.been.LogoutApp;
import com.ralrolix.zhaopu.been.MessageHouseBean;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.been.NotifyData;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.UserDemand;
import com.ralrolix.zhaopu.been.VersionCheckBean;
import com.ralrolix.zhaopu.dialog.ActionDialog;
import com.ralrolix.zhaopu.fragment.HomeFragment;
import com.ralrolix.zhaopu.fragment.HotFragment;
import com.ralrolix.zhaopu.fragment.MineFragment;
import com.ralrolix.zhaopu.fragment.NewsFragment;
import com.ralrolix.zhaopu.getui.HuaWeiMessageService;
import com.ralrolix.zhaopu.interfaces.CheckUpdateInterface;
import com.ralrolix.zhaopu.interfaces.LabelInterface;
import com.ralrolix.zhaopu.interfaces.MainInterface;
import com.ralrolix.zhaopu.interfaces.NoticeInterface;
import com.ralrolix.zhaopu.model.CheckUpdateModel;
import com.ralrolix.zhaopu.model.LabelModel;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.model.MainModel;
import com.ralrolix.zhaopu.model.NoticeModel;
import com.ralrolix.zhaopu.util.ActivityTool;
import com.ralrolix.zhaopu.util.BrandUtil;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.PushUtil;
import com.ralrolix.zhaopu.util.SharedPreferencesUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import qiu.niorgai.StatusBarCompat;

/**
 * Besides being the screen, the activity is the callback target for the IM unread watcher, the
 * update checker, the label loader and the main model, so each of those reports straight into the
 * methods below.
 */
public class MainActivity extends LoginStatusActivity implements View.OnClickListener, ConversationManagerKit.MessageUnreadWatcher, CheckUpdateInterface, LabelInterface, MainInterface {

    /**
     * Server-supplied tab styles, filled in place by onLabel and never reassigned. Index i from 0
     * to 3 is the normal look of tab i+1 and index i+4 is its selected look, so a list needs 8
     * entries for every tab to use remote styling.
     */
    List<GridHeaderBean> labelList = new ArrayList<>();

    /**
     * 第一个Tab（首页）
     */

    HomeFragment shouyeFragment;
    /**
     * 第二个Tab（热门）
     */

    HotFragment hotFragment;

    /**
     * 第三个Tab(资讯)
     */

    NewsFragment newsFragment;
    /**
     * 第四个Tab（我的）
     */

    MineFragment myFragment;
    public static boolean fromSplashAD = false;
    /**
     * 当前显示的fragment
     */
    Fragment currentFragment;
    /**
     * Update checker. It is created in onCreate, so onActivityResult and onDestroy rely on
     * onCreate having run.
     */
    CheckUpdateModel model;
    public LabelModel labelModel;
    private LinearLayout ll_main, ll_1, ll_2, ll_3, ll_4;
    private ImageView iv_1, iv_2, iv_3, iv_4;
    private TextView tv_1, tv_2, tv_3, tv_4;
    private TextView countTextView;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always counts as more than 2000 ms after it.
     */
    long firstTime = 0;
    /**
     * Read only by ChangeTab(1): true gives the home tab a light status bar, false gives it the
     * stable fullscreen layout. The other tabs always use the light bar.
     */
    public boolean light_status_bar = false;

    /**
     * Opens the main screen without extras. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above
     * an existing MainActivity in the task. Whether the intent then reaches onNewIntent or a new
     * instance depends on the launch mode declared for this activity.
     */
    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param from    IM
     */
    public static void startMainWithFrom(Context context, String from) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Built at construction with this activity as its MainInterface, so it already exists when
     * initView calls getCityList and when onResume and onDestroy use it.
     */
    MainModel mainModel = new MainModel(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes first so the IMLogin and LogoutApp events posted from initImLogin
        // later in this method reach this activity.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        ActivityTool.addActivity(this);
        StatusBarCompat.translucentStatusBar(this, true);
        changeToLightStatusBar(this);
        MobSDK.submitPolicyGrantResult(true, null);
        if (BrandUtil.isBrandHuawei()) {
            // The token fetch runs on its own thread, so it does not hold up the rest of onCreate.
            getToken();
        }
        // Views must be bound before initFragement, because its restore path calls ChangeTab,
        // which touches the tab views.
        initView();
        initFragement(savedInstanceState);
        model = new CheckUpdateModel(this);
        labelModel = new LabelModel(this);
        // The labels come back through onLabel, which restyles the tab bar and selects tab 1 when
        // the list is non-empty.
        labelModel.getLabel();
        initImLogin();
        model.checkUpdateDelay(false);
        // The launch intent goes through the same routing as later intents from onNewIntent, so a
        // tapped notification opens its target on a cold start as well.
        translateMessage(getIntent());
        StatService.start(this);
        String firstStart = SharedPreferencesUtil.get(this, "start", "firstStart");
        // Location starts when no city has been saved yet (id -1) or when the first-start marker
        // is missing. On a first launch with a saved city it still starts once; after that it
        // starts only while the city is unknown.
        if (UserModel.getSavedCityId() == -1 || firstStart == null || TextUtils.isEmpty(firstStart)) {
            LocationBox.getInstance().Start();
        }
        // Marks the first start as done. Any non-empty value works, because both checks above look
        // only for null or empty.
        if (firstStart == null || TextUtils.isEmpty(firstStart)) {
            SharedPreferencesUtil.set(this, "start", "firstStart", "no");
        }
        String openAdDate = UserModel.getOpenAdDate();
        // The ad is asked for when no date is stored or the stored value is not today's date in
        // yyyyMMdd form. This method never writes that date.
        if (TextUtils.isEmpty(openAdDate) || !openAdDate.equals(DatetimeUtil.getCurrentDate("yyyyMMdd"))) {
            getActionAd();
        }
        //已登录且已选择需求时上传用户需求
        submitDemand();
    }

    /**
     * Fetches the activity ad for the saved city and shows the first item in an ActionDialog. The
     * response is held back 2000 ms before it is handled, and RxLifecycle ties the subscription to
     * this activity.
     */
    private void getActionAd() {
        ActionBean req = new ActionBean();
        req.setCityId(UserModel.getSavedCityId());
        req.setTerminalId(0);
        req.setType(6);
        // Terminal id 0 and type 6 are sent as given; this code attaches no further meaning to
        // them.
        NetUtils.INSTANCE.getApiService()
                .getActionAd(req)
                .delay(2000, TimeUnit.MILLISECONDS)
                .compose(new RxScheduler<>())
                .compose(new RxLifecycle<>(this))
                .subscribe(new ProgressObserver<BaseResult<List<NewAdBean>>>(this, "加载中...",true) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures only show the throwable's message as a short toast. Nothing is
                        // retried.
                        RalrolixToast.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResult<List<NewAdBean>> data) {
                        // Only element 0 is shown; any further ads in the list are ignored.
                        if (data != null && ListUtil.isNotNull(data.getResult())) {
                            new ActionDialog(MainActivity.this, data.getResult().get(0)).show();
                        }
                    }
                });

    }

    /**
     * Uploads the saved user demand only when the user is logged in and a demand is stored. In any
     * other case the chain ends in an error before the network call, and that error is only
     * logged.
     */
    private void submitDemand() {
        Observable.just(UserModel.isNoLogin())
                .flatMap(aBoolean -> {
                    UserDemand demand = null;
                    // isNoLogin true means logged out, so the demand is read only for a logged-in
                    // user.
                    if (!aBoolean) {
                        demand = UserModel.getUserDemand();
                    }
                    if (demand != null) {
                        return Observable.just(demand);
                    } else {
                        // A plain Throwable rather than a mapped value, so the following flatMap
                        // and the network request are skipped and onFailure receives this message.
                        return Observable.error(new Throwable("用户未登录或未选择需求"));
                    }
                })
                .flatMap(userDemand -> NetUtils.INSTANCE
                        .getApiService()
                        .addUserDemand(userDemand))
                .compose(new RxScheduler<>())
                .compose(new RxLifecycle<>(this))
                .subscribe(new BaseObserver<BaseResult<Object>>(this) {
                    // The callbacks left empty here replace the BaseObserver ones, so a success
                    // produces no visible effect.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The failure is logged under the submitDemand tag, which includes the
                        // not-logged-in and no-demand cases from above.
                        Log.d("submitDemand", throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResult<Object> data) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        translateMessage(intent);
    }

    /**
     * Routes an incoming intent. It first clears every notification of this app, even when the
     * intent is null. An "IM" extra sent while the app was in the foreground opens tab 3. A
     * notify_data JSON payload is marked read and then dispatched on its type string.
     */
    private void translateMessage(Intent intent) {
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        manager.cancelAll();
        if (intent == null) {
            return;
        }
        String from = intent.getStringExtra("from");
        boolean foreground = intent.getBooleanExtra("foreground", false);
        if ("IM".equals(from) && foreground) {
            // The 300 ms delay gives the bar and fragments time to settle before switching.
            // ChangeTab(3) still sends logged-out users to the login screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChangeTab(3);
                }
            }, 300);
        }
        String data = intent.getStringExtra("notify_data");
        Log.d("GTService", "GTService data:" + data);
        if (!TextUtils.isEmpty(data)) {
            // The JSON is parsed into NotifyData, and its ext field is parsed again below into a
            // bean that depends on the type.
            NotifyData notifyData = GsonUtil.GsonToBean(data, NotifyData.class);

            // A model built just for this payload. Only onLiveSelectData does anything; it
            // receives the live detail requested by getDetail in the type "3" branch.
            NoticeModel model = new NoticeModel(new NoticeInterface() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onData(List<NotifyData> datas) {

                }

                @Override
                public void onLiveSelectData(final LiveDetailBean detailBean) {
                    if (detailBean != null && detailBean.getCmsLiveBroadcast() != null) {
                        // Enable status 1 is treated as taken down, whatever the broadcast status
                        // is.
                        if (detailBean.getCmsLiveBroadcast().getEnableStatus() == 1) {
                            RalrolixToast.showShort("该直播已下架，请观看其他精彩直播");
                        } else {
                            // Status 0 opens the booking screen with the live house. Status 1
                            // plays pullUrl and status 2 plays videoUrl in VideoLiveActivity. Any
                            // other status shows the taken-down toast.
                            if (detailBean.getCmsLiveBroadcast().getStatus() == 0) {
                                OrderLiveActivity.startTo(MainActivity.this, detailBean.getCmsLiveBroadcast().getId(),detailBean.getCmsLiveBroadcast().getLiveHouse());
                            } else if (detailBean.getCmsLiveBroadcast().getStatus() == 1) {
                                VideoLiveActivity.startTo(MainActivity.this, detailBean.getCmsLiveBroadcast().getPullUrl(), detailBean.getCmsLiveBroadcast().getId(), detailBean.getCmsLiveBroadcast().getStatus(), detailBean.getCmsLiveBroadcast().getTitle());
                            } else if (detailBean.getCmsLiveBroadcast().getStatus() == 2) {
                                VideoLiveActivity.startTo(MainActivity.this, detailBean.getCmsLiveBroadcast().getVideoUrl(), detailBean.getCmsLiveBroadcast().getId(), detailBean.getCmsLiveBroadcast().getStatus(), detailBean.getCmsLiveBroadcast().getTitle());
                            } else {
                                RalrolixToast.showShort("该直播已下架，请观看其他精彩直播");
                            }

                        }
                    }

                }
            });
            // Marked read before dispatch, so the read call is made even when the type below
            // matches no branch.
            model.setRead(notifyData.getId());
            // Type "1" opens the shop detail. Type "2" opens the personal info screen and posts
            // ModifyInfoReq. Type "3" asks for the live detail by the numeric id parsed from ext.
            // Types "70" to "110" each open a house-related screen.
            if ("1".equals(notifyData.getType())) {
                ShopDetailActivity.startTo(this, GsonUtil.GsonToBean(notifyData.getExt(), ShoppingInfo.class));
            } else if ("2".equals(notifyData.getType())) {
                MinePersonInfoActivity.startTo(this, GsonUtil.GsonToBean(notifyData.getExt(), MineInfoRspBean.class));
                EventBus.getDefault().post(new ModifyInfoReq());
            } else if ("3".equals(notifyData.getType())) {
                model.getDetail(Integer.parseInt(GsonUtil.GsonToBean(notifyData.getExt(), LiveNotice.class).getId()));
            }else if ("70".equals(notifyData.getType())) {
                MessageHouseBean houseBean=GsonUtil.GsonToBean(notifyData.getExt(), MessageHouseBean.class);
                // Types 70 to 110 open a screen only when ext parses to a bean with a non-null id;
                // otherwise nothing opens.
                if(houseBean!=null&&houseBean.getId()!=null){
                    // Type 70 passes 1 and no source, while type 80 below passes 0 together with
                    // the bean's source. The flag is sent through as given.
                    LookDetailActivity.start(this, houseBean.getId(),1,null);
                }
            }else if ("80".equals(notifyData.getType())) {
                MessageHouseBean houseBean=GsonUtil.GsonToBean(notifyData.getExt(), MessageHouseBean.class);
                if(houseBean!=null&&houseBean.getId()!=null){
                    LookDetailActivity.start(this, houseBean.getId(),0,houseBean.getSource());
                }
            }else if ("90".equals(notifyData.getType())) {
                MessageHouseBean houseBean=GsonUtil.GsonToBean(notifyData.getExt(), MessageHouseBean.class);
                if(houseBean!=null&&houseBean.getId()!=null){
                    NewEstateDealDetailActivity.start(this, houseBean.getId());
                }
            }else if ("100".equals(notifyData.getType())) {
                MessageHouseBean houseBean=GsonUtil.GsonToBean(notifyData.getExt(), MessageHouseBean.class);
                if(houseBean!=null&&houseBean.getId()!=null){
                    DeliveryActivity.start(this, houseBean.getId());
                }
            }else if ("110".equals(notifyData.getType())) {
                MessageHouseBean houseBean=GsonUtil.GsonToBean(notifyData.getExt(), MessageHouseBean.class);
                if(houseBean!=null&&houseBean.getId()!=null){
                    SecondDealDetailActivity.start(this, houseBean.getId());
                }
            }
        }
    }

    /**
     * Reads the app id from the config under the key "client/app_id" and requests a token with
     * scope "HCM" on a new thread, keeping the request off the main thread. Any exception is only
     * logged, and an empty token is dropped.
     */
    private void getToken() {
        // 创建一个新线程
        new Thread() {
            @Override
            public void run() {
                try {
                    //读取APP_ID
                    String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                    //输入token标识"HCM"
                    String tokenScope = "HCM";
                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, tokenScope);
                    Log.i("HuaWeiMessageService", "get token:" + token);
                    // 判断token是否为空
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token);
                    }
                } catch (Exception e) {
                    Log.e("HuaWeiMessageService", "get token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * Hands the token to PushUtil; this method makes no network call itself. The brand check is
     * repeated here, so a call on any other brand stores nothing.
     */
    private void sendRegTokenToServer(String token) {
        Log.i("HuaWei", "sending token to server. token:" + token);
        if (BrandUtil.isBrandHuawei() && !TextUtils.isEmpty(token)) {
            PushUtil.getInstance().setRegId(token);
        }
    }


    /**
     * Adds the light status bar flag to the flags already set rather than replacing them. It does
     * nothing below API 23 or when the activity, window or decor view is null.
     */
    private void changeToLightStatusBar(Activity activity) {
        // 6.0才用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the shown fragment and its tab number from 1 to 4, which initFragement reads back.
        // With no current fragment nothing is saved, and the restore path then reads tab 0.
        if (currentFragment != null) {
            getSupportFragmentManager().putFragment(outState, "currentFragment", currentFragment);
            if (currentFragment instanceof HomeFragment) {
                outState.putInt("tab", 1);
            } else if (currentFragment instanceof HotFragment) {
                outState.putInt("tab", 2);
            } else if (currentFragment instanceof NewsFragment) {
                outState.putInt("tab", 3);
            } else if (currentFragment instanceof MineFragment) {
                outState.putInt("tab", 4);
            }
        }
        // The keys are written before super, so they are already in the bundle when the superclass
        // saves its own state.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainModel != null) {
            // The city distance is refreshed on every resume, not only on the first start.
            mainModel.getCurrentCityDist();
        }
        // oppo 需要请求通知权限
        if (BrandUtil.isBrandOppo() && HeytapPushManager.isSupportPush()) {
            // The notification permission request is made on every resume, and only when the brand
            // check and isSupportPush both pass.
            HeytapPushManager.requestNotificationPermission();
        }
    }

    private void initView() {
        ll_main = findViewById(R.id.ll_main);
        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        ll_4 = findViewById(R.id.ll_4);
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);
        iv_4 = findViewById(R.id.iv_4);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_4 = findViewById(R.id.tv_4);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);

        // All four tabs start enabled. ChangeTab later disables only the selected tab, so tapping
        // the tab already shown does nothing.
        ll_1.setEnabled(true);
        ll_2.setEnabled(true);
        ll_3.setEnabled(true);
        ll_4.setEnabled(true);
        countTextView = findViewById(R.id.unread);

        // The city list request starts here, once per onCreate.
        mainModel.getCityList();
    }

    /**
     * Creates fresh instances of all four tab fragments. On a first start only the home fragment
     * is added; the other three are added by Change the first time their tab is chosen. After
     * recreation the fragment manager's restored instances replace the fresh ones.
     */
    private void initFragement(Bundle savedInstanceState) {
        shouyeFragment = new HomeFragment();
        newsFragment = new NewsFragment();
        hotFragment = new HotFragment();
        myFragment = new MineFragment();
        if (savedInstanceState == null) {
            //说明没有销毁过 需要重新创建
            currentFragment = shouyeFragment;
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, shouyeFragment)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .commit();
        } else {
            //说明有销毁过，需要找回销毁前的Fragement
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    shouyeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof HotFragment) {
                    hotFragment = (HotFragment) fragment;
                } else if (fragment instanceof NewsFragment) {
                    newsFragment = (NewsFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    myFragment = (MineFragment) fragment;
                }
            }
            // The saved tab number matches the ChangeTab positions 1 to 4. A bundle without "tab"
            // yields 0, which only resets the bar through Clear. Tab fields whose fragment was
            // restored by the fragment manager take that instance; the rest stay fresh.
            ChangeTab(savedInstanceState.getInt("tab"));
        }
    }

    /**
     * Hides the current fragment and shows the new one, doing nothing when either is null or both
     * are the same. A fragment not yet added is added with commitNow, so isAdded is already true
     * on the next switch and it is not added a second time. One already added is only shown, with
     * an ordinary commit.
     */
    private void Change(Fragment newFragment) {
        if (currentFragment == null || newFragment == null || currentFragment == newFragment) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        if (!newFragment.isAdded()) {
            transaction
                    .hide(currentFragment)
                    .add(R.id.fragment, newFragment)
                    .commitNow();
        } else {
            transaction
                    .hide(currentFragment)
                    .show(newFragment)
                    .commit();
        }
        // The current fragment is updated after the transaction. Change's own guard reads the old
        // value, and the next Change reads this one.
        currentFragment = newFragment;
    }


    @Override
    public void onClick(View v) {
        // Each bar item maps to ChangeTab positions 1 to 4 in layout order.
        switch (v.getId()) {
            case R.id.ll_1:
                ChangeTab(1);
                break;
            case R.id.ll_2:
                ChangeTab(2);
                break;
            case R.id.ll_3:
                ChangeTab(3);
                break;
            case R.id.ll_4:
                ChangeTab(4);
                break;

        }
    }


    /**
     * Selects tab 1 to 4. Clear first restyles all four items as unselected, then the chosen item
     * is disabled, given its selected look and its fragment is shown. The selected look is
     * labelList entry position+3 when the list is long enough, for example entry 5 for tab 2 when
     * it has at least 6 entries, and otherwise the bundled drawable and colour. Any other position
     * runs only Clear.
     */
    public void ChangeTab(int position) {
        Clear();
        switch (position) {
            case 1:
                ll_1.setEnabled(false);
                ll_2.setEnabled(true);
                ll_3.setEnabled(true);
                ll_4.setEnabled(true);
                // ListUtil.dividerString splits the link string into parts. Part 2 is parsed as a
                // colour and part 3 equal to "bold" makes the label bold. With fewer parts the
                // colour set by Clear stays.
                if (ListUtil.isNotNull(labelList) && labelList.size() > 4) {
                    Glide.with(this).load(labelList.get(4).getIconUrl()).into(iv_1);
                    List<String> list = ListUtil.dividerString(labelList.get(4).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_1.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3 && "bold".equals(list.get(3))) {
                        tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                } else {
                    iv_1.setImageResource(R.drawable.ic_mian_1_select);
                    tv_1.setTextColor(getResources().getColor(R.color.nav_selected_color));
                }
                Change(shouyeFragment);
                // Only the home tab checks light_status_bar. The value set here replaces the whole
                // system UI flag set instead of adding to it.
                if (light_status_bar) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                break;
            case 2:
                ll_1.setEnabled(true);
                ll_2.setEnabled(false);
                ll_3.setEnabled(true);
                ll_4.setEnabled(true);
                if (ListUtil.isNotNull(labelList) && labelList.size() > 5) {
                    Glide.with(this).load(labelList.get(5).getIconUrl()).into(iv_2);
                    List<String> list = ListUtil.dividerString(labelList.get(5).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_2.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3 && "bold".equals(list.get(3))) {
                        tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                } else {
                    iv_2.setImageResource(R.drawable.ic_mian_2_select);
                    tv_2.setTextColor(getResources().getColor(R.color.nav_selected_color));
                }
                Change(hotFragment);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 3:
                // Clear has already run, so a logged-out tap resets the bar styling and then opens
                // the login screen. The enabled flags and the shown fragment stay as they were.
                if (UserModel.isNoLogin()) {
                    NewLoginActivity.Companion.startFromShouYe(MainActivity.this);
                    return;
                }
                ll_1.setEnabled(true);
                ll_2.setEnabled(true);
                ll_3.setEnabled(false);
                ll_4.setEnabled(true);
                if (ListUtil.isNotNull(labelList) && labelList.size() > 6) {
                    Glide.with(this).load(labelList.get(6).getIconUrl()).into(iv_3);
                    List<String> list = ListUtil.dividerString(labelList.get(6).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_3.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3 && "bold".equals(list.get(3))) {
                        tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                } else {
                    iv_3.setImageResource(R.drawable.ic_mian_3_select);
                    tv_3.setTextColor(getResources().getColor(R.color.nav_selected_color));
                }
                Change(newsFragment);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 4:
                ll_1.setEnabled(true);
                ll_2.setEnabled(true);
                ll_3.setEnabled(true);
                ll_4.setEnabled(false);
                if (ListUtil.isNotNull(labelList) && labelList.size() > 7) {
                    Glide.with(this).load(labelList.get(7).getIconUrl()).into(iv_4);
                    List<String> list = ListUtil.dividerString(labelList.get(7).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_4.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3 && "bold".equals(list.get(3))) {
                        tv_4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                } else {
                    iv_4.setImageResource(R.drawable.ic_mian_4_select);
                    tv_4.setTextColor(getResources().getColor(R.color.nav_selected_color));
                }
                Change(myFragment);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
        }

    }

    /**
     * Gives every tab its unselected look. With no labels it uses the bundled unselected drawables
     * and colour. Otherwise entries 0 to 3 set icon, colour, typeface and text for tabs 1 to 4,
     * and entries 4 to 7 are only preloaded so ChangeTab can show them quickly.
     */
    private void Clear() {
        if (ListUtil.isNull(labelList)) {
            iv_1.setImageResource(R.drawable.ic_mian_1_unselect);
            iv_2.setImageResource(R.drawable.ic_mian_2_unselect);
            iv_3.setImageResource(R.drawable.ic_mian_3_unselect);
            iv_4.setImageResource(R.drawable.ic_mian_4_unselect);

            tv_1.setTextColor(getResources().getColor(R.color.nav_unselect_color));
            tv_2.setTextColor(getResources().getColor(R.color.nav_unselect_color));
            tv_3.setTextColor(getResources().getColor(R.color.nav_unselect_color));
            tv_4.setTextColor(getResources().getColor(R.color.nav_unselect_color));
        } else {
            for (int i = 0; i < labelList.size(); i++) {
                if (i == 0) {
                    // Entry 0 is preloaded and then loaded into the view; the other three visible
                    // entries are only loaded.
                    Glide.with(this).load(labelList.get(i).getIconUrl()).preload();
                    Glide.with(this).load(labelList.get(i).getIconUrl()).into(iv_1);
                    List<String> list = ListUtil.dividerString(labelList.get(i).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_1.setTextColor(Color.parseColor(list.get(2)));
                    }
                    // The typeface returns to normal only when the link has three parts or fewer.
                    // With four or more parts and a value other than "bold", the current typeface
                    // is kept.
                    if (ListUtil.isNotNull(list) && list.size() > 3) {
                        if ("bold".equals(list.get(3))) {
                            tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }

                    } else {
                        tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    // Labels also replace the tab text, which the no-label branch above never
                    // changes.
                    tv_1.setText(labelList.get(i).getName());
                } else if (i == 1) {
                    Glide.with(this).load(labelList.get(i).getIconUrl()).into(iv_2);
                    List<String> list = ListUtil.dividerString(labelList.get(i).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_2.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3) {
                        if ("bold".equals(list.get(3))) {
                            tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }

                    } else {
                        tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    tv_2.setText(labelList.get(i).getName());
                } else if (i == 2) {
                    Glide.with(this).load(labelList.get(i).getIconUrl()).into(iv_3);
                    List<String> list = ListUtil.dividerString(labelList.get(i).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_3.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3) {
                        if ("bold".equals(list.get(3))) {
                            tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }

                    } else {
                        tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    tv_3.setText(labelList.get(i).getName());
                } else if (i == 3) {
                    Glide.with(this).load(labelList.get(i).getIconUrl()).into(iv_4);
                    List<String> list = ListUtil.dividerString(labelList.get(i).getLink());
                    if (ListUtil.isNotNull(list) && list.size() > 2) {
                        tv_4.setTextColor(Color.parseColor(list.get(2)));
                    }
                    if (ListUtil.isNotNull(list) && list.size() > 3) {
                        if ("bold".equals(list.get(3))) {
                            tv_4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }

                    } else {
                        tv_4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    tv_4.setText(labelList.get(i).getName());
                } else if (i == 4) {
                    // Index 8 and above are neither shown nor preloaded.
                    Glide.with(this).load(labelList.get(i).getIconUrl()).preload();
                } else if (i == 5) {
                    Glide.with(this).load(labelList.get(i).getIconUrl()).preload();
                } else if (i == 6) {
                    Glide.with(this).load(labelList.get(i).getIconUrl()).preload();
                } else if (i == 7) {
                    Glide.with(this).load(labelList.get(i).getIconUrl()).preload();
                }

            }
        }
    }


    /**
     * Lets other screens ask for a new IM login by posting IMLogin with isNeedLogin set. Events
     * without it are ignored.
     */
    @Subscribe
    public void onEvent(IMLogin event) {
        if (event != null && event.isNeedLogin()) {
            initImLogin();
        }
    }

    /**
     * Logs in to IM with the saved account and password. If either is missing, or if the login
     * fails, it runs the same logout path: clear the user, turn off push, uninitialise TUIKit and
     * post LogoutApp(true). This activity receives that event too and resets the badge.
     */
    private void initImLogin() {
        UserModel.IMBeen been = UserModel.getSavedIM();
        String account = been.getAccount();
        String psw = been.getPwd();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(psw)) {
            UserModel.exitUser();
            PushManager.getInstance().turnOffPush(MyApplication.getInstance());
            TUIKit.unInit();
            EventBus.getDefault().post(new LogoutApp(true));
            return;
        }

        TUIKit.login(account, psw, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The unread watcher is added only after a successful login, so updateUnread fires
                // only for a logged-in session. onDestroy removes it again.
                ConversationManagerKit.getInstance().addUnreadWatcher(MainActivity.this);
                PushUtil.getInstance().setIMLoginSuccess(true);
                // Conversations load after login, and the IM avatar is pushed as well.
                // IMLoginEvent then tells subscribers that IM is ready.
                ConversationManagerKit.getInstance().loadConversation(null);
                setImHeadImage();
                EventBus.getDefault().post(new IMLoginEvent(true));
                Log.d("TUIKit", "登录成功");
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                Log.d("TUIKit", "登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                RalrolixToast.showLong("IM登录失败:" + errMsg + ",请重新登录你的账号");
                UserModel.exitUser();
                PushManager.getInstance().turnOffPush(MyApplication.getInstance());
                TUIKit.unInit();
                EventBus.getDefault().post(new LogoutApp(true));
            }
        });


    }

    /**
     * Copies the saved user image to the IM profile under Tag_Profile_IM_Image, after passing it
     * through getRealImgUrl. It skips the call when no image is saved, and both outcomes of the
     * update are ignored.
     */
    private void setImHeadImage() {
        String headImg = UserModel.getUserImg();
        if (TextUtils.isEmpty(headImg)) {
            return;
        }
        HashMap<String, Object> profileMap = new HashMap<>();
        //设置头像
        profileMap.put("Tag_Profile_IM_Image", RalrolixUtil.getRealImgUrl(headImg));
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });


    }

    /**
     * Shows the badge for a positive count and hides it otherwise, then updates the launcher badge
     * with the same number.
     */
    @Override
    public void onCount(int count) {
        Log.e("TUIKit", "updateUnread:" + count);
        if (count > 0) {
            countTextView.setVisibility(View.VISIBLE);
        } else {
            countTextView.setVisibility(View.GONE);
        }
        String strCount = count + "";
        // Counts above 99 show as "99+", so 150 becomes "99+". A count of 0 or less hides the
        // badge.
        if (count > 99) {
            strCount = "99+";
        }
        countTextView.setText(strCount);
        //华为手机角标显示
        HuaWeiMessageService.updateBadge(this, count);
    }

    /**
     * The IM unread count is not shown directly. It is handed to mainModel.getNotice, and the
     * badge changes only when onCount is called.
     */
    @Override
    public void updateUnread(int count) {
        mainModel.getNotice(count);
    }

    /**
     * On logout the badge text goes back to "0" and the badge is hidden, so a later login starts
     * with no stale count.
     */
    @Subscribe
    public void onEvent(LogoutApp logout) {
        if (logout != null && logout.isLogout()) {
            countTextView.setText("0");
            countTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Update callbacks left empty, so a found version name or version info has no effect on this
     * screen.
     */
    @Override
    public void onFindUpdateVersionName(String versionName) {

    }

    @Override
    public void viersion(VersionCheckBean versionInfo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 26 and later, returning from the install-permission screen installs the APK whose
        // path is saved under "apkPath" if the permission is now granted, and shows a hint
        // otherwise. Below API 26 nothing happens here.
        if (requestCode == CheckUpdateModel.REQUEST_CODE_APP_INSTALL) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //检查是否允许安装
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (b) {
                    model.installNormal(this, SPUtils.getInstance().getString("apkPath"));
                } else {
                    RalrolixToast.showLong("请到手机设置中打开未知应用安装权限");
                }
            }
        }else if(requestCode == 111 && resultCode == RESULT_CANCELED){
            ChangeTab(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These undo the EventBus registration and the unread watcher added earlier, so neither
        // keeps calling into a destroyed activity. The models are released after them.
        EventBus.getDefault().unregister(this);
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        model.onDestroy();
        mainModel.onDestroy();
    }

    /**
     * Refills labelList in place with the server list; a null list simply leaves it empty. A
     * non-empty list restyles the bar and selects tab 1, even if another tab was restored. A
     * launch marked "IM" then moves to tab 3 after 500 ms. An empty list falls back to the bundled
     * unselected styling.
     */
    @Override
    public void onLabel(List<GridHeaderBean> list) {
        if (labelList != null) {
            labelList.clear();
            if (list != null) {
                labelList.addAll(list);
            }
        }
        if (ListUtil.isNotNull(list)) {
            ChangeTab(1);
            Intent intent = getIntent();
            if (intent != null && "IM".equals(intent.getStringExtra("from"))) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChangeTab(3);
                    }
                }, 500);
            }
        } else {
            Clear();
        }

    }

    /**
     * Back needs two presses within 2000 ms to quit. For example, a press 1500 ms after the hinted
     * one calls finishAllActivity and then also reaches super, while one 2500 ms later shows the
     * hint again, consumes the event and restarts the timer.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //关闭app
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();

            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                RalrolixToast.showShort("再按一次返回,退出示例应用");
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，直接退出
                ActivityTool.finishAllActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
