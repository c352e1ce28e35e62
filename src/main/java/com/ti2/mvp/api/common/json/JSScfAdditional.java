/*
 * Carries optional extra attributes for a message: group, room and item ids, media kinds, photo,
 * location, gift, schedule or sticker data, transfer progress, and two nested blocks for a profile
 * and a photo. It only stores values, builds the nested blocks and performs the isPathPgs check.
 * The argument constructors fill the identifying fields, and most setters return this so calls
 * chain, e.g. new JSScfAdditional().setRoomId(3).setText(t). A Gson-mapped class embeds it under
 * additional_info, and with no @SerializedName here Gson uses the declared field names as keys, so
 * renaming a field changes the JSON. profile_set and photo_set stay null until a setProfileSet or
 * setPhotoSet overload fills them.
 */
package com.ti2.mvp.api.common.json;

public class JSScfAdditional {
	/**
	 * gid, rid and id are set by every constructor that takes arguments; id receives the subtype
	 * parameter, while the message id accessors use large_msg_id instead.
	 */
	protected long gid;
	protected long rid;
	protected String id;
	/**
	 * mime_type and media_type are separate ints with their own accessors, so setting one never
	 * changes the other.
	 */
	protected int mime_type;
	protected int media_type;
	protected String thumbnail;
	/**
	 * Only the no-arg constructor assigns cid explicitly, and the value it uses is 0, which is
	 * also the default the other constructors leave in place.
	 */
	protected long cid;
	protected String photo;
	protected int photo_width;
	protected int photo_height;
	protected String text;
	protected String album;
	protected String emoticon;
	protected long aid;
	/**
	 * Among the constructors only the first argument constructor sets iuid, so instances built by
	 * the two transfer constructors report 0 until setIuid is called.
	 */
	protected long iuid;
	/**
	 * Backs isAutoDownload and setAutoDownload; it reads false unless set.
	 */
	protected boolean download;
	// shared by the sticker id and the schedule id
	protected long sid;
	protected long start_time;
	protected long last_time;
	protected String temp;
	protected String reserved1;
	protected String reserved2;
	protected String reserved3;
	protected double longitude;
	protected double latitude;
	protected String poi_name;
	protected String address;
	protected long timestamp;
	protected String large_msg_id;
	protected String schedule;
	protected String contactInfo;
	protected String history;
	protected String expansion;
	protected String emergency;
	protected String gift;
	protected String gift_name;
	protected String mdn;
	
	/**
	 * complete has no setter and is assigned only by the two constructors that take it, whereas
	 * send can be changed later with setSend.
	 */
	private boolean
		send,		// true 면 송신, false 면 수신 
		complete;	
	
	/**
	 * curr and total have no setters; within this class only the progress constructor assigns
	 * them, so every other instance reports 0 from getCurr and getTotal.
	 */
	private long 
		curr, 
		total,
		systime;
	/**
	 * Read back through getIgnore rather than an is-prefixed getter; false until setIgnore is
	 * called.
	 */
	private boolean
		ignore;
		
	/**
	 * Both blocks are non-static inner classes, so each instance is tied to an enclosing
	 * JSScfAdditional.
	 */
	protected JSProfileSet
		profile_set;
	protected JSPhotoSet
		photo_set;
		
	/**
	 * These assignments repeat the Java defaults; every other field likewise starts at 0, false or
	 * null.
	 */
	public JSScfAdditional()
	{
		cid = 0;
		profile_set = null;
		photo_set = null;
	}		
	
	/**
	 * Only this constructor fills timestamp and iuid; curr, total, send and complete keep their
	 * defaults of 0 and false.
	 */
	public JSScfAdditional(long groupId, long roomId, long iuid, String subtype, int mimeType, long timestamp) {
		this.id = subtype;
		this.mime_type = mimeType;
		this.gid = groupId;
		this.rid = roomId;
		this.iuid = iuid;
		this.timestamp = timestamp;
	}
	
	// 파일 수송시 curr 과 total, complete 정보를 전송하기 위함 
	public JSScfAdditional(long groupId, long roomId, String subtype, int mimeType, long curr, long total, boolean complete) {
		// send is not assigned here and stays false, and iuid and timestamp stay 0.
		this.id = subtype;
		this.mime_type = mimeType;
		this.gid = groupId;
		this.rid = roomId;
		this.curr = curr;
		this.total = total;
		this.complete = complete;
	}
	
