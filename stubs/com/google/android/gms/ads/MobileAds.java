package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.function.Supplier;

/**
 * Stand-in for Google Mobile Ads' entry point. There is no network here: a load is decided at
 * once and its callback is posted to the main Looper.
 */
public class MobileAds {

    /** The error code of a load that gets no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Whether loads get an ad; false, no fill, by default. Only a test or the start example sets it. */
    public static boolean fill;
    /** The app id given at initialisation; null before it. */
    public static String applicationId;

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }

    /** A new rewarded video ad. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Decides a load and posts the outcome to the listener set when it runs; returns whether an ad is served. */
    static boolean load(Supplier<AdListener> listener) {
        boolean served = fill;
        post(() -> {
            if (served)
                listener.get().onAdLoaded();
            else
                listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
        });
        return served;
    }
}
