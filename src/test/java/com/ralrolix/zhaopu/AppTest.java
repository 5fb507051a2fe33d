package com.ralrolix.zhaopu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.server.StubServer;
import com.ralrolix.zhaopu.util.RalrolixUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Base of the job tests: the backend stand-in with its shipped data, and waiting helpers. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetServer() throws Exception {
        server = StubServer.forApp();
        server.reset();
    }

    /** Ends the activities a test started and the app's static leftovers, as a new process would. */
    @After
    public void finishActivities() throws Exception {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // already finished by the app
            }
        }
        started.clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The tap debounce keeps the last tap's time; each test's clock starts anew.
        Field lastTap = RalrolixUtil.class.getDeclaredField("lastTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
    }

    protected static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Runs the main looper until the condition holds, or 15 s pass. */
    protected static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        } while (System.currentTimeMillis() < deadline);
        return false;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due (countdowns, postDelayed). */
    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        return c.setup().get();
    }

    /** Gives the activity's window the focus, as the window in front has: keys from the keyboard reach it. */
    protected static void focus(Activity a) {
        for (ActivityController<?> c : started) if (c.get() == a) c.windowFocusChanged(true);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app(), cls));
    }

    /** Starts the main screen once its tab labels have come: they select the Home tab again, so a tab tapped before is left. */
    protected static MainActivity startMain() {
        MainActivity main = start(MainActivity.class);
        assertTrue(idleUntil(() -> ((TextView) main.findViewById(R.id.tv_1)).getTypeface().getStyle() == Typeface.BOLD));
        return main;
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and returns its intent. */
    protected static Intent waitStarted(Class<?> cls) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Text of the latest toast, from a plain toast or from the text view of a custom one. */
    protected static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : textOf(t.getView());
    }

    protected static boolean waitToast(String expected) {
        return idleUntil(() -> expected.equals(toast()));
    }

    /** All the text under a view, joined by '|'. */
    protected static String textOf(View v) {
        if (v == null) return null;
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = textOf(g.getChildAt(i));
                if (s != null && !s.isEmpty()) sb.append(sb.length() > 0 ? "|" : "").append(s);
            }
        }
        return sb.toString();
    }
}
