/*
 * Configures a date-time picker builder with a 10-minute step, a starting value and a localized
 * title. The preselected value is read from the shared reference each time the builder is
 * configured, so later changes to it are picked up.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref

internal class DateTimePickerConfigurator(private val selectDate: Ref.ObjectRef<*>, private val activity: BaseWriteActivityV2<*>) : Function1 < HiclassPickerDialog.Builder.DateTimePickerBuilder, Unit > {
    override fun invoke(builder: HiclassPickerDialog.Builder.DateTimePickerBuilder) {
        builder.differenceMinutes(10)
        // The reference must hold a non-null LocalDateTime at this point, or the cast throws.
        builder.selectDatetime(selectDate.element as LocalDateTime)
        builder.title(activity.getString(R.string.title_datetime_picker))
    }
}
