package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's ad type: what load and display listeners are told about.
 */
public abstract class Ad {
}
