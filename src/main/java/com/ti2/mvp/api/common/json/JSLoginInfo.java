/*
 * Pairs the bss-id and bss-pwd values under their JSON keys, with plain accessors. The fields are
 * protected, so subclasses can read them directly.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/**
 * JSLoginInfo is a model class for the login information.
 */
public class JSLoginInfo {

	@SerializedName("bss-id")
	protected String bssId;
	
	@SerializedName("bss-pwd")
	protected String bssPwd;
	
	public String getBssId() {
		return bssId;
	}
	public void setBssId(String bssId) {
		this.bssId = bssId;
	}
	public String getBssPwd() {
		return bssPwd;
	}
	public void setBssPwd(String bssPwd) {
		this.bssPwd = bssPwd;
	}
	
	@Override
	public String toString() {
		return "JSLoginInfo{" +
				"bssId='" + bssId + '\'' +
				", bssPwd='" + bssPwd + '\'' +
				'}';
	}
}
