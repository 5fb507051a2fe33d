/*
 * Robolectric tests that start the listing, estate, more-info, nearby, gallery, hot-unit and
 * custom find-shop screens against canned server responses. They then assert on the rendered text,
 * on the requests the screens sent and on the activities they launched. A test registers its
 * responses with server.put or server.putError before it starts a screen, because the screen asks
 * for its data while starting. It then polls with waitFor until the asynchronous result shows. The
 * shared fixture is the HomeTest.SHOP listing (id 1001, sellFlag 1), which string replacement
 * turns into rent, bad-type or neighbour variants.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.HomeTest.SHOP;
import static com.ralrolix.zhaopu.HomeTest.row;
import static com.ralrolix.zhaopu.JobSteps.login;
import static com.ralrolix.zhaopu.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrolix.zhaopu.activity.BrowsePhotoActivity;
import com.ralrolix.zhaopu.activity.CustomFindShopActivity;
import com.ralrolix.zhaopu.activity.CustomShopReportActivity;
import com.ralrolix.zhaopu.activity.EstateCheckMoreActivity;
import com.ralrolix.zhaopu.activity.EstateDetailsActivity;
import com.ralrolix.zhaopu.activity.HotDetailActivity;
import com.ralrolix.zhaopu.activity.HotSaleListActivity;
import com.ralrolix.zhaopu.activity.HouseCheckMoreActivity;
import com.ralrolix.zhaopu.activity.ImagesBrowseListActivity;
import com.ralrolix.zhaopu.activity.MapPeripheryActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.guide.EmptyActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.Node;
import com.ralrolix.zhaopu.been.PhotoSubBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** Listing and estate details, more-info tables, nearby, photos, hot units, custom find-shop. */
public class DetailTest extends AppTest {
    @Before
    public void city() {
        // Runs before every test, so each screen starts with city 1 saved as the current city.
        UserModel.setSavedCityId(1, "示例市");
    }

    /**
     * Parses the listing JSON into a ShoppingInfo and passes it as "itemData". The page takes the
     * listing id from this extra, which is why 1001 shows up as the parameter of
     * /search/houseTite.
     */
    static Intent detail(String listing) {
        return new Intent(app(), ShopDetailActivity.class).putExtra("itemData", new Gson().fromJson(listing, ShoppingInfo.class));
    }

    /**
     * Returns "" when JobSteps.dialog() has no dialog or the dialog is hidden, so a waitFor
     * condition can call contains on the result before any dialog has appeared.
     */
    static String dialogText() {
        Dialog d = JobSteps.dialog();
        return d == null || !d.isShowing() ? "" : textOf(d.getWindow().getDecorView());
    }

    /**
     * Collects all text under the window's decor view, so assertions need not know which view
     * holds a value.
     */
    static String screen(android.app.Activity a) {
        return textOf(a.getWindow().getDecorView());
    }

    @Test
    public void detailSectionsAgentsAndFollow() {
        // Tapping follow while logged out must open the login screen instead of following.
        JobSteps.tap(start(ShopDetailActivity.class, detail(SHOP)).findViewById(R.id.img_stored));
        assertTrue(waitStarted(NewLoginActivity.class) != null);
        login();
        server.put("/search/houseTite", "{\"name\":\"测试详情铺\",\"address\":\"示例路9号\",\"coordinate\":\"121.47,31.23\","
                + "\"priceLabel\":\"120万\",\"areaLabel\":\"50㎡\",\"photoList\":[{\"url\":\"/img/p1.png\",\"imgUrl\":\"/img/p1.png\"}]}");
        // Built with an ActivityController rather than start, so the test can drive pause, stop
        // and destroy itself later.
        ActivityController<ShopDetailActivity> page = Robolectric.buildActivity(ShopDetailActivity.class, detail(SHOP)).setup();
        ShopDetailActivity a = page.get();
        assertTrue(waitFor(() -> screen(a).contains("测试详情铺") && screen(a).contains("经纪人1")));
        // The detail request carries the id from the intent's listing, here 1001.
        assertEquals("1001", server.lastRequest("/search/houseTite").param("parameter"));
        // Now that the user is logged in, the same follow tap sends /somhec/my/focus and confirms
        // with a dialog.
        JobSteps.tap(a.findViewById(R.id.img_stored));
        assertTrue(waitFor(() -> dialogText().contains("关注成功")));
        assertEquals("1001", server.lastRequest("/somhec/my/focus").param("parameter"));
        page.pause().stop().destroy(); // leaving the page records the visit
        // The visit is posted asynchronously after destroy, so the test waits for the request
        // before parsing its body.
        assertTrue(waitFor(() -> server.lastRequest("/somhec/my/browse/house") != null));
        JsonObject visit = JsonParser.parseString(server.lastRequest("/somhec/my/browse/house").body).getAsJsonObject();
        assertEquals("1001", visit.get("houseId").getAsString());
        // Only the presence of browseTime and duration is checked, because their values depend on
        // the clock.
        assertTrue(visit.has("browseTime") && visit.has("duration"));
    }

