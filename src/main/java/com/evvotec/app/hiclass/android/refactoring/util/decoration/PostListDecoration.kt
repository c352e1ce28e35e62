/*
 * Draws a horizontal divider under each attached row of a RecyclerView, inset by the list's own
 * padding plus the paddingLeft and paddingRight given here. Rows whose adapter view type is one of
 * four listed values get no divider. Because drawing happens in onDrawOver, dividers are painted
 * on top of the rows.
 */
package com.evvotec.app.hiclass.android.refactoring.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R

class PostListDecoration(
    context: Context,
    val paddingLeft: Int,
    val paddingRight: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once when the decoration is built; if it resolves to null, nothing is drawn.
     */
    private var divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.divider_class_detail_post)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + paddingLeft
        val right = parent.width - parent.paddingRight - paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            // A row that has no adapter position, such as one being removed, is skipped because
            // its view type cannot be looked up.
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            val viewType = parent.adapter?.getItemViewType(position)
            // These view types are drawn without a divider below them
            if (viewType == null ||
                viewType != 33339 &&
                viewType != 203123 &&
                viewType != 203124 &&
                viewType != 2309482) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the row's bottom margin: a row with bottom 200 and
                // margin 8 gets a divider from 208 to 208 plus the drawable's height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.let {
                    it.setBounds(left, top, right, bottom)
                    it.draw(c)
                }
            }
        }
    }
}
