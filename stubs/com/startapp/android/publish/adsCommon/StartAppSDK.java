package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/**
 * Stand-in for StartApp's SDK entry point. There is no network here: a load is decided at once.
 */
public class StartAppSDK {

    /** Whether loads get an ad; false, no fill, by default. Only a test or the start example sets it. */
    public static boolean fill;
    /** The app id given at initialisation; null before it. */
    public static String appId;

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
