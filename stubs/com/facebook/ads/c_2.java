package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad error (obfuscated name).
 */
public class c_2 {

    public final int code;
    public final String message;

    c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
