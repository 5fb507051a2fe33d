/*
 * Tests of the app shell: the guide wizard, city choice, the main screen's tabs and back key,
 * forced update and download, the daily promotion, push notices, location, push registration on
 * logout and login, and agent calls. Location comes from three system properties set by located
 * and cleared after every test by noLocation. Dialogs are found through the owning activity with
 * dialog. Rows are tapped only after layout through clickRow. User state is set up with
 * returningUser and loggedIn, and later screens are started from the intents the app itself fires.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.StartTest.loggedIn;
import static com.ralrolix.zhaopu.StartTest.returningUser;
import static com.ralrolix.zhaopu.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.activity.MinePersonInfoActivity;
import com.ralrolix.zhaopu.activity.PassWordLoginActivity;
import com.ralrolix.zhaopu.activity.SelectAddressActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.StoreAgentActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.activity.guide.BuyPurposeActivity;
import com.ralrolix.zhaopu.activity.guide.GuideActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.activity.guide.PurposeListActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.UserDemand;
import com.ralrolix.zhaopu.dialog.ActionDialog;
import com.ralrolix.zhaopu.dialog.DownApkDialog;
import com.ralrolix.zhaopu.dialog.VersionDialog;
import com.ralrolix.zhaopu.fragment.HomeFragment;
import com.ralrolix.zhaopu.fragment.HotFragment;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.server.StubServer;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/** Guide wizard, city choice, main shell, update, daily promotion, push routing, location, push registration, statistics. */
public class ShellTest extends AppTest {

    /**
     * Runs after each test and clears all three location properties, so a position set in one test
     * does not reach the next.
     */
    @After
    public void noLocation() {
        for (String key : new String[]{"location.latlng", "location.city", "location.district"}) System.clearProperty(key);
    }

