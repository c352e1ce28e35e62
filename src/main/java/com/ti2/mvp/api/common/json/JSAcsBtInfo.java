package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** A Bluetooth device entry of the auth info answer. */
public class JSAcsBtInfo {
	@SerializedName("name")
	protected String name;
	@SerializedName("address")
	protected String address;

	@Override
	public String toString() {
		return "JSAcsBtInfo{" + "name='" + name + '\'' + ", address='" + address + '\'' + '}';
	}
}
