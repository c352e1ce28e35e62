/*
 * Loads and saves the signed-in user's notification preferences through the repository and
 * publishes them in notiSettings, raising the shared loading flag for the length of each request.
 * Both methods do nothing when the user has no uuid.
 */
package com.evvotec.app.hiclass.android.ui.settings

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.NotificationSettings
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class NotiSettingsViewModel : BaseViewModel() {

    /**
     * Observed by the settings screen. It is written after every fetch and every update, whether
     * the call succeeded or not.
     */
    var notiSettings = MutableLiveData<NotificationSettings>()

    fun fetchNotificationSettings() {
        MyInfo.getInstance().uuid?.let {
            isLoading().value = true
            // The success flag is not read. Any non-null result is used as it is, and a null
            // result falls back to the all-enabled defaults below.
            HiClassRepository.getInstance().notificationSettingsRead(it) { success, notificationSettings ->
                notificationSettings?.run {
                    notiSettings.value = notificationSettings
                } ?: run {
                    // No stored settings: default every notification to enabled
                    this.notiSettings.value = NotificationSettings(
                        note = true,
                        album = true,
                        board = true,
                        homework = true,
                        alarm = true, alarmPlus = true,
                        meal = true,
                        notice = true, comment = true, commentNested = true,
                    )
                }

                isLoading().value = false
            }
        }
    }

    fun updateNotificationSettings(updateSettings: NotificationSettings, undoSettings: NotificationSettings) {
        MyInfo.getInstance().uuid?.let {
            isLoading().value = true
            HiClassRepository.getInstance().notificationSettingsUpdate(it, updateSettings) { success, iSchoolError ->
                if (success)
                    notiSettings.value = updateSettings
                else {
                    // Restores the caller's previous values so toggles the user flipped snap back.
                    // The network error text is posted through the base view model's error
                    // LiveData.
                    notiSettings.value = undoSettings
                    getErrorMessage().value = AppMain.getInstance().getString(R.string.error_network_unknown)
                }
                isLoading().value = false
            }
        }
    }
}
