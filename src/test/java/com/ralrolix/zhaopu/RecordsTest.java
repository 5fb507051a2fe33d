/*
 * Tests for the Mine tab's record screens. Each test logs in when the screen needs a user, gives
 * the test server JSON for the paths the screen calls, and starts the activity. It then waits on
 * list counts, refresh states, toasts or started intents, and checks both the request parameters
 * and the extras handed to the next screen. Listing JSON comes from shops. Viewing lists are found
 * through lookList, and values sent inside a JSON body's "parameter" object are read through
 * param. Row, fragment and dialog lookups come from EntrustTest and JobSteps.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.EntrustTest.fragment;
import static com.ralrolix.zhaopu.EntrustTest.row;
import static com.ralrolix.zhaopu.EntrustTest.waitDialog;
import static com.ralrolix.zhaopu.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrolix.zhaopu.activity.EntrustDetailActivity;
import com.ralrolix.zhaopu.activity.EntrustPriceActivity;
import com.ralrolix.zhaopu.activity.LookDetailActivity;
import com.ralrolix.zhaopu.activity.LookFeedbackActivity;
import com.ralrolix.zhaopu.activity.MyBrowseActivity;
import com.ralrolix.zhaopu.activity.MyEntrustActivity2;
import com.ralrolix.zhaopu.activity.MyLookRecordActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.guide.MyFellowActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.fragment.EntrustFragment;
import com.ralrolix.zhaopu.fragment.FollowFragment;
import com.ralrolix.zhaopu.fragment.HelpEvaluteFragment;
import com.ralrolix.zhaopu.fragment.HelpFindFragment;
import com.ralrolix.zhaopu.fragment.RecommendFragment;
import com.ralrolix.zhaopu.view.tagview.TagView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;


/** The Mine tab's records (browse history, follows, entrusts, viewings, rating). */
public class RecordsTest extends AppTest {

    /**
     * Logs in through JobSteps, then saves city 1 with its name, so every screen started
     * afterwards has both a user and a saved city.
     */
    private static void login() {
        JobSteps.login();
        UserModel.setSavedCityId(1, "示例市");
    }

    /** n listings (row type 1) with ids from first on. */
    private static String shops(int n, int first) {
        // Builds a JSON array of n listing objects whose ids run from first to first+n-1. For
        // shops(2, 1) the result is
        // [{"id":"1","title":"铺1","type":1,"propertyType":"商铺"},{"id":"2",...}], and for n = 0 it
        // is "[]".
        StringBuilder s = new StringBuilder("[");
        for (int i = first; i < first + n; i++) {
            // The comma goes only before items after the first, so the array never has a leading
            // or trailing comma.
            s.append(i > first ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"铺").append(i)
                    .append("\",\"type\":1,\"propertyType\":\"商铺\"}");
        }
        return s.append("]").toString();
    }

