/*
 * Bold style span that also serializes to a b tag pair for HTML output; its start and end levels
 * default to 2 and can be changed.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * OutputHtml: <b></b>
 */
class HiclassBoldSpan(override var endLevel: Int = 2, override var startLevel: Int = 2) : StyleSpan(Typeface.BOLD), IHiclassSpan, IProcessingStart, IProcessingEnd {

    override fun convertBeginningOfTheTagToHtml(): String {
        return "<b>"
    }

    override fun convertTheEndOfTheTagToHtml(): String {
        return "</b>"
    }
}
