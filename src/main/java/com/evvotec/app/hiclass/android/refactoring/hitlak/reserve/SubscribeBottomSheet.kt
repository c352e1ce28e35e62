/*
 * Shows a fully expanded bottom sheet that the user cannot drag, listing subscribers through
 * ReservationSubscribeAdapter. A caller gets an instance from create() and passes data with
 * setSubscribes. setSubscribes forwards the list to the adapter's submitList. The view inflates in
 * onCreateView, then onViewCreated attaches the adapter and wires the close icon.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomSheetSubscribeBinding

class SubscribeBottomSheet : BottomSheetDialogFragment() {
    companion object {
        fun create(): SubscribeBottomSheet {
            return SubscribeBottomSheet()
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetSubscribeBinding

    /**
     * Lazy, so setSubscribes can run before the view exists: the adapter keeps the submitted list,
     * and initView later attaches it to the RecyclerView.
     */
    private val subscribeAdapter: ReservationSubscribeAdapter by lazy {
        ReservationSubscribeAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_subscribe, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // skipCollapsed with STATE_EXPANDED opens the sheet at full height, and turning off
            // dragging and hiding keeps a swipe from collapsing or closing it.
            dialog.behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                isHideable = false
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            // Allowing state loss avoids an IllegalStateException when the tap arrives after the
            // host's state was saved.
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        binding.rvSubscribe.adapter = subscribeAdapter
    }

    fun setSubscribes(subscribes: List<ReservationSubscribeModel>) {
        subscribeAdapter.submitList(subscribes)
    }
}
