/*
 * A ConstraintLayout with a start row and an end row, each opening a time picker and reporting the
 * picked time, tagged START or END, through a listener. The picker comes from a fragment supplied
 * by a callback, so nothing opens until getFragment has been set and returns a non-null fragment.
 * setSelectedTimeText stores the times as picker presets and shows them as text. Picking a time
 * does not update that text or those presets, so the caller has to pass a new model back in.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewSettingTimesBinding
import com.evvotec.app.hiclass.android.refactoring.ext.showTimePicker
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class SettingTimesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : ConstraintLayout(context, attrs) {
    private val binding: ViewSettingTimesBinding = ViewSettingTimesBinding.inflate(LayoutInflater.from(context), this, true)

    private var startTime: LocalTime? = null
    private var endTime: LocalTime? = null

    /**
     * The AM/PM marker comes first on a 12-hour clock, so 14:05 shows as "PM 02:05" in the default
     * locale's wording.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("a hh:mm")
    private var onSelectedTime: ((type: SettingType, time: LocalTime) -> Unit)? = null

    private var getFragmentCallBack: (() -> Fragment?)? = null

    fun getFragment(callback: () -> Fragment?) {
        getFragmentCallBack = callback
    }

    fun setOnSelectedTime(listener: (type: SettingType, time: LocalTime) -> Unit) {
        onSelectedTime = listener
    }

    init {
        binding.clEndTime.setOnClickListener {
            getFragmentCallBack?.invoke()?.showTimePicker({
                title(context.getString(R.string.title_consultation_end_time))
                // The picker opens at the last stored end time, or at the current time if there is
                // none.
                selectTime(endTime ?: LocalTime.now())
            }, {
                onSelectedTime?.invoke(SettingType.END, it)
            })
        }

        binding.clStartTime.setOnClickListener {
            getFragmentCallBack?.invoke()?.showTimePicker({
                title(context.getString(R.string.title_consultation_start_time))
                selectTime(startTime ?: LocalTime.now())
            }, {
                onSelectedTime?.invoke(SettingType.START, it)
            })
        }
    }

    fun setSelectedTimeText(data: ConsultationModel) {
        // Both fields are overwritten even with null, which resets the picker preset to the
        // current time, while the labels below keep their old text because they are set only for
        // non-null times.
        startTime = data.startTime
        endTime = data.endTime

        data.startTime?.let {
            binding.tvStartTime.text = dateFormatter.format(it)
        }
        data.endTime?.let {
            binding.tvEndTime.text = dateFormatter.format(it)
        }
    }

    enum class SettingType {
        START, END
    }
}
