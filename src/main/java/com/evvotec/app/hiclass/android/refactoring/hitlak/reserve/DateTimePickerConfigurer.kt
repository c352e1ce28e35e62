/*
 * Configures the date-time picker builder as a function object. It applies the minimum date, the
 * initial selection, a localized title and a fixed minute difference, in that order, to whatever
 * builder it receives.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import java.time.LocalDateTime

private class DateTimePickerConfigurer(
    private val minDate: LocalDateTime,
    private val selectedDate: LocalDateTime,
    private val activity: ReservationMessageActivity
) : (HiclassPickerDialog.Builder.DateTimePickerBuilder) -> Unit {
    /**
     * Mutates the builder it is given instead of creating one, so the picker uses whatever the
     * builder holds afterwards.
     */
    override fun invoke(builder: HiclassPickerDialog.Builder.DateTimePickerBuilder) {
        with(builder) {
            minDate(minDate)
            selectDatetime(selectedDate)
            title(activity.getString(R.string.title_datetime_picker))
            differenceMinutes(10)
        }
    }
}
