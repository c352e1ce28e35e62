// Stand-in for Flipper's crash reporter plugin: there is no Flipper desktop client to report to.
package com.facebook.flipper.plugins.crashreporter;

public final class CrashReporterPlugin {
    private static final CrashReporterPlugin INSTANCE = new CrashReporterPlugin();

    private CrashReporterPlugin() {
    }

    public static CrashReporterPlugin getInstance() {
        return INSTANCE;
    }

    public void sendExceptionMessage(Thread thread, Throwable throwable) {
    }
}
