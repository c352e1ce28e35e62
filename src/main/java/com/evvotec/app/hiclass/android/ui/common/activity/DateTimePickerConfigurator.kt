package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref

internal class DateTimePickerConfigurator(private val selectDate: Ref.ObjectRef<*>, private val activity: BaseWriteActivityV2<*>) : Function1 < HiclassPickerDialog.Builder.DateTimePickerBuilder, Unit > {
    override fun invoke(it: HiclassPickerDialog.Builder.DateTimePickerBuilder) {
        it.differenceMinutes(10)
        // The element must already hold a LocalDateTime; a null or other value makes this cast
        // throw.
        it.selectDatetime(selectDate.element as LocalDateTime)
        it.title(activity.getString(R.string.title_datetime_picker))
    }
}
