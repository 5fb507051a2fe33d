/*
 * Exercises the store and agent screens, the Home calculator and member-poster menu entries, and
 * the in-app web page. Each test runs logged in with saved city 1 and registers JSON answers per
 * endpoint with server.put before the screen starts. It then reads rows through EntrustTest's row
 * and fragment helpers, taps through JobSteps, and checks the Intent, toast or dialog the app
 * produced. The home helper starts MainActivity with a given vice menu and waits for the Home tab
 * to fill. drag imitates a slow pull up a list, which asks it to load more.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.EntrustTest.fragment;
import static com.ralrolix.zhaopu.EntrustTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.ralrolix.zhaopu.activity.ConversationActivity;
import com.ralrolix.zhaopu.activity.MapPeripheryActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.StoreAgentActivity;
import com.ralrolix.zhaopu.activity.StoreDetailsActivity;
import com.ralrolix.zhaopu.activity.StoreMainActivity;
import com.ralrolix.zhaopu.activity.StoreSearchActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.activity.guide.LongImageActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.dialog.share.ShareDialog;
import com.ralrolix.zhaopu.fragment.HomeFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shizhefei.view.largeimage.LargeImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/** Stores and agents, the Home calculators and poster, the in-app web page. */
public class StoreTest extends AppTest {

    @Before
    public void loggedIn() {
        // Runs before each test. The store list request takes its cityId from this saved city, as
        // stores() checks with cityId 1.
        JobSteps.login();
        UserModel.setSavedCityId(1, "示例市");
    }

    @Test
    public void stores() {
        // One store with one agent whose imAccount is empty, so tapping that agent's message icon
        // must give a toast instead of a chat.
        server.put("/somhec/store/getList", "[{\"id\":7,\"storeName\":\"示例门店7\",\"address\":\"示例路7号\","
                + "\"agentCount\":1,\"cmsStoreImages\":[],\"cmsFreeServices\":[],"
                + "\"agentUsers\":[{\"userId\":301,\"userName\":\"赵六\",\"imAccount\":\"\",\"agentTitle\":\"店长\"}]}]");
        StoreMainActivity a = start(StoreMainActivity.class);
        View card = row(a.findViewById(R.id.recycler_store_page_list), 0);
        assertTrue(textOf(card), textOf(card).contains("示例门店7"));
        // The list request carries its filters as JSON in the body under "parameter", not as query
        // parameters.
        assertEquals(1, JsonParser.parseString(server.lastRequest("/somhec/store/getList").body).getAsJsonObject()
                .getAsJsonObject("parameter").get("cityId").getAsInt());
        // The card title opens the store's details with storeId 7, while the agent row opens
        // StoreAgentActivity with the agent's userId as a long.
        JobSteps.tap(card.findViewById(R.id.store_page_agent_title));
        assertEquals(7, waitStarted(StoreDetailsActivity.class).getIntExtra("storeId", 0));
        View agent = row(a.findViewById(R.id.recycler_agent_list), 0);
        assertTrue(textOf(agent).contains("赵六"));
        JobSteps.tap(agent);
        assertEquals(301L, waitStarted(StoreAgentActivity.class).getLongExtra("agentId", 0));
        JobSteps.tap(agent.findViewById(R.id.img_message_contact));
        assertTrue(waitToast("经纪人IM id 为空"));
        JobSteps.tap(a.findViewById(R.id.search_lin));
        waitStarted(StoreSearchActivity.class);
    }

