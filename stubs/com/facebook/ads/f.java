package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad size (obfuscated name): full width, this high.
 */
public class f {

    /** Banner, 50 dp high. */
    public static final f c = new f(50);
    /** Medium rectangle, 250 dp high. */
    public static final f e = new f(250);

    final int height;

    private f(int height) {
        this.height = height;
    }
}
