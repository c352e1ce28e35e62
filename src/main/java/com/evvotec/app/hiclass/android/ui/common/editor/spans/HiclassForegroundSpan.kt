package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.text.style.ForegroundColorSpan

import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes

/**
 * Foreground color with its style attribute
 */
class HiclassForegroundSpan(val style: HiclassStyleAttributes.StyleAttribute, val color: Int) : ForegroundColorSpan(color), IHiclassSpan, IStyleAttribute {


}
