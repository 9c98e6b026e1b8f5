/*
 * Checks AdManager's Facebook native, native banner, interstitial and banner ads. AdSettings.fill
 * decides each load: null gives error 1001, and an array of five texts serves an ad with those
 * texts. Outcomes are posted to the main Looper, so each step idles it before asserting. A
 * Recorder turns every listener callback into a word in one list. fill is static, so it is reset
 * after each test.
 */
package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdManager adManager = AdManager.getInstance(activity);
    /**
     * The container stands outside any window; the ad views are expected to be inflated into it.
     */
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> heard = new ArrayList<>();

    /** Records what each listener method hears. */
    private class Recorder implements NativeAdListener, InterstitialAdListener {
        public void onError(Ad ad, AdError error) { heard.add("error " + error.code); }
        public void onAdLoaded(Ad ad) { heard.add("loaded"); }
        public void onAdClicked(Ad ad) { heard.add("clicked"); }
        public void onLoggingImpression(Ad ad) { heard.add("impression"); }
        public void onMediaDownloaded(Ad ad) { heard.add("media"); }
        public void onInterstitialDisplayed(Ad ad) { heard.add("displayed"); }
        public void onInterstitialDismissed(Ad ad) { heard.add("dismissed"); }
    }

    @After
    public void noFill() {
        AdSettings.fill = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // Reads the text of a TextView that the ad layout placed inside the container.
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdBindsServedCreativeOrPassesError() {
        container.setVisibility(View.GONE);
        adManager.loadNativeAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001"), heard);
        // A failed load leaves the container as it was: still hidden and with nothing inflated.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        // Texts in the order title, body, call to action, social context, sponsored label, which
        // the checks below expect in the matching views.
        AdSettings.fill = new String[]{"Title", "Body", "Install", "Friends", "Sponsored"};
        adManager.loadNativeAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001", "loaded"), heard);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Title", text(R.id.native_ad_title));
        assertEquals("Body", text(R.id.native_ad_body));
        assertEquals("Install", text(R.id.native_ad_call_to_action));
        assertEquals("Friends", text(R.id.native_ad_social_context));
        assertEquals("Sponsored", text(R.id.native_ad_sponsored_label));
        // An AdChoicesView must be added to its holder inside the inflated layout.
        assertTrue(((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        for (int id : new int[]{R.id.native_ad_icon, R.id.native_ad_media, R.id.native_ad_call_to_action})
            assertTrue(container.findViewById(id).hasOnClickListeners());
    }

    @Test
    public void nativeBannerAdBindsServedCreativeOrPassesError() {
        adManager.loadNativeBannerAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001"), heard);

        // No body and an empty call to action: hasCallToAction is false, so the call to action
        // view is expected invisible, not gone.
        AdSettings.fill = new String[]{"Title", null, "", "Friends", "Sponsored"};
        adManager.loadNativeBannerAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001", "loaded"), heard);
        assertEquals("Title", text(R.id.native_ad_title));
        assertEquals("Friends", text(R.id.native_ad_social_context));
        assertEquals("Sponsored", text(R.id.native_ad_sponsored_label));
        assertEquals(View.INVISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        assertTrue(container.findViewById(R.id.native_ad_title).hasOnClickListeners());
    }

    @Test
    public void interstitialForwardsCallbacksAndReloadsOnDismissal() {
        // Five null texts still count as fill, since only a null array means no fill.
        AdSettings.fill = new String[5];
        InterstitialAd interstitial = adManager.setFacebookInterstitialListener(
                adManager.loadFacebookInterstitial(activity), new Recorder());
        idle();
        assertTrue(interstitial.show());
        idle();
        // After the dismissal the interstitial loads again, giving the second loaded.
        assertEquals(List.of("loaded", "displayed", "dismissed", "loaded"), heard);
    }

    @Test
    public void bannerAndRectangleHaveTheirSizesAndForwardCallbacks() {
        float density = activity.getResources().getDisplayMetrics().density;
        AdView banner = adManager.loadFacebookBanner(activity, new Recorder());
        idle();
        // Fill is set only after the banner has loaded, so the banner fails and the rectangle
        // loads.
        AdSettings.fill = new String[5];
        AdView rectangle = adManager.loadFacebookMediumRectangle(activity, new Recorder());
        idle();

        assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
        // Heights are 50 and 250 dp in pixels, rounded; at density 2 that is 100 and 500, while
        // the width fills the parent.
        assertEquals(Math.round(250 * density), rectangle.getLayoutParams().height);
        assertEquals(List.of("error 1001", "loaded"), heard);
    }
}
