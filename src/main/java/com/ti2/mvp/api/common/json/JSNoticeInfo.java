/*
 * Groups two JSNotice blocks of the same shape, one under notice and one under bss-notice, so both
 * sets of counters come from one JSON object.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSNoticeInfo {

	/**
	 * Null when the JSON lacks this key, so check it before reading its counts.
	 */
	@SerializedName("notice")
	private JSNotice notice;
	
	@SerializedName("bss-notice")
	private JSNotice bssNotice;

	public JSNotice getNotice() {
		return notice;
	}

	public void setNotice(JSNotice notice) {
		this.notice = notice;
	}

	public JSNotice getBssNotice() {
		return bssNotice;
	}

	public void setBssNotice(JSNotice bssNotice) {
		this.bssNotice = bssNotice;
	}

	@Override
	public String toString() {
		return "JSNoticeInfo{" +
				"notice=" + notice +
				", bssNotice=" + bssNotice +
				'}';
	}
}
