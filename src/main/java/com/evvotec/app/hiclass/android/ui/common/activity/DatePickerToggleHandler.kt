/*
 * When the toggle is checked, it opens the date picker; when it is unchecked, it resets the
 * selected date to now.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import java.time.LocalDateTime

class DatePickerToggleHandler(private val activity: BaseWriteActivityV2<*>):(Boolean)->Unit{
    override fun invoke(isChecked: Boolean) {
        if (isChecked) activity.showDatePicker() else { activity.postWriteViewModel.setSelectDate(LocalDateTime.now()) }
    }

}
