/*
 * Starts screens that no other screen in the app launches, feeding each the intent extras or
 * server replies it reads, and checks their visible results. Mortgage calculator tests check the
 * input rules and the computed repayment, the rate list round trip through activity results, and
 * the second calculator's pickers. Other tests cover the push switch, binding an agent by invite
 * code, three personal lists, a web page's address and the map's new-shop button. Test helpers
 * come from AccountTest and JobSteps.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.AccountTest.click;
import static com.ralrolix.zhaopu.AccountTest.layOut;
import static com.ralrolix.zhaopu.AccountTest.listText;
import static com.ralrolix.zhaopu.AccountTest.tapRow;
import static com.ralrolix.zhaopu.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.activity.CarefullyChosenActivity;
import com.ralrolix.zhaopu.activity.LoanCounterResultActivity;
import com.ralrolix.zhaopu.activity.LoanRateListActivity;
import com.ralrolix.zhaopu.activity.MapFindShopActivity;
import com.ralrolix.zhaopu.activity.MessageSettingActivity;
import com.ralrolix.zhaopu.activity.MyAgentActivity;
import com.ralrolix.zhaopu.activity.MyEntrustActivity;
import com.ralrolix.zhaopu.activity.MyEvaluateActivity;
import com.ralrolix.zhaopu.activity.MyTakeLookRecomendActivity;
import com.ralrolix.zhaopu.activity.PriceCalculator2Activity;
import com.ralrolix.zhaopu.activity.PriceCalculatorActivity;
import com.ralrolix.zhaopu.activity.ShoppingListActivity;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.fragment.ShouyeFragment;
import com.suke.widget.SwitchButton;

import org.junit.Test;

import java.util.Collections;

/** The screens nothing in the app opens, started by the host with the extras they read. */
public class OrphanTest extends AppTest {

