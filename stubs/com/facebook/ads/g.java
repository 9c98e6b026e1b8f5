package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Facebook Audience Network's banner view (obfuscated name): a plain view of the
 * ad size.
 */
public class g extends View implements a_2 {

    private d_2 listener;

    public g(Context context, String placementId, f size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a() {
        e_2.load(this, () -> listener);
    }
}
