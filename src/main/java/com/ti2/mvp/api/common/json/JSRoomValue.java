/*
 * Room record read from JSON. It holds the room's identity (sid, room number, text), time strings,
 * counts, access settings, image links, the member list and last speaker, and the owner and
 * inviter users. The class has only an empty constructor, getters and setters, and a toString that
 * prints every field. Most numeric fields are primitives, so a key missing from the JSON reads
 * back as 0 and cannot be told apart from an explicit 0, unlike the boxed Integer fields of the
 * request classes.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.proto.model.json.JSUser;

import java.util.List;

public class JSRoomValue {

    /**
     * sid is a primitive long here, while JSRoomOpenRes and JSRoomShow hold it as a Long, so a
     * missing "sid" becomes 0 rather than null.
     */
    @SerializedName("sid")
    protected long sid;
    /**
     * Maps "room_no" to channelNo, the same Java name JSRoomOpen uses for that key.
     */
    @SerializedName("room_no")
    protected String channelNo;
    @SerializedName("text")
    protected String text;
    /**
     * All time fields keep the raw JSON strings; nothing here parses or compares them, so their
     * format is whatever the sender used.
     */
    @SerializedName("create_time")
    protected String createTime;
    @SerializedName("change_time")
    protected String changeTime;
    @SerializedName("start_time")
    protected String startTime;
    @SerializedName("stop_time")
    protected String stopTime;
    /**
     * numberOf reads "nr_member" and connectMember reads "connect_member". Nothing here keeps
     * either consistent with the size of memberList.
     */
    @SerializedName("nr_member")
    protected int numberOf;
    @SerializedName("connect_member")
    protected int connectMember;
    /**
     * status, expose, password_required, restrict_delete, released, invited and banned are plain
     * ints; this class only stores and prints them and gives them no meaning.
     */
    @SerializedName("status")
    protected int status;
    /**
     * roomType reads "room_type" and channelType below reads "channel_type". JSRoomOpen sends
     * "room_type" from a field called channelType, so the same key sits behind different Java
     * names.
     */
    @SerializedName("room_type")
    protected int roomType;
    @SerializedName("expose")
    protected int expose;
    @SerializedName("password")
    protected String password;
    @SerializedName("password_required")
    protected int passwordRequired;
    @SerializedName("notice")
    protected String notice;
    /**
     * memberLimit reads the "member_limit" key that JSRoomOpen sends, which its five-argument
     * constructor sets to 500. Here it holds whatever the JSON carries, or 0 if the key is absent.
     */
    @SerializedName("member_limit")
    protected int memberLimit;
    /**
     * The member entries and lastSpeaker use JSMemberValue, the type JSRoomOpenRes also uses for
     * its per-member results. Absent keys leave these references null.
     */
    @SerializedName("member")
    protected List<JSMemberValue> memberList;
    @SerializedName("thumbnail_url")
    protected String thumbnailUrl;
    @SerializedName("image_url")
    protected String imageUrl;
    @SerializedName("last_speaker")
    protected JSMemberValue lastSpeaker;
    @SerializedName("last_floor_time")
    protected String lastFloorTime;
    @SerializedName("restrict_delete")
    protected int restrictDelete;
    @SerializedName("channel_type")
    protected int channelType;
    @SerializedName("released")
    protected int released;
    /**
     * owner and inviter are JSUser objects and stay null when their keys are absent, as do all
     * String fields.
     */
    @SerializedName("owner")
    protected JSUser owner;
    @SerializedName("invited")
    protected int invited;
    @SerializedName("invited_time")
    protected String invitedTime;
    @SerializedName("inviter")
    protected JSUser inviter;
    @SerializedName("banned")
    protected int banned;

    /**
     * Gson can build objects through this empty constructor. Fields not in the JSON keep Java
     * defaults: 0 for numbers and null for references.
     */
    public JSRoomValue() {

    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public int getNumberOf() {
        return numberOf;
    }

    public void setNumberOf(int numberOf) {
        this.numberOf = numberOf;
    }

    public int getConnectMember() {
        return connectMember;
    }

    public void setConnectMember(int connectMember) {
        this.connectMember = connectMember;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getExpose() {
        return expose;
    }

    public void setExpose(int expose) {
        this.expose = expose;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPasswordRequired() {
        return passwordRequired;
    }

    public void setPasswordRequired(int passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public List<JSMemberValue> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<JSMemberValue> memberList) {
        this.memberList = memberList;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public JSMemberValue getLastSpeaker() {
        return lastSpeaker;
    }

    public void setLastSpeaker(JSMemberValue lastSpeaker) {
        this.lastSpeaker = lastSpeaker;
    }

    public String getLastFloorTime() {
        return lastFloorTime;
    }

    public void setLastFloorTime(String lastFloorTime) {
        this.lastFloorTime = lastFloorTime;
    }

    public int getRestrictDelete() {
        return restrictDelete;
    }

    public void setRestrictDelete(int restrictDelete) {
        this.restrictDelete = restrictDelete;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getReleased() {
        return released;
    }

    public void setReleased(int released) {
        this.released = released;
    }

    public JSUser getOwner() {
        return owner;
    }

    public void setOwner(JSUser owner) {
        this.owner = owner;
    }

    public int getInvited() {
        return invited;
    }

    public void setInvited(int invited) {
        this.invited = invited;
    }

    public String getInvitedTime() {
        return invitedTime;
    }

    public void setInvitedTime(String invitedTime) {
        this.invitedTime = invitedTime;
    }

    public JSUser getInviter() {
        return inviter;
    }

    public void setInviter(JSUser inviter) {
        this.inviter = inviter;
    }

    public int getBanned() {
        return banned;
    }

    public void setBanned(int banned) {
        this.banned = banned;
    }

    /**
     * Builds one line from all fields in declaration order, quoting String fields and using the
     * toString of the nested list, members and users.
     */
    @Override
    public String toString() {
        return "JSRoomValue{" +
                "sid=" + sid +
                ", channelNo='" + channelNo + '\'' +
                ", text='" + text + '\'' +
                ", createTime='" + createTime + '\'' +
                ", changeTime='" + changeTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", stopTime='" + stopTime + '\'' +
                ", numberOf=" + numberOf +
                ", connectMember=" + connectMember +
                ", status=" + status +
                ", roomType=" + roomType +
                ", expose=" + expose +
                ", password='" + password + '\'' +
                ", passwordRequired=" + passwordRequired +
                ", notice='" + notice + '\'' +
                ", memberLimit=" + memberLimit +
                ", memberList=" + memberList +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", lastSpeaker=" + lastSpeaker +
                ", lastFloorTime='" + lastFloorTime + '\'' +
                ", restrictDelete=" + restrictDelete +
                ", channelType=" + channelType +
                ", released=" + released +
                ", owner=" + owner +
                ", invited=" + invited +
                ", invitedTime='" + invitedTime + '\'' +
                ", inviter=" + inviter +
                ", banned=" + banned +
                '}';
    }
}
