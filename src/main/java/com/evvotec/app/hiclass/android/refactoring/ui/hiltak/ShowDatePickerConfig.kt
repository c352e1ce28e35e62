/*
 * Returns a date-time picker builder configuration that sets the minimum date, an optional
 * preselection, the title and a ten-minute difference.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import java.time.LocalDateTime

/**
 * selectDateTime is called each time the lambda runs, and a null result leaves the selection
 * unset.
 */
internal fun BundleMessageActivity.showDatePickerConfig(
    minDate: LocalDateTime,
    selectDateTime: () -> LocalDateTime?
): (HiclassPickerDialog.Builder.DateTimePickerBuilder) -> Unit = {
    it.minDate(minDate)
    selectDateTime()?.let(it::selectDatetime)
    it.title(getString(R.string.title_datetime_picker))
    it.differenceMinutes(10)
}
