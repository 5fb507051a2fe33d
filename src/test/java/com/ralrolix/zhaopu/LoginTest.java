/*
 * Drives the login screens in Robolectric against the stub server: the chooser, WeChat binding,
 * SMS-code login, password login and password reset. Each test starts a screen, types into fields
 * by id, taps buttons and checks the toast the screen shows for each rejected input. It then
 * checks what the server recorded and the token that UserModel holds afterwards. The getCode
 * helper is shared by every flow that needs an SMS code, and it waits for the countdown so that
 * the later steps run after the server has answered.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.AccountTest.click;
import static com.ralrolix.zhaopu.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrolix.zhaopu.activity.ForgetPasswordActivity;
import com.ralrolix.zhaopu.activity.PassWordLoginActivity;
import com.ralrolix.zhaopu.activity.guide.BindWxActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.activity.start.LoginActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.dialog.VerifyCodeDialog;
import com.ralrolix.zhaopu.model.LoginBox;
import com.ralrolix.zhaopu.server.StubServer;

import org.junit.Before;
import org.junit.Test;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The login chooser, WeChat binding, SMS-code and password login, password reset. */
public class LoginTest extends AppTest {

    /**
     * Runs before every test, so each test starts from the same code-sending state however many
     * codes earlier tests asked for.
     */
    @Before
    public void freshCodeCounter() {
        LoginBox.finish(); // as when the previous login screen closed: the send counter restarts
    }

    /** Taps "get code" and waits for the stand-in's answer to start the countdown. */
    private void getCode(Activity a, String type) {
        // The same view id serves as the get-code button on the binding, SMS-login and reset
        // screens, which is why one helper covers all three.
        TextView button = a.findViewById(R.id.tv_get_sms_code);
        JobSteps.tap(button);
        // The button only shows its countdown text after the request has been answered, so waiting
        // for it also orders the request before the assertion below.
        assertTrue(idleUntil(() -> button.getText().toString().endsWith("s)重新获取")));
        // Each screen asks for a code with its own type value: "appBinding", "login" or "resetpwd"
        // in the callers below.
        assertEquals(type, server.lastRequest("/somhec/auth/verifycode").param("type"));
    }

    @Test
    public void chooser() {
        // With the protocol box still unticked, the first WeChat tap must stop at the agreement
        // toast.
        NewLoginActivity a = start(NewLoginActivity.class);
        click(a, R.id.wx_btn);
        assertEquals("请阅读并勾选协议", toast());
        ((CheckBox) a.findViewById(R.id.protocol_cb)).setChecked(true);
        click(a, R.id.wx_btn); // WeChat is not installed here: the sign-in fails and, as coded, nothing follows
        assertTrue(server.requests("/somhec/auth/validWx").isEmpty());
        // Nothing reaches the validWx endpoint and no screen is launched, so the failed WeChat
        // sign-in is silent.
        assertNull(nextStarted());
        click(a, R.id.phone_btn);
        // The phone button opens the SMS login screen with request code 2 in its "reqCode" extra.
        assertEquals(2, waitStarted(LoginActivity.class).getIntExtra("reqCode", 0));
    }

    @Test
    public void bindWx() {
        // The openId and nickname extras stand for the WeChat identity being bound, and the bind
        // request later echoes the openId.
        BindWxActivity a = start(BindWxActivity.class, new Intent(app(), BindWxActivity.class)
                .putExtra("openId", "wx-open-1").putExtra("wxNickName", "微信用户")
                .putExtra("to_main", true).putExtra("reqCode", 2));
        // Binding before any code has been fetched is rejected with its own toast, before the
        // phone number is even checked.
        click(a, R.id.bind_btn);
        assertEquals("请先获取验证码", toast());
        type(a, R.id.login_username, "13800138000");
        getCode(a, "appBinding");
        type(a, R.id.code, "1234");
        click(a, R.id.bind_btn);
        assertNotNull(waitStarted(MainActivity.class));
        StubServer.Recorded bind = server.lastRequest("/somhec/auth/loginByWx");
        assertEquals("13800138000", bind.param("phone"));
        assertEquals("wx-open-1", bind.param("openId"));
        // The token is the one the stub server hands out on login, so a match shows the bind
        // response was stored as the session.
        assertEquals("stub-token-1", UserModel.getUserToken());
    }

