/*
 * Gson model for a JSON object of eight string values with hyphenated keys, each mapped onto a
 * camelCase field by @SerializedName. Gson fills it through the empty constructor, and any key
 * missing from the JSON leaves its field null. The getters and setters pass values through
 * unchanged.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSAcsUrlInfo {
    /**
     * Only the annotation string ties a field to its JSON key. A field may be renamed freely, but
     * editing the quoted name stops that value from being decoded.
     */
    @SerializedName("agreement-info")
    private String agreementInfo;
    @SerializedName("privacy-info")
    private String privacyInfo;
    @SerializedName("third-info")
    private String thirdInfo;
    @SerializedName("ad-info")
    private String adInfo;
    @SerializedName("oss-info")
    private String ossInfo;
    @SerializedName("privacy-op-info")
    private String privacyOpInfo;
    @SerializedName("privacy-md-info")
    private String privacyMdInfo;
    @SerializedName("location-info")
    private String locationInfo;

    public JSAcsUrlInfo() {
    }

    public String getAgreementInfo() {
        return agreementInfo;
    }

    public void setAgreementInfo(String agreementInfo) {
        this.agreementInfo = agreementInfo;
    }

    public String getPrivacyInfo() {
        return privacyInfo;
    }

    public void setPrivacyInfo(String privacyInfo) {
        this.privacyInfo = privacyInfo;
    }

    public String getThirdInfo() {
        return thirdInfo;
    }

    public void setThirdInfo(String thirdInfo) {
        this.thirdInfo = thirdInfo;
    }

    public String getAdInfo() { return adInfo; }

    public void setAdInfo(String adInfo) { this.adInfo = adInfo; }

    public String getOssInfo() { return ossInfo; }

    public void setOssInfo(String ossInfo) { this.ossInfo = ossInfo; }

    public String getPrivacyOpInfo() { return privacyOpInfo; }

    public void setPrivacyOpInfo(String privacyOpInfo) { this.privacyOpInfo = privacyOpInfo; }

    public String getPrivacyMdInfo() { return privacyMdInfo; }

    public void setPrivacyMdInfo(String privacyMdInfo) { this.privacyMdInfo = privacyMdInfo; }

    public String getLocationInfo() { return locationInfo; }

    public void setLocationInfo(String locationInfo) { this.locationInfo = locationInfo; }

    /**
     * An instance field whose only use is as the prefix of toString.
     */
    private String TAG = "JSAcsUrlInfo";

    @Override
    public String toString() {
        // Prints every field; a null value appears as the word null inside the quotes, for example
        // adInfo='null'.
        return TAG + "[" +
                ", agreementInfo='" + agreementInfo + '\'' +
                ", privacyInfo='" + privacyInfo + '\'' +
                ", thirdInfo='" + thirdInfo + '\'' +
                ", adInfo='" + adInfo + '\'' +
                ", ossInfo='" + ossInfo + '\'' +
                ", privacyOpInfo='" + privacyOpInfo + '\'' +
                ", privacyMdInfo='" + privacyMdInfo + '\'' +
                ", locationInfo='" + locationInfo + '\'' +
                "]";
    }
}
