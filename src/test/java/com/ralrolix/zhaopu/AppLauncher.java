package com.ralrolix.zhaopu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.SdkInitManager;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.model.MainModel;
import com.ralrolix.zhaopu.server.StubServer;
import com.ralrolix.zhaopu.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

/**
 * Starts the app as Android would: MyApplication, then the launcher activity (or -Dlaunch.activity
 * with -Dlaunch.extras="name=text;name:int=1;name:bool=true", where {server} is the stand-in's address), against the backend stand-in, and
 * follows the activities the app itself opens for -Dlaunch.seconds of app time. -Dlaunch.firstStart=no
 * stores the preference of a returning user. With -Dlocation.latlng it plays a phone whose user allowed
 * the permissions the app asks for and has location on; a returning user's earlier session has then saved
 * the city list and the located city (through the app's own MainModel and LocationBox), which the start
 * reads. Saves target/launch/<Activity>.png and .txt.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        String first = System.getProperty("launch.firstStart", "");
        if (!first.isEmpty()) {
            SharedPreferencesUtil.set(app, "start", "firstStart", first);
            // MyApplication.onCreate has run before the preference existed: start the SDKs as it would.
            if (first.equals("no")) SdkInitManager.INSTANCE.init(true);
        }
        if (System.getProperty("location.latlng") != null) {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) shadowOf(app).grantPermissions(asked);
            LocationManager location = app.getSystemService(LocationManager.class);
            shadowOf(location).setLocationEnabled(true);
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            if (first.equals("no")) {
                // A returning user's earlier session saved the city list and the city it located.
                new MainModel(null).getCityList();
                idle(() -> !UserModel.getCityList().isEmpty());
                LocationBox.getInstance().Start();
                idle(() -> UserModel.getSavedCityId() != -1);
                StubServer.forApp().clearRequests();
            }
        }
        String name = System.getProperty("launch.activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        for (String kv : System.getProperty("launch.extras", "").split(";")) {
            if (!kv.contains("=")) continue;
            String k = kv.substring(0, kv.indexOf('=')), v = kv.substring(kv.indexOf('=') + 1).replace("{server}", StubServer.forApp().url());
            if (k.endsWith(":int")) intent.putExtra(k.substring(0, k.length() - 4), Integer.parseInt(v));
            else if (k.endsWith(":bool")) intent.putExtra(k.substring(0, k.length() - 5), Boolean.parseBoolean(v));
            else intent.putExtra(k, v);
        }
        Activity current = start(intent);
        long appMs = Long.parseLong(System.getProperty("launch.seconds", "8")) * 1000;
        for (long t = 0; t < appMs; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("launch: " + current.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
                current = start(next);
            }
        }
        save(current);
        for (StubServer.Recorded r : StubServer.forApp().requests()) System.out.println("stand-in got: " + r);
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static void save(Activity a) throws Exception {
        File dir = new File("target/launch");
        dir.mkdirs();
        String base = a.getClass().getSimpleName();
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        // Every window on screen, in the order they were added: the activity, then dialogs and popups.
        Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        if (!roots.contains(decor)) roots.add(0, decor);
        try (PrintWriter w = new PrintWriter(new File(dir, base + ".txt"), "UTF-8")) {
            for (View root : roots) {
                if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) continue;
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                // A dialog or popup window: placed by its gravity and offsets, and the screen dimmed behind it,
                // as the window manager would (Robolectric leaves every window at the top left).
                if (root != decor && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                    if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                    if (lp.gravity != 0) {
                        Rect placed = new Rect();
                        Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, placed);
                        at[0] = placed.left;
                        at[1] = placed.top;
                    }
                }
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
                dump(root, "", w);
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("launch: showing " + base + ", saved " + new File(dir, base + ".png").getAbsolutePath() + " and .txt");
    }

    private static void dump(View v, String indent, PrintWriter w) {
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        w.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text + " " + r.toShortString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", w);
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
