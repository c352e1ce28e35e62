package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

/** A place attached to a received message. */
public class JSScfPoi {
	@SerializedName("latitude")
	protected double latitude;
	@SerializedName("longitude")
	protected double longitude;
	@SerializedName("address")
	protected String address;

	@Override
	public String toString() {
		return "JSScfPoi{" + "latitude=" + latitude + ", longitude=" + longitude + ", address='" + address + '\'' + '}';
	}
}
