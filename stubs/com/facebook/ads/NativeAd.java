/*
 * Registering for interaction here only sets click listeners on the clickables; container, media
 * and icon views are ignored, whereas the Facebook SDK uses them.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network's native ad.
 */
public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View container, MediaView media, AdIconView icon, List<View> clickables) {
        register(clickables);
    }
}
