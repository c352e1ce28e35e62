/*
 * Holds one event notice decoded from JSON. Gson maps each wire key named in @SerializedName onto
 * a private field, and the getters and setters only read and write those fields, with no checks or
 * conversion. The event start and end times stay as raw strings, so any parsing or comparison of
 * them happens in the caller.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSEventNotice {

	/**
	 * Prefix for the toString output, so a logged instance starts with this name.
	 */
	public static final String TAG = "JSEventNotice";
	
	@SerializedName("epid")
	private int epid;
	
	@SerializedName("img")
	private String imageUrl;
	
	@SerializedName("promotion-type")
	private String promotionType;
	
	@SerializedName("landing-type")
	private String landingType;
	
	@SerializedName("landing-menu")
	private String landingMenu;

	@SerializedName("click-url")
	private String landingUrl;

	/**
	 * Read as a plain int. When the color key is absent Gson leaves it at 0, which cannot be told
	 * apart from a sent 0.
	 */
	@SerializedName("color")
	private int colorId;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("text")
	private String text;
	
	/**
	 * Kept as the string received. Nothing here checks its format or that it comes before
	 * event-etime.
	 */
	@SerializedName("event-stime")
	private String eventStime;

	@SerializedName("event-etime")
	private String eventEtime;

	/**
	 * Boxed so that a missing force-stop key stays null instead of becoming 0. Callers must
	 * null-check it, since assigning getForceStop() to an int when it is null throws
	 * NullPointerException.
	 */
	@SerializedName("force-stop")
	private Integer forceStop;

	public int getEpid() {
		return epid;
	}

	public void setEpid(int epid) {
		this.epid = epid;
	}

	public String getEventStime() {
		return eventStime;
	}

	public void setEventStime(String eventStime) {
		this.eventStime = eventStime;
	}

	public String getEventEtime() {
		return eventEtime;
	}

	public void setEventEtime(String eventEtime) {
		this.eventEtime = eventEtime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}


	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getLandingType() {
		return landingType;
	}

	public void setLandingType(String landingType) {
		this.landingType = landingType;
	}

	public String getLandingMenu() {
		return landingMenu;
	}

	public void setLandingMenu(String landingMenu) {
		this.landingMenu = landingMenu;
	}

	public String getLandingUrl() {
		return landingUrl;
	}


	public void setLandingUrl(String value) {
		this.landingUrl = value;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public int getColorId() {
		return colorId;
	}

	public void setColorId(int colorId) {
		this.colorId = colorId;
	}


	public Integer getForceStop() {
		return forceStop;
	}

	public void setForceStop(Integer forceStop) {
		this.forceStop = forceStop;
	}

	/**
	 * String fields are wrapped in single quotes and numbers are not, so a null title prints as
	 * 'null' while a null forceStop prints as a bare null.
	 */
	@Override
	public String toString() {
		return TAG + "[epid=" + epid
				+ ", imageUrl='" + imageUrl
				+ "', promotionType='" + promotionType
				+ "', landingType='" + landingType 
				+ "', landingMenu='" + landingMenu
				+ "', landingUrl='" + landingUrl 
				+ "', colorId="	+ colorId 
				+ ", title='" + title 
				+ "', text='" + text
				+ "', eventStime='" + eventStime 
				+ "', eventEtime='" + eventEtime 
				+ "', forceStop=" + forceStop + "]";
	}

}
