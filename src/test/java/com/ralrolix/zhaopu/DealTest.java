package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.JobSteps.dialog;
import static com.ralrolix.zhaopu.JobSteps.rowWith;
import static com.ralrolix.zhaopu.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.ralrolix.zhaopu.activity.BankExamineActivity;
import com.ralrolix.zhaopu.activity.DeliveryActivity;
import com.ralrolix.zhaopu.activity.MyDealActivity;
import com.ralrolix.zhaopu.activity.NewEstateDealDetailActivity;
import com.ralrolix.zhaopu.activity.SecondDealDetailActivity;
import com.ralrolix.zhaopu.server.StubServer;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** My deals, their details and files, second-hand progress and the hand-over. */
public class DealTest extends AppTest {

    /**
     * Returns an empty string when there is no dialog or no message view, so waitFor can compare
     * with equals on every poll without a null check.
     */
    private static String message() {
        TextView text = dialog() == null ? null : dialog().findViewById(R.id.message_tv);
        return text == null ? "" : text.getText().toString();
    }

    /** 新盘 and 二手 tabs list the user's deals; rows open their details and the hand-over. */
    @Test
    public void myDealsOpenDetailsAndHandOver() {
        JobSteps.login();
        server.put("/somhec/order/contract/zp/queryPage", "[{id:'7',houseName:'示例商铺7号',transactionStatus:'待交割',isShow:2}]");
        MyDealActivity a = start(MyDealActivity.class);
        // The two tab fragments appear only after the looper runs, so the test waits for both
        // before taking index 0 (新盘) and index 1 (二手).
        assertTrue(waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2));
        Fragment news = a.getSupportFragmentManager().getFragments().get(0);
        Fragment second = a.getSupportFragmentManager().getFragments().get(1);
        RecyclerView newList = news.getView().findViewById(R.id.recycle_view);
        JobSteps.tap(rowWith(newList, "示例广场 1号铺"));
        assertEquals("1", waitStarted(NewEstateDealDetailActivity.class).getStringExtra("dataId"));
        // The new-estate list request carries the user's phone in a parameter named "parameter".
        assertEquals("13800000000", server.lastRequest("/somhec/dealRecord/list").param("parameter"));

