/*
 * A SwitchCompat whose checked state can be changed once through setChecked and afterwards only
 * through setCheckedUnBlock. Any setChecked call sets the block flag. A later call, such as one
 * from a tap, then leaves the state as it is and passes the requested value to the unblock
 * listener instead.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import com.evvotec.app.hiclass.android.R

class CheckedSwitchCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    private var isCheckBlock: Boolean = false
    private var onUnCheckedBlockListener: ((isChecked: Boolean) -> Unit?)? = null

    init {
        thumbDrawable = AppCompatResources.getDrawable(context, R.drawable.editor_switch_thumb)
        trackDrawable = AppCompatResources.getDrawable(context, R.drawable.editor_switch_track)
    }

    fun setOnUnCheckedBlockListener(listener: (isChecked: Boolean) -> Unit?) {
        this.onUnCheckedBlockListener = listener
    }

    /**
     * Clears the block for one call, so this value is applied; setChecked then sets the block
     * again.
     */
    fun setCheckedUnBlock(isChecked: Boolean) {
        isCheckBlock = false
        this.isChecked = isChecked
    }

    override fun setChecked(isChecked: Boolean) {
        if (isCheckBlock) {
            onUnCheckedBlockListener?.invoke(isChecked)
        } else {
            super.setChecked(isChecked)
        }
        isCheckBlock = true
    }
}
