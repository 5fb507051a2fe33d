/*
 * Tests the live list, reserving a show, watching a live show with IM chat, the video grid and
 * player, and the hot tab of the main screen. Most tests open one screen, wait for its requests to
 * the test server, and then check the request body's "parameter" object, the extras of the screen
 * opened next, or a toast. Reserving and chatting need JobSteps.login first, and chatting also
 * JobSteps.imLogin. Rows are found by their text through JobSteps.rowWith, which scrolls the list,
 * so the order of rows doesn't matter.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.JobSteps.dialog;
import static com.ralrolix.zhaopu.JobSteps.rowWith;
import static com.ralrolix.zhaopu.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrolix.zhaopu.activity.LiveMainActivity;
import com.ralrolix.zhaopu.activity.OrderLiveActivity;
import com.ralrolix.zhaopu.activity.VideoLiveActivity;
import com.ralrolix.zhaopu.activity.VideoPlayActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.activity.guide.VideoFindShopActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.fragment.HotFragment;
import com.ralrolix.zhaopu.server.StubServer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.rtmp.TXLivePlayer;

import org.junit.Test;

import java.util.List;

/** Live list, reserving, watching with chat, videos and the hot tab. */
public class LiveTest extends AppTest {
    /**
     * Path of the live list requests, filtered by status per tab.
     */
    private static final String LIVE_LIST = "/somhec/liveBroadcast/list";
    /**
     * Path shared by the video grid and the hot tab; they differ in adPosType, 46 and 32.
     */
    private static final String HOT = "/somhec/content/industryFocusList";

    /**
     * Unlike the form field read in the home tests, these requests carry a JSON body whose
     * "parameter" member is an object.
     */
    private JsonObject parameter(String path) {
        return JsonParser.parseString(server.lastRequest(path).body).getAsJsonObject().getAsJsonObject("parameter");
    }

    /** The tabs filter the request; a reserved show opens OrderLive, a live one VideoLive. */
    @Test
    public void liveListFiltersByTabAndOpensShows() {
        LiveMainActivity a = start(LiveMainActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_view);
        JobSteps.pass(400); // the screen's own delayed first-tab select
        // At least four shows, one per status used below.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 4));
        // Dropping the first load's requests makes the next lastRequest the tab's own.
        server.clearRequests();
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).select(); // 预约中
        assertTrue(waitFor(() -> server.lastRequest(LIVE_LIST) != null));
        // Tab 2 asks for status 0, and every request also sends terminal 2.
        assertEquals(0, parameter(LIVE_LIST).get("status").getAsInt());
        assertEquals(2, parameter(LIVE_LIST).get("terminal").getAsInt());

