/*
 * Holds the fields of a JSON reply that Gson maps by key: an app version and download URL, update
 * and stop flags, a notice title, text and subject, an event start and end time, and three lc_
 * location values. Gson fills the fields directly by key, so the getters and setters serve code
 * that reads or builds the object afterwards. Only the two flag getters add logic, turning a
 * missing value into 0.
 */
package com.ti2.mvp.api.common.json;

import com.google.gson.annotations.SerializedName;

public class JSScfOpeInfo {
    @SerializedName("version")
    protected String version;

    @SerializedName("download_file_url")
    protected String downloadUrl;

    @SerializedName("force_update")
    protected Integer forceUpdate;

    @SerializedName("title")
    protected String title;

    @SerializedName("text")
    protected String text;

    /**
     * This key uses hyphens, unlike force_update above, so the JSON key must match exactly or the
     * field stays null.
     */
    @SerializedName("force-stop")
    protected Integer forceStop;

    /**
     * The start and end times stay as the raw strings from the JSON; nothing here parses or checks
     * their format.
     */
    @SerializedName("event-stime")
    protected String eventSTime;

    @SerializedName("event-etime")
    protected String eventETime;

    @SerializedName("subject")
    protected String subject;

    /**
     * These three Integer values have no default in their getters, so they come back null when the
     * key is absent, and unboxing one into an int would then throw.
     */
    @SerializedName("lc_use_yn")
    protected Integer locationUseYn;
    @SerializedName("lc_collect_cycle")
    protected Integer locationCollectCycle;
    @SerializedName("lc_report_cycle")
    protected Integer locationReportCycle;

    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    //강제업데이트여부 (없으면 0)
    public Integer getForceUpdate() {
        // A null field, meaning the key was absent, reads as 0, so a caller can compare or unbox
        // the result without a null check.
        return forceUpdate != null ? forceUpdate : 0;
    }
    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }

    //없으면 0
    public Integer getForceStop() {
        return forceStop != null ? forceStop : 0;
    }
    public void setForceStop(Integer forceStop) {
        this.forceStop = forceStop;
    }

    //서비스 이벤트 시작 시간
    public String getEventSTime() {
        return eventSTime;
    }
    public void setEventSTime(String eventSTime) {
        this.eventSTime = eventSTime;
    }

    //서비스 이벤트 종료 시간
    public String getEventETime() {
        return eventETime;
    }
    public void setEventETime(String eventETime) {
        this.eventETime = eventETime;
    }

    public String getSubject() {
        return subject;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }


    public Integer getLocationUseYn() {
        return locationUseYn;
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

    @Override
    public String toString() {
        // Prints the raw fields, so an absent forceUpdate or forceStop shows as null here even
        // though its getter returns 0.
        return "JSScfOpeInfo{" +
                "version='" + version + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", forceUpdate=" + forceUpdate +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", forceStop=" + forceStop +
                ", eventSTime='" + eventSTime + '\'' +
                ", eventETime='" + eventETime + '\'' +
                ", subject='" + subject + '\'' +
                ", locationUseYn=" + locationUseYn +
                ", locationCollectCycle=" + locationCollectCycle +
                ", locationReportCycle=" + locationReportCycle +
                '}';
    }
}
