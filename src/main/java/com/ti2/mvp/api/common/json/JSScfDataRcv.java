/*
 * Maps a received JSON message onto fields named by @SerializedName, covering timing, sender and
 * members, status codes, and nested result, profile, location, room and additional_info blocks.
 * Most accessors only store or return a field. The exceptions are getTimeMillis, which parses the
 * datetime string, getBeepId, which turns a missing beep_id into 0, and the boxed sid and record
 * id setters, which unbox on write. Keys absent from the JSON leave object fields null and
 * primitives at 0 or false, so callers should null-check status, parentSid and the nested objects.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.proto.common.DateUtil;
import com.ti2.mvp.proto.model.json.JSUser;

import java.util.List;

public class JSScfDataRcv {

	@SerializedName("datetime")
	protected String	dateTime;
	@SerializedName("message_id")
	protected String	messageId;
	@SerializedName("content_type")
	protected String	contentType;	
	/**
	 * sid is a primitive long even though its getter and one setter use Long, so it never holds
	 * null and reads 0 when the key is absent.
	 */
	@SerializedName("sid")
	protected long		sid;
	@SerializedName("from")
	protected JSUser	from;	
	@SerializedName("members")
	protected List<JSUser> member;
	@SerializedName("status")
	protected Integer	status;
	// beep_id 를 가져오지 못하면 0을 반환
	@SerializedName("beep_id")
	protected Integer		beepId;
	/**
	 * Primitive like sid: getRecordId boxes it, and setRecordId(Integer) unboxes into it.
	 */
	@SerializedName("record_id")
	protected int		recordId;	
	@SerializedName("result")
	protected JSScfResult		result;	
	@SerializedName("profile")
	protected JSProfileValue	profile;
	@SerializedName("password")
	protected String password;
	@SerializedName("poi")
	protected JSScfPoi 		poi;
	@SerializedName("remains")
	protected int 		remains;			
	@SerializedName("text")
	protected String 		text;
	@SerializedName("call_id")
	protected String 		callId;
	@SerializedName("cause")
	protected JSScfCause 	cause;
	@SerializedName("support_video")
	protected boolean 	supportVideo;
	@SerializedName("room")
	protected JSRoomValue	room;
	@SerializedName("room_text")
	protected String		roomText;
	@SerializedName("room_no")
	protected String		roomNo;
	@SerializedName("additional_info")
	protected JSScfAdditional		additionalInfo;
	@SerializedName("parent_sid")
	protected Long 		parentSid;
	@SerializedName("urgent_call")
	protected String 		urgentCall;
	@SerializedName("ope_info")
	protected JSScfOpeInfo 	opeInfo;
	@SerializedName("gw_id")
	protected int			roipGatewayId;

	/**
	 * Returns 0 both when datetime is null and when parsing throws, so 0 looks the same as a real
	 * epoch time; a failed parse shows up only as a printed stack trace.
	 */
	public long getTimeMillis() {
		// 2013-03-15T12:01:50.000+0900
		if (dateTime != null) {
			try {
				return DateUtil.toFormatTimeMillis(dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}	

	/**
	 * Autoboxes the primitive field, so this never returns null.
	 */
	public Long getSid() {
		return sid;

	}

	/**
	 * Unboxes sidValue, so passing null throws NullPointerException; a call such as setSid(5L)
	 * resolves to the primitive overload further down instead.
	 */
	public void setSid(Long sidValue) {
		this.sid = sidValue;
	}
	
	public JSUser getFrom() {
		return from;
	}

	public void setFrom(JSUser from) {
		this.from = from;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in this object; the value
	 * is null when the members key is absent.
	 */
	public List<JSUser> getMember() {
		return member;
	}

	public void setMember(List<JSUser> member) {
		this.member = member;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * The null check runs before unboxing, so a missing beep_id yields 0 rather than a
	 * NullPointerException, and an explicit 0 looks the same.
	 */
	public Integer getBeepId() {
		return beepId == null ? 0 : beepId.intValue();
	}

	public void setBeepId(Integer beepId) {
		this.beepId = beepId;
	}
	
	public Integer getRecordId() {
		return this.recordId;
	}
	
	/**
	 * Unboxes like setSid(Long), so a null argument throws NullPointerException; setRecordId(7)
	 * with an int literal picks the primitive overload.
	 */
	public void setRecordId(Integer recordIdValue) {
		this.recordId = recordIdValue;
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	public JSScfResult getResult() {
		return result;
	}
	
	public void setResult(JSScfResult result)
	{
		this.result = result;
	}
	
	public JSProfileValue getProfile()
	{
		return profile;
	}	
	
	public void setProfile(JSProfileValue profile)
	{
		this.profile = profile;
	}
	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}	
	
	public JSScfPoi getPoi()
	{
		return poi;
	}
	
	public void setPoi(JSScfPoi poi)
	{
		this.poi = poi;
	}
	
	public int getRemains()
	{
		return remains;
	}
	
	public void setRemains(int remains)
	{
		this.remains = remains;
	}
	
	/**
	 * String concatenation prints "null" for absent nested objects instead of throwing, and the
	 * nested objects and member list appear through their own toString.
	 */
	@Override
	public String toString() {
		return "JSScfDataRcv{" +
			"dateTime='" + dateTime + '\'' +
			", messageId='" + messageId + '\'' +
			", contentType='" + contentType + '\'' +
			", sid=" + sid +
			", from=" + from +
			", member=" + member +
			", status=" + status +
			", beepId=" + beepId +
			", recordId=" + recordId +
			", result=" + result +
			", profile=" + profile +
			", password='" + password + '\'' +
			", poi=" + poi +
			", remains=" + remains +
			", text='" + text + '\'' +
			", callId='" + callId + '\'' +
			", cause=" + cause +
			", supportVideo=" + supportVideo +
			", room=" + room +
			", roomText='" + roomText + '\'' +
			", roomNo='" + roomNo + '\'' +
			", additionalInfo=" + additionalInfo +
			", parentSid=" + parentSid +
			", urgentCall='" + urgentCall + '\'' +
			", opeInfo=" + opeInfo +
			", roipGatewayId=" + roipGatewayId +
			'}';
	}

	/**
	 * Primitive overload, chosen for long arguments; it writes the same field as setSid(Long).
	 */
	public void	setSid(long sid)
	{
		this.sid = sid;
	}
	
	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public JSScfCause getCause() {
		return cause;
	}

	public void setCause(JSScfCause cause) {
		this.cause = cause;
	}
	
	public JSRoomValue getRoom() {
		return room;
	}

	public void setRoom(JSRoomValue room) {
		this.room = room;
	}

	public JSScfAdditional getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(JSScfAdditional additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public boolean isSupportVideo() {
		return supportVideo;
	}

	public void setSupportVideo(boolean support_video) {
		this.supportVideo = support_video;
	}


	public String getRoomText() {
		return roomText;
	}

	public void setRoomText(String roomText) {
		this.roomText = roomText;
	}

	public String getRoomNo() {
		return roomNo;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	/**
	 * Kept as a boxed Long, unlike sid, so an absent parent_sid reads as null rather than 0.
	 */
	public Long getParentSid() {
		return parentSid;
	}

	public void setParentSid(Long parentSid) {
		this.parentSid = parentSid;
	}

	public String getUrgentCall() {
		return urgentCall;
	}

	public void setUrgentCall(String urgentCall) {
		this.urgentCall = urgentCall;
	}

	public JSScfOpeInfo getOpeInfo() {
		return opeInfo;
	}

	public void setOpeInfo(JSScfOpeInfo opeInfo) {
		this.opeInfo = opeInfo;
	}

	public int getRoipGatewayId() {
		return roipGatewayId;
	}

	public void setRoipGatewayId(int roipGatewayId) {
		this.roipGatewayId = roipGatewayId;
	}

	
}
