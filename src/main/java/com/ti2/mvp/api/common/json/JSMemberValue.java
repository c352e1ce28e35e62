/*
 * Extends JSUser with many further member values read from snake_case JSON keys, including
 * speaking limits, profile image links, and a result code and description. Both constructors only
 * forward to JSUser, so each field declared here starts at its Java default and is filled later by
 * Gson or by the setters. toString prints this class's fields first and then appends JSUser's own
 * toString.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.proto.model.json.JSUser;

public class JSMemberValue extends JSUser {

	@SerializedName("call_number")
	protected String callNumber;
	
	/**
	 * Starts at 0, the same as the int default, and stays 0 when the JSON has no dialing key.
	 */
	@SerializedName("dialing")
	protected int dialing = 0;
	
	/**
	 * Kept as a String rather than a boolean or an int, so callers compare its text.
	 */
	@SerializedName("owner_flag")
	protected String ownerFlag;
	
	/**
	 * Stored as the raw string received. No date parsing happens here.
	 */
	@SerializedName("join_time")
	protected String joinTime;

	/**
	 * Like the other int flags below, this becomes 0 when its key is absent, so absence and an
	 * explicit 0 look the same.
	 */
	@SerializedName("blocked")
	protected int blocked;
	
	@SerializedName("banned")
	protected int banned;

	@SerializedName("status")
	protected int status;

	@SerializedName("accept_step")
	protected int acceptStep;
	
	@SerializedName("profile_tag")
	protected String profileTag;
	
	@SerializedName("default_img_num")
	protected int defaultImgNum;
	
	@SerializedName("default_color_num")
	protected int defaultColorNum;
	
	@SerializedName("status_message")
	protected String statusMessage;
	
	@SerializedName("image")
	protected String imageUrl;
	
	@SerializedName("thumbnail")
	protected String thumbnailUrl;

	@SerializedName("invited")
	protected int invited;
	
	@SerializedName("no_speaking_by")
	protected int noSpeakingBy;
	
	@SerializedName("no_speaking_type")
	protected int noSpeakingType;
	
	/**
	 * A long, unlike the other no_speaking fields, so values beyond the int range decode without
	 * overflow. This class does not fix the unit.
	 */
	@SerializedName("no_speaking_time")
	protected long noSpeakingTime;
	
	@SerializedName("beep_id") 
	protected int beepId; 
	
	@SerializedName("subs_type") 
	protected int subsType;

	/**
	 * Boxed so that a response without result_code leaves it null, letting callers tell a missing
	 * code from 0.
	 */
	@SerializedName("result_code")
	protected Integer resultCode;

	@SerializedName("result_desc")
	protected String resultDesc;
	
	/**
	 * Gson uses this no-arg constructor when decoding, so field initializers such as the one on
	 * dialing run before the JSON values are written.
	 */
	public JSMemberValue() {
		super();		
	}
	
	/**
	 * Passes the id, name and number to JSUser only. None of the fields declared in this class are
	 * set.
	 */
	public JSMemberValue(long userId, String name, String number) {
		super(userId, name, number);
	}
	
	public String getCallNumber() {
		return callNumber;
	}
	public void setCallNumber(String callNumber) {
		this.callNumber = callNumber;
	}
	
	public int getDialing() {
		return dialing;
	}
	public void setDialing(int dialing) {
		this.dialing = dialing;
	}
	
	public String getOwnerFlag() {
		return ownerFlag;
	}
	public void setOwnerFlag(String ownerFlag) {
		this.ownerFlag = ownerFlag;
	}
	
	public String getJoinTime() {
		return joinTime;
	}
	public void setJoinTime(String joinTime) {
		this.joinTime = joinTime;
	}
	
	public int getBlocked() {
		return blocked;
	}
	public void setBlocked(int blocked) {
		this.blocked = blocked;
	}
	
	public int getBanned() {
		return banned;
	}

	public void setBanned(int banned) {
		this.banned = banned;
	}
	
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getAcceptStep() {
		return acceptStep;
	}
	public void setAcceptStep(int acceptStep) {
		this.acceptStep = acceptStep;
	}
	
	public String getProfileTag() {
		return profileTag;
	}
	public void setProfileTag(String profileTag) {
		this.profileTag = profileTag;
	}
	
	public int getDefaultImgNum() {
		return defaultImgNum;
	}
	public void setDefaultImgNum(int defaultImgNum) {
		this.defaultImgNum = defaultImgNum;
	}
	
	public int getDefaultColorNum() {
		return defaultColorNum;
	}
	public void setDefaultColorNum(int defaultColorNum) {
		this.defaultColorNum = defaultColorNum;
	}
	
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public String getThumbnailUrl() {
		return thumbnailUrl;
	}
	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
	
	public int getInvited() {
		return invited;
	}


	public void setInvited(int invited) {
		this.invited = invited;
	}
	
	public int getNoSpeakingBy() {
		return noSpeakingBy;
	}
	public void setNoSpeakingBy(int noSpeakingBy) {
		this.noSpeakingBy = noSpeakingBy;
	}
	
	public int getNoSpeakingType() {
		return noSpeakingType;
	}
	public void setNoSpeakingType(int noSpeakingType) {
		this.noSpeakingType = noSpeakingType;
	}
	
	public long getNoSpeakingTime() {
		return noSpeakingTime;
	}
	public void setNoSpeakingTime(long noSpeakingTime) {
		this.noSpeakingTime = noSpeakingTime;
	}

	public int getBeepId() {
		return beepId;
	}

	public void setBeepId(int beepId) {
		this.beepId = beepId;
	}
	
	public int getSubsType() {
		return subsType;
	}

	public void setSubsType(int subsType) {
		this.subsType = subsType;
	}
	
	public Integer getResultCode() {
		return resultCode;
	}

	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}

	
	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	

	/**
	 * The output ends with a space followed by JSUser's own string, so the fields of both classes
	 * appear on one line.
	 */
	@Override
	public String toString() {
		return "JSMemberValue{" +
				"callNumber='" + callNumber + '\'' +
				", dialing=" + dialing +
				", ownerFlag='" + ownerFlag + '\'' +
				", joinTime='" + joinTime + '\'' +
				", blocked=" + blocked +
				", banned=" + banned +
				", status=" + status +
				", acceptStep=" + acceptStep +
				", profileTag='" + profileTag + '\'' +
				", defaultImgNum=" + defaultImgNum +
				", defaultColorNum=" + defaultColorNum +
				", statusMessage='" + statusMessage + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", thumbnailUrl='" + thumbnailUrl + '\'' +
				", invited=" + invited +
				", noSpeakingBy=" + noSpeakingBy +
				", noSpeakingType=" + noSpeakingType +
				", noSpeakingTime=" + noSpeakingTime +
				", beepId=" + beepId +
				", subsType=" + subsType +
				", resultCode=" + resultCode +
				", resultDesc='" + resultDesc + '\'' +
				"} " + super.toString();
	}
}
