/*
 * Keeps an optional empty-state view in step with the adapter's item count. setAdapter moves one
 * observer from the old adapter to the new one. That observer, setEmptyView and setAdapter all
 * call updateEmptyView.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The pickers' grid: the view given to setEmptyView is shown while the adapter holds no items and
 * hidden as soon as it holds any.
 */
class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var emptyView: View? = null

    /**
     * Only these callbacks can change the item count. Moves and in-place item changes leave it as
     * it was.
     */
    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering first means a replaced adapter no longer updates the empty view.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        // Registering an observer fires no callback, so the state is set right away.
        updateEmptyView()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // A missing adapter counts as zero items, so the empty view shows.
        emptyView?.visibility = if ((adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
    }
}
