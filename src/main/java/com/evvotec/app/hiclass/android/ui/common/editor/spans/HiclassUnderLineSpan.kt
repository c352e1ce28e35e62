/*
 * Underline span that writes u tags in HTML output, with a default start level of 1 and end level
 * of 3, the reverse of HiclassSpan's defaults.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.text.style.UnderlineSpan

/**
 * OutputHtml: <u></u>
 */
class HiclassUnderLineSpan(override var endLevel: Int = 3, override var startLevel: Int = 1) : UnderlineSpan(), IHiclassSpan, IProcessingStart, IProcessingEnd {

    override fun convertBeginningOfTheTagToHtml(): String {
        return "<u>"
    }

    override fun convertTheEndOfTheTagToHtml(): String {
        return "</u>"
    }
}