    @Test
    public void browseHistory() {
        login();
        // Twelve listings are served, but the first page must show ten. That count, together with
        // page 1 and size 10, shows the list is paged.
        server.put("/somhec/my/browseList", shops(12, 1));
        MyBrowseActivity a = start(MyBrowseActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("1", server.lastRequest("/somhec/my/browseList").param("page"));
        assertEquals("10", server.lastRequest("/somhec/my/browseList").param("size"));
        RefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // The wait lets the first load finish and the layout return to idle. Only after that is
        // load-more started, and autoLoadMore must report that it started.
        assertTrue(JobSteps.waitFor(() -> refresh.getState() == RefreshState.None) && refresh.autoLoadMore());
        assertTrue(JobSteps.waitFor(() -> "2".equals(server.lastRequest("/somhec/my/browseList").param("page"))));
        // Row 9 is the tenth listing, so the detail screen must receive the listing with id "10".
        tap(row(list, 9));
        assertEquals("10", ((ShoppingInfo) waitStarted(ShopDetailActivity.class).getSerializableExtra("itemData")).getId());
    }

    @Test
    public void myFollows() {
        login();
        // Two house types are saved for the type grid. The second one's link "m,2,3" is the source
        // of the houseType 2 and propertySearchType 3 that are checked after tapping it.
        com.ralrolix.zhaopu.util.RalrolixUtil.saveHouseType("[{\"id\":1,\"name\":\"买商铺\",\"link\":\"m,1,1\",\"orderNum\":1},"
                + "{\"id\":2,\"name\":\"租写字楼\",\"link\":\"m,2,3\",\"orderNum\":2}]");
        server.put("/somhec/my/myfocus", shops(2, 1));
        server.put("/search/randomRecommendHouseList", shops(3, 11));
        FollowFragment f = fragment(start(MyFellowActivity.class), FollowFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Two followed listings plus three recommended ones plus one divider row make six items.
        assertTrue(idleUntil(() -> adapter.getData().size() == 6));
        int[] types = new int[6];
        for (int i = 0; i < 6; i++) types[i] = ((ShoppingInfo) adapter.getData().get(i)).getItemType();
        assertEquals("[1, 1, 3, 2, 2, 2]", java.util.Arrays.toString(types)); // followed, divider, recommended
        // Grid position 1 is the second saved type, so the follows request that follows must carry
        // its id 2 as bizId.
        tap(row(f.getView().findViewById(R.id.grid_rcv), 1)); // 租写字楼
        // These values sit in the JSON body's "parameter" object, so they are read with param
        // below rather than with the recorded request's param.
        assertTrue(idleUntil(() -> param("/somhec/my/myfocus", "bizId").equals("2")));
        assertEquals("2", param("/somhec/my/myfocus", "houseType"));
        assertEquals("3", param("/somhec/my/myfocus", "propertySearchType"));
    }

    /** A load-more of the follows that fails is asked again for the same page. */
    @Test
    public void myFollowsLoadMoreRetriedAfterAFailure() {
        login();
        com.ralrolix.zhaopu.util.RalrolixUtil.saveHouseType("[{\"id\":1,\"name\":\"买商铺\",\"link\":\"m,1,1\",\"orderNum\":1}]");
        // Twenty-five listings are more than one page, so a load-more is possible after the first
        // load.
        server.put("/somhec/my/myfocus", shops(25, 1));
        FollowFragment f = fragment(start(MyFellowActivity.class), FollowFragment.class);
        RefreshLayout refresh = f.getView().findViewById(R.id.refreshLayout);
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/my/myfocus") != null && refresh.getState() == RefreshState.None));
        // From here the follows path answers with a 500 error, so the next load-more fails and its
        // message must appear as a toast.
        server.putError("/somhec/my/myfocus", 500, "服务器开小差了");
        assertTrue(refresh.autoLoadMore());
        assertTrue(waitToast("服务器开小差了"));
        // The listings are served again before retrying, so the second load-more can succeed.
        server.put("/somhec/my/myfocus", shops(25, 1));
        assertTrue(JobSteps.waitFor(() -> refresh.getState() == RefreshState.None) && refresh.autoLoadMore());
        // Three requests are expected: the first page, the failed page 2, and the retry. The retry
        // asking for page 2 again shows the failed page was not counted as loaded.
        assertTrue(JobSteps.waitFor(() -> server.requests("/somhec/my/myfocus").size() == 3));
        assertEquals("2", server.lastRequest("/somhec/my/myfocus").param("page"));
    }

    @Test
    public void myFollowsLoggedOut() {
        // No login happens here. The fragment must still be created, but it must send no follows
        // request.
        com.ralrolix.zhaopu.util.RalrolixUtil.saveHouseType("[{\"id\":1,\"name\":\"买商铺\",\"link\":\"m,1,1\"}]");
        assertNotNull(fragment(start(MyFellowActivity.class), FollowFragment.class));
        idle();
        assertNull(server.lastRequest("/somhec/my/myfocus"));
    }

    @Test
    public void myEntrusts() {
        login();
        // The entrust response is an array of arrays. The row with id "5" is tapped in the first
        // tab and the row with id "6" in the second tab.
        server.put("/somhec/my/entrust", "[[{\"id\":\"5\",\"weituoType\":\"6\",\"address\":\"示例路8号\",\"handleState\":0}],"
                + "[{\"id\":\"6\",\"weituoType\":\"0\",\"price\":\"100-300万\",\"handleState\":2}]]");
        server.put("/somhec/my/recommendList", "[]");
        MyEntrustActivity2 a = start(MyEntrustActivity2.class);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The first tab's list is read before any tab is switched. Each later tab is selected and
        // the app idles before its fragment's list is touched.
        View entrust = fragment(a, EntrustFragment.class).getView();
        tap(row(entrust.findViewById(R.id.recyclerView), 0));
        Intent detail = waitStarted(EntrustDetailActivity.class);
        assertEquals("托管房源", detail.getStringExtra("title"));
        assertEquals("5", detail.getStringExtra("id"));
        tabs.getTabAt(1).select();
        idle();
        tap(row(fragment(a, HelpFindFragment.class).getView().findViewById(R.id.recyclerView), 0));
        assertEquals("6", waitStarted(EntrustDetailActivity.class).getStringExtra("id"));
        tabs.getTabAt(2).select();
        idle();
        tap(row(fragment(a, HelpEvaluteFragment.class).getView().findViewById(R.id.recyclerView), 0));
        assertEquals("帮我估价", waitStarted(EntrustDetailActivity.class).getStringExtra("title"));
        tabs.getTabAt(3).select();
        View recommend = fragment(a, RecommendFragment.class).getView();
        // The recommend list is served empty, so the wait holds until the request has gone out and
        // the empty view is visible. Only then is that view's button tapped.
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/my/recommendList") != null
                && recommend.findViewById(R.id.empty_lin).getVisibility() == View.VISIBLE));
        tap(recommend.findViewById(R.id.con_btn));
        // The default of 0 means a missing extra would fail the check against 3.
        assertEquals(3, waitStarted(EntrustPriceActivity.class).getIntExtra("pageIndex", 0));
    }

