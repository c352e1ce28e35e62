/*
 * Groups up to three Href references, for the original, converted and thumbnail forms. Gson maps
 * them from the matching JSON keys, and Android can carry them in a Parcel. The Parcel constructor
 * must read the fields in the same order that writeToParcel writes them, or the values land in the
 * wrong fields.
 */
package com.evvotec.app.hiclass.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Links (
        @Expose
        @SerializedName("original")
        var original: Href? = null,

        @Expose
        @SerializedName("convert")
        var convert: Href? = null,

        @Expose
        @SerializedName("thumbnail")
        var thumbnail: Href? = null

) : Parcelable {
  /**
   * Reads the three Href values in write order, and a field that was written as null comes back as
   * null.
   */
  constructor(parcel: Parcel) : this(
          parcel.readParcelable<Href>(Href::class.java.classLoader),
          parcel.readParcelable<Href>(Href::class.java.classLoader),
          parcel.readParcelable<Href>(Href::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(original, flags)
    parcel.writeParcelable(convert, flags)
    parcel.writeParcelable(thumbnail, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * It must be named CREATOR so that Android's Parcel machinery can rebuild Links instances.
   */
  companion object CREATOR : Parcelable.Creator<Links> {
    override fun createFromParcel(parcel: Parcel): Links {
      return Links(parcel)
    }

    override fun newArray(size: Int): Array<Links?> {
      return arrayOfNulls(size)
    }
  }
}
