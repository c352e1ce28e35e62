/*
 * Holds one file attached to a new post, with nullable mutable paths for the original, converted,
 * transcoded and thumbnail versions.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class NewPostFileModel(
    var fileName: String? = null,
    var fileSize: String? = null,
    var fileContentType: String? = null,
    var fileFlag: String? = null,
    var fileOriginalPath: String? = null,
    var fileConvertPath: String? = null,
    var fileTranscodePath: String? = null,
    var fileThumbnailPath: String? = null
)
