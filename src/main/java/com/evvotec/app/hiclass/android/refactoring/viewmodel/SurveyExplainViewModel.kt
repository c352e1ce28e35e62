/*
 * Loads one survey's explanation by its id and exposes it as a state flow, with read-only
 * shortcuts to some of its fields. fetchSurveyExplain collects the read use case's flow. A success
 * is mapped, given a title and possibly a participate button, and stored. For an unread survey it
 * also starts sendReadUser, which marks the model read and broadcasts the survey id once the put
 * succeeds. A 404 posts an error code, other errors post a network message, and failures store an
 * empty model.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PutSurveyReadUserUseCase
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SurveyExplainViewModel(
    private val getSurveyReadUseCase: GetSurveyReadUseCase,
    private val putReadUserUseCase: PutSurveyReadUserUseCase,
    private val surveyId: String
) : NewBaseViewModel() {

    /**
     * Starts as an empty model, so the getters below read its defaults until a fetch succeeds.
     */
    private val _surveyExplain: MutableStateFlow<SurveyReadModel> = MutableStateFlow(SurveyReadModel())
    val surveyExplain = _surveyExplain.asStateFlow()

    val respondentId get() = surveyExplain.value.respondentId
    val schoolName get() = surveyExplain.value.schoolName
    val schoolType get() = surveyExplain.value.schoolType
    val classGrade get() = surveyExplain.value.classGrade
    val classBan get() = surveyExplain.value.classBan
    val isSimulationMode get() = surveyExplain.value.isSimulationMode
    /**
     * Unlike the other getters, a null isTarget is read as false.
     */
    val isTarget get() = surveyExplain.value.isTarget ?: false

    /**
     * isOtherChildren only changes the participate button, and only outside simulation mode.
     */
    fun fetchSurveyExplain(isOtherChildren: Boolean = false) {
        viewModelScope.launch {
            getSurveyReadUseCase.invoke(surveyId)
                .catch {
                    _displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
                }
                .collect { response ->
                    _surveyExplain.value = when (response) {
                        is ApiResponse.Success -> {
                            val mappedData = response.value.mapper()
                            // A null isSimulationMode picks the non-simulation title, and a null
                            // surveyType leaves the title null.
                            mappedData.displaySurveyTitle = mappedData.surveyType?.getString(mappedData.isSimulationMode ?: false)
                            if (mappedData.isSimulationMode != true && isOtherChildren) {
                                // Example: isTarget false, isUsedUrl true and state DOING give
                                // PARTICIPATE. Any other case keeps the mapped button.
                                mappedData.participateButton = if (
                                    (mappedData.isTarget == true || mappedData.isUsedUrl == true) && mappedData.surveyState == SurveyStatus.DOING
                                ) {
                                    SurveyParticipateButtonStatus.PARTICIPATE
                                } else {
                                    mappedData.participateButton
                                }
                            }

                            //未読の場合のみ既読フラグを送る
                            if (mappedData.isRead == false) {
                                // Only an explicit false triggers the put, so a null isRead sends
                                // nothing. It runs in its own coroutine and does not delay storing
                                // the model.
                                sendReadUser()
                            }
                            mappedData
                        }
                        is ApiResponse.GenericError -> {
                            when (response.code) {
                                // 404 goes out as an error code rather than a message.
                                404 -> {
                                    _errorCode.postValue(EventWrapper(response.code))
                                }
                                else -> {
                                    _displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
                                }
                            }
                            SurveyReadModel()
                        }
                        else -> SurveyReadModel()
                    }
                }
        }
    }

    private fun sendReadUser() {
        viewModelScope.launch {
            // Put failures are swallowed, and no message is shown.
            putReadUserUseCase.invoke(surveyId)
                .catch { }
                .collect { response ->
                    if (response is ApiResponse.Success || response is ApiResponse.EmptySuccess) {
                        // This sets the flag on the current model object without emitting a new
                        // state, so collectors are not notified.
                        _surveyExplain.value.isRead = true
                        BroadcastManager.sendSurveyReadUser(surveyId)
                    }
                }
        }
    }
}
