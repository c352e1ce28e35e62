// Stand-in for the SendBird Calls SDK (see SendBirdCall for the call service behind it).
package com.sendbird.calls;

import com.google.gson.JsonObject;
import com.sendbird.calls.handler.DirectCallListener;
import com.sendbird.calls.handler.RecordingListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One call of this process. State changes reach the listener on the main thread. The stand-in
 * carries no audio, so a recording of it is an empty file.
 */
public class DirectCall {
    public interface CustomItemsHandler { void onResult(Map<String, String> customItems, List<String> affectedKeys, SendBirdException e); }
    public interface RecordingStartedHandler { void onRecordingStarted(String recordingId, SendBirdException e); }
    public interface ConnectionQualityListener { void onConnectionQualityChanged(ConnectionMetrics metrics); }

    private final String callId;
    private final User caller;
    private final User callee;
    private final DirectCallUserRole myRole;
    private final Map<String, String> customItems = new HashMap<>();
    private final Map<String, RecordingOptions> recordings = new HashMap<>();
    private DirectCallListener listener;
    private boolean connected;
    private boolean ended;
    private DirectCallEndResult endResult = DirectCallEndResult.NONE;
    private User endedBy;
    private DirectCallLog callLog;
    private boolean localAudioEnabled = true;
    private AudioDevice currentAudioDevice = AudioDevice.EARPIECE;

    DirectCall(String callId, User caller, User callee, DirectCallUserRole myRole, Map<String, String> items) {
        this.callId = callId;
        this.caller = caller;
        this.callee = callee;
        this.myRole = myRole;
        customItems.putAll(items);
    }

    public String getCallId() { return callId; }
    public User getCaller() { return caller; }
    public User getCallee() { return callee; }
    public DirectCallUserRole getMyRole() { return myRole; }
    public DirectCallEndResult getEndResult() { return endResult; }
    public User getEndedBy() { return endedBy; }
    public DirectCallLog getCallLog() { return callLog; }
    public Map<String, String> getCustomItems() { return Collections.unmodifiableMap(customItems); }
    public boolean isEnded() { return ended; }
    public boolean isLocalAudioEnabled() { return localAudioEnabled; }
    public AudioDevice getCurrentAudioDevice() { return currentAudioDevice; }

    public void setListener(DirectCallListener listener) {
        this.listener = listener;
    }

    /**
     * Neither argument is kept and the listener is never called, while the SDK reports each change
     * of the call's connection quality to it.
     */
    public void setConnectionQualityListener(ConnectionQualityMonitoringMode mode, ConnectionQualityListener listener) {
        // A local call has no network path, so its quality never changes.
    }

    /** Only the callee of a ringing call can accept it; the service connects it (at once without one). */
    public void accept(AcceptParams params) {
        // The params and their call options are ignored here, while the SDK applies them to the
        // accepted call.
        if (ended || connected || myRole != DirectCallUserRole.CALLEE) return;
        if (SendBirdCall.service() != null) SendBirdCall.request("/" + callId + "/accept", new JsonObject());
        else connect();
    }

    /** Both parties are connected: established, then connected. */
    void connect() {
        if (ended || connected) return;
        connected = true;
        SendBirdCall.cancelTimeout(this);
        SendBirdCall.post(() -> {
            if (listener != null) listener.onEstablished(this);
            if (listener != null) listener.onConnected(this);
        });
    }

    public void end() {
        DirectCallEndResult result = connected ? DirectCallEndResult.COMPLETED
                : myRole == DirectCallUserRole.CALLER ? DirectCallEndResult.CANCELED : DirectCallEndResult.DECLINED;
        finish(result, myRole == DirectCallUserRole.CALLER ? caller : callee, true);
    }

    /** Ends the call here; [tell] passes the end on to the call service (the other party). */
    void finish(DirectCallEndResult result, User by, boolean tell) {
        if (ended) return;
        if (tell) {
            JsonObject end = new JsonObject();
            end.addProperty("userId", by == null ? null : by.getUserId());
            end.addProperty("endResult", result.name());
            SendBirdCall.request("/" + callId + "/end", end);
        }
        for (String id : new ArrayList<>(recordings.keySet())) stopRecording(id);
        ended = true;
        endResult = result;
        endedBy = by;
        callLog = new DirectCallLog(myRole, result, by);
        SendBirdCall.ended(this);
        SendBirdCall.post(() -> {
            if (listener != null) listener.onEnded(this);
        });
    }

    /**
     * Only the flag changes here, while the SDK also stops sending the local audio to the other
     * party.
     */
    public void muteMicrophone() { localAudioEnabled = false; }

    public void unmuteMicrophone() { localAudioEnabled = true; }

    /**
     * Every AudioDevice is reported as available here, while the SDK reports only the devices the
     * phone actually has.
     */
    public void selectAudioDevice(AudioDevice device, SendBirdCall.CompletionHandler handler) {
        currentAudioDevice = device;
        SendBirdCall.post(() -> {
            if (listener != null) listener.onAudioDeviceChanged(this, device, EnumSet.allOf(AudioDevice.class));
            if (handler != null) handler.onResult(null);
        });
    }

    public void updateCustomItems(Map<String, String> items, CustomItemsHandler handler) {
        if (ended) {
            if (handler != null) SendBirdCall.post(() -> handler.onResult(null, null, new SendBirdException("The call has ended.", SendBirdCall.ERR_INVALID_PARAMS)));
            return;
        }
        customItems.putAll(items);
        JsonObject changed = new JsonObject();
        items.forEach(changed::addProperty);
        SendBirdCall.request("/" + callId + "/customItems", changed);
        List<String> keys = new ArrayList<>(items.keySet());
        Map<String, String> now = new HashMap<>(customItems);
        SendBirdCall.post(() -> {
            if (handler != null) handler.onResult(now, keys, null);
            if (listener != null) listener.onCustomItemsUpdated(this, keys);
        });
    }

    /** Recording needs a connected call. */
    public void startRecording(RecordingOptions options, RecordingStartedHandler handler) {
        if (!connected || ended) {
            SendBirdCall.post(() -> handler.onRecordingStarted(null, new SendBirdException("The call is not connected.", SendBirdCall.ERR_INVALID_PARAMS)));
            return;
        }
        String id = UUID.randomUUID().toString();
        recordings.put(id, options);
        SendBirdCall.post(() -> handler.onRecordingStarted(id, null));
    }

    public boolean stopRecording(String recordingId) {
        RecordingOptions options = recordings.remove(recordingId);
        if (options == null) return false;
        File file = new File(options.getDirectoryPath(), options.getFileName());
        SendBirdException error = null;
        try {
            if (!file.exists() && !file.createNewFile()) error = new SendBirdException("Cannot write " + file, SendBirdCall.ERR_INVALID_PARAMS);
        } catch (IOException e) {
            error = new SendBirdException(e.getMessage(), SendBirdCall.ERR_INVALID_PARAMS);
        }
        SendBirdException failure = error;
        for (RecordingListener l : SendBirdCall.recordingListeners()) {
            SendBirdCall.post(() -> {
                if (failure == null) l.onRecordingSucceeded(this, recordingId, options, file.getAbsolutePath());
                else l.onRecordingFailed(this, recordingId, failure);
            });
        }
        return true;
    }
}
