/*
 * Drives the home feed, demand editor, search, channel list, map and best-shop screens under
 * Robolectric. Each test first sets the answers the test server gives per path with server.put,
 * then checks the requests the screens send and the screens they open. The helpers work together:
 * row scrolls a list until a position's view is on screen, keyboardKey fires a field's keyboard
 * action, sees waits for a toast, and parameter parses the latest request's "parameter" JSON. The
 * city method saves city id 1 before every test, so list requests carry cityId 1. Every wait goes
 * through JobSteps.waitFor, which moves the main looper clock 50 ms per round for at most 400
 * rounds.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrolix.zhaopu.activity.BestShoppingActivity;
import com.ralrolix.zhaopu.activity.MapHouseListActivity;
import com.ralrolix.zhaopu.activity.MapShopActivity;
import com.ralrolix.zhaopu.activity.SearchActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.ShoppingListActivity;
import com.ralrolix.zhaopu.activity.guide.EditSuggestActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.fragment.HomeFragment;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home feed, edit demand, search, channel list, map find-shop, best-shop list. */
public class HomeTest extends AppTest {
    /**
     * One listing with id "1001" and estateId "501"; tests build many distinct listings by
     * replacing "1001", and the detail and estate assertions compare against these two values.
     */
    static final String SHOP = "{\"id\":\"1001\",\"title\":\"测试商铺\",\"type\":1,\"sellFlag\":1,\"propertyTypeId\":1,"
            + "\"propertyType\":\"商铺\",\"estateId\":\"501\",\"cityId\":1,\"area\":\"50\",\"sellTotalPrice\":\"120\"}";
    /**
     * Two house types. TYPES holds a single "]", so a replace of "]" appends extra entries at the
     * end; the search test adds three this way to get five types.
     */
    static final String TYPES = "[{\"id\":1,\"name\":\"买商铺\",\"link\":\"s,1,1\",\"orderNum\":1},"
            + "{\"id\":5,\"name\":\"租商铺\",\"link\":\"s,2,1\",\"orderNum\":2}]";

    /**
     * Runs before each test, so every screen starts with city id 1 saved; the home feed test
     * checks that this id reaches its request.
     */
    @Before
    public void city() {
        UserModel.setSavedCityId(1, "示例市");
    }

    /** The row at the adapter position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // The adapter must hold more than position items first, or there is no holder to find for
        // that position.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Scrolled again while waiting: a page-1 answer that arrives meanwhile scrolls the list back to the top.
        // A row already on screen is left where it is: the staggered grid moves a row it is scrolled to again.
        waitFor(() -> {
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
            // A holder alone is not enough: isShown also needs the view and all its ancestors
            // visible, so a recycled or hidden row keeps the loop scrolling.
            if (shown != null && shown.itemView.isShown()) return true;
            list.scrollToPosition(position);
            return false;
        });
        // If the wait gave up, this holder is null and the call throws, ending the test there.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The soft keyboard's action key on the field: the Enter key where its editor info asks for no action, else the action. */
    static void keyboardKey(EditText field) {
        // The field takes focus first, so the input connection below belongs to the focused field,
        // as with a real keyboard.
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the field's own imeOptions, which decide the
        // branch below.
        InputConnection keyboard = field.onCreateInputConnection(info);
        // With the no-enter flag clear, the action bits are sent, e.g. imeOptions
        // IME_ACTION_SEARCH (3) masked by IME_MASK_ACTION gives performEditorAction(3).
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
            keyboard.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        } else {
            // A down event followed by an up event makes one full Enter press; listeners that act
            // on only one of the two still see it.
            keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        JobSteps.pass(0); // the app handles the key before the next one
    }

    /** Waits, with the clock running, for a toast with this text. */
    static boolean sees(String text) {
        // Gives up after 400 rounds of 50 ms looper time, about 20 s of app time, and then returns
        // false.
        return waitFor(() -> text.equals(toast()));
    }

