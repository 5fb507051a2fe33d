/*
 * Drives the app's launch path under Robolectric: the application's own setup, the splash screen
 * for a first launch and for a returning user, and a start opened from an IM push. The static
 * helpers returningUser and loggedIn write the preferences and saved login that the splash and
 * MainActivity read, so they must run before start(...) launches a screen. Each test moves the
 * clock until a popup, countdown or banner appears, then checks the next Intent the app fired
 * through waitStarted and, where the flow goes on, starts that Intent itself. Statistics startup
 * is detected by a StatisticActivityLifecycleCallback among the application's registered
 * callbacks.
 */
package com.ralrolix.zhaopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.activity.guide.GuideActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.activity.start.SplashActivity;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.SdkInitManager;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.fragment.NewsFragment;
import com.ralrolix.zhaopu.getui.StatisticActivityLifecycleCallback;
import com.ralrolix.zhaopu.util.SharedPreferencesUtil;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Application start, splash (first launch and returning user), IM offline push. */
public class StartTest extends AppTest {

    /** A returning user: privacy accepted earlier, so MyApplication starts the SDKs. */
    static void returningUser() {
        // The splash and MyApplication read "no" under firstStart in the "start" preferences as a
        // returning user. Setting the flag does not rerun the application's startup, so the SDK
        // manager is initialised directly.
        SharedPreferencesUtil.set(app(), "start", "firstStart", "no");
        SdkInitManager.INSTANCE.init(true);
    }

    /** A saved login, as the login screens save the server's answer. */
    static void loggedIn() {
        // Gson parses the JSON into LoginResultBeen and UserModel saves it, so later screens that
        // read the saved token, id and IM account see a logged-in user.
        UserModel.saveUserLoginInfo(new Gson().fromJson(
                "{\"token\":\"stub-token-1\",\"id\":\"1\",\"imAccount\":\"user1\",\"imPwd\":\"user1-sig\"}", LoginResultBeen.class));
    }

    /** The pages of a banner (the stand-in's ViewPager). */
    static ViewPager pagerOf(View banner) {
        // Assumes the banner is a ViewGroup whose first child is the ViewPager holding its pages;
        // any other layout fails the casts with ClassCastException.
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }

    private static boolean statisticsStarted() {
        // Reads the Application's private mActivityLifecycleCallbacks list by reflection, because
        // Android offers no public way to list registered callbacks.
        List<?> callbacks = ReflectionHelpers.getField(app(), "mActivityLifecycleCallbacks");
        return callbacks.stream().anyMatch(c -> c instanceof StatisticActivityLifecycleCallback);
    }

    @Test
    public void applicationPointsHttpAtServerAndStartsSdksOnlyForReturningUser() {
        // Before the flag is set, the application's startup has registered no statistics callback.
        // One only appears after firstStart is "no" and onCreate runs again.
        assertEquals(server.url(), EasyHttp.getBaseUrl());
        assertFalse(statisticsStarted());
        SharedPreferencesUtil.set(app(), "start", "firstStart", "no");
        ((MyApplication) app()).onCreate();
        assertTrue(statisticsStarted());
    }

