/*
 * Selects the MCPTT variant of the native talk control and adds floor indicator flags, floor
 * requests that carry one flag, and the callback interface for floor events.
 */
package com.talrivia.ptt;

public class PTTMcpt extends PTTMbBase {
	/**
	 * Each constant except INVALID is a single bit in a 16-bit field, from 0x8000 down to 0x0100,
	 * so setInt recognises one bit at a time.
	 */
	public enum FLOOR_IND {
		INVALID		(0x0000),
		NORMAL_CALL	(0x8000),
		BROADCAST_GROUP_CALL(0x4000),
		SYSTEM_CALL	(0x2000),
		EMERGENCY_CALL(0x1000),
		IMMINENT_PERIL_CALL(0x0800),
		QUEUEING_SUPPORTED(0x0400),
		DUAL_FLOOR	(0x0200),
		TEMPORARY_GROUP_CALL(0x0100);

		public int m_iValue;
	    
		private FLOOR_IND(int	iValue){
			this.m_iValue = iValue;
		}

	    /**
	     * Maps one flag value to its constant. Combined bits or unknown values return INVALID. The
	     * constant it is called on keeps its m_iValue.
	     */
	    public FLOOR_IND setInt(int iValue){
	    	switch(iValue){
	    		case 0x8000: return NORMAL_CALL;
	    		case 0x4000: return BROADCAST_GROUP_CALL;
	    		case 0x2000: return SYSTEM_CALL;
	    		case 0x1000: return EMERGENCY_CALL;
	    		case 0x0800: return IMMINENT_PERIL_CALL;
	    		case 0x0400: return QUEUEING_SUPPORTED;
	    		case 0x0200: return DUAL_FLOOR;  
	    		case 0x0100: return TEMPORARY_GROUP_CALL;
	    		default: return INVALID;
	    	}
	    }
	}
	
	/**
	 * Groups a floor indicator with a priority.
	 */
	public static class FloorCtrlAttrs{ 
	    public FLOOR_IND indicator;
	    public int priority;
	}
	
	public PTTMcpt(PTTSession parent) {
		super(parent, true);
	}
	
	public void MCPT_ReqTalk(int priority, FLOOR_IND indicator){
		// Sends the indicator's bit value, so EMERGENCY_CALL goes to native as 0x1000 and INVALID
		// sends 0.
		reqMcTalk(priority, indicator.m_iValue);
	}

	public int getState(){
		return getMbcpState();
	}
	/**
	 * Callback contract for MCPTT floor events; an implementation is registered with a cookie
	 * through PTTMbBase.setListener(listener, cookie).
	 */
	public interface McptListener {
		int onLinkAssurance(Object cookie, String produrl);

		int cbResultFailTalkReq(Object cookie, int errorCode);
		int onImpGranted(Object cookie);
		int onTaken(Object cookie, String speakerUri, int duraion,
				int callType, int priority, FLOOR_IND indicator);
		int onGranted(Object cookie, int floorID, int duration,
				FLOOR_IND indicator, int priority);

		int onMaptoBearer(
				Object cookie,
				String inetaddr,			
				String rtcpPort,
				int pt,
				int direction,				
				byte[] sessionKey
				);
		int onUnMaptoBearer(Object cookie, String inetAddr);
		int onResultAliveAck(Object cookie, int errCode);

		int offTaken(Object cookie, int Frn);
		int offGranted(Object cookie, int Frn, int priority);
		int onMovedOutQueuing(Object cookie, int Frn);
		int onInQueuingMsg(Object cookie, int Frn, int Pos); 
	}

}
