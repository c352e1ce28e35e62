package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the requests sent in SCF data messages: content type and message id. timeInMillis is the
 * creation time, kept out of the JSON (requests send their own formatted timestamp).
 */
public class JSScfRequest {
	@SerializedName("content_type")
	protected String contentType;
	@SerializedName("message_id")
	protected String messageId;

	protected transient long timeInMillis = System.currentTimeMillis();

	public JSScfRequest(String contentType) {
		this.contentType = contentType;
	}

	public String getContentType() {
		return contentType;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public long getTimeInMillis() {
		return timeInMillis;
	}

	@Override
	public String toString() {
		return "JSScfRequest{" + "contentType='" + contentType + '\'' + ", messageId='" + messageId + '\'' + '}';
	}
}