    @Test
    public void entrustDetail() {
        login();
        server.put("/somhec/agent/get/entrust", "{\"id\":\"5\",\"weituoType\":\"卖商铺\",\"cityName\":\"示例市\","
                + "\"districtName\":\"示例区\",\"address\":\"示例路8号\",\"contactPhone\":\"13800000000\","
                + "\"handleState\":2,\"userName\":\"经纪人1\",\"telCode\":\"\",\"phonenumber\":\"\",\"imAccount\":\"agent1\"}");
        EntrustDetailActivity a = start(EntrustDetailActivity.class, new Intent(app(), EntrustDetailActivity.class)
                .putExtra("title", "托管房源").putExtra("id", "5"));
        TextView status = a.findViewById(R.id.status_tv);
        // The status text turning to "已受理" is the sign that the detail has loaded and been bound.
        assertTrue(idleUntil(() -> "已受理".equals(status.getText().toString())));
        assertEquals("5", server.lastRequest("/somhec/agent/get/entrust").param("id"));
        // The texts of the first two rows are joined so the check does not depend on which row
        // holds the place and which holds the address. On failure, the joined text is printed.
        String rows = textOf(row(a.findViewById(R.id.recycle_view), 0)) + textOf(row(a.findViewById(R.id.recycle_view), 1));
        assertTrue(rows, rows.contains("示例市-示例区") && rows.contains("示例路8号"));
        // The served detail gives the agent no usable number, so tapping call must end in the
        // no-number toast.
        tap(a.findViewById(R.id.call_iv));
        assertTrue(waitToast("暂无电话号码"));
    }

