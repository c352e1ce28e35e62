/*
 * Builds the request for listing the caller's rooms. The four-argument constructor fixes
 * content_type to room/show-my-list and stores the search and row-range values. json2String hands
 * the whole object to JSUtil to produce the body, and json2URL gives the fixed path it is sent to.
 * The no-arg constructor leaves content_type null, so a request built that way carries no content
 * type until setContentType is called.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.api.http.IBaseReq;
import com.ti2.mvp.proto.common.JSUtil;

/**
 * JSMyRoomListShow is a request model for the list of the user's rooms.
 *  
 */
public class JSMyRoomListShow implements IBaseReq {

	@SerializedName("content_type")
	protected String contentType;
	
	@SerializedName("search_type")
	protected int searchType;
	
	@SerializedName("search_keyword")
	protected String searchKeyword;
	
	/**
	 * startRow and endRow are stored unchecked. Nothing here ensures that startRow is not past
	 * endRow or that either is non-negative.
	 */
	@SerializedName("start_row")
	protected int startRow;	
	
	@SerializedName("end_row")
	protected int endRow;
		
	
	/**
	 * Delegates building the body to JSUtil, passing this whole object.
	 */
	@Override
	public String json2String() {
		return JSUtil.json2String(this);
	}
	
	@Override
	public String json2URL() {
		// The path is fixed and carries none of the search values, so those travel only in the
		// body.
		StringBuffer url = new StringBuffer();
		url.append("/httpenabler/PRM/2.0/");
		return url.toString();
	}
	
	public JSMyRoomListShow() {
		super();
	}
	
	public JSMyRoomListShow(int searchType,
				String searchKeyword, int startRow, int endRow) {
		super();
		// Set here rather than taken as a parameter, so every request from this constructor asks
		// for the same content type.
		this.contentType = "room/show-my-list";
		this.searchType = searchType;
		this.searchKeyword = searchKeyword;
		this.startRow = startRow;
		this.endRow = endRow;
		

	}


	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public int getSearchType() {
		return searchType;
	}
	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}
	
	public int getStartRow() {
		return startRow;
	}
	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}
	
	public int getEndRow() {
		return endRow;
	}
	public void setEndRow(int endRow) {
		this.endRow = endRow;
	}
	public String getSearchKeyword() {
		return searchKeyword;
	}
	
	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	
	@Override
	public String toString() {
		return "JSMyRoomListShow{" +
				"contentType='" + contentType + '\'' +
				", searchType=" + searchType +
				", startRow=" + startRow +
				", endRow=" + endRow +
				", searchKeyword='" + searchKeyword + '\'' +
				'}';
	}

}
