/*
 * Request body asking for a channel scan of a given room type; the one-argument constructor sets
 * content_type to "scan/random-channel". It follows the IBaseReq pattern of the room requests,
 * becoming JSON through JSUtil and sharing their constant path. Only content_type and room_type
 * set it apart from them.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;

public class JSScanChannelNo implements IBaseReq {

    @SerializedName("content_type")
    protected String contentType;

    @SerializedName("room_type")
    protected Integer roomType;

    public JSScanChannelNo() {}

    /**
     * The parameter is a boxed Integer, so roomType is stored as passed, null included.
     */
    public JSScanChannelNo(Integer roomType) {

        this.contentType = "scan/random-channel";
        this.roomType = roomType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Integer getRoomType() {
        return roomType;
    }

    public void setRoomType(Integer roomType) {
        this.roomType = roomType;
    }


    @Override
    public String toString() {
        return "JSScanChannelNo{" +
                "contentType='" + contentType + '\'' +
                ", roomType=" + roomType +
                '}';
    }

    @Override
    public String json2String() {

        return JSUtil.json2String(this);
    }

    @Override
    public String json2URL() {

        StringBuffer URL = new StringBuffer();

        URL.append("/httpenabler/PRM/2.0/");

        return URL.toString();
    }
}
