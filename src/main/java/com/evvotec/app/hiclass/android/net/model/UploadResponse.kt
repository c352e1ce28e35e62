/*
 * Upload metadata that Gson fills from the named JSON keys and that travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the six constructor
 * fields in one shared order, and CREATOR rebuilds instances through that constructor. message,
 * like error, is declared outside the constructor, so equals and copy ignore it.
 */
package com.evvotec.app.hiclass.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadResponse(
    @SerializedName("contentType")
    @Expose
    var contentType: String? = "",

    @SerializedName("filename")
    @Expose
    var filename: String? = "",

    @SerializedName("size")
    @Expose
    var size: Long = 0,

    @SerializedName("lastModified")
    @Expose
    var lastModified: Long = 0,

    @SerializedName("_links")
    @Expose
    var _links: Links? = null,

    @SerializedName("isFrontEncode")
    @Expose
    var isFrontEncode: Int = 0

) : Parcelable {
    /** Set only by callers that build a failed result locally (code and text); not parcelled. */
    var error: String? = null
    var message: String? = null

    /**
     * Reads must mirror writeToParcel's order: two strings, two longs, Links, then the int, and
     * reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(Links::class.java.classLoader),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(filename)
        parcel.writeLong(size)
        parcel.writeLong(lastModified)
        // _links may be null, and writeParcelable records a null marker that readParcelable turns
        // back into null.
        parcel.writeParcelable(_links, flags)
        parcel.writeInt(isFrontEncode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadResponse> {
        override fun createFromParcel(parcel: Parcel): UploadResponse {
            return UploadResponse(parcel)
        }

        override fun newArray(size: Int): Array<UploadResponse?> {
            return arrayOfNulls(size)
        }
    }

}
