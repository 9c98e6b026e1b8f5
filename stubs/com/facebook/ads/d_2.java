package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad listener (obfuscated name).
 */
public interface d_2 {

    /** The load failed. */
    void a(a_2 ad, c_2 error);

    /** The ad is loaded. */
    void a(a_2 ad);

    /** The ad was clicked. */
    void b(a_2 ad);

    /** The ad logged an impression. */
    void c(a_2 ad);
}
