/*
 * Gson model for a response object that nests most of the other models in this package beside
 * scalar fields such as phone number, auth key and ptoken. The nested ones cover servers, profile,
 * notice, help, app update, bt info, url info, bss-emp-info, config, event popup and event notice.
 * Gson decodes each nested object into its own class in one pass, and any key absent from the JSON
 * leaves the matching field at its Java default. Fields are protected, so subclasses read them
 * directly, and the class adds no logic beyond accessors and toString.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JSAuthInfoRes {
    @SerializedName("phone-no")
    protected String phoneNo;
    @SerializedName("auth-key")
    protected String authKey;
    @SerializedName("bss-id")
    protected String bssId;
    @SerializedName("cp-code")
    protected String cpCode;
    /**
     * A primitive int, so a missing subs-type decodes as 0 and cannot be told apart from a 0 that
     * was sent. channelAuth and reason405 below are Integer and stay null instead.
     */
    @SerializedName("subs-type")
    protected int subsType;
    @SerializedName("ptoken")
    protected String ptoken;
    /**
     * Null rather than an empty list when the servers key is absent, so check before iterating;
     * the same holds for btInfo.
     */
    @SerializedName("servers")
    protected List<JSServerInfo> serverList;
    @SerializedName("profile")
    protected JSProfileValue profile;
    @SerializedName("notice-info")
    protected JSNoticeInfo noticeInfo;
    @SerializedName("help")
    protected JSHelp help;
    /**
     * The field name starts with a capital letter, but decoding depends only on the annotation key
     * app-update, so the name can change without affecting the JSON.
     */
    @SerializedName("app-update")
    protected JSAppUpdate AppUpdate;
    @SerializedName("bt-info")
    protected List<JSAcsBtInfo> btInfo;
    @SerializedName("url-info")
    protected JSAcsUrlInfo urlInfo;
    @SerializedName("bss-emp-info")
    protected JSBssEmpInfo bssEmpInfo;
    @SerializedName("config-info")
    protected JSConfigInfo configInfo;
    @SerializedName("event-popup")
    protected JSEventPopup eventPopup;
    @SerializedName("event-notice")
    protected JSEventNotice eventNotice;
    @SerializedName("ch-auth")
    protected Integer channelAuth;
    /**
     * Filled from the JSON key reason, not from a key named after the field.
     */
    @SerializedName("reason")
    protected Integer reason405;


    public JSAuthInfoRes() {
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getBssId() {
        return bssId;
    }

    public void setBssId(String bssId) {
        this.bssId = bssId;
    }

    public String getCpCode() {
        return cpCode;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public int getSubsType() {
        return subsType;
    }

    public void setSubsType(int subsType) {
        this.subsType = subsType;
    }

    public String getPtoken() {
        return ptoken;
    }

    public void setPtoken(String ptoken) {
        this.ptoken = ptoken;
    }

    public List<JSServerInfo> getServerList() {
        return serverList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getServerList.
     */
    public void setServerList(List<JSServerInfo> serverList) {
        this.serverList = serverList;
    }

    public JSProfileValue getProfile() {
        return profile;
    }

    public void setProfile(JSProfileValue profile) {
        this.profile = profile;
    }

    public JSNoticeInfo getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(JSNoticeInfo noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public JSHelp getHelp() {
        return help;
    }

    public void setHelp(JSHelp help) {
        this.help = help;
    }

    public JSAppUpdate getAppUpdate() {
        return AppUpdate;
    }

    public void setAppUpdate(JSAppUpdate AppUpdate) {
        this.AppUpdate = AppUpdate;
    }

    public List<JSAcsBtInfo> getBtInfo() {
        return btInfo;
    }

    public void setBtInfo(List<JSAcsBtInfo> btInfo) {
        this.btInfo = btInfo;
    }

    public JSAcsUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(JSAcsUrlInfo urlInfo) {
        this.urlInfo = urlInfo;
    }

    public JSBssEmpInfo getBssEmpInfo() {
        return bssEmpInfo;
    }

    public void setBssEmpInfo(JSBssEmpInfo bssEmpInfo) {
        this.bssEmpInfo = bssEmpInfo;
    }

    public JSConfigInfo getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(JSConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    public JSEventPopup getEventPopup() {
        return this.eventPopup;
    }

    public void setEventPopup(JSEventPopup eventPopup) {
        this.eventPopup = eventPopup;
    }

    public JSEventNotice getEventNotice() {
        return this.eventNotice;
    }

    public void setEventNotice(JSEventNotice eventNotice) {
        this.eventNotice = eventNotice;
    }

    public Integer getChannelAuth() {
        return this.channelAuth;
    }

    public void setChannelAuth(Integer channelAuth) {
        this.channelAuth = channelAuth;
    }

    public Integer getReason405() {
        return this.reason405;
    }

    public void setReason405(Integer reason405) {
        this.reason405 = reason405;
    }

    @Override
    public String toString() {
        // Calls toString on each nested object, so the log line contains the whole tree, for
        // example JSAppUpdate's and JSBssEmpInfo's own bracketed forms. A null nested object
        // prints as null.
        return "JSAuthInfoRes{" +
                "phoneNo='" + phoneNo + '\'' +
                ", authKey='" + authKey + '\'' +
                ", bssId='" + bssId + '\'' +
                ", cpCode='" + cpCode + '\'' +
                ", subsType=" + subsType +
                ", ptoken='" + ptoken + '\'' +
                ", serverList=" + serverList +
                ", profile=" + profile +
                ", noticeInfo=" + noticeInfo +
                ", help=" + help +
                ", AppUpdate=" + AppUpdate +
                ", btInfo=" + btInfo +
                ", urlInfo=" + urlInfo +
                ", bssEmpInfo=" + bssEmpInfo +
                ", configInfo=" + configInfo +
                ", eventPopup=" + eventPopup +
                ", eventNotice=" + eventNotice +
                ", channelAuth=" + channelAuth +
                ", reason405=" + reason405 +
                '}';
    }
}
