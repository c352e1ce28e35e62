/*
 * Constants and static lookup helpers for a voice/video push-to-talk client: port numbers, codec
 * lists, slash-separated content-type strings and integer action codes, plus many small nested
 * classes that pair int codes with text. Most nested classes give a valueOf that turns a code into
 * a readable name for logs, with an "UNK" fallback for codes they do not know. The codec,
 * resolution and cipher classes go further and convert between wire strings, int indexes and the
 * enums of the imported PTTAudio, PTTVideo and PTTSession types, falling back to a fixed default
 * when input is unknown or null. The NV tables at the end hold label/value entries for settings
 * lists, and the paired to…Array, find…ByValue and find…ByName helpers scan them in table order.
 */
package com.ti2.mvp.api;

import com.ti2.mvp.proto.common.Log;
import com.talrivia.ptt.PTTAudio;
import com.talrivia.ptt.PTTSession;
import com.talrivia.ptt.PTTVideo;

public class MVPDefine {
	
	/**
	 * The dynamic port window runs from 31820 to 60000, so VOIP_PORT_RANGE works out to 60000 -
	 * 31820 = 28180.
	 */
	public static final int VOIP_PORT_MIN = 31820;
	public static final int VOIP_PORT_MAX = 60000;
	public static final int VOIP_PORT_RANGE = VOIP_PORT_MAX - VOIP_PORT_MIN;
	/**
	 * The fixed media ports are offsets from VOIP_PORT_MIN: audio 31820, video 31822 and MBCP
	 * 31824, two apart each. Changing VOIP_PORT_MIN moves all three and the range together.
	 */
	public static final int VOIP_AUDIO_PORT = VOIP_PORT_MIN;
	public static final int VOIP_VIDEO_PORT = VOIP_PORT_MIN + 2;
	public static final int VOIP_MBCP_PORT = VOIP_PORT_MIN + 4;
	
	/**
	 * A single payload type number and crypto type code, kept as plain ints with no converter in
	 * this class.
	 */
	public static final int VOIP_PAYLOAD_TYPE = 99;
	public static final int VOIP_CRYPTO_TYPE = 0;
	
	public static final long VOIP_MIC_OPEN_DELAY_TIME = 400;//ms
	
    /**
     * The unit of this value is not stated anywhere here; check its readers before changing it.
     */
    public static final int VOIP_TALK_REQ_TIME = 3600;
    
	/**
	 * Entries are joined by a bare comma with no spaces. Each entry equals one AUDIO_CODEC string
	 * constant. "opus-fb" is defined in AUDIO_CODEC but is absent from this list.
	 */
	public static final String VALID_AUDIO_CODEC = 
			"opus-nb," +
   			"opus-wb," +
   			"pcmu," +
   			"pcma," +
   			"amr-nb-oa," +
   			"amr-nb-be," +
   			"amr-wb-oa," +
   			"amr-wb-be";
	/**
	 * The two frame-rate choices, 15 and 30, in ascending order.
	 */
	public static final int[] VIDEO_FPS = {15,30};
	/**
	 * Lists all seven VIDEO_CODEC string constants, in their declaration order, using the same
	 * bare-comma format as VALID_AUDIO_CODEC.
	 */
	public static final String VALID_VIDEO_CODEC = 
			"h263," +
			"h264-bp10," +
			"h264-bp20," +
			"h264-bp30," +
			"h264-hp," +
			"mpeg4," +
			"vp8";
	
	
	/**
	 * The log tag that contentType2Action passes to Log.e.
	 */
	public static final String TAG 	= "MVP";
	public static final String SERVER_NAME_WAS = "WS";
	public static final String SERVER_NAME_SCF = "SCF";
	
	/**
	 * The action codes are plain ints, not an enum, so any int compiles where one is expected. The
	 * call group uses 130-134, and the alarm-style codes sit in the 200s.
	 */
	public static final int ACTION_TALK_CHAT 		= 0;
	public static final int ACTION_CALL_JOIN 		= 130;
	public static final int ACTION_CALL_RELEASE 	= 131;
	public static final int ACTION_CALL_DENIAL 		= 132;
	public static final int ACTION_CALL_METHOD_CHANGE_CALLER = 133;
	public static final int ACTION_CALL_METHOD_CHANGE_CALLEE = 134;
	/**
	 * ACTION_CALL_EVENT (223) has no content type mapped to it in contentType2Action.
	 */
	public static final int ACTION_CALL_EVENT 		= 223;
	public static final int ACTION_STATUS_ALRIM 	= 214;
	public static final int ACTION_CONTROL_ALRIM 	= 213;
	public static final int ACTION_FLOOR_GRANT_ALRIM = 206;
	public static final int ACTION_ROOM_CHAT 		= 116;
	
	/**
	 * The location actions use 100-102 and 200. These values do not collide with the call codes
	 * above.
	 */
	public static final int ACTION_LOCATION_CONTROL 		= 100;
	public static final int ACTION_LOCATION_EVENT 			= 101;
	public static final int ACTION_LOCATION_TRACKING_CANCEL_CONTROL = 102;
	public static final int ACTION_LOCATION_EVENT_REQUEST 	= 200;
	
	/**
	 * ACTION_CHANNEL_JOIN and ACTION_CHANNEL_LEAVE are 120 and 121, ten below the call join and
	 * release codes.
	 */
	public static final int ACTION_CHANNEL_JOIN 	= 120;
	public static final int ACTION_CHANNEL_LEAVE 	= 121;
	/**
	 * These reuse 133 and 134, the same values as ACTION_CALL_METHOD_CHANGE_CALLER and
	 * ACTION_CALL_METHOD_CHANGE_CALLEE. An int action alone cannot tell a call method change from
	 * a channel one, and the two pairs cannot be separate case labels in one switch.
	 */
	public static final int ACTION_CHANNEL_METHOD_CHANGE_CALLER = 133;
	public static final int ACTION_CHANNEL_METHOD_CHANGE_CALLEE = 134;
	public static final int ACTION_USER_CONTROL_ALRIM	= 215;
	
	/**
	 * Content types are slash-separated path strings. The only matching shown here, in
	 * contentType2Action, uses String.equals, which is exact and case-sensitive.
	 */
	public static final String CTYPE_MGR_CONTROL_LOGOUT_REQUEST = "mgr/control/logout/request"; 
	
	public static final String CTYPE_LOCATION_CONTROL_INFO_REQUEST = "location/control/info/request";

	public static final String CTYPE_LOCATION_CONTROL_TRACKING_REQUEST = "location/control/tracking/request";
	public static final String CTYPE_LOCATION_EVENT_TRACKING_REQUEST = "location/event/tracking/request";
	public static final String CTYPE_LOCATION_CONTROL_TRACKING_CANCEL = "location/control/tracking/cancel";
	
	public static final String CTYPE_LOCATION_EVENT_INFO_REQUEST = "location/event/info/request";
	public static final String CTYPE_LOCATION_EVENT_INFO = "location/event/info";
    
    public static final String CTYPE_USER_CONTROL_FORCE_LOGOUT = "user/control/force_logout";
	
    /**
     * The caller and callee join types differ only in the last path segment. contentType2Action
     * maps both to ACTION_CALL_JOIN.
     */
    public static final String CTYPE_CALL_CALLER_JOIN = "call/join/caller";
	public static final String CTYPE_CALL_RELEASE = "call/release";
    public static final String CTYPE_CALL_DENIAL = "call/denial";
    
	/**
	 * The caller side of a method change carries a trailing "/request" segment. The callee side is
	 * the same path without it, and the control form inserts "control/".
	 */
	public static final String CTYPE_CALL_METHOD_CHANGE_CALLER = "call/method/change/request";
	public static final String CTYPE_CALL_METHOD_CHANGE_CALLEE = "call/method/change";
	public static final String CTYPE_CALL_CONTROL_METHOD_CHANGE = "call/control/method/change";
	public static final String CTYPE_CHANNEL_METHOD_CHANGE_CALLER = "room/method/change/request";
	public static final String CTYPE_CHANNEL_METHOD_CHANGE_CALLEE = "room/method/change";
	public static final String CTYPE_CHANNEL_CONTROL_METHOD_CHANGE = "room/control/method/change";
	
	public static final String CTYPE_ROOM_SHOW_COUPON = "room/show/coupon";
	public static final String CTYPE_ROOM_CHANNEL_INQUIRY = "room/open/enable/check";
	
	/**
	 * The call event content types share the "call/event/" prefix. None of them is mapped by
	 * contentType2Action.
	 */
	public static final String CTYPE_CALL_EVENT_JOIN = "call/event/join";
	public static final String CTYPE_CALL_EVENT_CLOSE = "call/event/close";
	public static final String CTYPE_CALL_EVENT_ROOM_CREATED = "call/event/room-created";
	public static final String CTYPE_CALL_EVENT_BAN = "call/event/ban";
	public static final String CTYPE_CALL_EVENT_DENIAL = "call/event/connect/denial";
	public static final String CTYPE_CALL_EVENT_RELEASE = "call/event/release";
	
	public static final String CTYPE_CONTROL_EVENT_INVITE = "room/control/event/invite"; 
	public static final String CTYPE_CONTROL_EVENT_INVITE_DENIAL = "room/control/event/invite/denial";
	public static final String CTYPE_EMPTY_CHANNEL_SCAN = "scan/empty-channel-list";

	
	/**
	 * The call control content types sit beside room-level content types that use the "room/"
	 * prefix.
	 */
	public static final String CTYPE_CALL_CONTROL_CONNECT = "call/control/connect";
	public static final String CTYPE_CALL_CALLEE_JOIN = "call/join/callee";
	public static final String CTYPE_CALL_CONTROL_BAN = "call/control/ban";
	public static final String CTYPE_ROOM_CELL_INFO = "room/cell-info";
	public static final String CTYPE_ROOM_RECORD_LIST = "room/record/file-list";
	public static final String CTYPE_ROOM_RECORD_SYNC_LIST = "room/record/rest-file-list";

	
	/**
	 * Ban, release and invite exist in both "room/control/…" and other "room/…" forms. These are
	 * distinct strings, so a handler must match each form it accepts.
	 */
	public static final String CTYPE_CONTROL_BAN = "room/control/ban";
	public static final String CTYPE_MEMBER_BAN = "room/member/ban";
	public static final String CTYPE_CONTROL_RELEASE = "room/control/release";
	public static final String CTYPE_CHANNEL_RELEASE = "room/channel/release";
	public static final String CTYPE_CONTROL_INVITE = "room/control/invite";
	public static final String CTYPE_ROOM_FORCE_INVITE = "room/force/invite";
	public static final String CTYPE_ROOM_SHOW_INVITE_BEFORE_JOIN = "room/show-invite";
	public static final String CTYPE_ROOM_SHOW_LIST = "room/show-list";
	public static final String CTYPE_ROOM_SHOW_COMPANY_CHANNEL = "room/show-company-list";
	
