package android.support.f;

import android.app.Application;

/**
 * Stand-in for the support library's multidex Application base, under its obfuscated name.
 * AppController installs multidex itself in attachBaseContext, so this adds nothing.
 */
public class b_2 extends Application {
}
