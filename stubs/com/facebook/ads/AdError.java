package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad error.
 */
public class AdError {

    public final int code;
    public final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
