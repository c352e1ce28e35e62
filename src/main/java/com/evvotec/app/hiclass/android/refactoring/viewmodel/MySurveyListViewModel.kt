/*
 * Loads the respondents of one survey, turns them into a display list with optional guide and
 * "other children" rows, and emits that list on a shared flow; it can also delete a respondent.
 * Both operations launch in viewModelScope, show the loading state before the request and hide it
 * after each collected response or after an upstream error. Failures and non-success responses are
 * reported through _displayMessage as the generic network error string. Because the list flow has
 * no replay, only collectors subscribed at the moment of emission receive a list.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyRespondentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadRespondentUseCase
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.utils.DateUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MySurveyListViewModel(
    private val surveyId: String?,
    internal val surveyType: SurveyType?,
    internal val surveyStatus: SurveyStatus?,
    private val getAnswerReadRespondent: GetSurveyAnswerReadRespondentUseCase,
    private val deleteSurveyRespondents: DeleteSurveyRespondentsUseCase,
) : NewBaseViewModel() {

    /**
     * With no replay and one extra buffer slot, emit does not suspend; when the buffer is full,
     * the newest list is dropped rather than an older one.
     */
    private val _answerRespondents = MutableSharedFlow<List<SurveyAnswer.RespondentModel>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val answerRespondent: SharedFlow<List<SurveyAnswer.RespondentModel>> = _answerRespondents.asSharedFlow()

    fun fetchAnswerRespondents() {
        // Without a uuid the method returns before launching, so no loading state is shown and
        // nothing is emitted.
        val uuid = MyInfo.getInstance().uuid ?: return
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            // Builds the answer-status filter sent to the request, for example DOING gives
            // COMPLETE, REJECT and TEMPORARY, while END gives only COMPLETE and REJECT.
            val answerStatus = mutableListOf("COMPLETE", "REJECT")
            if (surveyStatus != SurveyStatus.END) {
                answerStatus.add("TEMPORARY")
            }
            getAnswerReadRespondent.invoke(
                surveyId,
                uuid,
                answerStatus
            )
                .catch {
                    // The collect block does not run for a failed upstream, so loading must also
                    // be hidden here.
                    _showLoading.value = LoadingState.Hide
                    _displayMessage.postValue(
                        EventWrapper(
                            AppMain.getInstance()
                                .getString(R.string.error_network_unknown)
                        )
                    )
                }.collect {
                    when (it) {
                        is ApiResponse.Success -> {
                            val response = it.value
                            // Temporary answers first, then newest answers first
                            val respondents = response._embedded?.respondents
                                ?.sortedWith(
                                    compareBy<SurveyAnswer.GetReadRespondent.Respondent> { respondent ->
                                        respondent.answerStatus != "TEMPORARY"
                                    }
                                        .thenByDescending { respondent ->
                                            respondent.answeredTimestamp
                                        }
                                )

                            val list = mutableListOf<SurveyAnswer.RespondentModel>()

                            // children is null when the response has no _embedded block or no
                            // respondents, in which case the emitted list stays empty.
                            val children = respondents?.map { respondent ->
                                SurveyAnswer.RespondentModel.Respondent(
                                    respondentId = respondent.respondentId,
                                    userId = respondent.userId,
                                    respondentName = respondent.respondentName.toEmojiString(),
                                    subjectName = respondent.subjectName.toEmojiString()
                                        ?: "익명 설문", //수신자 제목 정보가 없음.
                                    userType = try {
                                        // A null userType becomes "" and, like any unknown name,
                                        // makes valueOf throw, so it falls back to NONMEMBER.
                                        UserType.valueOf(respondent.userType ?: "")
                                    } catch (e: IllegalArgumentException) {
                                        UserType.NONMEMBER
                                    },
                                    answeredTime = DateUtils.getSurveyAnswerDateTime(
                                        respondent.answeredTimestamp
                                    ),
                                    className = respondent.className.toEmojiString(),
                                    answerStatus = try {
                                        // A null or unknown status falls back to NOTHING in the
                                        // same way.
                                        SurveyAnswerStatus.valueOf(respondent.answerStatus ?: "")
                                    } catch (e: IllegalArgumentException) {
                                        SurveyAnswerStatus.NOTHING
                                    }
                                ).apply {
                                    // The row id is the respondentId, and the view type follows
                                    // surveyType, with a null or unlisted type giving NOTHING.
                                    this.id = respondent.respondentId
                                    this.viewType = when (surveyType) {
                                        SurveyType.SURVEY -> SurveyAnswer.RespondentViewType.SURVEY
                                        SurveyType.AFTER_SCHOOL -> SurveyAnswer.RespondentViewType.AFTER_SCHOOL
                                        SurveyType.CONSULTATION -> SurveyAnswer.RespondentViewType.CONSULTATION
                                        else -> SurveyAnswer.RespondentViewType.NOTHING
                                    }
                                }
                            }

                            if (children != null) {
                                // The guide row is added first only when respondents were returned
                                // (the list may be empty) and the survey is neither END nor
                                // NOTHING; a null surveyStatus also passes this check.
                                if (surveyStatus != SurveyStatus.END
                                    && surveyStatus != SurveyStatus.NOTHING
                                ) {
                                    // A null surveyType is not treated as an apply type, so it
                                    // gets the survey guide texts.
                                    val guideMessage = if (surveyType?.isApplyType == true) {
                                        SurveyAnswer.RespondentModel.Guide(
                                            R.string.respondent_applied_guide1,
                                            R.string.respondent_applied_guide2
                                        )
                                    } else {
                                        SurveyAnswer.RespondentModel.Guide(
                                            R.string.respondent_survey_guide1,
                                            R.string.respondent_survey_guide2
                                        )
                                    }.apply {
                                        this.viewType = SurveyAnswer.RespondentViewType.GUIDE
                                        // The id is the enum name of the view type, so every guide
                                        // row shares the same id.
                                        this.id = this.viewType.name
                                    }
                                    list.add(guideMessage)
                                }
                                list.addAll(children)

                                // The trailing "other children" row is considered only while the
                                // survey is DOING.
                                if (surveyStatus == SurveyStatus.DOING) {
                                    // Only the first respondent after sorting decides, for example
                                    // a TEMPORARY teacher sorted to the top adds the row; an empty
                                    // list gives null and adds nothing.
                                    val userType =
                                        children.getOrNull(0)
                                            ?.userType
                                    if (userType == UserType.TEACHER || userType == UserType.PARENTS) {
                                        val otherParents =
                                            SurveyAnswer.RespondentModel.OtherChildren.apply {
                                                this.viewType =
                                                    SurveyAnswer.RespondentViewType.OTHER_CHILDREN
                                                this.id = this.viewType.name
                                            }
                                        list.add(otherParents)
                                    }
                                }
                            }
                            // Emits the assembled list, which may be empty, in the order guide,
                            // respondents, other children.
                            _answerRespondents.emit(list)
                        }
                        else -> {
                            // Any response other than Success shows the network error, and loading
                            // is hidden just below.
                            _displayMessage.postValue(
                                EventWrapper(
                                    AppMain.getInstance()
                                        .getString(R.string.error_network_unknown)
                                )
                            )
                        }
                    }
                    // Runs after every collected response, both success and failure.
                    _showLoading.value = LoadingState.Hide
                }
        }
    }

    /**
     * onResult is invoked only with true on success; failures are reported through _displayMessage
     * and leave the callback uncalled.
     */
    fun deleteAnswerRespondents(respondentId: String, onResult: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            deleteSurveyRespondents.invoke(
                respondentId
            )
                .catch {
                    // As in the fetch, an upstream error skips collect, so loading is hidden here.
                    _showLoading.value = LoadingState.Hide
                    _displayMessage.postValue(
                        EventWrapper(
                            AppMain.getInstance()
                                .getString(R.string.error_network_unknown)
                        )
                    )
                }.collect {
                    when (it) {
                        is ApiResponse.EmptySuccess, is ApiResponse.Success -> {
                            onResult?.invoke(true)
                        }
                        else -> {
                            _displayMessage.postValue(
                                EventWrapper(
                                    AppMain.getInstance()
                                        .getString(R.string.error_network_unknown)
                                )
                            )

                        }
                    }
                    // Hides loading after each collected delete response, whatever its outcome.
                    _showLoading.value = LoadingState.Hide
                }
        }
    }
}
