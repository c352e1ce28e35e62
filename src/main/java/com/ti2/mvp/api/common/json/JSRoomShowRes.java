package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** Answer to JSRoomShow: the room's details. */
public class JSRoomShowRes {
	@SerializedName("content_type")
	protected String contentType;
	@SerializedName("result")
	protected JSResult result;
	@SerializedName("room")
	protected JSRoomValue room;

	public JSResult getResult() {
		return result;
	}

	public JSRoomValue getRoom() {
		return room;
	}

	@Override
	public String toString() {
		return "JSRoomShowRes{" + "contentType='" + contentType + '\'' + ", result=" + result + ", room=" + room + '}';
	}
}
