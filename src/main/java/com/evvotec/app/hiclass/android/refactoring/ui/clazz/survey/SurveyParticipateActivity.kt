/*
 * Runs a paged survey-answering screen. It reads launch options from the Intent that create builds
 * and copies them into SurveyParticipateViewModel, which the view model reads to position the
 * user. Once the survey arrives with at least one page, it fills a ViewPager2 through
 * SurveyParticipatePagingAdapter: position 0 is an info page and position n shows the survey's
 * page n-1. Swiping is off, so the view model's currentPage alone moves the pager. Back, close and
 * page-list jumps all save through the current fragment before moving or finishing, and certain
 * error codes close the screen with a result flag.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyParticipateBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Android creates activities through the no-argument constructor, so the default layout id is the
 * one used in practice.
 */
class SurveyParticipateActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_survey_participate
) : NewBaseActivity<ActivitySurveyParticipateBinding>() {
    override fun getLayoutId() = layoutId

    /**
     * Koin builds the view model with surveyId as its parameter, which reads the Intent extra on
     * first access.
     */
    private val participateViewModel: SurveyParticipateViewModel by viewModel {
        parametersOf(
            surveyId
        )
    }
    /**
     * The item count is set later, in the surveyParticipate collector, once the page count is
     * known.
     */
    private val pagerAdapter: SurveyParticipatePagingAdapter by lazy {
        SurveyParticipatePagingAdapter(
            this,
            supportFragmentManager
        )
    }

    /**
     * The hard cast throws if the survey id extra is missing; the other string extras use as? and
     * become null instead.
     */
    private val surveyId: String by lazy { intent.getSerializableExtra("extra_key_survey_id") as String }
    private val respondentId: String? by lazy { intent.getSerializableExtra("extra_key_respondent_id") as? String }
    private val classGradeCode: String? by lazy { intent.getSerializableExtra("extra.class.grade.code") as? String }
    private val classBan: String? by lazy { intent.getSerializableExtra("extra.class.ban") as? String }
    private val schoolName: String? by lazy { intent.getSerializableExtra("extra.school.name") as? String }
    private val schoolType: String? by lazy { intent.getSerializableExtra("extra.school.type") as? String }
    /**
     * Boolean extras default to false when absent.
     */
    private val isSimulationMode: Boolean by lazy { intent.getBooleanExtra(EXTRA_KEY_SURVEY_SIMULATION_MODE, false) }
    private val isReject: Boolean by lazy { intent.getBooleanExtra(EXTRA_KEY_IS_REJECT, false) }
    private val isTarget: Boolean by lazy { intent.getBooleanExtra(EXTRA_KEY_IS_TARGET, false) }
    private val isAppliedModify: Boolean by lazy { intent.getBooleanExtra(EXTRA_KEY_IS_APPLIED_MODIFY, false) }

    override fun initView() {
        super.initView()

        // With user input disabled, pages change only when currentPage is observed below.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Position 0 is the info page and shows no counter. For position p the counter
                // shows the start question index of pages[p-1]; at position 2 it uses
                // getStartQuestionIndex(1), followed by "/" and the total questionCount.
                binding.isVisibleToolbarBg = position != 0
                if (position == 0) {
                    binding.btnPageCounter.visibility = View.GONE
                } else {
                    binding.currentPage = participateViewModel.getStartQuestionIndex(position - 1).toString()
                    binding.totalPage = "/${participateViewModel.getSurveyParticipate().questionCount}"
                    binding.btnPageCounter.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = this

        participateViewModel.run {
            isSimulationMode = this@SurveyParticipateActivity.isSimulationMode
            setClassGrade(this@SurveyParticipateActivity.classGradeCode)
            classBan = this@SurveyParticipateActivity.classBan
            schoolName = this@SurveyParticipateActivity.schoolName
            // A null school type becomes an empty string, and valueOf throws for that or for any
            // unknown name, so both fall back to SchoolType.NONE.
            this.schoolType = try {
                SchoolType.valueOf(this@SurveyParticipateActivity.schoolType.orEmpty())
            } catch(e: IllegalArgumentException) {
                SchoolType.NONE
            }
            setIsAnswerReject(this@SurveyParticipateActivity.isReject)
            setIsTarget(this@SurveyParticipateActivity.isTarget)

            // Each flow gets its own child coroutine because collect suspends until cancelled; in
            // one coroutine the loading collector would never start.
            lifecycleScope.launch {
                launch {
                    surveyParticipate.collect {
                        it.run {
                            // Grade and school type from the respondent info, when present,
                            // replace the values taken from the Intent.
                            respondentInfo?.classGrade?.let { grade -> participateViewModel.classGrade = grade }
                            respondentInfo?.schoolType?.let { schoolType -> participateViewModel.schoolType = schoolType }
                            // offscreenPageLimit equal to pageCount keeps every page's fragment
                            // alive, so fragments are not recreated when off screen.
                            if (pageCount > 0) {
                                pagerAdapter.setItemCount(pageCount)
                                binding.viewPager.adapter = pagerAdapter
                                binding.viewPager.offscreenPageLimit = pageCount
                                // In reject or simulation mode no automatic page move happens, and
                                // the pager stays on the info page.
                                if (!this@SurveyParticipateActivity.isReject && !this@SurveyParticipateActivity.isSimulationMode) {
                                    // For an updated survey, apply-type surveys keep their answers
                                    // and go to page 1. Other surveys first delete the answers
                                    // through the view model, then clear local answers and go to
                                    // page 1, once the delete callback runs.
                                    if (isUpdatedSurvey()) {
                                        if (participateViewModel.surveyType?.isApplyType == true) {
                                            participateViewModel.onNextPage(1)
                                            showMessagePopup(getString(R.string.updated_survey))
                                        } else {
                                            participateViewModel.deleteAnswer {
                                                clearAnswerAll()
                                                participateViewModel.onNextPage(1)
                                                showMessagePopup(getString(R.string.updated_survey))
                                            }
                                        }
                                    } else if (this@SurveyParticipateActivity.isAppliedModify) {
                                        // Modifying an applied survey opens the first question
                                        // page directly, without the resume check.
                                        participateViewModel.onNextPage(1)
                                    } else {
                                        // Otherwise the screen resumes at the last page that has
                                        // answers.
                                        checkOnGoingSurvey()
                                    }
                                }
                            } else {
                                // With no pages the adapter is never set, and dismissing this
                                // popup closes the screen.
                                showMessagePopup(
                                    msg = "유효한 질문이 없습니다.",
                                    runDismiss = { finish() }
                                )
                            }
                        }
                    }
                }

                launch {
                    // The loading overlay is visible only for LoadingState.Show; every other state
                    // hides it.
                    showLoading.collect {
                        binding.layoutLoading.loading.visibility = if (it == NewBaseViewModel.LoadingState.Show) View.VISIBLE else View.GONE
                    }
                }
            }
        }
        // The keyboard is hidden from a focused edit field or web view before switching pages, so
        // it does not stay over the new page.
        participateViewModel.currentPage.observe(this) {
            val view = currentFocus
            if (view is AppCompatEditText) {
                view.hideKeyboard()
            } else if (view is WebView) {
                view.hideKeyboard()
            }
            binding.viewPager.currentItem = it
        }
        participateViewModel.displayMessage.observe(this, EventObserver<String> {
            this.showMessagePopup(it)
        })
        // Codes 411, 405, 428 and 404 always map to a message. Code 406 maps to one only outside
        // simulation mode. Any other code maps to null and shows nothing. On dismiss the screen
        // broadcasts a survey reload, returns RESULT_OK with extra.is.finish set to true, and
        // finishes.
        participateViewModel.errorCode.observe(this, EventObserver<Int> {
            when(it) {
                411 -> getString(R.string.no_survey_restart)
                //  응답시작 불가 - 삭제되었거나, 응답할수 없는 설문입니다.
                405 -> getString(R.string.survey_invalid)
                406 -> if (participateViewModel.isSimulationMode) null else getString(R.string.no_survey_target)
                428, 404 -> getString(R.string.survey_delete_of_invalid)
                else -> null
            }?.let { message ->
                showMessagePopup(
                    msg = message,
                    runDismiss = {
                        BroadcastManager.sendSurveyReload()
                        setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                        finish()
                    }
                )
            }
        })
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener { onBackPressed() }
        // The confirm dialog's positive action saves the current page and then finishes. Cancel
        // does nothing.
        binding.ivClose.setOnClickListener {
            TwoButtonDialog(this).apply {
                setMessage(getString(R.string.survey_save_with_finish))
                setPositiveButtonText(getString(R.string.confirm))
                setPositiveButtonAction { saveWithFinish() }
                setNegativeButtonText(getString(R.string.cancel))
                setNegativeButtonAction {}
            }.show()
        }
        // Jumps from the page list pass isShouldAnswer as true, so the target page must already
        // hold answers.
        binding.btnPageCounter.setOnClickListener {
            SurveyPageListBottomSheet.create().apply {
                setOnCompletedListener(object : SurveyPageListBottomSheet.OnCompletedListener {
                    override fun onCompleted(pagePosition: Int) {
                        saveWithMovePage(pagePosition, true)
                    }
                })
            }.show(supportFragmentManager, SurveyPageListBottomSheet::class.simpleName)
        }
    }


    override fun afterOnCreate() {
        super.afterOnCreate()

        // The fetch starts once the activity is started and only when a uuid exists. Without one,
        // nothing loads and the pager never gets an adapter.
        lifecycleScope.launchWhenStarted {
            MyInfo.instance.uuid?.let {
                participateViewModel.fetchSurveyAnswer(it, respondentId)
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while loading, so no save can start during a request.
        if (participateViewModel.isLoading) {
           return
        }
        val currentPageIndex = participateViewModel.getCurrentPage()
        // Only pages before the current one are scanned, and the last of them with any answer
        // becomes the target position. From position 3, pages[0] and pages[1] are checked. If only
        // pages[0] has answers, movePage is 1; if none has answers, movePage is 0, the info page.
        if (currentPageIndex > 0) {
            //  페이지 이동이 있는 경우
            var movePage = 0
            participateViewModel.getSurveyParticipate().pages?.forEachIndexed { index, readPage ->
                if (index +1 < currentPageIndex) {
                    if (readPage.questions?.any { (it.answers?.size ?: 0) > 0} == true) {
                        movePage = index + 1
                    }
                }
            }
            saveWithMovePage(movePage, false)
        //  바로 닫기
        } else {
            // On the info page back behaves normally and leaves the screen.
            super.onBackPressed()
        }
    }

    /**
     * The save path depends on the current fragment type; for any other fragment this does
     * nothing.
     */
    private fun saveWithFinish() {
        when (val fragment = pagerAdapter.getCurrentPage(binding.viewPager.currentItem)) {
            is SurveyParticipateInfoFragment -> {
                fragment.save(true) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                    finish()
                }
            }
            is SurveyParticipateContentsFragment -> {
                // The view model's status is used when it gives one; otherwise the answers are
                // saved as TEMPORARY.
                fragment.save(participateViewModel.getAnswerStatusCompleteOnNull()?: SurveyAnswerStatus.TEMPORARY, true) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                    finish()
                }
            }
        }
    }

    /**
     * This acts only when a contents page is showing; on the info page nothing happens. If
     * isAvailableMoveNextPage fails, the required-question message is shown instead of saving.
     */
    fun saveWithMovePage(pagePosition: Int, isShouldAnswer: Boolean = false) {
        when (val fragment = pagerAdapter.getCurrentPage(binding.viewPager.currentItem)) {
            is SurveyParticipateContentsFragment -> {
                if (fragment.isAvailableMoveNextPage()) {
                    if (isShouldAnswer) {
                        //  이동할 페이지에 응답한 문항이 있을 때만 이동
                        fragment.save(participateViewModel.getAnswerStatusCompleteOnNull()?: SurveyAnswerStatus.TEMPORARY, true) {
                            // Position p maps to pages[p-1]. Position 0 gives getOrNull(-1), which
                            // is null, so that jump shows the no-question message rather than
                            // moving.
                            if (participateViewModel.getSurveyParticipate().pages?.getOrNull(pagePosition - 1)?.hasAnswers() == true) {
                                participateViewModel.onNextPage(pagePosition)
                            } else {
                                showMessagePopup(getString(R.string.move_not_question))
                            }
                        }
                    } else {
                        //  응답 여부 체크하지 않고 무조건 이동시
                        fragment.saveWithNext(participateViewModel.getAnswerStatusCompleteOnNull()?: SurveyAnswerStatus.TEMPORARY, true, pagePosition)
                    }
                } else showMessagePopup(getString(R.string.check_must_question))
            }
        }
    }

    /**
     * Every page is scanned, so movePage ends as the position of the last page with answers. If no
     * page has answers, nothing moves and no dialog appears.
     */
    fun checkOnGoingSurvey() {
        var movePage = 0
        var shouldShowAlert = false

        participateViewModel.getSurveyParticipate().pages?.forEachIndexed { index, readPage ->
            if (readPage.questions?.any { (it.answers?.size ?: 0) > 0} == true) {
                shouldShowAlert = true
                movePage = index + 1
                // An answered first page flagged isLast clears the alert, but a later answered
                // page sets it again.
                if (index == 0 && readPage.isLast) shouldShowAlert = false
            }
        }

        if (movePage > 0) {
            // The jump happens before the dialog. Continue keeps it, and the other choice returns
            // to the first question page.
            participateViewModel.onNextPage(movePage)
            if (shouldShowAlert) {
                TwoButtonDialog(this).apply {
                    setMessage(getString(R.string.ongoing_survey_continue))
                    setPositiveButtonText(getString(R.string.do_continue))
                    setPositiveButtonAction {  }
                    setNegativeButtonText(getString(R.string.move_first_survey))
                    setNegativeButtonAction { participateViewModel.onNextPage(1) }
                }.show()
            }
        }
    }

    fun clearAnswerAll() {
        // Only the locally held pages are cleared; server-side deletion is done separately by
        // deleteAnswer.
        participateViewModel.getSurveyParticipate().pages?.forEach { it.clearAnswer() }
    }

    /**
     * Some extras use these constants and others use literal keys. Each key in create must match
     * the one its lazy reader uses.
     */
    companion object {
        const val EXTRA_KEY_SURVEY_SIMULATION_MODE = "extra_key_survey_simulation_mode"
        const val EXTRA_KEY_IS_REJECT = "extra_key_is_reject"
        const val EXTRA_KEY_IS_TARGET = "extra_key_is_target"
        const val EXTRA_KEY_IS_APPLIED_MODIFY = "extra_key_is_applied_modify"

        /**
         * Null string arguments are still put, and their readers above turn them into null.
         */
        fun create(
            context: Context,
            surveyId: String,
            respondentId: String?,
            schoolName: String? = null,
            classGradeCode: String? = null,
            classBan: String? = null,
            isTarget: Boolean,
            isSimulationMode: Boolean? = false,
            isReject: Boolean? = false,
            isAppliedModify: Boolean? = false,
            schoolType: String? = null
        ): Intent = Intent(context, SurveyParticipateActivity::class.java).apply {
            putExtra("extra_key_survey_id", surveyId)
            putExtra("extra_key_respondent_id", respondentId)
            putExtra(EXTRA_KEY_SURVEY_SIMULATION_MODE, isSimulationMode)
            putExtra("extra.class.grade.code", classGradeCode)
            putExtra("extra.class.ban", classBan)
            putExtra("extra.school.name", schoolName)
            putExtra("extra.school.type", schoolType)
            putExtra(EXTRA_KEY_IS_REJECT, isReject)
            putExtra(EXTRA_KEY_IS_TARGET, isTarget)
            putExtra(EXTRA_KEY_IS_APPLIED_MODIFY, isAppliedModify)
        }
    }
}
