package com.d.a.c;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Stand-in: the image loader's storage helper under its obfuscated name, handing on to Universal
 * Image Loader's.
 */
public class f {

    /** The app's cache folder. */
    public static File a(Context context) {
        return StorageUtils.getCacheDirectory(context);
    }
}
