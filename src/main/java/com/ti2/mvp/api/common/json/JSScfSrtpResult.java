package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** SRTP settings of a joined call: on or off, the crypto suite and the master key. */
public class JSScfSrtpResult {
	@SerializedName("enable")
	protected boolean enable;
	@SerializedName("encryption")
	protected String encryption;
	@SerializedName("master_key")
	protected String masterKey;

	public boolean getEnable() {
		return enable;
	}

	public String getEncryption() {
		return encryption;
	}

	public String getMasterKey() {
		return masterKey;
	}

	@Override
	public String toString() {
		return "JSScfSrtpResult{" + "enable=" + enable + ", encryption='" + encryption + '\'' + '}';
	}
}
