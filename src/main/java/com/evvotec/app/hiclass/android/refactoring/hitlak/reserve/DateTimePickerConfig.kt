/*
 * Configures the reservation sheet's date-time picker with the earliest selectable time, the
 * currently chosen time, a title and a minute difference.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog

import java.time.LocalDateTime

import kotlin.jvm.internal.Ref

class DateTimePickerConfig(
    private val minDate: LocalDateTime,
    private val selectedDate: Ref.ObjectRef<LocalDateTime>,
    val sheet: ReservationMessageBottomSheet
) : (HiclassPickerDialog.Builder.DateTimePickerBuilder) -> Unit {
    override fun invoke(builder: HiclassPickerDialog.Builder.DateTimePickerBuilder) {
        builder.minDate(minDate)
        // The shared reference is read on every invocation, so a value assigned to selectedDate
        // after construction is used by the next picker.
        builder.selectDatetime(selectedDate.element)
        // Fragment.getString needs the sheet attached to a context.
        builder.title(sheet.getString(R.string.title_datetime_picker))
        builder.differenceMinutes(10)
    }
}
