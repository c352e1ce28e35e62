/*
 * Describes one content item as optional fields that all default to null, so callers must handle
 * each one being absent; currentId is the value the click handler uses to open the item's detail
 * screen.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpMain(
        val currentId: String? = null,
        val name: String? = null,
        val recommendation: Boolean? = null,
        val usedPage: Boolean? = null,
        val pass: Boolean? = null,
        val contentsType: List<String>? = null,
        val used: Boolean? = null,
        val del: Boolean? = null,
        val thumbnail: File? = null,
        val thumbnailHeader: File? = null
)
