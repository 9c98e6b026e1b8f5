/*
 * Imitates the Google Mobile Ads banner; loads go through MobileAds.load with no network, and the
 * size becomes pixel layout params.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Mobile Ads' banner view: a plain view of the ad size.
 */
public class AdView extends View {

    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density),
                Math.round(size.height * density)));
    }

    /**
     * Ignored here; Google Mobile Ads requires the unit id before loadAd and throws otherwise.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(() -> listener);
    }
}
