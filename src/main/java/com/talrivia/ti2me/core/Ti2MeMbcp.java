/*
 * Java side of a native floor-control object: the constructor hands native code a weak reference
 * to this instance, and native code then calls the static callback methods with that reference as
 * their first argument. Each callback unwraps the reference and forwards the event to one of three
 * independently settable listener slots: the cb* methods use MbcpListener, the v2cb* methods use
 * v2MbcpListener, and the mc* methods use PTTMcpt.McptListener together with a caller-supplied
 * user parameter. The cb* methods return the listener's result, or Integer.MIN_VALUE when nothing
 * handles the event; the v2cb* and mc* methods return 0. The static initializer runs nativeInit,
 * and release or finalize frees the native object.
 */
package com.talrivia.ti2me.core;

import com.talrivia.ptt.PTTMbBase;
import com.talrivia.ptt.PTTMcpt;

import java.lang.ref.WeakReference;

public class Ti2MeMbcp {
	private static final String TAG = "JTi2MbCore";
	private long	mNativeContext;
	private int 	mInNodes = 0;
	private int 	mOutNodes = 0;
	private int 	mState;
	private String 	mName = "";
	private MbcpListener mListener = null;
	private v2MbcpListener v2mListener = null;
	private PTTMcpt.McptListener mcListener = null;
	/**
	 * Passed as the first argument to every McptListener callback; only the two-argument
	 * setListener assigns it, so the one-argument overload keeps whatever value was stored before.
	 */
	private Object   	mUserParam = null;
	/**
	 * A single shared instance: mcGranted and mcTaken call setInt with the raw floor indicator and
	 * hand the listener the result of that call, not the int.
	 */
	private PTTMcpt.FLOOR_IND mFloorInd = PTTMcpt.FLOOR_IND.NORMAL_CALL;
	/**
	 * Supplies the session id used by getId in every mc* log line, and is told of each talk-alive
	 * acknowledgement through setWakeupTime.
	 */
	private PTTMbBase mParent;
	
	public interface MbcpListener {
		/**
		 * this method is callback to talk_req result
		 * @param permssion talk permission result
		 * @param reason_code reason code of the result
		 */
		int onResultTalkReq(int permssion, int reason_code);
		int onResultTalkReleased();
		int onIdle();
		int onImpGranted();
		/**
		 * occurred when talk permission is granted.
		 */
		int onGranted(int priority, int maxTalkTime, int floorInd, int optionUserId);
		/**
		 * occurred when talk permission is revoked while on granted
		 */
		int onRevoked(int reason, String status_info);
		/**
		 * occurred when talk permission is taken by some one else
		 */
		int onTaken(int perm_req, String domainName, String senderId, String fpid, int mediaSeq, int priority);
		/**
		 * onInQueuingMsg - moved to pending state
		 */
		int onInQueuingMsg(int priority, int pos);
		/**
		 * onMovedOutQueuing - moved out of pending state		 */
		int onMovedOutQueuing(int reason);
		
		/**
		 * Occurred on an invalid release without talk permission.
		 */
		int onInvalidReleaseNoPermssion();		

		/**
		 * Occurred on an invalid release while a request is pending.
		 */
		int onInvalidReleaseReqPending();

		/**
		 * Occurred when talk_alive_ack is arrived
		 * @param result	Talk alive result
		 */
		int onResultAliveAck(int result);
	};
	
	public interface v2MbcpListener {
		int onResultAliveAck(int result);
		int onGranted(int priority, int maxTalkTime, int floorInd, int seq);
		int offGranted(int reason, int cause, int seq);
		int onTaken (int perm_req, String domainName, 
				String senderId, String fpid, int mediaSeq,
				int priority);
		int offTaken(int seq);
		int cbResultFailTalkReq(int reason_code);
		int onInQueuingMsg(int priority, int pos);
		int onMovedOutQueuing(int reason);
		int onImpGranted();
		int onNotiTranslation(int result, int id, int seq, String x_res, String x_nict_res);
	};
	
