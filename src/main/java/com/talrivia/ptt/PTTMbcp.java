package com.talrivia.ptt;

public class PTTMbcp extends PTTMbBase {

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
	 * Cancelling a request and leaving the queue both use the same native release as MBCP_TalkRel.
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
