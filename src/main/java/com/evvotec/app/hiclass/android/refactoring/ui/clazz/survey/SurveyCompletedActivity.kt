/*
 * Shows a survey completion screen whose description is hidden for apply-type surveys. create
 * packs the survey id and the SurveyType name into the Intent, and the lazy properties read them
 * back. initViewModel turns the name back into a SurveyType before setting the description flag.
 * Both the close icon and the confirm button just finish the activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyCompletedBinding
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity

class SurveyCompletedActivity(
	@LayoutRes
	private val layoutId: Int = R.layout.activity_survey_completed
) : NewBaseActivity<ActivitySurveyCompletedBinding>() {
	override fun getLayoutId() = layoutId
	companion object {
		const val EXTRA_KEY_SURVEY_TYPE = "extra_key_survey_type"
		
		fun create(context: Context, surveyId: String, surveyType: SurveyType?): Intent {

			val intent = Intent(context, SurveyCompletedActivity::class.java)
			intent.putExtra("extra_key_survey_id", surveyId)
			// The enum is stored by its name, or as null when no type is given.
			intent.putExtra(EXTRA_KEY_SURVEY_TYPE, surveyType?.name)
			return intent
		}
	}
	
	private val surveyId: String by lazy {
		// A String is Serializable, so getSerializableExtra returns the value that create stored
		// with putExtra.
		intent.getSerializableExtra("extra_key_survey_id") as String
	}
	private val surveyType: String? by lazy {
		intent.getSerializableExtra(EXTRA_KEY_SURVEY_TYPE) as? String
	}
	
	override fun initViewModel() {
		super.initViewModel()
		// Unknown or missing type names fall back to NOTHING
		val type = try {
			SurveyType.valueOf(surveyType ?: "")
		} catch (e: IllegalArgumentException) {
			SurveyType.NOTHING
		}
		// The description is shown exactly when the parsed type is not an apply type.
		binding.setIsVisibleDescription(!type.isApplyType)
	}
	
	override fun initListener() {
		super.initListener()
		
		binding.ivClose.setOnClickListener {
			finish()
		}
		
		binding.btnConfirm.setOnClickListener {
			finish()
		}
	}
}
