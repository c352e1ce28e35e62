package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.text.style.AbsoluteSizeSpan

/**
 * FontSize (dip)
 */
class HiclassFontSizeSpan(val fontSize: Int) : AbsoluteSizeSpan(fontSize, true), IHiclassSpan, IStyleAttribute {


}
