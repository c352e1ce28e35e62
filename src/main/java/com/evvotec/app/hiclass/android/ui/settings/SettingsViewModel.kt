/*
 * Backs a settings screen by calling the app-version use case, the HiClassRepository singleton and
 * injected logout use cases, then handing results back through the LiveData fields, the inherited
 * loading, error-message and error-code holders, returned Flows or caller callbacks. Phone
 * verification runs in two calls: fetchCertNumber first checks that no user owns the number and
 * then requests a code, and fetchConfirmCertNumber checks the code the user entered. Launched work
 * runs in viewModelScope, whose main dispatcher allows direct setValue calls alongside postValue.
 */
package com.evvotec.app.hiclass.android.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.AppVersion
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCDNAppVersionCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLogoutUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostLogoutAllUseCase
import com.evvotec.app.hiclass.android.services.healthcheck.HealthCheckManager
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.recordLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved through Koin only on first access, so a missing binding fails at the first logout
     * call rather than at construction.
     */
    private val postLogoutAllUseCase: PostLogoutAllUseCase by inject()
    private val getLogoutUseCase: GetLogoutUseCase by inject()

    var appVersion = MutableLiveData<AppVersion>()
    /**
     * Carries either a localized message for the user or the literal markers "SUCCESS" or "FAIL",
     * so observers must tell these apart by value.
     */
    var reqCertNumber = MutableLiveData<String>()
    var confirmCertNumber = MutableLiveData<Boolean>()
    var userUpdated = MutableLiveData<Boolean>()

    /**
     * Loading is cleared in both branches; on failure the real cause is not kept, and a fixed
     * Throwable is logged with a generic localized network error shown instead.
     */
    fun fetchAppVersion(useCase: GetCDNAppVersionCheckUseCase) {
        isLoading().value = true

        viewModelScope.launch {
            val response = useCase.withAppVersion()

            response.onSuccess {
                isLoading().value = false
                appVersion.value = it
            }

            response.onFailure {
                val error = Throwable("app version size isEmpty")
                FirebaseCrashlytics.getInstance().recordLog(error)

                errorMessage.value = AppMain.getInstance()
                    .getString(R.string.error_network_unknown)
                isLoading().value = false
            }
        }
    }

    fun fetchCertNumber(phone: String) {
        viewModelScope.launch {
            isLoading().value = true
            // Only request a certification number if no user is registered with this mobile number yet
            HiClassRepository.getInstance()
                .awaitUserSearch(mobile = phone, page = 0, size = 1)
                .catch {
                    isLoading().value = false
                    // A failed user search posts the localized network error rather than "FAIL".
                    reqCertNumber.postValue(
                        AppMain.getInstance()
                            .getString(R.string.error_network_unknown)
                    )
                }
                .collectLatest { result ->
                    if (result?._embedded?.users?.isNotEmpty() == true) {
                        isLoading().value = false
                        reqCertNumber.postValue(
                            AppMain.getInstance()
                                .getString(R.string.already_exist_mobile)
                        )
                    } else {
                        // The request flow is collected inside collectLatest, so a fresh emission
                        // from the search flow cancels this inner collection.
                        HiClassRepository.getInstance()
                            .awaitRequestCertNumber(phone)
                            .catch {
                                reqCertNumber.postValue("FAIL")
                                isLoading().value = false
                            }
                            .collectLatest {
                                // postValue delivers later on the main thread, so observers may
                                // see loading end before this marker arrives.
                                reqCertNumber.postValue(if (it) "SUCCESS" else "FAIL")
                                isLoading().value = false
                            }
                    }
                }
        }
    }

    fun fetchConfirmCertNumber(phone: String, certNumber: String) {
        viewModelScope.launch {
            isLoading().value = true
            HiClassRepository.getInstance()
                .awaitConfirmCertNumber(phone, certNumber)
                .catch {
                    confirmCertNumber.postValue(false)
                    isLoading().value = false
                }
                .collectLatest {
                    // Only a non-null result equal to "SUCCESS" counts as confirmed; a null result
                    // posts false.
                    confirmCertNumber.postValue(it.result?.equals("SUCCESS") == true)
                    isLoading().value = false
                }
        }
    }

    /**
     * Uses the repository's callback API; the message is dropped, and errorCode is overwritten on
     * success and on failure alike.
     */
    fun fetchUserUpdate(uuid: String, userDto: UserUpdateDto) {
        isLoading().value = true
        HiClassRepository
            .getInstance()
            .userUpdate(uuid, userDto) { isSuccess, message, code ->
                isLoading().value = false
                errorCode.value = code
                userUpdated.value = isSuccess
            }
    }

    fun fetchLogout() {
        // Does nothing when no uuid is stored, and the logout outcome is ignored.
        MyInfo.getInstance().uuid?.let { uuid ->
            HiClassRepository.getInstance().logout(uuid) { _, _ -> }
        }
    }

    fun fetchLogoutAll(onCompleted: (Boolean) -> Unit) {
        viewModelScope.launch {
            postLogoutAllUseCase()
                .onSuccess { onCompleted.invoke(true) }
                .onFailure { onCompleted.invoke(false) }
        }
    }

    /**
     * On failure onCompleted is never invoked, so callers must not wait on it.
     */
    fun isLogout(onCompleted: (Boolean) -> Unit) {
        viewModelScope.launch {
            getLogoutUseCase()
                .onSuccess { onCompleted.invoke(it) }
        }
    }

    fun setHealthChecksAlarmTime() {
        // The alarm window is set only when a response arrives; the first callback argument is
        // ignored.
        HiClassRepository.getInstance().healthChecks { _, response ->
            response?.let {
                HealthCheckManager.setAlarmTime(response.startDate, response.endDate)
            }
        }
    }

    /**
     * The repository flow is returned as is, so the caller collects it and handles its errors.
     */
    fun fetchGetMyPhone(): Flow<String> {
        return HiClassRepository.getInstance().awaitGetUserMobile()
    }

    fun isMyPhoneNumber(userMobile: String): Flow<UserDto> {
        return HiClassRepository.getInstance().awaitPostUserMobile(userMobile)
    }
}
