/*
 * Collects the media parameters of a call: local and remote addresses, audio and video codec names
 * with their payload types, an srtp flag, an encryption name with local and remote keys, ptime and
 * a still-alive expiry. Both address fields start as empty VoipAddress objects, so their getters
 * return a usable object even before any values are set.
 */
package com.ti2.mvp.api.common.data;

public class VoipArgs {
    public VoipArgs() {

    }

    /**
     * No setter replaces localAddress, so the object made here lasts for the life of this
     * VoipArgs. Callers fill it in place through getLocalAddress() and the VoipAddress setters.
     */
    private VoipAddress localAddress = new VoipAddress();
    private VoipAddress remoteAddress = new VoipAddress();
    private String audioCodec;
    private String videoCodec;

    private int audioPayloadType;
    private int videoPayloadType;

    /**
     * Stored independently of encryption, localKey and remoteKey; nothing in this class makes any
     * of them depend on another.
     */
    private boolean srtpEnabled;
    private String encryption;
    private String localKey;
    private String remoteKey;


    private int ptime;
    private int stillAliveExpireTime;

    public VoipAddress getLocalAddress() {
        return localAddress;
    }

    public VoipAddress getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String audioIp, int audioPort, String videoIp, int videoPort, String mbcpIp, int mbcpPort) {
        // Swaps in a new object, so a VoipAddress obtained earlier from getRemoteAddress keeps its
        // old values and no longer matches this field.
        this.remoteAddress = new VoipAddress(audioIp, audioPort, videoIp, videoPort, mbcpIp, mbcpPort);
    }

    /**
     * Changes only the video pair of the current remote address, in place, and leaves the audio
     * and mbcp values as they were. A later call to the six-argument overload overwrites all six
     * values, including these.
     */
    public void setRemoteAddress(String videoIp, int videoPort) {
        this.remoteAddress.setVideoIp(videoIp);
        this.remoteAddress.setVideoPort(videoPort);
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public String getRemoteKey() {
        return remoteKey;
    }

    public void setRemoteKey(String remoteKey) {
        this.remoteKey = remoteKey;
    }

    public int getPtime() {
        return ptime;
    }

    public void setPtime(int ptime) {
        this.ptime = ptime;
    }

    public int getAudioPayloadType() {
        return audioPayloadType;
    }

    public void setAudioPayloadType(int audioPayloadType) {
        this.audioPayloadType = audioPayloadType;
    }

    public int getVideoPayloadType() {
        return videoPayloadType;
    }

    public void setVideoPayloadType(int videoPayloadType) {
        this.videoPayloadType = videoPayloadType;
    }

    public int getStillAliveExpireTime() {
        return stillAliveExpireTime;
    }

    public void setStillAliveExpireTime(int stillAliveExpireTime) {
        this.stillAliveExpireTime = stillAliveExpireTime;
    }

    public boolean isSrtpEnabled() {
        return srtpEnabled;
    }

    public void setSrtpEnabled(boolean srtpEnabled) {
        this.srtpEnabled = srtpEnabled;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    @Override
    public String toString() {
        return "VoipArgs{" +
                "localAddress=" + localAddress +
                ", remoteAddress=" + remoteAddress +
                ", audioCodec='" + audioCodec + '\'' +
                ", videoCodec='" + videoCodec + '\'' +
                ", audioPayloadType=" + audioPayloadType +
                ", videoPayloadType=" + videoPayloadType +
                ", srtpEnabled=" + srtpEnabled +
                ", encryption='" + encryption + '\'' +
                ", localKey='" + localKey + '\'' +
                ", remoteKey='" + remoteKey + '\'' +
                ", ptime=" + ptime +
                ", stillAliveExpireTime=" + stillAliveExpireTime +
                '}';
    }
}
