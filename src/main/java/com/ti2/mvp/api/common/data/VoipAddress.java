/*
 * Groups three IP and port pairs for audio, video and mbcp, each set and read on its own with no
 * link between the six fields. Ports are plain ints, so a VoipAddress from the empty constructor
 * reports port 0 and null IPs until the setters run. Nothing here checks port ranges or IP format.
 */
package com.ti2.mvp.api.common.data;

public class VoipAddress {
    private String audioIp;
    private int audioPort;
    private String videoIp;
    private int videoPort;
    private String mbcpIp;
    private int mbcpPort;

    public VoipAddress() {
    }

    public VoipAddress(String audioIp, int audioPort, String videoIp, int videoPort, String mbcpIp, int mbcpPort) {
        this.audioIp = audioIp;
        this.audioPort = audioPort;
        this.videoIp = videoIp;
        this.videoPort = videoPort;
        this.mbcpIp = mbcpIp;
        this.mbcpPort = mbcpPort;
    }

    public String getAudioIp() {
        return audioIp;
    }

    public void setAudioIp(String audioIp) {
        this.audioIp = audioIp;
    }

    public int getAudioPort() {
        return audioPort;
    }

    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public String getMbcpIp() {
        return mbcpIp;
    }

    public void setMbcpIp(String mbcpIp) {
        this.mbcpIp = mbcpIp;
    }

    public int getMbcpPort() {
        return mbcpPort;
    }

    public void setMbcpPort(int mbcpPort) {
        this.mbcpPort = mbcpPort;
    }

    public String getVideoIp() {
        return videoIp;
    }

    public void setVideoIp(String videoIp) {
        this.videoIp = videoIp;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    @Override
    public String toString() {
        // Lists mbcp before video, unlike the field and constructor order, so read the labels
        // rather than the positions when scanning logs.
        return "VoipAddress{" +
                "audioIp='" + audioIp + '\'' +
                ", audioPort=" + audioPort +
                ", mbcpIp='" + mbcpIp + '\'' +
                ", mbcpPort=" + mbcpPort +
                ", videoIp='" + videoIp + '\'' +
                ", videoPort=" + videoPort +
                '}';
    }
}
