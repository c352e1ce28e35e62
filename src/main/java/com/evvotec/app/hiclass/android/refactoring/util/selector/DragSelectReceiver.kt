package com.evvotec.app.hiclass.android.refactoring.util.selector

/**
 * The adapter side of a drag selection: DragSelectTouchListener asks it which rows exist, can be
 * selected and are selected, and tells it which rows to select or unselect.
 */
interface DragSelectReceiver {
    fun getItemCount(): Int

    fun setSelected(index: Int, selected: Boolean)

    fun isSelected(index: Int): Boolean

    fun isIndexSelectable(index: Int): Boolean

    fun onStartDrag()

    fun onEndDrag()
}
