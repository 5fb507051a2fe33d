/*
 * Tests the message centre, the notice lists, IM chat with an agent, reporting a chat partner and
 * the share sheet, under Robolectric with the stub server and the IM library's UI kit. One canned
 * notice list (QRY and NOTICES) feeds the tab, the system list and the followed list, and each
 * list's count shows which notice types it keeps. The conversation helpers register one agent
 * conversation in the IM library's manager and find its row on any screen that hosts a
 * conversation list. Screens launched by the app are only recorded, so tests start them from the
 * recorded intent.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.JobSteps.dialog;
import static com.ralrolix.zhaopu.JobSteps.rowWith;
import static com.ralrolix.zhaopu.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrolix.zhaopu.activity.ChatNoticeActivity;
import com.ralrolix.zhaopu.activity.ConcernNoticeActivity;
import com.ralrolix.zhaopu.activity.ConversationActivity;
import com.ralrolix.zhaopu.activity.IMReportActivity;
import com.ralrolix.zhaopu.activity.NewEstateDealDetailActivity;
import com.ralrolix.zhaopu.activity.OrderLiveActivity;
import com.ralrolix.zhaopu.activity.SelectConversationActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.SystemMessageActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.dialog.share.ShareDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Test;

import java.util.Collections;

/** Notices, chat with an agent, reporting and the share sheet. */
public class MessageTest extends AppTest {
    private static final String QRY = "/somhec/app/msg/qry";
    /**
     * Five notices of types 2, 90, 1, 3 and 110; readFlag 2 marks unread ones (tapping sets it to
     * 1), and each ext is a JSON string holding the target id.
     */
    private static final String NOTICES = "["
            + "{id:11,type:'2',title:'资料',content:'您的资料已更新',date:'2026-12-10 10:00',readFlag:2,ext:'{}'},"
            + "{id:12,type:'90',title:'交易',content:'新盘交易有新进展',date:'2026-12-11 09:00',readFlag:2,ext:'{\"id\":\"77\"}'},"
            + "{id:13,type:'1',title:'示例商铺1号降价了',content:'关注的商铺已降价',date:'2026-12-09 08:00',readFlag:2,"
            + "ext:'{\"id\":\"1001\",\"title\":\"示例商铺1号\",\"imgUrl\":\"/img/shop1.png\"}'},"
            + "{id:14,type:'3',title:'关注的直播开始了',content:'关注的直播开始了',date:'2026-12-08 08:00',readFlag:1,"
            + "ext:'{\"id\":\"9\",\"coverUrl\":\"/img/live9.png\"}'},"
            + "{id:15,type:'110',title:'二手',content:'二手交易有新进展',date:'2026-12-07 08:00',readFlag:1,ext:'{\"id\":\"5\"}'}]";

    /**
     * Registers one conversation with the IM library's manager so the conversation lists below
     * have a row to tap.
     */
    private static void conversationWithAgent() {
        ConversationInfo agent = new ConversationInfo();
        agent.setId("agent1");
        agent.setTitle("经纪人1");
        ConversationManagerKit.getInstance().updateConversation(agent);
    }

    /**
     * Waits for the list to fill, checks the agent's title is shown, and returns the first row,
     * which the tests treat as the agent's.
     */
    private static View conversationRow(View screen) {
        ConversationLayout layout = screen.findViewById(R.id.conversation_layout);
        waitFor(() -> layout.getConversationList().getChildCount() > 0);
        assertTrue(textOf(layout).contains("经纪人1"));
        return layout.getConversationList().getChildAt(0);
    }

