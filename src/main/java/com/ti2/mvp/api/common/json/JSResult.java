package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** Result of a request as the server reports it: an HTTP-like code (200 = done) and its text. */
public class JSResult {
	@SerializedName("code")
	protected int code;
	@SerializedName("desc")
	protected String desc;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String toString() {
		return "JSResult{" + "code=" + code + ", desc='" + desc + '\'' + '}';
	}
}
