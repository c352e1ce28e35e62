package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** Base of the answers to JSScfRequests: content type, message id and result. */
public class JSScfResponse {
	@SerializedName("content_type")
	protected String contentType;
	@SerializedName("message_id")
	protected String messageId;
	@SerializedName("result")
	protected JSResult result;

	public String getContentType() {
		return contentType;
	}

	public String getMessageId() {
		return messageId;
	}

	public JSResult getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "JSScfResponse{" + "contentType='" + contentType + '\'' + ", messageId='" + messageId + '\''
				+ ", result=" + result + '}';
	}
}
