/*
 * A detail panel for the rich-text editor with three rows: text size, text color and background
 * color. show reveals at most one row and hide collapses them all. Taps on the buttons do not
 * change this view's own highlight; they are forwarded to the callback registered with
 * setEditorDetailToolbarCallback, and taps made before registration do nothing. The view also
 * implements IEditorDetailToolbar, so the owner reflects the chosen value back by calling
 * setEditorTextSize, setEditorTextColor or setEditorTextBackgroundColor, which move the selected
 * state or check mark.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evvotec.app.hiclass.android.databinding.ViewEditorToolbarDetailBinding
import com.evvotec.app.hiclass.android.ui.common.editor.model.Color
import com.evvotec.app.hiclass.android.ui.common.editor.model.Size

class EditorDetailToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IEditorDetailToolbar {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout and are reached only through binding.
     */
    private val binding = ViewEditorToolbarDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives every button tap; it stays null until setEditorDetailToolbarCallback is called, so
     * earlier taps are ignored.
     */
    private var editorDetailToolbarCallback: IEditorDetailToolbar? = null
    /**
     * Set by show and reset to NONE by hide; in this class it is read only by show's when.
     */
    private var selectType = Type.NONE

    init {
        initListener()

        // Highlights Normal as the starting size before any setEditorTextSize call.
        binding.ivSizeNormal.isSelected = true
    }

    private fun initListener() {
        binding.run {
            // Each listener only forwards the matching Size or Color to the callback; the
            // highlight moves only when the owner calls back into this view's setters.
            ivSizeNormal.setOnClickListener { editorDetailToolbarCallback?.setEditorTextSize(Size.Normal) }
            ivSizeMedium.setOnClickListener { editorDetailToolbarCallback?.setEditorTextSize(Size.Medium) }
            ivSizeLarge.setOnClickListener { editorDetailToolbarCallback?.setEditorTextSize(Size.Large) }
            ivTextColorBlack.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Black) }
            ivTextColorRed.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Red) }
            ivTextColorYellow.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Yellow) }
            ivTextColorOrange.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Orange) }
            ivTextColorGreen.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Green) }
            ivTextColorBlue.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Blue) }
            ivTextColorPurple.setOnClickListener { editorDetailToolbarCallback?.setEditorTextColor(Color.Purple) }
            // Background swatches 1 to 6 map to BG_Blue, BG_Orange, BG_Yellow, BG_Green, BG_Red
            // and BG_Gray in that order, the same mapping setEditorTextBackgroundColor uses in
            // reverse.
            ivBackgroundColorNone.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.None) }
            ivBackgroundColor1.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.BG_Blue) }
            ivBackgroundColor2.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.BG_Orange) }
            ivBackgroundColor3.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.BG_Yellow) }
            ivBackgroundColor4.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.BG_Green) }
            ivBackgroundColor5.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.BG_Red) }
            ivBackgroundColor6.setOnClickListener { editorDetailToolbarCallback?.setEditorTextBackgroundColor(Color.BG_Gray) }
        }
    }

    /**
     * Only one callback is kept; a second call replaces the first.
     */
    fun setEditorDetailToolbarCallback(callback: IEditorDetailToolbar) {
        editorDetailToolbarCallback = callback
    }

    /**
     * Collapses the divider and all three rows and clears selectType; selected buttons and check
     * marks are left as they were.
     */
    fun hide() {
        selectType = Type.NONE
        binding.run {
            dividerToolbarDetail.visibility = GONE
            clTextColorDetail.visibility = GONE
            clFontSizeDetail.visibility = GONE
            clBackgroundColorDetail.visibility = GONE
        }
    }

    /**
     * For BACKGROUND_COLOR, TEXT_COLOR or SIZE, shows the divider and exactly one row and hides
     * the other two. With NONE, the default, only the divider changes and the three rows keep
     * their previous visibility.
     */
    fun show(type: Type = Type.NONE) {
        selectType = type
        binding.run {
            dividerToolbarDetail.visibility = VISIBLE
            when (selectType) {
                Type.BACKGROUND_COLOR -> {
                    clTextColorDetail.visibility = GONE
                    clFontSizeDetail.visibility = GONE
                    clBackgroundColorDetail.visibility = VISIBLE
                }

                Type.TEXT_COLOR -> {
                    clTextColorDetail.visibility = VISIBLE
                    clFontSizeDetail.visibility = GONE
                    clBackgroundColorDetail.visibility = GONE
                }

                Type.SIZE -> {
                    clTextColorDetail.visibility = GONE
                    clFontSizeDetail.visibility = VISIBLE
                    clBackgroundColorDetail.visibility = GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Clears all three size buttons first and then selects one, so exactly one stays selected. For
     * example, Large after Normal leaves only ivSizeLarge selected.
     */
    override fun setEditorTextSize(size: Size) {
        binding.run {
            ivSizeNormal.isSelected = false
            ivSizeMedium.isSelected = false
            ivSizeLarge.isSelected = false
            when (size) {
                is Size.Normal -> {
                    ivSizeNormal.isSelected = true
                }

                is Size.Medium -> {
                    ivSizeMedium.isSelected = true
                }

                is Size.Large -> {
                    ivSizeLarge.isSelected = true
                }
            }
        }
    }

    /**
     * Moves the single shared check mark onto the swatch for the given color instead of toggling
     * per-swatch state.
     */
    override fun setEditorTextColor(color: Color) {
        binding.run {
            // Cloning copies the current constraints of every child, so applyTo changes only the
            // check mark's edges and leaves the rest of the row's layout intact.
            val set = ConstraintSet()
            set.clone(clTextColorDetail)
            val viewId = if (color == Color.Black) {
                ivTextColorBlack.id
            } else if (color == Color.Red) {
                ivTextColorRed.id
            } else if (color == Color.Orange) {
                ivTextColorOrange.id
            } else if (color == Color.Yellow) {
                ivTextColorYellow.id
            } else if (color == Color.Green) {
                ivTextColorGreen.id
            } else if (color == Color.Blue) {
                ivTextColorBlue.id
            } else if (color == Color.Purple) {
                ivTextColorPurple.id
            } else {
                ivTextColorBlack.id
            }
            // Made visible on every call, so the text row always has one color marked.
            set.setVisibility(ivTextColorCheck.id, View.VISIBLE)
            // Pinning all four edges to the swatch's edges lays the check over that swatch. For
            // example, Red connects start, end, top and bottom to ivTextColorRed.
            set.connect(ivTextColorCheck.id, ConstraintSet.START, viewId, ConstraintSet.START)
            set.connect(ivTextColorCheck.id, ConstraintSet.END, viewId, ConstraintSet.END)
            set.connect(ivTextColorCheck.id, ConstraintSet.TOP, viewId, ConstraintSet.TOP)
            set.connect(ivTextColorCheck.id, ConstraintSet.BOTTOM, viewId, ConstraintSet.BOTTOM)

            set.applyTo(clTextColorDetail)
        }
    }

    /**
     * Moves the check mark the same way as setEditorTextColor, but on the background row.
     */
    override fun setEditorTextBackgroundColor(color: Color) {
        binding.run {
            val set = ConstraintSet()
            set.clone(clBackgroundColorDetail)
            val viewId = if (color == Color.None) {
                ivBackgroundColorNone.id
            } else if (color == Color.BG_Blue) {
                ivBackgroundColor1.id
            } else if (color == Color.BG_Orange) {
                ivBackgroundColor2.id
            } else if (color == Color.BG_Yellow) {
                ivBackgroundColor3.id
            } else if (color == Color.BG_Green) {
                ivBackgroundColor4.id
            } else if (color == Color.BG_Red) {
                ivBackgroundColor5.id
            } else if (color == Color.BG_Gray) {
                ivBackgroundColor6.id
            } else {
                // Colors outside the background row map to the None swatch.
                ivBackgroundColorNone.id
            }
            // None is shown by hiding the check rather than placing it on ivBackgroundColorNone,
            // so the viewId chosen for None is not used.
            if (color is Color.None) {
                set.setVisibility(ivBackgroundColorCheck.id, View.GONE)
                set.applyTo(clBackgroundColorDetail)
            } else {
                set.setVisibility(ivBackgroundColorCheck.id, View.VISIBLE)
                set.connect(ivBackgroundColorCheck.id, ConstraintSet.START, viewId, ConstraintSet.START)
                set.connect(ivBackgroundColorCheck.id, ConstraintSet.END, viewId, ConstraintSet.END)
                set.connect(ivBackgroundColorCheck.id, ConstraintSet.TOP, viewId, ConstraintSet.TOP)
                set.connect(ivBackgroundColorCheck.id, ConstraintSet.BOTTOM, viewId, ConstraintSet.BOTTOM)

                set.applyTo(clBackgroundColorDetail)
            }
        }
    }

    /**
     * Selects which detail row show opens; NONE opens none of them.
     */
    enum class Type {
        BACKGROUND_COLOR,
        TEXT_COLOR,
        SIZE,
        NONE
    }
}
