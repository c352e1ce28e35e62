/*
 * A LinearLayoutManager whose constructors only forward to the base class. It catches an
 * IndexOutOfBoundsException from a layout pass and logs it, so the app does not crash.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManger : LinearLayoutManager {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // When the exception is caught, this layout pass stops where it was thrown, and
            // children may stay partly laid out until the next pass.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logr.e(WrapContentLinearLayoutManger::class.java.simpleName, "meet a IOOBE in RecyclerView")
        }
    }
}
