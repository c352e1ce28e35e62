/*
 * Holds one respondent's participation in a single survey: the page position, the respondent and
 * class details, the simulation, reject and target flags, and the loaded SurveyParticipateModel.
 * fetchSurveyAnswer combines three use-case flows into one model. It stores that model in a
 * StateFlow, copies the respondent fields into the LiveData fields, and then emits the model once
 * on a SharedFlow. The update and delete methods read the stored model and respondentId, call
 * their use case, show the loading state and pass results to collector or handler objects that
 * receive this ViewModel. In simulation mode each update and delete method skips the request and
 * calls its callback at once.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.WebInterfaceController
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.ServedType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyResponseType
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerPageUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerServedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadContentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadInfoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerInfoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerPageUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerServedUseCase
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * surveyId is fixed for the life of the instance and goes into every use-case call below.
 */
class SurveyParticipateViewModel(
    private val getAnswerReadInfoUseCase: GetSurveyAnswerReadInfoUseCase,
    private val getAnswerReadContentsUseCase: GetSurveyAnswerReadContentsUseCase,
    private val getAnswerReadUseCase: GetSurveyAnswerReadUseCase,
    private val updateAnswerInfoUseCase: UpdateSurveyAnswerInfoUseCase,
    private val updateAnswerPageUseCase: UpdateSurveyAnswerPageUseCase,
    private val updateAnswerServedUseCase: UpdateSurveyAnswerServedUseCase,
    private val deleteAnswerUseCase: DeleteSurveyAnswerUseCase,
    private val deleteAnswerPageUseCase: DeleteSurveyAnswerPageUseCase,
    private val deleteAnswerServedUseCase: DeleteSurveyAnswerServedUseCase,
    private val surveyId: String
): NewBaseViewModel() {

    // 현재 페이지
    private val _currentPage: MutableLiveData<Int> = MutableLiveData<Int>(0)
    /**
     * Starts at 0 and changes only through setCurrentPage, onNextPage and onPrevPage.
     */
    val currentPage: LiveData<Int>
        get() = _currentPage

    // 응답Id
    internal val _respondentId = MutableLiveData<String?>(null)

    // 시뮬레이션 유무
    private val _isSimulationMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // 학년
    internal val _classGradeCode = MutableLiveData<ClassGrade?>(null)
    val classGradeCode: LiveData<ClassGrade?>
        get() = _classGradeCode

    // 반
    internal val _classBan = MutableLiveData<String?>(null)

    // 학교명
    internal val _schoolName = MutableLiveData<String?>(null)

    // 학교타입
    internal val _schoolType = MutableLiveData<SchoolType?>(null)

    // 응답 동결/블랙 상태
    private val _isAnswerReject = MutableLiveData<Boolean>(false)

    // 미션 대상자 유무
    private val _isTarget = MutableLiveData<Boolean>(false)

    // 설문 참여 모델
    internal val _surveyParticipateValue: MutableStateFlow<SurveyParticipateModel> =
        MutableStateFlow<SurveyParticipateModel>(SurveyParticipateModel())
    /**
     * Starts as an empty SurveyParticipateModel(), so the getters below can be read before any
     * fetch. deleteAnswer resets it to an empty model.
     */
    private val surveyParticipateValue: StateFlow<SurveyParticipateModel> = _surveyParticipateValue.asStateFlow()

    // 설문 참여 모델
    internal val _surveyParticipate: MutableSharedFlow<SurveyParticipateModel> =
        MutableSharedFlow<SurveyParticipateModel>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
    /**
     * With replay 0, a collector that subscribes after an emission misses it. The one-slot buffer
     * with DROP_LATEST lets tryEmit return without suspending; if that slot is still full, the new
     * model is dropped.
     */
    val surveyParticipate: SharedFlow<SurveyParticipateModel> = _surveyParticipate.asSharedFlow()

    // 설문 타입
    val surveyType: SurveyType?
        get() = surveyParticipateValue.value.surveyType

    // 응답Id 읽기전용, 저장된 응답Id가 없으면 응답정보의 값 사용
    val respondentId: String?
        get() = _respondentId.value ?: surveyParticipateValue.value.respondentInfo?.respondentId

    // 사용자 구분
    val userType: UserType? get() = if (isSimulationMode) UserType.TEACHER else surveyParticipateValue.value.respondentInfo?.userType

    // 시뮬레이션 유무 변경
    var isSimulationMode: Boolean
        get() = _isSimulationMode.value ?: false
        set(value) {
            // While true, userType reports TEACHER and the update and delete methods send no
            // request.
            _isSimulationMode.value = value
        }

    // 완료 상태 변경
    fun setAnswerStatusComplete() {
        // Mutates a field of the current model in place without assigning a new value, so the
        // StateFlow does not notify collectors; only later reads of the model see COMPLETE.
        surveyParticipateValue.value.answerStatus = SurveyAnswerStatus.COMPLETE
    }

    // 완료 상태와 같은지 확인
    fun getAnswerStatusCompleteOnNull(): SurveyAnswerStatus? {
        // Because the result is null unless the status is COMPLETE, it can be passed straight to
        // updateAnswerInfo's answerStatus, where null falls back to TEMPORARY.
        return if(surveyParticipateValue.value.answerStatus == SurveyAnswerStatus.COMPLETE) SurveyAnswerStatus.COMPLETE else null
    }

    // 응답 동결, 블랙 유무
    val isAnswerReject: Boolean
        get() = _isAnswerReject.value ?: false

    /**
     * Only stored; nothing else in this class reads isAnswerReject.
     */
    fun setIsAnswerReject(isReject: Boolean) {
        _isAnswerReject.value = isReject
    }

    // 미션 대상자 유무 변경
    val isTarget: Boolean
        get() = _isTarget.value ?: false

    /**
     * updateAnswerInfo reads this flag: when true it sends the logged-in user's uuid as userId,
     * and otherwise it sends null.
     */
    fun setIsTarget(isTarget: Boolean) {
        _isTarget.value = isTarget
    }

    // 학년 변경
    fun setClassGrade(code: String?) {
        // A null code becomes an empty name. Any name that valueOf rejects throws, runCatching
        // catches it and the field becomes ClassGrade.NONE, so setClassGrade("XYZ") stores NONE
        // and never null.
        _classGradeCode.value = kotlin.runCatching { ClassGrade.valueOf(code ?: "") }.getOrDefault(ClassGrade.NONE)
    }
    /**
     * Unlike setClassGrade, this setter stores the value as given, including null.
     */
    var classGrade: ClassGrade?
        get() = _classGradeCode.value
        set(code) {
            _classGradeCode.value = code
        }

    // 반 변경
    var classBan: String?
        get() = _classBan.value
        set(ban) {
            _classBan.value = ban
        }

    // 학교명 변경
    var schoolName: String?
        get() = _schoolName.value
        set(name) {
            _schoolName.value = name
        }

    // 학교타입 변경
    var schoolType: SchoolType?
        get() = _schoolType.value
        set(type) {
            _schoolType.value = type
        }

    // 현재 페이지 변경
    fun setCurrentPage(page: Int) {
        _currentPage.value = page
    }

    // 현재 페이지 반환
    fun getCurrentPage(): Int = _currentPage.value ?: 0

    // 다음 페이지
    fun onNextPage(position: Int? = null) {
        // An explicit position replaces current + 1. For example, with current page 1,
        // onNextPage() targets 2 and onNextPage(0) targets 0.
        val nextPage = position ?: (getCurrentPage() + 1)
        // The move is ignored unless the target is below pageCount. For example, with 3 pages and
        // current page 2, the target 3 is rejected and the page stays at 2.
        if (nextPage < getSurveyParticipate().pageCount) setCurrentPage(nextPage)
    }

    // 이전 페이지
    fun onPrevPage() {
        // Stops at page 0. A null value is left unchanged.
        _currentPage.value?.let {
            if (it > 0) _currentPage.value = it - 1
        }
    }

    // 로딩
    fun setLoadingState(state: LoadingState) {
        // The change is launched on viewModelScope, so it applies after this call returns. The
        // assignment is skipped when the state is already equal.
        viewModelScope.launch {
            if (_showLoading.value != state) {
                _showLoading.value = state
            }
        }
    }

    // 설문 참여 모델 반환
    fun getSurveyParticipate(): SurveyParticipateModel = surveyParticipateValue.value

    // 특정 페이지의 시작 문항 인덱스 가져오기
    fun getStartQuestionIndex(pagePosition: Int): Int {
        // Returns 0 when pages is null or pagePosition is outside the list.
        return getSurveyParticipate().pages?.getOrNull(pagePosition)?.startQuestionIndex ?: 0
    }

    // 설문 응답 조회
    fun fetchSurveyAnswer(
        userId: String?,
        respondentId: String?
    ) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            // zip pairs emissions in order, so a model is produced only when all three flows emit.
            // FetchSurveyAnswerCombiner builds a model from the info and contents, and
            // SurveyAnswerMerger then merges the read answers into it.
            getAnswerReadInfoUseCase(surveyId = surveyId, userId = userId, respondentId = respondentId)
                .zip(getAnswerReadContentsUseCase(surveyId)) { readInfo, readContents ->
                    FetchSurveyAnswerCombiner(this@SurveyParticipateViewModel)(readInfo, readContents)
                }
                .zip(getAnswerReadUseCase(surveyId = surveyId, respondentId = respondentId)) { model, read ->
                    SurveyAnswerMerger()(model, read)
                }
                .catch { exception ->
                    if (exception is CancellationException) {
                        // Cancellation is rethrown so that clearing viewModelScope stops the
                        // coroutine and is not passed to the error handler as a failure.
                        throw exception
                    }
                    _showLoading.value = LoadingState.Hide
                    FetchSurveyAnswerErrorHandler(this@SurveyParticipateViewModel)(this, exception)
                }
                .collect { model ->
                    _surveyParticipateValue.value = model
                    // The model is stored first so that the respondentId and surveyType getters
                    // already see it. The class fields below are then overwritten from
                    // respondentInfo, which replaces any values set earlier through the setters.
                    _classGradeCode.value = model.respondentInfo?.classGrade
                    _classBan.value = model.respondentInfo?.classBan
                    _schoolName.value = model.respondentInfo?.schoolName
                    _schoolType.value = model.respondentInfo?.schoolType
                    _respondentId.value = model.respondentInfo?.respondentId
                    _showLoading.value = LoadingState.Hide
                    // Emitting last means a collector that calls getSurveyParticipate sees the new
                    // model and the copied fields.
                    _surveyParticipate.tryEmit(model)
                }
        }
    }

    // 응답정보 업데이트
    fun updateAnswerInfo(
        respondentName: String?,
        studentName: String?,
        answerStatus: SurveyAnswerStatus? = null,
        onCompleted: () -> Unit
    ) {
        // Simulation mode calls back at once, with no loading indicator and no request.
        if (isSimulationMode) {
            onCompleted()
            return
        }
        viewModelScope.launch {
            // If respondentInfo is null, for example before fetchSurveyAnswer has produced a
            // model, nothing is sent and onCompleted is not called.
            getSurveyParticipate().respondentInfo?.let {
                _showLoading.value = LoadingState.Show
                val isAnonymous = it.isAnonymous ?: false
                // For an anonymous respondent, both names are sent as null and responseType is
                // ANONYMOUS. respondentId prefers the model's value over the stored one, and a
                // missing userType is sent as NONMEMBER.
                updateAnswerInfoUseCase(
                    surveyId = surveyId,
                    userId = if (isTarget) MyInfo.getInstance().uuid else null, // 미션유저가 아니라면 null, 미션유저라면 로그인유저id
                    respondentId = it.respondentId ?: _respondentId.value,
                    answerStatus = answerStatus ?: SurveyAnswerStatus.TEMPORARY,
                    respondentName = if (isAnonymous) null else respondentName,
                    userType = it.userType ?: UserType.NONMEMBER,
                    subjectName = if (isAnonymous) null else studentName,
                    responseType = if (isAnonymous) SurveyResponseType.ANONYMOUS else SurveyResponseType.MEMBER,
                    classGrade = _classGradeCode.value,
                    classBan = _classBan.value
                ).catch { exception ->
                    if (exception is CancellationException) {
                        throw exception
                    }
                    _showLoading.value = LoadingState.Hide
                    // Only this failure path hides the loading state here; on success,
                    // UpdateAnswerInfoCollector receives the result together with onCompleted.
                    UpdateAnswerInfoErrorHandler(this@SurveyParticipateViewModel)(this, exception)
                }
                    .collect(UpdateAnswerInfoCollector(this@SurveyParticipateViewModel, onCompleted))
            }
        }
    }

    // 페이지 응답 업데이트
    fun updateAnswerPage(pageAnswer: SurveyAnswer.PatchUpdatePage, onCompleted: () -> Unit) {
        if (isSimulationMode) {
            onCompleted()
            return
        }
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            // The page answer is sent as given, with no respondent check. On success, the result
            // goes to UpdateAnswerPageCollector together with onCompleted.
            updateAnswerPageUseCase(surveyId = surveyId, pageAnswer = pageAnswer)
                .catch { exception ->
                    if (exception is CancellationException) {
                        throw exception
                    }
                    _showLoading.value = LoadingState.Hide
                    UpdateAnswerPageErrorHandler(this@SurveyParticipateViewModel)(this, exception)
                }
                .collect(UpdateAnswerPageCollector(this@SurveyParticipateViewModel, onCompleted))
        }
    }

    // 파일 업로드
    suspend fun uploadFileAwait(file: File?): UploadResponse {
        // Loading is shown through the launched setter, so it may apply after the request has
        // started. Nothing in this method hides it again.
        setLoadingState(LoadingState.Show)
        // execute() blocks, so the request runs on the IO dispatcher and the caller only suspends.
        return withContext(Dispatchers.IO) {
            // Every outcome becomes an UploadResponse, so request failures come back as an error
            // code in the returned object.
            kotlin.runCatching {
                WebInterfaceController
                    .getInstance()
                    .uploadSurveyFile(true, file)
                    .execute()
            }.fold(
                onSuccess = { response ->
                    if (response == null || !response.isSuccessful) {
                        // A null response or a non-success HTTP status takes this first error
                        // code.
                        UploadResponse().also {
                            it.error = "R000"
                            it.message = "Unknown Error"
                        }
                    } else {
                        // A successful response counts only if its body has _links. A missing body
                        // or null _links gets the second error code.
                        response.body()?.takeIf { it._links != null }
                            ?: UploadResponse().also {
                                it.error = "R001"
                                it.message = "Upload Failed"
                            }
                    }
                },
                onFailure = {
                    UploadResponse().also { resp ->
                        resp.error = "R002"
                        // A thrown exception gets the third code, and its message is used when
                        // present.
                        resp.message = it.message ?: "Unknown"
                    }
                }
            )
        }
    }

    // 서명 이미지의 텍스트 인식 (ML Kit): 인식하지 못하면 빈 문자열
    fun getSignatureText(background: Bitmap, onCompleted: (String) -> Unit) {
        // A new recognizer is created for each call and closed in the completion listener, whether
        // recognition succeeded or failed.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer
            .process(InputImage.fromBitmap(background, 0))
            .addOnCompleteListener { task ->
                val text = if (task.isSuccessful) task.result.text else ""
                // The recognizer is closed before the callback, so the callback runs with it
                // already released.
                recognizer.close()
                onCompleted(text)
            }
    }

    // 응답 삭제
    fun deleteAnswer(onCompleted: () -> Unit) {
        if (isSimulationMode) {
            onCompleted()
            return
        }
        viewModelScope.launch {
            // The respondentId getter prefers the stored id over the model's. If both are null,
            // nothing is sent and onCompleted is not called.
            respondentId?.let {
                _showLoading.value = LoadingState.Show
                deleteAnswerUseCase(surveyId = surveyId, respondentId = it)
                    .catch { exception ->
                        if (exception is CancellationException) {
                            throw exception
                        }
                        _showLoading.value = LoadingState.Hide
                        DeleteAnswerCatch(this@SurveyParticipateViewModel)(this, exception)
                    }
                    .collect { _ ->
                        _showLoading.value = LoadingState.Hide
                        // The model is reset to empty, but _respondentId and the class fields keep
                        // their values, so respondentId still returns the stored id.
                        _surveyParticipateValue.value = SurveyParticipateModel()

                        onCompleted()
                    }
            }
        }
    }

    // 응답 페이지 삭제
    fun deleteAnswerPage(pageId: String, onCompleted: () -> Unit) {
        if (isSimulationMode) {
            onCompleted()
            return
        }
        viewModelScope.launch {
            respondentId?.let {
                _showLoading.value = LoadingState.Show
                // Unlike deleteAnswer, this method leaves the stored model unchanged after
                // success.
                deleteAnswerPageUseCase(surveyId = surveyId, pageId = pageId, respondentId = it)
                    .catch { exception ->
                        if (exception is CancellationException) {
                            throw exception
                        }
                        _showLoading.value = LoadingState.Hide
                        DeleteAnswerPageCatch(this@SurveyParticipateViewModel)(this, exception)
                    }
                    .collect { _ ->
                        _showLoading.value = LoadingState.Hide
                        onCompleted()
                    }
            }
        }
    }

    // 응답 타이머, 응답 상담 업데이트
    fun updateAnswerServed(
        questionId: String?,
        itemId: String?,
        waitStatus: WaitStatus? = null,
        servedType: ServedType?,
        consultType: ConsultationType? = null,
        onCompleted: (SurveyAnswer.PatchUpdateServed.Response?) -> Unit
    ) {
        if (isSimulationMode) {
            onCompleted(null)
            return
        }
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            // The request carries the current respondentId and the loaded model's editedTimestamp.
            // The enums are sent by name, and a null enum stays null.
            updateAnswerServedUseCase(
                surveyId = surveyId,
                SurveyAnswer.PatchUpdateServed(
                    surveyId = this@SurveyParticipateViewModel.surveyId,
                    respondentId = this@SurveyParticipateViewModel.respondentId,
                    editedTimestamp = surveyParticipateValue.value.editedTimestamp,
                    questionId = questionId,
                    itemId = itemId,
                    waitStatus = waitStatus?.name,
                    servedType = servedType?.name,
                    consultType = consultType?.name
                )
            ).catch { exception ->
                if (exception is CancellationException) {
                    throw exception
                }
                _showLoading.value = LoadingState.Hide
                // On success, the response goes to UpdateAnswerServedCollector, which receives
                // onCompleted.
                handleUpdateAnswerServedError(this, exception)
            }
                .collect(UpdateAnswerServedCollector(this@SurveyParticipateViewModel, onCompleted))
        }
    }

    // 응답 취소
    fun deleteAnswerServed(
        questionId: String?,
        itemId: String?,
        waitStatus: WaitStatus?,
        servedType: ServedType?,
        onCompleted: (SurveyAnswer.PatchUpdateServed.Response?) -> Unit
    ) {
        // Simulation mode reports a null response, the same type the collector passes on.
        if (isSimulationMode) {
            onCompleted(null)
            return
        }
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            // Unlike deleteAnswer and deleteAnswerPage, this method does not check respondentId,
            // so the request is sent even when it is null.
            deleteAnswerServedUseCase(
                surveyId = surveyId, // 설문ID
                respondentId = respondentId, // 응답ID
                questionId = questionId, // 문항ID
                itemId = itemId, // 아이템ID
                waitStatus = waitStatus?.name, // 대기 상태
                servedType = servedType?.name, // 응답 상태
            ).catch { exception ->
                if (exception is CancellationException) {
                    throw exception
                }
                _showLoading.value = LoadingState.Hide
                DeleteAnswerServedCatch(this@SurveyParticipateViewModel)(this, exception)
            }
                .collect(DeleteAnswerServedCollector(this@SurveyParticipateViewModel, onCompleted))
        }
    }
}
