/*
 * Response to a room-open request, read from JSON. It carries sid, the room number, caller and
 * callee call numbers, and a list of per-member results under "members". getResultCode reduces
 * that list to one code.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JSRoomOpenRes {

    @SerializedName("content_type")
    protected String contentType;

    @SerializedName("sid")
    protected Long sid;

    @SerializedName("room_no")
    protected String roomNo;

    @SerializedName("caller_call_no")
    protected String callerNo;

    @SerializedName("callee_call_no")
    protected String calleeNo;

    /**
     * The key here is "members", while JSRoomOpen sends its list under "member".
     */
    @SerializedName("members")
    protected List<JSMemberValue> resultList;

    public JSRoomOpenRes() {}

    /**
     * Returns 0 for a null or empty list, or when every member's result code is 0. Otherwise the
     * first member with a non-zero code decides: 23 when its description is "INVALID_TARGET", and
     * 4001 for "NOT_LINKED_MEMBER" or any other description. Example: codes [0, 5 with
     * "INVALID_TARGET", 7] give 23, and the third member is never checked.
     */
    public int getResultCode() {

        if (resultList == null || resultList.size() == 0) {
            return 0;
        }

        for (JSMemberValue tmpValue : resultList) {

            if (tmpValue.getResultCode().intValue() != 0) {

                // The first failed member decides the result code
                if ("INVALID_TARGET".equals(tmpValue.getResultDesc()))
                    return 23;

                if ("NOT_LINKED_MEMBER".equals(tmpValue.getResultDesc()))
                    return 4001;

                return 4001;
            }
        }

        return 0;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCallerNo() {
        return callerNo;
    }

    public void setCallerNo(String callerNo) {
        this.callerNo = callerNo;
    }

    public String getCalleeNo() {
        return calleeNo;
    }

    public void setCalleeNo(String calleeNo) {
        this.calleeNo = calleeNo;
    }

    public List<JSMemberValue> getResultList() {
        return resultList;
    }

    public void setResultList(List<JSMemberValue> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        return "JSRoomOpenRes{" +
                "contentType='" + contentType + '\'' +
                ", sid=" + sid +
                ", roomNo='" + roomNo + '\'' +
                ", callerNo='" + callerNo + '\'' +
                ", calleeNo='" + calleeNo + '\'' +
                ", resultList=" + resultList +
                '}';
    }
}