	/**
	 * Records direction and completion but, unlike the progress constructor, leaves curr and total
	 * at 0.
	 */
	public JSScfAdditional(long groupId, long roomId, String subtype, int mimeType, boolean send, boolean complete) {
		this.id = subtype;
		this.mime_type = mimeType;
		this.gid = groupId;
		this.rid = roomId;
		this.send = send;
		this.complete = complete;
	}
	
	/**
	 * Setters that return this can be chained; setTimestamp, setMimeType, setId, setGroupId,
	 * setIuid, setSend, setSysTime and setIgnore return void and end a chain.
	 */
	public JSScfAdditional
	setRoomId(long roomId)
	{
		this.rid = roomId;
		return this;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public JSScfAdditional
	setStartTime(long start_time)
	{
		this.start_time = start_time;
		return this;
	}
	
	public boolean
	isAutoDownload()
	{
		return download;
	}
	
	public JSScfAdditional
	setAutoDownload(boolean autoDown)
	{
		this.download = autoDown;
		return this;
	}
	
	/**
	 * Reads large_msg_id, not the id field that getId returns.
	 */
	public String
	getMessageId()
	{
		return large_msg_id;
	}
	
	public JSScfAdditional
	setMessageId(String id)
	{
		this.large_msg_id = id;
		return this;
	}
	
	public JSScfAdditional
	setLastTime(long last_time)
	{
		this.last_time = last_time;
		return this;
	}
	
	public JSScfAdditional
	setThumbnail(String thumbnail)
	{
		this.thumbnail = thumbnail;
		return this;
	}
	
	public String
	getThumbnail()
	{
		return thumbnail;
	}
	
	public String
	getPhoto()
	{
		return photo;
	}
	
	public JSScfAdditional
	setPhoto(String photo)
	{
		this.photo = photo;
		return this;
	}
	
	public String
	getSchedule()
	{
		return schedule;
	}
	
	public JSScfAdditional
	setSchedule(String schedule)
	{
		this.schedule = schedule;
		return this;
	}
	
	public String
	getContactInfo()
	{
		return contactInfo;
	}
	
	public JSScfAdditional
	setContactInfo(String contactInfo)
	{
		this.contactInfo = contactInfo;
		return this;
	}
	
	public int
	getPhoto_width()
	{
		return photo_width;
	}
	
	public JSScfAdditional
	setPhoto_width(int photoWidth)
	{
		this.photo_width = photoWidth;
		return this;
	}
	
	public int
	getPhoto_height()
	{
		return photo_height;
	}
	
	public JSScfAdditional
	setPhoto_height(int photoHeight)
	{
		this.photo_height = photoHeight;
		return this;
	}
	
	public String
	getHistory()
	{
		return history;
	}
	
	public JSScfAdditional
	setHistory(String history)
	{
		this.history = history;
		return this;
	}
	
	public String
	getExpansion()
	{
		return expansion;
	}
	
	public JSScfAdditional
	setExpansion(String expansion)
	{
		this.expansion = expansion;
		return this;
	}
	
	public String
	getEmergency()
	{
		return emergency;
	}
	
	public JSScfAdditional
	setEmergency(String emergency)
	{
		this.emergency = emergency;
		return this;
	}

	public void setMimeType(int mimetype) {
		this.mime_type = mimetype;
	}
	
	public int getMimeType() {
		return mime_type;
	}
	
	public JSScfAdditional setMediaType(int mediaType)
	{
		this.media_type = mediaType;
		return this;
	}	
	
	public int getMediaType(){
		return media_type;
	}

	public JSScfAdditional setText(String text) {
		this.text = text;
		return this;
	}
	
	public JSScfAdditional
	setEmoticon(String emoticon)
	{
		this.emoticon = emoticon;
		return this;
	}
	
	public long
	getAlbumId()
	{
		return aid;
	}
	
	public JSScfAdditional
	setAlbumId(long albumId)
	{
		this.aid = albumId;
		return this;
	}
	
	public long
	getContentId()
	{
		return cid;
	}
	
	public JSScfAdditional
	setContentId(long photoContentId)
	{
		this.cid = photoContentId;
		return this;
	}
	
	public String getEmoticon() {
		return emoticon;
	}	
	
	public String getText() {
		return text;
	}
	
	public String
	getAlbum()
	{
		return album;
	}
	
	public JSScfAdditional setAlbum(String str) {
		this.album = str;
		return this;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setGroupId(long gid) {
		this.gid = gid;
	}
	
	public long getGroupId() {
		return gid;
	}	
	
	public long getRoomId() {
		return rid;
	}	
	
	public long getIuid() {
		return iuid;
	}
	
	public void setIuid(long iuid) {
		this.iuid = iuid;
	}
	
	public JSScfAdditional setScheduleId(long sid) {
		this.sid = sid;
		return this;
	}
	
	public long getScheduleId() {
		return sid;
	}
	
	/**
	 * Sticker and schedule ids share sid, so setScheduleId(5) followed by setStickerId(9) makes
	 * getScheduleId() return 9; an instance carries only one of them.
	 */
	public JSScfAdditional setStickerId(long sid) {
		this.sid = sid;
		return this;
	}
	
	public long getStickerId() {
		return sid;
	}	

	public long
	getStartTime()
	{
		return start_time;
	}
	
	public long
	getLastTime()
	{
		return last_time;
	}
	
	public JSScfAdditional
	setTemp(String temp)
	{
		this.temp = temp;
		return this;
	}
	
	public String
	getTemp()
	{
		return temp;
	}
	
	public JSScfAdditional
	setReserved1(String reserved1)
	{
		this.reserved1 = reserved1;
		return this;
	}
	
	public String
	getReserved1()
	{
		return reserved1;
	}
	
	public JSScfAdditional
	setReserved2(String reserved2)
	{
		this.reserved2 = reserved2;
		return this;
	}
	
	public String
	getReserved2()
	{
		return reserved2;
	}
	
	public JSScfAdditional
	setReserved3(String reserved3)
	{
		this.reserved3 = reserved3;
		return this;
	}
	
	public String
	getReserved3()
	{
		return reserved3;
	}
	
	/**
	 * Coordinates are stored as given with no range check; unset values read as 0.0, which looks
	 * the same as a real zero coordinate.
	 */
	public JSScfAdditional
	setLongitude(double lng)
	{
		this.longitude = lng;
		return this;
	}
	
	public double
	getLongitude()
	{
		return longitude;
	}
	
	public JSScfAdditional
	setLatitude(double lat)
	{
		this.latitude = lat;
		return this;
	}
	
	public double
	getLatitude()
	{
		return latitude;
	}
	
	public JSScfAdditional
	setPoiName(String poiName)
	{
		this.poi_name = poiName;
		return this;
	}
	
	public String
	getPoiName()
	{
		return poi_name;
	}
	
	public JSScfAdditional
	setAddress(String address)
	{
		this.address = address;
		return this;
	}
	
	public String
	getAddress()
	{
		return address;
	}
	
	public JSScfAdditional
	setGift(String gift)
	{
		this.gift = gift;
		return this;
	}
	
	public String
	getGift()
	{
		return gift;
	}	
	
	public JSScfAdditional
	setGiftName(String giftName)
	{
		this.gift_name = giftName;
		return this;
	}
	
	public String
	getGiftName()
	{
		return gift_name;
	}	
	
	public JSScfAdditional
	setMdn(String mdn)
	{
		this.mdn = mdn;
		return this;
	}
	
	public String
	getMdn()
	{
		return mdn;
	}		
	
	
	/**
	 * ProfileSet Block
	 */
	public class JSProfileSet
	{
		/**
		 * JSProfileSet has getters but no setters, so its values come from the eight-argument
		 * constructor or, with the no-arg constructor, stay null or 0.
		 */
		protected String mdn;
		protected String status_message;
		protected String thumbnail;
		protected String image;
		protected String nickname;
		protected String name;
		protected int image_type;
		protected int default_image_num;
		
		public JSProfileSet()
		{
		}
		
		/**
		 * The parameter order puts nickname before status_message and name after image, which
		 * differs from the field order, so positional callers must follow this signature.
		 */
		public JSProfileSet(String mdn, String nickname, String status_message, String thumbnail, String image, String name, int imageType,	int defaultImageNum) {
			this.mdn = mdn;
			this.status_message = status_message;
			this.thumbnail = thumbnail;
			this.image = image;
			this.nickname = nickname;
			this.name = name;
			this.image_type = imageType;
			this.default_image_num = defaultImageNum;
		}
		
		public String
		getNickname()
		{
			return nickname;
		}
		
		public String
		getName()
		{
			return name;
		}
		
		public String
		getStatusMessage()
		{
			return status_message;
		}
		
		public String
		getMdn()
		{
			return mdn;
		}
		
		public String
		getThumbnail()
		{
			return thumbnail;
		}
		
		public String
		getImage()
		{
			return image;
		}
		
		public int
		getImage_type()
		{
			return image_type;
		}
		
		public int
		getDefault_image_num()
		{
			return default_image_num;
		}	
		
	}// ProfileSet
	
	public JSScfAdditional
	setProfileSet(JSProfileSet profileSet)
	{
		this.profile_set = profileSet;
		return this;
	}
	
	public JSProfileSet
	getProfileSet()
	{
		return profile_set;
	}
	
	/**
	 * Replaces any existing profile_set with a block bound to this instance; outside code passing
	 * its own block to setProfileSet(JSProfileSet) needs an existing JSScfAdditional to write
	 * outer.new JSProfileSet(...).
	 */
	public JSScfAdditional
	setProfileSet(String mdn, String nickname, String status_message, String thumbnail, String image, String name, int imageType, int defaultImageNum)
	{
		profile_set = new JSProfileSet(mdn, nickname, status_message, thumbnail, image, name, imageType, defaultImageNum);
		return this;
	}	
	
	
	
	
	/**
	 * PhotoSet Block
	 */
	public class JSPhotoSet
	{
		/**
		 * Only raw has a setter (setJsonStr); all other photo fields are fixed at construction.
		 */
		protected long pid;
		protected String title;
		protected int media_type;
		protected long content_date;
		protected double latitude;
		protected double longitude;
		protected String raw;		
		
		protected String svrpath;
		protected String addr1;
		protected String addr2;
		
		/**
		 * addr1 and addr2 are not assigned here and stay null like the other references.
		 */
		public JSPhotoSet()
		{
			pid = 0;
			title = null;
			media_type = 0;
			content_date = 0;
			latitude = 0;
			longitude = 0;
			raw = null;	
			svrpath = null;
		}
		
		/**
		 * raw starts null even in this constructor and is filled only by setJsonStr.
		 */
		public JSPhotoSet(long pid, String title, int mediaType, long contentDate, double latitude, double longitude, String addr1, String addr2, String svrpath)
		{
			this.raw = null;
			this.pid = pid;
			this.title = title;
			this.media_type= mediaType;
			this.content_date = contentDate;
			this.latitude = latitude;
			this.longitude = longitude;
			
			this.addr1 = addr1;
			this.addr2 = addr2;			
			this.svrpath = svrpath;
			
		}
		
		public void
		setJsonStr(String raw)
		{
			this.raw = raw;
		}
		
		public String
		getJsonStr()
		{
			return raw;
		}	
		
		public long
		getPictureId()
		{
			return pid;
		}
		
		public String
		getTitle()
		{
			return title;
		}
		
		public int
		getMediaType()
		{
			return media_type;
		}
		
		public long
		getContentDate()
		{
			return content_date;
		}
		
		public double
		getLatitude()
		{
			return latitude;
		}
		
		public double
		getLongitude()
		{
			return longitude;
		}		
		
		public String
		getAddr1()
		{
			return addr1;
		}
	
		public String
		getAddr2()
		{
			return addr2;
		}
		
		public String
		getSvrPath()
		{
			return svrpath;
		}
		
		/**
		 * Exact, case-sensitive match: svrpath "pgs" gives true, while "PGS" or null gives false;
		 * the null guard keeps equals from being called on null.
		 */
		public boolean
		isPathPgs()
		{
			return svrpath != null ? svrpath.equals("pgs") : false;			
		}
	}	
	
	
	public JSScfAdditional
	setPhotoSet(JSPhotoSet photoSet)
	{
		this.photo_set = photoSet;
		return this;
	}
	
	public JSPhotoSet
	getPhotoSet()
	{

		return photo_set;
	}
	
	/**
	 * Replaces any existing photo_set with a new block bound to this instance; argument order
	 * follows the JSPhotoSet constructor, with addr1 and addr2 before svrpath.
	 */
	public JSScfAdditional
	setPhotoSet(long pid, String title, int mediaType, long contentDate, double latitude, double longitude, String addr1, String addr2, String svrpath)
	{
		this.photo_set = new JSPhotoSet(pid, title, mediaType, contentDate, latitude, longitude, addr1, addr2, svrpath);
		return this;
	}	
	
	public void setSend(boolean send) {
		this.send = send;
	}
	
	public boolean isSend() {
		return send;
	}
	
	public void setSysTime(long systime) {
		this.systime = systime;
	}
	
	public long getSysTime() {
		return systime;
	}
	
	public long getCurr() {
		return curr;
	}
	
	public long getTotal() {
		return total;
	}
	
	public boolean isComplete() {
		return complete;
	}
	
	public void setIgnore(boolean ignore) {
		this.ignore = ignore;
	}
	
	public boolean getIgnore() {
		return ignore;
	}
}
