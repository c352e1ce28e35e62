/*
 * Gson model for a JSON object with store-type, os-type, app-version, download-url, description
 * and force-update keys, each mapped to a field by @SerializedName. The accessors for download-url
 * are named getAppDownloadUrl and setAppDownloadUrl, not after the field. storeType is a
 * primitive, so a missing store-type decodes as 0.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSAppUpdate {
    @SerializedName("store-type")
    private int storeType;
    @SerializedName("os-type")
    private String osType;
    @SerializedName("app-version")
    private String appVersion;
    @SerializedName("download-url")
    private String downloadUrl;
    @SerializedName("description")
    private String description;
    /**
     * Kept as an Integer so that an absent key stays null and can be told apart from any number.
     * The int setter boxes its argument, so after setForceUpdate the field is never null.
     */
    @SerializedName("force-update")
    private Integer forceUpdate;

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppDownloadUrl() {
        return downloadUrl;
    }

    public void setAppDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Defaults to 2 when the server sent no value
    public int getForceUpdate() {
        return forceUpdate != null ? forceUpdate : 2;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public static final String TAG="JSAppUpdate";
    /**
     * Prints the raw field, so a missing force-update shows as null here while getForceUpdate
     * returns 2.
     */
    @Override
    public String toString() { return TAG+"[" + "storeType=" + storeType + ", osType=" + osType + ", appVersion=" + appVersion + ", downloadUrl=" + downloadUrl +  ", description=" + description + ", forceUpdate=" + forceUpdate + "]"; }

}
