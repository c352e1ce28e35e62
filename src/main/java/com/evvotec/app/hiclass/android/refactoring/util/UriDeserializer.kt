/*
 * Gson deserializer for android Uri values that never throws. JSON null, an empty string or any
 * exception during reading gives Uri.EMPTY, and other values are handed to Uri.parse.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UriDeserializer : JsonDeserializer<Uri> {

    override fun deserialize(
        src: JsonElement,
        srcType: Type,
        context: JsonDeserializationContext
    ): Uri {
        return try {
            if (src.isJsonNull) {
                Uri.EMPTY
            } else {
                // A JSON object is parsed from its serialized JSON text, and other values from
                // their string value.
                val srcAsString = if (src.isJsonObject) {
                    src.asJsonObject.toString()
                } else {
                    src.asString
                }
                if (srcAsString.isEmpty()) {
                    Uri.EMPTY
                } else Uri.parse(srcAsString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Uri.EMPTY
        }
    }

}
