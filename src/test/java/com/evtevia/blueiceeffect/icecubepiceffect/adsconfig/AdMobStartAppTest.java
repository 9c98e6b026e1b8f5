/*
 * Drives AdManager's AdMob and StartApp paths under Robolectric and checks what listeners hear, in
 * order. Each test gets a fresh AdManager by clearing its static instance. It then sets the static
 * fill flags that decide whether loads succeed, and idles the main Looper so posted ad callbacks
 * run. A shared Recorder turns every callback into a short word in one list, so one assertEquals
 * pins both which callbacks came and their order.
 */
package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdMobStartAppTest {

    /**
     * A real activity taken through its setup, since AdManager and the banners need one as
     * context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Filled by every Recorder of a test in call order; tests clear it between steps.
     */
    private final List<String> heard = new ArrayList<>();

    /** Records what each listener method hears. */
    private class Recorder extends AdListener implements RewardedVideoAdListener, AdDisplayListener {
        /**
         * AdMob's interstitial and rewarded callbacks log the same words, so the two flows read
         * alike in the expected lists.
         */
        public void onAdClosed() { heard.add("closed"); }
        public void onAdFailedToLoad(int code) { heard.add("failed " + code); }
        public void onAdOpened() { heard.add("opened"); }
        public void onAdLoaded() { heard.add("loaded"); }
        public void onRewardedVideoAdLoaded() { heard.add("loaded"); }
        public void onRewardedVideoAdOpened() { heard.add("opened"); }
        public void onRewardedVideoStarted() { heard.add("started"); }
        public void onRewardedVideoAdClosed() { heard.add("closed"); }
        public void onRewarded(RewardItem rewardItem) { heard.add("rewarded"); }
        public void onRewardedVideoAdLeftApplication() { heard.add("left"); }
        public void onRewardedVideoAdFailedToLoad(int code) { heard.add("failed " + code); }
        public void onRewardedVideoCompleted() { heard.add("completed"); }
        /**
         * The cast assumes StartApp hands back a StartAppAd; its mode shows which kind of ad was
         * shown.
         */
        public void adHidden(Ad ad) { heard.add("hidden " + ((StartAppAd) ad).mode); }
        public void adDisplayed(Ad ad) { heard.add("displayed " + ((StartAppAd) ad).mode); }
        public void adNotDisplayed(Ad ad) { heard.add("not displayed " + ((StartAppAd) ad).mode); }
        public void adClicked(Ad ad) { heard.add("clicked"); }
    }

    /** Each test sets the ads up anew, as the first screen of a fresh start would. */
    @Before
    public void forgetAdManager() throws Exception {
        // AdManager keeps its one instance in a static field; nulling it makes the next
        // getInstance build anew with this test's activity instead of reusing one from an earlier
        // test.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void noFill() {
        // The fill flags are static, so leaving one on would let a later test's loads succeed.
        MobileAds.fill = false;
        StartAppSDK.fill = false;
    }

    private static void idle() {
        // Ad outcomes are posted to the main Looper, so no callback is heard until this runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setUpMakesOneInstanceAndPreloadsShownAds() {
        MobileAds.fill = true;
        AdManager adManager = AdManager.getInstance(activity);
        // A second call returns the same object even without a context.
        assertSame(adManager, AdManager.getInstance(null));
        assertTrue(AdSettings.testDevices.contains("YOUR_FB_AD_SETTINGS_ID"));
        idle();

        adManager.showAdMobInterstitial(new Recorder());
        idle();
        // After being shown and closed, the interstitial loads again, which gives the final
        // loaded.
        assertEquals(List.of("opened", "closed", "loaded"), heard);

        heard.clear();
        adManager.showRewardedVideo(new Recorder());
        idle();
        assertEquals(List.of("opened", "started", "completed", "rewarded", "closed", "loaded"), heard);
    }

    @Test
    public void showingWithNothingLoadedFailsWithOneAndLoads() {
        AdManager adManager = AdManager.getInstance(activity);
        MobileAds.fill = true;

        adManager.showAdMobInterstitial(new Recorder());
        adManager.showRewardedVideo(new Recorder());
        idle();
        // Fill is switched on only after setup, so nothing is ready; each show then reports code
        // 1, and the posted load outcomes give one failure with code 3 and one loaded, after which
        // the next interstitial show works.
        assertEquals(List.of("failed 1", "failed 1", "failed 3", "loaded"), heard);

        heard.clear();
        adManager.showAdMobInterstitial(new Recorder());
        idle();
        assertEquals(List.of("opened", "closed", "loaded"), heard);
    }

    @Test
    public void adMobBannerHasBannerSizeAndForwardsCallbacks() {
        float density = activity.getResources().getDisplayMetrics().density;
        AdView banner = AdManager.getInstance(activity).loadAdMobBanner(activity, new Recorder());
        idle();
        // 320 by 50 dp in pixels, rounded; at density 2 that is 640 by 100.
        assertEquals(Math.round(320 * density), banner.getLayoutParams().width);
        assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
        // Fill is off here, so the only callback is the failed load.
        assertEquals(List.of("failed 3"), heard);
    }

    @Test
    public void startAppInitialisesAndGivesBanner() {
        AdManager adManager = AdManager.getInstance(activity);
        adManager.initStartApp(activity);
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);
        assertNotNull(adManager.createStartAppBanner(activity));
    }

    @Test
    public void startAppAdShowsLoadedModeOrReportsNotDisplayed() {
        AdManager adManager = AdManager.getInstance(activity);
        StartAppSDK.fill = true;
        adManager.showStartAppAd(activity, StartAppAd.AdMode.VIDEO, new Recorder());
        idle();
        StartAppSDK.fill = false;
        adManager.showStartAppAd(activity, StartAppAd.AdMode.FULLPAGE, new Recorder());
        idle();
        // With fill the video is displayed and then hidden; without it the full-page ad is
        // reported as not displayed, and nothing else is heard.
        assertEquals(List.of("displayed VIDEO", "hidden VIDEO", "not displayed FULLPAGE"), heard);
    }

    @Test
    public void splashShowsAppsOwnLayout() {
        AdManager.getInstance(activity).showStartAppSplash(activity, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child carries the splash background colour, which shows the
        // app's own splash layout was added.
        assertEquals(0xFF1E88E5, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
    }
}
