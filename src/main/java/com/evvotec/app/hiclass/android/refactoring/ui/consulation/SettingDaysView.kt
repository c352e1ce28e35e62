/*
 * A ConstraintLayout that holds seven day toggles, Sunday to Saturday, and keeps which days are
 * chosen only in each view's selected state. A tap flips one day and fires a callback that carries
 * no data, so the listener must read the state back through getSelectedDays. setDays loads the
 * selection from a string of digits, and getSelectedDays writes it out in ascending day order.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvotec.app.hiclass.android.databinding.ViewSettingDaysBinding

class SettingDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view.
     */
    private val binding: ViewSettingDaysBinding = ViewSettingDaysBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Registering replaces any earlier callback; while it is null, taps only toggle the selection.
     */
    private var onSelectedDay: (() -> Unit)? = null

    fun setOnSelectedDay(callback: () -> Unit) {
        onSelectedDay = callback
    }

    init {
        binding.tvSunday.setOnClickListener {
            // The selection is flipped before the callback fires, so the listener reads the new
            // state.
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }

        binding.tvMonday.setOnClickListener {
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }

        binding.tvTuesday.setOnClickListener {
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }

        binding.tvWednesday.setOnClickListener {
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }

        binding.tvThursday.setOnClickListener {
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }

        binding.tvFriday.setOnClickListener {
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }

        binding.tvSaturday.setOnClickListener {
            it.isSelected = !it.isSelected
            onSelectedDay?.invoke()
        }
    }

    fun setDays(days: String?) {
        // A null input returns early and leaves the current selection as it is, while an empty
        // string clears all seven days.
        val selectedDays = days ?: return
        // Each day matches if its digit appears anywhere, so "1,3" and "13" both select Monday and
        // Wednesday, and neither order nor duplicates matter.
        binding.tvSunday.isSelected = selectedDays.contains("0")
        binding.tvMonday.isSelected = selectedDays.contains("1")
        binding.tvTuesday.isSelected = selectedDays.contains("2")
        binding.tvWednesday.isSelected = selectedDays.contains("3")
        binding.tvThursday.isSelected = selectedDays.contains("4")
        binding.tvFriday.isSelected = selectedDays.contains("5")
        binding.tvSaturday.isSelected = selectedDays.contains("6")
    }

    // Comma-separated day indexes, 0 = Sunday through 6 = Saturday
    fun getSelectedDays(): String {
        // A comma is added only once the string is non-blank. With Monday and Friday selected the
        // result is "1,5", and with nothing selected it is an empty string. Passing this output to
        // setDays restores the same selection.
        var currentString = ""
        if (binding.tvSunday.isSelected) currentString += "${0}"

        if (binding.tvMonday.isSelected) {
            currentString += if (currentString.isNotBlank()) ",${1}" else "${1}"
        }

        if (binding.tvTuesday.isSelected) {
            currentString += if (currentString.isNotBlank()) ",${2}" else "${2}"
        }

        if (binding.tvWednesday.isSelected) {
            currentString += if (currentString.isNotBlank()) ",${3}" else "${3}"
        }

        if (binding.tvThursday.isSelected) {
            currentString += if (currentString.isNotBlank()) ",${4}" else "${4}"
        }

        if (binding.tvFriday.isSelected) {
            currentString += if (currentString.isNotBlank()) ",${5}" else "${5}"
        }

        if (binding.tvSaturday.isSelected) {
            currentString += if (currentString.isNotBlank()) ",${6}" else "${6}"
        }

        return currentString
    }
}
