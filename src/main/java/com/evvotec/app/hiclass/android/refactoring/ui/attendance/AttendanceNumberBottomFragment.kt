/*
 * Collects a student number for attendance in a text field, under a title whose middle phrase is
 * drawn in blue. The title is built once in initView. The keyboard opens on every resume. A caller
 * reads or fills the number through the getter and setter, and on bad input it calls setErrorLabel
 * and startShakeAnimation to show the error and draw the eye back to the field.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceNumberBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.showKeyboard

class AttendanceNumberBottomFragment: NewBaseFragment<BottomFragmentAttendanceNumberBinding>() {

    /**
     * Loaded lazily on the first shake, once the fragment has a context, and the same Animation is
     * reused for every later shake.
     */
    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake)
    }

    override fun getLayoutId(): Int = R.layout.bottom_fragment_attendance_number

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun initView() {
        super.initView()

        val builder = SpannableStringBuilder()
            .apply {
                append("${getString(R.string.title_attendance_student_number_1)} ")
                val color = ContextCompat.getColor(requireContext(), R.color.blue)
                val colorSpan = ForegroundColorSpan(color)
                // The start is taken after the first phrase and its space, so only the second
                // phrase gets the color. For example, a five-character first phrase plus a space
                // puts start at 6.
                val start = this.length
                append("${getString(R.string.title_attendance_student_number_2)}")
                setSpan(colorSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("${getString(R.string.title_attendance_student_number_3)}")
            }

        binding.tvTitle.text = SpannedString(builder)
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, not just the first, so the keyboard comes back after the user
        // returns to the screen.
        binding.tiNumber.showKeyboard()
    }


    fun getInputNumber(): String {
        return binding.tiNumber.text.toString()
    }

    fun setInputNumber(number: String?) {
        binding.tiNumber.setText(number)
    }


    fun setErrorLabel() {
        binding.tvLabel.text = getString(R.string.label_error_invalid_attendance_student_number)
        binding.tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f80909))
    }

    /**
     * The shake runs on tilNumber, while focus goes to tiNumber, so the cursor is back in the
     * field after the error.
     */
    fun startShakeAnimation() {
        binding.tilNumber.startAnimation(shakeAnimation)
        binding.tiNumber.requestFocus()
    }

}
