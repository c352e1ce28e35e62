/*
 * Draws a divider under every list item except group-main sections. getItemOffsets reserves the
 * default divider space for other items and none for group-main items. onDraw then paints the
 * drawable at the bottom of each remaining visible child.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SectionType

// 메인 그룹 섹션을 제외한 항목 사이에 구분선을 그림
class SectionDivider(fragment: SectionMainHomeFragment, activity: FragmentActivity) :
    DividerItemDecoration(activity, DividerItemDecoration.VERTICAL) {
    init {
        val dividerDrawable =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.divider_main_section_list)!!
        setDrawable(dividerDrawable)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A null adapter yields a null type, which falls back to the default offset.
        val itemViewType = parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))
        if (itemViewType == null || itemViewType != SectionType.GROUP_MAIN.ordinal) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If no drawable is set, nothing is drawn.
        val divider = drawable ?: return
        if (parent.layoutManager == null) return
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding, dividers span only the padded width and are clipped to the padded
        // area; otherwise they run edge to edge.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children whose position is NO_POSITION are not skipped and still get a divider.
            if (position != RecyclerView.NO_POSITION &&
                parent.adapter?.getItemViewType(position) == SectionType.GROUP_MAIN.ordinal
            ) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The divider fills the strip at the bottom of the decorated bounds, shifted by
            // translationY so it follows animated items. For example, bounds.bottom 300,
            // translationY 4.6 and a 2px drawable give bottom 305 and top 303.
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
        // Restoring the canvas undoes the clip, so later drawing is not limited to it.
        c.restore()
    }
}
