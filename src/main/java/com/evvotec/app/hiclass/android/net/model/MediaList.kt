/*
 * Pairs the paging details under the "page" key with the media items listed under "album".
 */
package com.evvotec.app.hiclass.android.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MediaList(
        @SerializedName("page") @Expose var pageInfo :  PageInfo,
        @SerializedName("album") @Expose var album :  List<MediaInfo>
)
