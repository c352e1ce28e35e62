/*
 * Formats an intent as its action followed by each extra as key=value and writes it at debug
 * level, tagged with the caller's name and optionally the service's startId.
 */
package com.ti2.mvp.proto.common;

import android.content.Intent;
import android.os.Bundle;

/** Logs an intent's action and extras. */
public final class IntentUtil {
    private IntentUtil() {
    }

    public static void show(String tag, String caller, Intent intent) {
        Log.d(tag, "[" + caller + "] " + describe(intent));
    }

    public static void show(String tag, String caller, int startId, Intent intent) {
        Log.d(tag, "[" + caller + "] startId: " + startId + ", " + describe(intent));
    }

    private static String describe(Intent intent) {
        // A null intent still logs, as "intent: null", instead of throwing.
        if (intent == null) return "intent: null";
        StringBuilder sb = new StringBuilder("action: ").append(intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                sb.append(", ").append(key).append('=').append(extras.get(key));
            }
        }
        return sb.toString();
    }
}
