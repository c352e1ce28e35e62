package com.evvotec.app.hiclass.android.refactoring.util.selector

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Drag selection for a RecyclerView. An item's long press calls setIsActive(true, position); from
 * then until the finger lifts, moving over rows selects them through the DragSelectReceiver (see
 * Mode), and holding the finger within hotspotHeight pixels of the top or bottom edge scrolls the list.
 */
class DragSelectTouchListener private constructor(
    context: Context,
    private val receiver: DragSelectReceiver
) : RecyclerView.OnItemTouchListener {

    /** When a drag may start. Only a long press (that calls setIsActive) starts one. */
    enum class DragStartMode { ON_LONG_PRESS }

    var dragStartMode = DragStartMode.ON_LONG_PRESS

    /** Height in pixels of the auto-scroll bands at the top and bottom of the list. */
    var hotspotHeight: Int = (56 * context.resources.displayMetrics.density).toInt()

    private var mode = Mode.RANGE
    private val scrollStep = max(1, (8 * context.resources.displayMetrics.density).toInt())

    private var active = false
    private var initialIndex = RecyclerView.NO_POSITION
    private var lastIndex = RecyclerView.NO_POSITION
    /** RANGE: state of each row before the range first reached it. */
    private val priorState = HashMap<Int, Boolean>()

    private var recyclerView: RecyclerView? = null
    private var lastY = 0f
    private var lastX = 0f
    private var scrollBy = 0
    private val autoScroll = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            if (!active || scrollBy == 0) return
            rv.scrollBy(0, scrollBy)
            selectUnder(rv, lastX, lastY)
            rv.postOnAnimation(this)
        }
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    /**
     * Starts (active) or ends a drag. Starting selects or toggles the row at initialSelection and
     * returns true; it returns false, starting nothing, for a row that doesn't exist or can't be selected.
     */
    fun setIsActive(active: Boolean, initialSelection: Int): Boolean {
        if (!active) {
            end()
            return false
        }
        if (initialSelection < 0 || initialSelection >= receiver.getItemCount() ||
            !receiver.isIndexSelectable(initialSelection)) return false
        this.active = true
        initialIndex = initialSelection
        lastIndex = initialSelection
        priorState.clear()
        when (mode) {
            Mode.RANGE -> {
                priorState[initialSelection] = receiver.isSelected(initialSelection)
                receiver.setSelected(initialSelection, true)
            }
            Mode.PATH -> receiver.setSelected(initialSelection, !receiver.isSelected(initialSelection))
        }
        receiver.onStartDrag()
        return true
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!active) return false
        recyclerView = rv
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
            end()
            return false
        }
        // The event that makes the list hand the gesture over is not passed to onTouchEvent, so it
        // is handled here.
        onTouchEvent(rv, e)
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!active) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                lastX = e.x
                lastY = e.y
                selectUnder(rv, e.x, e.y)
                val wasScrolling = scrollBy != 0
                scrollBy = when {
                    hotspotHeight > 0 && e.y < hotspotHeight -> -scrollStep
                    hotspotHeight > 0 && e.y > rv.height - hotspotHeight -> scrollStep
                    else -> 0
                }
                if (scrollBy != 0 && !wasScrolling) rv.postOnAnimation(autoScroll)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> end()
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun selectUnder(rv: RecyclerView, x: Float, y: Float) {
        val child = rv.findChildViewUnder(x, y) ?: return
        val index = rv.getChildAdapterPosition(child)
        if (index == RecyclerView.NO_POSITION || index == lastIndex) return
        when (mode) {
            Mode.RANGE -> selectRange(index)
            Mode.PATH -> {
                val step = if (index > lastIndex) 1 else -1
                var i = lastIndex + step
                while (true) {
                    if (receiver.isIndexSelectable(i)) receiver.setSelected(i, !receiver.isSelected(i))
                    if (i == index) break
                    i += step
                }
            }
        }
        lastIndex = index
    }

    private fun selectRange(index: Int) {
        val from = min(initialIndex, min(lastIndex, index))
        val to = max(initialIndex, max(lastIndex, index))
        val rangeStart = min(initialIndex, index)
        val rangeEnd = max(initialIndex, index)
        for (i in from..to) {
            if (!receiver.isIndexSelectable(i)) continue
            val inRange = i in rangeStart..rangeEnd
            if (inRange && i !in priorState) priorState[i] = receiver.isSelected(i)
            val wanted = if (inRange) true else priorState.remove(i) ?: continue
            if (receiver.isSelected(i) != wanted) receiver.setSelected(i, wanted)
        }
    }

    private fun end() {
        if (!active) return
        active = false
        scrollBy = 0
        recyclerView?.removeCallbacks(autoScroll)
        priorState.clear()
        receiver.onEndDrag()
    }

    companion object {
        fun create(
            context: Context,
            receiver: DragSelectReceiver,
            config: (DragSelectTouchListener.() -> Unit)? = null
        ): DragSelectTouchListener = DragSelectTouchListener(context, receiver).apply { config?.invoke(this) }
    }
}
