/*
 * Builds a channel invite request that carries sid, content type, a member list and a timestamp.
 * It implements IBaseReq so a caller can get both its JSON body and its URL path. The body comes
 * from JSUtil.json2String applied to this object, while the path is a fixed string that does not
 * depend on any field.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;

import java.util.List;

public class JSControlInvite implements IBaseReq{

	@SerializedName("sid")
	protected long sid;

	@SerializedName("content_type")
	protected String contentType;

	@SerializedName("member")
	protected List<JSMemberValue> members;

	@SerializedName("timestamp")
	protected long timeStamp;

	@Override
	public String json2String() {
		return JSUtil.json2String(this);
	}

	@Override
	public String json2URL() {
		// The path is always /httpenabler/PRM/2.0/, whatever the request holds.
		StringBuffer subUrl = new StringBuffer();
		subUrl.append("/httpenabler/PRM/2.0/");
		return subUrl.toString();
	}

	public JSControlInvite() {

	}

	/**
	 * Only this constructor sets contentType to room/control/invite; the no-argument one leaves it
	 * null unless setContentType is called. The members list is stored by reference, so later
	 * changes to the caller's list show up in this request.
	 */
	public JSControlInvite(long sid, List<JSMemberValue> members, long timeStamp) {
		this.contentType = "room/control/invite";
		this.sid = sid;
		this.members = members;
		this.timeStamp = timeStamp;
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

	public List<JSMemberValue> getMembers() {
		return members;
	}

	public void setMembers(List<JSMemberValue> members) {
		this.members = members;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	@Override
	public String toString() {
		return "JSControlInvite{" + "sid=" + sid + ", contentType='"
				+ contentType + '\'' + ", members=" + members + ", timeStamp="
				+ timeStamp + '}';
	}
}