        JobSteps.tap(rowWith(list, "示例直播3")); // status 0
        // A reserved show opens OrderLive with the show's id, 3.
        assertEquals(3, waitStarted(OrderLiveActivity.class).getIntExtra("id", 0));
        JobSteps.tap(rowWith(list, "示例直播1")); // status 1
        // A live show opens VideoLive, passing the status and the show's name as groupName.
        Intent live = waitStarted(VideoLiveActivity.class);
        assertEquals(1, live.getIntExtra("status", -1));
        assertEquals("示例直播1", live.getStringExtra("groupName"));
    }

    /** Live and replay rows show when the show started. */
    @Test
    public void liveAndReplayRowsShowTheirStartTime() {
        RecyclerView list = start(LiveMainActivity.class).findViewById(R.id.recycle_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 4));
        for (String show : new String[]{"示例直播1", "示例直播2"}) { // status 1, status 2
            TextView time = rowWith(list, show).findViewById(R.id.live_time_tv);
            // Both rows show the start time in the form "yyyy-MM-dd HH:mm:ss" and keep it visible.
            assertEquals("2026-12-20 10:00:00", time.getText().toString());
            assertEquals(View.VISIBLE, time.getVisibility());
        }
    }

    /** A failed load shows the error layout; retry loads the list again. */
    @Test
    public void liveListErrorOffersRetry() throws Exception {
        // An error code of 500 on the list path makes the first load fail with the server's
        // message.
        server.putError(LIVE_LIST, 500, "服务器开小差了");
        LiveMainActivity a = start(LiveMainActivity.class);
        assertTrue(waitToast("服务器开小差了"));
        assertTrue(waitFor(() -> a.findViewById(R.id.action_retry) != null));
        // After the reset the list path no longer answers with the error, so the retry can
        // succeed.
        server.reset();
        JobSteps.tap(a.findViewById(R.id.action_retry));
        RecyclerView list = a.findViewById(R.id.recycle_view);
        // The list must be back in the window and filled, not only filled while hidden behind the
        // error layout.
        assertTrue(waitFor(() -> list.isAttachedToWindow() && list.getAdapter().getItemCount() >= 4));
    }

    private static OrderLiveActivity startOrderLive() {
        // Show id 1, the id the reservation request must carry.
        return start(OrderLiveActivity.class, new Intent(app(), OrderLiveActivity.class)
                .putExtra("id", 1).putExtra("liveHouse", "示例广场"));
    }

    /** The show's title and start time; reserve after confirming; a second reserve is refused. */
    @Test
    public void reserveLiveShow() {
        JobSteps.login();
        // The answer is a JSON string; with "未预约" the button offers "在线预约".
        server.put("/somhec/liveBroadcast/liveAppointDetail", "\"未预约\"");
        OrderLiveActivity a = startOrderLive();
        TextView button = a.findViewById(R.id.left_btn);
        assertTrue(waitFor(() -> "在线预约".contentEquals(button.getText())));
        assertTrue(waitFor(() -> textOf(a.getWindow().getDecorView()).contains("示例直播1")));
        // The start time is shown in the long form ending in "准时开播".
        assertTrue(textOf(a.getWindow().getDecorView()).contains("2026年12月20日 10:00准时开播"));

        JobSteps.tap(button);
        // The tap asks for confirmation in a dialog before anything is sent.
        Dialog confirm = dialog();
        assertEquals("是否预约此次直播?", ((TextView) confirm.findViewById(R.id.message_tv)).getText().toString());
        server.put("/somhec/liveBroadcast/liveAppointDetail", "\"已预约\""); // what the backend now answers
        // Confirming records the reservation; the screen then asks again and shows "已预约".
        confirm.findViewById(R.id.confirm_btn).performClick();
        assertTrue(waitFor(() -> "已预约".contentEquals(button.getText())));
        StubServer.Recorded reserve = server.lastRequest("/somhec/liveBroadcast/statistics");
        // Type "0" marks a reservation; appUserId "1" comes from the saved login and
        // liveBroadcastId "1" from the intent.
        assertEquals("0", reserve.param("type"));
        assertEquals("1", reserve.param("appUserId"));
        assertEquals("1", reserve.param("liveBroadcastId"));

        JobSteps.tap(button);
        // A second tap is refused at once with a toast; no wait is needed.
        assertEquals("已预约，请勿重复预约！", toast());
    }

    /** Logged out, 在线预约 opens the login screen. */
    @Test
    public void reserveLoggedOutOpensLogin() {
        // With no login saved, the button opens the login screen instead of the dialog.
        JobSteps.tap(startOrderLive().findViewById(R.id.left_btn));
        assertNotNull(waitStarted(NewLoginActivity.class));
    }

    private static VideoLiveActivity startLive(String url) {
        // The id 1 is also the IM group the chat goes to, and status 1 marks a live show.
        return start(VideoLiveActivity.class, new Intent(app(), VideoLiveActivity.class)
                .putExtra("intent_url", url).putExtra("id", 1).putExtra("status", 1).putExtra("groupName", "示例直播1"));
    }

    /**
     * Opens the chat input dialog, types the text and taps confirm; the dialog is returned so
     * callers can inspect it.
     */
    private static Dialog sendChat(Activity a, String text) {
        JobSteps.tap(a.findViewById(R.id.live_chat_lin));
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.input_message)).setText(text);
        JobSteps.tap(input.findViewById(R.id.confirm));
        return input;
    }

    /** The player gets the stream; a chat message goes to the IM group, the server and the list. */
    @Test
    public void watchLiveAndChat() throws Exception {
        JobSteps.login();
        JobSteps.imLogin();
        VideoLiveActivity a = startLive("rtmp://127.0.0.1/live/1");
        // The player is a private field, read by reflection to check the address it was given.
        TXLivePlayer player = (TXLivePlayer) JobSteps.field(a, VideoLiveActivity.class, "mLivePlayer");
        assertEquals("rtmp://127.0.0.1/live/1", player.getPlayUrl());
        assertTrue(waitFor(() -> "示例直播1".contentEquals(((TextView) a.findViewById(R.id.title_tv)).getText())));
        // Opening the screen joins IM group "1", the show id, as user1, the IM account from the
        // saved login.
        assertTrue(V2TIMManager.getInstance().members("1").contains("user1"));

        sendChat(a, "这个铺子还在吗");
        assertTrue(waitFor(() -> server.lastRequest("/somhec/liveBroadcast/addBulletChat") != null));
        // The chat text goes to the server's bullet-chat path.
        assertTrue(server.lastRequest("/somhec/liveBroadcast/addBulletChat").param("bulletChatContent").contains("这个铺子还在吗"));
        List<V2TIMMessage> sent = V2TIMManager.getInstance().getGroupMessages("1");
        // The newest message in group "1" was sent as user1.
        assertEquals("user1", sent.get(sent.size() - 1).getSender());
        RecyclerView chat = a.findViewById(R.id.recyclerView);
        // The sent text also appears in the screen's chat list.
        assertTrue(waitFor(() -> textOf(chat).contains("这个铺子还在吗")));
    }

    /** An empty address and an empty chat text are refused. */
    @Test
    public void liveRefusesEmptyAddressAndText() {
        JobSteps.login();
        JobSteps.imLogin();
        VideoLiveActivity a = startLive("");
        // An empty address is refused with a toast as the screen opens.
        assertEquals("播放地址不能为空", toast());
        // Text of only spaces counts as empty and is refused.
        sendChat(a, "  ");
        assertEquals("文字不能为空", toast());
    }

    /** The video grid loads page 1 and more; an item opens the player. */
    @Test
    public void videoListLoadsMoreAndOpensPlayer() {
        VideoFindShopActivity a = start(VideoFindShopActivity.class);
        RecyclerView grid = a.findViewById(R.id.recycle_view);
        // More than five items from page 1.
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() > 5));
        // Scrolling to the last item triggers loading page 2.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> server.requests(HOT).size() >= 2)); // page 1, then load more
        assertEquals(46, parameter(HOT).get("adPosType").getAsInt());
        assertEquals("2", server.lastRequest(HOT).param("page"));
        // The tapped video passes its title and contentId on to the player.
        JobSteps.tap(rowWith(grid, "示例资讯2"));
        Intent play = waitStarted(VideoPlayActivity.class);
        assertEquals("示例资讯2", play.getStringExtra("title"));
        assertEquals("2", play.getStringExtra("contentId"));
    }

    /** The player gets the video's address and title; the view is counted. */
    @Test
    public void videoPlaysAndIsCounted() throws Exception {
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent(app(), VideoPlayActivity.class)
                .putExtra("holderImageUrl", "/img/hot1.png").putExtra("title", "示例视频")
                .putExtra("digest", "一段示例摘要").putExtra("videoSource", "http://127.0.0.1/v/1.mp4")
                .putExtra("orientation", 1).putExtra("contentId", "9").putExtra("posId", "46").putExtra("cityId", "1"));
        GSYBaseVideoPlayer player = a.findViewById(R.id.custom_video_y);
        // The video address sits in a private field, read by reflection.
        assertEquals("http://127.0.0.1/v/1.mp4", JobSteps.field(player, GSYBaseVideoPlayer.class, "mUrl"));
        assertEquals("示例视频", player.getTitleTextView().getText().toString());
        // Opening the player counts the view.
        assertTrue(waitFor(() -> server.lastRequest("/somhec/app/statistical/content") != null));
        StubServer.Recorded count = server.lastRequest("/somhec/app/statistical/content");
        assertEquals("9", count.param("id"));
        assertEquals("46", count.param("posId"));
        // Type "2" marks this view; id and posId come from the contentId and posId extras.
        assertEquals("2", count.param("type"));
    }

    /** The hot tab's feed; a video opens the player, an article the web page. */
    @Test
    public void hotTabOpensVideosAndArticles() {
        // Single-quoted JSON; contentType "3" marks a video with its address in content, "1" an
        // article with adContentUrl.
        server.put(HOT, "[{title:'示例视频',contentType:'3',content:'http://127.0.0.1/v/2.mp4',contentId:'5',cityId:'1'},"
                + "{title:'示例文章',contentType:'1',adContentUrl:'http://127.0.0.1/a/1.html',cityId:'1'}]");
        MainActivity main = startMain();
        // ll_2 switches the main screen to the hot tab, which then loads the feed.
        main.findViewById(R.id.ll_2).performClick();
        assertTrue(waitFor(() -> server.lastRequest(HOT) != null));
        // The hot tab asks with adPosType 32.
        assertEquals(32, parameter(HOT).get("adPosType").getAsInt());
        RecyclerView feed = hotList(main);
        JobSteps.tap(rowWith(feed, "示例视频"));
        // The video row opens the player with its content as videoSource.
        assertEquals("http://127.0.0.1/v/2.mp4", waitStarted(VideoPlayActivity.class).getStringExtra("videoSource"));
        JobSteps.tap(rowWith(feed, "示例文章"));
        // The article row opens the web page with its adContentUrl.
        assertEquals("http://127.0.0.1/a/1.html", waitStarted(WebBrowseActivity.class).getStringExtra("url"));
    }

    /**
     * Waits until a HotFragment has a view, then returns its list; if none appears, get() throws.
     */
    private static RecyclerView hotList(FragmentActivity main) {
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HotFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotFragment).findFirst().get()
                .getView().findViewById(R.id.recycle_view);
    }
}
