/*
 * Generic span tag that carries style attributes. It emits an opening span tag with an inline
 * style when there is one, and a plain closing span tag; its levels default to start 3 and end 1.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes

/**
 * <span>
 *
 */
class HiclassSpan(val attributes: HiclassStyleAttributes = HiclassStyleAttributes(), override var endLevel: Int = 1, override var startLevel: Int = 3) : IHiclassSpan, IProcessingStart, IProcessingEnd {
    var isClosed: Boolean = false
    @JvmName("getAttributesFn") fun getAttributes() = attributes

    override fun convertBeginningOfTheTagToHtml(): String {
        val styles = attributes.toStyleString()
        EditorLog.i("styles $styles")
        // An empty style string or an empty style attribute yields a bare span tag.
        return if (styles.isNotEmpty() && styles != "style=\"\"") "<span $styles>" else "<span>"
    }

    override fun convertTheEndOfTheTagToHtml(): String = "</span>"
}
