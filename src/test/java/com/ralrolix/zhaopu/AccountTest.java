/*
 * Drives the Mine tab and the account screens it opens through Robolectric, the way a user would,
 * with taps, typing and dialog buttons. Most tests first log in with JobSteps.login, set stub
 * replies with server.put, and then check the parameters of server.lastRequest for an endpoint.
 * The static helpers above the tests find views, wait for dialogs and lay out lists. Waits go
 * through idleUntil inside assertTrue, so a screen that never reaches the expected state fails the
 * test.
 */
package com.ralrolix.zhaopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrolix.zhaopu.activity.CancelAccountActivity;
import com.ralrolix.zhaopu.activity.EditNameActivity;
import com.ralrolix.zhaopu.activity.EditPasswordActivity;
import com.ralrolix.zhaopu.activity.MinePersonInfoActivity;
import com.ralrolix.zhaopu.activity.MyBrowseActivity;
import com.ralrolix.zhaopu.activity.ScanCodeActivity;
import com.ralrolix.zhaopu.activity.SetPassWordActivity;
import com.ralrolix.zhaopu.activity.guide.BindAgentActivity;
import com.ralrolix.zhaopu.activity.guide.MyFellowActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.dialog.BindingDialog;
import com.ralrolix.zhaopu.dialog.ItemSelectDialog;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.dialog.share.ShareDialog;
import com.ralrolix.zhaopu.fragment.MineFragment;
import com.ralrolix.zhaopu.util.DatetimeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Mine tab and the account screens it opens. */
public class AccountTest extends AppTest {

    /**
     * This sets the text directly, so any text watchers on the field run just as they would for
     * typing.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps each field as a user would; the hints they show, joined by '|' (a password box shows its field's as its label). */
    static String hints(Activity a, int... ids) {
        List<String> shown = new ArrayList<>();
        for (int id : ids) {
            EditText field = a.findViewById(id);
            JobSteps.tap(field);
            // Goes up two parents because a TextInputLayout wraps its EditText in an inner frame;
            // for a plain field the grandparent is some other view, and the field's own hint is
            // used.
            View box = (View) field.getParent().getParent();
            shown.add(String.valueOf(box instanceof TextInputLayout ? ((TextInputLayout) box).getHint() : field.getHint()));
        }
        // For three fields with hints a, b and c, the result is "a|b|c".
        return String.join("|", shown);
    }

    static void click(Activity a, int id) {
        JobSteps.tap(a.findViewById(id));
        // This idles after the tap so the work the click posts has run before the next step.
        idle();
    }

