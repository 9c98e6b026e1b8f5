package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network's native banner ad (obfuscated name).
 */
public class r extends o {

    public r(Context context, String placementId) {
        super(context, placementId);
    }

    /** Registers the views that take clicks for the ad. */
    public void a(View adView, AdIconView icon, List<View> clickables) {
        register(clickables);
    }
}
