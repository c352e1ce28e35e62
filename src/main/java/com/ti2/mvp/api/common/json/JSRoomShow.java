/*
 * Request body for showing one room, identified by sid and room number. The two-argument
 * constructor fixes content_type to "room/show". Like the other IBaseReq requests here, it becomes
 * JSON through JSUtil and uses the constant path from json2URL.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;

public class JSRoomShow implements IBaseReq {

    @SerializedName("content_type")
    protected String contentType;

    @SerializedName("sid")
    protected Long sid;

    @SerializedName("room_no")
    protected String roomNo;

    /**
     * Leaves content_type null, so an object built this way needs setContentType before it is
     * serialized.
     */
    public JSRoomShow() {}

    public JSRoomShow(Long sid, String roomNo) {

        this.contentType = "room/show";
        this.sid = sid;
        this.roomNo = roomNo;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    @Override
    public String toString() {
        return "JSRoomShow{" +
                "contentType='" + contentType + '\'' +
                ", sid=" + sid +
                ", roomNo='" + roomNo + '\'' +
                '}';
    }

    @Override
    public String json2String() {

        return JSUtil.json2String(this);
    }

    /**
     * Returns the same constant path as the other requests; only content_type in the body differs
     * between them.
     */
    @Override
    public String json2URL() {

        StringBuffer URL = new StringBuffer();

        URL.append("/httpenabler/PRM/2.0/");

        return URL.toString();
    }
}