    /** The latest dialog, once one of the class is showing. */
    static <T extends Dialog> T dialog(Class<T> cls) {
        // Waits until the newest dialog is both of the asked class and showing; a dialog of
        // another class, or one already dismissed, keeps the wait going until it fails.
        assertTrue(idleUntil(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    static String dialogText(Dialog d) {
        return textOf(d.getWindow().getDecorView());
    }

    /** Lays the list out on a phone-sized area and returns its text. */
    static String listText(RecyclerView list) {
        // The list is laid out before its text is read, because a RecyclerView that has never been
        // laid out has no row views to read.
        layOut(list);
        return textOf(list);
    }

    static void layOut(View v) {
        // An exact 1080 by 1920 px measure gives the list a definite size, so it binds as many
        // rows as fit on that screen.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Taps the row at the position, as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        JobSteps.pass(20);
        // The row must have a view holder, so the list must already be laid out; otherwise the
        // lookup returns null and itemView throws.
        JobSteps.tap(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    private static MineFragment mineTab() {
        UserModel.setOpenDate(DatetimeUtil.getCurrentDate("yyyyMMdd")); // today's opening ad already seen
        // When a user is logged in, JobSteps.imLogin also runs before the main screen starts; a
        // logged-out run skips it.
        if (!UserModel.isNoLogin()) JobSteps.imLogin();
        MainActivity main = startMain();
        // ll_4 is tapped to switch tabs, and the fragment manager is then searched for the
        // MineFragment it shows.
        click(main, R.id.ll_4);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Mine tab");
    }

    private static MinePersonInfoActivity profile(String infoJson) {
        // The profile screen gets its data as a MineInfoRspBean parsed from the JSON, so each test
        // sets only the fields it needs.
        Intent intent = new Intent(app(), MinePersonInfoActivity.class)
                .putExtra("info", new Gson().fromJson(infoJson, MineInfoRspBean.class));
        return start(MinePersonInfoActivity.class, intent);
    }

    @Test
    public void mineOverview() {
        JobSteps.login();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View mine = mineTab().getView();
        TextView name = mine.findViewById(R.id.tv_name);
        // The name is loaded after the tab opens, so the test waits for it instead of reading it
        // at once.
        assertTrue(idleUntil(() -> "示例用户".equals(name.getText().toString())));
        assertEquals("经纪人1", ((TextView) mine.findViewById(R.id.agent_name_tv)).getText().toString());
        JobSteps.tap(mine.findViewById(R.id.invite_code));
        assertEquals("复制成功", toast());
        JobSteps.tap(mine.findViewById(R.id.cancel_bind_tv));
        MessageDialog confirm = dialog(MessageDialog.class);
        assertTrue(dialogText(confirm).contains("确定要解绑该顾问(经纪人1)？"));
        JobSteps.tap(confirm.findViewById(R.id.confirm_btn));
        // Confirming the unbind must show the no-advisor panel and send the user id in the
        // unbinding request.
        assertTrue(idleUntil(() -> mine.findViewById(R.id.none_binding).getVisibility() == View.VISIBLE));
        assertEquals("1", server.lastRequest("/somhec/auth/unbundling").param("appUserId"));
        JobSteps.tap(mine.findViewById(R.id.app_share_tv));
        assertNotNull(dialog(ShareDialog.class));
        JobSteps.tap(mine.findViewById(R.id.my_browse));
        assertNotNull(waitStarted(MyBrowseActivity.class));
        JobSteps.tap(mine.findViewById(R.id.my_cer));
        assertNotNull(waitStarted(MyFellowActivity.class));
        // Tapping the avatar opens the profile screen, carrying the loaded info as the "info"
        // extra.
        JobSteps.tap(mine.findViewById(R.id.head_iv));
        assertEquals("示例用户", ((MineInfoRspBean) waitStarted(MinePersonInfoActivity.class).getSerializableExtra("info")).getName());
    }

    @Test
    public void entriesNeedLogin() {
        // With no login, an entry on the Mine tab opens the login screen instead of its own page.
        JobSteps.tap(mineTab().getView().findViewById(R.id.weituo_tv));
        assertNotNull(waitStarted(NewLoginActivity.class));
    }

    @Test
    public void bindAdvisor() {
        JobSteps.login();
        // Stubs the invite-code lookup so that code A002 resolves to the second advisor, whose
        // name the confirm dialog must show.
        server.put("/somhec/user/getByCode", "{\"userId\":202,\"userName\":\"经纪人2\",\"inviteCode\":\"A002\"}");
        BindAgentActivity a = start(BindAgentActivity.class);
        RecyclerView agents = a.findViewById(R.id.recycle_view);
        assertTrue(idleUntil(() -> listText(agents).contains("经纪人1")));
        // The first path binds from row 0 of the advisor list, and the submit must carry that
        // advisor's code, A001.
        JobSteps.tap(agents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.now_bind));
        MessageDialog confirm = dialog(MessageDialog.class);
        assertTrue(dialogText(confirm).contains("确定要绑定该顾问(经纪人1)"));
        JobSteps.tap(confirm.findViewById(R.id.confirm_btn));
        assertTrue(dialogText(dialog(BindingDialog.class)).contains("绑定成功"));
        assertEquals("A001", server.lastRequest("/somhec/my/bindAgentSubmit").param("inviteCode"));
        // The second path submits a typed code: an empty field only shows a toast, while A002 is
        // looked up and confirmed before submitting.
        click(a, R.id.bind_tv);
        assertEquals("请输入邀请码", toast());
        type(a, R.id.input_tv, "A002");
        click(a, R.id.bind_tv);
        confirm = dialog(MessageDialog.class);
        assertTrue(dialogText(confirm).contains("确定要绑定该顾问(经纪人2)"));
        JobSteps.tap(confirm.findViewById(R.id.confirm_btn));
        assertTrue(idleUntil(() -> "A002".equals(server.lastRequest("/somhec/my/bindAgentSubmit").param("inviteCode"))));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.scan_iv);
        // The third path scans: the scanner screen's result hands back A003 in "data", which is
        // submitted the same way.
        shadowOf(a).receiveResult(waitStarted(ScanCodeActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("data", "A003")); // the scanner's answer
        assertTrue(idleUntil(() -> "A003".equals(server.lastRequest("/somhec/my/bindAgentSubmit").param("inviteCode"))));
    }

    @Test
    public void profileAvatarSexAndLogout() {
        JobSteps.login();
        UserModel.setSavedCityId(1, "示例市");
        // The profile is opened with no sex set, so the sex line starts empty and the first choice
        // can be checked.
        MinePersonInfoActivity a = profile("{\"name\":\"示例用户\"}"); // sex not set yet
        assertTrue(idleUntil(() -> "修改密码".equals(((TextView) a.findViewById(R.id.password_right_tv)).getText().toString())));
        click(a, R.id.sex_right_tv);
        ItemSelectDialog sex = dialog(ItemSelectDialog.class);
        // Row 1 of the sex dialog is the one shown as "男" and sent as sex "1".
        tapRow(sex.findViewById(R.id.recyclerView), 1);
        JobSteps.tap(sex.findViewById(R.id.con_btn));
        TextView sexTv = a.findViewById(R.id.sex_right_tv);
        assertTrue(idleUntil(() -> "男".equals(sexTv.getText().toString())));
        assertEquals("1", server.lastRequest("/somhec/my/mySubmission").param("sex"));
        click(a, R.id.birthday_right_tv);
        Dialog birthday = JobSteps.dialog();
        // The DatePicker is the second child of the first view inside the dialog's content frame.
        DatePicker picker = (DatePicker) ((ViewGroup) ((ViewGroup) birthday.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        JobSteps.pass(20);
        assertTrue(picker.isShown() && picker.getHeight() > 0); // the user can pick a date
        // DatePicker months count from 0, so month 4 is May and the request carries 1990-05-01.
        picker.updateDate(1990, 4, 1);
        JobSteps.tap(birthday.findViewById(R.id.sure_btn));
        assertTrue(idleUntil(() -> "1990-05-01".equals(server.lastRequest("/somhec/my/mySubmission").param("birthDate"))));
        // The submission stub now answers with the text that the avatar toast must show.
        server.put("/somhec/my/mySubmission", "\"头像已保存\"");
        click(a, R.id.image_right_tv); // the gallery opens and answers with a picked picture
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(new File("stubs/server/files/placeholder.png").getAbsolutePath());
        // Calls the gallery's result listener directly with one picture whose compressed path is a
        // local file; the upload must send it as "files" and the submission must then carry an
        // /uploads/ path.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        assertTrue(waitToast("头像已保存"));
        assertTrue(server.lastRequest("/somhec/upload").files.get(0).startsWith("files="));
        assertTrue(server.lastRequest("/somhec/my/mySubmission").param("userHeadPortrait").startsWith("/uploads/"));
        assertEquals("男", sexTv.getText().toString()); // the avatar change leaves sex as it was
        // Logging out through the confirm dialog must clear the login and the saved city, turn
        // push off and close the screen.
        click(a, R.id.con_btn);
        JobSteps.tap(dialog(MessageDialog.class).findViewById(R.id.confirm_btn));
        idle();
        assertTrue(UserModel.isNoLogin());
        assertEquals(-1, UserModel.getSavedCityId()); // the logout clears the chosen city
        assertFalse(PushManager.getInstance().isPushTurnedOn(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void editName() {
        JobSteps.login();
        MinePersonInfoActivity profile = profile("{\"name\":\"示例用户\",\"sex\":1}");
        click(profile, R.id.name_right_tv);
        EditNameActivity a = start(EditNameActivity.class, waitStarted(EditNameActivity.class));
        // Editing must be unlocked first; a two-character name leaves the confirm button disabled,
        // and a four-character name enables it.
        click(a, R.id.enable_edit_tv);
        type(a, R.id.name_tv, "新名");
        assertFalse(a.findViewById(R.id.con_btn).isEnabled());
        type(a, R.id.name_tv, "新的名字");
        assertTrue(a.findViewById(R.id.con_btn).isEnabled());
        click(a, R.id.con_btn);
        TextView name = profile.findViewById(R.id.name_right_tv);
        // Saving returns to the profile, which shows the new name, and the edit screen closes.
        assertTrue(idleUntil(() -> "新的名字".equals(name.getText().toString())));
        assertEquals("新的名字", server.lastRequest("/somhec/my/mySubmission").param("name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwords() {
        JobSteps.login();
        server.put("/somhec/my/updpwd", "true");
        EditPasswordActivity edit = start(EditPasswordActivity.class);
        // Each hint is read after tapping its field; for a TextInputLayout field the hint is the
        // layout's label.
        assertEquals("原密码|新密码|确认新密码", hints(edit, R.id.oldpwd_et, R.id.pwd_et, R.id.pwd_et2));
        type(edit, R.id.oldpwd_et, "abcd1234");
        type(edit, R.id.pwd_et, "12345678");
        type(edit, R.id.pwd_et2, "12345678");
        click(edit, R.id.con_btn);
        // A new password of digits only is refused locally with a toast, and it never reaches the
        // server.
        assertEquals("新密码需要是数字与字母的组合", toast());
        type(edit, R.id.pwd_et, "abcd5678");
        type(edit, R.id.pwd_et2, "abcd5678");
        click(edit, R.id.con_btn);
        assertTrue(waitToast("修改成功,请重新登录"));
        assertEquals("abcd1234", server.lastRequest("/somhec/my/updpwd").param("oldPassword"));
        // A successful password change logs the user out.
        assertTrue(UserModel.isNoLogin());

        SetPassWordActivity set = start(SetPassWordActivity.class);
        assertEquals("新密码|确认新密码", hints(set, R.id.pwd_et, R.id.pwd_et2));
        type(set, R.id.pwd_et, "abcd5678");
        type(set, R.id.pwd_et2, "abcd5678");
        click(set, R.id.con_btn);
        assertTrue(waitToast("密码设置成功"));
        // Setting a first password sends the same endpoint with an empty old password.
        assertEquals("", server.lastRequest("/somhec/my/updpwd").param("oldPassword"));
    }

    @Test
    public void deleteAccount() {
        JobSteps.login();
        server.put("/somhec/auth/writeoff", "true");
        CancelAccountActivity a = start(CancelAccountActivity.class);
        assertEquals("请输入手机号|请输入验证码", hints(a, R.id.phone, R.id.code));
        type(a, R.id.phone, "13800138000");
        TextView getCode = a.findViewById(R.id.tv_get_sms_code);
        JobSteps.tap(getCode);
        // Asking for a code sends a verifycode request of type writeoff and turns the button into
        // a countdown ending in "s)重新获取".
        assertTrue(idleUntil(() -> getCode.getText().toString().endsWith("s)重新获取")));
        assertEquals("writeoff", server.lastRequest("/somhec/auth/verifycode").param("type"));
        // Confirming without a code only shows a toast; with a code, the write-off request carries
        // the phone, logs out and closes the screen.
        click(a, R.id.con_btn);
        assertEquals("请输入验证码", toast());
        type(a, R.id.code, "1234");
        click(a, R.id.con_btn);
        assertTrue(waitToast("注销账号成功"));
        assertEquals("13800138000", server.lastRequest("/somhec/auth/writeoff").param("phone"));
        assertTrue(UserModel.isNoLogin());
        assertTrue(a.isFinishing());
    }
}
