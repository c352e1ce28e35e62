package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.proto.model.json.JSServerConnection;

/** One server named in the auth info answer: its kind (e.g. WAS, SCF) and address. */
public class JSServerInfo extends JSServerConnection {
	@SerializedName("type")
	protected String type;

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "JSServerInfo{" + "type='" + type + "'} " + super.toString();
	}
}
