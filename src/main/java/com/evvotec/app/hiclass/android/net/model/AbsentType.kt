/*
 * Four absence categories, each holding a @StringRes ID so its label is resolved from the app's
 * string resources.
 */
package com.evvotec.app.hiclass.android.net.model

import androidx.annotation.StringRes
import com.evvotec.app.hiclass.android.R

enum class AbsentType(@StringRes val textRes: Int) {
    SICKNESS(R.string.absent_type_sickness), UNRECOGNIZED(R.string.absent_type_unrecognized), RECOGNITION(R.string.absent_type_recognition_attendance), ETC(R.string.etc)
}