    /** Tab 3 shows the newest unread notice of each row and the IM conversations. */
    @Test
    public void messageCentreShowsNoticesAndConversations() {
        JobSteps.login();
        JobSteps.imLogin();
        conversationWithAgent();
        server.put(QRY, NOTICES);
        // The notice reply and the conversation are set before the main screen starts, so the tab
        // finds them on its first load.
        MainActivity main = startMain();
        main.findViewById(R.id.ll_3).performClick();
        // Of the two unread system notices (types 2 and 90), the type-90 one is the later, so its
        // text is the one shown.
        assertTrue(waitFor(() -> main.findViewById(R.id.sys_content_tv) != null
                && "新盘交易有新进展".contentEquals(((TextView) main.findViewById(R.id.sys_content_tv)).getText())));
        assertEquals("1", server.lastRequest(QRY).param("userId"));
        // The followed row shows the unread type-1 notice; the type-3 one is already read.
        assertEquals("关注的商铺已降价", ((TextView) main.findViewById(R.id.fellow_content_tv)).getText().toString());
        // The dot shows because unread system notices remain.
        assertEquals(View.VISIBLE, main.findViewById(R.id.sys_dot_tv).getVisibility());

        conversationRow(main.getWindow().getDecorView()).performClick();
        // Tapping the agent's row opens the chat with its conversation id as the "imId" extra.
        assertEquals("agent1", waitStarted(ConversationActivity.class).getStringExtra("imId"));
        JobSteps.tap(main.findViewById(R.id.sys_lin));
        assertNotNull(waitStarted(SystemMessageActivity.class));
        JobSteps.tap(main.findViewById(R.id.notice_lin));
        assertNotNull(waitStarted(ConcernNoticeActivity.class));
    }

    /** The message icons' screen hosts the same message centre, with a back button. */
    @Test
    public void chatNoticeHostsMessageCentre() {
        JobSteps.login();
        server.put(QRY, NOTICES);
        ChatNoticeActivity a = start(ChatNoticeActivity.class);
        // The same notice reply fills this screen's followed row, showing it loads the same
        // centre.
        assertTrue(waitFor(() -> "关注的商铺已降价".contentEquals(((TextView) a.findViewById(R.id.fellow_content_tv)).getText())));
        JobSteps.tap(a.findViewById(R.id.back_iv));
        assertTrue(a.isFinishing());
    }

    /** System notices: only types 2, 70, 80, 90, 100 are listed; a tap marks it read and opens its screen. */
    @Test
    public void systemNoticesListedAndOpened() {
        JobSteps.login();
        server.put(QRY, NOTICES);
        SystemMessageActivity a = start(SystemMessageActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_view);
        // Two rows appear: types 2 and 90 pass the filter, while 1, 3 and 110 are left out.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        JobSteps.tap(rowWith(list, "新盘交易有新进展"));
        // The type-90 notice opens the deal detail with the id taken from its ext string, 77.
        assertEquals("77", waitStarted(NewEstateDealDetailActivity.class).getStringExtra("dataId"));
        assertTrue(waitFor(() -> server.lastRequest("/somhec/app/msg/update") != null));
        // The read update names notice 12 and sets readFlag to 1.
        assertEquals("12", server.lastRequest("/somhec/app/msg/update").param("id"));
        assertEquals("1", server.lastRequest("/somhec/app/msg/update").param("readFlag"));
    }

