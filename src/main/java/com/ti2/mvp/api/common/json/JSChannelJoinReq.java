/*
 * Carries the fields of a channel join request, each bound by Gson to the JSON key in its
 * SerializedName annotation, on top of whatever JSScfRequest contributes. The no-argument
 * constructor passes the fixed content type room/channel/join to the superclass, and the other
 * constructor lets a caller supply a different one. All fields are wrapper or reference types, so
 * a field that is never set stays null, and under Gson's default settings null fields are left out
 * of the serialized JSON. The rest of the class is plain accessors and a toString that appends the
 * superclass's own toString.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;
import com.ti2.mvp.proto.model.json.JSUser;

public class JSChannelJoinReq extends JSScfRequest {

	/**
	 * A boxed Long rather than long, so an unset sid can be told apart from 0.
	 */
	@SerializedName("sid")
	protected Long sid;
	@SerializedName("from")
	protected JSUser from;
	@SerializedName("telecom_code")
	protected String telecomCode;
	@SerializedName("password")
	protected String password;
	@SerializedName("timestamp")
	protected String timeStamp;
	@SerializedName("src_ip")
	protected String srcIp;
	@SerializedName("src_port")
	protected Integer srcPort;
	/**
	 * The port values are boxed Integers with no range check here, so whatever a caller sets is
	 * passed through unchanged.
	 */
	@SerializedName("src_tbcp_port")
	protected Integer srcTbcpPort;
	@SerializedName("src_video_port")
	protected Integer srcVideoPort;
	@SerializedName("codec")
	protected String codec;

	@SerializedName("video_codec")
	protected String videoCodec;

	@SerializedName("roaming")
	protected String roaming;

	@SerializedName("access_type")
	protected String accessType;

	@SerializedName("beep_id")
	protected Integer beepId;

	/**
	 * A boxed Boolean, so it has three states: true, false, and null when never set.
	 */
	@SerializedName("support_video")
	protected Boolean supportVideo;

	/**
	 * The Java name differs from the wire key: this field reads and writes the JSON key call_id,
	 * not a key named after mediaChangeCallId.
	 */
	@SerializedName("call_id")
	protected String mediaChangeCallId;

	@SerializedName("parent_sid")
	protected Long parentSid;

	@SerializedName("urgent_call")
	protected String urgentCall;

	/**
	 * Builds a join request whose content type is fixed to room/channel/join, so a caller only has
	 * to fill in the fields.
	 */
	public JSChannelJoinReq() {
		super("room/channel/join");
	}

	/**
	 * Lets a caller reuse the same field set under another content type string.
	 */
	public JSChannelJoinReq(String contentType) {
		super(contentType);
	}

	public Long getSid() {
		return sid;
	}

	public void setSid(Long sid) {
		this.sid = sid;
	}

	public JSUser getFrom() {
		return from;
	}

	public void setFrom(JSUser from) {
		this.from = from;
	}

	public String getTelecomCode() {
		return telecomCode;
	}

	public void setTelecomCode(String telecomCode) {
		this.telecomCode = telecomCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getSrcIp() {
		return srcIp;
	}

	public void setSrcIp(String srcIp) {
		this.srcIp = srcIp;
	}

	public Integer getSrcPort() {
		return srcPort;
	}

	public void setSrcPort(Integer srcPort) {
		this.srcPort = srcPort;
	}

	public Integer getSrcTbcpPort() {
		return srcTbcpPort;
	}

	public void setSrcTbcpPort(Integer srcTbcpPort) {
		this.srcTbcpPort = srcTbcpPort;
	}

	public String getCodec() {
		return codec;
	}

	public void setCodec(String codec) {
		this.codec = codec;
	}

	public String getRoaming() {
		return roaming;
	}

	public void setRoaming(String roaming) {
		this.roaming = roaming;
	}

	public Integer getSrcVideoPort() {
		return srcVideoPort;
	}

	public void setSrcVideoPort(Integer srcVideoPort) {
		this.srcVideoPort = srcVideoPort;
	}

	public String getVideoCodec() {
		return videoCodec;
	}

	public void setVideoCodec(String videoCodec) {
		this.videoCodec = videoCodec;
	}

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public Integer getBeepId() {
		return beepId;
	}

	public void setBeepId(Integer beepId) {
		this.beepId = beepId;
	}

	public Boolean getSupportVideo() {
		return supportVideo;
	}

	public void setSupportVideo(Boolean supportVideo) {
		this.supportVideo = supportVideo;
	}

	public String getMediaChangeCallId() {
		return mediaChangeCallId;
	}

	public void setMediaChangeCallId(String mediaChangeCallId) {
		this.mediaChangeCallId = mediaChangeCallId;
	}

	public Long getParentSid() {
		return parentSid;
	}

	public void setParentSid(Long parentSid) {
		this.parentSid = parentSid;
	}

	public String getUrgentCall() {
		return urgentCall;
	}

	public void setUrgentCall(String urgentCall) {
		this.urgentCall = urgentCall;
	}

	@Override
	public String toString() {
		// Ends with super.toString(), so the output also shows the JSScfRequest part of the object
		// after this class's own fields.
		return "JSChannelJoinReq{" + "sid=" + sid + ", from=" + from
				+ ", telecomCode='" + telecomCode + '\'' + ", password='"
				+ password + '\'' + ", timeStamp='" + timeStamp + '\''
				+ ", srcIp='" + srcIp + '\'' + ", srcPort=" + srcPort
				+ ", srcTbcpPort=" + srcTbcpPort + ", srcVideoPort="
				+ srcVideoPort + ", codec='" + codec + '\'' + ", videoCodec='"
				+ videoCodec + '\'' + ", roaming='" + roaming + '\''
				+ ", accessType='" + accessType + '\'' + ", beepId=" + beepId
				+ ", supportVideo=" + supportVideo + ", mediaChangeCallId='"
				+ mediaChangeCallId + '\'' + ", parentSid=" + parentSid
				+ ", urgentCall='" + urgentCall + '\'' + "} "
				+ super.toString();
	}

}
