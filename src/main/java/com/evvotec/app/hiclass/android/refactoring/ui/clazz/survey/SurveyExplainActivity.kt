/*
 * Displays the explanation screen for one survey and lets the user take or decline it. The survey
 * id from the launching intent is the Koin parameter of SurveyExplainViewModel. Each emission of
 * its surveyExplain flow expands the app bar or shows the error layout, and renders the
 * description as HTML or plain text. Both buttons open SurveyParticipateActivity through one
 * result launcher. That launcher either closes this screen with a finish flag for the caller or
 * fetches the explanation again. An app-bar offset listener tracks the collapsed state, which
 * drives the status-bar icon colour and the toolbar divider.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyExplainBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import com.evvotec.app.hiclass.android.ui.onUrlClicked
import com.evvotec.app.hiclass.android.ui.postUrl
import com.evvotec.app.hiclass.android.ui.setHtml
import java.net.HttpURLConnection
import kotlin.math.abs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android needs to instantiate the activity, while layoutId can still be swapped in code.
 */
class SurveyExplainActivity(
    @LayoutRes
    private val layoutId: Int = R.layout.activity_survey_explain,
) : NewBaseActivity<ActivitySurveyExplainBinding>() {

    companion object {
        const val EXTRA_KEY_SURVEY_ID = "extra_key_survey_id"
        const val EXTRA_KEY_RESPONDENT_ID = "extra_key_respondent_id"
        const val EXTRA_KEY_IS_OTHER_CHILDREN = "extra_key_is_other_children"

        /**
         * Only the survey id and the isOtherChildren flag are put into the intent; the respondent
         * id is read from the view model instead.
         */
        fun create(context: Context, surveyId: String, isOtherChildren: Boolean? = false) =
            Intent(context, SurveyExplainActivity::class.java).apply {
                putExtra(EXTRA_KEY_SURVEY_ID, surveyId)
                putExtra(EXTRA_KEY_IS_OTHER_CHILDREN, isOtherChildren)
            }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Data
    private val surveyId: String by extraParamsNotNull(EXTRA_KEY_SURVEY_ID)
    private val isOtherChildren: Boolean by extraParams(EXTRA_KEY_IS_OTHER_CHILDREN, false)
    /**
     * Koin's viewModel delegate is lazy, so surveyId is read from the intent only when the view
     * model is first used.
     */
    private val surveyExplainViewModel: SurveyExplainViewModel by viewModel {
        parametersOf(
            surveyId,
        )
    }
    // endregion

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Observers
    private val surveyParticipateActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK, such as a cancel, are ignored and leave the screen as
            // it is.
            lifecycleScope.launch {
                // When the participate screen reports "extra.is.finish", this screen passes the
                // same flag on to its own caller and closes; otherwise it reloads the explanation
                // so the data is current again.
                if (result.data?.getBooleanExtra("extra.is.finish", false) == true) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                    finish()
                } else {
                    surveyExplainViewModel.fetchSurveyExplain()
                }
            }
        }
    }
    // endregion

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region LifeCircle
    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.viewmodel = surveyExplainViewModel
        // Data binding needs a lifecycle owner so that observable values used in the layout
        // refresh while this activity is active.
        binding.lifecycleOwner = this@SurveyExplainActivity
        with(surveyExplainViewModel) {
            lifecycleScope.launch {
                // The two checks are not complementary: with isTarget = false and isSimulationMode
                // = null, neither branch runs. The error layout appears only when both flags are
                // exactly false.
                surveyExplain.collect {
                    if (it.isTarget == true || it.isSimulationMode == true) {
                        binding.appbar.setExpanded(true, true)
                    } else if (it.isTarget == false && it.isSimulationMode == false) {
                        binding.nsvScroller.isNestedScrollingEnabled = false
                        binding.clError.isVisible = true
                    }
                    // An HTML description also gets a link-click handler that opens each tapped
                    // URL through postUrl; a plain description is set as is.
                    if (isHtmlDescription(it.surveyDescription)) {
                        binding.tvDescription.apply {
                            setHtml(it.surveyDescription)
                            onUrlClicked { clickedUrl ->
                                context.postUrl(Uri.parse(clickedUrl))
                            }
                        }
                    } else {
                        binding.tvDescription.text = it.surveyDescription
                    }
                }
            }
            // Any message from the view model is shown in a popup, and dismissing it closes the
            // screen.
            displayMessage.observe(
                this@SurveyExplainActivity,
                EventObserver {
                    showMessagePopup(it, runDismiss = {
                        finish()
                    })
                },
            )
            errorCode.observe(
                this@SurveyExplainActivity,
                EventObserver {
                    // Only 404 and 405 are handled here, by telling the user the survey is
                    // invalid; other codes produce no popup from this observer.
                    if (it == HttpURLConnection.HTTP_NOT_FOUND || it == HttpURLConnection.HTTP_BAD_METHOD) {
                        // The popup action broadcasts a survey reload before finishing, so other
                        // screens can refresh their survey lists.
                        showMessagePopup(
                            getString(R.string.survey_delete_of_invalid),
                            runAction = {
                                BroadcastManager.sendSurveyReload()
                                finish()
                            },
                        )
                    }
                },
            )
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // This launches the same screen as btnTakeSurvey, differing only in isReject = true.
        binding.btnNotTakeSurvey.setOnClickListener {
            surveyParticipateActivityForResult.launch(
                SurveyParticipateActivity.create(
                    context = this,
                    surveyId = surveyId,
                    respondentId = surveyExplainViewModel.respondentId,
                    schoolName = surveyExplainViewModel.schoolName,
                    classGradeCode = surveyExplainViewModel.classGrade?.name,
                    classBan = surveyExplainViewModel.classBan,
                    isTarget = surveyExplainViewModel.isTarget,
                    isSimulationMode = surveyExplainViewModel.isSimulationMode,
                    isReject = true,
                    schoolType = surveyExplainViewModel.schoolType?.name,
                ),
            )
        }
        binding.btnTakeSurvey.setOnClickListener {
            surveyParticipateActivityForResult.launch(
                SurveyParticipateActivity.create(
                    context = this,
                    surveyId = surveyId,
                    respondentId = surveyExplainViewModel.respondentId,
                    schoolName = surveyExplainViewModel.schoolName,
                    classGradeCode = surveyExplainViewModel.classGrade?.name,
                    classBan = surveyExplainViewModel.classBan,
                    isTarget = surveyExplainViewModel.isTarget,
                    isSimulationMode = surveyExplainViewModel.isSimulationMode,
                    schoolType = surveyExplainViewModel.schoolType?.name,
                ),
            )
        }
        // Seeding false lets the first pass beyond half the scroll range count as a change and
        // flip the state.
        binding.isCollapsed = false
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                when (abs(verticalOffset) > (appBarLayout.totalScrollRange / 2)) {
                    true -> {
                        // Status-bar icons change only when the collapsed state flips, not on
                        // every offset callback.
                        if (binding.isCollapsed == false) {
                            binding.isCollapsed = true
                            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                        }
                        if (binding.toolbarDivider.alpha != 1f && abs(verticalOffset) == appBarLayout.totalScrollRange) {
                            binding.toolbarDivider.alpha = 1f
                        }
                    }
                    else -> {
                        if (binding.isCollapsed == true) {
                            binding.isCollapsed = false
                            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                        }
                        // In this branch the offset is at most half the range, so this resets the
                        // divider once the bar is back below the threshold; if the range is 0, the
                        // divider is left unchanged.
                        if (binding.toolbarDivider.alpha != 0f && abs(verticalOffset) < appBarLayout.totalScrollRange) {
                            binding.toolbarDivider.alpha = 0f
                        }
                    }
                }
            },
        )

        binding.ivThumb.setOnClickListener {
            // Nothing opens when the current explanation has no file; the file is converted into
            // the type the viewer expects.
            surveyExplainViewModel.surveyExplain.value.file?.let { goImageViewer(it.convertViewerFile()) }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Passes true only when the view model holds a non-empty respondent id and the intent
        // marked other children; an empty or null respondent id gives false.
        surveyExplainViewModel.fetchSurveyExplain(!surveyExplainViewModel.respondentId.isNullOrEmpty() && isOtherChildren)
    }
    // endregion

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Functions
    private fun goImageViewer(file: File) {
        // The viewer gets a one-item list and opens it at position 0.
        Intent(this@SurveyExplainActivity, ImageVideoViewerActivity::class.java).apply {
            putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(file))
            putExtra("extra_viewer_position", 0)
        }.run { startActivity(this) }
    }

    @VisibleForTesting
    internal fun isHtmlDescription(text: String?): Boolean {
        // The check is literal, with no trimming: "<p>a</p>" is HTML, but " <p>a</p>" with a
        // leading space, "<div>a</div>" and null are not.
        return text?.startsWith("<p>") == true && text.endsWith("</p>")
    }
    // endregion
}
