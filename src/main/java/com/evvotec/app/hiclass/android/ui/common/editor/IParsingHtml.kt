/*
 * Receives image files and document files found in parsed HTML through separate calls.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import com.evvotec.app.hiclass.android.net.model.File

interface IParsingHtml {
    fun notifyAddImageFiles(files: List<File>)
    fun notifyAddDocumentFiles(files: List<File>)
}
