package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's ad type: what display listeners are told about.
 */
public abstract class Ad {
}