    @Test
    public void storeListScrolledToItsLastStore() {
        // Builds eight stores, each with one type-0 image and no agents, so that reaching the
        // eighth row needs scrolling.
        StringBuilder stores = new StringBuilder("[");
        for (int i = 1; i <= 8; i++) {
            stores.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"storeName\":\"示例门店").append(i)
                    .append("\",\"agentUsers\":[],\"cmsStoreImages\":[{\"type\":0,\"imageUrl\":\"/img/a.png\"}],\"cmsFreeServices\":[]}");
        }
        server.put("/somhec/store/getList", stores.append("]").toString());
        StoreMainActivity a = start(StoreMainActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_store_page_list);
        assertTrue(textOf(row(list, 0)).contains("示例门店1"));
        for (int i = 0; i < 8; i++) {
            // Eight scrolls of half the list's height each; afterwards row 7, the eighth store,
            // must be bound with its own name.
            list.scrollBy(0, list.getHeight() / 2);
        }
        assertTrue(textOf(row(list, 7)).contains("示例门店8"));
    }

    @Test
    public void galleryImageWithoutAddressShowsTheEmptyImage() {
        StringBuilder images = new StringBuilder();
        // Six type-1 images with addresses, then a seventh with an empty imageUrl; that seventh
        // one, at adapter position 6, must show the empty-gallery image.
        for (int i = 1; i <= 6; i++) {
            images.append("{\"type\":1,\"imageUrl\":\"/img/a").append(i).append(".png\"},");
        }
        server.put("/somhec/store/getList", "[{\"id\":1,\"storeName\":\"示例门店1\",\"agentUsers\":[],\"cmsFreeServices\":[],"
                + "\"cmsStoreImages\":[" + images + "{\"type\":1,\"imageUrl\":\"\"}]}]");
        StoreMainActivity a = start(StoreMainActivity.class);
        RecyclerView gallery = row(a.findViewById(R.id.recycler_store_page_list), 0).findViewById(R.id.recycler_store_image_group);
        // Scrolls the horizontal gallery a third of its width at a time, at most 12 times, until
        // position 6 has a view holder. If it never gets one, the next line throws
        // NullPointerException.
        for (int i = 0; i < 12 && gallery.findViewHolderForAdapterPosition(6) == null; i++) {
            gallery.scrollBy(gallery.getWidth() / 3, 0);
            idle();
        }
        ImageView last = gallery.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.house_iv);
        // Drawables are compared by constant state, because two loads of the same resource are
        // different objects sharing one state.
        assertEquals(a.getDrawable(R.mipmap.ic_empty_store_page_in_gallery).getConstantState(), last.getDrawable().getConstantState());
    }

    @Test
    public void storeDetail() {
        // CALL_PHONE is granted so that confirming the phone dialog can start the dial Intent
        // checked at the end.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Two images give the counter "1 / 2". Here storeId travels as a query parameter, unlike
        // the list's JSON body.
        server.put("/somhec/store/getOneStore", "{\"id\":1,\"storeName\":\"示例门店1\",\"address\":\"示例区示例路1号\","
                + "\"telPhone\":\"021-00000001\",\"cmsFreeServices\":[],"
                + "\"cmsStoreImages\":[{\"type\":1,\"imageUrl\":\"/img/a.png\"},{\"type\":0,\"imageUrl\":\"/img/b.png\"}]}");
        StoreDetailsActivity a = start(StoreDetailsActivity.class,
                new Intent(app(), StoreDetailsActivity.class).putExtra("storeId", 1));
        TextView name = a.findViewById(R.id.tv_store_detail_title_name);
        assertTrue(idleUntil(() -> "示例门店1".equals(name.getText().toString())));
        assertEquals("示例区示例路1号", ((TextView) a.findViewById(R.id.tv_store_detail_address)).getText().toString());
        assertEquals("1", server.lastRequest("/somhec/store/getOneStore").query.get("storeId"));
        assertEquals("1 / 2", ((TextView) a.findViewById(R.id.tv_image_counts)).getText().toString());
        // The second agent row (index 1) has an IM id. Its message icon opens ConversationActivity
        // with imId "agent2" and reports the contact through add-im with businessChannel "16".
        View agent = row(a.findViewById(R.id.recycler_agent_list), 1);
        assertTrue(textOf(agent).contains("经纪人2"));
        JobSteps.tap(agent.findViewById(R.id.img_message_contact));
        assertEquals("agent2", waitStarted(ConversationActivity.class).getStringExtra("imId"));
        // The add-im report is not sent at once, so the test waits for the request before reading
        // its channel.
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/appPhoneBusiness/add-im") != null));
        assertEquals("16", server.lastRequest("/somhec/appPhoneBusiness/add-im").param("businessChannel"));
        JobSteps.tap(a.findViewById(R.id.address_ctl));
        assertEquals("示例门店1", waitStarted(MapPeripheryActivity.class).getStringExtra("name"));
        // The phone row opens a MessageDialog showing the number; its confirm button must start an
        // Intent whose data is the tel: URI.
        JobSteps.tap(a.findViewById(R.id.rl_connect_tel));
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("021-00000001"));
        dialog.findViewById(R.id.confirm_btn).performClick();
        Intent call = nextStarted();
        assertEquals("tel:021-00000001", call.getData().toString());
    }

    @Test
    public void agentSearch() {
        server.put("/somhec/store/searchAgentList", "[{\"userId\":305,\"userName\":\"张三\",\"imAccount\":\"a305\"}]");
        StoreSearchActivity a = start(StoreSearchActivity.class);
        EditText query = a.findViewById(R.id.search_et);
        RecyclerView list = a.findViewById(R.id.recycler_store_search);
        query.setText("张");
        // IME_NULL triggers the same handler as the keyboard's action key. The typed text is sent
        // as "username" in the request body.
        query.onEditorAction(EditorInfo.IME_NULL);
        assertTrue(textOf(row(list, 0)).contains("张三"));
        assertEquals("张", JsonParser.parseString(server.lastRequest("/somhec/store/searchAgentList").body).getAsJsonObject()
                .getAsJsonObject("parameter").get("username").getAsString());
        // An empty query must leave the adapter with no data.
        query.setText("");
        query.onEditorAction(EditorInfo.IME_NULL);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void agentProfile() {
        // Two type-1 listings for the second-hand list, none for the new list, and two
        // property-type tags. The first second-hand request uses the first tag's code "1".
        server.put("/somhec/store/getAgentSecondHouseList", "[{\"id\":\"1001\",\"title\":\"示例商铺1号\",\"type\":1},"
                + "{\"id\":\"1002\",\"title\":\"示例商铺2号\",\"type\":1}]");
        server.put("/somhec/store/getAgentNewHouseList", "[]");
        server.put("/somhec/store/getProperTypeList", "[{\"code\":\"1\",\"name\":\"商铺\"},{\"code\":\"3\",\"name\":\"写字楼\"}]");
        StoreAgentActivity a = start(StoreAgentActivity.class,
                new Intent(app(), StoreAgentActivity.class).putExtra("agentId", 201L));
        RecyclerView list = a.findViewById(R.id.recycler_content);
        // The screen is ready only when the list has both rows and the new-house request has also
        // gone out, because the two lists load separately.
        assertTrue(JobSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && server.lastRequest("/somhec/store/getAgentNewHouseList") != null));
        assertEquals("经纪人1", ((TextView) a.findViewById(R.id.tv_agent_name)).getText().toString());
        assertEquals("1", server.lastRequest("/somhec/store/getAgentSecondHouseList").param("code"));
        JobSteps.tap(row(a.findViewById(R.id.recycler_tags_in_store_agents), 1)); // 写字楼
        // Tapping the second tag must reload the second-hand list with its code "3" before the
        // first row is tapped.
        assertTrue(JobSteps.waitFor(() -> "3".equals(server.lastRequest("/somhec/store/getAgentSecondHouseList").param("code"))));
        JobSteps.pass(500); // the 写字楼 list replaces the rows
        JobSteps.tap(row(list, 0));
        assertEquals("1001", ((ShoppingInfo) waitStarted(ShopDetailActivity.class)
                .getSerializableExtra("itemData")).getId());
        // A drag up past the last row asks for more; the toast 已加载全部房源 shows the list reports
        // itself complete.
        drag(list);
        assertTrue(waitToast("已加载全部房源"));
    }

    @Test
    public void agentWithoutTags() {
        // With no property types returned, the profile must still finish refreshing (state None)
        // and show the agent's name.
        server.put("/somhec/store/getProperTypeList", "[]");
        StoreAgentActivity a = start(StoreAgentActivity.class,
                new Intent(app(), StoreAgentActivity.class).putExtra("agentId", 201L));
        RefreshLayout refresh = a.findViewById(R.id.smart_refresh_layout);
        assertTrue(JobSteps.waitFor(() -> server.lastRequest("/somhec/store/getProperTypeList") != null
                && refresh.getState() == RefreshState.None));
        assertTrue(JobSteps.waitFor(() -> "经纪人1".equals(((TextView) a.findViewById(R.id.tv_agent_name)).getText().toString())));
    }

    @Test
    public void calculators() throws Exception {
        // The link codes m,4 and m,6 pick the loan and tax calculators. The tax url carries the
        // saved city's name URL-encoded as UTF-8, while the loan page loads HOUSE_CALCULATE with
        // no query.
        HomeFragment home = home("[{\"id\":15,\"name\":\"房贷计算\",\"link\":\"m,4\",\"orderNum\":1},"
                + "{\"id\":16,\"name\":\"税费计算\",\"link\":\"m,6\",\"orderNum\":2}]");
        RecyclerView menu = home.getHeader().customShop.hRecyclerView;
        JobSteps.tap(row(menu, 1));
        Intent tax = waitStarted(WebBrowseActivity.class);
        assertEquals("税费计算", tax.getStringExtra("title"));
        assertEquals(Api.HOUSE_TAX + "?name=" + URLEncoder.encode("示例市", "UTF-8"), tax.getStringExtra("url"));
        JobSteps.tap(row(menu, 0));
        Intent loan = waitStarted(WebBrowseActivity.class);
        // Starts the loan Intent by hand so its title and the WebView's loaded url can be checked.
        WebBrowseActivity page = start(WebBrowseActivity.class, loan);
        assertTrue(textOf(page.getWindow().getDecorView()).contains("房贷计算"));
        assertEquals(Api.HOUSE_CALCULATE, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void memberPoster() {
        // Link m,7 opens LongImageActivity with the poster's fixed CDN address as "url".
        HomeFragment home = home("[{\"id\":17,\"name\":\"会员服务\",\"link\":\"m,7\",\"orderNum\":1}]");
        JobSteps.tap(row(home.getHeader().customShop.hRecyclerView, 0));
        Intent poster = waitStarted(LongImageActivity.class);
        assertEquals("会员服务", poster.getStringExtra("title"));
        assertEquals("https://cdn.example/member_service.png", poster.getStringExtra("url"));
        // The image is fetched from the stand-in, not from the address the code names.
        LongImageActivity a = start(LongImageActivity.class, poster.putExtra("url", server.url() + "/member_service.png"));
        assertTrue(textOf(a.getWindow().getDecorView()).contains("会员服务"));
        // LargeImageView holds an ImageView as its first child. The wait ends only once that view
        // has a drawable, that is, once the image has been fetched and shown.
        ImageView image = (ImageView) ((LargeImageView) a.findViewById(R.id.imageView)).getChildAt(0);
        assertTrue(idleUntil(() -> image.getDrawable() != null));
    }

    @Test
    public void inAppWebPage() {
        String url = server.url() + "/page.html";
        // A plain Robolectric Activity is the host, so the Intent built by startTo can be captured
        // with nextStarted and started by hand.
        Activity host = Robolectric.setupActivity(Activity.class);
        WebBrowseActivity.startTo(host, "用户服务协议", url);
        WebBrowseActivity page = start(WebBrowseActivity.class, nextStarted());
        assertTrue(textOf(page.getWindow().getDecorView()).contains("用户服务协议"));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The plain start leaves the title bar's right view with no click listener.
        // startWithShare, with an id and image url, makes that view open a ShareDialog.
        assertFalse(page.getRightView().hasOnClickListeners());
        WebBrowseActivity.startWithShare(host, "示例活动", url, "1", server.url() + "/a.png");
        WebBrowseActivity shared = start(WebBrowseActivity.class, nextStarted());
        shared.getRightView().performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /** Starts the app's main screen with the given Home vice menu and returns its Home tab. */
    private HomeFragment home(String viceMenu) {
        // The Home page data is a list of modules; only a VICE_MENU module is given, with the menu
        // entries as its data.
        server.put("/somhec/getconf/getHomePageData", "[{\"modelCode\":\"VICE_MENU\",\"data\":" + viceMenu + "}]");
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        // Returns only once the Home tab's sub adapter has data, so callers can tap menu rows
        // straight away.
        assertTrue(idleUntil(() -> home.getSubAdapter().getData().size() > 0));
        return home;
    }

    /** A slow finger drag up the list, ending at rest (no fling). */
    static void drag(RecyclerView list) {
        // Idling first lets pending layout finish before the touch, and idling at the end lets the
        // list settle and load.
        idle();
        long t = SystemClock.uptimeMillis();
        // Finger down at y 600, moved to y 300 after 500 ms, then held still until 2000 ms before
        // lifting. The 300-pixel drag up ends at rest, so the list gets no fling velocity.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 300, 0));
        idle();
    }
}
