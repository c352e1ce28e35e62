/*
 * Lets the user edit Hitalk chat consultation settings (chat times, chat days, a use-chat switch
 * and an over-chat checkbox) on screen, and mirrors each change into a view model shared with the
 * host activity. Settings flow in the other direction through initViewModel, which fills the views
 * from the view model's hitalkConsultationData flow. The listeners write user edits back through
 * setter calls. Over-chat can be on only while at least one day is selected; both the day listener
 * and the checkbox listener enforce this.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentHitalkConsultationSettingBinding
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HitalkConsultationSettingFragment :
    BaseConsultationSettingFragment<FragmentHitalkConsultationSettingBinding>() {

    // Shared with the host activity
    private val consultationSettingViewModel: ConsultationSettingViewModel by sharedViewModel()

    override fun getLayoutId(): Int
        = R.layout.fragment_hitalk_consultation_setting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When Hitalk is disabled in preferences, both the use-chat and over-chat sections are
        // hidden.
        val isHitalkEnabled = AppMain.prefs.isHitalkEnabled()

        binding.clUseChat.isGone = isHitalkEnabled.not()
        binding.clOverChat.isGone = isHitalkEnabled.not()
    }

    override fun initListener() {
        super.initListener()
        binding.viewSettingTimes.getFragment { this }
        binding.viewSettingTimes.setOnSelectedTime { type, time ->
            consultationSettingViewModel.setHitalkTime(
                type = type,
                time = time,
            ) {
                // This block goes to the view model along with the chosen type and time, and shows
                // the end-time error popup whenever it is invoked.
                showMessagePopup(getString(R.string.error_possible_setting_about_end_time))
            }
        }
        binding.viewSettingDays.setOnSelectedDay {
            consultationSettingViewModel.setHitalkDays(binding.viewSettingDays.getSelectedDays())
            val emptyHitalkDays = consultationSettingViewModel.isEmptyHitalkDays()
            // Clearing the last day while over-chat is checked unchecks over-chat, so the two
            // never disagree.
            if (emptyHitalkDays && binding.cbOverChat.isChecked) {
                binding.cbOverChat.isChecked = false
                consultationSettingViewModel.setIsOverChat(false)
                ToastUtils.showShortToast(requireContext(), getString(R.string.off_over_chat_empty_days))
            }
            binding.flEmptyDayGuide.isGone = emptyHitalkDays.not()
        }
        binding.swUseChat.setOnUnCheckedBlockListener {
            // Confirmation is asked only when the switch is on. Confirm calls
            // setCheckedUnBlock(false); cancel does nothing, so the switch stays on.
            if (binding.swUseChat.isChecked) {
                TwoButtonDialog(requireContext()).apply {
                    setMessage(getString(R.string.off_using_hitalk))
                    setDescription(getString(R.string.off_using_hitalk_desc))
                    setPositiveButtonText(getString(R.string.confirm))
                    setPositiveButtonFetch {
                        binding.swUseChat.setCheckedUnBlock(false)
                    }
                    setNegativeButtonText(getString(R.string.cancel))
                    setNegativeButtonFetch {}
                }.show()
            }
        }
        // Turning the switch off hides the top and over-chat sections; turning it on shows them
        // again.
        binding.swUseChat.setOnCheckedChangeListener { _, isChecked ->
            consultationSettingViewModel.setIsUseChat(isChecked)
            binding.clTop.isGone = isChecked.not()
            binding.clOverChat.isGone = isChecked.not()
        }
        binding.cbOverChat.setOnClickListener {
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // holds the new state. Checking it with no days selected reverts it to unchecked.
            if (binding.cbOverChat.isChecked) {
                if (consultationSettingViewModel.isEmptyHitalkDays()) {
                    binding.cbOverChat.isChecked = false
                    consultationSettingViewModel.setIsOverChat(false)
                    ToastUtils.showShortToast(requireContext(), getString(R.string.cannot_over_chat_empty_days))
                } else {
                    binding.cbOverChat.isChecked = true
                    consultationSettingViewModel.setIsOverChat(true)
                    ToastUtils.showShortToast(requireContext(), getString(R.string.on_using_over_chat_desc))
                }
            } else {
                binding.cbOverChat.isChecked = false
                consultationSettingViewModel.setIsOverChat(false)
                ToastUtils.showShortToast(requireContext(), getString(R.string.off_using_over_chat_desc))
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Collection runs in the view lifecycle scope, so binding is touched only while the view
        // exists.
        consultationSettingViewModel.hitalkConsultationData.onEach {
            binding.viewSettingTimes.setSelectedTimeText(it)
            binding.viewSettingDays.setDays(it.days)
            binding.flEmptyDayGuide.isGone = it.days.isEmpty().not()
            // A null isOverChat shows as unchecked, and a null isUseChat shows the switch as on.
            binding.cbOverChat.isChecked = it.isOverChat ?: false
            binding.swUseChat.setCheckedUnBlock(it.isUseChat ?: true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
