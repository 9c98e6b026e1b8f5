package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad size: full width, this high.
 */
public class AdSize {

    /** Banner, 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    /** Medium rectangle, 250 dp high. */
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
