/*
 * Tests of the suggestion form, the settings screen's cache size and links, and the version
 * screen. Each test starts its activity against the test server and checks toasts, dialogs, view
 * texts and the parameters of the requests sent. Both version tests use the version-info path in
 * VERSION and serve different version names to reach the newer and the up-to-date branches.
 */
package com.ralrolix.zhaopu;

import static com.ralrolix.zhaopu.JobSteps.dialog;
import static com.ralrolix.zhaopu.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrolix.zhaopu.activity.SettingActivity;
import com.ralrolix.zhaopu.activity.SuggestActivity;
import com.ralrolix.zhaopu.activity.VersionActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Feedback, settings and the version screen. */
public class SettingsTest extends AppTest {
    private static final String VERSION = "/somhec/cms/appVersion/info";

    /** Empty and short suggestions are refused; a long one is posted and confirmed. */
    @Test
    public void suggestionPosted() {
        JobSteps.login();
        SuggestActivity a = start(SuggestActivity.class);
        EditText text = a.findViewById(R.id.editText);
        // An empty text is refused before anything is sent. "太慢了" is three characters, under the
        // ten-character minimum.
        JobSteps.tap(a.findViewById(R.id.con_btn));
        assertEquals("请填写建议", toast());
        text.setText("太慢了");
        JobSteps.tap(a.findViewById(R.id.con_btn));
        assertEquals("建议不能少于10个字", toast());

        // This text has twelve characters, so it passes the minimum and is posted.
        text.setText("希望地图找铺能按面积筛选");
        JobSteps.tap(a.findViewById(R.id.con_btn));
        // The dialog's message view may not exist yet, so the wait checks for it before reading
        // its text.
        assertTrue(waitFor(() -> dialog() != null && dialog().findViewById(R.id.message_tv) != null
                && "已提交".contentEquals(((TextView) dialog().findViewById(R.id.message_tv)).getText())));
        assertEquals("希望地图找铺能按面积筛选", server.lastRequest("/somhec/my/proposalSubmit").param("content"));
        // The phone number sent is the logged-in user's.
        assertEquals("13800000000", server.lastRequest("/somhec/my/proposalSubmit").param("userphone"));
        JobSteps.tap(dialog().findViewById(R.id.confirm_btn));
        assertTrue(a.isFinishing());
    }

    /** The cache size is shown and cleared; 版本 and the agreements open their screens. */
    @Test
    public void settingsClearCacheAndOpenScreens() throws Exception {
        File cached = new File(app().getCacheDir(), "img.cache");
        // A 2048-byte file is written into the cache directory. 2048 / 1024 gives the "2.00KB"
        // shown.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity a = start(SettingActivity.class);
        TextView cache = a.findViewById(R.id.clean_right_tv);
        assertEquals("2.00KB", cache.getText().toString());
        JobSteps.tap(cache);
        assertEquals("清理成功", toast());
        // After clearing, the label reads "0k" and the file is gone from disk.
        assertEquals("0k", cache.getText().toString());
        assertFalse(cached.exists());

        JobSteps.tap(a.findViewById(R.id.ver_right_tv));
        assertNotNull(waitStarted(VersionActivity.class));
        JobSteps.tap(a.findViewById(R.id.privacy_right_tv));
        assertEquals("http://www.company.example/privacy.html", waitStarted(WebBrowseActivity.class).getStringExtra("url"));
    }

    /** The version screen shows the stand-in's description; a newer version shows the marker. */
    @Test
    public void versionShowsNewerRelease() {
        // A version of 99.0.0 is newer than the app's, so the newer-version marker must appear.
        // The description is shown as the update text.
        server.put(VERSION, "{versionName:'99.0.0',description:'地图找铺更快了',updateType:0}");
        VersionActivity a = start(VersionActivity.class);
        assertTrue(waitFor(() -> "地图找铺更快了".contentEquals(((TextView) a.findViewById(R.id.update_content_tv)).getText())));
        assertTrue(waitFor(() -> a.findViewById(R.id.verNew_tv).getVisibility() == View.VISIBLE));
        // The version request always carries phoneType "1".
        assertEquals("1", server.lastRequest(VERSION).param("phoneType"));
    }

    /** When the stand-in's version is not newer, "当前已是最新版本". */
    @Test
    public void versionUpToDate() {
        // A version of 0.0.1 is not newer, so the screen only shows the up-to-date toast.
        server.put(VERSION, "{versionName:'0.0.1',description:'首个版本'}");
        start(VersionActivity.class);
        assertTrue(waitToast("当前已是最新版本"));
    }
}
