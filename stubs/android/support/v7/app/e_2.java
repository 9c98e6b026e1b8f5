package android.support.v7.app;

/**
 * Stand-in for the support library's app-compat delegate, under its obfuscated name: only the
 * compat-vector flag that AppController sets.
 */
public class e_2 {

    /** Whether vector drawables may be used from resources on older platforms. */
    public static boolean compatVectorFromResources;

    public static void a(boolean enabled) {
        compatVectorFromResources = enabled;
    }
}
