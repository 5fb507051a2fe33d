/*
 * Robolectric tests that fill in and submit each tab form of EntrustPriceActivity, plus the
 * valuation screen reached from Home. Each test gets its form view from tab(), which starts the
 * screen, stores it in activity, taps the tab and returns the fragment's view. The test then
 * presses submit repeatedly, checking each validation toast before filling the next field, and
 * finally reads the posted JSON through waitRequest and waits for the success dialog. loggedIn
 * runs first and puts a single district, 示例区 with value 11, into LocationBox, which pickRegion
 * later selects.
 */
package com.ralrolix.zhaopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.activity.EntrustPriceActivity;
import com.ralrolix.zhaopu.activity.HelpEvaluationActivity;
import com.ralrolix.zhaopu.activity.SelectAddressActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.DistTypeInfo;
import com.ralrolix.zhaopu.dialog.RegionDialog;
import com.ralrolix.zhaopu.fragment.FindHouseFragment;
import com.ralrolix.zhaopu.fragment.HelpEvaluateFragment;
import com.ralrolix.zhaopu.fragment.HomeFragment;
import com.ralrolix.zhaopu.fragment.RecommendedCustomerFragment;
import com.ralrolix.zhaopu.fragment.ReleaseHouseFragment;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.tagview.TagView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The four tabs of EntrustPriceActivity, logged in (so no SMS step). */
public class EntrustTest extends AppTest {
    /**
     * Set by tab(). referACustomer passes it to shadowOf to catch the activity launched for a
     * result and to feed that result back.
     */
    private EntrustPriceActivity activity;

    @Before
    public void loggedIn() {
        JobSteps.login();
        UserModel.setSavedCityId(1, "示例市");
        // The start (MainModel.getCurrentCityDist) leaves the city's districts here.
        List<DistTypeInfo> dists = new Gson().fromJson("[{\"label\":\"示例区\",\"value\":\"11\"}]",
                new TypeToken<List<DistTypeInfo>>() {}.getType());
        // The same one-district list is passed for both arguments. The districtId 11 seen in
        // submissions comes from its value.
        LocationBox.getInstance().setDistTypeInfoList(dists, dists);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, on the launcher's screen
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listMyProperty() {
        // Submitting the empty form first reports the missing 想要 choice.
        View form = tab(0, ReleaseHouseFragment.class);
        click(form, R.id.con_btn);
        assertEquals("请选择你想要?", toast());
        JobSteps.tap(row(form.findViewById(R.id.want_rcv), 0)); // 卖商铺
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Every tab title and every want option must fit on one line at this 360dp screen size.
        for (int i = 0; i < tabs.getTabCount(); i++) oneLine(tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title));
        RecyclerView types = form.findViewById(R.id.want_rcv);
        for (int i = 0; i < types.getChildCount(); i++) oneLine((TextView) types.getChildAt(i));
        click(form, R.id.con_btn);
        // The checks run in order: the want choice, then the address, then the region.
        assertEquals("请填写具体的物业地址", toast());
        ((EditText) form.findViewById(R.id.address_tv)).setText("示例路8号");
        click(form, R.id.con_btn);
        assertEquals("请选择区域", toast());
        pickRegion(form);
        click(form, R.id.con_btn);
        JsonObject sent = waitRequest("/somhec/my/zhaofangSubmit");
        // Selling a shop posts weituoType 6. The contact phone is the logged-in user's number,
        // which this form has no field for.
        assertEquals("6", sent.get("weituoType").getAsString());
        assertEquals("示例路8号", sent.get("address").getAsString());
        assertEquals(11, sent.get("districtId").getAsInt());
        assertEquals("13800000000", sent.get("contactPhone").getAsString());
        Dialog dialog = waitDialog("你的信息提交成功");
        click(dialog.getWindow().getDecorView(), R.id.con_btn); // 继续委托
        // Continuing to entrust resets the form, so the address field is empty again.
        assertEquals("", ((EditText) form.findViewById(R.id.address_tv)).getText().toString());
    }

