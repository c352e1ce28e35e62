/*
 * Contract for spans that emit an opening HTML tag.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

interface IProcessingStart {
    var startLevel: Int
    fun convertBeginningOfTheTagToHtml(): String
}