	public static final String CTYPE_FLOOR_EVENT_GRANT = "room/floor/event/grant";

	public static final String CTYPE_DETECT_FORBIDDEN_WORD = "detect/forbidden-word";
    public static final String CTYPE_CLIENT_MESSAGE_SEND = "client/message/send";
    public static final String CTYPE_ROOM_JOIN_STATUS = "room/join/status";
    public static final String CTYPE_ROOM_SHOW = "room/show";
    public static final String CTYPE_ROOM_SHOW_INVISIBLE = "room/show/invisible";
    public static final String CTYPE_ROOM_SHOW_VISIBLE = "room/show/visible";
    
	/**
	 * The channel lifecycle content types use "room/channel/…". The scan and seek entries below
	 * use their own "scan/" and "seek/" prefixes instead.
	 */
	public static final String CTYPE_CHANNEL_ACTIVE = "room/channel/active";
	public static final String CTYPE_CHANNEL_DISCONNECT = "room/channel/disconnect";
	public static final String CTYPE_CHANNEL_EXPIRED = "room/channel/expired";
	public static final String CTYPE_CHANNEL_INACTIVATE = "room/channel/inactivate";
	public static final String CTYPE_CHANNEL_JOIN = "room/channel/join";
	public static final String CTYPE_CHANNEL_LEAVE = "room/channel/leave";
	public static final String CTYPE_CHANNEL_PRE_LISTEN_START = "channel/pre-listening/start";
	public static final String CTYPE_CHANNEL_PRE_LISTEN_STOP = "channel/pre-listening/stop";
	public static final String CTYPE_CHANNEL_RESERVE = "room/channel/reserve";
	public static final String CTYPE_CHANNEL_SCAN = "scan/channel-list";
	public static final String CTYPE_CHANNEL_SEEK = "seek/channel-list";
	public static final String CTYPE_RANDOM_CHANNEL_SCAN = "scan/random-channel";
	
	public static final String CTYPE_CONTROL_EDIT = "room/control/edit";
	public static final String CTYPE_CONTROL_EVENT_BAN = "room/control/event/ban";
	public static final String CTYPE_CONTROL_EVENT_EDIT = "room/edit/event";
	public static final String CTYPE_CONTROL_EVENT_INACTIVATE_CHANNEL = "room/control/event/inactivate-channel";
	public static final String CTYPE_CONTROL_EVENT_USER_LOCATION = "room/control/event/user/location";
	public static final String CTYPE_CONTROL_INVITE_ADDED = "room/control/invite-added";
	
	public static final String CTYPE_FLOOR_EVENT_ABSENCE = "room/floor/event/absence";
	public static final String CTYPE_FLOOR_EVENT_COMMAND = "room/floor/event/command";
	public static final String CTYPE_FLOOR_EVENT_RELEASE = "room/floor/event/release";
	
	public static final String CTYPE_LOCATION_SHOW = "room/location/show";
	public static final String CTYPE_LOCATION_UPDATE = "room/location/update";
	
	/**
	 * The operator event content types share the "ope/event/" prefix, except firmware update,
	 * which uses "ope/firmware/".
	 */
	public static final String CTYPE_OPE_EVENT_CHANNEL_CONTROL = "ope/event/channelControl";
	public static final String CTYPE_OPE_EVENT_COMPANY_CONTROL = "ope/event/companyControl";
	public static final String CTYPE_OPE_EVENT_COMPANY_NOTICE = "ope/event/companyNotice";
	public static final String CTYPE_OPE_EVENT_CYCLE_CONTROL = "ope/event/cycleControl";
	public static final String CTYPE_OPE_EVENT_DEPARTMENT = "ope/event/department";
	public static final String CTYPE_OPE_EVENT_LICENSE_NOTICE = "ope/event/licenseNotice";
	public static final String CTYPE_OPE_EVENT_LOC_CONTROL = "ope/event/locControl";
	public static final String CTYPE_OPE_EVENT_MDN_CONTROL = "ope/event/mdnControl";
	public static final String CTYPE_OPE_EVENT_NOTICE = "ope/event/notice";
	public static final String CTYPE_OPE_EVENT_ORG_MANAGE = "ope/event/orgManage";
	public static final String CTYPE_OPE_EVENT_RECORD_CONTROL = "ope/event/recordControl";
	public static final String CTYPE_OPE_EVENT_SHORTNUM_CONTROL = "ope/event/shortnumControl";
	public static final String CTYPE_OPE_FIRMWARE_UPDATE = "ope/firmware/update";
	
	public static final String CTYPE_ROIP_EVENT_ENTER = "roip/event/enter";
	public static final String CTYPE_ROIP_EVENT_RELEASE = "roip/event/release";
	
	/**
	 * This holds the same text as CTYPE_CHANNEL_ACTIVE. Under equals-based matching the two cannot
	 * be told apart, and whichever check runs first takes the message.
	 */
	public static final String CTYPE_ROOM_ACTIVATE = "room/channel/active";
	public static final String CTYPE_ROOM_CHAT = "room/chat";
	public static final String CTYPE_ROOM_CLOSE = "room/close";
	public static final String CTYPE_ROOM_DELEGATE_OWNER = "room/edit/owner";
	public static final String CTYPE_ROOM_EACH_STATUS = "room/each/status";
	public static final String CTYPE_ROOM_EDIT = "room/edit";
	public static final String CTYPE_ROOM_EVENT_RELOAD = "room/event/reload";
	public static final String CTYPE_ROOM_JOIN = "room/join/trying";
	public static final String CTYPE_ROOM_NOTICE = "room/notice";
	public static final String CTYPE_ROOM_NOTICE_TTS = "room/event/notice/tts";
	public static final String CTYPE_ROOM_NO_CHECK = "room/channel/check";
	public static final String CTYPE_ROOM_OPEN = "room/open";
	public static final String CTYPE_ROOM_OPEN_BY_CHAT = "room/open/channel-byChat";
	public static final String CTYPE_ROOM_SHOW_1TO1_CHANNEL = "room/one-to-one/show-list";
	public static final String CTYPE_ROOM_SHOW_BY_CALL_LIST = "room/show-list-by-caller-callee";
	public static final String CTYPE_ROOM_SHOW_MY_CHANNEL = "room/show-my-list";
	public static final String CTYPE_ROOM_SHOW_MY_LIST_BY_SID = "room/show-my-list-by-sid";
	public static final String CTYPE_ROOM_SHOW_ONE_CHANNEL = "room/show-one";
	public static final String CTYPE_SHOW_HOT_CHANNEL = "room/show-hot-channel";
	
	/**
	 * The speaker status content types differ only in the final segment.
	 */
	public static final String CTYPE_SPEAKER_SET_ACTIVE = "speaker/status/set/active";
	public static final String CTYPE_SPEAKER_SET_INACTIVE = "speaker/status/set/inactive";
	
	/**
	 * The status event content types all start with "room/status/event/". Answer, channel and user
	 * events are separated by the next segment.
	 */
	public static final String CTYPE_STATUS_ANSWER_ACCEPT = "room/status/event/answer/accept";
	public static final String CTYPE_STATUS_ANSWER_DENY = "room/status/event/answer/deny";
	public static final String CTYPE_STATUS_EVENT_CHANNEL_CLOSE = "room/status/event/channel/close";
	public static final String CTYPE_STATUS_EVENT_CHANNEL_EXPIRED_COUPON = "room/status/event/channel/expired-coupon";
	public static final String CTYPE_STATUS_EVENT_CHANNEL_LEAVE = "room/status/event/channel/leave";
	public static final String CTYPE_STATUS_EVENT_CHANNEL_SCHEDULED_EXPIRED_COUPON = "room/status/event/channel/scheduled-expired-coupon";
	public static final String CTYPE_STATUS_EVENT_USER_ENTER = "room/status/event/user/enter";
	public static final String CTYPE_STATUS_EVENT_USER_LEAVE = "room/status/event/user/leave";
	public static final String CTYPE_STATUS_EVENT_USER_RELEASE = "room/status/event/user/release";
	
	/**
	 * The talk notify content types use the "talk/" prefix, and each name except CTYPE_TALK_CHAT
	 * ends in "-notify".
	 */
	public static final String CTYPE_TALK_BAN_NOTIFY = "talk/ban-notify";
	public static final String CTYPE_TALK_CHAT = "talk/chat";
	public static final String CTYPE_TALK_CLOSE_NOTIFY = "talk/close-notify";
	public static final String CTYPE_TALK_FORCE_CLOSE_NOTIFY = "talk/fore-close-notify";
	public static final String CTYPE_TALK_INVITE_NOTIFY = "talk/invite-notify";
	public static final String CTYPE_TALK_LEAVE_NOTIFY = "talk/leave-notify";
	

	/**
	 * Maps a call content type to its action code; -1 when there is no mapping.
	 */
	public static int contentType2Action(String ctype) {
		
		// action stays -1 throughout. Each successful match returns directly, so reaching the log
		// line always means no mapping was found. For example, "call/join/callee" returns 130,
		// while "call/event/join" is logged and returns -1.
		int action = -1;
		
		// Each test calls equals on the constant, so a null ctype would not throw there anyway.
		// The guard simply sends null straight to the log and the -1 result.
		if (ctype != null)
		{
			// Only four content types are mapped: both join forms to 130, release to 131 and
			// denial to 132. Any other string, including the method-change content types, falls
			// through.
			if (CTYPE_CALL_CALLER_JOIN.equals(ctype)) {
				return ACTION_CALL_JOIN;
			} else if (CTYPE_CALL_CALLEE_JOIN.equals(ctype)) {
				return ACTION_CALL_JOIN;
			} else if (CTYPE_CALL_RELEASE.equals(ctype)) {
				return ACTION_CALL_RELEASE;
			} else if (CTYPE_CALL_DENIAL.equals(ctype)) {
				return ACTION_CALL_DENIAL;
			} 
		}
		
		// The message includes the unmatched ctype, which string concatenation renders as "null"
		// when ctype is null.
		Log.e(TAG, "contentType2Action() - no mapping! - ctype: "+ctype);
		
		return action;
	}

	/**
	 * These are default values of 10000000 and 1.
	 */
	public static final int DEF_CELL_ID = 10000000;
	
	public static final int DEF_RAT_TYPE = 1;
	
