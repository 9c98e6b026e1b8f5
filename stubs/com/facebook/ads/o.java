package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook Audience Network's native ad (obfuscated name). A served ad returns
 * the texts of e_2.fill.
 */
public class o implements a_2 {

    private q listener;
    private String[] texts;
    private final List<View> registered = new ArrayList<>();

    public o(Context context, String placementId) {
    }

    public void a(q listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void i() {
        texts = e_2.load(this, () -> listener) ? e_2.fill : null;
    }

    /** Downloads the ad's media; the listener hears it. */
    public void j() {
        e_2.post(() -> listener.d(this));
    }

    /** Whether the ad has a call to action. */
    public boolean l() {
        return p() != null && !p().isEmpty();
    }

    /** Title. */
    public String n() {
        return texts[0];
    }

    /** Body. */
    public String o() {
        return texts[1];
    }

    /** Call to action. */
    public String p() {
        return texts[2];
    }

    /** Social context. */
    public String q() {
        return texts[3];
    }

    /** Sponsored label. */
    public String r() {
        return texts[4];
    }

    /** Registers the views that take clicks for the ad; a click reaches the listener. */
    public void a(View container, MediaView media, AdIconView icon, List<View> clickables) {
        register(clickables);
    }

    void register(List<View> clickables) {
        for (View view : clickables)
            view.setOnClickListener(clicked -> listener.b(this));
        registered.addAll(clickables);
    }

    /** Unregisters the views registered before. */
    public void w() {
        for (View view : registered)
            view.setOnClickListener(null);
        registered.clear();
    }
}
