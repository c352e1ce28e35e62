// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public class RecordingOptions {
    public enum RecordingType { LOCAL_REMOTE_AUDIOS }

    private final RecordingType recordingType;
    private final String directoryPath;
    private final String fileName;

    public RecordingOptions(RecordingType recordingType, String directoryPath, String fileName) {
        this.recordingType = recordingType;
        this.directoryPath = directoryPath;
        this.fileName = fileName;
    }

    public String getDirectoryPath() { return directoryPath; }
    public String getFileName() { return fileName; }
}
