package com.evvotec.app.hiclass.android.refactoring.util.selector

import android.app.Application
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fallback for DragSelectTouchListenerTest while SeeAllMediaAdapter is out of the build: the same
 * drags over a plain list, with a receiver that keeps the selection as the app's receivers do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DragSelectTouchListenerPlainTest {
    private lateinit var rv: RecyclerView
    private val selected = BooleanArray(5)
    private var drags = 0

    private val receiver = object : DragSelectReceiver {
        override fun getItemCount() = selected.size
        override fun setSelected(index: Int, selected: Boolean) { this@DragSelectTouchListenerPlainTest.selected[index] = selected }
        override fun isSelected(index: Int) = selected[index]
        override fun isIndexSelectable(index: Int) = true
        override fun onStartDrag() { drags++ }
        override fun onEndDrag() { drags-- }
    }

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 5
            }
        }
        activity.setContentView(rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
    }

    private fun touch(action: Int, position: Int) {
        val child = rv.findViewHolderForAdapterPosition(position)!!.itemView
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, child.left + child.width / 2f, child.top + child.height / 2f, 0)
        rv.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun rangeDragSelectsBetweenTheFirstRowAndTheFingerAndGivesBackWhatItLeaves() {
        val listener = DragSelectTouchListener.create(rv.context, receiver) { hotspotHeight = 0 }
        rv.addOnItemTouchListener(listener)
        selected[4] = true

        assertEquals(true, listener.setIsActive(true, 1))
        touch(MotionEvent.ACTION_MOVE, 4)
        assertEquals(listOf(false, true, true, true, true), selected.toList())
        touch(MotionEvent.ACTION_MOVE, 2)
        assertEquals(listOf(false, true, true, false, true), selected.toList())
        touch(MotionEvent.ACTION_UP, 2)
        assertEquals(0, drags)
        touch(MotionEvent.ACTION_MOVE, 0)
        assertEquals(listOf(false, true, true, false, true), selected.toList())
    }

    @Test
    fun pathDragTogglesEachRowTheFingerEnters() {
        val listener = DragSelectTouchListener.create(rv.context, receiver) { setMode(mode = Mode.PATH); hotspotHeight = 0 }
        rv.addOnItemTouchListener(listener)
        selected[2] = true

        listener.setIsActive(true, 0)
        touch(MotionEvent.ACTION_MOVE, 3)
        assertEquals(listOf(true, true, false, true, false), selected.toList())
        touch(MotionEvent.ACTION_MOVE, 2)
        assertEquals(listOf(true, true, true, true, false), selected.toList())
    }

    @Test
    fun aRowThatDoesNotExistStartsNoDrag() {
        val listener = DragSelectTouchListener.create(rv.context, receiver)
        assertEquals(false, listener.setIsActive(true, RecyclerView.NO_POSITION))
        assertEquals(0, drags)
    }
}
