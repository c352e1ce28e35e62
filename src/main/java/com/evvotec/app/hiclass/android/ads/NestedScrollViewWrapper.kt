/*
 * Tracks which ad ids have appeared on screen so that each id's VIEW count is sent once until the
 * next refresh. Screens set a NestedScrollView and RecyclerView, then call an onDetect method as
 * content scrolls. Each method checks visibility with getLocalVisibleRect and drops ids already in
 * viewData. It runs the optional event for each new id, sends the new ids as VIEW counts to the
 * repository and analytics, and marks them COMPLETE. onRefresh empties viewData so every id can be
 * counted again. Filtering, logging and marking run inside synchronized(this), so two callers
 * cannot both report the same id.
 */
package com.evvotec.app.hiclass.android.ads

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.ui.main.SectionMainHomeFragment
import com.evvotec.app.hiclass.android.utils.Logr

class NestedScrollViewWrapper : Wrapper {
    private val TAG: String by lazy { "NestedScrollViewWrapper" }

    /**
     * getLocalVisibleRect uses this as an output rectangle, so each visibility check overwrites
     * the value captured in setNestedScrollView; only the boolean result is read.
     */
    private val nestedScrollBounds: Rect = Rect()
    private val nestedScrollDrawingBounds: Rect = Rect()
    /**
     * Keyed by ad id; an entry means that id's VIEW count was already sent since the last
     * onRefresh, and only COMPLETE is ever stored.
     */
    private val viewData: MutableMap<Long, ViewData> = mutableMapOf()
    private var nestedScrollView: NestedScrollView? = null
    private var recyclerView: RecyclerView? = null

    data class ViewData(val id: Long, val status: Status) {
        enum class Status {
            NONE,
            COMPLETE,
        }
    }

    fun setNestedScrollView(nestedScrollView: NestedScrollView) {
        this.nestedScrollView = nestedScrollView
        this.nestedScrollView!!.getHitRect(nestedScrollBounds)
        this.nestedScrollView!!.getDrawingRect(nestedScrollDrawingBounds)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onRefresh() {
        viewData.clear()
    }

    private fun patchViewLog(id: Long) {
        HiClassRepository.getInstance()
            .patchAddAdCount(id, "VIEW")
        AppMain.getInstance().analyticsAdEvent(id.toString(), "VIEW")
    }

    /**
     * Makes one batched repository call for all ids but one analytics event per id; ids [3, 7]
     * give one patch and two analytics events.
     */
    private fun patchViewLogs(ids: List<Long>) {
        HiClassRepository.getInstance()
            .patchAddAdCounts(ids, "VIEW")
        ids.forEach {
            AppMain.getInstance().analyticsAdEvent(it.toString(), "VIEW")
        }
    }

    override fun onDetectWithPager(
        detectAdIds: () -> List<Long>,
        view: View,
        event: (() -> Unit)?,
    ) {
        synchronized(this) {
            view.run {
                if (getLocalVisibleRect(nestedScrollBounds)) {
                    val ids = detectAdIds.invoke()
                    // If viewData holds 5 and detectAdIds returns [5, 8, 9], only [8, 9] are new,
                    // so event runs twice and one batched VIEW log is sent.
                    ids.filter { it !in viewData.keys }.also {
                        if (it.isNotEmpty()) {
                            it.forEach { _ ->
                                event?.invoke()
                            }
                            patchViewLogs(it)
                        }
                    }
                    // Marks every returned id after logging; ids already present keep their
                    // existing entry.
                    ids.forEach { id ->
                        if (id !in viewData.keys) {
                            viewData[id] = ViewData(id, ViewData.Status.COMPLETE)
                        }
                    }
                }

            }
        }
    }

    /**
     * True when any part of the view is visible, measured against the view itself; it also writes
     * the visible part into nestedScrollBounds.
     */
    fun isDetectView(view: View): Boolean {
        return view.getLocalVisibleRect(nestedScrollBounds)
    }

    override fun onDetectView(
        detectAdId: Long,
        view: View,
    ) {
        synchronized(this) {
            Logr.e(TAG, "onDetectView adId $detectAdId first")
            Logr.e(TAG, "onDetectView isDetectView ${isDetectView(view)}")

            // This single-id path sends one VIEW log through patchViewLog instead of the batched
            // call.
            if (isDetectView(view)) {
                Logr.e(TAG, "onDetectView adId $detectAdId second")

                if (detectAdId !in viewData.keys) {
                    patchViewLog(detectAdId)
                    viewData[detectAdId] = ViewData(detectAdId, ViewData.Status.COMPLETE)
                }
            }
        }
    }

    override fun onDetectParentView(
        parentView: View,
        adIds: List<Long>,
        event: (() -> Unit)?,
    ) {
        // Visibility is checked before the lock is taken, and only the filter, log and mark steps
        // are locked.
        if (isDetectView(parentView)) {
            synchronized(this) {
                adIds.filter { it !in viewData.keys }.also { ids ->
                    if (ids.isNotEmpty()) {
                        ids.forEach {
                            event?.invoke()
                        }
                        patchViewLogs(ids)
                        ids.forEach { id ->
                            if (id !in viewData.keys) {
                                viewData[id] = ViewData(id, ViewData.Status.COMPLETE)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDetect(
        fetchAdapterItemPosition: () -> IntRange,
        detectAdapterHolder: (RecyclerView.ViewHolder) -> List<Long>,
        event: (() -> Unit)?,
    ) {
        // Walks every adapter position in the supplied range and skips positions with no bound
        // ViewHolder, where findViewHolderForAdapterPosition returns null; the lock is taken once
        // per visible holder.
        fetchAdapterItemPosition.invoke().forEach { position ->
            recyclerView?.let { recyclerView ->
                val holder = recyclerView.findViewHolderForAdapterPosition(position)

                if (holder != null && holder.itemView.getLocalVisibleRect(nestedScrollBounds)) {
                    synchronized(this) {
                        detectAdapterHolder(holder)
                            .filter { it !in viewData.keys }
                            .also { ids ->
                                if (ids.isNotEmpty()) {
                                    // The event runs once per new id only for
                                    // GroupListSectionViewHolder; other holders still log and mark
                                    // their ids.
                                    ids.forEach { _ ->
                                        if (holder is SectionMainHomeFragment.SectionListAdapter.GroupListSectionViewHolder)
                                            event?.invoke()
                                    }
                                    patchViewLogs(ids)
                                    ids.forEach { id ->
                                        if (id !in viewData.keys) {
                                            viewData[id] = ViewData(id, ViewData.Status.COMPLETE)
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
