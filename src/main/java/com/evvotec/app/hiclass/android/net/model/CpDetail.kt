/*
 * Holds a content item's name and two optional thumbnail images; only the name can be reassigned
 * after construction.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpDetail(
        val thumbnail: File? = null,
        val thumbnailHeader: File? = null,
        var name: String
)
