/*
 * Loads a survey's respondents and sends reminder pushes for that survey, collecting each use
 * case's flow in viewModelScope. fetchSurveyRespondents shows loading, then maps and sorts each
 * successful result and publishes it on respondents; on failure it hides loading and posts a
 * generic network error. sendPushRemind reports its outcome only through its callback, where null
 * means success. Both calls use the surveyId given at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyRespondentsReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRemindUseCase
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SurveyRespondentListViewModel(
    private val getRespondentsReadUseCase: GetSurveyRespondentsReadUseCase,
    private val postPushRemindUseCase: PostSurveyRemindUseCase,
    private val surveyId: String
) : NewBaseViewModel() {

    /**
     * With no replay, a list emitted while nothing collects is not kept; a slow collector can have
     * one list waiting, and any newer list is dropped rather than suspending emit.
     */
    private val _respondents = MutableSharedFlow<List<SurveyRespondents.Respondent>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val respondents: SharedFlow<List<SurveyRespondents.Respondent>> = _respondents.asSharedFlow()

    fun fetchSurveyRespondents(isEnabled: Boolean) {
        viewModelScope.launch {

            // Every path below, including a thrown exception, sets loading back to Hide.
            _showLoading.value = LoadingState.Show

            getRespondentsReadUseCase.invoke(surveyId)
                .catch   {
                    _showLoading.value = LoadingState.Hide
                    _displayMessage.postValue(
                        EventWrapper(AppMain.getInstance().getString(R.string.error_network_unknown))
                    )
                }
                .collect { value ->
                    when (value) {
                        is ApiResponse.Success -> {
                            var respondentList = value.value.map {
                                it.mapper().apply {
                                    // Only a false flag is written through, so with isEnabled true
                                    // each mapped respondent keeps the isCbEnabled it already had.
                                    if (!isEnabled){
                                        isCbEnabled = isEnabled
                                    }
                                }
                            }

                            // A null user type ranks as 99, after types with lower priorities.
                            // Ties break on the student number as a string, so "10" sorts before
                            // "9", and then on display name.
                            respondentList = respondentList.sortedWith(
                                compareBy<SurveyRespondents.Respondent> { it.classUserType?.priority() ?: 99 }
                                    .thenBy { it.studentNumberString() }
                                    .thenBy { it.displayUserName }
                            )
                            _respondents.emit(respondentList)
                            _showLoading.value = LoadingState.Hide
                        }
                        else -> {
                            _showLoading.value = LoadingState.Hide

                            _displayMessage.postValue(EventWrapper(
                                AppMain.getInstance().getString(R.string.error_network_unknown)))
                        }
                    }
                }
        }
    }

    /**
     * If the user's uuid is null, this returns without calling onCompleted.
     */
    fun sendPushRemind(userIds: List<String>?, message: String?, onCompleted: (errorMsg: String?) -> Unit) {
        viewModelScope.launch {

            val uuid = MyInfo.getInstance().uuid ?: return@launch

            postPushRemindUseCase(surveyId, uuid, userIds, message)
                .catch { onCompleted(AppMain.getInstance().getString(R.string.error_network_unknown)) }
                .collect { response ->
                    when (response) {
                        is ApiResponse.EmptySuccess, is ApiResponse.Success -> onCompleted(null)
                        else -> onCompleted(AppMain.getInstance().getString(R.string.error_network_unknown))
                    }
                }
        }
    }
}
