/*
 * A menu row showing an icon, a title and an optional divider, all set from XML attributes when
 * the view is created. The init reads the title, the icon and the divider type, then recycles the
 * attribute array. After that it sets the visibility of the full-width and margin divider views so
 * that at most one shows. The title's text appearance and color can be changed afterwards through
 * the two setters.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewMoreMenuBinding

class MoreMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each type value is the integer that the dividerType attribute is expected to hold.
     */
    enum class DividerType(val type: Int) { FULL(1), MARGIN(2), NONE(3) }
    private val binding: ViewMoreMenuBinding = ViewMoreMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MoreMenuView)
        // A missing title gives empty text. A missing icon gives a null drawable, which leaves the
        // image empty.
        val title = array.getString(R.styleable.MoreMenuView_title) ?: ""
        val icon = array.getDrawable(R.styleable.MoreMenuView_icon)
        // A missing attribute defaults to NONE, and any integer other than 1 or 2 also falls back
        // to NONE.
        val dividerType = when (array.getInt(R.styleable.MoreMenuView_dividerType, DividerType.NONE.type)) {
            1 -> DividerType.FULL
            2 -> DividerType.MARGIN
            3 -> DividerType.NONE
            else -> DividerType.NONE
        }

        // All attribute reads happen above, because the array must not be used after recycle.
        array.recycle()

        when (dividerType) {
            DividerType.NONE -> {
                binding.dividerFull.visibility = View.GONE
                binding.dividerMargin.visibility = View.GONE
            }
            DividerType.MARGIN -> {
                binding.dividerFull.visibility = View.GONE
                binding.dividerMargin.visibility = View.VISIBLE
            }
            DividerType.FULL -> {
                binding.dividerFull.visibility = View.VISIBLE
                binding.dividerMargin.visibility = View.GONE
            }
        }

        binding.ivIcon.setImageDrawable(icon)
        binding.tvMenuTitle.text = title
    }

    fun setTextAppearance(styleId: Int) {
        binding.tvMenuTitle.setTextAppearance(styleId)
    }

    /**
     * Takes a color resource id and resolves it through this view's context, not a raw color
     * value.
     */
    fun setTextColor(@ColorRes colorId: Int) {
        binding.tvMenuTitle.setTextColor(ContextCompat.getColor(context, colorId))
    }
}
