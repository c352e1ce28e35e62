/*
 * A SwitchCompat with its own thumb and track drawables that can block state changes. After the
 * first setChecked call, a later change goes to the block listener registered for that direction
 * instead of changing the state. setCheckedUnBlock lets a single change through.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import com.evvotec.app.hiclass.android.R

class HiclassSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): SwitchCompat(context, attrs) {
    init {
        thumbDrawable = AppCompatResources.getDrawable(context, R.drawable.editor_switch_thumb)
        trackDrawable = AppCompatResources.getDrawable(context, R.drawable.editor_switch_track)
    }

    private var onUnCheckedBlockListener: (() -> Unit)? = null
    fun setOnUnCheckedBlockListener(listener: () -> Unit) {
        this.onUnCheckedBlockListener = listener
    }

    private var onCheckedBlockListener: (() -> Unit)? = null
    fun setOnCheckedBlockListener(listener: () -> Unit) {
        this.onCheckedBlockListener = listener
    }

    private var isCheckBlock = false
    /**
     * Clears the block so this value is applied; setChecked then turns the block back on.
     */
    fun setCheckedUnBlock(isChecked: Boolean) {
        this.isCheckBlock = false
        this.isChecked = isChecked
    }

    override fun setChecked(checked: Boolean) {
        // Example: the switch is blocked and checked, and an uncheck listener is set. A tap that
        // asks for false calls the listener, and the switch stays checked. With no listener set,
        // the change goes through.
        if (isCheckBlock && !checked && onUnCheckedBlockListener != null) {
            onUnCheckedBlockListener?.invoke()
        } else if (isCheckBlock && checked && onCheckedBlockListener != null) {
            onCheckedBlockListener?.invoke()
        } else {
            super.setChecked(checked)
        }

        isCheckBlock = true
    }
}
