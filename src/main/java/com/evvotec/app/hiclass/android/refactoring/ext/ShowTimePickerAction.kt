/*
 * A no-op callback for time-picker builders, for use where a customising lambda is required but
 * nothing needs configuring.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog

internal object ShowTimePickerAction : (HiclassPickerDialog.Builder.TimePickerBuilder) -> Unit {
    override fun invoke(builder: HiclassPickerDialog.Builder.TimePickerBuilder) {
        // do nothing
    }
}
