package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.text.style.BackgroundColorSpan

/**
 * BackgroundColor
 */
class HiclassBackgroundSpan(val color: Int) : BackgroundColorSpan(color), IHiclassSpan, IStyleAttribute {

}