    /** The "parameter" object of the latest JSON request to the path. */
    JsonObject parameter(String path) {
        // The form field "parameter" holds a JSON string; if no request reached the path,
        // lastRequest gives null and this throws.
        return JsonParser.parseString(server.lastRequest(path).param("parameter")).getAsJsonObject();
    }

    /**
     * Returns the first HomeFragment the activity holds, or null; callers use the result at once,
     * so a missing fragment ends the test with a NullPointerException.
     */
    static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }

    static String itemId(Intent detail) {
        // The "itemData" extra must be a ShoppingInfo; tests compare the id with the ones built
        // from SHOP.
        return ((ShoppingInfo) detail.getSerializableExtra("itemData")).getId();
    }

    @Test
    public void homeFeedPagesRefreshesAndOpensListing() {
        // The feed's answer is the single SHOP listing.
        server.put("/search/userDemandHouseList", "[" + SHOP + "]");
        HomeFragment home = home(start(MainActivity.class));
        // One listing plus five menu entries; the menu comes from answers this test leaves at
        // their defaults.
        assertTrue(waitFor(() -> home.getHomeAdapter().getData().size() == 1 && home.getMainMenuAdapter().getData().size() == 5));
        // The very first feed request asks for page 1.
        assertEquals("1", server.requests("/search/userDemandHouseList").get(0).param("page"));
        assertTrue(waitFor(() -> textOf(home.getHeader().girdRcv).contains("写字楼")));
        // Scrolling down the feed makes it ask for the next page, which the following wait sees as
        // page "2".
        home.getMBinding().recyclerView.scrollToPosition(2);
        assertTrue(waitFor(() -> "2".equals(server.lastRequest("/search/userDemandHouseList").param("page"))));
        // A pull-to-refresh starts paging over, so the latest request goes back to page 1.
        home.getMBinding().refreshLayout.autoRefresh();
        assertTrue(waitFor(() -> "1".equals(server.lastRequest("/search/userDemandHouseList").param("page"))));
        // The cityId saved by the before-test method reaches the feed request.
        assertEquals(1, parameter("/search/userDemandHouseList").get("cityId").getAsInt());
        // Adapter position 1 is tapped; the detail it opens must carry the SHOP id.
        JobSteps.tap(row(home.getMBinding().recyclerView, 1));
        assertEquals("1001", itemId(waitStarted(ShopDetailActivity.class)));
    }

    @Test
    public void menuItemWithEmptyLink() {
        // The only menu entry has an empty link, so tapping it must give the toast "跳转链接为空"
        // instead of opening a screen.
        server.put("/somhec/getconf/getHomePageData",
                "[{\"modelCode\":\"MAIN_MENU\",\"data\":[{\"id\":9,\"name\":\"空链接\",\"link\":\"\",\"orderNum\":1}]}]");
        HomeFragment home = home(start(MainActivity.class));
        JobSteps.tap(row(home.getHeader().girdRcv, 0));
        assertTrue(sees("跳转链接为空"));
    }

    @Test
    public void editedDemandIsSavedAndHomeReloads() {
        // Two modules, both with bizType "0", for the demand editor.
        server.put("/somhec/getconf/homePageModule", "[{\"id\":21,\"name\":\"买商铺\",\"bizType\":\"0\",\"orderNum\":1},"
                + "{\"id\":22,\"name\":\"租商铺\",\"bizType\":\"0\",\"orderNum\":2}]");
        HomeFragment home = home(start(MainActivity.class));
        // The feed is loaded first, so the request count taken after the editor opens covers only
        // requests made later.
        waitFor(() -> home.getHomeAdapter().getData().size() > 0);
        home.getHeader().recommend.editRec.performClick();
        // Robolectric only records a launched activity; start builds it from the intent that
        // waitStarted returns.
        EditSuggestActivity edit = start(EditSuggestActivity.class, waitStarted(EditSuggestActivity.class));
        // The editor shows four groups once all its answers have arrived.
        assertTrue(waitFor(() -> edit.getMAdapter().getData().size() == 4));
        // Request count before submitting; a larger count later proves the home feed reloaded.
        int requests = server.requests("/search/userDemandHouseList").size();
        ViewGroup firstGroup = row(edit.getMBinding().recycleView, 0).findViewById(R.id.tag_view);
        // The text of the tag at child 1 of the first group is kept, to look for it in the
        // reload's request.
        String picked = textOf(firstGroup.getChildAt(1));
        JobSteps.tap(firstGroup.getChildAt(1));
        JobSteps.tap(edit.getMBinding().secondLin); // 二手
        JobSteps.tap(edit.getMBinding().submit);
        // Submit saves the demand at once: the module name and newHouseFlag 0 after choosing 二手.
        assertEquals("买商铺", UserModel.getUserDemand().getCmsBizName());
        assertEquals(Integer.valueOf(0), UserModel.getUserDemand().getNewHouseFlag());
        assertTrue(waitFor(() -> server.requests("/search/userDemandHouseList").size() > requests));
        assertEquals("买商铺", parameter("/search/userDemandHouseList").get("cmsBizName").getAsString());
        // The picked tag's text must appear somewhere in the reloaded request's parameter.
        assertTrue(parameter("/search/userDemandHouseList").toString().contains(picked));
    }

    @Test
    public void incompleteGroups() {
        // The tag list holds one entry, too few for the editor's groups, so loading reports
        // "数据加载出错".
        server.put("/somhec/getconf/tagList", "[{\"id\":\"1\",\"value\":1}]");
        server.put("/somhec/getconf/homePageModule", "[{\"id\":21,\"name\":\"买商铺\",\"bizType\":\"0\",\"orderNum\":1}]");
        EditSuggestActivity edit = start(EditSuggestActivity.class);
        assertTrue(sees("数据加载出错"));
        // With the groups incomplete, submit is refused with "数据不全" and nothing is saved.
        JobSteps.tap(edit.getMBinding().submit);
        assertTrue(sees("数据不全"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, on the launcher's screen
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void searchSavesHistoryGroupsResultsAndOpensThem() {
        // Five types in all, one for each of the five tabs whose titles are read below.
        RalrolixUtil.saveHouseType(TYPES.replace("]", ",{\"id\":2,\"name\":\"买写字楼\",\"link\":\"s,1,3\",\"orderNum\":3},"
                + "{\"id\":6,\"name\":\"租写字楼\",\"link\":\"s,2,3\",\"orderNum\":4},{\"id\":3,\"name\":\"厂房\",\"link\":\"s,1,4\",\"orderNum\":5}]"));
        server.put("/search/list", "[" + SHOP + "]");
        SearchActivity search = start(SearchActivity.class);
        // A hot-search request shows the first tab has been selected.
        assertTrue(waitFor(() -> server.lastRequest("/somhec/getconf/hotSearch") != null)); // the first tab is selected
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        for (int i = 0; i < 5; i++) EntrustTest.oneLine(tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title));
        EditText field = search.findViewById(R.id.search_et);
        focus(search);
        // The key is pressed once on the still-empty field before the text is typed; the request
        // count checked later covers both presses.
        keyboardKey(field);
        field.setText("示例");
        keyboardKey(field);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Four items come from two /search/list requests: results are grouped, and a group header
        // such as 二手 with its more link sits among the rows.
        assertTrue(waitFor(() -> results.getAdapter().getItemCount() == 4));
        assertEquals(2, server.requests("/search/list").size());
        assertEquals("示例", parameter("/search/list").get("keyword").getAsString());
        // The keyword is kept in the saved search history.
        assertTrue(RalrolixUtil.getHotSearch().contains("示例"));
        assertTrue(waitFor(() -> textOf(results).contains("新盘")));
        // Row 1 is the listing; the detail it opens carries the SHOP id.
        JobSteps.tap(row(results, 1));
        assertEquals("1001", itemId(waitStarted(ShopDetailActivity.class)));
        View second = row(results, 2);
        assertEquals("二手", textOf(second.findViewById(R.id.title_tv)));
        JobSteps.tap(second.findViewById(R.id.more_tv));
        // The more link opens the full list with the same keyword and search_type 1.
        Intent more = waitStarted(ShoppingListActivity.class);
        assertEquals("示例", more.getStringExtra("keyword"));
        assertEquals(1, more.getIntExtra("search_type", -1));
    }

    @Test
    public void channelListFiltersReloadTheList() {
        // One menu entry, so the channel grid has a single item at position 0.
        server.put("/somhec/getconf/getHomePageData",
                "[{\"modelCode\":\"MAIN_MENU\",\"data\":[{\"id\":1,\"name\":\"买商铺\",\"link\":\"s,1,1\",\"orderNum\":1}]}]");
        server.put("/search/list", "[" + SHOP + "]");
        HomeFragment home = home(start(MainActivity.class));
        // Waits for both the feed and the districts request before tapping the channel.
        waitFor(() -> home.getHomeAdapter().getData().size() > 0 && server.lastRequest("/search/dict/districts") != null);
        JobSteps.tap(row(home.getHeader().girdRcv, 0));
        ShoppingListActivity list = start(ShoppingListActivity.class, waitStarted(ShoppingListActivity.class));
        assertTrue(waitFor(() -> server.lastRequest("/search/list") != null));
        // The channel's list request carries houseType 1.
        assertEquals(1, parameter("/search/list").get("houseType").getAsInt());
        JobSteps.tap(list.findViewById(R.id.ll_price));
        // The price filter opens as a popup; its content view holds the two price fields and the
        // confirm button.
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        View menu = pop.getContentView();
        ((EditText) menu.findViewById(R.id.start_et)).setText("300");
        ((EditText) menu.findViewById(R.id.end_et)).setText("100");
        // A start of 300 above an end of 100 is refused with a toast.
        JobSteps.tap(menu.findViewById(R.id.con_btn));
        assertTrue(sees("您输入的价格区间不正确"));
        StringBuilder shops = new StringBuilder("[");
        // Fourteen listings with ids 3000 to 3013, built from SHOP.
        for (int i = 0; i < 14; i++) shops.append(i > 0 ? "," : "").append(SHOP.replace("1001", String.valueOf(3000 + i)));
        server.put("/search/list", shops.append("]").toString());
        server.put("/somhec/getconf/recommendHouseList", "[]");
        ((EditText) menu.findViewById(R.id.start_et)).setText("100");
        ((EditText) menu.findViewById(R.id.end_et)).setText("300");
        JobSteps.tap(menu.findViewById(R.id.con_btn));
        // The accepted range goes out as "start-end" plus the unit, here "100-300万".
        assertTrue(waitFor(() -> parameter("/search/list").toString().contains("\"sellPriceSearch\":\"100-300万\"")));
        RecyclerView houses = list.findViewById(R.id.recycler_house_list);
        // Only the first 10 of the 14 house rows show at first.
        assertTrue(waitFor(() -> houseIds(houses).size() == 10));
        RefreshLayout refresh = list.findViewById(R.id.recycler_refresh);
        // The list must be back at rest before autoLoadMore, since the assertion needs that call
        // to report true.
        assertTrue(waitFor(() -> refresh.getState() == RefreshState.None) && refresh.autoLoadMore());
        // After loading more, all 14 show, not 24, and the latest request asks page "1".
        assertTrue(waitFor(() -> houseIds(houses).size() == 14));
        assertEquals("1", server.lastRequest("/search/list").param("page"));
        // Rows 10 to 13 are ids 3010 to 3013, the rest of the same answer in order.
        assertEquals(Arrays.asList("3010", "3011", "3012", "3013"), houseIds(houses).subList(10, 14));
    }

    @Test
    public void pricePastIntRangeIsRefused() {
        server.put("/somhec/getconf/getHomePageData",
                "[{\"modelCode\":\"MAIN_MENU\",\"data\":[{\"id\":1,\"name\":\"买商铺\",\"link\":\"s,1,1\",\"orderNum\":1}]}]");
        HomeFragment home = home(start(MainActivity.class));
        waitFor(() -> home.getHomeAdapter().getData().size() > 0 && server.lastRequest("/search/dict/districts") != null);
        JobSteps.tap(row(home.getHeader().girdRcv, 0));
        ShoppingListActivity list = start(ShoppingListActivity.class, waitStarted(ShoppingListActivity.class));
        JobSteps.tap(list.findViewById(R.id.ll_price));
        View menu = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) menu.findViewById(R.id.start_et)).setText("100");
        ((EditText) menu.findViewById(R.id.end_et)).setText("3000000000");
        JobSteps.tap(menu.findViewById(R.id.con_btn));
        // An end price too large for an int gets the same toast as a reversed range.
        assertTrue(sees("您输入的价格区间不正确"));
    }

    /** The ids of the house rows (type 1) in the list. */
    static List<String> houseIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Every item in the adapter must be a ShoppingInfo, or the cast throws.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Only type 1 rows count; other row types in the same list are skipped.
            if (((ShoppingInfo) row).getItemType() == 1) ids.add(((ShoppingInfo) row).getId());
        }
        return ids;
    }

    /** The map's bubble with this name, once shown. */
    static Marker bubble(MapView map, String name) {
        // A one-element array lets the lambda hand the match out.
        Marker[] found = new Marker[1];
        waitFor(() -> {
            for (int i = 0; i < map.getChildCount(); i++) {
                // Each map child's tag holds its Marker; children without one are skipped.
                Marker m = (Marker) map.getChildAt(i).getTag();
                // The scan runs over all children, so with several matches the last one is kept.
                if (m != null && name.equals(m.getExtraInfo().getString("name"))) found[0] = m;
            }
            return found[0] != null;
        });
        // Null if no bubble with that name appeared before the wait ended.
        return found[0];
    }

    /** The geocoder stand-in finds the chosen city at location.latlng, so bubbles answer taps; a district's blocks show once its outline arrives (the shipped 示例区); estates come by zooming in. */
    @Test
    public void mapBubblesFromTheStandInAndNearbyCount() {
        RalrolixUtil.saveHouseType(TYPES);
        // One district, id "11", summary "5".
        server.put("/search/map/district", "[{\"id\":\"11\",\"areaName\":\"示例区\",\"coordinate\":\"121.46,31.23\",\"summary\":\"5\"}]");
        server.put("/search/list", "[" + SHOP + "]");
        // Two estates; their summaries 3 and 4 add up to the 7 in the nearby toast expected later.
        server.put("/search/map/estate", "[{\"id\":\"501\",\"areaName\":\"甲\",\"coordinate\":\"121.47,31.23\",\"summary\":\"3\"},{\"id\":\"502\",\"areaName\":\"乙\",\"coordinate\":\"121.48,31.24\",\"summary\":\"4\"}]");
        UserModel.SaveCityList("[{\"id\":1,\"name\":\"示例市\"}]");
        LocationBox.getInstance().setGlobalLocCity("示例市");
        LocationBox.getInstance().setSelectCity("示例市");
        // The selected city and a fixed position go into system properties, which the geocoding
        // used in this test reads.
        System.setProperty("location.city", LocationBox.getInstance().getSelectCity());
        System.setProperty("location.latlng", "31.23,121.47");
        // The finally block puts back the global city and clears both properties, so later tests
        // don't start from this map setup.
        try {
            MapShopActivity map = start(MapShopActivity.class);
            MapView mapView = map.findViewById(R.id.map_view);
            // Tapping the district bubble asks for its blocks; the block bubble "示例街道" comes from
            // an answer this test leaves at its default.
            mapView.getMap().performMarkerClick(bubble(mapView, "示例区"));
            assertTrue(bubble(mapView, "示例街道") != null);
            // The block request uses the district's id "11".
            assertEquals("11", parameter("/search/map/block").get("districtId").getAsString());
            // Zooming to 17 at the estates' coordinates brings their bubbles onto the map.
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(new LatLng(31.23, 121.47)).zoom(17).build()));
            // Tapping estate 甲, id 501, requests listings with estateId 501 and ends on the SHOP
            // detail.
            mapView.getMap().performMarkerClick(bubble(mapView, "甲"));
            assertEquals("1001", itemId(waitStarted(ShopDetailActivity.class)));
            assertEquals("501", parameter("/search/list").get("estateId").getAsString());
            // Location permissions and an enabled GPS provider let the locate button go on to the
            // nearby search.
            shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf((LocationManager) app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            JobSteps.tap(map.findViewById(R.id.imgBtn_loc));
            assertTrue(sees("搜索到附近7套房源"));
            JobSteps.tap(map.findViewById(R.id.imgBtn_second));
            // The second-hand button stays activated after the tap.
            assertTrue(map.findViewById(R.id.imgBtn_second).isActivated());
        } finally {
            LocationBox.getInstance().setGlobalLocCity("重庆");
            System.clearProperty("location.latlng");
            System.clearProperty("location.city");
        }
    }

    @Test
    public void mapHouseListOpensDetail() {
        server.put("/search/list", "[" + SHOP + "]");
        // The channel extra is built from JSON just as the app's grid entries are.
        GridHeaderBean channel = new Gson().fromJson("{\"id\":1,\"name\":\"买商铺\",\"link\":\"s,1,1\"}", GridHeaderBean.class);
        // The "lp" extra is the estate id that the list request must carry.
        MapHouseListActivity list = start(MapHouseListActivity.class, new Intent(app(), MapHouseListActivity.class)
                .putExtra("data", channel).putExtra("lp", "501").putExtra("lp1", "示例广场"));
        RecyclerView houses = list.findViewById(R.id.recycler_house_list);
        // At least one row is enough; the count is not pinned to one.
        assertTrue(waitFor(() -> houses.getAdapter() != null && houses.getAdapter().getItemCount() >= 1));
        assertEquals("501", parameter("/search/list").get("estateId").getAsString());
        JobSteps.tap(row(houses, 0));
        assertEquals("1001", itemId(waitStarted(ShopDetailActivity.class)));
    }

    @Test
    public void bestShopsRefreshAndOpenDetail() {
        StringBuilder shops = new StringBuilder("[");
        // Twenty-five listings with ids 2000 to 2024.
        for (int i = 0; i < 25; i++) shops.append(i > 0 ? "," : "").append(SHOP.replace("1001", String.valueOf(2000 + i)));
        server.put("/somhec/getconf/hotRecommendHouseList", shops.append("]").toString());
        BestShoppingActivity best = start(BestShoppingActivity.class);
        RecyclerView list = best.findViewById(R.id.recyclerView);
        // The first page shows 20 of the 25.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 20));
        RefreshLayout refresh = best.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // The refresh makes a second request, and it asks page "1" again.
        assertTrue(waitFor(() -> server.requests("/somhec/getconf/hotRecommendHouseList").size() == 2));
        assertEquals("1", server.lastRequest("/somhec/getconf/hotRecommendHouseList").param("page"));
        // Loading more only starts once the refresh has finished; it then asks page "2".
        assertTrue(waitFor(() -> refresh.getState() == RefreshState.None) && refresh.autoLoadMore());
        assertTrue(waitFor(() -> "2".equals(server.lastRequest("/somhec/getconf/hotRecommendHouseList").param("page"))));
        JobSteps.tap(row(list, 0));
        // Row 0 is the first listing, id 2000.
        assertEquals("2000", itemId(waitStarted(ShopDetailActivity.class)));
    }
}
