package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;

/**
 * Accepts or denies an invitation to room sid; the answer is the content type
 * ("room/status/event/answer/accept" or ".../deny").
 */
public class JSChannelInviteAnswer implements IBaseReq {
	@SerializedName("content_type")
	protected String contentType;
	@SerializedName("sid")
	protected long sid;

	public JSChannelInviteAnswer(String answer, long sid) {
		this.contentType = answer;
		this.sid = sid;
	}

	@Override
	public String json2String() {
		return JSUtil.json2String(this);
	}

	@Override
	public String json2URL() {
		return "/httpenabler/PRM/2.0/";
	}

	@Override
	public String toString() {
		return "JSChannelInviteAnswer{" + "contentType='" + contentType + '\'' + ", sid=" + sid + '}';
	}
}
