/*
 * Callbacks a drag helper reports to: which holder is selected and its action state, moves between
 * positions, and draw offsets, whose empty default lets implementers skip it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperListener {
    fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
    fun onItemMove(from: Int, to: Int)
    fun onItemDrawPosition(dX: Float, dY: Float) {}
}
