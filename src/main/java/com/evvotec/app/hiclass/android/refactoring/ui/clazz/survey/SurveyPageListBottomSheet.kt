/*
 * Shows, in a bottom sheet, the survey questions the user may jump to, built from the
 * participation data held by the shared view model. The list holds every question on the current
 * page, plus questions on other pages that already have an answer from the server or a local
 * answer. Tapping a row finds that question's 1-based page number, passes it to
 * OnCompletedListener and closes the sheet. A listener has to be set before a row is tapped for
 * the page change to be reported.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSurveyPageListBottomSheetBinding
import com.evvotec.app.hiclass.android.net.model.QuestionType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import com.rubensousa.decorator.LinearDividerDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SurveyPageListBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun create(): SurveyPageListBottomSheet = SurveyPageListBottomSheet()
    }

    lateinit var binding: FragmentSurveyPageListBottomSheetBinding
    private var listener: OnCompletedListener? = null

    /**
     * Shared with the host activity, so the current page and the locally entered answers are the
     * same ones the participation screen is editing.
     */
    private val participateViewModel: SurveyParticipateViewModel by sharedViewModel()
    /**
     * The row click handler hands the tapped question to movePage, which turns it back into a page
     * number.
     */
    private val adapter by lazy {
        SurveyPageListAdapter {
            movePage(it)
        }
    }

    fun setOnCompletedListener(l: OnCompletedListener) {
        listener = l
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here; initView and initListener run later in onViewCreated and
        // rely on it being set.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survey_page_list_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opened fully expanded and not draggable, so the sheet can't be swiped away and closes
        // only through the close buttons or a row tap.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        return dialog
    }

    private fun initView() {
        with(binding) {
            rvList.addItemDecoration(
                LinearDividerDecoration.create(
                    ContextCompat.getColor(requireContext(), R.color.divider),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                        Resources.getSystem().displayMetrics).toInt()
                )
            )
            rvList.itemAnimator = null
            rvList.adapter = adapter
            // The current page is treated as 1-based: with current page 3, every question in
            // pages[2] is listed whether it has been answered or not.
            val currentItem = participateViewModel.getCurrentPage()
            val questionList = arrayListOf<SurveyAnswer.GetReadContents.Question>()
            participateViewModel.getSurveyParticipate().pages?.mapIndexed { pageIndex, page ->
                page.questions?.map { question ->
                    if (pageIndex == currentItem - 1) {
                        questionList.add(question)
                    } else {
                        // 서버에서 답변된 값이 응답에 포함되었다면 완료 처리
                        if ((question.answers?.size ?: 0) > 0) {
                            questionList.add(question)
                        } else {
                            // 그외는 로컬에서 답변이 입력되어 있는지 업무별로 판단
                            when (question.type) {
                                // A subjective question counts as done once its local text is
                                // non-empty; question types not matched below are never listed
                                // from other pages.
                                QuestionType.SUBJECTIVE -> { // 주관식
                                    if ((question.currentAnswerText?.length
                                            ?: 0) > 0
                                    ) questionList.add(question)
                                }
                                QuestionType.CHOICE -> { // 선택형
                                    if (question.selectItemCount > 0) {
                                        questionList.add(question)
                                    }
                                }
                                QuestionType.SIGN -> { // 서명
                                    if (question.currentAnswerSign == true) questionList.add(
                                        question
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }

            // 아무것도 없을 때 첫번째 항목 넣어주기
            if (questionList.size <= 0) {
                // If nothing qualified, for example when pages is null, the first question of the
                // first page is shown instead; if that is also missing, the list stays empty.
                participateViewModel.getSurveyParticipate().pages?.firstOrNull()?.questions?.firstOrNull()
                    ?.let { question ->
                        questionList.add(question)
                    }
            }

            // Rows follow page order, then question order within each page.
            adapter.submitList(questionList)
        }
    }

    private fun initListener() {
        with(binding) {
            ivClose.setOnClickListener {
                // Dismissing while allowing state loss keeps a late tap from failing after the
                // host's state has been saved.
                dismissAllowingStateLoss()
            }
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Receives the 1-based page number, the same numbering getCurrentPage uses.
     */
    interface OnCompletedListener {
        fun onCompleted(pagePosition: Int)
    }

    /**
     * Searches pages in order and uses the first question with a matching questionId; for a match
     * in pages[1] it reports page 2. The return leaves movePage from inside the inline lambdas. If
     * nothing matches, nothing is reported and the sheet stays open.
     */
    fun movePage(question: SurveyAnswer.GetReadContents.Question) {
        participateViewModel.getSurveyParticipate().pages?.mapIndexed { pageIndex, page ->
            page.questions?.map {
                if (it.questionId == question.questionId) {
                    listener?.onCompleted(pageIndex + 1)
                    dismissAllowingStateLoss()
                    return
                }
            }
        }
    }
}
