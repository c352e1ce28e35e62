/*
 * A text view that cycles through a list of sections, showing each section's display title for
 * four seconds in turn and passing a tap on to the section currently shown. Assigning a non-empty
 * list runs one step at once. Each step then reposts itself through the view's message queue.
 * Detaching the view cancels the pending step.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.onClicked
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel

class TextBarView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs)

    private var timeLineViewModel: TimelineViewModel? = null
    var items: ArrayList<SectionContents>? = null
        set(value) {
            field = value

            // A null or empty list starts nothing. A step already posted then finds no items and
            // ends the cycle, which leaves the last title on screen.
            if (value.isNullOrEmpty().not())
                runNext.run()
        }
    private var currentItem: SectionContents? = null
    private var position = 0
    private val DELAY = 4000L

    init {
        setOnClickListener {
            currentItem?.onClicked(it)
        }
    }

    fun setViewModel(viewModel: TimelineViewModel) {
        timeLineViewModel = viewModel
    }

    // Shows the next item's title and schedules the following one
    private val runNext = Runnable {

        items?.takeIf { it.isNotEmpty() }?.let {
            // Position is not reset when a new list arrives, so it wraps here: with position 3 and
            // a new list of size 2, the view shows item 0.
            if (position >= it.size)
                position = 0

            currentItem = it[position]

            text = currentItem?.displayTitle

            position++
            start()
        }
    }


    private fun start() {
        // Removing before posting keeps at most one pending step, even when the list is reassigned
        // several times.
        removeCallbacks(runNext)
        postDelayed(runNext, DELAY)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(runNext)

        super.onDetachedFromWindow()
    }

}
