package com.evvotec.app.hiclass.android.ui.common.editor.model

import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

/**
 * All attributes indicate the font size of the text.
 *
 * @property size text size of text.
 */
data class FontSize (val size: String) : HtmlEditor.EditorAttribute.Style.IAttribute