    /**
     * Reads a TextView's current text by id for the assertions below.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mortgageCalculator() {
        server.put("/discover/getBenchmarkRate", "{\"businessRate\":\"4.9\",\"providentFundRate\":\"3.25\"}");
        PriceCalculatorActivity a = start(PriceCalculatorActivity.class);
        // The benchmark rate from the server fills the commercial rate field; the test waits for
        // it before entering amounts.
        assertTrue(idleUntil(() -> "4.9".equals(text(a, R.id.et_counter_lv))));
        click(a, R.id.bt_calculate_now);
        assertEquals("请输入贷款总额", toast());
        type(a, R.id.et_commerce_loans, "100");
        type(a, R.id.et_mortgage_years, "60");
        click(a, R.id.bt_calculate_now);
        // The years check follows the amount check, and 60 is over the 50-year limit.
        assertEquals("贷款年限不能超过50年", toast());
        type(a, R.id.et_mortgage_years, "30");
        click(a, R.id.bt_calculate_now);
        LoanCounterResultActivity r = start(LoanCounterResultActivity.class, waitStarted(LoanCounterResultActivity.class));
        // 1,000,000 at 4.9%/12 a month over 360 months gives 5307.27 a month in equal payments;
        // 360 payments make about 1,910,617, shown as 191.06万元.
        assertEquals("5307.27元", text(r, R.id.tv_mean_month));
        assertEquals("191.06万元", text(r, R.id.tv_total_money));
        // Interest is the total less the 100万 principal: 191.06 - 100 = 91.06万元.
        assertEquals("91.06万元", text(r, R.id.tv_total_accrual));
    }

    @Test
    public void mortgageCalculatorCombinedCommercialOnly() {
        server.put("/discover/getBenchmarkRate", "{\"businessRate\":\"4.9\",\"providentFundRate\":\"3.25\"}");
        PriceCalculatorActivity a = start(PriceCalculatorActivity.class);
        assertTrue(idleUntil(() -> "4.9".equals(text(a, R.id.et_counter_lv))));
        click(a, R.id.rl_3);
        type(a, R.id.et_commerce_loans, "100");
        // With the fund rate field emptied in the combined mode, the payment must equal the
        // commercial-only figure above.
        type(a, R.id.et_fund_loans_rate, "");
        type(a, R.id.et_mortgage_years, "30");
        click(a, R.id.bt_calculate_now);
        LoanCounterResultActivity r = start(LoanCounterResultActivity.class, waitStarted(LoanCounterResultActivity.class));
        assertEquals("5307.27元", text(r, R.id.tv_mean_month));
    }

    @Test
    public void mortgageRateList() {
        server.put("/discover/getBenchmarkRate", "{\"businessRate\":\"4.9\",\"providentFundRate\":\"3.25\"}");
        PriceCalculatorActivity a = start(PriceCalculatorActivity.class);
        assertTrue(idleUntil(() -> "4.9".equals(text(a, R.id.et_counter_lv))));
        click(a, R.id.tv_counter_new_lv);
        Intent open = waitStarted(LoanRateListActivity.class);
        LoanRateListActivity list = start(LoanRateListActivity.class, open);
        ListView rows = list.findViewById(R.id.lv_loan_rate);
        layOut(rows);
        // Row 8 of the rate list is the 1.1-times option, as the row's own text says.
        JobSteps.tap(rows.getChildAt(8).findViewById(R.id.tv_loan_rate_name)); // 最新基准利率1.1倍
        // The list screen answers with result code 107 and its chosen rate in the result intent.
        assertEquals(107, shadowOf(list).getResultCode());
        // The result is fed back by hand because Robolectric does not return it between screens.
        shadowOf(a).receiveResult(open, 107, shadowOf(list).getResultIntent());
        // 4.9 × 1.1 = 5.39, so the calculator takes the multiplied rate and shows the option's
        // name.
        assertEquals("5.39", text(a, R.id.et_counter_lv));
        assertEquals("最新基准利率1.1倍", text(a, R.id.tv_counter_new_lv));
    }

    @Test
    public void mortgageCalculator2PicksRates() {
        PriceCalculator2Activity a = start(PriceCalculator2Activity.class);
        click(a, R.id.commercial_rate_select_iv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.commercial_rate_rcv).getVisibility());
        tapRow(a.findViewById(R.id.commercial_rate_rcv), 1);
        // Row 1 of the commercial rate list is the 80% option.
        assertEquals("最新基准利率8折", text(a, R.id.commercial_rate_et));
        click(a, R.id.payment_percent_select_iv);
        tapRow(a.findViewById(R.id.payment_rcv), 2);
        // Row 2 of the payment list gives 30%, with a trailing space in the field's text.
        assertEquals("30% ", text(a, R.id.payment_percent_et));
    }

    @Test
    public void messageSettingPushSwitch() {
        // Push is turned on first so the switch starts checked.
        PushManager.getInstance().turnOnPush(app());
        MessageSettingActivity a = start(MessageSettingActivity.class);
        SwitchButton push = a.findViewById(R.id.new_msg_sb);
        assertTrue(push.isChecked());
        // Each toggle of the switch flips push on the push SDK to match.
        push.toggle(false);
        assertFalse(PushManager.getInstance().isPushTurnedOn(a));
        push.toggle(false);
        assertTrue(PushManager.getInstance().isPushTurnedOn(a));
    }

    @Test
    public void myAgentBindsByInviteCode() {
        JobSteps.login();
        MyAgentActivity a = start(MyAgentActivity.class);
        // An empty invite code is refused with a toast.
        click(a, R.id.con_btn);
        assertEquals("请输入邀请码", toast());
        type(a, R.id.editText, "A001");
        click(a, R.id.con_btn);
        // A successful bind closes the screen, and the submit carries the typed code.
        assertTrue(idleUntil(a::isFinishing));
        assertEquals("A001", server.lastRequest("/somhec/my/bindAgentSubmit").param("inviteCode"));
    }

    @Test
    public void myEvaluateList() {
        JobSteps.login();
        MyEvaluateActivity a = start(MyEvaluateActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> listText(list).contains("楼盘名称:示例广场")));
    }

    @Test
    public void myEntrustList() {
        JobSteps.login();
        // The reply holds two lists; the first has one entrust whose handleState 1 is shown as
        // 待受理.
        server.put("/somhec/my/entrust", "[[{\"id\":1,\"weituoType\":\"0\",\"cityName\":\"示例市\",\"districtName\":\"示例区\","
                + "\"createTime\":\"2026-11-01 10:00:00\",\"handleState\":1}],[]]");
        MyEntrustActivity a = start(MyEntrustActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The area line joins city and district with a hyphen.
        assertTrue(idleUntil(() -> listText(list).contains("区域:示例市-示例区")));
        assertTrue(listText(list).contains("状态:待受理"));
    }

    @Test
    public void myTakeLookList() {
        JobSteps.login();
        // The listing sits under the key houseItemTite, and its title is what the row shows.
        server.put("/somhec/my/takeLookList", "[{\"daikanDate\":\"2026-11-02\",\"houseItemTite\":"
                + "{\"title\":\"示例商铺带看\",\"propertyType\":\"1\",\"location\":\"示例区\"}}]");
        MyTakeLookRecomendActivity a = start(MyTakeLookRecomendActivity.class);
        RecyclerView list = a.findViewById(R.id.content_rcv);
        assertTrue(idleUntil(() -> listText(list).contains("示例商铺带看")));
    }

    @Test
    public void carefullyChosenPage() {
        CarefullyChosenActivity a = start(CarefullyChosenActivity.class, new Intent(app(), CarefullyChosenActivity.class)
                .putExtra("title", "精选好铺").putExtra("posCode", "P01").putExtra("imgUrl", "/img/a.png"));
        WebView page = a.findViewById(R.id.webview);
        assertTrue(idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null));
        // The page address carries the posCode extra and cityId -1; the title and image extras do
        // not appear in it.
        assertEquals("http://app.example/h5/choice?cityId=-1&posCode=P01", shadowOf(page).getLastLoadedUrl());
    }

    /** The find-shop map reads the Home tab's channels; 新盘 lists the chosen channel's new shops. */
    @Test
    public void mapFindShopNewButton() {
        // The map reads the Home tab's channels from this static field, so the test fills it with
        // one channel.
        ShouyeFragment.mTopHeaderData = Collections.singletonList(new Gson().fromJson("{\"id\":1,\"name\":\"买商铺\",\"link\":\"s,1,1\"}", GridHeaderBean.class));
        try {
            MapFindShopActivity a = start(MapFindShopActivity.class);
            JobSteps.tap(a.findViewById(R.id.imgBtn_new));
            // The new button opens the shop list with is_new set to 1.
            assertEquals(1, waitStarted(ShoppingListActivity.class).getIntExtra("is_new", 0));
        } finally {
            // The static is cleared afterwards so other tests do not inherit this channel.
            ShouyeFragment.mTopHeaderData = null;
        }
    }
}
