package com.startapp.android.publish.ads.splash;

/**
 * Stand-in for StartApp's splash configuration: a theme and the app's own splash layout.
 */
public class SplashConfig {

    public enum Theme {
        USER_DEFINED
    }

    /** The layout of a user-defined splash screen. */
    public int customScreen;

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setCustomScreen(int layoutId) {
        customScreen = layoutId;
        return this;
    }
}
