package com.evvotec.app.hiclass.android.ui.common.editor.model

import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

/**
 * All attributes indicate the foreground color of the text.
 *
 * @property color foreground color of text.
 */
data class ForegroundColor(val color: String) : HtmlEditor.EditorAttribute.Style.IAttribute
