/*
 * Describes one media item for Gson, mapping each property to the JSON key of the same name and
 * marking it @Expose for setups that serialize only exposed fields.
 */
package com.evvotec.app.hiclass.android.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MediaInfo(
        @SerializedName("_idx") @Expose var _idx: String,
        @SerializedName("name") @Expose var name: String,
        @SerializedName("link") @Expose var link: String,
        @SerializedName("timestamp") @Expose var timestamp: Long,
        @SerializedName("type") @Expose var type: String

)
