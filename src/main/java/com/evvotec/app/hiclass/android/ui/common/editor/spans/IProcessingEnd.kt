/*
 * Contract for spans that emit a closing HTML tag.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

interface IProcessingEnd {
    var endLevel: Int
    fun convertTheEndOfTheTagToHtml(): String
}
