/*
 * Backs a notification settings screen: it loads and saves per-user push settings for the school,
 * for a given class, and for a work-hours window, and exposes them to the view as LiveData and
 * StateFlow. Each public load or save runs in viewModelScope, shows the loading state, collects a
 * use-case flow or awaits a use-case result, then hides loading and reports the outcome through a
 * callback. School and class results are reduced into model objects by setSchoolSettings and
 * setClassSettings, and failed saves re-emit the stored model so the view can redraw from it. Work
 * hours are edited locally with start-before-end checks, and the last fetched server copy is kept
 * so unchanged hours are not sent again.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.ext.format
import com.evvotec.app.hiclass.android.refactoring.model.ClassNotificationSettingsModel
import com.evvotec.app.hiclass.android.refactoring.model.SchoolNotificationSettingsModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationUserSettingsClassUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationUserSettingsSchoolUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationUserSettingsClassUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationUserSettingsSchoolUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsOnlyWorkTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserWorkTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

import java.time.LocalTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    private val getNotificationUserSettingsSchool: GetNotificationUserSettingsSchoolUseCase,
    private val updateNotificationUserSettingsSchool: UpdateNotificationUserSettingsSchoolUseCase,
    private val getNotificationUserSettingsClass: GetNotificationUserSettingsClassUseCase,
    private val updateNotificationUserSettingsClass: UpdateNotificationUserSettingsClassUseCase,
    private val getUserWorkTime: GetUserTimeUseCase,
    private val updateUserWorkTime: UpdateUserWorkTimeUseCase,
    private val updateUserIsOnlyWorkTime: UpdateUserIsOnlyWorkTimeUseCase
) : NewBaseViewModel() {

    /**
     * Holds the school settings last loaded or successfully saved; a failed save re-emits this
     * value instead of the rejected input.
     */
    private val _schoolNotificationSettings = MutableLiveData<SchoolNotificationSettingsModel>()
    val schoolNotificationSettings: LiveData<SchoolNotificationSettingsModel> get() = _schoolNotificationSettings


    /**
     * Holds the class settings last loaded or successfully saved; setClassSettings also reads it
     * to carry board names and statuses forward.
     */
    private val _classNotificationSettings = MutableLiveData<ClassNotificationSettingsModel>()
    val classNotificationSettings: LiveData<ClassNotificationSettingsModel> get() = _classNotificationSettings

    // Work time settings
    private val _isEnableWorkTime = MutableStateFlow(false)
    val isEnableWorkTime: StateFlow<Boolean> get() = _isEnableWorkTime

    /**
     * The defaults of 08:30 and 17:00 stay until fetchUserNotificationSettings replaces them with
     * the server values.
     */
    private val _startTime = MutableStateFlow(LocalTime.of(8, 30))
    val startTime: StateFlow<LocalTime> get() = _startTime

    private val _endTime = MutableStateFlow(LocalTime.of(17, 0))
    val endTime: StateFlow<LocalTime> get() = _endTime

    /**
     * The work hours last received from the server. updateWorkTime compares against it to skip a
     * save; while it is null, that comparison is always false.
     */
    private val _remoteWorkTime = MutableStateFlow<UserTimeModel?>(null)

    fun setEnabledWorkTime(isEnabled: Boolean) {
        _isEnableWorkTime.value = isEnabled
    }

    /**
     * Start must be strictly before the current end. With end at 17:00, a start of 17:00 or 17:30
     * is rejected with a message and leaves the value unchanged, while 16:59 is stored.
     */
    fun setStartTime(time: LocalTime) {
        if (time.isAfter(endTime.value) || time == endTime.value) {
            this._displayMessage.postValue(
                EventWrapper(
                    AppMain.getInstance().getString(R.string.error_possible_setting_about_start_time)
                )
            )
        } else {
            _startTime.value = time
        }
    }

    /**
     * End must be strictly after the current start. With start at 08:30, an end of 08:30 or 08:00
     * posts the error message, while 08:31 is accepted.
     */
    fun setEndTime(time: LocalTime) {
        if (time.isBefore(startTime.value) || time == startTime.value) {
            this._displayMessage.postValue(
                EventWrapper(
                    AppMain.getInstance().getString(R.string.error_possible_setting_about_end_time)
                )
            )
        } else {
            _endTime.value = time
        }
    }

    /**
     * These getters return null until the matching settings have been loaded, or when the type was
     * missing from the response.
     */
    fun isEnableSchoolAlarm() = schoolNotificationSettings.value?.isEnableAlarm

    fun isEnableSchoolMeal() = schoolNotificationSettings.value?.isEnableMeal

    fun isEnableSchoolNotice() = schoolNotificationSettings.value?.isEnableNotice

    fun isEnableComment() = classNotificationSettings.value?.isEnableComment

    fun isEnableReComment() = classNotificationSettings.value?.isEnableReComment

    /**
     * Zip pairs the first emission of the school flow with the first emission of the work-time
     * flow, so the callback runs once per pair. The result is true only when both responses are
     * Success.
     */
    fun fetchUserNotificationSettings(callback: (isSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            getNotificationUserSettingsSchool().zip(
                getUserWorkTime()
            ) { schoolResponse, workTimeResponse ->
                var isSchoolSuccess = false
                // School settings are applied whenever the school call succeeds, even if the
                // work-time call then fails.
                when (schoolResponse) {
                    is ApiResponse.Success -> {
                        this@NotificationSettingsViewModel.setSchoolSettings(schoolResponse.value)
                        isSchoolSuccess = true
                    }
                    else -> {
                    }
                }

                // The && short-circuits: when the school call failed, the work-time response is
                // never inspected, so the work-time state keeps its defaults or earlier values.
                isSchoolSuccess && when (workTimeResponse) {
                    is ApiResponse.Success -> {
                        workTimeResponse.value.let {
                            _remoteWorkTime.value = it
                            _startTime.value = it.userWorkStartTime
                            _endTime.value = it.userWorkEndTime
                            _isEnableWorkTime.value = it.isOnlyWorkTime
                        }
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            .catch {
                _showLoading.value = LoadingState.Hide
                callback(false)
            }
            .collect { result ->
                _showLoading.value = LoadingState.Hide
                callback(result)
            }
        }
    }

    /**
     * The settings passed in become the stored state only after the server accepts them, whether
     * it answers with a body or with EmptySuccess.
     */
    fun updateSchoolNotificationSettings(
        settings: List<NotificationUserSettings>,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            updateNotificationUserSettingsSchool(settings)
                .catch {
                    this@NotificationSettingsViewModel.undoSchoolSettings()
                    _showLoading.value = LoadingState.Hide
                    callback(false)
                }.collect {
                    when (it) {
                        is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                            this@NotificationSettingsViewModel.setSchoolSettings(settings)
                            _showLoading.value = LoadingState.Hide
                            callback(true)
                        }
                        else -> {
                            // Any other response re-emits the previously stored model, so
                            // observers can reset their toggles to the last accepted values.
                            this@NotificationSettingsViewModel.undoSchoolSettings()
                            _showLoading.value = LoadingState.Hide
                            callback(false)
                        }
                    }
                }
        }
    }

    /**
     * Each flag is the isPush of the first entry with that type, passed in the order NOTICE,
     * ALARM, MEAL. A null list or a missing type gives a null flag.
     */
    private fun setSchoolSettings(settings: List<NotificationUserSettings>?) {
        this._schoolNotificationSettings.value = SchoolNotificationSettingsModel(
            settings?.find { it.notificationType == "NOTICE" }?.isPush,
            settings?.find { it.notificationType == "ALARM" }?.isPush,
            settings?.find { it.notificationType == "MEAL" }?.isPush
        )
    }

    /**
     * Assigns a copy of the current value back to the LiveData so observers are notified again.
     * Nothing happens while no value is stored.
     */
    private fun undoSchoolSettings() {
        _schoolNotificationSettings.value?.copy()?.also {
            _schoolNotificationSettings.value = it
        }
    }

    /**
     * Loads settings for classId. For a manager of that class every entry is kept. Anyone else
     * keeps only COMMENT, COMMENT_NESTED and entries whose board is ACTIVATE.
     */
    fun fetchClassNotificationSettings(
        classId: String?,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            this@NotificationSettingsViewModel._showLoading.value = LoadingState.Show
            getNotificationUserSettingsClass(classId)
                .catch {
                    this@NotificationSettingsViewModel._showLoading.value = LoadingState.Hide
                    callback(false)
                }
                .collect {
                    when (it) {
                        is ApiResponse.Success ->  {
                            val hasClassBoardAuth =
                                ClassViewModel.isManagerWithClassId(classId = classId)
                            it.value.filter {
                                hasClassBoardAuth ||
                                        it.notificationType == "COMMENT" ||
                                        it.notificationType == "COMMENT_NESTED" ||
                                        it.boardStatus == BoardStatus.ACTIVATE
                            }.map {
                                it.mapper()
                            }.also {
                                this@NotificationSettingsViewModel.setClassSettings(it)
                                this@NotificationSettingsViewModel._showLoading.value = LoadingState.Hide
                                callback(true)
                            }
                        }
                        is ApiResponse.GenericError -> {
                            this@NotificationSettingsViewModel._showLoading.value = LoadingState.Hide
                            it.code?.also {
                                this@NotificationSettingsViewModel._errorCode.postValue(
                                    EventWrapper(it)
                                )
                            }
                            callback(false)
                        }
                        else -> {
                            this@NotificationSettingsViewModel._showLoading.value = LoadingState.Hide
                            callback(false)
                        }
                    }
                }
        }
    }

    /**
     * Same flow as the school update. On success the list that was sent is stored through
     * setClassSettings, which fills in board details from the current state.
     */
    fun updateClassNotificationSettings(
        classId: String?,
        settings: List<NotificationUserSettings>,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            updateNotificationUserSettingsClass(classId, settings)
                .catch {
                    this@NotificationSettingsViewModel.undoClassSettings()
                    _showLoading.value = LoadingState.Hide
                    callback(false)
                }
                .collect {
                    when (it) {
                        is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                            this@NotificationSettingsViewModel.setClassSettings(settings)
                            _showLoading.value = LoadingState.Hide
                            callback(true)
                        }
                        else -> {
                            this@NotificationSettingsViewModel.undoClassSettings()
                            _showLoading.value = LoadingState.Hide
                            callback(false)
                        }
                    }
                }
        }
    }

    /**
     * Only BOARD entries go into the board list. COMMENT and COMMENT_NESTED become the two
     * separate flags, each taken from the first matching entry.
     */
    private fun setClassSettings(settings: List<NotificationUserSettings>?) {
        this._classNotificationSettings.value = ClassNotificationSettingsModel(
            settings = settings
                ?.filter { it.notificationType == "BOARD" }
                ?.map(::getClassSetting),
            isEnableComment = settings
                ?.find { it.notificationType == "COMMENT" }
                ?.isPush,
            isEnableReComment = settings
                ?.find { it.notificationType == "COMMENT_NESTED" }
                ?.isPush
        )
    }

    /**
     * Looks up the board by boardId in the value stored before this update and keeps its boardName
     * and boardStatus, while type, isPush and boardId come from the new entry. For example, a
     * saved entry for board 7 with isPush=false keeps board 7's stored name. An unknown board is
     * returned unchanged.
     */
    private fun getClassSetting(setting: NotificationUserSettings): NotificationUserSettings {
        return classNotificationSettings.value?.settings?.find { it.boardId == setting.boardId }
            ?.let {
                NotificationUserSettings(
                    notificationType = setting.notificationType,
                    isPush = setting.isPush,
                    boardId = setting.boardId,
                    boardName = it.boardName,
                    boardStatus = it.boardStatus
                )
            } ?: setting
    }

    /**
     * Has the same re-emit behaviour as undoSchoolSettings, applied to the class model.
     */
    private fun undoClassSettings() {
        _classNotificationSettings.value?.copy()?.also {
            _classNotificationSettings.value = it
        }
    }

    /**
     * Only the result's isSuccess reaches the caller. The local isEnableWorkTime flag is not
     * changed here.
     */
    fun updateEnableWorkTime(
        isEnabled: Boolean,
        onCompleted: (isSuccess: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            updateUserIsOnlyWorkTime(isEnabled).also {
                _showLoading.value = LoadingState.Hide
                if (it.isSuccess) {
                    onCompleted(true)
                } else {
                    onCompleted(false)
                }
            }
        }
    }

    /**
     * When both local times equal the last fetched server times, onCompleted runs right away and
     * no request or loading indicator is shown.
     */
    fun updateWorkTime(onCompleted: () -> Unit) {
        viewModelScope.launch {
            if (startTime.value == _remoteWorkTime.value?.userWorkStartTime && endTime.value == _remoteWorkTime.value?.userWorkEndTime) {
                onCompleted()
            } else {
                _showLoading.value = LoadingState.Show
                // Both times are sent formatted with the HHmm pattern, so 08:30 goes out as 0830
                // and 17:00 as 1700.
                updateUserWorkTime(
                    startTime = startTime.value.format("HHmm"),
                    endTime = endTime.value.format("HHmm")
                ).also {
                    // onCompleted takes no argument, so the caller is not told whether this save
                    // succeeded.
                    _showLoading.value = LoadingState.Hide
                    if (it.isSuccess) {
                        onCompleted()
                    } else {
                        onCompleted()
                    }
                }
            }
        }
    }
}
