/*
 * Carries the title, text, force-stop value and start and end times of an event popup as
 * Gson-mapped strings, with plain getters and setters and no validation.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSEventPopup {

	@SerializedName("title")
	private String Title;
	
	@SerializedName("text")
	private String Text;
	
	/**
	 * Unlike the Integer force-stop in JSEventNotice, this one is a String. A numeric JSON value
	 * therefore arrives as its text, so 1 in the JSON becomes "1" here.
	 */
	@SerializedName("force-stop")
	private String ForceStop;
	
	@SerializedName("event-stime")
	private String EventStime;
	
	@SerializedName("event-etime")
	private String EventEtime;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getText() {
		return Text;
	}

	public void setText(String text) {
		Text = text;
	}

	public String getForceStop() {
		return ForceStop;
	}

	public void setForceStop(String forceStop) {
		ForceStop = forceStop;
	}

	public String getEventStime() {
		return EventStime;
	}

	public void setEventStime(String eventStime) {
		EventStime = eventStime;
	}

	public String getEventEtime() {
		return EventEtime;
	}

	public void setEventEtime(String eventEtime) {
		EventEtime = eventEtime;
	}

	@Override
	public String toString() {
		return "JSEventNotice [Title=" + Title + ", Text=" + Text
				+ ", ForceStop=" + ForceStop + ", EventStime=" + EventStime
				+ ", EventEtime=" + EventEtime + "]";
	}
}
