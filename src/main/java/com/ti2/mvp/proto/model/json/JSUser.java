/*
 * Holds one user as Gson decodes it from JSON or encodes it to JSON, with each field stored under
 * its @SerializedName key.
 */
package com.ti2.mvp.proto.model.json;

import com.google.gson.annotations.SerializedName;

/** A user of the VoIP service: internal id, name and phone number. */
public class JSUser {
    @SerializedName("iuid")
    protected long iuid;
    @SerializedName("name")
    protected String name;
    /**
     * Gson reads and writes this field under the key e164; it is kept as a string.
     */
    @SerializedName("e164")
    protected String e164;

    /**
     * Gson uses this no-argument constructor when it builds a JSUser from JSON.
     */
    public JSUser() {
    }

    public JSUser(long iuid, String name, String e164) {
        this.iuid = iuid;
        this.name = name;
        this.e164 = e164;
    }

    public long getIuid() {
        return iuid;
    }

    public void setIuid(long iuid) {
        this.iuid = iuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getE164() {
        return e164;
    }

    public void setE164(String e164) {
        this.e164 = e164;
    }

    @Override
    public String toString() {
        return "JSUser{iuid=" + iuid + ", name='" + name + "', e164='" + e164 + "'}";
    }
}
