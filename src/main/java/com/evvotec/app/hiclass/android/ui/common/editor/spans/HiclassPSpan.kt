package com.evvotec.app.hiclass.android.ui.common.editor.spans

import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes

/**
 * <p> with its style attributes
 */
class HiclassPSpan(val attributes: HiclassStyleAttributes = HiclassStyleAttributes()) : IHiclassSpan {

}
