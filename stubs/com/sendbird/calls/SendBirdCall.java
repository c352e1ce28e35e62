// Stand-in for the SendBird Calls SDK. Under the local setting (system property hiclass.local.server,
// environment 5) the calls go through the stand-in server's call service (/sendbird/calls), where the
// other party dials, accepts and ends them; without it, calls stay in this process.
package com.sendbird.calls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.calls.handler.RecordingListener;
import com.sendbird.calls.handler.SendBirdCallListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Signs a user in and keeps the calls of this process. A dialed call rings the callee through the call
 * service (when there is one) until the callee accepts or declines, it is ended, or the ring timeout ends
 * it as NO_ANSWER. While a user is signed in, the service is polled for the calls that ring this user and
 * for the other party's accept and end. Every answer reaches its handler on the main thread, as the SDK's
 * does.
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
    private static Context appContext;
    /** The calls of the service seen already, so an ended one never rings again. */
    private static final Set<String> seen = new HashSet<>();
    private static Thread poller;
    private static final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sendbird-calls");
        t.setDaemon(true);
        return t;
    });

    private SendBirdCall() {
    }

    /** A new application (a new process here) starts with no user, listeners or calls. */
    public static boolean init(Context context, String applicationId) {
        if (applicationId == null || applicationId.isEmpty()) return false;
        Context app = context.getApplicationContext();
        if (appContext != app) {
            appContext = app;
            listeners.clear();
            recordingListeners.clear();
            calls.clear();
            seen.clear();
            currentUser = null;
            poller = null;
        }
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
            startPolling();
            post(() -> handler.onResult(user, null));
        }
    }

    public static void deauthenticate(CompletionHandler handler) {
        for (DirectCall call : new ArrayList<>(calls.values())) call.end();
        currentUser = null;
        pushToken = null;
        poller = null;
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
        DirectCall call = new DirectCall(UUID.randomUUID().toString(), currentUser, new User(params.calleeId), DirectCallUserRole.CALLER, params.customItems);
        calls.put(call.getCallId(), call);
        seen.add(call.getCallId());
        JsonObject items = new JsonObject();
        params.customItems.forEach(items::addProperty);
        JsonObject dial = new JsonObject();
        dial.addProperty("callId", call.getCallId());
        dial.addProperty("caller", currentUser.getUserId());
        dial.addProperty("callee", params.calleeId);
        dial.add("customItems", items);
        request("", dial);
        MAIN.postDelayed(() -> call.finish(DirectCallEndResult.NO_ANSWER, null, true), call, RING_TIMEOUT_MS);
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

    /** The call service's address under the local setting, or null. */
    static String service() {
        String base = System.getProperty("hiclass.local.server");
        return base == null ? null : base + "/sendbird/calls";
    }

    /** Sends a change of a call to the service (in order, off the main thread); nothing without one. */
    static void request(String path, JsonObject body) {
        String url = service();
        if (url == null) return;
        requests.execute(() -> http(url + path, body));
    }

    static JsonElement http(String url, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return null; // no service now: the next poll tries again
        }
    }

    /** Polls the service for the signed-in user's calls while that user stays signed in. */
    private static void startPolling() {
        if (service() == null) return;
        User user = currentUser;
        Thread t = new Thread(() -> {
            while (poller == Thread.currentThread() && currentUser == user) {
                String url = service();
                JsonElement answer = url == null ? null : http(url + "?userId=" + URLEncoder.encode(user.getUserId(), StandardCharsets.UTF_8), null);
                if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("calls")) {
                    for (JsonElement e : answer.getAsJsonObject().getAsJsonArray("calls")) {
                        JsonObject call = e.getAsJsonObject();
                        post(() -> update(user, call));
                    }
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "sendbird-calls-poll");
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    /** On the main thread: a call of the service rings this user, or the other party accepted or ended one. */
    private static void update(User user, JsonObject o) {
        if (currentUser != user) return;
        String id = o.get("callId").getAsString(), state = o.get("state").getAsString();
        DirectCall call = calls.get(id);
        if (call == null) {
            if (seen.contains(id) || !state.equals("RINGING") || !user.getUserId().equals(o.get("callee").getAsString())) return;
            seen.add(id);
            Map<String, String> items = new HashMap<>();
            o.getAsJsonObject("customItems").entrySet().forEach(e -> items.put(e.getKey(), e.getValue().getAsString()));
            call = new DirectCall(id, new User(o.get("caller").getAsString()), user, DirectCallUserRole.CALLEE, items);
            calls.put(id, call);
            for (SendBirdCallListener l : new ArrayList<>(listeners.values())) l.onRinging(call);
        } else if (state.equals("CONNECTED")) {
            call.connect();
        } else if (state.equals("ENDED")) {
            String by = o.has("endedBy") && !o.get("endedBy").isJsonNull() ? o.get("endedBy").getAsString() : null;
            call.finish(DirectCallEndResult.valueOf(o.get("endResult").getAsString()), by == null ? null
                    : by.equals(call.getCaller().getUserId()) ? call.getCaller() : call.getCallee(), false);
        }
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
