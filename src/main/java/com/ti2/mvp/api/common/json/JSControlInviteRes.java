/*
 * Holds the reply to a control invite as sid, content type and a JSResult, mapped to JSON keys by
 * Gson, with accessors and a toString.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSControlInviteRes {

	/**
	 * A primitive long, so a reply without sid reads back as 0.
	 */
	@SerializedName("sid")
	protected long sid;

	@SerializedName("content_type")
	protected String contentType;

	@SerializedName("result")
	protected JSResult result;

	public JSControlInviteRes() {

	}

	public long getSid() {
		return sid;
	}

	public void setSid(long sid) {
		this.sid = sid;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public JSResult getResult() {
		return result;
	}

	public void setResult(JSResult result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "JSControlInviteRes{" + "sid=" + sid + ", contentType='"
				+ contentType + '\'' + ", result=" + result + '}';
	}
}
