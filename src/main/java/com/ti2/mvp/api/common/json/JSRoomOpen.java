/*
 * Request body for opening a room, sent through the IBaseReq interface: json2String converts the
 * object to JSON through JSUtil, and json2URL supplies the path. The five-argument constructor
 * sets content_type to "room/open", stores the caller's room data and adds three fixed values.
 * Optional settings such as password, notice and expose stay null until their setters are called.
 * The no-argument constructor leaves every field null, content_type included, so an object built
 * that way needs setContentType before it is sent.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;
import com.ti2.mvp.proto.model.json.JSUser;

import java.util.List;

public class JSRoomOpen implements IBaseReq {

    @SerializedName("content_type")
    protected String contentType;

    @SerializedName("from")
    protected JSUser from;

    /**
     * Stores the same list object the caller passed, so later changes to that list show up when
     * the request is serialized.
     */
    @SerializedName("member")
    protected List<JSMemberValue> memberList;

    /**
     * The Java name channelNo maps to "room_no", and channelType below maps to "room_type".
     * JSRoomValue maps "room_type" to roomType and keeps a separate "channel_type", so the two
     * classes put these keys behind different names.
     */
    @SerializedName("room_no")
    protected String channelNo;

    @SerializedName("text")
    protected String text;

    @SerializedName("method")
    protected String method;

    @SerializedName("rat_type")
    protected Integer ratType;

    @SerializedName("cell_id")
    protected Integer cellId;

    @SerializedName("member_limit")
    protected Integer memberLimit;

    @SerializedName("room_type")
    protected Integer channelType;

    @SerializedName("expose")
    protected Integer expose;

    /**
     * passwd and passwdSet are independent: setting one does not change the other, and the
     * constructor sets neither.
     */
    @SerializedName("password")
    protected String passwd;

    @SerializedName("password_required")
    protected Integer passwdSet;

    @SerializedName("notice")
    protected String notice;

    @SerializedName("speakable_time")
    protected Integer speakableTime;

    public JSRoomOpen() {}

    /**
     * channelType is an int boxed into the Integer field, so a request built here never has a null
     * room_type.
     */
    public JSRoomOpen(int channelType, String channelNo, String text, JSUser from, List<JSMemberValue> memberList) {

        this.contentType = "room/open";
        this.channelType = channelType;
        this.channelNo = channelNo;
        this.text = text;
        this.from = from;
        this.memberList = memberList;

        // These fixed values are written on every request built by this constructor: rat_type 1,
        // cell_id 10000000 and member_limit 500. Their setters can override them afterwards.
        this.ratType = 1;
        this.cellId = 10000000;
        this.memberLimit = 500;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public JSUser getFrom() {
        return from;
    }

    public void setFrom(JSUser from) {
        this.from = from;
    }

    public List<JSMemberValue> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<JSMemberValue> memberList) {
        this.memberList = memberList;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Integer getRatType() {
        return ratType;
    }

    public void setRatType(Integer ratType) {
        this.ratType = ratType;
    }

    public Integer getCellId() {
        return cellId;
    }

    public void setCellId(Integer cellId) {
        this.cellId = cellId;
    }

    public Integer getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(Integer memberLimit) {
        this.memberLimit = memberLimit;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public Integer getExpose() {
        return expose;
    }

    public void setExpose(Integer expose) {
        this.expose = expose;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public Integer getPasswdSet() {
        return passwdSet;
    }

    public void setPasswdSet(Integer passwdSet) {
        this.passwdSet = passwdSet;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public Integer getSpeakableTime() {
        return speakableTime;
    }

    public void setSpeakableTime(Integer speakableTime) {
        this.speakableTime = speakableTime;
    }

    @Override
    public String toString() {
        return "JSRoomOpen{" +
                "contentType='" + contentType + '\'' +
                ", from=" + from +
                ", memberList=" + memberList +
                ", channelNo='" + channelNo + '\'' +
                ", text='" + text + '\'' +
                ", method='" + method + '\'' +
                ", ratType=" + ratType +
                ", cellId=" + cellId +
                ", memberLimit=" + memberLimit +
                ", channelType=" + channelType +
                ", expose=" + expose +
                ", passwd='" + passwd + '\'' +
                ", passwdSet=" + passwdSet +
                ", notice='" + notice + '\'' +
                ", speakableTime=" + speakableTime +
                '}';
    }

    @Override
    public String json2String() {

        return JSUtil.json2String(this);
    }

    /**
     * Returns the constant path "/httpenabler/PRM/2.0/", the same one JSRoomShow and
     * JSScanChannelNo return. Among these requests, only the content_type in the body tells the
     * operations apart.
     */
    @Override
    public String json2URL() {

        StringBuffer URL = new StringBuffer();

        URL.append("/httpenabler/PRM/2.0/");

        return URL.toString();
    }
}