    @Test
    public void rentListingWithoutBaseInfo() {
        // The neighbour is SHOP with id 1002 and name 邻近商铺, so its appearance in the
        // similar-houses list shows the list was filled from /search/list and not from the intent.
        server.put("/search/list", "[" + SHOP.replace("1001", "1002").replace("测试商铺", "邻近商铺") + "]");
        // Replacing sellFlag with rentFlag makes the fixture a rent listing. This test stubs no
        // detail response carrying baseInfo.
        ShopDetailActivity a = start(ShopDetailActivity.class, detail(SHOP.replace("\"sellFlag\":1", "\"rentFlag\":1")));
        assertTrue(waitFor(() -> screen(a).contains("经纪人1") && textOf(a.findViewById(R.id.recycler_similar_houses)).contains("邻近商铺")));
    }

    @Test
    public void rentListingWithNegotiablePrice() {
        // The response has a priceLabel of 面议 and one baseInfo entry labelled 厂房介绍. The assertion
        // expects that entry's value in tv_factory_introduce_info.
        server.put("/search/houseTite", "{\"name\":\"面议商铺\",\"priceLabel\":\"面议\","
                + "\"baseInfo\":{\"infoList\":[{\"label\":\"厂房介绍\",\"value\":\"整层厂房\"}]}}");
        ShopDetailActivity a = start(ShopDetailActivity.class, detail(SHOP.replace("\"sellFlag\":1", "\"rentFlag\":1")));
        assertTrue(waitFor(() -> screen(a).contains("面议商铺")
                && ((TextView) a.findViewById(R.id.tv_factory_introduce_info)).getText().toString().contains("整层厂房")));
    }

    @Test
    public void badTypeAndWithdrawnListing() {
        // With sellFlag 0 and no rentFlag, the listing is neither for sale nor for rent, and the
        // page reports a wrong type.
        start(ShopDetailActivity.class, detail(SHOP.replace("\"sellFlag\":1", "\"sellFlag\":0")));
        assertTrue(waitFor(() -> dialogText().contains("该房源租售类型有误")));
        // When the detail request fails with code 31 and message 已下架, the page shows the longer
        // 抱歉，该房源已下架 text.
        server.putError("/search/houseTite", 31, "已下架");
        start(ShopDetailActivity.class, detail(SHOP));
        assertTrue(waitFor(() -> dialogText().contains("抱歉，该房源已下架")));
    }

    /**
     * Passes estate id 501 as "id", with the SHOP listing under "list".
     */
    static Intent estate() {
        return new Intent(app(), EstateDetailsActivity.class).putExtra("id", "501")
                .putExtra("list", new Gson().fromJson(SHOP, ShoppingInfo.class));
    }

    @Test
    public void estateTabsListItsListings() {
        server.put("/search/list", "[" + SHOP + "]");
        server.put("/search/estateDetail", "{\"estateInfo\":{\"infoList\":[{\"label\":\"开发商\",\"value\":\"示例地产\"}]}}");
        EstateDetailsActivity a = start(EstateDetailsActivity.class, estate());
        RecyclerView listings = a.findViewById(R.id.recycler_similar_houses);
        assertTrue(waitFor(() -> screen(a).contains("示例地产") && textOf(listings).contains("测试商铺")));
        // The estate title request takes its parameter from the "id" extra.
        assertEquals("501", server.lastRequest("/search/estateTite").param("parameter"));
        // Radio child 1 is the second tab. Selecting it sends a new list request whose body
        // carries houseType 2.
        JobSteps.tap(((RadioGroup) a.findViewById(R.id.rb_group)).getChildAt(1));
        assertTrue(waitFor(() -> server.lastRequest("/search/list").body.contains("\"houseType\":2")));
        JobSteps.tap(row(listings, 0));
        // Opening a row passes that row's ShoppingInfo as "itemData", so the id seen is the
        // fixture's 1001.
        assertEquals("1001", ((ShoppingInfo) waitStarted(ShopDetailActivity.class).getSerializableExtra("itemData")).getId());
    }

