/*
 * Holds the metadata for one attachment, covering its server paths and its local path or Uri, and
 * passes it between Android components as a Parcelable. The parcel constructor must read the
 * fields in exactly the order that writeToParcel writes them. Helper methods format the duration,
 * reset seq, and correct the content type using the MIME type resolved for a Uri.
 */
package com.evvotec.app.hiclass.android.net.model

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.webkit.MimeTypeMap
import com.evvotec.app.hiclass.android.utils.CommonUtils

data class File (
        var fileName: String? = null,
        var fileSize: String? = null,
        var fileContentType: String? = null,
        var fileFlag: String? = null,
        var fileOriginalPath: String? = null,
        var fileConvertPath: String? = null,
        var fileTranscodePath: String? = null,
        var fileThumbnailPath: String? = null,
        var seq: Int? = null,
        var localPath: String? = null,
        var localUri: Uri? = null,
        var duration: Long? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. seq and duration always come back
     * non-null, and they hold 0 when they were null at write time.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileSize)
        parcel.writeString(fileContentType)
        parcel.writeString(fileFlag)
        parcel.writeString(fileOriginalPath)
        parcel.writeString(fileConvertPath)
        parcel.writeString(fileTranscodePath)
        parcel.writeString(fileThumbnailPath)
        parcel.writeInt(seq ?: 0)
        parcel.writeString(localPath)
        parcel.writeParcelable(localUri, flags)
        parcel.writeLong(duration ?: 0L)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            return File(parcel)
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writing to a parcel turns a null seq into 0, and this method turns 0 back into null. A null
     * seq and any other value stay as they are.
     */
    fun shouldCheckSeq() {
        if(seq == null || seq != 0) {
            return
        }
        seq = null
    }

    /**
     * Treats duration as seconds. Hours wrap modulo 24 and minutes are not zero-padded. For
     * example, 3725 gives hour 1, minute 2 and second "05", so the result is "1:2:05". A duration
     * of 65 returns "1:05".
     */
    fun convertDuration(): String {
        val d0L = duration?:0L
        val hour = d0L / 3600 % 24
        val minute = d0L / 60 % 60
        var second: String? = (d0L % 60).toString()
        if (d0L % 60 < 10) {
            second = "0$second"
        }
        return if (hour == 0L) "$minute:$second" else String.format("%s:%s:%s", hour, minute, second)
    }

    /**
     * Leaves the type alone when it is null or already starts with image/. Otherwise it asks the
     * ContentResolver for the Uri's MIME type, maps that type to an extension, and lets
     * CommonUtils.getFileContentType build the stored type from the extension.
     */
    fun checkImageContentType(context: Context, uri: Uri) {
        if(fileContentType == null || fileContentType?.startsWith("image/") == true) {
            return
        }
        val typeFilepath = MimeTypeMap.getSingleton()
        val realTypePath = context.contentResolver.getType(uri)
        fileContentType = CommonUtils.getFileContentType("${typeFilepath.getExtensionFromMimeType(realTypePath)}")
    }

    /**
     * Follows the same steps as checkImageContentType, but keeps any type that already starts with
     * video/.
     */
    fun checkVideoContentType(context: Context, uri: Uri) {
        if(fileContentType == null || fileContentType?.startsWith("video/") == true) {
            return
        }
        val typeFilepath = MimeTypeMap.getSingleton()
        val realTypePath = context.contentResolver.getType(uri)
        fileContentType = CommonUtils.getFileContentType("${typeFilepath.getExtensionFromMimeType(realTypePath)}")
    }
}
