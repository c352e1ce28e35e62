// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push as its data pairs.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    /** The string values of the bundle are the message's data pairs. */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> pairs = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) pairs.put(key, (String) value);
        }
        data = Collections.unmodifiableMap(pairs);
    }

    public Map<String, String> getData() {
        return data;
    }
}
