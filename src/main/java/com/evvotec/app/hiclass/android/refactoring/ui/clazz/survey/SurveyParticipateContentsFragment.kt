/*
 * Shows one page of a survey being answered and saves that page's answers, working on page objects
 * held by a view model shared across the host activity. The questions go into a list adapter that
 * reports every edit back through onContentValueChanged, which recomputes whether the next button
 * is enabled and what it reads. A next tap first saves any consultation question through
 * AnswerStatusSaveHandler, then save uploads drawn signatures one at a time, gathers each
 * question's answers, clears later pages when a linked choice changed and hands the rest to
 * SaveAnswerPageAction. getNextPage decides which page follows from the selected linked items, and
 * several internal members are used by the handler objects that receive this fragment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSurveyParticipateContentsBinding
import com.evvotec.app.hiclass.android.net.model.QuestionType
import com.evvotec.app.hiclass.android.net.model.ServedResponseError
import com.evvotec.app.hiclass.android.net.model.ServedType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.ext.argumentParams
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.readWritePermission
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.toSignatureFile
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.rubensousa.decorator.LinearDividerDecoration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The layout id can be overridden through the constructor, but newInstance always uses the default
 * layout.
 */
class SurveyParticipateContentsFragment(
    @LayoutRes private val layoutId: Int = R.layout.fragment_survey_participate_contents
) : NewBaseFragment<FragmentSurveyParticipateContentsBinding>(),
    CoroutineScope,
    SurveyParticipateContentsAdapter.OnChangedListener {

    override fun getLayoutId(): Int = layoutId

    /**
     * One-based page number read from the fragment arguments, so page 1 is entry 0 of the survey's
     * pages list.
     */
    private val pagePosition by argumentParams(EXTRA_KEY_PAGE_POSITION, 0)

    /**
     * Koin's sharedViewModel scopes the view model to the activity, so every page fragment reads
     * and edits the same survey object.
     */
    internal val participateViewModel: SurveyParticipateViewModel by sharedViewModel()

    /**
     * Lazy, so the adapter is built only on first use, after the shared view model can be resolved
     * from the attached activity.
     */
    private val adapter: SurveyParticipateContentsAdapter by lazy {
        SurveyParticipateContentsAdapter(participateViewModel, this)
    }

    /**
     * Example: pagePosition 3 returns pages[2]; a null pages list gives null, while an index past
     * the end throws from List.get.
     */
    internal fun getCurrentPage(): SurveyAnswer.GetReadContents.Page? {
        return participateViewModel.getSurveyParticipate().pages?.get(pagePosition - 1)
    }

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    private val scopeJob = SupervisorJob()

    /**
     * Coroutines launched through this scope share one SupervisorJob, whose children are
     * cancelled when the view is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * Stays null until onCreate runs; uploadSignature treats null as "no signature".
     */
    private var permissionHelper: PermissionHelper2.FragmentBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionHelper = PermissionHelper2.init(this)
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so the job stays active and this scope can still launch
        // if the view is created again.
        scopeJob.cancelChildren()
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()

        // Adds 24dp of transparent space between questions, converted with the system display
        // metrics.
        binding.rvList.addItemDecoration(
            LinearDividerDecoration.create(
                color = ContextCompat.getColor(requireContext(), android.R.color.transparent),
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.rvList.adapter = adapter
        // With no item animator, rebinding a question after each answer change runs no change
        // animation.
        binding.rvList.itemAnimator = null

        // A page without questions submits null, which the list shows as empty.
        adapter.submitList(getCurrentPage()?.questions)

        // Sets the label once from the page as loaded; updateNextButton refreshes it after every
        // answer change.
        updateNextButtonText()
    }

    override fun initViewModel() {
        super.initViewModel()

        // The binding receives the same page object that updateNextButton later edits and
        // reassigns.
        binding.page = getCurrentPage()
        binding.isSimulationMode = participateViewModel.isSimulationMode
        binding.lifecycleOwner = viewLifecycleOwner

        // Null grade codes are ignored, so the adapter keeps the last non-null value.
        participateViewModel.classGradeCode.observe(viewLifecycleOwner) {
            it?.also(adapter::updateClassGradeCode)
        }
    }

    @ExperimentalCoroutinesApi
    override fun initListener() {
        super.initListener()

        // throttleFirst lets the first tap through and drops further taps within the next 300 ms,
        // so one press cannot start two saves.
        binding.btnNext
            .click()
            .throttleFirst(300L)
            .onEach {
                // The consultation is saved first (a failed one shows its error toast and stops
                // here), then the page is saved and the next page shown.
                saveConsultation(AnswerStatusSaveHandler(this@SurveyParticipateContentsFragment))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // withStarted runs the block once the lifecycle is at least STARTED, so the first button
        // state is computed against a live binding.
        lifecycleScope.launch {
            lifecycle.withStarted {
                updateNextButton()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is reset before clearing, so the answers of this page are cleared once per time
        // the flag is set.
        if (getCurrentPage()?.isClearAnswer == true) {
            getCurrentPage()?.isClearAnswer = false
            adapter.clearAnswerAll()
        }
    }

    /**
     * Walks every question and disables the button if any question blocks it. Example: a required
     * choice question with nothing selected disables it; the same question with a selected "etc"
     * item and empty etc text also disables it, even when not required.
     */
    internal fun updateNextButton() {
        var isRequired: Boolean
        var buttonEnable = true
        var hasChoiceQuestion = false

        getCurrentPage()?.questions?.forEach {
            isRequired = it.isRequired == true
            when (it.type) {
                QuestionType.CHOICE -> {
                    if ((it.selectItemCount > 0)) {
                        // Elvis binds tighter than the comparison, so this reads (length or 0) <=
                        // 0: a null or empty etc text blocks.
                        if (it.isSelectEtcItem && it.etcAnswerText?.length ?: 0 <= 0) {
                            buttonEnable = false
                        }
                        // Each choice question with a selection overwrites the flag, so the last
                        // such question on the page decides it.
                        hasChoiceQuestion = it.selectItemIsSurveyCompleted ?: false
                    } else if (isRequired) {
                        buttonEnable = false
                    }
                }
                QuestionType.SUBJECTIVE -> {
                    // An optional question never blocks; a required one needs non-empty text.
                    if (!it.currentAnswerText.isNullOrEmpty() || !isRequired) {
                        // no process
                    } else {
                        buttonEnable = false
                    }
                }
                QuestionType.SIGN -> {
                    if (it.currentAnswerSign == true || !isRequired) {
                        // no process
                    } else {
                        buttonEnable = false
                    }
                }
                QuestionType.CONSULTATION -> {
                    // && binds tighter than ||: the consultation passes when date, item and type
                    // are all set, or when it is optional.
                    if (it.consultation?.selectDate != null &&
                        it.consultation?.selectItemId != null &&
                        it.consultation?.selectType != null || !isRequired
                    ) {
                        // no process
                    } else {
                        buttonEnable = false
                    }
                }
                else -> {
                    // Any other question type cannot be satisfied here, so a required one always
                    // keeps the button disabled.
                    if (!isRequired) {

                        // no process
                    } else {
                        buttonEnable = false
                    }
                }
            }
        }

        // 응답완료 문항 여부가 현재 마지막페이지 여부와 다르면 갱신
        if (binding.page?.isLast != hasChoiceQuestion) {
            // isLast turns true when the last selected choice completes the survey or the view
            // model reports this page as the last one; otherwise it goes back to false.
            getCurrentPage()?.also {
                // 응답이 필요없는 페이지에서 응답완료문항이 있으면 버튼을 이동으로 바꾸기 위해
                it.isLast =
                    hasChoiceQuestion || participateViewModel.getSurveyParticipate().isLastPage(
                        getCurrentPage()?.pageId
                    )
            }
            // Reassigning the same page object makes the data binding redraw with the new isLast
            // value.
            binding.page = getCurrentPage()
        }

        updateNextButtonText()
        binding.btnNext.isEnabled = buttonEnable
    }

    private fun updateNextButtonText() {
        // The cases are checked in order: an after-school question wins over a consultation
        // question, which wins over the last-page check; every other page reads "next".
        binding.btnNext.text = when {
            getCurrentPage()?.hasAfterSchoolQuestion() == true -> {
                if (participateViewModel.isSimulationMode) {
                    getString(R.string.do_finish)
                } else {
                    getString(R.string.do_submit)
                }
            }
            getCurrentPage()?.hasConsultationQuestion() == true -> {
                when {
                    getCurrentPage()?.hasConsultationAnswer() == true -> {
                        getString(R.string.apply_modify)
                    }
                    participateViewModel.isSimulationMode -> {
                        getString(R.string.do_finish)
                    }
                    else -> {
                        getString(R.string.apply)
                    }
                }
            }
            // Simulation mode only shows "finish", never "submit", on the last page.
            getCurrentPage()?.isLast == true && participateViewModel.isSimulationMode -> {
                getString(R.string.do_finish)
            }
            getCurrentPage()?.isLast == true && !participateViewModel.isSimulationMode -> {
                getString(R.string.do_submit)
            }
            else -> {
                getString(R.string.next)
            }
        }
    }

    /**
     * Called by the adapter after each answer edit; the question itself is not used, the whole
     * page is re-evaluated.
     */
    override fun onContentValueChanged(
        question: SurveyAnswer.GetReadContents.Question?,
        shouldClearFocus: Boolean
    ) {
        if (shouldClearFocus) {
            // Clearing focus lets a text field being edited give up focus before the button state
            // is recomputed.
            requireActivity().currentFocus?.clearFocus()
        }
        updateNextButton()
    }

    /**
     * Reports the state that updateNextButton last computed; it does not re-check the answers.
     */
    fun isAvailableMoveNextPage(): Boolean {
        return binding.btnNext.isEnabled
    }

    fun saveWithNext(
        answerStatus: SurveyAnswerStatus? = null,
        isSaveOnly: Boolean = false,
        nextPage: Int? = null
    ) {
        // On the last page with no page given, the survey is finished instead.
        save(answerStatus, isSaveOnly, SaveWithNextAction(nextPage, this))
    }

    /**
     * Steps run in order through callbacks: upload signatures, collect answers, attach uploaded
     * signatures, delete changed linked pages, then save. Nothing happens if the current page is
     * null.
     */
    fun save(
        answerStatus: SurveyAnswerStatus? = null,
        isSaveOnly: Boolean = false,
        onCompleted: () -> Unit
    ) {
        uploadSignatures { uploadedSigns ->
            getCurrentPage()?.also { currentPage ->
                val surveyId = participateViewModel.getSurveyParticipate().surveyId
                val respondentId = participateViewModel.respondentId
                val editedTimeStamp = participateViewModel.getSurveyParticipate().editedTimestamp

                // Each question builds its own answer list, or null, for this survey, respondent
                // and edit timestamp; null lists are skipped below.
                currentPage.questions?.map {
                    it.getUserAnswers(
                        surveyId,
                        respondentId,
                        editedTimeStamp,
                        !isSaveOnly
                    )
                }?.also { answerList ->
                    val listAnswer = arrayListOf<SurveyAnswer.GetRead.Answer>()
                    answerList.forEach {
                        it?.also(listAnswer::addAll)
                    }
                    // With no answers there is no server save: the activity result is set to OK
                    // unless only saving, simulation mode sends no broadcast, and onCompleted runs
                    // directly.
                    if (listAnswer.isEmpty()) {
                        if (!isSaveOnly) {
                            requireActivity().setResult(Activity.RESULT_OK)
                        }

                        if (participateViewModel.isSimulationMode.not()) {
                            BroadcastManager.sendSurveyUpdated(participateViewModel.getSurveyParticipate().surveyId)
                        }

                        onCompleted.invoke()
                    } else {
                        // Each uploaded signature gets the survey and respondent ids and is
                        // attached to the answer for its question. Example: an answer with files
                        // [A] ends with [A marked deleted, new signature], so the old file is sent
                        // for deletion next to the new one.
                        uploadedSigns?.forEach {
                            it.surveyId = surveyId
                            it.respondentId = respondentId

                            // A signature whose question has no collected answer is dropped.
                            val targetAnswer =
                                listAnswer.firstOrNull { answer -> answer.questionId == it.questionId }
                            if (targetAnswer != null) {
                                targetAnswer.answerType = "ANSWER"
                                targetAnswer.files =
                                    arrayListOf<SurveyAnswer.GetReadContents.File>().apply {
                                        targetAnswer.files?.forEach { file ->
                                            file.isDel = true
                                            add(file)
                                        }
                                        add(it)
                                    }
                            }
                        }

                        // Saving waits until answers of later pages are deleted, when a linked
                        // choice changed.
                        deleteLinkPageAnswer {
                            saveAfterDelete(
                                surveyId = surveyId,
                                currentPage = currentPage,
                                respondentId = respondentId,
                                answerStatus = answerStatus,
                                listAnswer = listAnswer,
                                onCompleted = onCompleted
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the save action and invokes it at once; the action receives this fragment and calls
     * onCompleted when finished.
     */
    private fun saveAfterDelete(
        surveyId: String?,
        currentPage: SurveyAnswer.GetReadContents.Page,
        respondentId: String?,
        answerStatus: SurveyAnswerStatus?,
        listAnswer: List<SurveyAnswer.GetRead.Answer>,
        onCompleted: () -> Unit
    ) = SaveAnswerPageAction(surveyId, currentPage, respondentId, answerStatus, listAnswer, this, onCompleted)()

    /**
     * Returns a one-based page number. The link comes from the last selected item of the last
     * linked question that has a selection, else from the page's own link. Example: page ids [p1,
     * p2, p3] and a link to p3 returns 3; no link, or an id not in the list, returns pagePosition
     * + 1.
     */
    internal fun getNextPage(): Int {
        val questionLinkId =
            getCurrentPage()?.questions?.filter { it.isLinkedPage == true }?.mapNotNull {
                it.items?.lastOrNull { item -> item.isSelected }
            }?.lastOrNull()?.linkPageId ?: getCurrentPage()?.linkPageId

        if (questionLinkId != null) {
            val pages = participateViewModel.getSurveyParticipate().pages
            val nextPageIndex = pages?.indexOfFirst { page -> page.pageId == questionLinkId } ?: -1

            if (nextPageIndex >= 0) {
                return nextPageIndex + 1
            }
        }

        return pagePosition + 1
    }

    /**
     * Simulation mode uploads nothing and passes null; otherwise the list holds every signature
     * that was uploaded, possibly empty.
     */
    private fun uploadSignatures(onCompleted: (List<SurveyAnswer.GetReadContents.File>?) -> Unit) {
        if (participateViewModel.isSimulationMode) {
            onCompleted.invoke(null)
            return
        }

        val files = mutableListOf<SurveyAnswer.GetReadContents.File>()
        getCurrentPage()?.questions?.also {
            val signatures = it.filter { question ->
                question.type == QuestionType.SIGN
            }

            uploadProcess(
                questions = signatures,
                uploadIndex = 0,
                uploadedFiles = files,
                onCompleted = {
                    onCompleted.invoke(files)
                }
            )
        } ?: run {
            onCompleted.invoke(null)
        }
    }

    /**
     * Uploads one question at a time: the next upload starts only from the previous one's
     * callback, and a question that yields no file is skipped.
     */
    private fun uploadProcess(
        questions: List<SurveyAnswer.GetReadContents.Question>,
        uploadIndex: Int,
        uploadedFiles: MutableList<SurveyAnswer.GetReadContents.File>,
        onCompleted: () -> Unit
    ) {
        if (questions.size > uploadIndex) {
            uploadSignature(questions[uploadIndex]) { uploadedFile ->
                if (uploadedFile != null) {
                    uploadedFiles.add(uploadedFile)
                }

                uploadProcess(
                    questions = questions,
                    uploadIndex = uploadIndex + 1,
                    uploadedFiles = uploadedFiles,
                    onCompleted = onCompleted
                )
            }
        } else {
            onCompleted.invoke()
        }
    }

    /**
     * Only questions with a drawn signature are uploaded; the bitmap is read from the signature
     * view at the question's adapter position.
     */
    private fun uploadSignature(
        question: SurveyAnswer.GetReadContents.Question?,
        onCompleted: (SurveyAnswer.GetReadContents.File?) -> Unit
    ) {
        if (question == null || question.isDrawingSignature != true) {
            onCompleted.invoke(null)
            return
        }

        val signatureBitmap = adapter.getSignatureBitmap(
            rvlist = binding.rvList,
            position = question.signatureViewPosition
        )
        permissionHelper?.also {
            if (signatureBitmap != null) {
                // Storage read/write permission is requested before the image is written to a
                // file.
                permissionHelper?.check(readWritePermission()) { granted ->
                    if (granted) {
                        fetchUserSignatureUpdate(signatureBitmap) { uploadedSignature, uploadedFileId ->
                            onCompleted.invoke(
                                SurveyAnswer.GetReadContents.File(
                                    fileId = uploadedFileId.ifEmpty { null }, fileTargetType = "ANSWER", surveyId = null,
                                    questionId = question.questionId, itemId = null, answerId = null,
                                    respondentId = null, sortNo = 0, fileCategory = "SIGN", fileLinkUrl = null,
                                    fileName = null, fileContentType = "image/png", fileSize = null,
                                    fileOriginalPath = uploadedSignature, fileConvertPath = null,
                                    fileTranscodePath = null, fileThumbnailPath = null, fileAlign = "CENTER", isDel = false
                                )
                            )
                        }
                    }
                }
            } else {
                onCompleted.invoke(null)
            }
        } ?: run {
            onCompleted.invoke(null)
        }
    }

    private fun fetchUserSignatureUpdate(
        signatureBitmap: Bitmap,
        onCompleted: (signatureUrl: String, signatureFileId: String) -> Unit
    ) {
        // Runs on the main dispatcher under scopeJob, so it is cancelled if the view is destroyed
        // before it finishes.
        launch(context = coroutineContext) {
            // 서명 이미지를 파일로 저장한다 (저장하지 못하면 null)
            val uploadedSignature = runCatching { signatureBitmap.toSignatureFile().path }.getOrNull()

            val isSimulationMode = participateViewModel.isSimulationMode

            // A saved file in simulation mode passes its local path; otherwise the bitmap is
            // uploaded and the server's href is passed on, empty when none comes back.
            if (uploadedSignature?.isNotBlank() == true) {
                if (isSimulationMode) {
                    onCompleted.invoke(uploadedSignature, "")
                } else {
                    // The upload (UploadUserSignature.kt) writes, compresses and sends the image
                    // and passes on the uploaded original's href.
                    uploadUserSignature(signatureBitmap) { _, signHref ->
                        onCompleted.invoke(signHref.orEmpty(), "")
                    }
                }
            } else {
                // 정상적으로 사인을 입력하지 않으면 텍스트 인식시켜서 받아서 처리한다
                participateViewModel.getSignatureText(background = signatureBitmap) {
                    onCompleted.invoke(it, "")
                }
            }
        }
    }

    /**
     * A linked choice question counts as changed when any item's selection differs from whether
     * the saved answers contain that item. Example: saved answer on item 2, now item 3 selected:
     * item 2 is unselected but answered, so it changed.
     */
    private fun deleteLinkPageAnswer(onCompleted: () -> Unit) {
        val answerChangedLinkPage = getCurrentPage()?.questions
            ?.any { question ->
                (question.isLinkedPage == true &&
                        question.type == QuestionType.CHOICE &&
                        question.items?.any { item ->
                            // item 의 선택 여부가 기존 응답과 다른 경우 (= 응답이 변경되었다)
                            item.isSelected != (question.answers?.any { answer ->
                                answer.itemId == item.itemId
                            } == true)
                        } == true)
            } == true

        if (answerChangedLinkPage) {
            getCurrentPage()?.pageId?.also { pageId ->
                participateViewModel.deleteAnswerPage(pageId) {
                    clearPageAnswer()
                    onCompleted.invoke()
                }
            }
        } else {
            onCompleted.invoke()
        }
    }

    private fun clearPageAnswer() {
        // Clears every page after this one: with pagePosition 2, entries 2 and up (pages 3 onward)
        // are cleared, since a changed link can route to different pages.
        participateViewModel.getSurveyParticipate().pages?.forEachIndexed { index, page ->
            if (index + 1 > pagePosition) {
                page.clearAnswer()
            }
        }
    }

    /**
     * Calls onCompleted(false) at once when the page has no consultation question; otherwise
     * SaveConsultationHandler reports the served-answer update's outcome.
     */
    private fun saveConsultation(onCompleted: (Boolean) -> Unit) {
        var hasConsultation = false
        getCurrentPage()?.getConsultationQuestion()?.also { consultationQuestion ->
            hasConsultation = true

            participateViewModel.updateAnswerServed(
                questionId = consultationQuestion.questionId,
                itemId = consultationQuestion.consultation?.selectItemId,
                servedType = ServedType.CONSULTATION,
                consultType = consultationQuestion.consultation?.selectType,
                onCompleted = SaveConsultationHandler(onCompleted, this)
            )
        }

        // The flag is set synchronously inside also, so this check never races the asynchronous
        // update.
        if (hasConsultation.not()) {
            onCompleted(false)
        }
    }

    @Suppress("SameParameterValue")
    internal fun showErrorToast(errorCode: String?) {
        // A null code, or any name that is not a ServedResponseError constant, maps to nothing and
        // shows no toast.
        val serveErrorCode = errorCode ?: ""
        val favoriteError = try {
            enumValueOf<ServedResponseError>(serveErrorCode)
        } catch (e: IllegalArgumentException) {
            ServedResponseError.nothing
        }

        if (favoriteError != ServedResponseError.nothing) {
            showToastMessage(favoriteError.message)
        }
    }

    /**
     * Keeps the last toast so a new message cancels the one still showing instead of queueing
     * behind it.
     */
    var toast: Toast? = null
    private fun showToastMessage(msg: String) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
        toast!!.show()
    }

    /**
     * Confirming sets RESULT_OK with the "extra.is.finish" flag and closes the activity; cancel
     * runs an empty action.
     */
    internal fun showFinishDialog(msg: String) {
        val dialog = TwoButtonDialog(requireContext()).also {
            it.setMessage(msg)
            it.setPositiveButtonText(getString(R.string.confirm))
            it.setPositiveButtonFetch {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("extra.is.finish", true)
                )
                requireActivity().finish()
            }
            it.setNegativeButtonText(getString(R.string.cancel))
            it.setNegativeButtonFetch {}
        }
        dialog.show()
    }

    companion object {
        private const val EXTRA_KEY_PAGE_POSITION = "extra_key_page_position"

        /**
         * pagePosition is one-based and is stored in the arguments, which are read back by the
         * pagePosition delegate.
         */
        fun newInstance(pagePosition: Int): SurveyParticipateContentsFragment {
            return SurveyParticipateContentsFragment().apply {
                arguments = bundleOf(EXTRA_KEY_PAGE_POSITION to pagePosition)
            }
        }
    }
}