    @Test
    public void photoAfterTheVideoOpensThatPhoto() {
        // One video plus one photo group holding two URLs gives the top pager three pages: the
        // video at position 0, then the photos.
        server.put("/search/estateTite", "{\"name\":\"示例广场\",\"coordinate\":\"121.47,31.23\",\"videoList\":{\"urls\":[\"/v/1.mp4\"]},"
                + "\"photoList\":[{\"name\":\"外景\",\"urls\":[\"/img/a.png\",\"/img/b.png\"]}]}");
        EstateDetailsActivity a = start(EstateDetailsActivity.class, estate());
        ViewPager2 pager = a.findViewById(R.id.image_top_holder);
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3));
        // ViewPager2's child 0 is its inner RecyclerView. Tapping adapter position 1 taps the
        // first photo, and the gallery opens at index 0 (pager position 1 minus one video page).
        pager.setCurrentItem(1, false);
        JobSteps.tap(row((RecyclerView) pager.getChildAt(0), 1));
        assertEquals(0, waitStarted(ImagesBrowseListActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void errorOffersRetry() {
        // Only the title request fails with code 1. The detail and list requests succeed, so only
        // the title failure can raise the error dialog.
        server.putError("/search/estateTite", 1, "坏了");
        server.put("/search/estateDetail", "{}");
        server.put("/search/list", "[" + SHOP + "]");
        start(EstateDetailsActivity.class, estate());
        assertTrue(waitFor(() -> dialogText().contains("数据获取失败！")));
        JobSteps.dialog().findViewById(R.id.confirm_btn).performClick();
        // A second title request proves that the dialog's confirm button retried.
        assertTrue(waitFor(() -> server.requests("/search/estateTite").size() >= 2));
    }

    @Test
    public void moreInfoTables() {
        // Base group entries are expected to render as "label: value" lines under the group name.
        server.put("/search/newEstateDetail", "{\"base\":{\"name\":\"楼盘信息\",\"infoList\":[{\"label\":\"开发商\",\"value\":\"示例地产\"}]},\"tags\":\"临街\"}");
        EstateCheckMoreActivity estate = start(EstateCheckMoreActivity.class,
                new Intent(app(), EstateCheckMoreActivity.class).putExtra("id_intent", "501"));
        assertTrue(waitFor(() -> screen(estate).contains("楼盘信息") && screen(estate).contains("开发商: 示例地产")));
        assertEquals("501", server.lastRequest("/search/newEstateDetail").param("parameter"));
        // An empty house detail object must still produce the 基础信息 heading, with 无 shown.
        server.put("/search/houseDetail", "{}");
        HouseCheckMoreActivity house = start(HouseCheckMoreActivity.class,
                new Intent(app(), HouseCheckMoreActivity.class).putExtra("id_intent", "1001"));
        assertTrue(waitFor(() -> screen(house).contains("基础信息") && screen(house).contains("无")));
    }

    @Test
    public void moreInfoSkipsEntryWithoutValue() {
        // The second entry has no value. The check is that the valued entry still renders beside
        // it.
        server.put("/search/newEstateDetail", "{\"base\":{\"name\":\"楼盘信息\",\"infoList\":[{\"label\":\"开发商\",\"value\":\"示例地产\"},{\"label\":\"物业费\"}]}}");
        EstateCheckMoreActivity estate = start(EstateCheckMoreActivity.class,
                new Intent(app(), EstateCheckMoreActivity.class).putExtra("id_intent", "501"));
        assertTrue(waitFor(() -> screen(estate).contains("开发商: 示例地产")));
    }

    @Test
    public void nearbySubwayStationsNearestFirst() {
        // The page receives the place's name, address and coordinate string as extras.
        MapPeripheryActivity a = start(MapPeripheryActivity.class, new Intent(app(), MapPeripheryActivity.class)
                .putExtra("name", "示例广场").putExtra("addr", "示例路1号").putExtra("coor", "121.47,31.23"));
        // Radio child 0 is the subway option. The test expects exactly two stations in
        // nearest-first order: 示例路站 at row 0, then 样本路站.
        View subway = ((RadioGroup) a.findViewById(R.id.rg_map_periphery_options)).getChildAt(0);
        JobSteps.tap(subway);
        RecyclerView list = a.findViewById(R.id.recycler_periphery);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("示例路站", textOf(row(list, 0).findViewById(R.id.tv_content)));
        assertEquals("样本路站", textOf(row(list, 1).findViewById(R.id.tv_content)));
    }

    @Test
    public void galleryTabsAndSinglePhoto() {
        // Three photos in two groups: 外景 has two and 室内 has one, hence the tab labels 外景(2) and
        // 室内(1).
        ArrayList<PhotoSubBeen> photos = new ArrayList<>(Arrays.asList(new PhotoSubBeen("外景", "/img/a.png"),
                new PhotoSubBeen("外景", "/img/b.png"), new PhotoSubBeen("室内", "/img/c.png")));
        // Index 2 is the single 室内 photo, so the pager opens at position 2. Tapping tab 0 then
        // jumps to position 0, the first 外景 photo.
        ImagesBrowseListActivity gallery = start(ImagesBrowseListActivity.class,
                new Intent(app(), ImagesBrowseListActivity.class).putExtra("list", photos).putExtra("index", 2));
        RecyclerView tabs = gallery.findViewById(R.id.recycler_browse_list);
        ViewPager2 pager = gallery.findViewById(R.id.view_pager_image_content);
        assertTrue(waitFor(() -> textOf(tabs).contains("外景(2)") && textOf(tabs).contains("室内(1)")));
        assertEquals(2, pager.getCurrentItem());
        JobSteps.tap(row(tabs, 0));
        assertEquals(0, pager.getCurrentItem());
        // The URL points at the stub server, so a recorded request for /img/one.png shows the page
        // loaded the image.
        start(BrowsePhotoActivity.class, new Intent(app(), BrowsePhotoActivity.class).putExtra("URL", server.url() + "/img/one.png"));
        assertTrue(waitFor(() -> server.lastRequest("/img/one.png") != null));
    }

    @Test
    public void hotUnitsFilterRefreshAndOpen() {
        // Two statuses are served, yet the status list is expected to hold three rows.
        server.put("/somhetong/selling/getSellingSearch", "{\"sellStatus\":[{\"id\":1,\"name\":\"在售\"},{\"id\":2,\"name\":\"已售\"}]}");
        HotSaleListActivity a = start(HotSaleListActivity.class,
                new Intent(app(), HotSaleListActivity.class).putExtra("premisePropertyId", "501"));
        TextView count = a.findViewById(R.id.count_tv);
        RecyclerView status = a.findViewById(R.id.recycler_status);
        assertTrue(waitFor(() -> "在售:3".equals(count.getText().toString())
                && a.getMAdapter().getData().size() == 1 && a.getStatusAdapter().getData().size() == 3));
        RefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // autoLoadMore must start a load. The wait lasts until a list request for page 2 is seen
        // and the layout is back in the None state, meaning the load has finished.
        assertTrue(refresh.autoLoadMore());
        assertTrue(waitFor(() -> server.lastRequest("/somhetong/selling/getSellingShopList").body.contains("\"page\":2")
                && refresh.getState() == RefreshState.None));
        // Tapping row 2, the third row, sends saleStatus 2, the id of the second served status
        // (已售).
        JobSteps.tap(row(status, 2));
        assertTrue(waitFor(() -> server.lastRequest("/somhetong/selling/getSellingShopList").body.contains("\"saleStatus\":2")));
        // Counting requests before the refresh lets the test detect a new one even if its body
        // matches the last.
        int lists = server.requests("/somhetong/selling/getSellingShopList").size();
        refresh.autoRefresh();
        assertTrue(waitFor(() -> server.requests("/somhetong/selling/getSellingShopList").size() > lists));
        JobSteps.tap(row(a.findViewById(R.id.recycler_view), 0));
        // Opening a unit passes its id as a string extra, here 1001.
        assertEquals("1001", waitStarted(HotDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void hotUnitDetailAndCallWithoutAgent() {
        // The name is expected from houseAttr.houseNo (A-101) and the title from baseHouse.fname
        // (A-101铺). The width 6米 is expected in the basic-info adapter.
        server.put("/somhetong/selling/getHouseInfoDetails", "{\"baseHouse\":{\"fname\":\"A-101铺\",\"width\":\"6米\"},"
                + "\"houseAttr\":{\"houseNo\":\"A-101\",\"saleStatus\":\"在售\"},\"premisesImage\":[]}");
        HotDetailActivity a = start(HotDetailActivity.class, new Intent(app(), HotDetailActivity.class).putExtra("id", "1001"));
        assertTrue(waitFor(() -> "A-101".equals(((TextView) a.findViewById(R.id.name_tv)).getText().toString())
                && a.getBasicAdapter().getData().toString().contains("6米")));
        assertEquals("1001", server.lastRequest("/somhetong/selling/getHouseInfoDetails").param("houseId"));
        assertEquals("A-101铺", ((TextView) a.findViewById(R.id.id_custom_title)).getText().toString());
        // This response carries no agent, so the free-call tap shows the missing-contact message
        // instead of dialling.
        JobSteps.tap(a.findViewById(R.id.free_call));
        assertTrue(HomeTest.sees("未获取到联系人信息"));
    }

    /** Taps option `option` of question group `group` (a grid, or the tag row of group 7). */
    static void pick(CustomFindShopActivity page, int group, int option) {
        // Each question row holds a grid of options, or a tag view when the grid is hidden.
        // Visibility decides which one, not the group number.
        View row = row(page.getMBinding().recycleView, group);
        RecyclerView grid = row.findViewById(R.id.recycle_view);
        if (grid.getVisibility() == View.VISIBLE) JobSteps.tap(row(grid, option));
        else JobSteps.tap(((ViewGroup) row.findViewById(R.id.tag_view)).getChildAt(option));
    }

    @Test
    public void questionnaireToReport() {
        login();
        // Builds 11 question groups (ids 1–11), each single-select type 0 with four options, ids
        // 1–4, titled 甲/乙/丙/丁 plus the group id.
        StringBuilder groups = new StringBuilder("[");
        for (int id = 1; id <= 11; id++) {
            groups.append(id > 1 ? "," : "").append("{\"id\":\"").append(id).append("\",\"title\":\"题").append(id)
                    .append("\",\"selectType\":0,\"list\":[{\"id\":\"1\",\"title\":\"甲").append(id).append("\"},{\"id\":\"2\",\"title\":\"乙")
                    .append(id).append("\"},{\"id\":\"3\",\"title\":\"丙").append(id).append("\"},{\"id\":\"4\",\"title\":\"丁").append(id).append("\"}]}");
        }
        server.put("/somhec/cms/appCustom/dict", groups.append("]").toString());
        // The advice call returns the report id as the JSON string "77", and the report intent is
        // expected to carry it.
        server.put("/somhec/cms/appCustom/advice", "\"77\"");
        server.put("/somhec/cms/appCustom/getInvestAdvice",
                "{\"appCustomHouse\":[{\"shopId\":\"9\",\"houseName\":\"推荐商铺甲\"}],\"investorTypeVM\":{\"investorType\":\"稳健型\"}}");
        // Pages 1 and 2 show four groups each, and page 3 the remaining three (4 + 4 + 3 = 11), as
        // the wait below expects.
        CustomFindShopActivity page = start(CustomFindShopActivity.class, new Intent(app(), CustomFindShopActivity.class).putExtra("page", 1));
        for (int p = 1; p <= 3; p++) {
            // Copied to an effectively final local because the lambda captures it and page is
            // reassigned at each step.
            CustomFindShopActivity current = page;
            assertTrue(waitFor(() -> current.getAdapter().getData().size() == (current.getMPage() == 3 ? 3 : 4)));
            TextView next = p == 1 ? page.getMBinding().bottomBar.page1Next
                    : p == 2 ? page.getMBinding().bottomBar.page2Next : page.getMBinding().bottomBar.page3Next;
            // On page 1, tapping next with nothing answered must name the first unanswered
            // question, 题1.
            if (p == 1) {
                JobSteps.tap(next);
                assertTrue(HomeTest.sees("请选择题1"));
            }
            // Answers every group on the page with option 0.
            for (int g = 0; g < page.getAdapter().getData().size(); g++) pick(page, g, 0);
            if (p == 3) {
                // Group 0 on page 3 already holds option 0; the picks of options 1 and 2 are
                // accepted and option 3 is refused. The group keeps option ids 1, 2 and 3, which
                // is why coreCondition is "1,2,3".
                pick(page, 0, 1);
                pick(page, 0, 2);
                pick(page, 0, 3);
                assertTrue(HomeTest.sees("最多只能选择3个"));
            }
            JobSteps.tap(next);
            // Each next launches a fresh CustomFindShopActivity. Restarting it from the launched
            // intent lets the loop continue on the following page.
            if (p < 3) page = start(CustomFindShopActivity.class, waitStarted(CustomFindShopActivity.class));
        }
        Intent report = waitStarted(CustomShopReportActivity.class);
        assertEquals("77", report.getStringExtra("id"));
        // "1" is the id of the first option, the one chosen in every group.
        assertEquals("1", server.lastRequest("/somhec/cms/appCustom/advice").param("price"));
        assertEquals("1,2,3", server.lastRequest("/somhec/cms/appCustom/advice").param("coreCondition"));
        CustomShopReportActivity shops = start(CustomShopReportActivity.class, report);
        // The report screen is expected to show the investor type in quotes, and its adapter is
        // expected to list the recommended shop.
        assertTrue(waitFor(() -> screen(shops).contains("\"稳健型\"")));
        assertEquals("推荐商铺甲", shops.getMAdapter().getData().get(0).getHouseName());
    }

    @Test
    public void groupWithoutOptionsAsksForIt() {
        // Groups without a list still block next, which names the first group.
        server.put("/somhec/cms/appCustom/dict", "[{\"id\":\"1\",\"title\":\"题1\",\"selectType\":0},"
                + "{\"id\":\"2\",\"title\":\"题2\",\"selectType\":0},{\"id\":\"3\",\"title\":\"题3\",\"selectType\":0},"
                + "{\"id\":\"4\",\"title\":\"题4\",\"selectType\":0}]");
        CustomFindShopActivity page = start(CustomFindShopActivity.class, new Intent(app(), CustomFindShopActivity.class).putExtra("page", 1));
        assertTrue(waitFor(() -> page.getAdapter().getData().size() == 4));
        JobSteps.tap(page.getMBinding().bottomBar.page1Next);
        assertTrue(HomeTest.sees("请选择题1"));
    }

    @Test
    public void singleChoiceTagGroupKeepsOneAnswer() {
        // Page 2 is expected to show four groups, with group 2 being a tag row.
        CustomFindShopActivity page = start(CustomFindShopActivity.class, new Intent(app(), CustomFindShopActivity.class).putExtra("page", 2));
        assertTrue(waitFor(() -> page.getAdapter().getData().size() == 4));
        pick(page, 2, 0); // 风险承受: 保守
        pick(page, 2, 1); // then 稳健
        StringBuilder picked = new StringBuilder();
        // Gathers the titles of selected nodes. Only 稳健 may remain, because the second tap
        // replaced the first in this single-choice group.
        for (Node n : page.getAdapter().getData().get(2).getList()) if (n.getSelect()) picked.append(n.getTitle());
        assertEquals("稳健", picked.toString());
    }

    @Test
    public void closedModuleShowsEmptyPage() {
        // With openStatus 1 for "custom", the Home shop-now button must open EmptyActivity titled
        // 定制找铺 instead of the questionnaire.
        server.put("/somhec/getconf/moduleOpenConfig", "{\"moduleName\":\"custom\",\"openStatus\":1}");
        HomeTest.home(start(MainActivity.class)).getHeader().customShop.shopNow.performClick();
        assertEquals("定制找铺", waitStarted(EmptyActivity.class).getStringExtra("title"));
    }
}
