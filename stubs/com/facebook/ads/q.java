package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's native ad listener (obfuscated name).
 */
public interface q extends d_2 {

    /** The ad's media is downloaded. */
    void d(a_2 ad);
}
