/*
 * Shows the answers a respondent gave to a survey and lets the user delete or edit that response.
 * afterOnCreate either selects a respondent passed in the intent or asks the view model for the
 * survey's respondents. The answerRespondent collector then shows the empty state, selects the
 * only respondent, or opens a picker. Each respondent change fetches the detail for the survey
 * type, which feeds the adapter and then updateUI. Delete and modify both act on the view model's
 * current respondentId and close this screen with a result extra.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyAppliedDetailBinding
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.SurveyRespondentListDialog
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyAppliedDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SurveyAppliedDetailActivity(
  private val layoutId: Int = R.layout.activity_survey_applied_detail
) : NewBaseActivity<ActivitySurveyAppliedDetailBinding>() {
  override fun getLayoutId() = layoutId

  companion object {
    const val EXTRA_KEY_RESPONDENT_ID = "extra_key_respondent_id"
    const val EXTRA_KEY_STUDENT_NAME = "extra_key_student_name"
    const val EXTRA_KEY_SCHOOL_CLASS_NAME = "extra_key_school_class_name"
    const val EXTRA_KEY_SURVEY_STATUS = "extra_key_survey_status"

    /**
     * The survey id and type keys are literal strings here and must match the keys read below.
     * Leaving respondentId null makes the screen look up respondents itself.
     */
    fun create(
      context: Context,
      surveyId: String,
      surveyType: SurveyType?,
      surveyStatus: SurveyStatus?,
      studentName: String?,
      schoolClassName: String?,
      respondentId: String? = null
    ) =
      Intent(context, SurveyAppliedDetailActivity::class.java).apply {
        putExtra("extra_key_survey_id", surveyId)
        putExtra("extra_key_survey_type", surveyType)
        putExtra(EXTRA_KEY_SURVEY_STATUS, surveyStatus)
        putExtra(EXTRA_KEY_RESPONDENT_ID, respondentId)
        putExtra(EXTRA_KEY_STUDENT_NAME, studentName)
        putExtra(EXTRA_KEY_SCHOOL_CLASS_NAME, schoolClassName)
      }
  }

  /**
   * Unlike the other extras, this uses a hard cast, so a missing survey id throws on first access
   * instead of becoming null.
   */
  val surveyId: String by lazy { intent.getSerializableExtra("extra_key_survey_id") as String }
  private val surveyType: SurveyType? by lazy { intent.getSerializableExtra("extra_key_survey_type") as? SurveyType }
  private val surveyStatus: SurveyStatus? by lazy { intent.getSerializableExtra(EXTRA_KEY_SURVEY_STATUS) as? SurveyStatus }
  private val respondentId: String? by lazy { intent.getSerializableExtra(EXTRA_KEY_RESPONDENT_ID) as? String }
  private val studentName: String? by lazy { intent.getSerializableExtra(EXTRA_KEY_STUDENT_NAME) as? String }
  private val schoolClassName: String? by lazy { intent.getSerializableExtra(EXTRA_KEY_SCHOOL_CLASS_NAME) as? String }
  /**
   * The view model is built on first access, reading the survey id and names from the intent at
   * that point.
   */
  val appliedDetailViewModel: SurveyAppliedDetailViewModel by viewModel { parametersOf(surveyId, studentName, schoolClassName) }

  val appliedDetailAdapter by lazy { SurveyAppliedDetailAdapter() }

  override fun initView() {
    super.initView()
    // Adds a transparent 16dp gap between rows, converted with system metrics; at density 3 this
    // is 48px.
    binding.rvList.apply {
      addItemDecoration(
        LinearDividerDecoration.create(
          ContextCompat.getColor(this.context, android.R.color.transparent),
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
            .toInt()
        )
      )
      itemAnimator = null
      adapter = appliedDetailAdapter
    }
  }

  override fun initViewModel() {
    super.initViewModel()
    binding.lifecycleOwner = this
    binding.surveyType = surveyType

    with (appliedDetailViewModel) {
      // The emitted id is not used directly. Each respondent change refetches the detail by survey
      // type. Any other or null type fetches nothing, so the list stays empty.
      respondentId.observe(this@SurveyAppliedDetailActivity, Observer { respondentId ->
        when (surveyType) {
          SurveyType.AFTER_SCHOOL -> fetchAfterSchoolAppliedDetail()
          SurveyType.CONSULTATION -> fetchConsultationAppliedDetail()
          else -> {}
        }
      })

      displayMessage
        .observe(
          this@SurveyAppliedDetailActivity,
          EventObserver { showMessagePopup(msg = it) }
        )
      // Code 411 shows the deleted-response message, and any other code shows a generic network
      // error. Through runAction, both return RESULT_OK with the refresh flag and close the
      // screen.
      errorCode
        .observe(
          this@SurveyAppliedDetailActivity,
          EventObserver { errorCode ->
            val message = getString(
              if (errorCode == 411) R.string.deleted_response
              else R.string.error_network_unknown
            )
            showMessagePopup(
              msg = message,
              runAction = {
                setResult(
                  Activity.RESULT_OK, Intent().apply {
                    putExtra("extra.is.refresh", true)
                  }
                )
                finish()
              }
            )
          }
        )

      // Each collect suspends while its flow runs, so the two collectors sit in separate child
      // coroutines to run side by side.
      lifecycleScope.launch {
        launch {
          answerRespondent.collect { list ->
            when {
              // With no respondents, none is set, so no detail is ever fetched and only the empty
              // view appears.
              list.isNullOrEmpty() -> binding.clEmpty.visibility = View.VISIBLE
              // A single respondent is selected directly, with no dialog.
              list.size == 1 -> list.getOrNull(0)?.also { setRespondent(it.respondentId) }
              else -> SurveyRespondentListDialog(
                context = this@SurveyAppliedDetailActivity,
                onItemClicked = { setRespondent(it.respondentId) },
                onCancelClicked = { finish() }
              ).also {
                it.setRespondents(list)
                it.setCancelable(false)
              }
                .show()
            }
          }
        }

        launch {
          appliedDetail.collect {
            // updateUI runs in the commit callback, after the new list has been applied to the
            // RecyclerView.
            appliedDetailAdapter.submitList(it) { updateUI() }
          }
        }
      }
    }
  }

  fun updateUI() {
    // The buttons show only when the status reports isDoing. A null status hides them.
    binding.llButtons.visibility = if (surveyStatus?.isDoing == true) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  override fun initListener() {
    super.initListener()

    binding.ivBack.setOnClickListener {
      onBackPressed()
    }

    binding.btnDelete.setOnClickListener {
      // This uses the ViewModel's current respondent.
      // Without a selected respondent, the tap does nothing.
      appliedDetailViewModel.respondentId.value?.let { id ->
        with(TwoButtonDialog(this@SurveyAppliedDetailActivity)) {
          setMessage(getString(R.string.delete_response_not_recovered))
          setPositiveButtonText(getString(R.string.confirm))
          setPositiveButtonFetch {
            // Only on success does it broadcast the survey update and return a refresh result. On
            // failure the dialog action ends and the screen stays open.
            appliedDetailViewModel.deleteAnswerRespondents(id) {
              if (it) {
                BroadcastManager.sendSurveyUpdated(surveyId)
                setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.refresh", true))
                finish()
              }
            }
          }
          setNegativeButtonText(getString(R.string.cancel))
          setNegativeButtonFetch { }
          show()
        }
      }
    }

    // Taps are throttled to 300 ms, and a tap with no selected respondent is ignored.
    binding.btnModify.click()
      .throttleFirst(300L)
      .onEach {
        // 수정하기 동작 수행
        val id = appliedDetailViewModel.respondentId.value ?: return@onEach
        startActivity(
          SurveyParticipateActivity.create(
            this@SurveyAppliedDetailActivity,
            surveyId,
            id,
            null,
            null,
            null,
            true,
            null,
            null,
            true
          )
        )

        // Returns "extra.is.finish" rather than the refresh flag, so the caller can tell the edit
        // path from the delete path.
        setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
        finish()
      }
      .launchIn(lifecycleScope)
  }

  override fun afterOnCreate() {
    super.afterOnCreate()
    // The work is deferred until the activity is started. A respondent id from the intent skips
    // the lookup. Otherwise fetchAnswerRespondents fills answerRespondent, which drives the
    // selection above.
    lifecycleScope.launchWhenStarted {
      respondentId?.let {
        appliedDetailViewModel.setRespondent(it)
      } ?: appliedDetailViewModel.fetchAnswerRespondents()
    }
  }
}
