/*
 * Shows the respondents of one survey and lets the user check some of them and send them a push
 * notification. The survey id, title and two flags arrive as intent extras and are read lazily.
 * The id goes to the view model, which fetches respondents once the screen starts and emits them
 * as a flow. Each emitted list is handed to the adapter, and once it is applied the two select-all
 * checkboxes and the send button are synced from the adapter's check state. The send button opens
 * a bottom sheet with the checked user ids, and a completed push ends with a popup that closes the
 * screen.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityRespondentListBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyRespondentListViewModel
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RespondentListActivity(
    private val layoutId: Int = R.layout.activity_respondent_list
) : NewBaseActivity<ActivityRespondentListBinding>() {

    /**
     * The non-null cast throws if the extra is absent, so the activity has to be started with an
     * intent built by create.
     */
    private val surveyId: String by lazy { intent.getSerializableExtra(EXTRA_KEY_SURVEY_ID) as String }
    private val surveyTitle: String? by lazy { intent.getSerializableExtra(EXTRA_KEY_SURVEY_TITLE) as? String }
    private val isEnabled: Boolean by lazy { intent.getBooleanExtra(EXTRA_KEY_IS_ENABLED, false) }
    private val isAnonymous: Boolean by lazy { intent.getBooleanExtra(KEY_EXTRA_IS_ANONYMOUS, false) }

    /**
     * Resolving the view model reads surveyId from the intent, so it can only be touched once the
     * activity has its intent.
     */
    private val respondentsViewModel: SurveyRespondentListViewModel by viewModel { parametersOf(surveyId) }
    /**
     * The callback runs when a row's check changes, keeping the header checkboxes and the send
     * button in step with the rows.
     */
    private val adapter: SurveyRespondentListAdapter by lazy {
        SurveyRespondentListAdapter(isAnonymous) {
            updateCheckedAll()
            updateSendPushButton()
        }
    }

    companion object {
        private const val EXTRA_KEY_SURVEY_ID = "extra_key_survey_id"
        const val EXTRA_KEY_SURVEY_TITLE = "extra_key_survey_title"
        private const val EXTRA_KEY_IS_ENABLED = "extra.is.enabled"
        const val KEY_EXTRA_IS_ANONYMOUS = "extra_key_is_anonymous"

        /**
         * Passing null for isEnabled or isAnonymous stores no usable boolean, so getBooleanExtra
         * reads that flag back as false.
         */
        fun create(context: Context,
                   surveyId: String,
                   surveyTitle: String? = null,
                   isEnabled: Boolean? = false,
                   isAnonymous: Boolean? = false) =
            Intent(context, RespondentListActivity::class.java).apply {
                putExtra(EXTRA_KEY_SURVEY_ID, surveyId)
                putExtra(EXTRA_KEY_SURVEY_TITLE, surveyTitle)
                putExtra(EXTRA_KEY_IS_ENABLED, isEnabled)
                putExtra(KEY_EXTRA_IS_ANONYMOUS, isAnonymous)
            }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        super.initView()
        binding.rvList.addItemDecoration(
            LinearDividerDecoration.create(
                color = ContextCompat.getColor(this, R.color.divider),
                size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt())
        )
        // Without an item animator, rows that are rebound after check changes redraw directly.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.isAnonymous = isAnonymous
        binding.lifecycleOwner = this

        lifecycleScope.launch {
            launch {
                respondentsViewModel.respondents.collect {
                    // The commit callback runs after the diff has been applied, so itemCount and
                    // the adapter's check queries see the new list.
                    adapter.submitList(it) {
                        runOnUiThread {
                            // An empty list only shows the empty view and leaves the header
                            // controls as they were.
                            if (adapter.itemCount <= 0) {
                                binding.clEmpty.visibility = View.VISIBLE
                            } else{
                                binding.clEmpty.visibility = View.GONE
                                binding.rvList.scrollToPosition(0)
                                // A select-all checkbox is usable only when the screen was opened
                                // enabled and the adapter allows that group, so isEnabled false
                                // keeps both disabled whatever the rows hold.
                                binding.cbNoRead.isEnabled = isEnabled && adapter.isEnableNoReadCheckAll()
                                binding.cbNoSubmit.isEnabled = isEnabled && adapter.isEnableNoSubmitCheckAll()
                                binding.btnSendPush.isEnabled = isEnabled
                                updateCheckedAll()
                                updateSendPushButton()
                            }
                        }
                    }
                }
            }
            launch {
                respondentsViewModel.showLoading.collect {
                    // The overlay is shown only for the Show state; every other state hides it.
                    binding.layoutLoading.loading.visibility = if (it == NewBaseViewModel.LoadingState.Show) View.VISIBLE else View.GONE
                }
            }
        }
        // Each message is consumed once through EventObserver, and dismissing its popup closes the
        // screen.
        respondentsViewModel.displayMessage.observe(this, EventObserver {
            showMessagePopup(msg = it, runDismiss = { finish() })
        })
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // isChecked already holds the toggled value when the click arrives, and that value is
        // applied to the whole group in the adapter before both checkboxes are recomputed from it.
        binding.cbNoRead.setOnClickListener {
            adapter.setNoReadCheckAll(binding.cbNoRead.isChecked)
            runOnUiThread {
                updateCheckedAll()
                updateSendPushButton()
            }
        }

        binding.cbNoSubmit.setOnClickListener {
            adapter.setNoSubmitCheckAll(binding.cbNoSubmit.isChecked)
            runOnUiThread {
                updateCheckedAll()
                updateSendPushButton()
            }
        }

        binding.btnSendPush.setOnClickListener {
            // The checked ids are taken at click time, so changes made while the sheet is open are
            // not sent.
            val bottomSheet = SendPushBottomSheet.create(surveyTitle, adapter.getCheckedUserIds())
            bottomSheet.setOnCompletedListener(object : SendPushBottomSheet.OnCompletedListener {
                override fun onCompleted() {
                    super.onCompleted()
                    showPushCompletedPopup()
                }
            })
            bottomSheet.show(supportFragmentManager, SendPushBottomSheet::class.simpleName)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // The fetch starts once the activity reaches STARTED and is suspended while the activity
        // is stopped.
        lifecycleScope.launchWhenStarted {
            respondentsViewModel.fetchSurveyRespondents(isEnabled)
        }
    }

    /**
     * Recomputing from the adapter means unchecking a single row also clears the matching
     * select-all box.
     */
    private fun updateCheckedAll() {
        binding.cbNoRead.isChecked = adapter.isNoReadCheckAll()
        binding.cbNoSubmit.isChecked = adapter.isNoSubmitCheckAll()
    }

    private fun updateSendPushButton() {
        binding.btnSendPush.isEnabled = adapter.isExistCheckItem()
    }

    private fun showPushCompletedPopup() {
        lifecycleScope.launch {
            // Short pause so the bottom sheet can close before the popup appears
            delay(300)
            val message = getString(R.string.send_push_completed)
            showMessagePopup(message, runDismiss = { finish() })
        }
    }

}
