/*
 * Receives the answer to a my-room-list request. Gson fills a total count and up to four lists of
 * JSRoomValue, each under its own key, and the accessors return the stored references unchanged. A
 * list whose key is absent stays null rather than empty, so callers should null-check each list
 * before iterating.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSMyRoomListShowRes is a response model for the list of the user's rooms.
 *  
 */
public class JSMyRoomListShowRes {

	@SerializedName("content_type")
	protected String contentType;

	/**
	 * Read from total_count as sent. Nothing here checks it against the sizes of the lists below.
	 */
	@SerializedName("total_count")
	protected int totalCount;

	@SerializedName("room_list")
	protected List<JSRoomValue> roomList;

	@SerializedName("invite_room_list")
	protected List<JSRoomValue> inviteRoomList;

	@SerializedName("owner_room_list")
	protected List<JSRoomValue> ownerRoomList;

	@SerializedName("join_room_list")
	protected List<JSRoomValue> joinRoomList;


	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * Returns the same list object held in the field, so changes the caller makes to it are seen
	 * by this instance.
	 */
	public List<JSRoomValue> getRoomList() {
		return roomList;
	}
	public void setRoomList(List<JSRoomValue> roomList) {
		this.roomList = roomList;
	}

	public List<JSRoomValue> getInviteRoomList() {
		return inviteRoomList;
	}

	public void setInviteRoomList(List<JSRoomValue> inviteRoomList) {
		this.inviteRoomList = inviteRoomList;
	}

	public List<JSRoomValue> getOwnerRoomList() {
		return ownerRoomList;
	}

	public void setOwnerRoomList(List<JSRoomValue> ownerRoomList) {
		this.ownerRoomList = ownerRoomList;
	}

	public List<JSRoomValue> getJoinRoomList() {
		return joinRoomList;
	}

	public void setJoinRoomList(List<JSRoomValue> joinRoomList) {
		this.joinRoomList = joinRoomList;
	}

	/**
	 * Each list prints through its own toString, which calls toString on every JSRoomValue
	 * element, so long lists give long output.
	 */
	@Override
	public String toString() {
		return "JSMyRoomListShowRes{" +
				"contentType='" + contentType + '\'' +
				", totalCount=" + totalCount +
				", roomList=" + roomList +
				", inviteRoomList=" + inviteRoomList +
				", ownerRoomList=" + ownerRoomList +
				", joinRoomList=" + joinRoomList +
				'}';
	}
}
