package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network's ad options view (obfuscated name): a plain view.
 */
public class b_2 extends View {

    public b_2(Context context, o ad, boolean iconOnly) {
        super(context);
    }
}
