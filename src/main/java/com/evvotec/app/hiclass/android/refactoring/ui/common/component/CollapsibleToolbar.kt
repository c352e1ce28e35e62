/*
 * A MotionLayout that, when its parent is an AppBarLayout, registers itself for offset changes and
 * maps the bar's collapse onto its motion progress.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(
    context, attrs, defStyleAttr
), AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to -totalScrollRange. For example, an offset of -150 with a
        // range of 300 gives a progress of 0.5. A null appBarLayout throws at the !!.
        setProgress(((-verticalOffset).toFloat()) / appBarLayout?.totalScrollRange?.toFloat()!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout?)?.addOnOffsetChangedListener(this)
    }
}
