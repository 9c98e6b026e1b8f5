package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for StartApp's full-screen ad. Load and display callbacks are posted to the main Looper.
 */
public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, VIDEO
    }

    /** The mode of the last load; null before one. */
    public AdMode mode;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    /** The fill is decided at the call; the listener hears of it later, on the main Looper. */
    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        boolean fill = StartAppSDK.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fill;
            if (fill)
                listener.onReceiveAd(this);
            else
                listener.onFailedToReceiveAd(this);
        });
    }

    /**
     * Shows the loaded ad, which the person closes at once: displayed, then hidden. With nothing
     * loaded the listener hears that nothing was displayed. Returns whether it was shown.
     */
    public boolean showAd(AdDisplayListener listener) {
        boolean shown = loaded;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        });
        return shown;
    }

    /** Shows the configured splash screen in the activity. */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        activity.setContentView(config.customScreen);
    }
}
