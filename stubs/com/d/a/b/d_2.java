package com.d.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in: the image loader under its obfuscated name, handing on to Universal Image Loader.
 */
public class d_2 {

    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    /** Initialises the loader with the given configuration. */
    public void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }
}
