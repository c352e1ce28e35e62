// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls.handler;

import com.sendbird.calls.DirectCall;
import com.sendbird.calls.RecordingOptions;
import com.sendbird.calls.SendBirdException;

public interface RecordingListener {
    void onRecordingSucceeded(DirectCall call, String recordingId, RecordingOptions options, String outputFilePath);

    void onRecordingFailed(DirectCall call, String recordingId, SendBirdException e);
}