    @Test
    public void firstLaunchShowsPrivacyPopupThenIntroPagesThenGuide() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = start(SplashActivity.class);
        // The popup shows after a delay, so each check moves the clock 100 ms until the latest
        // popup window exists and is showing.
        assertTrue(idleUntil(() -> {
            advance(100);
            return shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing();
        }));
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertFalse(statisticsStarted());
        // Statistics stay off until the accept button is tapped; accepting must both start them
        // and dismiss the popup.
        JobSteps.tap(pop.getContentView().findViewById(R.id.btn_accept_permission));
        idle();
        assertTrue(statisticsStarted());
        assertFalse(pop.isShowing());
        // The intro banner has three pages. Jumping to the last one (index 2) without animation
        // makes the enter view visible, and moving the clock 1100 ms then lets the splash open
        // GuideActivity.
        ViewPager pages = pagerOf(splash.findViewById(R.id.banner_guide_content));
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_enter_skip).getVisibility());
        advance(1100);
        assertNotNull(waitStarted(GuideActivity.class));
    }

    @Test
    public void returningUserSeesAdsWithCountdownThenMainWithFourTabs() {
        returningUser();
        SplashActivity splash = start(SplashActivity.class);
        // The countdown first reads "5s 跳过" once loading is done; by then the city list and the ad
        // request with type "1" have also been made.
        assertTrue(idleUntil(() -> "5s 跳过".equals(textOf(splash.findViewById(R.id.tv_guide_skip)))));
        assertEquals("示例市", UserModel.getCityList().get(0).getName());
        assertEquals("1", server.lastRequest("/somhec/content/contentApplyList").param("type"));
        // 5100 ms lets the five-second countdown run out. The ad pager then holds two pages, each
        // tagged with its NewAdBean, and MainActivity is opened with an empty "from" extra.
        advance(5100);
        ViewPager ads = pagerOf(splash.findViewById(R.id.ad_banner));
        assertEquals(2, ads.getAdapter().getCount());
        assertEquals("示例广告1", ((NewAdBean) ads.getChildAt(0).getTag()).getTitle());
        Intent main = waitStarted(MainActivity.class);
        assertEquals("", main.getStringExtra("from"));
        // Starts MainActivity from the Intent the splash fired; the tab bar's text holds the four
        // tab labels joined by "|".
        MainActivity activity = start(MainActivity.class, main);
        assertEquals("首页|热门|消息|我的", textOf(activity.findViewById(R.id.ll_main)));
    }

    @Test
    public void splashAdTapOpensItsWebPage() {
        returningUser();
        // Replaces the ad list answer with a single ad whose adContentUrl is a full address;
        // tapping its page must open WebBrowseActivity with exactly that url.
        server.put("/somhec/content/contentApplyList", "[{\"id\":7,\"title\":\"活动\",\"adImgUrl\":\"/img/a.png\","
                + "\"adContentUrl\":\"http://promo.example/7\",\"cityId\":1,\"remark\":\"\"}]");
        SplashActivity splash = start(SplashActivity.class);
        ViewPager ads = pagerOf(splash.findViewById(R.id.ad_banner));
        // Waits, 50 ms per step, until the ad pager has a page to tap.
        assertTrue(idleUntil(() -> { advance(50); return ads.getChildCount() > 0; }));
        JobSteps.tap(ads.getChildAt(0));
        assertEquals("http://promo.example/7", waitStarted(WebBrowseActivity.class).getStringExtra("url"));
        // Running 6000 ms past the countdown must start nothing more, so after an ad is tapped no
        // other screen follows.
        advance(6000);
        assertEquals(null, nextStarted());
    }

    @Test
    public void imOfflinePushOpensMessagesTab() {
        returningUser();
        loggedIn();
        // The push arrives as an "ext" JSON extra with a chatId on the splash Intent. With a saved
        // login, skipping the splash must pass "IM" as MainActivity's "from" extra.
        Intent push = new Intent(app(), SplashActivity.class).putExtra("ext", "{\"chatId\":\"agent1\"}");
        SplashActivity splash = start(SplashActivity.class, push);
        assertTrue(idleUntil(() -> splash.findViewById(R.id.tv_guide_skip).getVisibility() == View.VISIBLE));
        JobSteps.tap(splash.findViewById(R.id.tv_guide_skip));
        Intent main = waitStarted(MainActivity.class);
        assertEquals("IM", main.getStringExtra("from"));
        MainActivity activity = start(MainActivity.class, main);
        // A disabled tab marks the selected one. The Home tab ll_1 is selected first; 600 ms later
        // the messages tab ll_3 is selected and a NewsFragment is visible.
        assertTrue(idleUntil(() -> !activity.findViewById(R.id.ll_1).isEnabled()));
        advance(600);
        assertFalse(activity.findViewById(R.id.ll_3).isEnabled());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NewsFragment && f.isVisible()));
    }
}
