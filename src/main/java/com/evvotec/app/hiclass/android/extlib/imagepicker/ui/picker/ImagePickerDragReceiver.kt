/*
 * Connects drag-to-select gestures to ImagePickerRecyclerViewAdapter. The drag helper calls
 * setSelected for each index it sweeps; this records the index in selectedMap and hands the item
 * to callback together with whether it may be toggled. isSelected answers from the adapter's own
 * selection list. Swipe-to-refresh is turned off between onStartDrag and onEndDrag so that
 * vertical drags are not taken as refresh pulls.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ImagePickerRecyclerViewAdapter
import com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel
import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectReceiver

class ImagePickerDragReceiver(
    val adapter: ImagePickerRecyclerViewAdapter,
    val refreshLayout: SwipeRefreshLayout,
    val config: Config,
    val callback: (index: Int, item: Image, selectable: Boolean) -> Unit
) : DragSelectReceiver {

    private val selectedMap = mutableMapOf<Int, Boolean>()

    override fun getItemCount(): Int = adapter.itemCount

    override fun setSelected(index: Int, selected: Boolean) {
        val item = adapter.getRealItem(index) ?: return

        if (selected) {
            selectedMap[index] = true
        }
        else {
            selectedMap.remove(index)
        }

        // Toggling is allowed while the picks are under config.maxCount or when the item is
        // already picked. For example, with a max of 10 and 10 picked, only items that are already
        // picked report true.
        callback(index, item, config.maxCount > adapter.getSelectedImages().size || item.isSelected)
    }

    override fun isSelected(index: Int): Boolean {
        val item = adapter.getRealItem(index) ?: return false
        // An item without a uri counts as unselected. A match depends on LocalModel equality for
        // the same uri.
        val uri = item.uri ?: return false

        return adapter
            .getSelectedImages()
            .contains(MediaWrapperModel.LocalModel(uri))
    }


    override fun isIndexSelectable(index: Int): Boolean {
        return true
    }

    override fun onStartDrag() {
        refreshLayout.isEnabled = false
    }

    override fun onEndDrag() {
        refreshLayout.isEnabled = true
    }
}