	/**
	 * service feature id
	 */
	public static final int SCF_CHAT_SERVICE_FEATURE_ID = 100000;
	/**
	 * The service feature ids are multiples of 100000: chat 100000, PTT 300000, TEL 400000 and VAD
	 * 600000.
	 */
	public static final int SCF_PTT_SERVICE_FEATURE_ID = 300000;
	public static final int SCF_TEL_SERVICE_FEATURE_ID = 400000;
	public static final int SCF_VAD_SERVICE_FEATURE_ID = 600000;
	
	/**
	 * The call states are contiguous codes from 0 to 8. valueOf turns them into text for logs.
	 */
	public static class CALL_STATE
	{
		public static final int I_IDLE			= 0;
		public static final int I_INIT			= 1;
		public static final int I_JOINING		= 2;
		public static final int I_JOINED		= 3;
		public static final int I_LEAVING		= 4;	//default leave
		public static final int I_ACTIVATING	= 5;	//activate,deactivate
		public static final int I_ACTIVE		= 6;
		public static final int I_INACTIVE		= 7;
		public static final int I_FAILED		= 8;
		
		/**
		 * Any code outside 0-8 gives "UNK(n)" with the number included. For example, 9 gives
		 * "UNK(9)".
		 */
		public static String valueOf(int status){
			switch(status) {
			case I_IDLE:		return "IDLE";
			case I_INIT:		return "INIT";
			case I_JOINING:		return "JOINING";
			case I_JOINED:		return "JOINED";
			case I_LEAVING:		return "LEAVING";
			case I_ACTIVATING:	return "ACTIVATING";
			case I_ACTIVE:		return "ACTIVE";
			case I_INACTIVE:	return "INACTIVE";
			case I_FAILED:		return "FAILED";
			default:			return "UNK("+status+")";
			}
		} 
	}
	
	/**
	 * TEL_STATE skips code 1, so valueOf(1) returns "UNK(1)". The spelling I_REQUESTIING is kept
	 * exactly in the returned text.
	 */
	public static class TEL_STATE
	{
		public static final int I_IDLE				 = 0;
		public static final int I_REQUESTIING		 = 2;
		public static final int I_ACCEPTING			 = 3;
		public static final int I_CALLING			 = 4;
		public static final int I_RINGING			 = 5;
		public static final int I_CONNECTED	 		 = 6;
		public static final int I_CLOSED			 = 7;
		public static final int I_WAIT_CONFIRM		 = 8;
		
		/**
		 * Unknown codes give "UNK(n)" with the number, as in CALL_STATE.
		 */
		public static String valueOf(int status){
			switch(status) {
			
			case I_IDLE:				return "IDLE";
			case I_REQUESTIING:			return "REQUESTIING";
			case I_ACCEPTING:			return "ACCEPTING";
			case I_CALLING:				return "CALLING";
			case I_RINGING:				return "RINGING";
			case I_CONNECTED:			return "CONNECTED";
			case I_CLOSED:				return "CLOSED";
			case I_WAIT_CONFIRM:		return "WAIT_CONFIRM";
			default:					return "UNK("+status+")";
			}
		} 
	}
	
	/**
	 * There are three waiting states: 0 for none, 1 for the local side and 2 for the other side.
	 */
	public static class CALL_WAITING
	{
		public static final int I_NONE				= 0;
		public static final int I_MINE				= 1;
		public static final int I_OPPONENT			= 2;
		
		public static String valueOf(int state){
			switch(state) {
			case I_NONE:				return "NONE";
			case I_MINE:				return "MINE";
			case I_OPPONENT:			return "OPPONENT";				
			default:					return "UNK("+state+")";
			}
		} 
	}
	
	/**
	 * The join type codes skip 4 and 5. PTT variants use 0-3, TEL method changes use 6 and 7, and
	 * the secret TEL joins use 8 and 9.
	 */
	public static class JOIN_TYPE
	{
		public static final int I_PTT_JOIN = 0;
		public static final int I_PTT_ACTIVATE = 1;
		public static final int I_PTT_CALLER_METHOD_CHANGE = 2;
		public static final int I_PTT_CALLEE_METHOD_CHANGE = 3;
		public static final int I_TEL_CALLER_METHOD_CHANGE = 6;
		public static final int I_TEL_CALLEE_METHOD_CHANGE = 7;
		public static final int I_SECRET_TEL_CALLER_JOIN = 8;
		public static final int I_SECRET_TEL_CALLEE_JOIN = 9;
		
		/**
		 * Unlike CALL_STATE, an unknown code here gives a bare "UNK" with no number. For example,
		 * valueOf(4) returns "UNK".
		 */
		public static String valueOf(int joinType){
			switch(joinType) {
			case I_PTT_JOIN:					return "PTT_JOIN";
			case I_PTT_ACTIVATE:				return "PTT_ACTIVATE";
			case I_PTT_CALLER_METHOD_CHANGE:	return "PTT_CALLER_METHOD_CHANGE";
			case I_PTT_CALLEE_METHOD_CHANGE:	return "PTT_CALLEE_METHOD_CHANGE";
			case I_TEL_CALLER_METHOD_CHANGE:	return "TEL_CALLER_METHOD_CHANGE";
			case I_TEL_CALLEE_METHOD_CHANGE:	return "TEL_CALLEE_METHOD_CHANGE";
			case I_SECRET_TEL_CALLER_JOIN:		return "SECRET_TEL_CALLER_JOIN";
			case I_SECRET_TEL_CALLEE_JOIN:		return "SECRET_TEL_CALLEE_JOIN";
			default:							return "UNK";
			}
		} 
	}
	
	/**
	 * The PTT bye types are 0-3 and the TEL bye types are 4 and 5. valueOf returns a bare "UNK"
	 * for anything else.
	 */
	public static class BYE_TYPE
	{
		public static final int I_PTT_LEAVE						= 0;
		public static final int I_PTT_RELEASE					= 1;
		public static final int I_PTT_INACTIVATE				= 2;
		public static final int I_PTT_DISCONNECT				= 3;
		public static final int I_TEL_RELEASE					= 4;
		public static final int I_TEL_DENIAL					= 5;
		
		public static String valueOf(int byeType){
			switch(byeType) {
			case I_PTT_LEAVE:		return "PTT_LEAVE";
			case I_PTT_RELEASE:		return "PTT_RELEASE";
			case I_PTT_INACTIVATE:	return "PTT_INACTIVATE";
			case I_PTT_DISCONNECT:	return "PTT_DISCONNECT";
			case I_TEL_RELEASE:		return "TEL_RELEASE";
			case I_TEL_DENIAL:		return "TEL_DENIAL";
			default:				return "UNK";
			}
		} 
	}
	
	/**
	 * The result codes skip 5 to 7, so valueOf(6) returns "UNK(6)".
	 */
	public static class CMD_RES_CODE
	{
		public static final int I_OK				 	= 0; 
		public static final int I_FAIL				 	= 1; 
		public static final int I_CALL_NOT_FOUND	 	= 2; 
		public static final int I_IN_OEMCALL			= 3; 
		public static final int I_ME_START_FAIL 		= 4; 
		public static final int I_SERVER_ERROR			= 8; 
		public static final int I_NO_NETWORK			= 9; 
		public static final int I_NO_RESPONSE			= 10; 
		public static final int I_REJECT				= 11; 
		public static final int I_BAD_REQUEST			= 12;
		public static final int I_ALREADY_CLOSED		= 13;
		public static final int I_BUSY					= 14;
		public static final int I_MISSING_NUMBER		= 15;
		public static final int I_NO_RTP				= 16;
		public static final int I_NO_ANSWER				= 17;
		public static final int I_USER_NOT_FOUND		= 18;
		public static final int I_WAIT_CONFIRM_TIMEO	= 19;
		
		/**
		 * Each known code maps to its own name without the I_ prefix. Unknown codes keep their
		 * number in the text.
		 */
		public static String valueOf(int res){
			switch(res) {
			case I_OK:					return "OK";
			case I_FAIL:				return "FAIL";
			case I_CALL_NOT_FOUND:		return "CALL_NOT_FOUND";
			case I_IN_OEMCALL:			return "IN_OEMCALL";
			case I_ME_START_FAIL:		return "ME_START_FAIL";
			case I_SERVER_ERROR:		return "SERVER_ERROR";
			case I_NO_NETWORK:			return "NO_NETWORK";
			case I_NO_RESPONSE:			return "NO_RESPONSE";
			case I_REJECT:				return "REJECT";
			case I_BAD_REQUEST:			return "BAD_REQUEST";			
			case I_ALREADY_CLOSED:		return "ALREADY_CLOSED";	
			case I_BUSY:				return "BUSY";
			case I_MISSING_NUMBER:		return "MISSING_NUMBER";	
			case I_NO_RTP:				return "NO_RTP";
			case I_NO_ANSWER:			return "NO_ANSWER";
			case I_USER_NOT_FOUND:		return "USER_NOT_FOUND";
			case I_WAIT_CONFIRM_TIMEO:	return "WAIT_CONFIRM_TIMEO";
			default:					return "UNK("+res+")";
			}
		} 
		
		/**
		 * The result is a content-type string, not a BYE_TYPE int. Only I_REJECT (11) gives
		 * "call/denial"; every other code, I_OK included, gives "call/release". Chained through
		 * contentType2Action, response 11 becomes 132 and response 14 becomes 131.
		 */
		public static String cmdRes2ByeType(int response) {
			
			switch(response) {
			case I_REJECT:				return CTYPE_CALL_DENIAL;
			default:					return CTYPE_CALL_RELEASE;
			}
		}
	}
	
	/**
	 * The event codes 0x00-0x12 (0-18) are contiguous, followed by three spaced codes at 100, 200
	 * and 300.
	 */
	public static class CALL_EVENT
	{
		public static final int I_STARTED					= 0x00; 
		public static final int I_START_FAILED				= 0x01; 
		public static final int I_STOPPED					= 0x02; 
		public static final int I_REFRESHED					= 0x03; 
		public static final int I_CALL_STATE_CHANGED		= 0x04; 
		public static final int I_TEL_STATE_CHANGED			= 0x05; 
		public static final int I_TEL_OTHER_ACCEPTED		= 0x06; 
		public static final int I_TEL_REFUSED				= 0x07;
		public static final int I_TEL_CLOSED				= 0x08;
		public static final int I_TEL_WAITING				= 0x09;
		public static final int I_MEDIA_CHANGED				= 0x0A; 
		public static final int I_MEDIA_CHANGE_FAILED		= 0x0B; 
		public static final int I_TEL_CONTROL_MEDIA_CHANGE_TO_AUDIO = 0x0C; 
		public static final int I_TEL_CONTROL_MEDIA_CHANGE_TO_VIDEO = 0x0D; 
		public static final int I_PTT_CONTROL_MEDIA_CHANGE_TO_AUDIO = 0x0E; 
		public static final int I_PTT_CONTROL_MEDIA_CHANGE_TO_VIDEO = 0x0F;
		public static final int I_CHANNEL_CLOSED 			= 0x10;
		public static final int I_CHANNEL_BANED 			= 0x11;
		public static final int I_TEL_AUTH_RECEIVED 		= 0x12;
				
