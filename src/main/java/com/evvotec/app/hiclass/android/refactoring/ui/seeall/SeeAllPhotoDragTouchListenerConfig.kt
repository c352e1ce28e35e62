package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectTouchListener

/**
 * Shared singleton configurer, so every fragment gets the same do-nothing instance.
 */
object SeeAllPhotoDragTouchListenerConfig : (DragSelectTouchListener) -> Unit {
    override fun invoke(listener: DragSelectTouchListener) {
        // Default listener settings are kept as they are
    }
}
