/*
 * Holds the response to a channel join, filled in by Gson from the JSON keys named in each
 * SerializedName annotation, and extends JSScfResponse. Besides room and profile objects, it
 * carries a destination address and ports, audio and video codec names with their payload types,
 * an SRTP result, call identifiers, a conference id, a room activation flag and a still-alive
 * expiry value. Unlike the request classes, most fields here are primitives, so a key missing from
 * the JSON leaves its field at 0 or false instead of null. The accessors read and write the fields
 * directly, and toString appends the superclass's output.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSChannelJoinRes extends JSScfResponse {

	/**
	 * Stays 0 when the JSON lacks sid, because the field is a primitive long.
	 */
	@SerializedName("sid")
	protected long sid;
	@SerializedName("room")
	protected JSRoomValue room;
	@SerializedName("profile")
	protected JSProfileValue profile;
	@SerializedName("pay_channel")
	protected int payChannel;
	/**
	 * The ports below are primitive ints, so a reply missing one of these keys cannot be told
	 * apart from a port of 0.
	 */
	@SerializedName("dst_ip")
	protected String dstIp;
	@SerializedName("dst_port")
	protected int dstPort;
	@SerializedName("dst_video_port")
	protected int dstVideoPort;
	@SerializedName("dst_tbcp_port")
	protected int dstTbcpPort;

	@SerializedName("codec")
	protected String codec;
	@SerializedName("payload_type")
	protected int payloadType;
	@SerializedName("video_codec")
	protected String videoCodec;
	@SerializedName("video_payload_type")
	protected int videoPayloadType;

	@SerializedName("srtp_result")
	protected JSScfSrtpResult srtpResult;

	/**
	 * Both old_call_id and call_id are plain strings and stay null if the key is missing.
	 */
	@SerializedName("old_call_id")
	protected String oldCallId;

	@SerializedName("call_id")
	protected String callId;

	@SerializedName("conference_id")
	protected long conferenceId;

	/**
	 * Reads false when the key is absent, the same as an explicit false in the JSON.
	 */
	@SerializedName("activated_room")
	protected boolean activatedRoom;

	/**
	 * A primitive int, so it reads 0 when the key is absent; this class does not fix its unit.
	 */
	@SerializedName("still_alive_expire_time")
	protected int stillAliveExpireTime;

	/**
	 * constructor
	 */
	public JSChannelJoinRes() {
	}

	/**
	 * Boxes the primitive field, so the result is never null even though the return type is Long;
	 * the matching setter takes a primitive long.
	 */
	public Long getSid() {
		return sid;
	}

	public void setSid(long sid) {
		this.sid = sid;
	}

	public JSRoomValue getRoom() {
		return room;
	}

	public void setRoom(JSRoomValue room) {
		this.room = room;
	}

	public JSProfileValue getProfile() {
		return profile;
	}

	public void setProfile(JSProfileValue profile) {
		this.profile = profile;
	}

	public int getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(int payChannel) {
		this.payChannel = payChannel;
	}

	public String getDstIp() {
		return dstIp;
	}

	public void setDstIp(String dstIp) {
		this.dstIp = dstIp;
	}

	public int getDstPort() {
		return dstPort;
	}

	public void setDstPort(int dstPort) {
		this.dstPort = dstPort;
	}

	public int getDstVideoPort() {
		return dstVideoPort;
	}

	public void setDstVideoPort(int dstVideoPort) {
		this.dstVideoPort = dstVideoPort;
	}

	public int getDstTbcpPort() {
		return dstTbcpPort;
	}

	public void setDstTbcpPort(int dstTbcpPort) {
		this.dstTbcpPort = dstTbcpPort;
	}

	public String getCodec() {
		return codec;
	}

	public void setCodec(String codec) {
		this.codec = codec;
	}

	public int getPayloadType() {
		return payloadType;
	}

	public void setPayloadType(int payloadType) {
		this.payloadType = payloadType;
	}

	public String getVideoCodec() {
		return videoCodec;
	}

	public void setVideoCodec(String videoCodec) {
		this.videoCodec = videoCodec;
	}

	public int getVideoPayloadType() {
		return videoPayloadType;
	}

	public void setVideoPayloadType(int videoPayloadType) {
		this.videoPayloadType = videoPayloadType;
	}

	public JSScfSrtpResult getSrtpResult() {
		return srtpResult;
	}

	public void setSrtpResult(JSScfSrtpResult srtpResult) {
		this.srtpResult = srtpResult;
	}

	public String getOldCallId() {
		return oldCallId;
	}

	public void setOldCallId(String oldCallId) {
		this.oldCallId = oldCallId;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public long getConferenceId() {
		return conferenceId;
	}

	public void setConferenceId(long conferenceId) {
		this.conferenceId = conferenceId;
	}

	public boolean isActivatedRoom() {
		return activatedRoom;
	}

	public void setActivatedRoom(boolean activatedRoom) {
		this.activatedRoom = activatedRoom;
	}

	public int getStillAliveExpireTime() {
		return stillAliveExpireTime;
	}

	public void setStillAliveExpireTime(int stillAliveExpireTime) {
		this.stillAliveExpireTime = stillAliveExpireTime;
	}

	@Override
	public String toString() {
		// super.toString() comes last, so the JSScfResponse fields are printed after this class's
		// own.
		return "JSChannelJoinRes{" + "sid=" + sid + ", room=" + room
				+ ", profile=" + profile + ", payChannel=" + payChannel
				+ ", dstIp='" + dstIp + '\'' + ", dstPort=" + dstPort
				+ ", dstVideoPort=" + dstVideoPort + ", dstTbcpPort="
				+ dstTbcpPort + ", codec='" + codec + '\'' + ", payloadType="
				+ payloadType + ", videoCodec='" + videoCodec + '\''
				+ ", videoPayloadType=" + videoPayloadType + ", srtpResult="
				+ srtpResult + ", oldCallId='" + oldCallId + '\'' + ", callId='"
				+ callId + '\'' + ", conferenceId=" + conferenceId
				+ ", activatedRoom=" + activatedRoom
				+ ", stillAliveExpireTime=" + stillAliveExpireTime + "} "
				+ super.toString();
	}
}