		public static final int I_CREATED					= 0x64;	//100
		public static final int I_RELEASED					= 0xC8;	//200
		public static final int I_LOST_CONFIRMED			= 0x12C;//300

		/**
		 * The case order here does not follow the numeric order, but a switch matches by value, so
		 * the order has no effect. Unknown ids give a bare "UNK".
		 */
		public static String valueOf(int id){
			switch(id) {
			case I_STARTED:				return "STARTED";
			case I_START_FAILED:		return "START_FAILED";
			case I_STOPPED:				return "STOPPED";
			case I_REFRESHED:			return "REFRESHED";
			case I_CALL_STATE_CHANGED:	return "CALL_STATE_CHANGED";
			case I_TEL_STATE_CHANGED:	return "TEL_STATE_CHANGED";
			case I_TEL_OTHER_ACCEPTED:	return "TEL_OTHER_ACCEPTED";
			case I_TEL_REFUSED:			return "TEL_REFUSED";
			case I_TEL_CLOSED:			return "TEL_CLOSED";
			case I_TEL_WAITING:			return "TEL_WAITING";
			case I_MEDIA_CHANGED:		return "MEDIA_CHANGED";
			case I_MEDIA_CHANGE_FAILED:	return "MEDIA_CHANGE_FAILED";
			case I_TEL_AUTH_RECEIVED:	return "TEL_AUTH_RECEIVED";
			case I_CHANNEL_CLOSED:		return "CHANNEL_CLOSED";
			case I_CHANNEL_BANED:		return "CHANNEL_BANED";
			case I_TEL_CONTROL_MEDIA_CHANGE_TO_AUDIO:	return "TEL_CONTROL_MEDIA_CHANGE_TO_AUDIO";
			case I_TEL_CONTROL_MEDIA_CHANGE_TO_VIDEO:	return "TEL_CONTROL_MEDIA_CHANGE_TO_VIDEO";
			case I_PTT_CONTROL_MEDIA_CHANGE_TO_AUDIO:	return "PTT_CONTROL_MEDIA_CHANGE_TO_AUDIO";
			case I_PTT_CONTROL_MEDIA_CHANGE_TO_VIDEO:	return "PTT_CONTROL_MEDIA_CHANGE_TO_VIDEO";
			case I_CREATED:				return "CREATED";
			case I_RELEASED:			return "RELEASED";
			case I_LOST_CONFIRMED:		return "LOST_CONFIRMED";
			default:					return "UNK";
			}
		}
	}
	
	/**
	 * The channel event codes run from 0 to 3 and are separate from the CALL_EVENT codes, which
	 * also start at 0.
	 */
	public static class CHANNEL_EVENT
	{
		public static final int I_MYCHANNEL_REFRESHED		= 0x00;
		public static final int I_CHANNEL_ADDED				= 0x01;
		public static final int I_CHANNEL_REMOVED			= 0x02; 
		public static final int I_CHANNEL_LIST_MODIFIED		= 0x03; 

		public static String valueOf(int id){
			switch(id) {	
			case I_MYCHANNEL_REFRESHED:	return "MYCHANNEL_REFRESHED";
			case I_CHANNEL_ADDED:	return "CHANNEL_ADDED";
			case I_CHANNEL_REMOVED:	return "CHANNEL_REMOVED";
			case I_CHANNEL_LIST_MODIFIED:	return "CHANNEL_LIST_MODIFIED";
			default:					return "UNK";
			}
		} 	
	}
	
	/**
	 * The MBCP event codes are contiguous from 0 to 7. valueOf keeps the number in the text for
	 * unknown ids.
	 */
	public static class MBCP_EVENT
	{
		public static final int I_TALK_FAILED		= 0; 
		public static final int I_ON_GRANTED		= 1; 
		public static final int I_OFF_GRANTED		= 2; 
		public static final int I_ON_TAKEN			= 3; 
		public static final int I_OFF_TAKEN			= 4; 
		public static final int I_IN_QUEUING		= 5; 
		public static final int I_OUT_QUEUING		= 6; 
		public static final int I_ALIVE_TIMEO		= 7; 
		
		public static String valueOf(int id){
			switch(id) {
			case I_TALK_FAILED:			return "TALK_FAILED";
			case I_ON_GRANTED:			return "ON_GRANTED";
			case I_OFF_GRANTED:			return "OFF_GRANTED";
			case I_ON_TAKEN:			return "ON_TAKEN";
			case I_OFF_TAKEN:			return "OFF_TAKEN";
			case I_IN_QUEUING:			return "IN_QUEUING";
			case I_OUT_QUEUING:			return "OUT_QUEUING";
			case I_ALIVE_TIMEO:			return "ALIVE_TIMEO";
			default:					return "UNK(" + id + ")";
			}
		} 
	}
	
	/**
	 * Only the even codes 0, 2 and 4 are defined, so valueOf(1) or valueOf(3) returns "UNK(1)" or
	 * "UNK(3)".
	 */
	public static class MBCP_STATE
	{
		public static final int I_IDLE				= 0; 
		public static final int I_GRANTED			= 2; 
		public static final int I_TAKEN				= 4; 

		public static String valueOf(int id){
			switch(id) {
			case I_IDLE:		return "IDLE";
			case I_GRANTED:		return "GRANTED";
			case I_TAKEN:		return "TAKEN";
			default:	return "UNK(" + id + ")";
			}
		} 
	}
	
	/**
	 * I_ALL is -1, outside the 0/1 pair, so it can be used as a filter value alongside the two
	 * real states.
	 */
	public static class EXPOSE_TYPE
	{
		public static final int I_CLOSED	= 0; 
		public static final int I_OPEN		= 1; 
		public static final int I_ALL		= -1; 
		
		public static String valueOf(int type){
			switch(type) {
			case I_CLOSED:		return "CLOSED";
			case I_OPEN:		return "OPEN";
			case I_ALL:			return "ALL";
			default:	return "UNK(" + type + ")";
			}
		} 
	}
	
	/**
	 * Each int code has a matching string constant. valueOf(int) returns text equal to that
	 * constant, so valueOf(I_BOTH).equals(BOTH) holds.
	 */
	public static class MEDIA_TYPE
	{
		public static final String AUDIO	= "AUDIO"; 
		public static final String VIDEO	= "VIDEO"; 
		public static final String BOTH		= "AUDIO|VIDEO";
		
		public static final int I_AUDIO		= 0; 
		public static final int I_VIDEO		= 1; 
		public static final int I_BOTH		= 2; 
		
		public static String valueOf(int type){
			switch(type) {
			case I_AUDIO:		return "AUDIO";
			case I_VIDEO:		return "VIDEO";
			case I_BOTH:		return "AUDIO|VIDEO";
			default:	return "UNK(" + type + ")";
			}
		} 
	}
	
	
	/*
	 * ROOM_TYPE
	 */
	
	public static class ROOM_TYPE
	{
		/**
		 * The room types are not contiguous: 1-8, then 0x0B = 11, 0x0C = 12, 0x15 = 21 and 0x16 =
		 * 22.
		 */
		public static final int I_DEFAULT = 0x01;  
		public static final int I_PAID = 0x02;  
		public static final int I_COMPANY_AUDIO = 0x03;		//PTT AUDIO COMPANY
		public static final int I_PTT_AUDIO = 0x04;			//PTT AUDIO
		public static final int I_PTT_VIDEO = 0x05;			//PTT VIDEO
		public static final int I_PTT_AUDIO_1TO1 = 0x06;	//PTT AUDIO 1TO1
		public static final int I_PTT_VIDEO_1TO1 = 0x07;	//PTT VIDEO 1TO1
		public static final int I_COMPANY_VIDEO = 0x08;		//PTT VIDEO COMPANY
		public static final int I_TEL_AUDIO_1TO1 = 0x0B;
		public static final int I_TEL_AUDIO_GROUP = 0x0C;
		public static final int I_TEL_VIDEO_1TO1 = 0x15;
		public static final int I_TEL_VIDEO_GROUP = 0x16;
		
		/**
		 * This is true for exactly three codes: 4 (PTT audio), 6 (PTT audio 1-to-1) and 3 (company
		 * audio).
		 */
		public static boolean isPTTAudio(int roomType) {
			if (roomType == I_PTT_AUDIO || roomType == I_PTT_AUDIO_1TO1 || roomType == I_COMPANY_AUDIO)
				return true;
			
			return false;
		}
		
		/**
		 * This is true for exactly three codes: 5, 7 and 8, the video counterparts of isPTTAudio.
		 */
		public static boolean isPTTVideo(int roomType) {
			if (roomType == I_PTT_VIDEO || roomType == I_PTT_VIDEO_1TO1 || roomType == I_COMPANY_VIDEO)
				return true;
			
			return false;
		}
		
		/**
		 * This is the union of the six PTT codes. DEFAULT, PAID and all four TEL types return
		 * false.
		 */
		public static boolean isPTT(int roomType) {
			return isPTTAudio(roomType) || isPTTVideo(roomType);
		}
		
		/**
		 * Only codes 6 and 7 pass. Company rooms and TEL 1-to-1 rooms return false.
		 */
		public static boolean isPTT1To1(int roomType) {
			return roomType == I_PTT_AUDIO_1TO1 || roomType == I_PTT_VIDEO_1TO1;
		}
		
		/**
		 * This covers the three PTT video codes plus TEL video 21 and 22. So isVideo(0x15) is true
		 * while isPTTVideo(0x15) is false.
		 */
		public static boolean isVideo(int roomType) {
			return roomType == I_PTT_VIDEO || roomType == I_PTT_VIDEO_1TO1 || roomType == I_COMPANY_VIDEO || roomType == I_TEL_VIDEO_1TO1 || roomType == I_TEL_VIDEO_GROUP;
		}
		
