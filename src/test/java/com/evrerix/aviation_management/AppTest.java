/*
 * Robolectric tests that start the app in a simulated Android runtime. They check that the
 * application object is an ads instance and that the ad SDK logs its load attempt. They check that
 * an htmlfile activity puts an AdView in its banner container and logs an interstitial failure,
 * and that the topic extras choose the web view's page and the toolbar title. Small helpers build
 * and set up the activity, read the last URL its WebView shadow loaded and the toolbar title, and
 * poll the log.
 */
package com.evrerix.aviation_management;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.facebook.ads.AdView;
import java.time.Duration;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The ad SDK initialises once per process: the test of the app's start runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static htmlfile start(Intent intent) {
        return Robolectric.buildActivity(htmlfile.class, intent).setup().get();
    }

    private static String page(htmlfile activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static CharSequence title(htmlfile activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle();
    }

    /**
     * Runs up to 50 rounds, each advancing the main looper by 100 ms and then sleeping 100 ms of
     * real time, so it gives up after about 5 seconds. It returns true at the first log entry
     * under the tag whose message starts with the prefix.
     */
    private static boolean logged(String tag, String prefix) throws InterruptedException {
        for (int i = 0; i < 50; i++, Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(prefix))) return true;
        }
        return false;
    }

    @Test
    public void appStartInitialisesTheAdSdk() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ads);
        assertTrue(logged("FBAudienceNetwork", "Can't load Audience Network Dex"));
    }

    @Test
    public void bannerIsAddedAndInterstitialFailureLogged() throws Exception {
        LinearLayout banner = start(new Intent()).findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(logged("htmlfile", "Interstitial ad failed to load: Can't load"));
    }

    @Test
    public void topicPages() throws Exception {
        // A topic number of 7 gives the page "07.html", so the number is written with two digits.
        htmlfile activity = start(new Intent().putExtra("topics_number", 7).putExtra("topicNames", "Air law"));
        assertEquals("file:///android_asset/07.html", page(activity));
        assertEquals("Air law", title(activity));
        // Throws IOException if the asset is missing, so the test also proves the page is
        // packaged.
        activity.getAssets().open("07.html").close();

        activity = start(new Intent());
        assertEquals("file:///android_asset/00.html", page(activity));
        assertNull(title(activity));

        // A topic number of 17 leaves the WebView with no loaded URL.
        assertNull(page(start(new Intent().putExtra("topics_number", 17))));
    }
}