    @Test
    public void viewingRecords() {
        login();
        // Nothing is served for the record paths here, so both lists are filled from the server's
        // default answers for them.
        MyLookRecordActivity a = start(MyLookRecordActivity.class);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals("新盘", tabs.getTabAt(0).getText().toString());
        assertEquals("二手", tabs.getTabAt(1).getText().toString());
        // Each list is found by its fragment's "title" argument rather than by its position.
        RecyclerView fresh = lookList(a, "新盘"), second = lookList(a, "二手");
        assertTrue(JobSteps.waitFor(() -> fresh.getAdapter().getItemCount() == 2 && second.getAdapter().getItemCount() == 2));
        // The list request's "parameter" value is the logged-in phone number.
        assertEquals("13800000000", server.lastRequest("/somhec/takeLookRecord/list").param("parameter"));
        View row = row(fresh, 0);
        tap(row);
        Intent detail = waitStarted(LookDetailActivity.class);
        assertEquals("1", detail.getStringExtra("lookId"));
        // The -1 default makes a missing houseFlag fail. The new-house row passes 1, and the
        // second-hand row below passes 0.
        assertEquals(1, detail.getIntExtra("houseFlag", -1));
        // The feedback label belongs to the row that was just tapped, so the rating screen opens
        // from that same record.
        TextView feedback = row.findViewById(R.id.feedback_tv);
        assertEquals("去评价", feedback.getText().toString());
        tap(feedback);
        Intent rate = waitStarted(LookFeedbackActivity.class);
        assertEquals("示例市-示例广场-商铺", rate.getStringExtra("projectName"));
        tap(row(second, 1));
        detail = waitStarted(LookDetailActivity.class);
        assertEquals("2", detail.getStringExtra("lookId"));
        assertEquals(0, detail.getIntExtra("houseFlag", -1));
    }

