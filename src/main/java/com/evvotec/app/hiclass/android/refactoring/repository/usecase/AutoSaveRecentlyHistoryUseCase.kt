/*
 * Writes the given flag straight into the autoSaveRecentlyHistory preference, with no validation
 * and no return value.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper

class AutoSaveRecentlyHistoryUseCase(
    private val appPreferences: SharedPreferencesHelper
) {
    operator fun invoke(autoSave: Boolean) {
        appPreferences.autoSaveRecentlyHistory = autoSave
    }
}
