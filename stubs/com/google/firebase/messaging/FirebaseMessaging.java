// Stand-in for Firebase Cloud Messaging: hands out a token made on this device; no push arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "local-fcm-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The same token for the life of the process, as a registration keeps it. */
    public Task<String> getToken() {
        return Task.forResult(token);
    }
}
