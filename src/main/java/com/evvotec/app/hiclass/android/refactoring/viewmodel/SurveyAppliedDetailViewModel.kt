/*
 * Backs a screen that lists the current user's respondents to one survey, shows the answers of a
 * selected respondent, and deletes respondents. fetchAnswerRespondents reads the user id from
 * MyInfo and emits the mapped respondent list on answerRespondent. setRespondent stores the
 * selected id, and the two fetch…AppliedDetail methods then read that id and emit a display list
 * on appliedDetail. Loading, message and error-code signals go through _showLoading,
 * _displayMessage and _errorCode. These come from the base class and are shared by every request.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadRespondent
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailViewType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyRespondentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadRespondentUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRespondentsReadAfterSchoolAnswersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRespondentsReadConsultationAnswersUseCase
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * surveyId, studentName and schoolClassName are fixed for the lifetime of the ViewModel. The two
 * nullable names go straight into the header row of every detail list.
 */
class SurveyAppliedDetailViewModel(
    private val getAnswerReadRespondentUseCase: GetSurveyAnswerReadRespondentUseCase,
    private val postAfterSchoolAnswersUseCase: PostSurveyRespondentsReadAfterSchoolAnswersUseCase,
    private val postConsultationAnswersUseCase: PostSurveyRespondentsReadConsultationAnswersUseCase,
    private val deleteSurveyRespondents: DeleteSurveyRespondentsUseCase,
    private val surveyId: String,
    private val studentName : String?,
    private val schoolClassName: String?
) : NewBaseViewModel() {

    /**
     * 목록용
     */
    // show answers for list.
    private val _answerRespondents: MutableSharedFlow<List<GetReadRespondent.Respondent>?> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)
    /**
     * With replay 0 and a one-slot buffer that drops the newest value, emit never suspends. A list
     * emitted while nothing is collecting is lost, so the screen must subscribe before calling
     * fetchAnswerRespondents.
     */
    val answerRespondent: SharedFlow<List<GetReadRespondent.Respondent>?> =
        _answerRespondents.asSharedFlow()

    /**
     * 상세보기용
     */
    // show answers for myResponsdent
    private val _appliedDetail: MutableSharedFlow<List<AppliedDetailModel>> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)
    /**
     * Has the same buffering rules as answerRespondent, so a result is missed if no collector is
     * active when it is emitted.
     */
    val appliedDetail: SharedFlow<List<AppliedDetailModel>> = _appliedDetail.asSharedFlow()


    /**
     * Holds the respondent whose answers the detail fetches load; both detail methods read its
     * current value when they start.
     */
    private val _respondentId = MutableLiveData<String?>()
    val respondentId: LiveData<String?>
        get() = _respondentId

    fun setRespondent(id: String?) {
        // postValue applies the id later on the main thread, so a detail fetch called right after
        // this may still read the previous id. If several ids are posted before the main thread
        // runs, only the last one is kept.
        _respondentId.postValue(id)
    }


    fun fetchAnswerRespondents() {
        // Returns without showing loading or any message when the user has no uuid.
        val userId = MyInfo.getInstance().uuid ?: return

        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            getAnswerReadRespondentUseCase.invoke(
                surveyId,
                userId
            ).catch { error ->
                _showLoading.value = LoadingState.Hide
                // Only exceptions thrown by the flow reach this catch; non-success responses are
                // handled in the collect branch below.
                _displayMessage.postValue(EventWrapper(AppMain.getInstance()
                    .getString(R.string.error_network_unknown)))
            }.collect {
                _showLoading.value = LoadingState.Hide
                when (it) {
                    is ApiResponse.Success -> {
                        // If the response has no _embedded block or no respondents, this evaluates
                        // to null, so collectors receive null rather than an empty list.
                        val respondents = it.value._embedded?.respondents?.map {
                            it.mapper()
                        }

                        _answerRespondents.emit(respondents)
                    }
                    else -> {
                        // Every non-success response kind shows the same generic network message,
                        // with no error code.
                        _displayMessage.postValue(EventWrapper(AppMain.getInstance()
                            .getString(R.string.error_network_unknown)))
                    }
                }
            }
        }
    }

    /**
     * 과외 신청한 상세 조회
     * - respondentId 세팅한 이후 조회
     */
    fun fetchAfterSchoolAppliedDetail() {
        viewModelScope.launch {
            // When no respondent is set, no request is made and no loading is shown. An empty list
            // is emitted so the detail view clears.
            if (respondentId.value != null) {
                _showLoading.value = LoadingState.Show
                postAfterSchoolAnswersUseCase.invoke(
                    respondentId.value!!
                ).catch { error ->
                    _showLoading.value = LoadingState.Hide
                    _displayMessage.postValue(EventWrapper(AppMain.getInstance()
                        .getString(R.string.error_network_unknown)))
                }.collect {
                    when (it) {
                        is ApiResponse.Success -> {
                            // Builds the list with the user header first, then either the mapped
                            // answers or a single Empty row. For example, 3 answers give 4 rows
                            // and 0 answers give [User, Empty].
                            val myResponsdent = mutableListOf<AppliedDetailModel>()
                            val user = AppliedDetailModel.User(studentName, schoolClassName).also {
                                it.viewType = AppliedDetailViewType.USER_INFO
                                // Each row id is set to its view type's enum name, so the header
                                // id is always USER_INFO.
                                it.id = it.viewType.name
                            }
                            myResponsdent.add(user)

                            val answerSet =
                                it.value.map { it.mapper(SurveyType.AFTER_SCHOOL) }
                            if (answerSet.isNotEmpty())
                                myResponsdent.addAll(answerSet)
                            else
                                myResponsdent.add(AppliedDetailModel.Empty.also {
                                    it.viewType = AppliedDetailViewType.EMPTY
                                    it.id = it.viewType.name
                                })

                            // Loading is hidden only after the emit; a dropped emission still
                            // reaches this line.
                            _appliedDetail.emit(myResponsdent)
                            _showLoading.value = LoadingState.Hide
                        }
                        is ApiResponse.GenericError -> {
                            _showLoading.value = LoadingState.Hide
                            // show error kind.
                            when (it.code) {
                                // Code 411 is passed through unchanged; every other GenericError
                                // code, and every other response kind below, becomes 999.
                                411 -> _errorCode.postValue(EventWrapper(411))
                                else -> _errorCode.postValue(EventWrapper(999))
                            }
                        }
                        else -> {
                            _showLoading.value = LoadingState.Hide
                            _errorCode.postValue(EventWrapper(999))
                        }
                    }
                }
            } else {
                // no respondent selected: clear the detail list
                _appliedDetail.emit(emptyList())
            }
        }
    }

    /**
     * 개별 상담 신청 조회
     */
    fun fetchConsultationAppliedDetail() {
        // Follows the same flow as fetchAfterSchoolAppliedDetail but maps answers as CONSULTATION.
        // Here a thrown exception posts error code 999 instead of a display message.
        viewModelScope.launch {
            if (respondentId.value != null) {
                _showLoading.value = LoadingState.Show
                postConsultationAnswersUseCase.invoke(
                    respondentId.value!!
                ).catch { error ->
                    _showLoading.value = LoadingState.Hide
                    _errorCode.postValue(EventWrapper(999))
                }.collect {

                    when (it) {
                        is ApiResponse.Success -> {
                            val myResponsdent = mutableListOf<AppliedDetailModel>()
                            val user = AppliedDetailModel.User(studentName, schoolClassName).also {
                                it.viewType = AppliedDetailViewType.USER_INFO
                                it.id = it.viewType.name
                            }
                            myResponsdent.add(user)

                            val answerSet =
                                it.value.map {
                                    it.mapper(SurveyType.CONSULTATION)
                                }
                            if (answerSet.isNotEmpty())
                                myResponsdent.addAll(answerSet)
                            else
                                myResponsdent.add(AppliedDetailModel.Empty.also {
                                    it.viewType = AppliedDetailViewType.EMPTY
                                    it.id = it.viewType.name
                                })

                            _appliedDetail.emit(myResponsdent)
                            _showLoading.value = LoadingState.Hide
                        }
                        is ApiResponse.GenericError -> {
                            _showLoading.value = LoadingState.Hide
                            // show error kind.
                            when (it.code) {
                                411 -> _errorCode.postValue(EventWrapper(411))
                                else -> _errorCode.postValue(EventWrapper(999))
                            }
                        }
                        else -> {
                            _showLoading.value = LoadingState.Hide
                            _errorCode.postValue(EventWrapper(999))
                        }
                    }
                }
            } else {
                // no respondent selected: clear the detail list
                _appliedDetail.emit(emptyList())
            }
        }
    }

    /**
     * The respondentId parameter shadows the property of the same name, so deletion never depends
     * on the current selection. onResult is only ever called with true. On failure it is not
     * called, and only the generic message is posted. The list is not refetched here.
     */
    fun deleteAnswerRespondents(respondentId: String, onResult: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show

            deleteSurveyRespondents.invoke(respondentId).catch { error ->
                _showLoading.value = LoadingState.Hide
                _displayMessage.postValue(EventWrapper(AppMain.getInstance()
                    .getString(R.string.error_network_unknown)))
            }.collect {
                when (it) {
                    is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                        onResult?.invoke(true)
                    }
                    else -> {
                        _displayMessage.postValue(EventWrapper(AppMain.getInstance()
                            .getString(R.string.error_network_unknown)))
                    }
                }
                // Loading is hidden after each collected response, whichever branch ran.
                _showLoading.value = LoadingState.Hide
            }
        }
    }
}
