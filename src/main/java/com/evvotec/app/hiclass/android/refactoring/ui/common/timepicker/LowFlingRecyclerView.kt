package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Hour/minute wheel of the time picker: flings go at a fraction of their speed so a value is easy
 * to hit.
 */
class LowFlingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * FLING_SCALE).toInt(), (velocityY * FLING_SCALE).toInt())

    companion object {
        private const val FLING_SCALE = 0.4
    }
}
