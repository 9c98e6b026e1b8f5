package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network's interstitial.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = AdSettings.load(this, () -> listener);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad, which the person closes at once: displayed, then dismissed. Returns
     * false when nothing is loaded.
     */
    public boolean show() {
        if (!loaded)
            return false;
        loaded = false;
        AdSettings.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
