package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for StartApp's banner: a plain view for the caller's layout.
 */
public class Banner extends View {

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
    }
}
