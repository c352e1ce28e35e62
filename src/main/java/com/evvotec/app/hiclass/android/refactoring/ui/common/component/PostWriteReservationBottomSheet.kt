/*
 * Bottom sheet that offers to send a post immediately or by reservation, reports the choice to a
 * listener as a Boolean (true for reservation), and then closes. A reservation date string can be
 * passed in before or after the view exists, and it decides which option starts checked and
 * highlighted.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomSheetPostWriteReservationBinding

class PostWriteReservationBottomSheet: BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetPostWriteReservationBinding

    private var displayDateString: String? = null

    private var onSelectedListener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_post_write_reservation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
    }

    private fun initViews() {
        initReservation()
    }

    /**
     * Each option reports its choice before dismissing. dismissAllowingStateLoss avoids an
     * exception if the host has already saved its state. The close icon dismisses without
     * reporting anything.
     */
    private fun initListener() {
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        binding.clImmediately.setOnClickListener {
            onSelectedListener?.invoke(false)
            dismissAllowingStateLoss()
        }

        binding.clReservation.setOnClickListener {
            onSelectedListener?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    fun setOnSelectedListener(listener: (Boolean) -> Unit) {
        onSelectedListener = listener
    }

    /**
     * Before onViewCreated the binding is not inflated yet, so the value is only stored and is
     * applied later by initViews. After that, it is applied at once.
     */
    fun setReservation(displayDate: String?) {
        displayDateString = displayDate
        if (view != null) {
            initReservation()
        }
    }

    /**
     * A non-null string is shown and selects the reservation option. Null selects the immediate
     * option and leaves the date label as the layout defines it.
     */
    private fun initReservation() {
        displayDateString?.run {
            binding.tvReservationDate.text = displayDateString

            binding.tvReservationDate.visibility = View.VISIBLE
            binding.clReservation.setBackgroundResource(R.drawable.bg_rounded_r8_line_blue)
            binding.rbReservation.isChecked = true
        } ?: run {
            binding.clImmediately.setBackgroundResource(R.drawable.bg_rounded_r8_line_blue)
            binding.rbImmediately.isChecked = true
        }
    }
}
