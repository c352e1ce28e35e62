/*
 * Bottom sheet for entering a student name. initView builds a title that colours its middle string
 * part blue. The host reads and seeds the input through getInputName and setInputName. On invalid
 * input it calls setErrorLabel and startShakeAnimation to show the error. All of these use
 * binding, so they work only while the fragment's view exists.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceNameBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment

class AttendanceNameBottomFragment : NewBaseFragment<BottomFragmentAttendanceNameBinding>() {
    /**
     * Loaded once on first use; requireContext means that first use must come after the fragment
     * is attached.
     */
    private val shakeAnimation by lazy {
        val animationId = R.anim.anim_shake
        AnimationUtils.loadAnimation(requireContext(), animationId)
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
        with(binding) {
            tvTitle.setText(SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.title_attendance_student_name_1))
                append(" ")
                val studentNameColor = ContextCompat.getColor(requireContext(), R.color.blue)
                val studentNameSpan = ForegroundColorSpan(studentNameColor)
                // Records where the coloured part starts. For example, a first part "abc" plus the
                // space gives start 4, and the span covers up to the length after the second
                // string is appended.
                val startStudentNamePosition = length
                append(getString(R.string.title_attendance_student_name_2))
                // The span covers only the second string. The third string is appended after
                // setSpan, so it stays uncoloured.
                setSpan(studentNameSpan, startStudentNamePosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(getString(R.string.title_attendance_student_name_3))
            }))
        }
    }

    fun getInputName(): String {
        return binding.tiName.text.toString()
    }

    /**
     * The text is set before the watcher is added, so seeding the name does not trigger onChanged.
     */
    fun setInputName(name: String?, onChanged: () -> Unit) {
        with(binding) {
            tiName.setText(name)
            tiName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The watcher removes itself on the first edit, so onChanged runs at most once
                    // for each setInputName call. Calling setInputName again adds a new watcher.
                    binding.tiName.removeTextChangedListener(this)
                    onChanged.invoke()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
    fun setErrorLabel() {
        // Replaces the label text and turns it red-coloured for the invalid-name state. Nothing
        // here restores the original label.
        binding.tvLabel.text = getString(R.string.label_error_invalid_attendance_student_name)
        binding.tvLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_f80909)
        )
    }

    fun startShakeAnimation() {
        // The shake runs on the layout wrapper, and focus then moves to the inner input so the
        // user can correct the name.
        binding.tilName.startAnimation(shakeAnimation)
        binding.tiName.requestFocus()
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_fragment_attendance_name
    }
}
