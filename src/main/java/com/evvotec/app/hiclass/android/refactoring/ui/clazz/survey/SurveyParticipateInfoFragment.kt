/*
 * Collects the respondent's name, student name, school and grade for a survey, then saves them and
 * moves on or closes the screen. Bound values come from an activity-scoped view model shared with
 * the other survey steps. Every text change funnels into updateNextButton, which gates the next
 * button and toggles the error labels. A tap on the next button runs save, whose completion
 * callback then either advances the view model's page or finishes the activity with a result when
 * the answer is a rejection.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSurveyParticipateInfoBinding
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SurveyParticipateInfoFragment(
    private val layoutId: Int = R.layout.fragment_survey_participate_info
) : NewBaseFragment<FragmentSurveyParticipateInfoBinding>() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so answers and paging state are
     * shared with sibling fragments.
     */
    private val participateViewModel: SurveyParticipateViewModel by sharedViewModel()

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()

        // Posted so the transition is attached only after the current layout pass, which keeps the
        // initial binding from animating; CHANGING then animates size changes such as error labels
        // appearing.
        binding.clContainer.post {
            val transition = LayoutTransition()
            transition.enableTransitionType(LayoutTransition.CHANGING)

            binding.clContainer.layoutTransition = transition
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.respondent = participateViewModel.getSurveyParticipate().respondentInfo
        binding.isReject = participateViewModel.isAnswerReject
        // A rejection uses different description and button text, split further by whether the
        // survey type is an apply type; a null survey type falls to the plain rejection text.
        if (binding.isReject == true) {
            if (participateViewModel.surveyType?.isApplyType == true) {
                binding.displayDescription = getString(R.string.respondent_info_reject_apply_desc)
                binding.displaySurveyButtonText = getString(R.string.submit_not_take_apply_survey)
            } else {
                binding.displayDescription = getString(R.string.respondent_info_reject_desc)
                binding.displaySurveyButtonText = getString(R.string.submit_not_take_survey)
            }
        } else {
            binding.displayDescription = getString(R.string.respondent_info_desc)
            binding.displaySurveyButtonText = getString(R.string.next)
        }
        // Needed for LiveData expressions in the layout to observe and refresh.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initListener() {
        super.initListener()

        binding.tvGradeName
            .setOnClickListener {
                // The grade picker opens only for respondents whose isAnyClass is true; otherwise
                // the grade text cannot be changed here.
                if (binding.respondent?.isAnyClass == true) {
                    showClassGradeDialog()
                }
            }

        binding.etName.doMaxLengthTextChanged(MAX_NAME_LENGTH) { _, _, _, _ -> updateNextButton() }
        binding.etStudentName.doMaxLengthTextChanged(MAX_NAME_LENGTH) { _, _, _, _ -> updateNextButton() }
        // Grade and school are TextViews, so only changes in their text re-run validation, for
        // example after a grade is picked in the dialog.
        binding.tvGradeName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButton()
            }

        })
        binding.tvSchoolName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButton()
            }

        })

        binding.btnNext.click()
            .throttleFirst(300)
            .onEach { save {
                if (participateViewModel.isAnswerReject) {
                    // Runs after save's own setResult(RESULT_OK), so this call replaces the result
                    // data with one carrying the finish flag.
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                    requireActivity().finish()
                } else {
                    participateViewModel.onNextPage()
                }
            } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // Runs once the fragment reaches STARTED, so the button and error labels reflect the
        // prefilled values before any typing.
        lifecycleScope.launchWhenStarted {
            updateNextButton()
        }
    }

    private fun updateNextButton() {
        // An anonymous respondent always enables the button; otherwise all four fields must be
        // non-empty. The student name is trimmed but the name is not, so a student name of "  "
        // leaves it disabled while a name of " " passes.
        binding.btnNext.isEnabled = binding.respondent?.isAnonymous == true ||
                (!binding.etName.text.isNullOrEmpty() && !binding.etStudentName.text?.trim().isNullOrEmpty() && !binding.tvSchoolName.text.isNullOrEmpty() && !binding.tvGradeName.text.isNullOrEmpty())
        // The error labels follow field emptiness even for anonymous respondents, and the school
        // field has no error label here.
        binding.tvErrorGrade.visibility = if (binding.tvGradeName.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        binding.tvErrorName.visibility = if(binding.etName.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        binding.tvErrorStudent.visibility = if(binding.etStudentName.text?.trim().isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * With isSaveOnly true, the rejection status is skipped even when the answer is rejected, and
     * the view model's complete-on-null status is sent instead.
     */
    fun save(isSaveOnly: Boolean = false, onCompleted: () -> Unit) {
        val status = when {
            isSaveOnly -> participateViewModel.getAnswerStatusCompleteOnNull()
            participateViewModel.isAnswerReject -> SurveyAnswerStatus.REJECT
            else -> participateViewModel.getAnswerStatusCompleteOnNull()
        }

        participateViewModel.updateAnswerInfo(
            binding.etName.text.toString(),
            binding.etStudentName.text.toString(),
            status,
            {
                // Simulation mode saves without broadcasting the survey update.
                if (!participateViewModel.isSimulationMode) {
                    BroadcastManager.sendSurveyUpdated(participateViewModel.getSurveyParticipate().surveyId)
                }

                // For a rejection the completed screen opens only when a survey id exists, and
                // this happens before onCompleted runs.
                if (status == SurveyAnswerStatus.REJECT) {
                    participateViewModel.getSurveyParticipate().surveyId?.let {
                        startActivity(SurveyCompletedActivity.create(requireContext(), it, participateViewModel.surveyType))
                    }
                }

                requireActivity().setResult(Activity.RESULT_OK)
                onCompleted()
            }
        )
    }

    private fun showClassGradeDialog() {
        // The respondent's school type wins and the view model's is the fallback; any other value
        // yields null, and no dialog is shown.
        val list: List<ClassGrade>? = when (binding.respondent?.schoolType ?: participateViewModel.schoolType) {
            SchoolType.ELEMENTARY ->  listOf(
                ClassGrade.E1,
                ClassGrade.E2,
                ClassGrade.E3,
                ClassGrade.E4,
                ClassGrade.E5,
                ClassGrade.E6
            )
            SchoolType.MIDDLE -> listOf(
                ClassGrade.M1,
                ClassGrade.M2,
                ClassGrade.M3
            )
            SchoolType.HIGH -> listOf(
                ClassGrade.H1,
                ClassGrade.H2,
                ClassGrade.H3
            )
            SchoolType.UNIVERSITY -> listOf(
                ClassGrade.U1,
                ClassGrade.U2,
                ClassGrade.U3
            )
            else -> null
        }

        list?.let { classGrades ->
            ListDialog(requireContext())
                .apply {
                    setMessage("학년 선택")
                    setItems(ArrayList(classGrades.map { it.text }))
                    setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            // getOrNull guards against a position outside the list; setting the
                            // text triggers the grade TextWatcher and so revalidates the button.
                            classGrades.getOrNull(position)?.let {
                                participateViewModel.classGrade = it
                                binding.tvGradeName.text = it.text
                            }
                        }
                    })
                }
                .show()
        }
    }

    companion object {
        /**
         * Uses the default layout id.
         */
        fun newInstance() = SurveyParticipateInfoFragment()

        /**
         * Passed to doMaxLengthTextChanged for both name fields.
         */
        private const val MAX_NAME_LENGTH = 50
    }

}
