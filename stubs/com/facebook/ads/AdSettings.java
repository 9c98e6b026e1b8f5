package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for the Facebook Audience Network's ad settings. There is no network here: a load is
 * decided at once and its callback is posted to the main Looper.
 */
public class AdSettings {

    /**
     * The served creative's texts: title, body, call to action, social context, sponsored label.
     * Null, the default, means no fill. Only a test or the start example sets it.
     */
    public static String[] fill;
    public static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * Decides a load of the ad and posts the outcome to the listener set when it runs. Returns
     * whether an ad is served.
     */
    static boolean load(Ad ad, Supplier<? extends AdListener> listener) {
        boolean served = fill != null;
        post(() -> {
            AdListener current = listener.get();
            if (current == null)
                return;
            if (served)
                current.onAdLoaded(ad);
            else
                current.onError(ad, new AdError(1001, "No fill"));
        });
        return served;
    }
}
