package com.evvotec.app.hiclass.android.ui.common.editor.model

import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

/**
 * All attributes indicate the background color of the text.
 *
 * @property color background color of text.
 */
data class BackgroundColor(val color : String) : HtmlEditor.EditorAttribute.Style.IAttribute