    @Test
    public void smsLogin() {
        LoginActivity a = start(LoginActivity.class);
        // The checks run in order: an empty number first, then a 7-digit one ("1380013") rejected
        // as malformed, then the 11-digit number accepted.
        click(a, R.id.tv_get_sms_code);
        assertEquals("请输入手机号", toast());
        type(a, R.id.login_username, "1380013");
        click(a, R.id.tv_get_sms_code);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.login_username, "13800138000");
        getCode(a, "login");
        type(a, R.id.code, "1234");
        // The protocol tick is checked only when submitting, after a code has already been sent.
        click(a, R.id.con_btn);
        assertEquals("请阅读并勾选协议", toast());
        ((CheckBox) a.findViewById(R.id.protocol_cb)).setChecked(true);
        click(a, R.id.con_btn);
        assertNotNull(waitStarted(MainActivity.class));
        assertEquals("1234", server.lastRequest("/somhec/auth/loginByCode").param("code"));
        assertEquals("stub-token-1", UserModel.getUserToken());
        // The registration-city call goes out after login without waiting for the user, so the
        // test idles until it is recorded.
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/my/setRegCity") != null));
        // The Authorization header carries the new token, which shows later calls use the session
        // stored at login.
        assertEquals("stub-token-1", server.lastRequest("/somhec/my/setRegCity").headers.get("Authorization"));
    }

    @Test
    public void imageCodeAfterThreeSends() {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_username, "13800138000");
        int sends = 0;
        // The post-increment allows at most six taps (sends 0 to 5 pass; at 6 the test gives up),
        // and the loop stops earlier once the image-code dialog appears, without counting a
        // further send.
        while (!(ShadowDialog.getLatestDialog() instanceof VerifyCodeDialog) && sends++ < 6) {
            click(a, R.id.tv_get_sms_code);
            // After a tap, either the countdown starts (text beginning with "(") or the dialog
            // replaces the send; the test waits for whichever comes first.
            idleUntil(() -> ((TextView) a.findViewById(R.id.tv_get_sms_code)).getText().toString().startsWith("(")
                    || ShadowDialog.getLatestDialog() instanceof VerifyCodeDialog);
            // Moving the main looper past the countdown makes the button tappable again for the
            // next loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // countdown over
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof VerifyCodeDialog);
        // At least three SMS sends are recorded before the image check takes over.
        assertTrue(server.requests("/somhec/auth/verifycode").size() >= 3);
        // The dialog loads its image from the verify/img endpoint with the same "login" type as
        // the SMS request.
        assertTrue(idleUntil(() -> server.lastRequest("/somhec/auth/verify/img") != null));
        assertEquals("login", server.lastRequest("/somhec/auth/verify/img").param("type"));
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_pass_login);
        // Robolectric only records the launch intent, so the test builds the password screen
        // itself from the intent the SMS screen fired.
        PassWordLoginActivity a = start(PassWordLoginActivity.class, waitStarted(PassWordLoginActivity.class));
        type(a, R.id.login_username, "13800138000");
        type(a, R.id.password, "12345678");
        click(a, R.id.con_btn);
        // "12345678" is 8 characters and so within the length rule; it is refused only for lacking
        // a letter.
        assertEquals("密码需要包含数字与字母", toast());
        type(a, R.id.password, "abc123");
        click(a, R.id.con_btn);
        // "abc123" mixes digits and letters but has 6 characters, below the 8 to 20 range.
        assertEquals("请输入8-20位密码", toast());
        type(a, R.id.password, "abcd1234");
        ((CheckBox) a.findViewById(R.id.protocol_cb)).setChecked(true);
        click(a, R.id.con_btn);
        assertNotNull(waitStarted(MainActivity.class));
        // The password is sent as typed, with no client-side transformation visible in the
        // request.
        assertEquals("abcd1234", server.lastRequest("/somhec/auth/login").param("password"));
        assertEquals("stub-token-1", UserModel.getUserToken());
    }

    @Test
    public void resetPassword() {
        // The reset endpoint is answered with a plain true for this test.
        server.put("/somhec/auth/resetpwd", "true");
        PassWordLoginActivity login = start(PassWordLoginActivity.class);
        click(login, R.id.tv_forget_pass);
        ForgetPasswordActivity a = start(ForgetPasswordActivity.class, waitStarted(ForgetPasswordActivity.class));
        type(a, R.id.login_username, "13800138000");
        getCode(a, "resetpwd");
        type(a, R.id.code, "1234");
        type(a, R.id.password, "abcd1234");
        type(a, R.id.confirm_password, "abcd12345");
        click(a, R.id.con_btn);
        // The mismatch between "abcd1234" and "abcd12345" is caught locally, before any reset
        // request.
        assertEquals("两次输入的密码不一样", toast());
        type(a, R.id.confirm_password, "abcd1234");
        click(a, R.id.con_btn);
        assertTrue(waitToast("已重置成功，请登录"));
        // On success the reset screen closes itself after the confirmation toast.
        assertTrue(a.isFinishing());
        assertEquals("abcd1234", server.lastRequest("/somhec/auth/resetpwd").param("password"));
    }
}
