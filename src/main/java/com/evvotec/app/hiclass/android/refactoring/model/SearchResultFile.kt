/*
 * Holds a search-result file's name, content type and styled name.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import android.text.SpannableString

data class SearchResultFile(
    val fileName: String,
    val fileContentType: String,
    val fileNameSpannable: SpannableString,
) {
    /**
     * Same SpannableString reference as fileNameSpannable.
     */
    val onlyFileName = fileNameSpannable
}
