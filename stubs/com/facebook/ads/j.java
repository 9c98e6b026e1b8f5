package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network's interstitial (obfuscated name).
 */
public class j implements a_2 {

    private l listener;
    private boolean loaded;

    public j(Context context, String placementId) {
    }

    /** Loads an ad. */
    public void a() {
        loaded = e_2.load(this, () -> listener);
    }

    public void a(l listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad, which the person closes at once: displayed, then dismissed. Returns
     * false when nothing is loaded.
     */
    public boolean b() {
        if (!loaded)
            return false;
        loaded = false;
        e_2.post(() -> {
            listener.d(this);
            listener.e(this);
        });
        return true;
    }
}