        RecyclerView secondList = second.getView().findViewById(R.id.recycle_view);
        // The row is kept, not looked up again, because its own feedback_tv is the hand-over
        // button tapped next.
        View row = rowWith(secondList, "示例商铺7号");
        JobSteps.tap(row);
        assertEquals("7", waitStarted(SecondDealDetailActivity.class).getStringExtra("mId"));
        TextView handOver = row.findViewById(R.id.feedback_tv);
        assertEquals("物业交割确认", handOver.getText().toString());
        JobSteps.tap(handOver);
        assertEquals("7", waitStarted(DeliveryActivity.class).getStringExtra("id"));
    }

    /** The deal's rows; a file is downloaded from the stand-in, then offered again as existing. */
    @Test
    @Config(qualifiers = "h1000dp") // the screen's lists share what the page leaves below its rows
    public void newEstateDealDownloadsItsFile() {
        JobSteps.login();
        // Marks external storage as mounted, as on a phone, before the screen starts and the
        // download is tried.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage
        server.put("/somhec/dealRecord/details", "{dealId:'1',projectInfo:'示例广场 1号铺',lastStatus:'已签约',"
                + "subscribeTotal:'100000',dealFileList:[{fileName:'contract.pdf',fileUrl:'/files/contract.pdf'}]}");
        NewEstateDealDetailActivity a = start(NewEstateDealDetailActivity.class,
                new Intent(app(), NewEstateDealDetailActivity.class).putExtra("dataId", "1"));
        // The "1个附件" count matches the single dealFileList entry; waiting on it makes sure the
        // details have loaded before the status and amount fields are read.
        assertTrue(waitFor(() -> "1个附件".contentEquals(((TextView) a.findViewById(R.id.count_tv)).getText())));
        assertEquals("1", server.lastRequest("/somhec/dealRecord/details").param("dataId"));
        assertEquals("当前状态：已签约", ((TextView) a.findViewById(R.id.status_tv)).getText().toString());
        assertEquals("认购金额：100000元", ((TextView) a.findViewById(R.id.subscription_amount_tv)).getText().toString());

        RecyclerView files = a.findViewById(R.id.contract_recycle_view);
        JobSteps.tap(rowWith(files, "contract.pdf"));
        assertTrue(waitFor(() -> "文件下载完成，是否打开".equals(message())));
        assertEquals("GET", server.lastRequest("/files/contract.pdf").method);
        // Cancel closes the dialog without opening the file, so the second tap meets a file that
        // already exists.
        JobSteps.tap(dialog().findViewById(R.id.cancel_btn));
        JobSteps.tap(rowWith(files, "contract.pdf"));
        // Asserted straight after the tap, with no wait: the existing file is offered as soon as
        // the row is tapped.
        assertEquals("contract.pdf已经存在，是否打开", message());
    }

    /** The deal is left while its file downloads; the download still ends without the screen. */
    @Test
    @Config(qualifiers = "h1000dp") // the screen's lists share what the page leaves below its rows
    public void newEstateDealLeftWhileItsFileDownloads() {
        JobSteps.login();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage
        server.put("/somhec/dealRecord/details", "{dealId:'1',projectInfo:'示例广场 1号铺',"
                + "dealFileList:[{fileName:'contract.pdf',fileUrl:'/files/contract.pdf'}]}");
        // Built with Robolectric directly instead of start(), so AppTest's list does not hold it
        // and the test destroys it itself.
        ActivityController<NewEstateDealDetailActivity> deal = Robolectric.buildActivity(NewEstateDealDetailActivity.class,
                new Intent(app(), NewEstateDealDetailActivity.class).putExtra("dataId", "1")).setup();
        JobSteps.tap(rowWith(deal.get().findViewById(R.id.contract_recycle_view), "contract.pdf"));
        // Destroyed before the looper runs again, so the download's progress arrives with no
        // screen left.
        deal.pause().stop().destroy(); // back, before the download's progress arrives
        File cache = new File(PathUtils.getExternalAppCachePath());
        // The prefix match accepts any name in the external app cache that begins with the file's
        // name.
        assertTrue(waitFor(() -> cache.list() != null && Arrays.stream(cache.list()).anyMatch(n -> n.startsWith("contract.pdf"))));
        assertEquals("GET", server.lastRequest("/files/contract.pdf").method);
    }

    /** The flow nodes of a second-hand deal's progress, from the data; a node opens BankExamine with its title and content. */
    @Test
    @Config(qualifiers = "h1000dp") // the screen's lists share what the page leaves below its rows
    public void secondDealNodeOpensItsScreen() {
        JobSteps.login();
        // Each node's data is itself a JSON string: node 5 carries bank and loan fields, and node
        // 13 has empty data.
        server.put("/somhec/order/contract/zp/getById", "{id:'7',dealProperty:'示例商铺7号',transactionStatus:{name:'交易进度',"
                + "infoList:[{title:'面签',date:'2026-11-01',flowNode:5,data:'{\"appointRes\":true,\"resBank\":\"示例银行\",\"loanYear\":\"20\"}'},"
                + "{title:'过户',flowNode:13,data:''}]}}");
        SecondDealDetailActivity a = start(SecondDealDetailActivity.class,
                new Intent(app(), SecondDealDetailActivity.class).putExtra("mId", "7"));
        RecyclerView nodes = a.findViewById(R.id.status_rcv);
        // The 过户 node is looked up as well, although only the 面签 node is tapped.
        rowWith(nodes, "过户");
        JobSteps.tap(rowWith(nodes, "面签"));
        StubServer.Recorded get = server.lastRequest("/somhec/order/contract/zp/getById");
        assertEquals("7", get.param("id"));
        assertEquals("13800000000", get.param("customerPhone"));

        Intent open = waitStarted(BankExamineActivity.class);
        assertEquals(5, open.getIntExtra("flowNode", 0));
        // The intent the app started is replayed, so the node screen gets exactly the extras the
        // detail screen gave it.
        BankExamineActivity node = start(BankExamineActivity.class, open);
        String shown = textOf(node.getWindow().getDecorView());
        assertTrue(shown, shown.contains("面签"));
        // The bank name comes from the node's data string, parsed on the new screen; the loan
        // years "20" are shown as "20年".
        assertTrue(waitFor(() -> textOf(node.findViewById(R.id.recycle_view)).contains("示例银行")));
        assertTrue(textOf(node.findViewById(R.id.recycle_view)).contains("20年"));
    }

    /**
     * A failed load is shown as a toast; the IM and call icons then start no activity, because no
     * deal data has loaded.
     */
    @Test
    public void secondDealContactIconsAfterAFailedLoad() {
        JobSteps.login();
        server.putError("/somhec/order/contract/zp/getById", 1, "加载失败");
        SecondDealDetailActivity a = start(SecondDealDetailActivity.class,
                new Intent(app(), SecondDealDetailActivity.class).putExtra("mId", "7"));
        assertTrue(waitToast("加载失败"));
        JobSteps.tap(a.findViewById(R.id.im_iv));
        JobSteps.tap(a.findViewById(R.id.call_iv));
        // nextStarted returns null only if neither icon tap started an activity.
        assertNull(nextStarted());
    }

    /** The hand-over's items; 确认 → code → confirmed and reloaded; an empty code is refused. */
    @Test
    public void handOverConfirmedWithCode() {
        JobSteps.login();
        server.put("/somhec/order/contract/zp/getPropertyDeliveryInfo", "{propertyDelivery:1,remark:'钥匙两把',"
                + "electrical:{name:'电器设备',infoList:[{type:'空调',brand:'示例牌',number:'2',degreeLoss:'九成新'}]}}");
        DeliveryActivity a = start(DeliveryActivity.class, new Intent(app(), DeliveryActivity.class).putExtra("id", "7"));
        assertTrue(waitFor(() -> textOf(a.findViewById(R.id.electric_equipment_rcv)).contains("空调")));
        assertEquals("电器设备", ((TextView) a.findViewById(R.id.electric_equipment_title_tv)).getText().toString());
        // Submit opens the code dialog; its decor view is kept to reach the dialog's own buttons
        // and fields.
        JobSteps.tap(a.findViewById(R.id.btnSubmit));
        View box = dialog().getWindow().getDecorView();
        JobSteps.tap(box.findViewById(R.id.confirm_btn));
        // Confirm with an empty code is refused with a toast and sends no confirm request.
        assertEquals("请输入验证码", toast());

        JobSteps.tap(box.findViewById(R.id.code_tv));
        assertTrue(waitFor(() -> server.lastRequest("/somhec/order/contract/zp/deliverySendSms") != null));
        assertEquals("13800000000", server.lastRequest("/somhec/order/contract/zp/deliverySendSms").param("customerPhone"));
        // After the SMS request, the code button shows a countdown whose text ends in "S".
        assertTrue(waitFor(() -> ((TextView) box.findViewById(R.id.code_tv)).getText().toString().endsWith("S")));
        ((EditText) box.findViewById(R.id.input_tv)).setText("123456");
        JobSteps.tap(box.findViewById(R.id.confirm_btn));
        // A confirm succeeds only when it is followed by a reload, so the test waits for the
        // second details request before reading the confirm's parameters.
        assertTrue(waitFor(() -> server.requests("/somhec/order/contract/zp/getPropertyDeliveryInfo").size() == 2));
        StubServer.Recorded confirm = server.lastRequest("/somhec/order/contract/zp/deliveryInfoConfirm");
        assertEquals("7", confirm.param("id"));
        assertEquals("123456", confirm.param("code"));
        assertEquals("13800000000", confirm.param("customerPhone"));
    }
}
