package com.ralrolix.zhaopu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps shared by the job tests: a logged-in user, a running clock, list rows and dialogs. */
final class JobSteps {
    private JobSteps() {
    }

    /** Saves a login as the login screens do (the stand-in's /somhec/auth/login answer). */
    static void login() {
        UserModel.SaveLoginPhone("13800000000");
        UserModel.saveUserLoginInfo(new Gson().fromJson(
                "{token:'stub-token-1',id:'1',imAccount:'user1',imPwd:'user1-sig'}", LoginResultBeen.class));
    }

    /** IM as the app starts it: TUIKit set up (SdkInitManager), the saved account logged in (MainActivity). */
    static void imLogin() {
        TUIKit.init(MyApplication.getInstance(), 0, TUIKit.getConfigs());
        UserModel.IMBeen im = UserModel.getSavedIM();
        TUIKit.login(im.getAccount(), im.getPwd(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
    }

    /** Runs the main looper with its clock moving (delayed posts, animations, frames) until the condition holds. */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The row of the list whose text contains this text, scrolling the list to find it. */
    static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        int[] next = {0};
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppTest.textOf(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) list.scrollToPosition(next[0]++ % count);
            return false;
        });
        if (found[0] == null) throw new AssertionError("no row with " + text + " in " + AppTest.textOf(list));
        return found[0];
    }

    /** Taps a view as a user can: it is shown and, laid out, has a size (a 0-px row or button can't be tapped). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle(); // the screen is drawn before the finger comes down
        if (v.isLayoutRequested() || v.getWidth() == 0) pass(20); // a frame: layout runs
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError(name + " can't be tapped: shown=" + v.isShown() + ", " + v.getWidth() + "x" + v.getHeight() + " px");
        }
        v.performClick();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        Field f = declaring.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
