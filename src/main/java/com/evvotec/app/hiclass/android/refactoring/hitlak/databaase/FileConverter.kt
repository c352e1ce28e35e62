/*
 * Room type converters that store File objects, and lists of them, as JSON text columns. Each call
 * builds its own Gson with a Uri adapter: UriSerializer when writing and UriDeserializer when
 * reading, so both must use the same Uri format. A list is read straight into File elements. A
 * single file is first parsed as ApiFile, and its fields are then copied onto a new File.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.net.model.ApiFile
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.util.UriDeserializer
import com.evvotec.app.hiclass.android.refactoring.util.UriSerializer

/**
 * Room calls these methods whenever an entity field of type File or List<File> is written or read.
 */
class FileConverter {
    // Falls back to an empty list when the JSON cannot be parsed
    @TypeConverter
    fun fromStringToFiles(value : String) : List<File> {
        // The TypeToken keeps the generic element type at runtime, so Gson builds File objects
        // rather than untyped maps.
        val listType = object : TypeToken<List<File>>() {}.type
        return try {
            GsonBuilder()
                .registerTypeAdapter(
                    Uri::class.java,
                    UriDeserializer()
                )
                .create()
                .fromJson(value, listType)
        } catch (e : Exception) {
            emptyList()
        }
    }

    // String 을 다시 File 로 변환
    @TypeConverter
    fun fromStringToFile(data : String?) : File? {     // data : JSON
         // Only JsonSyntaxException is caught here. Any other failure while parsing propagates to
         // the Room query.
         val apiFile = try {
            if (data != null)
                GsonBuilder()
                    .registerTypeAdapter(
                        Uri::class.java,
                        UriDeserializer()
                    )
                    .create()
                    .fromJson(data, ApiFile::class.java)
            else
                null
        } catch (e : JsonSyntaxException) {
            e.printStackTrace()
            null
        }

        // The File is built before the null check but is returned only when parsing produced an
        // ApiFile.
        val file = File()
        if (apiFile != null) {
            file.fileName = apiFile.fileName
            file.fileSize = apiFile.fileSize
            file.fileContentType = apiFile.fileContentType
            file.fileConvertPath = apiFile.fileConvertPath
            file.fileFlag = apiFile.fileFlag
            file.fileName = apiFile.fileName
            file.fileOriginalPath = apiFile.fileOriginalPath
            file.fileThumbnailPath = apiFile.fileThumbnailPath
            file.localPath = apiFile.localPath
            file.fileTranscodePath = apiFile.fileTranscodePath
            file.localUri = apiFile.localUri

            return file
        } else
            return null
    }

    @TypeConverter
    fun fromFileToString(data : File?) : String? {
        // A null File is written as the JSON text null rather than SQL NULL. fromStringToFile
        // parses that text back to null.
        return GsonBuilder()
            .registerTypeAdapter(
                Uri::class.java,
                UriSerializer()
            )
            .create()
            .toJson(data)
    }

    @TypeConverter
    fun fromFilesToString(value : List<File>?) : String? {
        // Unlike a single file, a null list is stored as SQL NULL.
        return if (value != null) {
            val listType = object : TypeToken<List<File>>() {}.type
            GsonBuilder()
                .registerTypeAdapter(
                    Uri::class.java,
                    UriSerializer()
                )
                .create()
                .toJson(value, listType)
        } else {
            null
        }
    }
}