    @Test
    public void helpMeFindAShop() {
        start(MainActivity.class); // Home saves the shipped main menu that the form offers
        // Waits until five house types are saved, since the want list is built from them.
        assertTrue(idleUntil(() -> RalrolixUtil.getHouseTypeList().size() == 5));
        View form = tab(1, FindHouseFragment.class);
        JobSteps.tap(row(form.findViewById(R.id.want_rcv), 3)); // 租写字楼 (厂房 is left out)
        click(form, R.id.con_btn);
        assertEquals("请选择总价", toast());
        TagView price = form.findViewById(R.id.price_tag), area = form.findViewById(R.id.area_tag);
        // The price and area tags load asynchronously, with three of each expected.
        assertTrue(idleUntil(() -> price.getChildCount() == 3 && area.getChildCount() == 3));
        // Price tag 1 and area tag 2 post as 100-300万 and 100㎡以上, as the asserts below show.
        JobSteps.tap(price.getChildAt(1));
        JobSteps.tap(area.getChildAt(2));
        // This decoration option posts as 简装.
        click(form, R.id.good_design_type_tv);
        TagView other = form.findViewById(R.id.other_tag);
        assertTrue(idleUntil(() -> other.getChildCount() > 0));
        JobSteps.tap(other.getChildAt(2)); // 临街, after the channel tags 新盘 and 二手
        click(form, R.id.con_btn);
        assertEquals("请选择区域", toast());
        pickRegion(form);
        click(form, R.id.con_btn);
        JsonObject sent = waitRequest("/somhec/my/zhaofangSubmit");
        // Finding a shop posts weituoType 5, unlike the 6 of the selling form.
        assertEquals("5", sent.get("weituoType").getAsString());
        assertEquals(11, sent.get("districtId").getAsInt());
        assertEquals("100-300万", sent.get("price").getAsString());
        assertEquals("100㎡以上", sent.get("area").getAsString());
        assertEquals("简装", sent.get("zhuangxiu").getAsString());
        assertEquals("临街", sent.get("other").getAsString());
        waitDialog("你的信息提交成功");
    }

    @Test
    public void valuation() {
        View form = tab(2, HelpEvaluateFragment.class);
        click(form, R.id.con_btn);
        assertEquals("请选择评估类型", toast());
        // The type list has to be open before the shop type can be tapped. best_design_type then
        // posts as 豪装.
        click(form, R.id.evaluate_type_select_iv); // opens the type list
        click(form, R.id.shopping_type_tv);
        click(form, R.id.best_design_type);
        ((EditText) form.findViewById(R.id.name_et)).setText("示例广场");
        ((EditText) form.findViewById(R.id.area_et)).setText("85");
        pickRegion(form);
        click(form, R.id.con_btn);
        JsonObject sent = waitRequest("/somhec/my/pingguSubmit");
        assertEquals("示例广场", sent.get("estateName").getAsString());
        // The area typed as 85 is posted with ㎡ appended. cityId comes from the saved city 1.
        assertEquals("85㎡", sent.get("area").getAsString());
        assertEquals(1, sent.get("cityId").getAsInt());
        // Here districtId is a string, while zhaofangSubmit sends it as a number.
        assertEquals("11", sent.get("districtId").getAsString());
        assertEquals("商铺", sent.get("pingguType").getAsString());
        assertEquals("豪装", sent.get("zhuangxiu").getAsString());
        waitDialog("你的信息提交成功");
    }

    /** The valuation (帮我估价) from the Home vice menu: HelpEvaluationActivity loads the regions itself. */
    @Test
    public void valuationScreen() {
        HomeFragment home = HomeTest.home(start(MainActivity.class));
        // Row 2 of the Home menu is expected to be the valuation entry. A width above 0 shows it
        // was laid out.
        View entry = HomeTest.row(home.getHeader().customShop.hRecyclerView, 2);
        assertTrue(textOf(entry).contains("帮我估价") && entry.getWidth() > 0);
        entry.performClick();
        // The launched intent is started here, because Robolectric does not start it on its own.
        // The decor view then serves as the form root.
        View form = start(HelpEvaluationActivity.class, waitStarted(HelpEvaluationActivity.class)).getWindow().getDecorView();
        click(form, R.id.evaluate_type_select_iv); // opens the type list
        click(form, R.id.shopping_type_tv);
        click(form, R.id.con_btn);
        assertEquals("请选择区域", toast());
        pickRegion(form);
        click(form, R.id.con_btn);
        JsonObject sent = waitRequest("/somhec/my/pingguSubmit");
        assertEquals(1, sent.get("cityId").getAsInt());
        assertEquals("11", sent.get("districtId").getAsString());
        waitDialog("你的信息提交成功");
    }