	/**
	 * The parent is stored before nativeSetup so that callbacks arriving during setup can already
	 * reach it. A null parent makes getId, and with it the two-argument setListener and any mc*
	 * callback, throw NullPointerException. userId goes into nativeSetup's parameter named type.
	 */
	public Ti2MeMbcp(String name, long userId, PTTMbBase parent) {
		Ti2Log.i(TAG, "name=" + name);
		mParent = parent;
		
		// Native code holds only this WeakReference, so it does not keep the Java object
		// reachable; once the object is collected, every callback gets null from get() and returns
		// without dispatching.
		nativeSetup(name, userId, new WeakReference<Ti2MeMbcp>(this));
	}
	
	/**
	 * set a MBCP class listener 
	 */    
	public void setListener(MbcpListener listener){
		Ti2Log.i(TAG, "setMbcpListener : "+listener);
		mListener = listener;
	}	
	
	public void setListener(v2MbcpListener listener){
		Ti2Log.i(TAG, "setv2MbcpListener : "+listener);
		v2mListener = listener;
	}	
	
	/**
	 * Leaves mUserParam unchanged, so mc callbacks keep receiving whatever parameter was set
	 * earlier (null by default).
	 */
	public void setListener(PTTMcpt.McptListener listener){
		Ti2Log.i(TAG, "setMcptListener : "+listener);
		mcListener = listener;
	}
	
	/**
	 * The parameter is stored before the listener, so a callback that sees the new listener also
	 * sees its parameter.
	 */
	public void setListener(PTTMcpt.McptListener listener, Object param){
		mUserParam = param;
		mcListener = listener;
		Ti2Log.i(TAG, getId() + "setListener this:" + this + " listener:"+listener+" user: " +param);
	}

	/**
	 * release the native MBCP object.
	 */
	public void release(){
		nativeRelease();
	}
	
	@Override
	protected void finalize() {
		/* free native context */
		nativeFinalize();
	}

	public int getState() {
		return mState;
	}	

	/**
	 * Formats the parent's session id in hex with a trailing space for log prefixes; for example,
	 * session id 255 gives "[0xff] ".
	 */
	public String getId(){
		return String.format("[0x%x] ", mParent.getSessionId());
	}
	
	/**
	 * Casts obj to WeakReference, so native code must pass the reference created in the
	 * constructor or a ClassCastException results; MIN_VALUE signals that either the object was
	 * collected or no MbcpListener is set.
	 */
	public static int cbResultTalkReq(Object obj, int perm_req, int reason_code){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbResultReqTalkReq permission="+perm_req+",reason_code="+reason_code);
			return mbcp.mListener.onResultTalkReq(perm_req, reason_code);
		}
		
