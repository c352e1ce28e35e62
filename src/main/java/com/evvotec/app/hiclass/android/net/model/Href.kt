/*
 * Wraps one nullable href string that Gson maps from the JSON key "href", and makes it a
 * Parcelable so Android can pass it between components.
 */
package com.evvotec.app.hiclass.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Href(

    @SerializedName("href") @Expose
    var href: String?

):Parcelable {

    /**
     * Reads back the single string that writeToParcel writes, so a null href comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
       return  0
    }
    companion object CREATOR : Parcelable.Creator<Href> {
        override fun createFromParcel(parcel: Parcel): Href {
            return Href(parcel)
        }

        override fun newArray(size: Int): Array<Href?> {
            return arrayOfNulls(size)
        }
    }
}
