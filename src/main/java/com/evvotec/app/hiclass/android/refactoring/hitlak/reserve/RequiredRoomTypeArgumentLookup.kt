/*
 * Reads a required ReservationRoomType argument from the fragment's bundle by key.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.fragment.app.Fragment

import java.io.Serializable

class RequiredRoomTypeArgumentLookup(
    private val fragment: Fragment,
    private val key: String
) : () -> ReservationRoomType {
    override fun invoke(): ReservationRoomType {
        return if (Serializable::class.java.isAssignableFrom(ReservationRoomType::class.java)) {
            // A missing bundle or entry yields null, and the non-null cast then throws, as does a
            // stored value of another type.
            fragment.arguments?.getSerializable(key)
        } else {
            throw IllegalArgumentException("Illegal value type [${ReservationRoomType::class.java}] / key [$key]")
        } as ReservationRoomType
    }
}
