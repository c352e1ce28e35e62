/*
 * Carries a channel leave request, bound to JSON keys by Gson and built on JSScfRequest: sid,
 * sender, cause, roaming and call id. The no-argument constructor fixes the content type to
 * room/channel/leave, and the other constructor accepts any content type.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.proto.model.json.JSUser;

public class JSChannelLeaveReq extends JSScfRequest {

	/**
	 * A boxed Long, so it stays null until set.
	 */
	@SerializedName("sid")
	protected Long sid;
	@SerializedName("from")
	protected JSUser from;
	@SerializedName("cause")
	protected JSScfCause cause;

	@SerializedName("roaming")
	protected String roaming;

	@SerializedName("call_id")
	protected String callId;

	public JSChannelLeaveReq() {
		super("room/channel/leave");
	}

	public JSChannelLeaveReq(String contentType) {
		super(contentType);
	}

	public Long getSid() {
		return sid;
	}

	public void setSid(Long sid) {
		this.sid = sid;
	}

	public JSUser getFrom() {
		return from;
	}

	public void setFrom(JSUser from) {
		this.from = from;
	}

	public JSScfCause getCause() {
		return cause;
	}

	public void setCause(JSScfCause cause) {
		this.cause = cause;
	}

	public String getRoaming() {
		return roaming;
	}

	public void setRoaming(String roaming) {
		this.roaming = roaming;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	@Override
	public String toString() {
		// Lists only this class's five fields; unlike the join request, it includes nothing from
		// super.toString().
		return "JSChannelLeaveReq [sid=" + sid + ", from=" + from + ", cause="
				+ cause + ", roaming=" + roaming + ", callId=" + callId + "]";
	}

}
