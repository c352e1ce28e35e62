/*
 * Holds notice counters decoded from JSON: a total, a new count, the last notice time as a raw
 * string and the last notice id, each with plain accessors.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSNotice {

	@SerializedName("notice-cnt")
	private int noticeCnt;
	
	/**
	 * The key mixes an underscore with hyphens, and Gson matches it character for character. JSON
	 * that sends new-notice-cnt instead would leave this field at 0.
	 */
	@SerializedName("new_notice-cnt")
	private int newNoticeCnt;
	
	/**
	 * Kept as text. No time parsing or ordering is done here.
	 */
	@SerializedName("last-notice-time")
	private String lastNoticeTime;
	
	@SerializedName("last-nid")
	private int lastNoticeId;


	public int getNoticeCnt() {
		return noticeCnt;
	}

	public void setNoticeCnt(int noticeCnt) {
		this.noticeCnt = noticeCnt;
	}

	public int getNewNoticeCnt() {
		return newNoticeCnt;
	}

	public void setNewNoticeCnt(int newNoticeCnt) {
		this.newNoticeCnt = newNoticeCnt;
	}
	
	public String getLastNoticeTime() {
		return lastNoticeTime;
	}

	public void setLastNoticeTime(String lastNoticeTime) {
		this.lastNoticeTime = lastNoticeTime;
	}

	public int getLastNoticeId() {
		return lastNoticeId;
	}

	public void setLastNoticeId(int lastNoticeId) {
		this.lastNoticeId = lastNoticeId;
	}

	@Override
	public String toString() {
		return "JSNotice [noticeCnt=" + noticeCnt + ", newNoticeCnt="
				+ newNoticeCnt + ", lastNoticeTime=" + lastNoticeTime
				+ ", lastNoticeId=" + lastNoticeId + "]";
	}
	
}