		/**
		 * Unknown codes, including 0 and 9, give "UNK(n)".
		 */
		public static String valueOf(int roomType) {
			switch(roomType) {
			case I_DEFAULT:				return "DEFAULT";
			case I_PAID:					return "PAID";
			case I_COMPANY_AUDIO:			return "COMPANY_AUDIO";
			case I_PTT_AUDIO:				return "PTT_AUDIO";
			case I_PTT_VIDEO: 				return "PTT_VIDEO";
			case I_PTT_AUDIO_1TO1:			return "PTT_AUDIO_1TO1";
			case I_PTT_VIDEO_1TO1:			return "PTT_VIDEO_1TO1";
			case I_COMPANY_VIDEO: 			return "COMPANY_VIDEO";
			case I_TEL_AUDIO_1TO1:			return "TEL_AUDIO_1TO1";
			case I_TEL_AUDIO_GROUP:			return "TEL_AUDIO_GROUP";
			case I_TEL_VIDEO_1TO1:			return "TEL_VIDEO_1TO1";
			case I_TEL_VIDEO_GROUP:			return "TEL_VIDEO_GROUP";
			default:		return "UNK(" + roomType + ")";
			}
		}
	}
	
	
	/*
	 * Name/value entry of a selection list
	 */
	public static class NV
	{
		/**
		 * n, v and d receive the _name, _value and _default constructor arguments. They are public
		 * and mutable, and instances live in shared static arrays, so a write to one entry is seen
		 * by every lookup helper.
		 */
		public String n;
		public int    v;
		public boolean d;
		
		/**
		 * The no-arg form leaves n null, v 0 and d false. An entry with a null n placed in a table
		 * would make the find…ByName loops throw at item.n.equals.
		 */
		public NV() {}
		
		public NV(String _name, int _value, boolean _default) {
			n = _name;
			v = _value;
			d = _default;
		}	
	}
	/*
	 * VOIP - signal type
	 */
	public static class SIGNAL_TYPE
	{
		/**
		 * SIGNAL_TYPE pairs the strings "MVP" and "SIP" with the ints 0 and 1. valueOf(int)
		 * returns the same text as the string constants.
		 */
		public static final String MVP = "MVP";
		public static final String SIP = "SIP";
		
		public static final int I_MVP = 0; 
		public static final int I_SIP = 1; 
		
		public static String valueOf(int type){
			switch(type) {
			case I_MVP:		return "MVP";
			case I_SIP:		return "SIP";
			default:	return "UNK(" + type + ")";
			}
		} 
	}
	/*
	 * VOIP - call kind
	 */
	public static class CALL_KIND
	{
		/**
		 * CALL_KIND pairs the strings "PTT" and "TEL" with the ints 0 and 1. Unknown ints give
		 * "UNK(n)".
		 */
		public static final String PTT = "PTT";
		public static final String TEL = "TEL";
		
		public static final int I_PTT = 0; 
		public static final int I_TEL = 1; 
		
		public static String valueOf(int type){
			switch(type) {
			case I_PTT:		return "PTT";
			case I_TEL:		return "TEL";
			default:	return "UNK(" + type + ")";
			}
		} 
	}
	
	/*
	 * VOIP - audio codec
	 */
	public static class AUDIO_CODEC
	{
		/**
		 * The codec names are lowercase wire strings. They match the VALID_AUDIO_CODEC entries,
		 * plus "opus-fb".
		 */
		public static final String OPUS_NB		= "opus-nb";
		public static final String OPUS_WB		= "opus-wb";
		public static final String OPUS_FB		= "opus-fb";
		public static final String AMR_NB_OA	= "amr-nb-oa";
		public static final String AMR_NB_BE	= "amr-nb-be";
		public static final String AMR_WB_OA	= "amr-wb-oa";
		public static final String AMR_WB_BE	= "amr-wb-be";
		public static final String PCMU			= "pcmu";
		public static final String PCMA			= "pcma";
		
		/**
		 * The int order is not the string declaration order: PCMU and PCMA take 3 and 4, ahead of
		 * the four AMR codes at 5-8.
		 */
		public static final int I_OPUS_NB		= 0x00;  
		public static final int I_OPUS_WB  		= 0x01;  
		public static final int I_OPUS_FB  		= 0x02;  
		public static final int I_PCMU  		= 0x03;
		public static final int I_PCMA  		= 0x04;
		public static final int I_AMR_NB_OA  	= 0x05;
		public static final int I_AMR_NB_BE  	= 0x06;
		public static final int I_AMR_WB_OA  	= 0x07;
		public static final int I_AMR_WB_BE  	= 0x08;
		
