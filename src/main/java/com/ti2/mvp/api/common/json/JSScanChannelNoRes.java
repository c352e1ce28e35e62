/*
 * Response to the scan request. It holds the returned content_type and, under the JSON key
 * "channelScan", one room as a JSRoomValue, which stays null when that key is absent.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSScanChannelNoRes {

    @SerializedName("content_type")
    protected String contentType;

    @SerializedName("channelScan")
    protected JSRoomValue channel;

    public JSScanChannelNoRes() {}

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public JSRoomValue getChannel() {
        return channel;
    }

    public void setChannel(JSRoomValue channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "JSScanChannelNoRes{" +
                "contentType='" + contentType + '\'' +
                ", channel=" + channel +
                '}';
    }
}
