package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's interstitial listener (obfuscated name).
 */
public interface l extends d_2 {

    /** The interstitial is displayed. */
    void d(a_2 ad);

    /** The interstitial is dismissed. */
    void e(a_2 ad);
}