    @Test
    public void viewingRecordsNextPage() {
        login();
        StringBuilder records = new StringBuilder("[");
        // Twenty-one records are served, one more than the first page holds.
        for (int i = 1; i <= 21; i++) records.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"houseName\":\"示例商铺").append(i).append("号\"}");
        server.put("/somhec/oldLook/queryLookList", records.append("]").toString());
        MyLookRecordActivity a = start(MyLookRecordActivity.class);
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView second = lookList(a, "二手");
        // The list's direct parent is the refresh layout that drives its paging.
        RefreshLayout refresh = (RefreshLayout) second.getParent();
        assertTrue(JobSteps.waitFor(() -> second.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None));
        assertTrue(refresh.autoLoadMore());
        assertTrue(JobSteps.waitFor(() -> "2".equals(server.lastRequest("/somhec/oldLook/queryLookList").param("page"))
                && refresh.getState() == RefreshState.None));
        // After page 2 loads, the list holds all 21 served records.
        assertEquals(21, second.getAdapter().getItemCount());
    }

    @Test
    public void viewingDetail() throws Exception {
        login();
        // Location permissions are granted and the GPS provider is enabled so that the "我已看房" path
        // can get a position.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server.put("/somhec/oldLook/queryLookInfo", "{\"id\":\"9\",\"houseName\":\"示例商铺9号\",\"lookTime\":\"2026-11-11\","
                + "\"lookAgentName\":\"经纪人1\",\"mobile\":\"13800000001\",\"lookStatus\":0,\"isEvaluate\":0}");
        // The position comes from this system property. The finally block clears it so later tests
        // do not see it.
        System.setProperty("location.latlng", "29.5,106.5");
        try {
            LookDetailActivity a = start(LookDetailActivity.class, new Intent(app(), LookDetailActivity.class)
                    .putExtra("lookId", "9").putExtra("houseFlag", 0).putExtra("source", "1"));
            Button sure = a.findViewById(R.id.btn1);
            // The button text settling on "我已看房" shows the served record with lookStatus 0 has
            // been bound.
            assertTrue(idleUntil(() -> "我已看房".equals(sure.getText().toString())));
            tap(sure);
            assertTrue(idleUntil(() -> server.lastRequest("/somhec/oldLook/updateLookStatus") != null));
            // The property is written as "29.5,106.5", but checkPosition is sent "106.5,29.5",
            // with the two numbers in reverse order.
            assertEquals("106.5,29.5", server.lastRequest("/somhec/checkPosition").param("mobileLocation"));
            assertEquals("1", server.lastRequest("/somhec/oldLook/updateLookStatus").param("lookStatus"));
            // The success dialog is dismissed so the second button can be tapped.
            waitDialog("确认已经看房").dismiss();
            tap(a.findViewById(R.id.btn2)); // 我未看房
            // Declaring the viewing invalid goes through a confirmation dialog, and then sends
            // lookStatus 2.
            tap(waitDialog("确认本次带看为无效带看？").findViewById(R.id.confirm_btn));
            assertTrue(waitToast("确认无效成功"));
            assertEquals("2", server.lastRequest("/somhec/oldLook/updateLookStatus").param("lookStatus"));
        } finally {
            System.clearProperty("location.latlng");
        }
    }

    @Test
    public void viewingDetailCallWithoutAgentPhone() {
        login();
        // The served record has no "mobile" field, so the agent has no phone number.
        server.put("/somhec/oldLook/queryLookInfo", "{\"id\":\"9\",\"houseName\":\"示例商铺9号\",\"lookTime\":\"2026-11-11\","
                + "\"lookAgentName\":\"经纪人1\",\"lookStatus\":1,\"isEvaluate\":0}");
        LookDetailActivity a = start(LookDetailActivity.class, new Intent(app(), LookDetailActivity.class)
                .putExtra("lookId", "9").putExtra("houseFlag", 0).putExtra("source", "1"));
        TextView agent = a.findViewById(R.id.agent_name_tv);
        // The wait on the agent's name makes sure the detail is bound before call is tapped.
        assertTrue(idleUntil(() -> "经纪人1".equals(agent.getText().toString())));
        tap(a.findViewById(R.id.call_iv));
        assertTrue(waitToast("暂无电话号码"));
    }

    @Test
    public void rateAViewing() {
        login();
        server.put("/somhec/evaluate/getEvaluateParamsLabel", "[{\"id\":\"1\",\"label\":\"专业\"}]");
        LookFeedbackActivity a = start(LookFeedbackActivity.class, new Intent(app(), LookFeedbackActivity.class)
                .putExtra("houseFlag", 0).putExtra("type", 1).putExtra("id", "9")
                .putExtra("projectName", "示例商铺9号").putExtra("source", "1"));
        RecyclerView list = a.findViewById(R.id.recycle_view);
        // Row 0 already shows the agent's name when the activity starts.
        assertTrue(textOf(row(list, 0)).contains("经纪人1"));
        // The label response is swapped before the stars are touched. The "需改进" label can
        // therefore only come from a request made after the rating changed.
        server.put("/somhec/evaluate/getEvaluateParamsLabel", "[{\"id\":\"3\",\"label\":\"需改进\"}]");
        View stars = row(list, 0).findViewById(R.id.ratingBar);
        // A single ACTION_UP at half the bar's width sets the rating. The request that follows
        // must ask for starEvel 3.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.5f, 1, 0));
        assertTrue(idleUntil(() -> textOf(row(list, 0)).contains("需改进")));
        assertEquals("3", server.lastRequest("/somhec/evaluate/getEvaluateParamsLabel").query.get("starEvel"));
        View item = row(list, 0);
        // Tapping the first tag selects "需改进", and the text typed into the row becomes the remark.
        tap(((TagView) item.findViewById(R.id.tag_view)).getChildAt(0));
        ((EditText) item.findViewById(R.id.input)).setText("讲解清楚");
        tap(a.findViewById(R.id.con_btn));
        assertTrue(waitToast("数据提交成功"));
        // The submit body is a JSON array, and its first object carries the rating, the label, the
        // remark and the record id taken from the "id" extra.
        JsonObject sent = JsonParser.parseString(server.lastRequest("/somhec/evaluate/add").body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("3", sent.get("starEvel").getAsString());
        assertEquals("需改进", sent.get("label").getAsString());
        assertEquals("讲解清楚", sent.get("remark").getAsString());
        assertEquals("9", sent.get("dataId").getAsString());
        // A successful submit finishes the activity.
        assertTrue(a.isFinishing());
    }

    /**
     * Parses the last request's body as a JSON object and returns one field of its "parameter"
     * object as a string. It throws if there is no recorded request for the path or the field is
     * absent.
     */
    private String param(String path, String name) {
        JsonObject parameter = JsonParser.parseString(server.lastRequest(path).body).getAsJsonObject().getAsJsonObject("parameter");
        return parameter.get(name).getAsString();
    }

    /**
     * Returns the record list of the first fragment whose "title" argument equals title, or null
     * when none matches. Fragments without arguments are skipped.
     */
    private static RecyclerView lookList(FragmentActivity a, String title) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && title.equals(f.getArguments().getString("title"))) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        return null;
    }
}
