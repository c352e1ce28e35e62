/*
 * Models an envelope made of a head block and a string body, mapped by Gson to hyphenated JSON
 * keys such as data-head and message-id. The head is created eagerly, so dataHead is null only
 * after setDataHead(null). The getFid, getSid, getAction and getMtime accessors read through to
 * the head and fall back to -1 when it is null, and setMtime then does nothing.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSScfData {
	/**
	 * Initialized here so the read-through accessors work before any setter call; because DataHead
	 * is an inner class, each head is tied to its enclosing JSScfData.
	 */
	@SerializedName("data-head")
	protected DataHead		dataHead 	= new DataHead();
	@SerializedName("data-body")	
	protected String		dataBody;
	@SerializedName("stime")
	protected long 			stime;
	@SerializedName("etime")
	protected long 			etime;
	@SerializedName("message-id")
	protected String 		messageId;
	
	public DataHead getDataHead() {
		return dataHead;
	}

	public void setDataHead(DataHead dataHead) {
		this.dataHead = dataHead;
	}

	public String getDataBody() {
		return dataBody;
	}

	public void setDataBody(String dataBody) {
		this.dataBody = dataBody;
	}

	public long getStime() {
		return stime;
	}

	public void setStime(long stime) {
		this.stime = stime;
	}

	public long getEtime() {
		return etime;
	}

	public void setEtime(long etime) {
		this.etime = etime;
	}
	
	/**
	 * Writes the head's incom-time rather than the etime field, despite the parameter name; with a
	 * null head the value is dropped without notice.
	 */
	public void setMtime(long etime) {
		if ( dataHead != null ) 
			dataHead.setIncomTime(etime);
	}	
	
	/**
	 * The -1 fallback here and in getFid, getSid and getAction looks the same as a head that
	 * actually holds -1.
	 */
	public long getMtime() {
		if ( dataHead != null ) 
			return dataHead.getIncomTime();
		
		return -1;
	}
	
	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public int getFid()
	{
		if( dataHead != null )
			return dataHead.getFid();
		
		return -1;
	}
	
	public long getSid()
	{
		if( dataHead != null )
			return dataHead.getSid();
		
		return -1;
	}
	
	public int getAction()
	{
		if( dataHead != null )
			return dataHead.getAction();
		
		return -1;
	}
	
	@Override
	public String toString() {
		return "JSFcsData [dataHead=" + dataHead + ", dataBody=" + dataBody
				+ ", stime=" + stime + ", etime=" + etime + "]";
	}

	/**
	 * Each head accessor reads or writes one field with no checks; keys absent from the JSON leave
	 * numbers at 0 and strings at null.
	 */
	public class DataHead {
		@SerializedName("from")
		protected long from;
		/**
		 * UserId => set individual user id
		 * GroupId => set group id
		 */
		@SerializedName("to")
		protected long to;
		@SerializedName("sid")
		protected long sid;
		@SerializedName("fid")
		protected int fid;
		@SerializedName("action")
		protected int action;
		@SerializedName("comm-flag")
		protected int commFlag;
		@SerializedName("group-flag")
		protected int groupFlag;
		@SerializedName("store-flag")
		protected int storeFlag;
		@SerializedName("incom-time")
		protected long incomTime;
		@SerializedName("pid")
		protected String pid;	
		@SerializedName("cid")
		protected String cid;
		
		public long getFrom() {
			return from;
		}
		public void setFrom(long from) {
			this.from = from;
		}
		public long getTo() {
			return to;
		}
		public void setTo(long to) {
			this.to = to;
		}
		public long getSid() {
			return sid;
		}
		public void setSid(long sid) {
			this.sid = sid;
		}
		public int getFid() {
			return fid;
		}
		public void setFid(int fid) {
			this.fid = fid;
		}
		public int getAction() {
			return action;
		}
		public void setAction(int action) {
			this.action = action;
		}
		public int getCommFlag() {
			return commFlag;
		}
		public void setCommFlag(int commFlag) {
			this.commFlag = commFlag;
		}
		public int getGroupFlag() {
			return groupFlag;
		}
		public void setGroupFlag(int groupFlag) {
			this.groupFlag = groupFlag;
		}
		public int getStoreFlag() {
			return storeFlag;
		}
		public void setStoreFlag(int storeFlag) {
			this.storeFlag = storeFlag;
		}
		public long getIncomTime() {
			return incomTime;
		}
		public void setIncomTime(long incomTime) {
			this.incomTime = incomTime;
		}
		public String getPid() {
			return pid;
		}
		public void setPid(String pid) {
			this.pid = pid;
		}
		public String getCid() {
			return cid;
		}
		public void setCid(String cid) {
			this.cid = cid;
		}		
		@Override
		public String toString() {
			return "DataHead [from=" + from + ", to=" + to + ", sid=" + sid
					+ ", fid=" + fid + ", action=" + action + ", commFlag="
					+ commFlag + ", groupFlag=" + groupFlag + ", storeFlag="
					+ storeFlag + ", incomTime=" + incomTime + ", pid=" + pid
					+ ", cid=" + cid + "]";
		}
	}
}
