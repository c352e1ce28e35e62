/*
 * Connects a drag-to-select gesture to the See All media adapter. The drag selector reads the item
 * count and each row's selection state, and sends changes through setSelected. Each change to a
 * photo or video row also updates the matching date header and the select-all header, found by
 * re-scanning the adapter's currentList. The callback then runs so the owner can react. No
 * selection state is kept here; all of it is read from and written to the adapter.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter.SeeAllMediaAdapter
import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectReceiver

/**
 * The callback takes no arguments, so the owner must read the new selection from the adapter
 * itself.
 */
class SeeAllDragReceiver(
    val adapter: SeeAllMediaAdapter,
    val callback: () -> Unit
) : DragSelectReceiver {

    override fun getItemCount(): Int = adapter.itemCount

    /**
     * Only photo and video rows change selection; for header or other rows nothing is changed, but
     * the callback still runs.
     */
    override fun setSelected(index: Int, selected: Boolean) {
        val item: IFileSeeAll? = adapter.getItemWithPosition(index)
        if (item is SeeAllPhotoModel) {
            if (selected) adapter.selectAt(index) else adapter.deselectAt(index)
            if (selected) {
                // Headers are matched by comparing the header's date string with the item's
                // insertedLocalDate passed through toFormatter, so both sides must use the same
                // format.
                val date = adapter.currentList.find { it is SeeAllSelectDateModel && it.date == item.insertedLocalDate.toFormatter() }
                if (date is SeeAllSelectDateModel) {
                    val posts = adapter.currentList.filterIsInstance<SeeAllPhotoModel>()
                    // Only rows of the same kind are counted, so for a date holding 3 photos and 1
                    // video, the header is selected once all 3 photos are selected, whatever the
                    // video's state.
                    val budgetPosts = posts.filter { it.insertedLocalDate.toFormatter() == date.date }
                    // Mark the date header as selected once every item of that date is selected
                    val isSelectedAll = budgetPosts.count { it.isSelect } == budgetPosts.count()
                    if (isSelectedAll) {
                        val index = adapter.currentList.indexOf(date)
                        if (index != -1) adapter.selectAtSelectedDate(index)
                    }
                }
            } else {
                // On deselect the date header is cleared whether or not it was set. If no header
                // matches the date, the -1 check skips the call.
                val date = adapter.currentList.find { it is SeeAllSelectDateModel && it.date == item.insertedLocalDate.toFormatter() }
                val index = adapter.currentList.indexOf(date)
                if (index != -1) adapter.deselectAtSelectedDate(index)
            }

            // Only photos are counted here, so the select-all state follows the photo rows alone
            // when a photo changes.
            val posts = adapter.currentList.filterIsInstance<SeeAllPhotoModel>()
            // Sync the "select all" header with the overall selection state
            val isSelectedAll = posts.count { it.isSelect } == posts.count()
            val selectAll = adapter.currentList.find { it is SeeAllHeaderModel }
            if (selectAll is SeeAllHeaderModel) {
                val index = adapter.currentList.indexOf(selectAll)
                adapter.selectAtAllSelected(isSelectedAll, index)
            }

        } else if (item is SeeAllVideoModel) {
            if (selected) adapter.selectAt(index) else adapter.deselectAt(index)
            if (selected) {
                val date = adapter.currentList.find { it is SeeAllSelectDateModel && it.date == item.insertedLocalDate.toFormatter() }
                if (date is SeeAllSelectDateModel) {
                    val posts = adapter.currentList.filterIsInstance<SeeAllVideoModel>()
                    val budgetPosts = posts.filter { it.insertedLocalDate.toFormatter() == date.date }
                    // Mark the date header as selected once every item of that date is selected
                    val isSelectedAll = budgetPosts.count { it.isSelect } == budgetPosts.count()
                    if (isSelectedAll) {
                        val index = adapter.currentList.indexOf(date)
                        if (index != -1) adapter.selectAtSelectedDate(index)
                    }
                }
            } else {
                val date = adapter.currentList.find { it is SeeAllSelectDateModel && it.date == item.insertedLocalDate.toFormatter() }
                val index = adapter.currentList.indexOf(date)
                if (index != -1) adapter.deselectAtSelectedDate(index)
            }

            // The same logic as the photo branch, but only video rows are compared, so a video
            // change sets select-all from the videos alone.
            val posts = adapter.currentList.filterIsInstance<SeeAllVideoModel>()
            // Sync the "select all" header with the overall selection state
            val isSelectedAll = posts.count { it.isSelect } == posts.count()
            val selectAll = adapter.currentList.find { it is SeeAllHeaderModel }
            if (selectAll is SeeAllHeaderModel) {
                val index = adapter.currentList.indexOf(selectAll)
                adapter.selectAtAllSelected(isSelectedAll, index)
            }

        }

        // This runs once per setSelected call, after the adapter has been updated, so the listener
        // sees the final state.
        callback.invoke()
    }

    /**
     * Every index is reported as selectable, headers included; setSelected itself skips rows that
     * are not media.
     */
    override fun isIndexSelectable(index: Int): Boolean {
        return true
    }

    override fun isSelected(index: Int): Boolean {
        // Indexing currentList directly throws if the index is out of range; header rows always
        // report unselected.
        val item = adapter.currentList[index]

        if (item is SeeAllPhotoModel) return item.isSelect
        if (item is SeeAllVideoModel) return item.isSelect
        return false
    }

    /**
     * Drag start and end need no handling, because each step is already applied in setSelected.
     */
    override fun onStartDrag() {}
    override fun onEndDrag() {}
}
