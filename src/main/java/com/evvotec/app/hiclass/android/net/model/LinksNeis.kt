/*
 * Holds seven optional link entries, three of which are read from hyphenated JSON keys.
 */
package com.evvotec.app.hiclass.android.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LinksNeis(
    val self: Self? = null,
    val info: Self? = null,
    val menu: Self? = null,
    val schedule: Self? = null,
    @Expose() @SerializedName("neis-info") val neis_info: Self? = null,
    @Expose() @SerializedName("neis-menu") val neis_menu: Self? = null,
    @Expose() @SerializedName("neis-schedule") val neis_schedule: Self? = null
)