		return Integer.MIN_VALUE;
	}
	
	public static int cbInQueuingMsg(Object obj, int priority, int pos){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbMovedToQueuing");
			return mbcp.mListener.onInQueuingMsg(priority, pos);
		}
		return Integer.MIN_VALUE;
		
	}
	
	public static int cbMovedOutQueuing(Object obj, int reason){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbMovedToQueuing");
			return mbcp.mListener.onMovedOutQueuing(reason);
		}
		
		return Integer.MIN_VALUE;
	}
	
	
	public static int cbonResultTalkReleased(Object obj, int result){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbonResultTalkReleased");
			return mbcp.mListener.onResultTalkReleased();
		}
		
		return Integer.MIN_VALUE;		
	}
	
	/**
	 * The native userIdCount value is delivered to the listener as its optionUserId argument.
	 */
	public static int cbGranted(Object obj, int priority, int maxTalkTime, int floorInd, int userIdCount){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbGranted");
			return mbcp.mListener.onGranted(priority, maxTalkTime, floorInd, userIdCount);
		}
		
		return Integer.MIN_VALUE;
	}
	
	public static int cbIdle(Object obj){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbIdle");
			return mbcp.mListener.onIdle();
		}
		
		return Integer.MIN_VALUE;
		
	}

	/**
	 * State 0 maps to onInvalidReleaseNoPermssion and 1 to onInvalidReleaseReqPending; any other
	 * state returns MIN_VALUE even when a listener is set.
	 */
	public static int cbInvalidRelease(Object obj, int state){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbInvalidRelease:"+state);
			if(state ==0){
				return mbcp.mListener.onInvalidReleaseNoPermssion();
			}else if(state == 1){
				return mbcp.mListener.onInvalidReleaseReqPending();
			}
		}
		
		return Integer.MIN_VALUE;
	}
	
	public static int cbRevoked(Object obj, int cause){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();			
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbRevoked reason =" + cause);
			// The cause is passed as the listener's reason, and status_info is a fixed literal
			// rather than data from native code.
			return mbcp.mListener.onRevoked(cause, "test");
		}
		
		return Integer.MIN_VALUE;
		
	}
	
	/**
	 * Native code passes the strings first, but onTaken takes perm_req first, so the arguments are
	 * reordered here.
	 */
	public static int cbTaken(Object obj, String domainName, String senderId, String fpid, int perm_req, int mediaSeq, int priority){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		if(mbcp != null && mbcp.mListener != null){						
			Ti2Log.i(TAG, "cbTaken");				
			return mbcp.mListener.onTaken(perm_req, domainName, senderId, fpid, mediaSeq, priority);
		}			
		
		return Integer.MIN_VALUE;
	}
	
	/**
	 * Wake-up time is recorded before any listener dispatch, whether or not a listener is set.
	 * mListener takes precedence over v2mListener, and the method returns 0 in every case,
	 * discarding the v2 result.
	 */
	public static int cbResultAliveAck(Object obj, int result){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		PTTMbBase parent = mbcp != null ? mbcp.mParent : null;
		
		if(parent != null){
			parent.setWakeupTime();
		}
		
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbResultAliveAck :" + result);
			return mbcp.mListener.onResultAliveAck(result);
		}else if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbResultAliveAck :" + result);
			// Only a NullPointerException thrown from inside the listener is caught and logged;
			// any other exception propagates back to the native caller.
			try{
			mbcp.v2mListener.onResultAliveAck(result);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbResultAliveAck null exception: " + mbcp.v2mListener);
			}
		}	
		
		return 0;
	}
	
	
	/**
	 * Precedence is MbcpListener, then v2MbcpListener, then McptListener; the mc branch runs only
	 * when both earlier slots are null, and MIN_VALUE is returned only when all three are null or
	 * the object was collected.
	 */
	public static int cbImpGranted(Object obj){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.mListener != null){
			Ti2Log.i(TAG, "cbImpGranted");
			return mbcp.mListener.onImpGranted();
		}else if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbImpGranted");
			return mbcp.v2mListener.onImpGranted();
		}
		
		if(mbcp != null && mbcp.mcListener != null){
			Ti2Log.i(TAG, "mcbImpGranted");
			return mbcp.mcListener.onImpGranted(mbcp.mUserParam);
		}		
		return Integer.MIN_VALUE;
	}
	
	/* v2 callbacks */
	public static int v2cbGranted(Object obj, int priority, int maxTalktime, int floorIndicator, 
			int seq){		
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbGranted" + " maxTalktime: " + maxTalktime  + ", seq: " +seq);
			try{
			mbcp.v2mListener.onGranted(priority, maxTalktime, floorIndicator, seq);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbGranted null exception :" + mbcp.v2mListener);
			}			
		}		
		return 0;
	}
	
	public static int v2cbOffGranted(Object obj, int reason, int cause,
			int seq){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbOffGranted" + " reason: " + reason + ", code:" + cause + ", seq: " + seq);
			try{
			mbcp.v2mListener.offGranted(reason, cause, seq);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbOffGranted null exception :" + mbcp.v2mListener);
			}
		}
	
		return 0;
	}
		
	/**
	 * As in cbTaken, permReq is moved from fourth position to first when calling onTaken.
	 */
	public static int v2cbTaken (Object obj, String domainName,
			String senderId, String fpid, int permReq, int mediaSeq, int priority){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbTaken" + " domain: " + domainName+", seq : " + mediaSeq + ", pri :" + priority);
			try{
			mbcp.v2mListener.onTaken(permReq, domainName, senderId, fpid, mediaSeq, priority);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbTaken null exception :" + mbcp.v2mListener);
			}
		}
		
		return 0;
	}
	
	public static int v2cbOffTaken(Object obj, int seq){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbOffTaken seq: "+seq);
			try{
			mbcp.v2mListener.offTaken(seq);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cboffTaken null exception :" + mbcp.v2mListener);
			}
		}
		
		return 0;	
	}
	public static int v2cbResultFailTalkReq(Object obj, int reason){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbResultFailTalkReq : reason_code=" + reason);
			try{
			mbcp.v2mListener.cbResultFailTalkReq(reason);
			}catch( NullPointerException e){
				Ti2Log.e(TAG,"v2cbResultFailTalkReq null exception :" + mbcp.v2mListener);
			}
		}
		
		return 0;	
	}
	
	public static int v2cbInQueuingMsg(Object obj, int priority, int pos){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbMovedToQueuing pri:" + priority + ", pos: " + pos);
			try{
			mbcp.v2mListener.onInQueuingMsg(priority, pos);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbMovedToQueuing null exception :" + mbcp.v2mListener);
			}
		}			
		return 0;
	}
		
	public static int v2cbMovedOutQueuing(Object obj, int reason){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbMovedOutQueuing" + " reason: "+reason);
			try{
			mbcp.v2mListener.onMovedOutQueuing(reason);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbMovedOutQueuing null exception :" + mbcp.v2mListener);
			}
		}					
		return 0;	
	}
	
	/**
	 * The native iuid becomes the listener's id argument; both strings are logged verbatim and may
	 * be null.
	 */
	public static int v2cbNotiOnTrans(Object obj, int result, int iuid, int seq, String x_res, String x_nict_res){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp != null && mbcp.v2mListener != null){
			Ti2Log.i(TAG, "v2cbNotiOnTrans" + " result: " + result+ ", iuid:" + iuid + ", seq:" +  seq + ", x_res:" + x_res + ", x_nict_res:" + x_nict_res);
			try{
			mbcp.v2mListener.onNotiTranslation(result, iuid, seq, x_res, x_nict_res);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"v2cbNotiOnTrans null exception :" + mbcp.v2mListener);
			}
		}					
		return 0;			
	}
	
	/**
	 * The mc callbacks check for a collected object before logging, because getId dereferences the
	 * instance; the native seq value is logged as OptionUserId and forwarded unchanged.
	 */
	public static int mcGranted(Object obj, int priority, int maxTalktime, int floorIndicator, 
			int seq){		
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcGranted maxTalktime: " + maxTalktime + ", pri: " + priority + 
				", floorInd:" + floorIndicator + "OptionUserId: " + seq);
		if(mbcp.mcListener != null){
			try{
			// mUserParam is prepended to every McptListener call so the listener can tell which
			// registration the event belongs to.
			mbcp.mcListener.onGranted(mbcp.mUserParam, priority, maxTalktime, mbcp.mFloorInd.setInt(floorIndicator), seq);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcGranted null exception :" + e);
			}			
		}
		
		return 0;
	}
	
	public static int mcOffGranted(Object obj, int reason, int cause){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcOffGranted" + " reason: " + reason + ", code:" + cause);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.offGranted(mbcp.mUserParam, reason, cause);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcOffGranted null exception :" + e);
			}
		}
		return 0;
	}
		
	/**
	 * Unlike cbTaken, this variant carries an ssrc instead of sender and fpid strings, and
	 * converts floorInd through mFloorInd before forwarding.
	 */
	public static int mcTaken(Object obj, String domainName, int perm_req, int ssrc, int seq, int floorInd){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcTaken" + " domain: " + domainName+", perm_req: " + perm_req + ", seq : " + 
		seq + ", ssrc :" + ssrc);
		if(mbcp.mcListener != null){
			try{
				Ti2Log.i(TAG, "mc.mcListener.onTaken : " + mbcp.mcListener + " userParam :" + mbcp.mUserParam);
				mbcp.mcListener.onTaken(mbcp.mUserParam, domainName, perm_req, ssrc, seq, mbcp.mFloorInd.setInt(floorInd));
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"onTaken null exception :" + e);
			}			
		}
		
		return 0;
	}
	
	public static int mcOffTaken(Object obj, int seq){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcOffTaken seq: "+seq);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.offTaken(mbcp.mUserParam, seq);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcOffTaken null exception :" + e);
			}
		}
		return 0;	
	}	
	
	public static int mcResultFailTalkReq(Object obj, int reason){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcResultFailTalkReq : reason_code=" + reason);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.cbResultFailTalkReq(mbcp.mUserParam, reason);
			}catch( NullPointerException e){
				Ti2Log.e(TAG,"mcResultFailTalkReq null exception ");
			}
		}
		return 0;	
	}
	
	public static int mcInQueuingMsg(Object obj, int priority, int pos){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcMovedToQueuing pri:" + priority + ", pos: " + pos);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.onInQueuingMsg(mbcp.mUserParam, priority, pos);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcMovedToQueuing null exception ");
			}
		}
		return 0;
	}
	
	public static int mcMovedOutQueuing(Object obj, int reason){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcMovedOutQueuing reason: "+reason);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.onMovedOutQueuing(mbcp.mUserParam, reason);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"onMovedOutQueuing null exception ");
			}
		}
		return 0;	
	}
	
	/**
	 * tmgi must be non-null, since its length is read before anything else, including before the
	 * collected-object check. Only a 6-byte array is rendered; otherwise str stays null and the
	 * log line shows "null".
	 */
	public static int mcMapToBearer(Object obj, String iuid, String ip_addr, int a_port, int f_port, byte[] tmgi){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		String str = null;
		if(tmgi.length == 6){
			// Each byte prints as two lowercase hex digits, with negative bytes shown unsigned;
			// for example, {1,2,3,4,5,(byte)0xAB} gives "tmgi(6) : 0102030405ab".
			str = String.format("tmgi(%d) : %02x%02x%02x%02x%02x%02x",tmgi.length, 
					tmgi[0], tmgi[1], tmgi[2], tmgi[3], tmgi[4], tmgi[5]);
		}
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + " mcMapToBearer gid: " + iuid + ", ip= "+ip_addr+
				", a_port : " + a_port + ", f_port :" + f_port + " " + str);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.onMaptoBearer(mbcp.mUserParam, iuid, ip_addr, a_port, f_port, tmgi);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcMapToBearer null exception ");
			}
		}
		return 0;
	}
	
	public static int mcUnMapToBearer(Object obj, String iuid){
		Ti2MeMbcp mbcp = ((WeakReference<Ti2MeMbcp>)obj).get();
		
		if(mbcp == null) return 0;
		Ti2Log.i(TAG, mbcp.getId() + "mcUnMapToBearer gid: " + iuid);
		if(mbcp.mcListener != null){
			try{
			mbcp.mcListener.onUnMaptoBearer(mbcp.mUserParam, iuid);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcUnMapToBearer null exception ");
			}
		}
		return 0;		
	}	
	
	/**
	 * The uid is logged before the reference is resolved, so the event is logged even when the
	 * object has already been collected.
	 */
	public static int onLinkAssurance(Object obj, String iuid){
		WeakReference<Ti2MeMbcp> weakRef = (WeakReference<Ti2MeMbcp>)obj;
		Ti2Log.i(TAG, "onLinkAssurance" + " uid: " + iuid);
		
		Ti2MeMbcp mbcp = weakRef.get();
		if(mbcp == null) return 0;
		if(mbcp.mcListener != null){
			try{
				mbcp.mcListener.onLinkAssurance(mbcp.mUserParam, iuid);
			}catch(NullPointerException e){
				Ti2Log.e(TAG,"mcUnMapToBearer null exception ");
			}
		}
		
		return 0;			
	}

	
	/**
	 * Only nativeSetup receives the WeakReference; the other native methods take no arguments and
	 * act on whatever state native code keeps for this object.
	 */
	private final native void nativeSetup(String name, long type, Object mbcp_this);
	private final native void nativeRelease();
	private final native void nativeFinalize();
	private native static final void nativeInit();
	
	static {
		// Runs once when the class is initialized, before any constructor can call nativeSetup.
		nativeInit();	
	};
}
