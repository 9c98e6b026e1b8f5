package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads' rewarded video ad.
 */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Unlike Google Mobile Ads, the unit id and request are ignored; no network load runs, and
     * MobileAds.fill decides the outcome.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        boolean served = MobileAds.fill;
        loaded = served;
        MobileAds.post(() -> {
            if (listener == null)
                return;
            if (served)
                listener.onRewardedVideoAdLoaded();
            else
                listener.onRewardedVideoAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
        });
    }

    /** Shows the loaded video, which the person watches to the end and closes. */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        MobileAds.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
            });
            listener.onRewardedVideoAdClosed();
        });
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }
}
