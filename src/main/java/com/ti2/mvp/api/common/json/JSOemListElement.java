/*
 * Builds a request that sends a type code and a list of JSContactValue entries under sync-list.
 * json2String passes the object to JSUtil to build the body, and json2URL returns the fixed
 * address-book path.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;

import java.util.List;

public class JSOemListElement implements IBaseReq {

	@SerializedName("type")
	protected Integer type;
	
	@SerializedName("sync-list")
	protected List<JSContactValue> syncList;
	
	@Override
	public String json2String() {
		return JSUtil.json2String(this);
	}
	
	/**
	 * The only constructor, so both values must be supplied when building a request. The list is
	 * stored by reference, not copied.
	 */
	public JSOemListElement(Integer type, List<JSContactValue> syncList) {
		super();
		this.type = type;
		this.syncList = syncList;		
	}
	
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public List<JSContactValue> getSyncList() {
		return syncList;
	}

	public void setSyncList(List<JSContactValue> syncList) {
		this.syncList = syncList;
	}

	@Override
	public String toString() {
		return "JSOemListElement{" +
				"type=" + type +
				", syncList=" + syncList +
				'}';
	}

	/**
	 * Returns a constant, so the target path does not depend on type or on the list.
	 */
	@Override
	public String json2URL() {
		return "/scs/address-book/oem-list";
	
	}

}