    /** Followed notices: types 1 and 3; a listing opens ShopDetail; a taken-down live is refused. */
    @Test
    public void followedNoticesOpenListingOrRefuseTakenDownLive() {
        JobSteps.login();
        server.put(QRY, NOTICES);
        // The live reply has status 1 and enableStatus 1, the case this test expects to be
        // refused.
        server.put("/somhec/liveBroadcast/liveBroadcastInfo", "{cmsLiveBroadcast:{id:9,title:'下架直播',status:1,enableStatus:1}}");
        ConcernNoticeActivity a = start(ConcernNoticeActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Only the type-1 and type-3 notices are listed here.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        JobSteps.tap(rowWith(list, "示例商铺1号降价了"));
        assertNotNull(waitStarted(ShopDetailActivity.class));
        // The list is still on screen after the shop detail launch was only recorded, so the
        // second row can be tapped.
        JobSteps.tap(rowWith(list, "关注的直播开始了"));
        assertTrue(waitToast("该直播已下架，请观看其他精彩直播"));
        // The live lookup uses the id 9 from the notice's ext string.
        assertEquals("9", server.lastRequest("/somhec/liveBroadcast/liveBroadcastInfo").param("id"));
    }

    private static ConversationActivity startChat(ShoppingInfo info) {
        // Opens a chat with the agent, passing the listing card and the question to send; the
        // screen is then started from the recorded intent.
        ConversationActivity.startConversation(app(), "agent1", "经纪人1", 201L, "13800000001", info, "这个铺位还在吗？", 1);
        return start(ConversationActivity.class, nextStarted());
    }

    /** The chat opens with the agent's name, sends the listing card and question, then a typed message. */
    @Test
    public void chatWithAgentSendsCardQuestionAndText() {
        JobSteps.login();
        JobSteps.imLogin();
        ShoppingInfo shop = new Gson().fromJson("{id:'1001',title:'示例商铺1号',propertyType:'商铺'}", ShoppingInfo.class);
        ConversationActivity a = startChat(shop);
        ChatLayout chat = a.findViewById(R.id.chat_layout);
        assertEquals("经纪人1", chat.getTitleBar().getMiddleTitle().getText().toString());
        View messages = chat.getMessageLayout();
        // The listing card is sent before the question, so the question is the last text in the
        // message list.
        assertTrue(textOf(messages).contains("示例商铺1号"));
        assertTrue(textOf(messages).endsWith("这个铺位还在吗？"));
        // Opening the chat looks up the agent by IM account.
        assertTrue(waitFor(() -> server.lastRequest("/somhec/my/agentByIm") != null));
        assertEquals("agent1", server.lastRequest("/somhec/my/agentByIm").param("imAccount"));

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("租金可以谈吗");
        chat.findViewById(R.id.send_btn).performClick();
        // A typed message is appended after the card and question.
        assertTrue(textOf(messages).endsWith("租金可以谈吗"));

        // The agent asks for phone contact (the IM stand-in has no other side: the card is shown as received).
        MessageInfo ask = MessageInfoUtil.buildCustomMessage("{\"type\":\"2\"}");
        ask.setFromUser("agent1");
        chat.getMessageLayout().showMessages(Collections.singletonList(ask));
        assertTrue(textOf(messages).contains("经纪人申请与您电话联系"));
        JobSteps.tap(messages.findViewById(R.id.agree_tv));
        assertTrue(waitFor(() -> textOf(messages).contains("已同意与经纪人电话联系")));
        assertTrue(waitFor(() -> server.lastRequest("/somhec/appPhoneBusiness/agreeOrReject") != null));
        // Agreeing sends businessState 1 and replaces the card's prompt with the consent text.
        assertEquals("1", server.lastRequest("/somhec/appPhoneBusiness/agreeOrReject").param("businessState"));

        // An empty receiver id is rejected with a toast before any screen is launched.
        ConversationActivity.startConversation(app(), "", "经纪人1", 0L, "");
        assertEquals("接收方imId不能为空", toast());
        assertNull(nextStarted());
    }

    /** The chat's report icon opens the report; no reason is refused; a ticked one is sent. */
    @Test
    public void reportChatPartner() {
        JobSteps.login();
        JobSteps.imLogin();
        // The upgrade check is answered true before the chat opens; the test then waits for the
        // report icon to be visible.
        server.put("/somhec/cms/appVersion/upgradeValidate", "true");
        ConversationActivity chat = startChat(null);
        View report = ((ChatLayout) chat.findViewById(R.id.chat_layout)).getTitleBar().getRightIcon();
        assertTrue(waitFor(() -> report.getVisibility() == View.VISIBLE));
        report.performClick();
        IMReportActivity a = start(IMReportActivity.class, waitStarted(IMReportActivity.class));

        // Submitting with no reason ticked is refused with a toast.
        JobSteps.tap(a.findViewById(R.id.con_btn));
        assertEquals("请选择举报的具体原因", toast());
        ((CheckBox) rowWith(a.findViewById(R.id.reason_rcv), "欺诈骗钱行为").findViewById(R.id.chk_btn)).setChecked(true);
        JobSteps.tap(a.findViewById(R.id.con_btn));
        assertTrue(waitFor(() -> dialog() instanceof AlertDialog));
        AlertDialog done = (AlertDialog) dialog();
        assertEquals("举报提交成功，我们会尽快处理", shadowOf(done).getMessage().toString());
        // Confirming the success dialog closes the report screen.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(a::isFinishing));
    }

    private OrderLiveActivity liveWithShare(String remark) {
        // The remark fragment is spliced into the live object, so an empty argument leaves the
        // live with no share text.
        server.put("/somhec/liveBroadcast/liveBroadcastInfo", "{type:1,cmsLiveBroadcast:{id:1,title:'示例直播1',"
                + "startTime:'2026-12-20 10:00:00'" + remark + "},houseList:[{id:'1001',title:'示例商铺1号',itemType:1}]}");
        OrderLiveActivity a = start(OrderLiveActivity.class, new Intent(app(), OrderLiveActivity.class).putExtra("id", 1));
        assertTrue(waitFor(() -> textOf(a.getWindow().getDecorView()).contains("示例直播1")));
        // The right title view opens the share sheet.
        a.getRightView().performClick();
        return a;
    }

    /** 复制链接 copies the link; WeChat answers as without WeChat installed; empty parameters are refused. */
    @Test
    public void shareSheetCopiesLinkAndTriesWeChat() {
        OrderLiveActivity a = liveWithShare(",remark:'看铺直播'");
        Dialog sheet = dialog();
        // The advisor option is hidden in a live's sheet; it appears in a listing's sheet below.
        assertEquals(View.GONE, sheet.findViewById(R.id.share_agent).getVisibility());
        JobSteps.tap(sheet.findViewById(R.id.share_copy));
        assertEquals("复制链接成功", toast());
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the live share address from the app's configured host.
        assertEquals("http://app.example/m/#/zbShare", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The sheet is opened again before the WeChat option is tapped.
        a.getRightView().performClick();
        JobSteps.tap(dialog().findViewById(R.id.share_wx_friend));
        // Without WeChat in the test environment the share ends in the failure toast.
        assertTrue(waitToast("分享失败"));
    }

    @Test
    public void shareWithoutTextIsRefused() {
        liveWithShare("");
        // With no remark the sheet is refused at once with the empty-parameters toast.
        assertEquals("分享参数不能为空", toast());
    }

    /** With no share config cached yet, a listing's sheet fetches it and sends to an advisor. */
    @Test
    public void shareToAdvisorOpensConversation() {
        JobSteps.login();
        JobSteps.imLogin();
        conversationWithAgent();
        // The listing carries city, sale flag and property type, which its detail screen reads.
        ShoppingInfo shop = new Gson().fromJson("{id:'1001',title:'示例商铺1号',imgUrl:'/img/shop1.png',cityId:1,sellFlag:1,propertyTypeId:1}", ShoppingInfo.class);
        ShopDetailActivity.startTo(app(), shop);
        ShopDetailActivity detail = start(ShopDetailActivity.class, nextStarted());
        JobSteps.tap(detail.findViewById(R.id.img_shop_detail_share));
        // The test waits until the sheet is showing with its advisor option, which also covers
        // fetching the share config first.
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.share_agent) != null));
        // The sheet ends with an http address after fetching, not an empty one.
        assertTrue(((ShareDialog) dialog()).getUrl().startsWith("http"));
        JobSteps.tap(dialog().findViewById(R.id.share_agent));
        SelectConversationActivity select = start(SelectConversationActivity.class, waitStarted(SelectConversationActivity.class));
        conversationRow(select.getWindow().getDecorView()).performClick();
        // Choosing the agent's row on the picker opens the chat with that agent.
        assertEquals("agent1", waitStarted(ConversationActivity.class).getStringExtra("imId"));
    }
}
