/*
 * Shows one topic as a local HTML page from the app's assets, picked by the "topics_number" intent
 * extra, with the "topicNames" extra as the toolbar title. In the same onCreate it adds a banner
 * ad to the layout and starts loading an interstitial ad whose listener shows it as soon as it has
 * loaded. Both ad objects are kept in fields so that onDestroy can release them.
 */
package com.evrerix.aviation_management;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class htmlfile extends AppCompatActivity {
    Toolbar toolbar;
    WebView webView;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * The log tag is the simple class name, "htmlfile".
     */
    private final String TAG = htmlfile.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.htmlfile);


        // BANNER_HEIGHT_50 fixes the banner at 50 dp tall; the view has to be added to
        // banner_container for the loaded ad to be seen.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // A field so the listener below can call show on it once loading finishes, and
        // onDestroy can destroy it.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Every callback only logs except onAdLoaded, which shows the ad the moment it is ready,
        // so the interstitial can cover the page without any user action.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }

        };

        // The listener comes in through the load config, so its callbacks belong to this request;
        // if loading fails, onError logs and nothing is shown.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        webView = findViewById(R.id.webview);
        toolbar = findViewById(R.id.toolbar);
        Bundle bundle = getIntent().getExtras();
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Without extras the toolbar keeps its layout title; with extras but no "topicNames" key,
        // getString gives null.
        if (bundle != null) {
            toolbar.setTitle(bundle.getString("topicNames"));
        }
        // A missing extra reads as 0, so 00.html opens by default; for example, topics_number 7
        // opens 07.html.
        int topicnumber = getIntent().getIntExtra("topics_number", 0);

        // The asset name is the number padded to two digits; a value outside 0 to 16 matches no
        // branch and leaves the WebView without a page.
        if (topicnumber == 0) {
            webView.loadUrl("file:///android_asset/00.html");
        } else if (topicnumber == 1) {
            webView.loadUrl("file:///android_asset/01.html");

        } else if (topicnumber == 2) {
            webView.loadUrl("file:///android_asset/02.html");
        } else if (topicnumber == 3) {
            webView.loadUrl("file:///android_asset/03.html");
        } else if (topicnumber == 4) {
            webView.loadUrl("file:///android_asset/04.html");
        } else if (topicnumber == 5) {
            webView.loadUrl("file:///android_asset/05.html");
        } else if (topicnumber == 6) {
            webView.loadUrl("file:///android_asset/06.html");
        } else if (topicnumber == 7) {
            webView.loadUrl("file:///android_asset/07.html");
        } else if (topicnumber == 8) {
            webView.loadUrl("file:///android_asset/08.html");
        } else if (topicnumber == 9) {
            webView.loadUrl("file:///android_asset/09.html");
        } else if (topicnumber == 10) {
            webView.loadUrl("file:///android_asset/10.html");
        } else if (topicnumber == 11) {
            webView.loadUrl("file:///android_asset/11.html");
        } else if (topicnumber == 12) {
            webView.loadUrl("file:///android_asset/12.html");
        } else if (topicnumber == 13) {
            webView.loadUrl("file:///android_asset/13.html");
        } else if (topicnumber == 14) {
            webView.loadUrl("file:///android_asset/14.html");
        } else if (topicnumber == 15) {
            webView.loadUrl("file:///android_asset/15.html");
        } else if (topicnumber == 16) {
            webView.loadUrl("file:///android_asset/16.html");
        }
    }

    // The ads hold this activity: destroy them with it.
    @Override
    protected void onDestroy() {
        // onCreate always sets both fields before it returns; the ads are released first, then the
        // activity's own teardown runs.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
