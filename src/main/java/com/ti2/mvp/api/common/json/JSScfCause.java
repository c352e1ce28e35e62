package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** Why a party leaves or closes: a code (0 = normal) and its text. */
public class JSScfCause {
	@SerializedName("code")
	protected int code;
	@SerializedName("desc")
	protected String desc;

	public JSScfCause() {
	}

	public JSScfCause(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	@Override
	public String toString() {
		return "JSScfCause{" + "code=" + code + ", desc='" + desc + '\'' + '}';
	}
}
