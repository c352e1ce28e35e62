/*
 * A mutable holder for the client's device, app, network, account and server-connection settings,
 * filled in through plain setters with no validation or synchronization. Fields stay at their Java
 * defaults (null, 0, or 0L) until their setter is called. toLocalUser combines the local id, name
 * and E.164 number into a JSUser. toString dumps every field except localAddress, and masks the
 * auth key.
 */
package com.ti2.mvp.api;

import com.ti2.mvp.proto.model.json.JSServerConnection;
import com.ti2.mvp.proto.model.json.JSUser;

/**
 * class for MVP Settings
 */
public class MVPSettings {
    /**
     * The device and app fields below are stored exactly as given, so a setter accepts null or any
     * int without checks.
     */
    private String osType;
    private String osVersion;       // OS version
    private String appType;
    private int appMarket;
    private String appVersion;
    private String regionCode;
    private String localE164;
    private String deviceId;
    private String deviceModel;
    private String telecomCode;     // telecom service provider code
    private String telecomStr;      // service provider string
    private int networkType;        // network type
    /**
     * Starts at 0L until setTcpKeepAlivePeriod is called; the setter accepts any long, including
     * negative values.
     */
    private long tcpKeepAlivePeriod = 0L;

    /**
     * Account identity for the local user; localId, localName and localE164 together feed
     * toLocalUser.
     */
    private String loginId;
    private long localId;
    private String localName;
    private String authKey;

    /**
     * The setters keep the passed reference itself, so later changes to that JSServerConnection
     * object show through these getters.
     */
    private JSServerConnection wasConnection;
    private JSServerConnection scfConnection;

    /**
     * The only field that toString leaves out.
     */
    private String localAddress;

    /**
     * Builds a new JSUser on each call from the current id, name and E.164 values, so set those
     * three first. Called before that, it gets 0, null and null.
     */
    public JSUser toLocalUser() {
        return new JSUser(getLocalId(), getLocalName(), getLocalE164());
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getTelecomCode() {
        return telecomCode;
    }

    public void setTelecomCode(String telecomCode) {
        this.telecomCode = telecomCode;
    }

    public String getTelecomStr() {
        return telecomStr;
    }

    public void setTelecomStr(String telecomStr) {
        this.telecomStr = telecomStr;
    }

    public String getOSType() {
        return osType;
    }

    public void setOSType(String osType) {
        this.osType = osType;
    }

    public String getOSVersion() {
        return osVersion;
    }

    public void setOSVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getLocalE164() {
        return localE164;
    }

    public void setLocalE164(String localE164) {
        this.localE164 = localE164;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public int getAppMarket() {
        return appMarket;
    }

    public void setAppMarket(int appMarket) {
        this.appMarket = appMarket;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public long getTcpKeepAlivePeriod() {
        return tcpKeepAlivePeriod;
    }

    public void setTcpKeepAlivePeriod(long tcpKeepAlivePeriod) {
        this.tcpKeepAlivePeriod = tcpKeepAlivePeriod;
    }

    /**
     * The accessor names use upper-case WAS and SCF, while the fields are camel-case.
     */
    public JSServerConnection getWASConnection() {
        return wasConnection;
    }

    public void setWASConnection(JSServerConnection wasConnection) {
        this.wasConnection = wasConnection;
    }

    public JSServerConnection getSCFConnection() {
        return scfConnection;
    }

    public void setSCFConnection(JSServerConnection scfConnection) {
        this.scfConnection = scfConnection;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    @Override
    public String toString() {
        // authKey is replaced before concatenation: a null key prints as authKey='null', and any
        // non-null key, even an empty one, prints as authKey='****'. The connection objects are
        // shown through their own toString.
        return "MVPSettings{" +
                "osType='" + osType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", appType='" + appType + '\'' +
                ", appMarket=" + appMarket +
                ", appVersion='" + appVersion + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", localE164='" + localE164 + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", telecomCode='" + telecomCode + '\'' +
                ", telecomStr='" + telecomStr + '\'' +
                ", networkType=" + networkType +
                ", tcpKeepAlivePeriod=" + tcpKeepAlivePeriod +
                ", loginId='" + loginId + '\'' +
                ", localId=" + localId +
                ", localName='" + localName + '\'' +
                ", authKey='" + (authKey == null ? null : "****") + '\'' +
                ", wasConnection=" + wasConnection +
                ", scfConnection=" + scfConnection +
                '}';
    }
}
