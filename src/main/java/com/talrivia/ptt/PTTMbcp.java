/*
 * Selects the non-MCPTT native talk control and exposes its floor requests under MBCP names.
 */
package com.talrivia.ptt;

public class PTTMbcp extends PTTMbBase {
	public interface v2MbcpListener extends com.talrivia.ti2me.core.Ti2MeMbcp.v2MbcpListener {
		default int onNotiTranslation(int result, int id, int seq, String x_res, String x_nict_res) { return 0; }
	}

	public PTTMbcp(PTTSession parent) {
		super(parent, false);
	}
	
	public void MBCP_TalkReq(int priority, int duration, String Uri) {
		reqTalk(priority, duration, Uri);
	}

	public void MBCP_TalkRel() {
		relTalk();
	}

	/**
	 * Cancelling a request and leaving the queue send the same release as MBCP_TalkRel.
	 */
	public void MBCP_TalkReqCancel() {
		relTalk();
	}

	public void MBCP_TalkOutQueue() {
		relTalk();
	}
	
	public int getState(){
		return getMbcpState();
	}

	public void MBCP_StillAlive(){
		sendAlive(true);
	}
}
