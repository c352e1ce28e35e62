/*
 * Reads a phone number from settingViewModel.fetchGetMyPhone() and writes it, formatted for the
 * default locale's country, into etParentsContact.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.telephony.PhoneNumberUtils

import java.util.Locale

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ApplyFieldStudyPhoneNumberLoader(
        private val activity: ApplyFieldStudyActivity
) {
    suspend fun load() {
        // Suspends until the flow completes; an upstream error is printed and ends collection
        // instead of escaping load, and each emitted number replaces the field text.
        activity.settingViewModel.fetchGetMyPhone()
                .catch { e -> e.printStackTrace() }
                .collect { phoneNumber ->
                    activity.binding.etParentsContact.setText(
                            PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
                    )
                }
    }
}
