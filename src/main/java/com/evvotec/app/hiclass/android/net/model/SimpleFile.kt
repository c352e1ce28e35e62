/*
 * Holds a file's name and path as mutable nullable strings, both defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SimpleFile(
    var fileName: String? = null,
    var filePath: String? = null
)
