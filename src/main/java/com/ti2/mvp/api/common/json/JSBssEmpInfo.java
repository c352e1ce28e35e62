/*
 * Gson model for the object under the bss-emp-info key of JSAuthInfoRes. It holds cp code, names
 * and phone, bss id, auth key, dp tag, agent code, an employee mdn, a commander phone and numeric
 * flags and cycles for location, recording, short numbers and stt. Gson builds it with the empty
 * constructor and sets each field from its hyphenated key. Every field is a String or an Integer,
 * so absent keys leave fields null. The accessors pass values through with no defaults or checks,
 * so any fallback for a missing value has to be applied by the reader.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSBssEmpInfo {
    /**
     * cp-code, bss-id and auth-key use the same JSON keys as the matching fields of JSAuthInfoRes.
     * The two objects are decoded separately and may hold different values.
     */
    @SerializedName("cp-code")
    protected String cpCode;
    @SerializedName("bss-id")
    protected String bssId;
    @SerializedName("auth-key")
    protected String authKey;
    @SerializedName("cp-tel")
    protected String cpTel;
    @SerializedName("dp-tag")
    protected String dpTag;
    @SerializedName("agent-code")
    protected String agentCode;
    /**
     * Typed String, unlike the Integer flags around it, so any test on it must compare text.
     */
    @SerializedName("first-login")
    protected String firstLogin;
    @SerializedName("cp-name")
    protected String cpName;
    @SerializedName("cp-eng-name")
    protected String cpEngName;
    /**
     * The Java name differs from the key name-type; the annotation, not the field name, decides
     * which JSON value lands here.
     */
    @SerializedName("name-type")
    protected Integer cpNameType;
    @SerializedName("is-default-invite")
    protected Integer defaultInvite;
    @SerializedName("cp-org-manage-flag")
    protected Integer cpOrgManageFlag;
    @SerializedName("active-admin")
    protected Integer activeAdmin;
    /**
     * Three lc- keys are read into fields spelled location..., while lc-use-popup-yn below keeps
     * the lc prefix in its field name. Search by the annotation string when tracing a key.
     */
    @SerializedName("lc-use-yn")
    protected Integer locationUseYn;
    /**
     * Taken as sent; neither cycle value is checked for range or converted to another unit here.
     */
    @SerializedName("lc-collect-cycle")
    protected Integer locationCollectCycle;
    @SerializedName("lc-report-cycle")
    protected Integer locationReportCycle;
    @SerializedName("emp-mdn")
    protected String empMdn;
    @SerializedName("commander-tel")
    protected String commanderTel;

    /**
     * These flags are boxed. Unboxing a getter result, as in if (getRecordYn() == 1), throws
     * NullPointerException when the key was missing. Test for null first or use
     * Integer.valueOf(1).equals(getRecordYn()).
     */
    @SerializedName("record-yn")
    protected Integer recordYn;
    @SerializedName("record-popup-yn")
    protected Integer recordPopupYn;
    @SerializedName("lc-use-popup-yn")
    protected Integer lcUsePopupYn;

    @SerializedName("cp-use-short-num-yn")
    protected Integer cpUseShortNumYn;
    @SerializedName("cp-short-num")
    protected Integer cpShortNum;

    @SerializedName("use-stt-yn")
    protected Integer useSttYn;

    public JSBssEmpInfo() {
    }

    public String getCpCode() {
        return cpCode;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public String getBssId() {
        return bssId;
    }

    public void setBssId(String bssId) {
        this.bssId = bssId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getCpTel() {
        return cpTel;
    }

    public void setCpTel(String cpTel) {
        this.cpTel = cpTel;
    }

    public String getDpTag() {
        return dpTag;
    }

    public void setDpTag(String dpTag) {
        this.dpTag = dpTag;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getCpEngName() {
        return cpEngName;
    }

    public void setCpEngName(String cpEngName) {
        this.cpEngName = cpEngName;
    }

    public Integer getCpNameType() {
        return cpNameType;
    }

    public void setCpNameType(Integer cpNameType) {
        this.cpNameType = cpNameType;
    }

    public Integer getDefaultInvite() {
        return defaultInvite;
    }

    public void setDefaultInvite(Integer defaultInvite) {
        this.defaultInvite = defaultInvite;
    }

    public Integer getCpOrgManageFlag() {
        return cpOrgManageFlag;
    }

    public void setCpOrgManageFlag(Integer cpOrgManageFlag) {
        this.cpOrgManageFlag = cpOrgManageFlag;
    }

    public Integer getActiveAdmin() {
        return activeAdmin;
    }

    public void setActiveAdmin(Integer activeAdmin) {
        this.activeAdmin = activeAdmin;
    }

    public Integer getLocationUseYn() {
        return this.locationUseYn;
    }

    public void setLocationUseYn(Integer locationUseYn) {
        this.locationUseYn = locationUseYn;
    }

    public Integer getLocationCollectCycle() {
        return locationCollectCycle;
    }

    public void setLocationCollectCycle(Integer locationCollectCycle) {
        this.locationCollectCycle = locationCollectCycle;
    }

    public Integer getLocationReportCycle() {
        return locationReportCycle;
    }

    public void setLocationReportCycle(Integer locationReportCycle) {
        this.locationReportCycle = locationReportCycle;
    }

    public String getEmpMdn() {
        return empMdn;
    }

    public void setEmpMdn(String empMdn) {
        this.empMdn = empMdn;
    }

    public String getCommanderTel() {
        return commanderTel;
    }

    public void setCommanderTel(String commanderTel) {
        this.commanderTel = commanderTel;
    }

    public Integer getRecordYn() {
        return this.recordYn;
    }

    public void setRecordYn(Integer recordYn) {
        this.recordYn = recordYn;
    }

    public Integer getRecordPopupYn() {
        return this.recordPopupYn;
    }

    public void setRecordPopupYn(Integer recordPopupYn) {
        this.recordPopupYn = recordPopupYn;
    }

    public Integer getLcUsePopupYn() {
        return this.lcUsePopupYn;
    }

    public void setLcUsePopupYn(Integer lcUsePopupYn) {
        this.lcUsePopupYn = lcUsePopupYn;
    }

    public Integer getCpUseShortNumYn() {
        return cpUseShortNumYn;
    }

    public void setCpUseShortNumYn(Integer cpUseShortNumYn) {
        this.cpUseShortNumYn = cpUseShortNumYn;
    }

    public Integer getCpShortNum() {
        return cpShortNum;
    }

    public void setCpShortNum(Integer cpShortNum) {
        this.cpShortNum = cpShortNum;
    }

    public Integer getUseSttYn() { return this.useSttYn; }

    public void setUseSttYn(Integer useSttYn) { this.useSttYn = useSttYn; }

    /**
     * Unlike JSAppUpdate, where TAG is static final, this is a per-instance field; its only use is
     * as the toString prefix.
     */
    private String TAG="JSBssEmpInfo";

    /**
     * Fields are printed in a different order from their declarations, starting with the cp name
     * fields, and null values appear as the bare word null.
     */
    @Override
    public String toString() { return TAG + "[" +
                "cpCode=" + cpCode +
                ", cpName=" + cpName +
                ", cpEngName=" + cpEngName +
                ", cpNameType=" + cpNameType +
                ", bssId=" + bssId +
                ", authKey=" + authKey +
                ", cpTel=" + cpTel +
                ", dpTag=" + dpTag +
                ", agentCode=" + agentCode +
                ", defaultInvite=" + defaultInvite +
                ", firstLogin=" + firstLogin +
                ", cpOrgManageFlag=" + cpOrgManageFlag +
                ", activeAdmin=" + activeAdmin +
                ", locationUseYn=" + locationUseYn +
                ", locationCollectCycle=" + locationCollectCycle +
                ", locationReportCycle=" + locationReportCycle +
                ", empMdn=" + empMdn +
                ", commanderTel=" + commanderTel +
                ", recordYn=" + recordYn +
                ", recordPopupYn=" + recordPopupYn +
                ", lcUsePopupYn=" + lcUsePopupYn +
                ", cpUseShortNumYn=" + cpUseShortNumYn +
                ", cpShortNum=" + cpShortNum +
                ", useSttYn=" + useSttYn +
                "]";
    }
}
