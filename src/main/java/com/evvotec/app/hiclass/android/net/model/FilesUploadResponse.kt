/*
 * Wraps an upload reply whose optional _embedded field holds a list of UploadResponse entries.
 */
package com.evvotec.app.hiclass.android.net.model

data class FilesUploadResponse(val _embedded: Multiparts? = null) {
    data class Multiparts(val multiparts: List<UploadResponse>)
}
