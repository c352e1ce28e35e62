/*
 * Reads a ReservationModel extra from the activity intent, returning null when it is absent or of
 * another type.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.app.Activity
import java.io.Serializable

internal class ReservationModelExtraReader(private val activity: Activity, private val key: String) :
    () -> ReservationModel? {
    override fun invoke(): ReservationModel? {
        // Throws before reading if ReservationModel is not Serializable.
        if (Serializable::class.java.isAssignableFrom(ReservationModel::class.java).not()) {
            throw IllegalArgumentException("Illegal value type [${ReservationModel::class.java}] / key [$key]")
        }

        // The safe cast turns both a missing key and a foreign type into null.
        return (activity.intent.getSerializableExtra(key)).run { this as? ReservationModel }
    }
}