    /** The location stand-in reports this fix; permission granted and location on. */
    private static void located(String latLng, String city, String district) {
        // The properties are set before permission is granted and GPS is enabled, so the first
        // location request already sees the fix.
        System.setProperty("location.latlng", latLng);
        System.setProperty("location.city", city);
        System.setProperty("location.district", district);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Lets the list lay out on screen and taps the row at the position. */
    private static void clickRow(RecyclerView list, int position) {
        // The pass lets the list lay out. Before layout findViewHolderForAdapterPosition returns
        // null, and the tap would throw.
        JobSteps.pass(20);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The latest dialog of the class that the activity shows, or null. */
    private static <T extends Dialog> T dialog(Class<T> cls, Activity owner) {
        // Shown dialogs are walked from the newest, so the latest match wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != owner) c = ((ContextWrapper) c).getBaseContext();
            // Dismissed dialogs are skipped through isShowing, so a dialog that has already closed
            // is never returned.
            if (cls.isInstance(d) && d.isShowing() && c == owner) return cls.cast(d);
        }
        return null;
    }

    @Test
    public void guideWizardSavesTheDemandAndOpensMain() {
        server.put("/somhec/getconf/homePageModule", "[{\"id\":21,\"name\":\"我要买铺\",\"bizType\":\"0\",\"orderNum\":1},"
                + "{\"id\":22,\"name\":\"厂房出租\",\"bizType\":\"0\",\"orderNum\":2},{\"id\":23,\"name\":\"首页\",\"bizType\":\"2\",\"orderNum\":3}]");
        GuideActivity guide = start(GuideActivity.class);
        RecyclerView grid = guide.findViewById(R.id.recycle_view);
        // Three modules are served, but the grid must show exactly one. The saved demand's name
        // "我要买铺" shows it is the first.
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 1));
        clickRow(grid, 0);
        // Each wizard screen is started from the intent the previous screen fired, so its extras
        // carry the choices made so far.
        BuyPurposeActivity buy = start(BuyPurposeActivity.class, waitStarted(BuyPurposeActivity.class));
        tap(buy.findViewById(R.id.page_next));
        // Going on without a choice is refused with a toast.
        assertEquals("请选择您想买新盘还是二手", toast());
        // The row and button tapped here produce the buyPurpose "1" and estateFlag 1 that are
        // checked at the end.
        clickRow(buy.findViewById(R.id.recycle_view), 1);
        tap(buy.findViewById(R.id.new_lin));
        tap(buy.findViewById(R.id.page_next));
        PurposeListActivity page1 = start(PurposeListActivity.class, waitStarted(PurposeListActivity.class));
        tap(page1.findViewById(R.id.page_next));
        PurposeListActivity page2 = start(PurposeListActivity.class, waitStarted(PurposeListActivity.class));
        tap(page2.findViewById(R.id.page_next));
        // After the last page the latest dialog is the match result. Confirming it opens the main
        // screen.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("房源匹配成功", textOf(done.findViewById(R.id.message_title)));
        tap(done.findViewById(R.id.confirm_btn));
        assertNotNull(waitStarted(MainActivity.class));
        UserDemand demand = UserModel.getUserDemand();
        assertEquals("我要买铺", demand.getCmsBizName());
        assertEquals("1", demand.getBuyPurpose());
        assertEquals(1, (int) demand.getEstateFlag());
    }

    @Test
    public void cityPickFromHomeSavesTheCityAndHomeReloadsAndAnUnknownLocatedCityIsRefused() {
        // The located city is not in the list, so relocating in the picker must be refused.
        located("29.5,106.5", "远方市", "远方区");
        UserModel.setSavedCityId(1, "示例市"); // the picker shows it as the located city, with 重新定位
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.city_tv).performClick();
        SelectAddressActivity activity = start(SelectAddressActivity.class, waitStarted(SelectAddressActivity.class));
        assertTrue(idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CityPicker") != null));
        Dialog picker = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CityPicker")).getDialog();
        tap(picker.findViewById(R.id.relocate_city));
        assertTrue(waitToast("不支持定位到当前城市，请直接从列表中选择城市"));
        // Requests are cleared so that the home-module request checked below is one made after the
        // pick.
        server.clearRequests();
        // Row 2 of the picker is city 2. Picking it finishes the picker, saves city 2 and puts its
        // name on the main screen.
        clickRow(picker.findViewById(R.id.cp_city_recyclerview), 2);
        assertTrue(activity.isFinishing());
        assertEquals(2, UserModel.getSavedCityId());
        assertEquals("样本市", textOf(main.findViewById(R.id.city_tv)));
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/getconf/homePageModule") != null));
        assertEquals("2", server.lastRequest("/somhec/getconf/homePageModule").param("cityId"));
    }

    @Test
    public void mainShellGatesMessagesTabCountsUnreadNoticesAndExitsOnSecondBack() {
        returningUser();
        MainActivity guest = start(MainActivity.class);
        // A guest tapping the messages tab is sent to the login screen.
        tap(guest.findViewById(R.id.ll_3));
        assertNotNull(waitStarted(NewLoginActivity.class));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast. A second press finishes the activity.
        guest.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回,退出示例应用", toast());
        guest.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(guest.isFinishing());

        returningUser(); // next launch, logged in
        loggedIn();
        // Four notices are served, and the badge must settle on the count "2".
        server.put("/somhec/app/msg/qry", "[{\"id\":1,\"type\":\"1\",\"readFlag\":2},{\"id\":2,\"type\":\"90\",\"readFlag\":2},"
                + "{\"id\":3,\"type\":\"1\",\"readFlag\":1},{\"id\":4,\"type\":\"5\",\"readFlag\":2}]");
        MainActivity main = startMain();
        assertTrue(idleUntil(() -> "2".equals(textOf(main.findViewById(R.id.unread)))));
        View badge = main.findViewById(R.id.unread), messages = main.findViewById(R.id.ll_3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The pass lets the tabs lay out so the screen positions below are real.
        JobSteps.pass(20);
        int[] b = new int[2], m = new int[2];
        badge.getLocationOnScreen(b);
        messages.getLocationOnScreen(m);
        // The badge's on-screen rectangle must lie fully inside the messages tab's rectangle.
        assertTrue("badge over the 消息 tab", b[0] >= m[0] && b[0] + badge.getWidth() <= m[0] + messages.getWidth()
                && b[1] >= m[1] && b[1] + badge.getHeight() <= m[1] + messages.getHeight());
        assertEquals("1", server.lastRequest("/somhec/app/msg/qry").param("userId"));
        tap(main.findViewById(R.id.ll_3));
        // Once the messages tab is the current one, it is disabled.
        assertFalse(main.findViewById(R.id.ll_3).isEnabled());
    }

    @Test
    public void rotatedMainScreenKeepsOneFragmentPerTab() {
        returningUser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switching to the second tab before recreating means both tab fragments exist when the
        // activity is rebuilt.
        tap(main.get().findViewById(R.id.ll_2));
        main.recreate();
        tap(main.get().findViewById(R.id.ll_1));
        List<Fragment> tabs = main.get().getSupportFragmentManager().getFragments();
        // After recreate and a switch back to the first tab, each tab has exactly one fragment, so
        // restored fragments are not added a second time.
        assertEquals(1, tabs.stream().filter(f -> f instanceof HomeFragment).count());
        assertEquals(1, tabs.stream().filter(f -> f instanceof HotFragment).count());
        main.pause().stop().destroy();
    }

    @Test
    public void newerVersionOffersAForcedUpdateAndDownloadsIt() {
        DownApkDialog down = forcedUpdate("/files/app.apk");
        // In a forced update the cancel control is invisible.
        assertEquals(View.INVISIBLE, down.findViewById(R.id.cancel).getVisibility());
        // The download is served by the test server. When it ends, the progress bar is horizontal
        // and at 100, and a non-empty apkPath has been saved.
        assertTrue(idleUntil(() -> "下载完成".equals(textOf(down.findViewById(R.id.title)))));
        MaterialProgressBar bar = down.findViewById(R.id.progress_bar);
        assertEquals(MaterialProgressBar.PROGRESS_STYLE_HORIZONTAL, bar.getProgressStyle());
        assertEquals(100, bar.getProgress());
        assertNotNull(server.lastRequest("/files/app.apk"));
        assertFalse(SPUtils.getInstance().getString("apkPath").isEmpty());
    }

    @Test
    public void failedUpdateDownloadClosesItsDialog() {
        // No server answers on port 1, so the download fails. The dialog closes and the error
        // toast appears.
        DownApkDialog down = forcedUpdate("http://localhost:1/app.apk"); // nothing listens there
        assertTrue(idleUntil(() -> !down.isShowing()));
        assertEquals("下载出错", toast());
    }

    /** The update's start: a returning user is offered a forced update and taps 立即更新. */
    private DownApkDialog forcedUpdate(String url) {
        returningUser();
        // Today's date is saved as the open date before the main screen starts.
        UserModel.setOpenDate(DatetimeUtil.getCurrentDate("yyyyMMdd"));
        // updateType 1 marks the update as forced, which is why the close icon must be gone.
        server.put("/somhec/cms/appVersion/info", "{\"versionName\":\"99.0.0\",\"description\":\"新功能\",\"updateType\":1,\"url\":\"" + url + "\"}");
        MainActivity main = start(MainActivity.class);
        assertTrue(idleUntil(() -> dialog(VersionDialog.class, main) != null));
        VersionDialog version = dialog(VersionDialog.class, main);
        // The version name is shown with a "v" prefix.
        assertEquals("v99.0.0", textOf(version.findViewById(R.id.verName_tv)));
        assertEquals(View.GONE, version.findViewById(R.id.close_iv).getVisibility());
        tap(version.findViewById(R.id.update_now));
        // Tapping "立即更新" replaces the version dialog with the download dialog, which is returned.
        return dialog(DownApkDialog.class, main);
    }

    @Test
    public void dailyPromotionShowsTheFirstAdOnceADay() {
        returningUser();
        server.put("/somhec/content/contentApplyList", "[{\"id\":8,\"adImgUrl\":\"/img/p8.png\",\"adContentUrl\":\"http://promo.example/8\"},"
                + "{\"id\":9,\"adImgUrl\":\"/img/p9.png\",\"adContentUrl\":\"http://promo.example/9\"}]");
        MainActivity main = start(MainActivity.class);
        // Two ads are served, but the dialog opens the first ad's content URL.
        assertTrue(idleUntil(() -> dialog(ActionDialog.class, main) != null));
        assertEquals("6", server.lastRequest("/somhec/content/contentApplyList").param("type"));
        tap(dialog(ActionDialog.class, main).findViewById(R.id.image_iv));
        assertEquals("http://promo.example/8", waitStarted(WebBrowseActivity.class).getStringExtra("url"));
        // Opening the ad saves today's date, and that date keeps the second start from asking for
        // ads again.
        assertEquals(DatetimeUtil.getCurrentDate("yyyyMMdd"), UserModel.getOpenAdDate());
        server.clearRequests();
        start(MainActivity.class);
        // The version request is awaited as proof that the second start's delayed work has run
        // before checking that no ad request went out.
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/cms/appVersion/info") != null)); // asked 2 s after the start
        assertNull(server.lastRequest("/somhec/content/contentApplyList"));
    }

    @Test
    public void pushNoticeIsMarkedReadAndRoutedByItsType() {
        returningUser();
        // The "ext" value is JSON inside a JSON string. After escaping it reads {"id":"1001",...},
        // and that id reaches the shop detail screen.
        Intent shop = new Intent(app(), MainActivity.class)
                .putExtra("notify_data", "{\"id\":5,\"type\":\"1\",\"ext\":\"{\\\"id\\\":\\\"1001\\\",\\\"title\\\":\\\"示例商铺1号\\\"}\"}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shop).setup();
        Intent detail = waitStarted(ShopDetailActivity.class);
        assertEquals("1001", ((ShoppingInfo) detail.getSerializableExtra("itemData")).getId());
        // Opening a notice also marks it read, sending its id 5 with readFlag "1".
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/app/msg/update") != null));
        assertEquals("5", server.lastRequest("/somhec/app/msg/update").param("id"));
        assertEquals("1", server.lastRequest("/somhec/app/msg/update").param("readFlag"));

        server.put("/somhec/liveBroadcast/liveBroadcastInfo", "{\"cmsLiveBroadcast\":{\"id\":3,\"status\":1,\"enableStatus\":1}}");
        // A second notice with type "3" arrives through newIntent on the same activity, which is
        // routed to the live-broadcast lookup with the id from its ext.
        main.newIntent(new Intent(app(), MainActivity.class).putExtra("notify_data", "{\"id\":6,\"type\":\"3\",\"ext\":\"{\\\"id\\\":\\\"3\\\"}\"}"));
        assertTrue(waitToast("该直播已下架，请观看其他精彩直播"));
        assertEquals("3", server.lastRequest("/somhec/liveBroadcast/liveBroadcastInfo").param("id"));
    }

    @Test
    public void locationFixSetsCityDistrictAndCoordinatesAndFallsBack() {
        String cities = "[{\"id\":2,\"name\":\"样本市\",\"code\":\"100200\"},{\"id\":9,\"name\":\"重庆\",\"code\":\"500000\"}]";
        server.put("/somhec/getconf/cityList", cities);
        // The city list is both served and saved locally before the first fix arrives.
        UserModel.SaveCityList(cities);
        located("29.56,106.55", "样本市", "样本区");
        start(MainActivity.class);
        // The district is awaited first, because the city, saved city id and coordinates are all
        // set from the same fix.
        assertTrue(idleUntil(() -> "样本区".equals(LocationBox.getInstance().getLocDist())));
        assertEquals("样本市", LocationBox.getInstance().getGlobalLocCity());
        assertEquals(2, UserModel.getSavedCityId());
        // The latitude is compared with a tolerance of 1e-9 because it is a double.
        assertEquals(29.56, LocationBox.getInstance().getCurrentLocLatlng().latitude, 1e-9);

        located("30.1,107.1", "远方市", "远方区");
        // A new fix in a city missing from the list is fed in, and location is restarted to pick
        // it up.
        LocationBox.getInstance().Start();
        assertTrue(idleUntil(() -> "远方区".equals(LocationBox.getInstance().getLocDist())));
        // The unknown city falls back to "重庆", whose id 9 becomes the saved city.
        assertEquals("重庆", LocationBox.getInstance().getGlobalLocCity());
        assertEquals(9, UserModel.getSavedCityId());
    }

    @Test
    public void logoutTurnsPushOffAndLoginTurnsItOnAndBindsTheRegistrationId() {
        returningUser();
        loggedIn();
        // The push client id saved here is the value later bound to the user at login.
        new SharePreferenceUtil(app()).setClientId("cid-job11");
        MinePersonInfoActivity info = start(MinePersonInfoActivity.class, new Intent(app(), MinePersonInfoActivity.class)
                .putExtra("info", new Gson().fromJson("{\"id\":1,\"name\":\"示例用户\"}", MineInfoRspBean.class)));
        tap(info.findViewById(R.id.con_btn));
        // Logging out goes through a confirmation dialog. After it the user is logged out and push
        // is off.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        assertTrue(UserModel.isNoLogin());
        assertFalse(PushManager.getInstance().isPushTurnedOn(app()));

        returningUser(); // next launch, then a login
        // With "to_main" false, the login screen does not open the main screen after logging in.
        PassWordLoginActivity login = start(PassWordLoginActivity.class, new Intent(app(), PassWordLoginActivity.class).putExtra("to_main", false));
        ((EditText) login.findViewById(R.id.login_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.protocol_cb)).setChecked(true);
        tap(login.findViewById(R.id.con_btn));
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/app/msg/update/cid") != null));
        // After login the saved client id is bound to user 1, and push is turned back on.
        assertEquals("cid-job11", server.lastRequest("/somhec/app/msg/update/cid").param("cid"));
        assertEquals("1", server.lastRequest("/somhec/app/msg/update/cid").param("userId"));
        assertTrue(PushManager.getInstance().isPushTurnedOn(app()));
    }

    @Test
    public void callingAnAgentPostsTheContactRecord() {
        loggedIn();
        UserModel.SaveLoginPhone("13900000000");
        UserModel.setSavedCityId(1, "示例市");
        // The call permission is granted so that the call button can go ahead.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        StoreAgentActivity agent = start(StoreAgentActivity.class, new Intent(app(), StoreAgentActivity.class).putExtra("agentId", 201L));
        // the pull-to-refresh animation starts the load: let the clock run while waiting
        assertTrue(idleUntil(() -> { advance(50); return "经纪人1".equals(textOf(agent.findViewById(R.id.tv_agent_name))); }));
        // The contact record carries the agent id from the "agentId" extra, channel "5", way "电话",
        // the saved login phone and the saved city 1.
        agent.findViewById(R.id.btn_ask_phone).performClick();
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/appPhoneBusiness/add") != null));
        StubServer.Recorded call = server.lastRequest("/somhec/appPhoneBusiness/add");
        assertEquals("201", call.param("agentId"));
        assertEquals("5", call.param("businessChannel"));
        assertEquals("电话", call.param("businessWay"));
        assertEquals("13900000000", call.param("customerPhone"));
        assertEquals("1", call.param("cityId"));
        // The call also sends a click record for the same agent, with its id sent as "userId".
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/store/clickSort") != null));
        assertEquals("201", server.lastRequest("/somhec/store/clickSort").param("userId"));
    }
}
