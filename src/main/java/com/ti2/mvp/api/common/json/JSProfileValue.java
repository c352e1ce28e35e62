/*
 * Holds one profile record that Gson reads from JSON keys such as "phone-number" and
 * "status-message", with an empty constructor, plain getters and setters, and a toString for
 * logging. Three getters give back a fixed value when their field was absent from the JSON or set
 * to null. toString prints the raw fields instead, so a log line can show null where a caller
 * received a default.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSProfileValue {

    /**
     * The simple class name, "JSProfileValue", used as the prefix of the toString output. Because
     * it is static, Gson leaves it out of serialization.
     */
    public static final String TAG = JSProfileValue.class.getSimpleName();


    /**
     * Every field is a boxed type or a String, so a key missing from the JSON leaves the field
     * null rather than 0. Callers of the getters that have no default must handle null.
     */
    @SerializedName("type")
    protected Integer type;

    @SerializedName("iuid")
    protected Long iuid;

    @SerializedName("phone-number")
    protected String phoneNo;

    @SerializedName("e164")
    protected String e164;

    @SerializedName("nickname")
    protected String nickName;

    @SerializedName("status-message")
    protected String statusMessage;

    @SerializedName("e-mail")
    protected String eMail;

    @SerializedName("default-img-num")
    protected Integer defaultImg;

    @SerializedName("default-color-num")
    protected Integer defaultColor;

    @SerializedName("call-number")
    protected Integer callNumber;

    @SerializedName("pic-type")
    protected Integer picType;

    @SerializedName("image")
    protected String imageUrl;

    @SerializedName("thumbnail")
    protected String thumbUrl;

    @SerializedName("active")
    protected Integer active;

    @SerializedName("mime-type")
    protected String mimeType;

    @SerializedName("nick-count")
    protected Integer nickCount;

    @SerializedName("main-channel-alarm")
    protected Integer mainChannelAlarm;

    @SerializedName("sub-channel-alarm")
    protected Integer subChannelAlarm;

    @SerializedName("profile-tag")
    protected String profileTag;

    /**
     * Assigns nothing, so when Gson builds the object this way, every field whose key is not in
     * the JSON stays null.
     */
    public JSProfileValue() {

    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getIuid() {
        return iuid;
    }

    public void setIuid(Long iuid) {
        this.iuid = iuid;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getE164() {
        return e164;
    }

    public void setE164(String e164) {
        this.e164 = e164;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * The accessor names keep the lowercase e of eMail (geteMail, seteMail), so callers must use
     * these exact names.
     */
    public String geteMail() {
        return eMail;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    /**
     * Returns 1 when defaultImg is null, for example for JSON without "default-img-num". A value
     * present in the JSON, including 0, is returned unchanged. The default is not stored, so the
     * field itself stays null.
     */
    public Integer getDefaultImg() {
        if (defaultImg == null) {
            return new Integer(1);
        }

        return defaultImg;
    }

    public void setDefaultImg(Integer defaultImg) {
        this.defaultImg = defaultImg;
    }

    /**
     * Follows the same rule as getDefaultImg: null becomes 1 and any stored value is returned as
     * it is.
     */
    public Integer getDefaultColor() {
        if (defaultColor == null) {
            return new Integer(1);
        }

        return defaultColor;
    }

    public void setDefaultColor(Integer defaultColor) {
        this.defaultColor = defaultColor;
    }

    public Integer getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(Integer callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * Unlike the two getters above, the fallback here is 0 rather than 1 when picType is null.
     */
    public Integer getPicType() {
        if (picType == null) {
            return new Integer(0);
        }

        return picType;
    }

    public void setPicType(Integer picType) {
        this.picType = picType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Integer getNickCount() {
        return nickCount;
    }

    public void setNickCount(Integer nickCount) {
        this.nickCount = nickCount;
    }

    public Integer getMainChannelAlarm() {
        return mainChannelAlarm;
    }

    public void setMainChannelAlarm(Integer mainChannelAlarm) {
        this.mainChannelAlarm = mainChannelAlarm;
    }

    public Integer getSubChannelAlarm() {
        return subChannelAlarm;
    }

    public void setSubChannelAlarm(Integer subChannelAlarm) {
        this.subChannelAlarm = subChannelAlarm;
    }

    public String getProfileTag() {
        return profileTag;
    }

    public void setProfileTag(String profileTag) {
        this.profileTag = profileTag;
    }

    /**
     * Reads the fields directly rather than through the getters. For JSON lacking those keys,
     * defaultImg, defaultColor and picType print as null even though their getters return 1, 1 and
     * 0. String fields are quoted, except mimeType and profileTag, which are printed bare.
     */
    @Override
    public String toString() {
        return TAG + "[" +
                "type=" + type +
                ", iuid=" + iuid +
                ", phoneNo='" + phoneNo + '\'' +
                ", e164='" + e164 + '\'' +
                ", nickName='" + nickName + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", eMail='" + eMail + '\'' +
                ", defaultImg=" + defaultImg +
                ", defaultColor=" + defaultColor +
                ", picType=" + picType +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", active=" + active +
                ", callNumber=" + callNumber +
                ", mimeType=" + mimeType +
                ", nickCount=" + nickCount +
                ", mainChannelAlarm=" + mainChannelAlarm +
                ", subChannelAlarm=" + subChannelAlarm +
                ", profileTag=" + profileTag +
                ']';
    }
}
