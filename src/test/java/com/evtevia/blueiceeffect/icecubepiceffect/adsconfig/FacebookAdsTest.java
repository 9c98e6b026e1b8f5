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
import com.facebook.ads.a_2;
import com.facebook.ads.b_2;
import com.facebook.ads.c_2;
import com.facebook.ads.e_2;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.l;
import com.facebook.ads.q;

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
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> heard = new ArrayList<>();

    /** Records what each listener method hears. */
    private class Recorder implements q, l {
        public void a(a_2 ad, c_2 error) { heard.add("error " + error.code); }
        public void a(a_2 ad) { heard.add("loaded"); }
        public void b(a_2 ad) { heard.add("clicked"); }
        public void c(a_2 ad) { heard.add("impression"); }
        public void d(a_2 ad) { heard.add("displayed"); }
        public void e(a_2 ad) { heard.add("dismissed"); }
    }

    @After
    public void noFill() {
        e_2.fill = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdBindsServedCreativeOrPassesError() {
        container.setVisibility(View.GONE);
        adManager.loadNativeAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001"), heard);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        e_2.fill = new String[]{"Title", "Body", "Install", "Friends", "Sponsored"};
        adManager.loadNativeAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001", "loaded"), heard);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Title", text(R.id.native_ad_title));
        assertEquals("Body", text(R.id.native_ad_body));
        assertEquals("Install", text(R.id.native_ad_call_to_action));
        assertEquals("Friends", text(R.id.native_ad_social_context));
        assertEquals("Sponsored", text(R.id.native_ad_sponsored_label));
        assertTrue(((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof b_2);
        for (int id : new int[]{R.id.native_ad_icon, R.id.native_ad_media, R.id.native_ad_call_to_action})
            assertTrue(container.findViewById(id).hasOnClickListeners());
    }

    @Test
    public void nativeBannerAdBindsServedCreativeOrPassesError() {
        adManager.loadNativeBannerAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001"), heard);

        e_2.fill = new String[]{"Title", null, "", "Friends", "Sponsored"};
        adManager.loadNativeBannerAd(activity, container, new Recorder());
        idle();
        assertEquals(List.of("error 1001", "loaded"), heard);
        assertEquals("Title", text(R.id.native_ad_title));
        assertEquals("Friends", text(R.id.native_ad_social_context));
        assertEquals("Sponsored", text(R.id.native_ad_sponsored_label));
        assertEquals(View.INVISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof b_2);
        assertTrue(container.findViewById(R.id.native_ad_title).hasOnClickListeners());
    }

    @Test
    public void interstitialForwardsCallbacksAndReloadsOnDismissal() {
        e_2.fill = new String[5];
        j interstitial = adManager.setFacebookInterstitialListener(
                adManager.loadFacebookInterstitial(activity), new Recorder());
        idle();
        assertTrue(interstitial.b());
        idle();
        assertEquals(List.of("loaded", "displayed", "dismissed", "loaded"), heard);
    }

    @Test
    public void bannerAndRectangleHaveTheirSizesAndForwardCallbacks() {
        float density = activity.getResources().getDisplayMetrics().density;
        g banner = adManager.loadFacebookBanner(activity, new Recorder());
        idle();
        e_2.fill = new String[5];
        g rectangle = adManager.loadFacebookMediumRectangle(activity, new Recorder());
        idle();

        assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
        assertEquals(Math.round(250 * density), rectangle.getLayoutParams().height);
        assertEquals(List.of("error 1001", "loaded"), heard);
    }
}
