/*
 * Edits the call-consultation schedule: times, days, whether calls are used, and a ringtone
 * preview. Listeners push each user change into the shared ConsultationSettingViewModel.
 * initViewModel collects hicallConsultationData and redraws the time view, the day view, the
 * empty-day guide, the switch and the top card from each emitted value. The ringtone that the play
 * button starts is stopped again in onPause.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentHicallConsultationSettingBinding
import com.evvotec.app.hiclass.android.mvoip.lib.RingerManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HicallConsultationSettingFragment : BaseConsultationSettingFragment<FragmentHicallConsultationSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_hicall_consultation_setting

    /**
     * sharedViewModel takes the instance from the hosting activity, so other fragments in the same
     * activity see the same settings.
     */
    private val consultationSettingViewModel : ConsultationSettingViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 하이톡을 사용하지 않는 곳에서는 전화 사용하는 곳을 안 보여준다
        if (AppMain.prefs.isHitalkEnabled()){
            binding.clUseCall.visibility = View.VISIBLE
        } else {
            binding.clUseCall.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()

        binding.viewSettingTimes.getFragment { this }

        binding.viewSettingTimes.setOnSelectedTime { settingType, time ->
            consultationSettingViewModel.setHicallTime(settingType, time) {
                showMessagePopup(getString(R.string.error_possible_setting_about_end_time))
            }
        }

        binding.viewSettingDays.setOnSelectedDay {
            // Days are read back from the view after every tap, so deselecting the last day leaves
            // the view model empty and shows flEmptyDayGuide.
            consultationSettingViewModel.setHicallDays(binding.viewSettingDays.getSelectedDays())
            binding.flEmptyDayGuide.visibility = if (consultationSettingViewModel.isEmptyHicallDays()) View.VISIBLE else View.GONE
        }

        binding.swUseCall.setOnUnCheckedBlockListener {
            // Only acts while the switch is on, so turning calls off needs confirmation. Confirm
            // turns the switch off through setCheckedUnBlock, cancel leaves it on, and turning it
            // on opens no dialog.
            if (binding.swUseCall.isChecked) {
                TwoButtonDialog(requireContext()).apply {
                    setMessage(getString(R.string.off_using_hicall))
                    setDescription(getString(R.string.off_using_hicall_desc))
                    setPositiveButtonText(getString(R.string.confirm))
                    setPositiveButtonFetch {
                        binding.swUseCall.setCheckedUnBlock(false)
                    }
                    setNegativeButtonText(getString(R.string.cancel))
                    setNegativeButtonFetch { }
                }.show()
            }
        }

        // 스위치 상태가 바뀌면 ViewModel 에 반영하고
        // 상단 카드뷰의 visibility 변경 작업을 진행
        binding.swUseCall.setOnCheckedChangeListener { buttonView, isChecked ->
            consultationSettingViewModel.setIsUseCall(isChecked)
            binding.clTop.visibility = if (isChecked) View.VISIBLE else View.GONE
        }


        // 재생 중이면 정지하고, 아니면 착신음을 재생한다
        binding.ivPlayPause.setOnClickListener {
            val local = requireContext()
            // If getInstance returns null, the tap does nothing.
            RingerManager.getInstance(local)?.run {
                if (isPlaying()) {
                    stopMusic()
                } else {
                    // The completion lambda clears isPlaying when playback ends; isPlaying is set
                    // to true right after playback starts.
                    playMusic(R.raw.hicall_studentdial, true, false) {
                        binding.isPlaying = false
                    }
                    binding.isPlaying = true
                }

            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        consultationSettingViewModel.hicallConsultationData.onEach {
            it.run {
                binding.viewSettingTimes.setSelectedTimeText(this)
                binding.viewSettingDays.setDays(this.days)
                binding.flEmptyDayGuide.visibility = if (this.days.isEmpty()) View.VISIBLE else View.GONE
                // A null isUseCall counts as enabled, so the switch is on and the top card is
                // shown.
                val useCall = this.isUseCall ?: true
                binding.swUseCall.setCheckedUnBlock(useCall)
                binding.clTop.visibility = if (useCall) View.VISIBLE else View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // 자원 정지
        requireContext().run {
            // Stops a running preview so it does not keep sounding after the fragment leaves the
            // foreground.
            RingerManager.getInstance(this)?.apply {
                if (isPlaying()) {
                    stopMusic()
                }
            }
        }
    }
}
