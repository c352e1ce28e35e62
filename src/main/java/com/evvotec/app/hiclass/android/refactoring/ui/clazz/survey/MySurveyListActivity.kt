/*
 * Shows the respondent entries of one survey and sends each entry to the explain or applied-detail
 * screen. The survey id, type and status arrive as intent extras written by create. They become
 * the Koin parameters of the view model and the status given to the adapter. The view model's
 * answerRespondent flow fills the adapter, and each list commit ends in updateUI, which toggles
 * the empty message. Child screens started through activityForResult answer with extras that
 * either close this screen with RESULT_OK or trigger a refetch.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMySurveyListBinding
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MySurveyListViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Because the only constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which the system uses to instantiate the activity.
 */
class MySurveyListActivity(
    private val layoutId: Int = R.layout.activity_my_survey_list
) : NewBaseActivity<ActivityMySurveyListBinding>(), MySurveyListAdapter.OnClicked {
    override fun getLayoutId() = layoutId

    // Intent extras, null when missing or of another type
    private val surveyId: String? by lazy {
        intent.getSerializableExtra(EXTRA_KEY_SURVEY_ID) as? String
    }
    private val surveyType: SurveyType? by lazy {
        intent.getSerializableExtra(EXTRA_KEY_SURVEY_TYPE) as? SurveyType
    }
    private val surveyStatus: SurveyStatus? by lazy {
        intent.getSerializableExtra(EXTRA_KEY_SURVEY_STATUS) as? SurveyStatus
    }

    /**
     * The parameters read the lazy extras, so first access of the view model must come after the
     * activity has its intent.
     */
    private val mySurveyListViewModel: MySurveyListViewModel by viewModel {
        parametersOf(surveyId, surveyType, surveyStatus)
    }
    private val adapter by lazy { MySurveyListAdapter(surveyStatus, this) }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. Only RESULT_OK with data is handled. When both flags
     * are true the when picks finish first, so no refetch is made.
     */
    private val activityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                lifecycleScope.launch {
                    result.data?.apply {
                        when {
                            getBooleanExtra("extra.is.finish", false) -> {
                                setResult(RESULT_OK)
                                finish()
                            }
                            getBooleanExtra("extra.is.refresh", false) -> {
                                mySurveyListViewModel.fetchAnswerRespondents()
                            }
                        }
                    }
                }
            }
        }

    override fun initView() {
        super.initView()

        // Transparent 10dp gap between rows, converted with the system display metrics; at density
        // 3.0 this gives 30 pixels.
        binding.rvList.addItemDecoration(LinearDividerDecoration.create(getColor(android.R.color.transparent),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()))
        binding.rvList.adapter = adapter
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.surveyType = surveyType
        with(mySurveyListViewModel) {
            // The submitList callback runs after the diff is committed, so updateUI checks the
            // list that is now shown.
            lifecycleScope.launch { answerRespondent.collect { adapter.submitList(it) { updateUI() } } }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivClose.setOnClickListener { finish() }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // Launched once per activity instance and suspended until the activity is started. Later
        // refreshes come only from child results.
        lifecycleScope.launchWhenStarted {
            mySurveyListViewModel.fetchAnswerRespondents()
        }
    }

    private fun updateUI() {
        // The empty message (hidden in the layout) shows only while the list is empty. Clearing the
        // list leaves the adapter empty to match.
        if (!adapter.hasSurvey()) {
            adapter.submitList(null)

            binding.tvEmpty.visibility = View.VISIBLE
        } else binding.tvEmpty.visibility = View.GONE
    }

    /**
     * TEMPORARY entries reopen the explain screen. COMPLETE or REJECT entries open the applied
     * detail only when the survey type is known and isApplyType. Other statuses, and a missing
     * surveyId, do nothing.
     */
    override fun onConfirmClicked(item: SurveyAnswer.RespondentModel.Respondent) {
        surveyId?.let {
            when (item.answerStatus) {
                SurveyAnswerStatus.TEMPORARY -> {
                    activityForResult.launch(SurveyExplainActivity.create(this, it))
                }
                SurveyAnswerStatus.COMPLETE, SurveyAnswerStatus.REJECT -> {
                    val surveyType = this.surveyType
                    if (surveyType != null) {
                        if (surveyType.isApplyType) {
                            activityForResult.launch(
                                SurveyAppliedDetailActivity.create(this,
                                    it,
                                    surveyType,
                                    surveyStatus,
                                    item.subjectName,
                                    item.className,
                                    item.respondentId))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Entries without a respondentId get no dialog. The row is removed only when the view model
     * reports isDeleted. updateUI and the broadcast run in the adapter callback, after the removal
     * is applied.
     */
    override fun onDeleteClicked(item: SurveyAnswer.RespondentModel.Respondent) {
        item.respondentId?.let {
            TwoButtonDialog(this).apply {
                setMessage(getString(R.string.delete_response_not_recovered))
                setPositiveButtonText(getString(R.string.confirm))
                setPositiveButtonFetch {
                    mySurveyListViewModel.deleteAnswerRespondents(it) { isDeleted ->
                        if (isDeleted) adapter.deleteSurvey(item) {
                            updateUI()

                            // UI 갱신 후 Survey List에 보낸다.
                            BroadcastManager.sendSurveyUpdated(surveyId)
                        }
                    }
                }
                setNegativeButtonText(getString(R.string.cancel))
                setNegativeButtonFetch { }
            }.show()
        }
    }

    /**
     * With an in-progress entry in the list, confirming reopens the explain screen without the
     * third argument. Otherwise it passes true as that argument. Both paths need a surveyId and
     * return through activityForResult.
     */
    override fun onOtherChildrenClicked() {
        if (adapter.hasDoingSurvey()) {
            TwoButtonDialog(this).apply {
                setMessage(getString(R.string.has_doing_survey_continue))
                setPositiveButtonText(getString(R.string.confirm))
                setPositiveButtonFetch {
                    surveyId?.let {
                        activityForResult.launch(SurveyExplainActivity.create(this@MySurveyListActivity, it))
                    }
                }
                setNegativeButtonText(getString(R.string.cancel))
                setNegativeButtonFetch { }
            }.show()
        } else {
            TwoButtonDialog(this).apply {
                setMessage(getString(R.string.do_you_want_other_children))
                setPositiveButtonText(getString(R.string.confirm))
                setPositiveButtonFetch {
                    surveyId?.let {
                        activityForResult.launch(SurveyExplainActivity.create(this@MySurveyListActivity,
                            it,
                            true))
                    }
                }
                setNegativeButtonText(getString(R.string.cancel))
                setNegativeButtonFetch { }
            }.show()
        }
    }

    companion object {
        private const val EXTRA_KEY_SURVEY_ID = "extra_key_survey_id"
        private const val EXTRA_KEY_SURVEY_TYPE = "extra_key_survey_type"
        private const val EXTRA_KEY_SURVEY_STATUS = "extra_key_survey_status"

        /**
         * surveyType and surveyStatus may be null. The receiving side then reads them back as null
         * through its safe casts, and applied-detail navigation is skipped when the type is null.
         */
        fun create(context: Context,
                   surveyId: String,
                   surveyType: SurveyType?,
                   surveyStatus: SurveyStatus?
        ): Intent {
            return Intent(context, MySurveyListActivity::class.java).also {
                it.putExtra(EXTRA_KEY_SURVEY_ID, surveyId)
                it.putExtra(EXTRA_KEY_SURVEY_TYPE, surveyType)
                it.putExtra(EXTRA_KEY_SURVEY_STATUS, surveyStatus)
            }
        }
    }
}
