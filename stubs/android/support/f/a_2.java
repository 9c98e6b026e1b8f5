package android.support.f;

import android.content.Context;

/**
 * Stand-in for the support library's multidex installer, under its obfuscated name.
 */
public class a_2 {

    /**
     * Installs the app's secondary dex files: nothing is left to do on a VM that loads them itself.
     */
    public static void a(Context context) {
    }
}
