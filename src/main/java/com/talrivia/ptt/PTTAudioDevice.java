package com.talrivia.ptt;

/**
 * The audio device shared through PTTManager.getAudioDevice(): volume and the voice processing
 * switches (VAD, AEC) of the engine. DeviceListener gets the source (mic) and sink (speaker) states.
 */
public class PTTAudioDevice {

    public interface DeviceListener {
        void onSourceState(int state);

        void onSinkState(int state);
    }

    protected PTTAudioDevice() {
    }

    public void setVolumeControl(int stream, int volume) {
        PTTManager.getInst().nativeSetVolumeControl(stream, volume);
    }

    public void setVadOn(boolean on) {
        PTTManager.getInst().nativeSetVadOn(on);
    }

    public void setAecOn(boolean on) {
        PTTManager.getInst().nativeSetAecOn(on);
    }
}