    @Test
    public void referACustomer() {
        View form = tab(3, RecommendedCustomerFragment.class);
        click(form, R.id.con_btn);
        assertEquals("请输入被推荐人姓名", toast());
        ((EditText) form.findViewById(R.id.name_et)).setText("王五");
        ((EditText) form.findViewById(R.id.recommend_phone_et)).setText("13800000000");
        click(form, R.id.con_btn);
        // 13800000000 is the logged-in user's own number, so it is refused.
        assertEquals("不可推荐自己", toast());
        ((EditText) form.findViewById(R.id.recommend_phone_et)).setText("13700000007");
        click(form, R.id.city_select_tv);
        // The city field launches SelectAddressActivity for a result. The test answers with city
        // 1, 示例市, and that name is then posted.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("cityID", "1").putExtra("cityName", "示例市"));
        click(form, R.id.buy_type);
        JobSteps.tap(row(form.findViewById(R.id.type_rcv), 0));     // 新房
        JobSteps.tap(row(form.findViewById(R.id.property_rcv), 0)); // 商铺
        click(form, R.id.con_btn);
        JsonObject sent = waitRequest("/somhec/my/appRecommend");
        assertEquals("王五", sent.get("recommendName").getAsString());
        assertEquals("13700000007", sent.get("recommendPhone").getAsString());
        assertEquals("示例市", sent.get("cityName").getAsString());
        // The first property row, 商铺, posts as propertyType 1.
        assertEquals(1, sent.get("propertyType").getAsInt());
        waitDialog("你的信息提交成功");
    }

    /** Picks 示例区 in the region dialog of the form. */
    private static void pickRegion(View form) {
        click(form, R.id.city_select_iv);
        // Waits for the region dialog by its 区域 text. Row 1 of its second list is the one district
        // loaded in loggedIn.
        Dialog region = waitDialog("区域");
        JobSteps.tap(row(region.findViewById(R.id.rcv2), 1)); // 示例区
        // The choice reaches the form only after confirm, as the city_tv check shows.
        click(region.getWindow().getDecorView(), R.id.con_btn);
        assertEquals("示例区", ((TextView) form.findViewById(R.id.city_tv)).getText().toString());
    }

    /** Starts the screen and shows the tab, returning the view of its form. */
    private <F extends Fragment> View tab(int index, Class<F> cls) {
        activity = start(EntrustPriceActivity.class);
        JobSteps.tap(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).view);
        // Idling lets the tab's fragment attach before it is looked up.
        idle();
        F f = fragment(activity, cls);
        assertNotNull(f);
        return f.getView();
    }

    /** The title shows whole on one line (托管房源, not 托管房 over 源; 出租写字楼, not 出租写…). */
    static void oneLine(TextView t) {
        // Passes only if the text is one line, nothing is ellipsized, and the drawn width fits the
        // width minus padding. The failure message is the text itself.
        assertTrue(textOf(t), t.getLineCount() == 1 && t.getLayout().getEllipsisCount(0) == 0
                && t.getLayout().getLineWidth(0) <= t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight());
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Returns the first attached fragment of the class, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    static void click(View root, int id) {
        JobSteps.tap(root.findViewById(id));
        idle();
    }

    /** The view of an adapter position, after the list has it and is laid out. */
    static View row(RecyclerView rv, int position) {
        // Waits for the adapter to hold the position, scrolls to it, then waits until its view
        // holder exists and is shown, so taps land on a real view.
        assertTrue(idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position));
        rv.scrollToPosition(position);
        assertTrue(idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null
                && rv.findViewHolderForAdapterPosition(position).itemView.isShown()));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    JsonObject waitRequest(String path) {
        // The failure message is the path. The body of the last request is parsed as a JSON
        // object.
        assertTrue(path, idleUntil(() -> server.lastRequest(path) != null));
        return JsonParser.parseString(server.lastRequest(path).body).getAsJsonObject();
    }

    /** The last shown dialog with this text (Home's own dialogs may open on top of a form's). */
    static Dialog waitDialog(String text) {
        Dialog[] found = new Dialog[1];
        // reduce keeps the last matching dialog, because a later dialog from Home may open over
        // the form's. The one-slot array carries the result out of the lambda.
        assertTrue(text, idleUntil(() -> (found[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && textOf(d.getWindow().getDecorView()).contains(text)).reduce((a, b) -> b).orElse(null)) != null));
        return found[0];
    }
}
