package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook Audience Network's native ad base. A served ad returns the texts of
 * AdSettings.fill.
 */
public abstract class NativeAdBase implements Ad {

    private NativeAdListener listener;
    private String[] texts;
    private final List<View> registered = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        texts = AdSettings.load(this, () -> listener) ? AdSettings.fill : null;
    }

    /** Downloads the ad's media; the listener hears it. */
    public void downloadMedia() {
        AdSettings.post(() -> listener.onMediaDownloaded(this));
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null && !getAdCallToAction().isEmpty();
    }

    /** Title. */
    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdBodyText() {
        return texts[1];
    }

    public String getAdCallToAction() {
        return texts[2];
    }

    public String getAdSocialContext() {
        return texts[3];
    }

    /** Sponsored label. */
    public String getSponsoredTranslation() {
        return texts[4];
    }

    /** Registers the views that take clicks for the ad; a click reaches the listener. */
    void register(List<View> clickables) {
        for (View view : clickables)
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
        registered.addAll(clickables);
    }

    /** Unregisters the views registered before. */
    public void unregisterView() {
        for (View view : registered)
            view.setOnClickListener(null);
        registered.clear();
    }
}
