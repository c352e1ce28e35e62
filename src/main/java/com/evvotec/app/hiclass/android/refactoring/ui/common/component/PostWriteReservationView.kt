/*
 * Shows a post's send time and derives from it whether the row is editable and whether the post
 * counts as a reservation. Callers set the selected date and whether the post is new or a draft,
 * and either setter recomputes the label, the editable flag and isReserved. Taps are forwarded
 * with the reservation state only while the row is editable. getSelectedDateString returns the
 * label only for a reservation.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewPostWriteReservationBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class PostWriteReservationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val binding = ViewPostWriteReservationBinding.inflate(LayoutInflater.from(context), this, true)

    private var reservationListener: ((View, Boolean) -> Unit)? = null

    private var _selectedDate: LocalDateTime? = null
    private var isReserved: Boolean = false

    private var _isNewOrDraft: Boolean = true

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    fun setOnReservationDateListener(listener: (View, Boolean) -> Unit) {
        reservationListener = listener
    }

    /**
     * A null argument is treated as a new or draft post.
     */
    fun setNewOrDraftPost(isNewOrDraft: Boolean?) {
        _isNewOrDraft = isNewOrDraft ?: true
        setSelectedDate()
    }

    fun setSelectedDate(date: LocalDateTime?) {
        _selectedDate = date
        setSelectedDate()
    }

    /**
     * A future date is a reservation; for example, 3 March at 14:05 renders as "3월 3일 14:05 예약". A
     * past or present date shows the immediate-send string and stays editable for new or draft
     * posts. For other posts it shows the sent time and locks the row. A null date only clears
     * isReserved, while the label and the editable flag keep their previous values.
     */
    private fun setSelectedDate() {
        _selectedDate?.let { date ->
            isReserved = date.isAfter(LocalDateTime.now())
            binding.tvReservationDate.text = if (isReserved) {
                binding.isEditable = true
                date.format(DateTimeFormatter.ofPattern("M월 d일 HH:mm 예약"))
            } else {
                when(_isNewOrDraft) {
                    true -> {
                        binding.isEditable = true
                        context.getString(R.string.immediately)
                    }
                    false -> {
                        binding.isEditable = false
                        date.format(DateTimeFormatter.ofPattern("M월 d일 HH:mm 발송완료"))
                    }
                }
            }
        } ?: kotlin.run {
            isReserved = false
        }
    }

    /**
     * Returns the formatted label text, not a date value, and returns null unless a future date is
     * set.
     */
    fun getSelectedDateString(): String? {
        return when(isReserved) {
            true -> binding.tvReservationDate.text.toString()
            else -> null
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.root.setOnClickListener {
            // A null flag counts as not editable, so the tap is ignored.
            if (binding.isEditable == true) {
                reservationListener?.invoke(it, isReserved)
            }
        }
    }
}
