/*
 * Starts the app's launcher activity under Robolectric and prints what a phone would show. The
 * optional -Dtopic and -Dtitle properties are passed as the same extras the tests use. The main
 * looper runs for about 3 seconds, then the toolbar title, page URL, page source and banner child
 * are printed. Sending ShadowLog to stdout makes the app's own log lines show up alongside this
 * output.
 */
package com.evrerix.aviation_management;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import java.time.Duration;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The README's run command: the phone's part, with -Dtopic and -Dtitle as extras. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // The activity class is taken from the manifest's launcher intent, so the run follows
        // whichever activity is marked as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String topic = System.getProperty("topic"), title = System.getProperty("title");
        // A non-numeric -Dtopic makes parseInt throw a NumberFormatException before any activity
        // starts.
        if (topic != null) intent.putExtra("topics_number", Integer.parseInt(topic));
        if (title != null) intent.putExtra("topicNames", title);
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 30; i++, Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        System.out.println("title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("page: " + page);
        if (page != null) {
            String asset = page.substring("file:///android_asset/".length());
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // asset as one token.
            System.out.println(new Scanner(app.getAssets().open(asset)).useDelimiter("\\A").next());
        }
        // Prints "null" when the container has no child.
        System.out.println("banner: " + ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0));
    }
}
