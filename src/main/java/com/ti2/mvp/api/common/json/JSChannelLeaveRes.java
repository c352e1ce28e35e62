package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** Answer to a channel leave or release. */
public class JSChannelLeaveRes extends JSScfResponse {
	@SerializedName("sid")
	protected long sid;

	public long getSid() {
		return sid;
	}

	@Override
	public String toString() {
		return "JSChannelLeaveRes{" + "sid=" + sid + "} " + super.toString();
	}
}
