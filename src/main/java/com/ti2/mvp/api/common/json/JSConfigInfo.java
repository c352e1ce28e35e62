/*
 * Holds a set of configuration values read from JSON: a holding time, a series of fields whose
 * keys end in -auth, a video PTT value, still-alive and keep-alive values, and a one-channel PTT
 * value. Every mapped field is a boxed Integer, so a key missing from the JSON leaves its field
 * null rather than 0. Callers must therefore check for null before unboxing. The class has no
 * constructor of its own and no logic beyond accessors and a toString that uses the TAG string as
 * its prefix.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSConfigInfo {

	@SerializedName("holding-time")
	protected Integer holdingTime;

	@SerializedName("p-urgentptt-auth")
	protected Integer pUrgentPttAuth;

	@SerializedName("p-ch-invite-auth")
	protected Integer pChInviteAuth;

	@SerializedName("p-powerptt-auth")
	protected Integer pPowerPttAuth;

	@SerializedName("p-ch-scan-auth")
	protected Integer pChScanAuth;

	@SerializedName("p-ch-mscan-auth")
	protected Integer pChMultiScanAuth;

	@SerializedName("p-soundnoti-auth")
	protected Integer pSoundNotiAuth;

	@SerializedName("p-soscall-auth")
	protected Integer pSosCallAuth;

	@SerializedName("p-talk-auth")
	protected Integer pTalkAuth;

	@SerializedName("p-video-ptt")
	protected Integer pVideoPtt;

	/**
	 * These two keys use underscores while the others use hyphens; each annotation string must
	 * match the wire name exactly, or Gson leaves the field null.
	 */
	@SerializedName("still_alive")
	protected Integer pStillAlive;

	@SerializedName("keep_alive")
	protected Integer pKeepAlive;

	/**
	 * The Java name individualPtt does not follow the key p-ch-one-ptt-auth, so search by the
	 * annotation string when tracing this value through JSON.
	 */
	@SerializedName("p-ch-one-ptt-auth")
	protected Integer individualPtt;

	/**
	 * Not annotated, not static and not transient, and used here only as the toString prefix. Gson
	 * by default also includes such instance fields when serializing, under the key TAG.
	 */
	private String TAG = "JSConfigInfo";

	public Integer getHoldingTime() {
		return holdingTime;
	}

	public void setHoldingTime(Integer holdingTime) {
		this.holdingTime = holdingTime;
	}

	/**
	 * The accessor names keep the lowercase p after get and set, as in getpUrgentPttAuth, so any
	 * reflection or bean-style lookup must use these exact names.
	 */
	public Integer getpUrgentPttAuth() {
		return pUrgentPttAuth;
	}

	public void setpUrgentPttAuth(Integer pUrgentPttAuth) {
		this.pUrgentPttAuth = pUrgentPttAuth;
	}

	public Integer getpChInviteAuth() {
		return pChInviteAuth;
	}

	public void setpChInviteAuth(Integer pChInviteAuth) {
		this.pChInviteAuth = pChInviteAuth;
	}

	public Integer getpPowerPttAuth() {
		return pPowerPttAuth;
	}

	public void setpPowerPttAuth(Integer pPowerPttAuth) {
		this.pPowerPttAuth = pPowerPttAuth;
	}

	public Integer getpChScanAuth() {
		return pChScanAuth;
	}

	public void setpChScanAuth(Integer pChScanAuth) {
		this.pChScanAuth = pChScanAuth;
	}

	public Integer getpChMultiScanAuth() {
		return pChMultiScanAuth;
	}

	public void setpChMultiScanAuth(Integer pChMultiScanAuth) {
		this.pChMultiScanAuth = pChMultiScanAuth;
	}

	public Integer getpSoundNotiAuth() {
		return pSoundNotiAuth;
	}

	public void setpSoundNotiAuth(Integer pSoundNotiAuth) {
		this.pSoundNotiAuth = pSoundNotiAuth;
	}

	public Integer getpSosCallAuth() {
		return pSosCallAuth;
	}

	public void setpSosCallAuth(Integer pSosCallAuth) {
		this.pSosCallAuth = pSosCallAuth;
	}

	public Integer getpTalkAuth() {
		return pTalkAuth;
	}

	public void setpTalkAuth(Integer pTalkAuth) {
		this.pTalkAuth = pTalkAuth;
	}

	public Integer getpVideoPtt() {
		return pVideoPtt;
	}

	public void setpVideoPtt(Integer pVideoPtt) {
		this.pVideoPtt = pVideoPtt;
	}

	public Integer getpStillAlive() {
		return pStillAlive;
	}

	public void setpStillAlive(Integer pStillAlive) {
		this.pStillAlive = pStillAlive;
	}

	public Integer getpKeepAlive() {
		return pKeepAlive;
	}

	public void setpKeepAlive(Integer pKeepAlive) {
		this.pKeepAlive = pKeepAlive;
	}

	public Integer getIndividualPtt() {
		return individualPtt;
	}

	public void setIndividualPtt(Integer individualPtt) {
		this.individualPtt = individualPtt;
	}

	@Override
	public String toString() {
		// Prints the TAG value followed by every mapped field in declaration order.
		return TAG + "[" + "holdingTime=" + holdingTime + ", pUrgentPttAuth="
				+ pUrgentPttAuth + ", pChInviteAuth=" + pChInviteAuth
				+ ", pPowerPttAuth=" + pPowerPttAuth + ", pChScanAuth="
				+ pChScanAuth + ", pChMultiScanAuth=" + pChMultiScanAuth
				+ ", pSoundNotiAuth=" + pSoundNotiAuth + ", pSosCallAuth="
				+ pSosCallAuth + ", pTalkAuth=" + pTalkAuth + ", pVideoPtt="
				+ pVideoPtt + ", pStillAlive=" + pStillAlive + ", pKeepAlive="
				+ pKeepAlive + ", individualPtt=" + individualPtt + "]";
	}

}
