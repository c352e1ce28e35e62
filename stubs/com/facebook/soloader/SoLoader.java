// Stand-in for SoLoader, which only Flipper's native parts need; the app loads no library through it.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    private SoLoader() {
    }

    public static void init(Context context, boolean nativeExopackage) {
    }
}