		/**
		 * This uses compareTo, which is case-sensitive, unlike valueOfCodec(String). So "OPUS-NB"
		 * falls back to I_OPUS_WB here but maps to CODEC_OPUS_NB there. A null argument throws
		 * inside the try, the stack trace is printed, and the fallback is returned.
		 */
		public static int  valueOf(String audioCodec) {
			try {
				if(audioCodec.compareTo(OPUS_NB) == 0) {
					return I_OPUS_NB;
				} else if(audioCodec.compareTo(OPUS_WB) == 0) {
					return I_OPUS_WB;	
				} else if(audioCodec.compareTo(OPUS_FB) == 0) {
					return I_OPUS_FB;	
				} else if(audioCodec.compareTo(PCMU) == 0) {
					return I_PCMU;	
				} else if(audioCodec.compareTo(PCMA) == 0) {
					return I_PCMA;	
				} else if(audioCodec.compareTo(AMR_NB_OA) == 0) {
					return I_AMR_NB_OA;	
				} else if(audioCodec.compareTo(AMR_NB_BE) == 0) {
					return I_AMR_NB_BE;
				} else if(audioCodec.compareTo(AMR_WB_OA) == 0) {
					return I_AMR_WB_OA;	
				} else if(audioCodec.compareTo(AMR_WB_BE) == 0) {
					return I_AMR_WB_BE;	
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			// The fallback for unknown, differently cased or null input is I_OPUS_WB (1).
			return I_OPUS_WB;
		}
		
		/**
		 * This matching ignores case, so "PCMA" and "pcma" both give CODEC_PCMA. Unknown or null
		 * input falls back to CODEC_OPUS_WB after the same catch path.
		 */
		public static PTTAudio.AudioCodec valueOfCodec(String audioCodec) {
			try {
				if(audioCodec.compareToIgnoreCase(OPUS_NB) == 0) {
					return PTTAudio.AudioCodec.CODEC_OPUS_NB;
				} else if(audioCodec.compareToIgnoreCase(OPUS_WB) == 0) {
					return PTTAudio.AudioCodec.CODEC_OPUS_WB;	
				} else if(audioCodec.compareToIgnoreCase(OPUS_FB) == 0) {
					return PTTAudio.AudioCodec.CODEC_OPUS_FB;	
				} else if(audioCodec.compareToIgnoreCase(PCMU) == 0) {
					return PTTAudio.AudioCodec.CODEC_PCMU;
				} else if(audioCodec.compareToIgnoreCase(PCMA) == 0) {
					return PTTAudio.AudioCodec.CODEC_PCMA;	
				} else if(audioCodec.compareToIgnoreCase(AMR_NB_OA) == 0) {
					return PTTAudio.AudioCodec.CODEC_AMR_NB_OA;
				} else if(audioCodec.compareToIgnoreCase(AMR_NB_BE) == 0) {
					return PTTAudio.AudioCodec.CODEC_AMR_NB_BE;	
				} else if(audioCodec.compareToIgnoreCase(AMR_WB_OA) == 0) {
					return PTTAudio.AudioCodec.CODEC_AMR_WB_OA;
				} else if(audioCodec.compareToIgnoreCase(AMR_WB_BE) == 0) {
					return PTTAudio.AudioCodec.CODEC_AMR_WB_BE;	
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return PTTAudio.AudioCodec.CODEC_OPUS_WB;
		}
		
		/**
		 * The int is converted to its string and then to the enum. Codes 0-8 give their own codec,
		 * and any other int, for example 42, becomes "opus-wb" and so CODEC_OPUS_WB.
		 */
		public static PTTAudio.AudioCodec valueOfCodec(int audioCodec) {
			String sAudioCodec = valueOf(audioCodec);
			return valueOfCodec(sAudioCodec);
		}
		
		
		
		/**
		 * Unknown codes return the OPUS_WB string, consistent with the other fallbacks in this
		 * class.
		 */
		public static String  valueOf(int audioCodec) {
			
			switch(audioCodec) {
			case I_OPUS_NB:			return OPUS_NB;
			case I_OPUS_WB:			return OPUS_WB;	
			case I_OPUS_FB:			return OPUS_FB;	
			case I_PCMU:			return PCMU;	
			case I_PCMA:			return PCMA;	
			case I_AMR_NB_OA:		return AMR_NB_OA;	
			case I_AMR_NB_BE:		return AMR_NB_BE;	
			case I_AMR_WB_OA:		return AMR_WB_OA;	
			case I_AMR_WB_BE:		return AMR_WB_BE;	
			default:	return OPUS_WB;
			}
		}	
	}
	
	/*
	 * VOIP - video codec
	 */
	public static class VIDEO_CODEC
	{
		/**
		 * The video codec names are lowercase wire strings, each listed in VALID_VIDEO_CODEC.
		 */
		public static final String H263				= "h263";
		public static final String H264_BP10		= "h264-bp10";
		public static final String H264_BP20		= "h264-bp20";
		public static final String H264_BP30		= "h264-bp30";
		public static final String H264_HP			= "h264-hp";
		public static final String MPEG4			= "mpeg4";
		public static final String VP8				= "vp8";
		
		
		/**
		 * The int codes are contiguous from 0 to 6, in the same order as the string constants.
		 */
		public static final int I_H263	 		= 0x00;  
		public static final int I_H264_BP10  	= 0x01;  
		public static final int I_H264_BP20  	= 0x02;  
		public static final int I_H264_BP30  	= 0x03;
		public static final int I_H264_HP  		= 0x04;
		public static final int I_MPEG4  		= 0x05;
		public static final int I_VP8  			= 0x06;
		
		/**
		 * This matching ignores case. Unknown or null input ends at the I_H263 fallback below,
		 * with null first printing a stack trace.
		 */
		public static int  valueOf(String videoCodec) {
			try {
				if(videoCodec.compareToIgnoreCase(H263) == 0) {
					return I_H263;
				} else if(videoCodec.compareToIgnoreCase(H264_BP10) == 0) {
					return I_H264_BP10;	
				} else if(videoCodec.compareToIgnoreCase(H264_BP20) == 0) {
					return I_H264_BP20;	
				} else if(videoCodec.compareToIgnoreCase(H264_BP30) == 0) {
					return I_H264_BP30;	
				} else if(videoCodec.compareToIgnoreCase(H264_HP) == 0) {
					return I_H264_HP;	
				} else if(videoCodec.compareToIgnoreCase(MPEG4) == 0) {
					return I_MPEG4;	
				} else if(videoCodec.compareToIgnoreCase(VP8) == 0) {
					return I_VP8;	
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			// The fallback differs from valueOfCodec(String), which returns CODEC_H264_BP20. An
			// unknown name such as "xyz" therefore gives index 0 here but the H.264 BP20 enum
			// there.
			return I_H263;
		}
		
		/**
		 * This uses the same case-insensitive chain as valueOf(String), but unknown or null input
		 * yields CODEC_H264_BP20.
		 */
		public static PTTVideo.VideoCodec  valueOfCodec(String videoCodec) {
			
			try {
				if(videoCodec.compareToIgnoreCase(H263) == 0) {
					return PTTVideo.VideoCodec.CODEC_H263;	
				} else if(videoCodec.compareToIgnoreCase(H264_BP10) == 0) {
					return PTTVideo.VideoCodec.CODEC_H264_BP10;	
				} else if(videoCodec.compareToIgnoreCase(H264_BP20) == 0) {
					return PTTVideo.VideoCodec.CODEC_H264_BP20;	
				} else if(videoCodec.compareToIgnoreCase(H264_BP30) == 0) {
					return PTTVideo.VideoCodec.CODEC_H264_BP30;	
				} else if(videoCodec.compareToIgnoreCase(H264_HP) == 0) {
					return PTTVideo.VideoCodec.CODEC_H264_HP;	
				} else if(videoCodec.compareToIgnoreCase(MPEG4) == 0) {
					return PTTVideo.VideoCodec.CODEC_MPEG4;	
				} else if(videoCodec.compareToIgnoreCase(VP8) == 0) {
					return PTTVideo.VideoCodec.CODEC_VP8;	
				}
 			} catch (final Exception e) {
				e.printStackTrace();
			}
			return PTTVideo.VideoCodec.CODEC_H264_BP20;
		}
		
		/**
		 * This switches on the int directly instead of going through valueOf(int). So 99 gives
		 * CODEC_H264_BP20, whereas valueOfCodec(valueOf(99)) would give CODEC_H263.
		 */
		public static PTTVideo.VideoCodec valueOfCodec(int videoCodec) {
			switch(videoCodec) 
			{
				case I_H263:	return PTTVideo.VideoCodec.CODEC_H263;
				case I_H264_BP10:	return PTTVideo.VideoCodec.CODEC_H264_BP10;
				case I_H264_BP20:	return PTTVideo.VideoCodec.CODEC_H264_BP20;
				case I_H264_BP30:	return PTTVideo.VideoCodec.CODEC_H264_BP30;
				case I_H264_HP:	return PTTVideo.VideoCodec.CODEC_H264_HP;
				case I_MPEG4:		return PTTVideo.VideoCodec.CODEC_MPEG4;
				case I_VP8:		return PTTVideo.VideoCodec.CODEC_VP8;
				default:	return PTTVideo.VideoCodec.CODEC_H264_BP20;
			}
		}
		
		/**
		 * Unknown codes return the H263 string.
		 */
		public static String valueOf(int videoCodec) {
			
			switch(videoCodec) 
			{
			case I_H263:	return H263;
			case I_H264_BP10:	return H264_BP10;
			case I_H264_BP20:	return H264_BP20;
			case I_H264_BP30:	return H264_BP30;
			case I_H264_HP:	return H264_HP;
			case I_MPEG4:		return MPEG4;
			case I_VP8:		return VP8;
			
			default:	return H263;
			}
		}
	}
	
	/*
	 * VOIP - video resolution
	 */
	public static class VIDEO_RESOLUTION
	{
		/**
		 * All names are uppercase, and each base resolution has a V-prefixed twin.
		 */
		public static final String SQCIF			= "SQCIF";	
		public static final String VSQCIF			= "VSQCIF";
		public static final String QCIF				= "QCIF";
		public static final String VQCIF			= "VQCIF";
		public static final String CIF				= "CIF";
		public static final String VCIF				= "VCIF";
		public static final String WQVGA			= "WQVGA";
		public static final String VWQVGA			= "VWQVGA";
		public static final String QVGA				= "QVGA";
		public static final String VQVGA			= "VQVGA";	
		public static final String VGA				= "VGA";
		public static final String VVGA				= "VVGA";	
		public static final String HD720			= "HD720";	
		public static final String VHD720			= "VHD720";	
		public static final String SXGA				= "SXGA";	
		public static final String VSXGA			= "VSXGA";	
		public static final String HD1080			= "HD1080";	
		public static final String VHD1080			= "VHD1080";
		
		/**
		 * The codes come in pairs: each base name has an even code and its V twin the next odd
		 * one. For example, SQCIF is 0 and VSQCIF is 1, up to HD1080 at 16 and VHD1080 at 17.
		 */
		public static final int I_SQCIF		= 0;
		public static final int I_VSQCIF  	= 1;
		public static final int I_QCIF  	= 2;
		public static final int I_VQCIF 	= 3;
		public static final int I_CIF  		= 4;
		public static final int I_VCIF  	= 5;
		public static final int I_WQVGA		= 6;
		public static final int I_VWQVGA  	= 7;
		public static final int I_QVGA	 	= 8;
		public static final int I_VQVGA  	= 9;
		public static final int I_VGA		= 10;
		public static final int I_VVGA		= 11;
		public static final int I_HD720		= 12;
		public static final int I_VHD720	= 13;
		public static final int I_SXGA		= 14;
		public static final int I_VSXGA		= 15;
		public static final int I_HD1080	= 16;
		public static final int I_VHD1080	= 17;
		
		/**
		 * Each test compares the whole string ignoring case, so "VSQCIF" never matches SQCIF and
		 * the order of the checks does not matter. Unknown or null input returns I_VGA (10).
		 */
		public static int  valueOf(String resolution) {
			try {
				if(resolution.compareToIgnoreCase(SQCIF) == 0) {
					return I_SQCIF;
				} else if(resolution.compareToIgnoreCase(VSQCIF) == 0) {
					return I_VSQCIF;
				} else if(resolution.compareToIgnoreCase(QCIF) == 0) {
					return I_QCIF;
				} else if(resolution.compareToIgnoreCase(VQCIF) == 0) {
					return I_VQCIF;
				} else if(resolution.compareToIgnoreCase(CIF) == 0) {
					return I_CIF;
				} else if(resolution.compareToIgnoreCase(VCIF) == 0) {
					return I_VCIF;
				} else if(resolution.compareToIgnoreCase(WQVGA) == 0) {
					return I_WQVGA;
				} else if(resolution.compareToIgnoreCase(VWQVGA) == 0) {
					return I_VWQVGA;
				} else if(resolution.compareToIgnoreCase(QVGA) == 0) {
					return I_QVGA;
				} else if(resolution.compareToIgnoreCase(VQVGA) == 0) {
					return I_VQVGA;
				} else if(resolution.compareToIgnoreCase(VGA) == 0) {
					return I_VGA;
				} else if(resolution.compareToIgnoreCase(VVGA) == 0) {
					return I_VVGA;
				} else if(resolution.compareToIgnoreCase(HD720) == 0) {
					return I_HD720;
				} else if(resolution.compareToIgnoreCase(VHD720) == 0) {
					return I_VHD720;
				} else if(resolution.compareToIgnoreCase(SXGA) == 0) {
					return I_SXGA;
				} else if(resolution.compareToIgnoreCase(VSXGA) == 0) {
					return I_VSXGA;
				} else if(resolution.compareToIgnoreCase(HD1080) == 0) {
					return I_HD1080;
				} else if(resolution.compareToIgnoreCase(VHD1080) == 0) {
					return I_VHD1080;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return I_VGA;
		}
		
		/**
		 * This uses the same matching as valueOf(String) but returns the enum. The fallback is
		 * PTTVideo.Resolution.VGA.
		 */
		public static PTTVideo.Resolution valueOfResolution(String resolution){
			
			try {
				if(resolution.compareToIgnoreCase(SQCIF) == 0) {
					return PTTVideo.Resolution.SQCIF;
				} else if(resolution.compareToIgnoreCase(VSQCIF) == 0) {
					return PTTVideo.Resolution.VSQCIF;	
				} else if(resolution.compareToIgnoreCase(QCIF) == 0) {
					return PTTVideo.Resolution.QCIF;	
				} else if(resolution.compareToIgnoreCase(VQCIF) == 0) {
					return PTTVideo.Resolution.VQCIF;	
				} else if(resolution.compareToIgnoreCase(CIF) == 0) {
					return PTTVideo.Resolution.CIF;	
				} else if(resolution.compareToIgnoreCase(VCIF) == 0) {
					return PTTVideo.Resolution.VCIF;	
				} else if(resolution.compareToIgnoreCase(WQVGA) == 0) {
					return PTTVideo.Resolution.WQVGA;	
				} else if(resolution.compareToIgnoreCase(VWQVGA) == 0) {
					return PTTVideo.Resolution.VWQVGA;	
				} else if(resolution.compareToIgnoreCase(QVGA) == 0) {
					return PTTVideo.Resolution.QVGA;	
				} else if(resolution.compareToIgnoreCase(VQVGA) == 0) {
					return PTTVideo.Resolution.VQVGA;	
				} else if(resolution.compareToIgnoreCase(VGA) == 0) {
					return PTTVideo.Resolution.VGA;	
				} else if(resolution.compareToIgnoreCase(VVGA) == 0) {
					return PTTVideo.Resolution.VVGA;	
				} else if(resolution.compareToIgnoreCase(HD720) == 0) {
					return PTTVideo.Resolution.HD720;	
				} else if(resolution.compareToIgnoreCase(VHD720) == 0) {
					return PTTVideo.Resolution.VHD720;	
				} else if(resolution.compareToIgnoreCase(SXGA) == 0) {
					return PTTVideo.Resolution.SXGA;	
				} else if(resolution.compareToIgnoreCase(VSXGA) == 0) {
					return PTTVideo.Resolution.VSXGA;	
				} else if(resolution.compareToIgnoreCase(HD1080) == 0) {
					return PTTVideo.Resolution.HD1080;	
				} else if(resolution.compareToIgnoreCase(VHD1080) == 0) {
					return PTTVideo.Resolution.VHD1080;	
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return PTTVideo.Resolution.VGA;
		}
		
		/**
		 * A direct switch over 0-17. Any other int returns the VGA enum.
		 */
		public static PTTVideo.Resolution valueOfResolution(int resolution) {
			
			switch (resolution) 
			{
				case I_SQCIF: return PTTVideo.Resolution.SQCIF;
				case I_VSQCIF: return PTTVideo.Resolution.VSQCIF;
				case I_QCIF: return PTTVideo.Resolution.QCIF;
				case I_VQCIF: return PTTVideo.Resolution.VQCIF;
				case I_CIF: return PTTVideo.Resolution.CIF;
				case I_VCIF: return PTTVideo.Resolution.VCIF;
				case I_WQVGA: return PTTVideo.Resolution.WQVGA;
				case I_VWQVGA: return PTTVideo.Resolution.VWQVGA;
				case I_QVGA: return PTTVideo.Resolution.QVGA;
				case I_VQVGA: return PTTVideo.Resolution.VQVGA;
				case I_VGA: return PTTVideo.Resolution.VGA;
				case I_VVGA: return PTTVideo.Resolution.VVGA;
				case I_HD720: return PTTVideo.Resolution.HD720;
				case I_VHD720: return PTTVideo.Resolution.VHD720;
				case I_SXGA: return PTTVideo.Resolution.SXGA;
				case I_VSXGA: return PTTVideo.Resolution.VSXGA;
				case I_HD1080: return PTTVideo.Resolution.HD1080;
				case I_VHD1080: return PTTVideo.Resolution.VHD1080;
				default: return PTTVideo.Resolution.VGA;
			}
		}	
		
		/**
		 * There is no I_VGA case, so 10 reaches the default, which returns VGA anyway. Every code
		 * 0-17 therefore gets its own name, and an unknown code such as 42 also gives "VGA".
		 */
		public static String valueOf(int resolution) {
			
			switch (resolution) 
			{
				case I_SQCIF: return SQCIF;
				case I_VSQCIF: return VSQCIF;
				case I_QCIF: return QCIF;
				case I_VQCIF: return VQCIF;
				case I_CIF: return CIF;
				case I_VCIF: return VCIF;
				case I_WQVGA: return WQVGA;
				case I_VWQVGA: return VWQVGA;
				case I_QVGA: return QVGA;
				case I_VQVGA: return VQVGA;
				case I_VVGA: return VVGA;
				case I_HD720: return HD720;
				case I_VHD720: return VHD720;
				case I_SXGA: return SXGA;
				case I_VSXGA: return VSXGA;
				case I_HD1080: return HD1080;
				case I_VHD1080: return VHD1080;
				default: return MVPDefine.VIDEO_RESOLUTION.VGA;
			}
		}	
	}
	
	/*
	 * VOIP - SRTP encryption algorithm
	 */
	public static class SRTP_ENCRYPTION
	{
		/**
		 * The cipher names are lowercase. The 128-bit forms have no size suffix, while the 192-
		 * and 256-bit forms end in "_192" and "_256".
		 */
		public static final String AES_128		= "aes_icm";
		public static final String AES_192		= "aes_icm_192";
		public static final String AES_256		= "aes_icm_256";
		public static final String ARIA_128		= "aria_icm";
		public static final String ARIA_192		= "aria_icm_192";
		public static final String ARIA_256		= "aria_icm_256";
		
		/**
		 * The cipher codes run from 0 to 5: AES at 0-2, then ARIA at 3-5, in the same key-size
		 * order.
		 */
		public static final int I_AES_128 	= 0x00; 	//0
		public static final int I_AES_192  	= 0x01;  	//1
		public static final int I_AES_256  	= 0x02;  	//2
		public static final int I_ARIA_128 	= 0x03;		//3
		public static final int I_ARIA_192  = 0x04;  	//4
		public static final int I_ARIA_256  = 0x05;  	//5
		
		/**
		 * This matching ignores case. Unknown or null input returns I_AES_128 (0), with null first
		 * printing a stack trace.
		 */
		public static int  valueOf(String encryption) {
			try {
				if(encryption.compareToIgnoreCase(AES_128) == 0) {
					return I_AES_128;
				} else if(encryption.compareToIgnoreCase(AES_192) == 0) {
					return I_AES_192;	
				} else if(encryption.compareToIgnoreCase(AES_256) == 0) {
					return I_AES_256;
				} else if(encryption.compareToIgnoreCase(ARIA_128) == 0) {
					return I_ARIA_128;
				} else if(encryption.compareToIgnoreCase(ARIA_192) == 0) {
					return I_ARIA_192;	
				} else if(encryption.compareToIgnoreCase(ARIA_256) == 0) {
					return I_ARIA_256;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return I_AES_128;
		}
	
		/**
		 * This uses the same chain as valueOf(String) but returns the PTTSession.SRTP_CIPHER enum.
		 * The fallback is SRTP_CIPHER.AES_128.
		 */
		public static PTTSession.SRTP_CIPHER  valueOfEncryption(String encryption) {

			try {
				if(encryption.compareToIgnoreCase(AES_128) == 0) {
					return PTTSession.SRTP_CIPHER.AES_128;
				} else if(encryption.compareToIgnoreCase(AES_192) == 0) {
					return PTTSession.SRTP_CIPHER.AES_192;	
				} else if(encryption.compareToIgnoreCase(AES_256) == 0) {
					return PTTSession.SRTP_CIPHER.AES_256;
				} else if(encryption.compareToIgnoreCase(ARIA_128) == 0) {
					return PTTSession.SRTP_CIPHER.ARIA_128;
				} else if(encryption.compareToIgnoreCase(ARIA_192) == 0) {
					return PTTSession.SRTP_CIPHER.ARIA_192;	
				} else if(encryption.compareToIgnoreCase(ARIA_256) == 0) {
					return PTTSession.SRTP_CIPHER.ARIA_256;
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return PTTSession.SRTP_CIPHER.AES_128;
		}
	}
	
	
	/**
	 * The priorities 1-3 are contiguous. I_COMMAND is 65535 (0xFFFF), far above them, so
	 * valueOf(4) returns "UNK(4)".
	 */
	public static class MBCP_PRIORITY
	{
		public static final int I_NORMAL = 1;
		public static final int I_HIGH = 2;
		public static final int I_PRE_EMPTIVE = 3;
		public static final int I_COMMAND = 65535;
	
		public static String valueOf(int priority){
			switch(priority) {
			case I_NORMAL:			return "NORMAL";
			case I_HIGH:			return "HIGH";
			case I_PRE_EMPTIVE:		return "PRE_EMPTIVE";
			case I_COMMAND:			return "COMMAND";
			default:			return "UNK("+priority+")";
			}
		}	
	}
	
	/**
	 * The reason codes are 1-10 plus 255, and 11-254 are undefined.
	 */
	public static class MBCP_GRANT_FAIL_REASON
	{
		public static final int I_REASON_1 = 1;
		public static final int I_REASON_2 = 2;
		public static final int I_REASON_3 = 3;
		public static final int I_REASON_4 = 4;
		public static final int I_REASON_5 = 5;
		public static final int I_REASON_6 = 6;
		public static final int I_REASON_7 = 7;
		public static final int I_REASON_8 = 8;
		public static final int I_REASON_9 = 9;
		public static final int I_REASON_10 = 10;
		public static final int I_REASON_255 = 255;
		

		/**
		 * Each known code returns a fixed label; some labels are written as escaped non-ASCII
		 * text. Unknown codes return "UNK(n)".
		 */
		public static String valueOf(int reason_code) {
			switch (reason_code) {
			case I_REASON_1 : return "\ub204\uad70\uac00 \ubc1c\uc5b8\uad8c\uc744 \uc774\ubbf8 \ud68d\ub4dd\ud568(\ud050\uc789 \uc548\ub428)";
			case I_REASON_2 : return "Server \ub0b4\ubd80 \uc624\ub958";
			case I_REASON_3 : return "\uc624\uc9c1 \ud55c \ucc38\uac00\uc790";
			case I_REASON_4 : return "\uc11c\ubc84\uac00 \uc751\ub2f5\uc774 \uc5c6\uc74c";
			case I_REASON_5 : return "Receive Only";
			case I_REASON_6 : return "No Resources";
			case I_REASON_7 : return "Reserved";
			case I_REASON_8 : return "Request Queuing Support";
			case I_REASON_9 : return "Server \uac70\uc808(Deny)";
			case I_REASON_10 : return "moving to queuing state";
			case I_REASON_255 : return "other reason";
			default : return "UNK(" + reason_code + ")";	
			}
		}
		
	}
	
	/**
	 * Only two reasons are defined, 1 and 2.
	 */
	public static class MBCP_OFFGRANTED_REASON
	{
		public static final int I_REASON_1 = 1;
		public static final int I_REASON_2 = 2;
		

		/**
		 * Unknown codes return a bare "UNK" with no number.
		 */
		public static String valueOf(int reason_code) {
			switch (reason_code) {
			case I_REASON_1 : return "Off-Granted by User";
			case I_REASON_2 : return "Off-Granted by Revoke";
			default : return "UNK";	
			}
		}
		
	}
	
	/**
	 * The revoke codes are 1-6 plus 255. Unknown codes get a bare "UNK" from valueOf.
	 */
	public static class MBCP_REVOKE_CODE
	{
		public static final int I_CODE_1 = 1;
		public static final int I_CODE_2 = 2;
		public static final int I_CODE_3 = 3;
		public static final int I_CODE_4 = 4;
		public static final int I_CODE_5 = 5;
		public static final int I_CODE_6 = 6;

		public static final int I_CODE_255 = 255;

		

		public static String valueOf(int reason_code) {
			switch (reason_code) {
			case I_CODE_1 : return "POC User Only 1\uba85";
			case I_CODE_2 : return "MediaBurst Too long";
			case I_CODE_3 : return "\ubcf4\ub0b4\ub294 \ud37c\ubbf8\uc158 \uc5c6\uc74c";
			case I_CODE_4 : return "PRE-EMPTED";
			case I_CODE_5 : return "FLOOR_TOO_LONG";
			case I_CODE_6 : return "No Resource available";

			case I_CODE_255 : return "other reason";
			default : return "UNK";
			}
		}
	}
	
	/**
	 * The market codes are contiguous from 0 to 4. valueOf keeps the number for unknown codes.
	 */
	public static class MARKET
	{
		public static final int I_TEST		= 0x00; 	
		public static final int I_TSTORE  	= 0x01;  	
		public static final int I_GOOGLE  	= 0x02;  	
		public static final int I_APPLE		= 0x03;	
		public static final int I_ONESTORE	= 0x04;	
		
		public static String valueOf(int market) {
			
			switch(market) {
			case I_TEST:			return "TEST";
			case I_TSTORE:			return "TSTORE";
			case I_GOOGLE:			return "GOOGLE";
			case I_APPLE:			return "APPLE";
			case I_ONESTORE:		return "ONESTORE";
			default:				return "UNK(" + market + ")";
			}
		}
	}

	/**
	 * The subscription types are contiguous from 0 to 5. Unknown codes give "UNK(n)".
	 */
	public static class SUBS_TYPE
	{
		public static final int I_B2C		= 0x00; 
		public static final int I_B2B  		= 0x01;  
		public static final int I_B2B_RENTAL= 0x02;
		public static final int I_IOT_DEV	= 0x03;
		public static final int I_COMMANDER	= 0x04;
		public static final int I_C_ADMIN	= 0x05;	
		
		
		public static String valueOf(int subsType) {
			
			switch(subsType) {
			case I_B2C:			return "B2C";
			case I_B2B:			return "B2B";
			case I_B2B_RENTAL:	return "B2B_RENTAL";
			case I_IOT_DEV:		return "IOT_DEV";
			case I_COMMANDER: return "COMMANDER";
			case I_C_ADMIN: return "C_ADMIN";
			default:			return "UNK(" + subsType + ")";
			}
		}
	}
	public static class CAMERA_FACEING
	{
		public static final String REAR			= "REAR";
		public static final String FRONT		= "FRONT";
		
		public static final int I_REAR		= 0; 
		public static final int I_FRONT		= 1; 
		
		/**
		 * This uses compareTo, which is case-sensitive, so "rear" falls through to I_FRONT. Null
		 * throws inside the try, prints a stack trace and also returns I_FRONT.
		 */
		public static int valueOf(String cameraFacing) {
			try {
				if(cameraFacing.compareTo(REAR) == 0) {
					return I_REAR;
				} else if(cameraFacing.compareTo(FRONT) == 0) {
					return I_FRONT;	
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return I_FRONT;
		}
		
		/**
		 * Unknown ints return "FRONT", so the result is always one of the two constants.
		 */
		public static String valueOf(int cameraFacing){
			switch(cameraFacing) {
			case I_REAR:		return "REAR";
			case I_FRONT:		return "FRONT";
			default:	return FRONT;
			}
		} 
	}
	
	/**
	 * The OEM list operation codes are contiguous from 1 to 3.
	 */
	public static final int OEM_LIST_SYNC = 1;
	public static final int OEM_LIST_SHOW_ALL = 2;
	public static final int OEM_LIST_DEL_ALL = 3;
	
	/**
	 * TYPE_SYNC and TYPE_ADD are both 1, and TYPE_EDIT and TYPE_T_LIST are both 2. A stored int
	 * cannot tell each pair apart, and the pairs cannot be separate case labels in one switch.
	 */
	public static final int TYPE_SYNC =1;
	public static final int TYPE_ADD =1;
	public static final int TYPE_EDIT =2;
	public static final int TYPE_DELETE =3;
	public static final int TYPE_T_LIST =2;
	
	/**
	 * -1 is used as a sentinel.
	 */
	public static final int VOIP_INQUEUE_NULL = -1;
	
	/**
	 * The member limit is 500.
	 */
	public static final int CHANNEL_MEMBER_LIMIT = 500;
	
	/**
	 * The AGC values are powers of two, so they combine as bit flags. For example, AGC_IN1 |
	 * AGC_OUT2 is 0x09, and (0x09 & AGC_OUT2) != 0 tests the second flag.
	 */
	public static final int AGC_IN1 = 0x01;
	public static final int AGC_IN2 = 0x02;
	public static final int AGC_OUT1 = 0x04;
	public static final int AGC_OUT2 = 0x08;
	
	//audio codec list
	public static final NV[] SETOF_AUDIO_CODEC = {
		new NV("\uc790\ub3d9\uc120\ud0dd", MVPDefine.AUDIO_CODEC.I_OPUS_NB-1, true),
		new NV("OPUS-WB", MVPDefine.AUDIO_CODEC.I_OPUS_WB, false),
		new NV("OPUS-NB", MVPDefine.AUDIO_CODEC.I_OPUS_NB, false),
		new NV("OPUS-FB", MVPDefine.AUDIO_CODEC.I_OPUS_FB, false),
		new NV("AMR-WB", MVPDefine.AUDIO_CODEC.I_AMR_WB_OA, false),
		new NV("AMR-NB", MVPDefine.AUDIO_CODEC.I_AMR_NB_OA, false),
		new NV("PCMA", MVPDefine.AUDIO_CODEC.I_PCMA, false),
		new NV("PCMU", MVPDefine.AUDIO_CODEC.I_PCMU, false)
	};	
	
	//amr wb list
	public static final NV[] SETOF_BR_AMR_WB = {
		new NV("6600", 6600, false),
		new NV("8850", 8850, false),
		new NV("12650", 12650, false),
		new NV("14250", 14250, false),
		new NV("15850", 15850, false),
		new NV("18250", 18250, false),
		new NV("19850", 19850, false),
		new NV("23050", 23050, false),
		new NV("23850", 23850, true),
	};
	
	//amr nb list
	public static final NV[] SETOF_BR_AMR_NB = {
		new NV("4750", 4750, false),
		new NV("5150", 5150, false),
		new NV("5900", 5900, false),
		new NV("6700", 6700, false),
		new NV("7400", 7400, false),
		new NV("7950", 7950, false),
		new NV("10200", 10200, false),
		new NV("12200", 12200, true),
	};
	
	/**
	 * The first entry, with value -1, is the only one whose default flag is true. The others hold
	 * 0x0a = 10, 0x14 = 20, 0x28 = 40 and 0x3c = 60, and each label is the decimal text of its
	 * value.
	 */
	public static final NV[] SETOF_PTIME = {
		new NV("\uc790\ub3d9\uc120\ud0dd", -1, true),
		new NV("10", 0x0a, false),
		new NV("20", 0x14, false),
		new NV("40", 0x28, false),
		new NV("60", 0x3c, false),
	};

	/**
	 * Returns a new array on each call, holding the labels in SETOF_AUDIO_CODEC order, so index i
	 * here matches entry i there. Entry 0 is the default-flagged one, whose value is I_OPUS_NB - 1
	 * = -1, and "OPUS-WB" comes before "OPUS-NB".
	 */
	public static final String[] toAudioCodecArray() {		
		String[] arrayOfName = new String[SETOF_AUDIO_CODEC.length];
		for(int i=0; i<SETOF_AUDIO_CODEC.length; i++) {
			arrayOfName[i] = SETOF_AUDIO_CODEC[i].n;
		}
		
		return arrayOfName;
	}
	
	/**
	 * A linear scan that returns the first matching label. -1 returns the label of the first
	 * entry. The AMR entries carry the OA codes 7 and 5, so the BE codes 6 and 8 give "???".
	 */
	public static final String findAudioCodecByValue(int value) {		
		for(NV item : SETOF_AUDIO_CODEC) {
			if(item.v == value ) return item.n;
		}
		return "???";
	}
	
	/**
	 * Uses equals, so matching is exact and case-sensitive. For example, "AMR-WB" returns 7
	 * (I_AMR_WB_OA). An unknown or null name returns -999, which differs from the -1 of the first
	 * entry, so callers can tell "no match" from that entry.
	 */
	public static final int findAudioCodecByName(String name) {		
		for(NV item : SETOF_AUDIO_CODEC) {
			if(item.n.equals(name) ) return item.v;
		}
		return -999;
	}
	
	/**
	 * Returns a new array of the nine AMR-WB bitrate labels, "6600" to "23850", in table order.
	 * The last entry, 23850, carries the default flag; these helpers match on n and v only.
	 */
	public static final String[] toBR_AMR_WBArray() {		
		String[] arrayOfName = new String[SETOF_BR_AMR_WB.length];
		for(int i=0; i<SETOF_BR_AMR_WB.length; i++) {
			arrayOfName[i] = SETOF_BR_AMR_WB[i].n;
		}
		
		return arrayOfName;
	}
	
	/**
	 * A linear scan by value. For example, 12650 returns "12650", while a rate not in the table,
	 * such as 12000, returns "???".
	 */
	public static final String findBR_AMR_WBByValue(int value) {		
		for(NV item : SETOF_BR_AMR_WB) {
			if(item.v == value ) return item.n;
		}
		return "???";
	}
	
	/**
	 * An exact label match. For example, "23850" returns 23850, and any other text returns -999.
	 */
	public static final int findBR_AMR_WBByName(String name) {		
		for(NV item : SETOF_BR_AMR_WB) {
			if(item.n.equals(name) ) return item.v;
		}
		return -999;
	}

	/**
	 * Returns a new array of the eight AMR-NB labels, "4750" to "12200", in table order. 12200 is
	 * the default-flagged entry.
	 */
	public static final String[] toBR_AMR_NBArray() {		
		String[] arrayOfName = new String[SETOF_BR_AMR_NB.length];
		for(int i=0; i<SETOF_BR_AMR_NB.length; i++) {
			arrayOfName[i] = SETOF_BR_AMR_NB[i].n;
		}
		
		return arrayOfName;
	}
	
	/**
	 * A linear scan by value. For example, 7950 returns "7950", and a rate not in the table
	 * returns "???".
	 */
	public static final String findBR_AMR_NBByValue(int value) {		
		for(NV item : SETOF_BR_AMR_NB) {
			if(item.v == value ) return item.n;
		}
		return "???";
	}
	
	/**
	 * An exact label match. For example, "10200" returns 10200, and an unmatched or null name
	 * returns -999.
	 */
	public static final int findBR_AMR_NBByName(String name) {		
		for(NV item : SETOF_BR_AMR_NB) {
			if(item.n.equals(name) ) return item.v;
		}
		return -999;
	}
	
	/**
	 * Returns a new array of the five packet-time labels, with the default-flagged first entry at
	 * index 0.
	 */
	public static final String[] toPTIMEArray() {		
		String[] arrayOfName = new String[SETOF_PTIME.length];
		for(int i=0; i<SETOF_PTIME.length; i++) {
			arrayOfName[i] = SETOF_PTIME[i].n;
		}
		
		return arrayOfName;
	}
	
	/**
	 * For example, 0x14 returns "20", and -1 returns the first entry's label. Other values, such
	 * as 30, return "???".
	 */
	public static final String findPTIMEByValue(int value) {		
		for(NV item : SETOF_PTIME) {
			if(item.v == value ) return item.n;
		}
		return "???";
	}
	
	/**
	 * For example, "40" returns 40, and an unmatched or null name, such as "30", returns -999.
	 */
	public static final int findPTIMEByName(String name) {		
		for(NV item : SETOF_PTIME) {
			if(item.n.equals(name) ) return item.v;
		}
		return -999;
	}
}
