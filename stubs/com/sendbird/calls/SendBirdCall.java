// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sendbird.calls.handler.RecordingListener;
import com.sendbird.calls.handler.SendBirdCallListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Signs a user in locally and keeps the calls of this process. A dialed call rings nobody: it
 * stays ringing until it is ended, or until the ring timeout ends it as NO_ANSWER. Every answer
 * reaches its handler on the main thread, as the SDK's does.
 */
public final class SendBirdCall {
    public interface AuthenticateHandler { void onResult(User user, SendBirdException e); }
    public interface CompletionHandler { void onResult(SendBirdException e); }
    public interface DialHandler { void onResult(DirectCall call, SendBirdException e); }

    static final int ERR_NOT_INITIALIZED = 800100;
    static final int ERR_NOT_AUTHENTICATED = 800101;
    static final int ERR_INVALID_PARAMS = 800110;
    static final long RING_TIMEOUT_MS = 60_000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, SendBirdCallListener> listeners = new LinkedHashMap<>();
    private static final Map<String, RecordingListener> recordingListeners = new LinkedHashMap<>();
    private static final Map<String, DirectCall> calls = new LinkedHashMap<>();
    private static String appId;
    private static User currentUser;
    private static String pushToken;

    private SendBirdCall() {
    }

    public static boolean init(Context context, String applicationId) {
        if (applicationId == null || applicationId.isEmpty()) return false;
        appId = applicationId;
        return true;
    }

    public static void setLoggerLevel(int level) {
    }

    public static void authenticate(AuthenticateParams params, AuthenticateHandler handler) {
        if (appId == null) {
            post(() -> handler.onResult(null, new SendBirdException("SendBirdCall is not initialized.", ERR_NOT_INITIALIZED)));
        } else if (params.userId == null || params.userId.isEmpty()) {
            post(() -> handler.onResult(null, new SendBirdException("A user id is required.", ERR_INVALID_PARAMS)));
        } else {
            currentUser = new User(params.userId);
            User user = currentUser;
            post(() -> handler.onResult(user, null));
        }
    }

    public static void deauthenticate(CompletionHandler handler) {
        for (DirectCall call : new ArrayList<>(calls.values())) call.end();
        currentUser = null;
        pushToken = null;
        if (handler != null) post(() -> handler.onResult(null));
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void registerPushToken(String token, boolean unique, CompletionHandler handler) {
        SendBirdException e = null;
        if (currentUser == null) {
            e = new SendBirdException("No user is authenticated.", ERR_NOT_AUTHENTICATED);
        } else if (token == null || token.isEmpty()) {
            e = new SendBirdException("A push token is required.", ERR_INVALID_PARAMS);
        } else {
            pushToken = token;
        }
        SendBirdException result = e;
        if (handler != null) post(() -> handler.onResult(result));
    }

    public static DirectCall dial(DialParams params, DialHandler handler) {
        SendBirdException e = null;
        if (currentUser == null) {
            e = new SendBirdException("No user is authenticated.", ERR_NOT_AUTHENTICATED);
        } else if (params.calleeId == null || params.calleeId.isEmpty() || params.calleeId.equals(currentUser.getUserId())) {
            e = new SendBirdException("Invalid callee.", ERR_INVALID_PARAMS);
        }
        if (e != null) {
            SendBirdException error = e;
            if (handler != null) post(() -> handler.onResult(null, error));
            return null;
        }
        DirectCall call = new DirectCall(currentUser, new User(params.calleeId), DirectCallUserRole.CALLER, params.customItems);
        calls.put(call.getCallId(), call);
        MAIN.postDelayed(() -> call.finish(DirectCallEndResult.NO_ANSWER, null), call, RING_TIMEOUT_MS);
        if (handler != null) post(() -> handler.onResult(call, null));
        return call;
    }

    public static void addListener(String id, SendBirdCallListener listener) {
        listeners.put(id, listener);
    }

    public static void addRecordingListener(String id, RecordingListener listener) {
        recordingListeners.put(id, listener);
    }

    /** Only calls that have not ended are found. */
    public static DirectCall getCall(String callId) {
        return callId == null ? null : calls.get(callId);
    }

    public static int getOngoingCallCount() {
        return calls.size();
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void cancelTimeout(DirectCall call) {
        MAIN.removeCallbacksAndMessages(call);
    }

    static void ended(DirectCall call) {
        cancelTimeout(call);
        calls.remove(call.getCallId());
    }

    static List<RecordingListener> recordingListeners() {
        return new ArrayList<>(recordingListeners.values());
    }
}
