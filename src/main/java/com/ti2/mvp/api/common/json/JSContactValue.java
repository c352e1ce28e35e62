/*
 * Represents one contact as read from or written to JSON, with each field bound by Gson to a key
 * such as phone-number or display-name, and can nest a JSProfileValue under profile. Two
 * convenience constructors fill only a subset of fields: one sets cid, type, phone number and
 * display name, and the other sets cid, type and iuid. Every other field stays null until a setter
 * or Gson fills it.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/**
 * Class for Contact object value in JSON
 * 
 */
public class JSContactValue {
	
	/**
	 * All fields are boxed types, so a missing key yields null rather than 0.
	 */
	@SerializedName("cid")
	protected Integer cid;

	@SerializedName("type")
	protected Integer type;

	@SerializedName("subs-type")
	protected Integer subsType;

	@SerializedName("friend-type")
	protected Integer friendType;

	@SerializedName("phone-number")
	protected String phoneNumber;
	
	@SerializedName("iuid")
	protected Long iuid;
	
	@SerializedName("display-name")
	protected String displayName;

	@SerializedName("presence")
	protected Integer presence;
	
	@SerializedName("vas-status")
	protected Integer vasStatus;
	
	@SerializedName("profile-tag")
	protected String profileTag;
	
	@SerializedName("profile")
	protected JSProfileValue profile;

	/**
	 * constructor
	 */
	
	public JSContactValue() {
	}
	
	/**
	 * Leaves iuid, subsType, friendType, presence, vasStatus, profileTag and profile null.
	 */
	public JSContactValue(Integer cid, Integer type, String phoneNumber, String displayName) {
		super();
		this.cid = cid;
		this.type = type;
		this.phoneNumber = phoneNumber;
		this.displayName = displayName;
	}
	
	/**
	 * Leaves phoneNumber and displayName null along with the other optional fields, so a contact
	 * built this way carries no number or name.
	 */
	public JSContactValue(Integer cid, Integer type, Long iuid) {
		super();
		this.cid = cid;
		this.type = type;
		this.iuid = iuid;
	}
	

	/**
	 * getter & setter
	 */
	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}


	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getSubsType() {
		return subsType;
	}

	public void setSubsType(Integer subsType) {
		this.subsType = subsType;
	}
	
	public Integer getFriendType() {
		return friendType;
	}

	public void setFriendType(Integer friendType) {
		this.friendType = friendType;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Long getIuid() {
		return iuid;
	}

	public void setIuid(Long iuid) {
		this.iuid = iuid;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Integer getPresence() {
		return presence;
	}

	public void setPresence(Integer presence) {
		this.presence = presence;
	}

	public Integer getVasStatus() {
		return vasStatus;
	}

	public void setVasStatus(Integer vasStatus) {
		this.vasStatus = vasStatus;
	}

	public String getProfileTag() {
		return profileTag;
	}

	public void setProfileTag(String profileTag) {
		this.profileTag = profileTag;
	}

	public JSProfileValue getProfile() {
		return profile;
	}

	public void setProfile(JSProfileValue profile) {
		this.profile = profile;
	}

	@Override
	public String toString() {
		// Writes every field, including the nested profile through its own toString.
		return "JSContactValue [cid=" + cid + ", type=" + type + ", subsType=" 
				+ subsType + ", friendType=" 
				+ friendType + ", phoneNumber=" + phoneNumber + ", iuid=" 
				+ iuid + ", displayName=" + displayName + ", presence=" 
				+ presence + ", vasStatus=" + vasStatus + ", profileTag=" + profileTag 
				+ ", profile=" + profile + "]";
	}
}
