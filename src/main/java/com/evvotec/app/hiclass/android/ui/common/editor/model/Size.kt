package com.evvotec.app.hiclass.android.ui.common.editor.model

import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

/**
 * All attributes indicate the size of the text.
 *
 * @property size text size of text.
 */
sealed class Size : HtmlEditor.EditorAttribute.Style.IAttribute {
    /**
     * CSS pixel length with the unit included, e.g. "20px". Objects run smallest to largest: 17,
     * 20, 24.
     */
    abstract val size : String

    object Normal : Size() {
        override val size : String = "17px"
    }
    object Medium : Size() {
        override val size : String = "20px"
    }
    object Large : Size() {
        override val size : String = "24px"
    }
}
