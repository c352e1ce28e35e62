/*
 * Fills the emergency-contact field with the user's own phone number, taken from the settings view
 * model's flow.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.telephony.PhoneNumberUtils
import java.util.Locale
import kotlinx.coroutines.flow.catch

class EmergencyContactLoader(private val activity: ApplyAbsenteeismActivity) {
    suspend fun load() {
        // A failing flow only logs its error and leaves the field as it was; load suspends until
        // the flow completes.
        activity.settingViewModel.fetchGetMyPhone()
            .catch { it.printStackTrace() }
            .collect {
                // Each emitted number is formatted for the device locale's country, so the same
                // digits can display differently per region.
                activity.binding.etEmergencyContact.setText(
                    PhoneNumberUtils.formatNumber(
                        it, Locale.getDefault().country
                    )
                )
            }
    }
}
