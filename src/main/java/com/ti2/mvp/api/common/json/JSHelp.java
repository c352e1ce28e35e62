/*
 * Holds a help summary from JSON: a count, a string taken from the info key and a last id. Gson
 * copies each one in, and plain accessors expose them.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSHelp {

	public static final String TAG = "JSHelp";
	
	@SerializedName("new-help-cnt")
	private int helpCnt;
	
	/**
	 * Filled from the JSON key info, not from a key named after the field. The string is stored
	 * exactly as received.
	 */
	@SerializedName("info")
	private String helpUrl;
	
	/**
	 * Like helpCnt, this int stays 0 when its key is missing.
	 */
	@SerializedName("last-hid")
	private int lastHelpId;

	public int getHelpCnt() {
		return helpCnt;
	}

	public void setHelpCnt(int helpCnt) {
		this.helpCnt = helpCnt;
	}

	public String getHelpUrl() {
		return helpUrl;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}

	public int getLastHelpId() {
		return lastHelpId;
	}

	public void setLastHelpId(int lastHelpId) {
		this.lastHelpId = lastHelpId;
	}

	@Override
	public String toString() {
		return TAG + "[helpCnt=" + helpCnt 
				+ ", helpUrl=" + helpUrl
				+ ", lastHelpId=" + lastHelpId + "]";
	}
	
}
