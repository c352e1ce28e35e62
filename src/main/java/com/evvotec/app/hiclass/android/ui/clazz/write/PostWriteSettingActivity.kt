/*
 * Edits a post's settings. It requires a PostSetting in EXTRA_SETTING, passes it to
 * PostSettingViewModel and binds that ViewModel to the layout. On completion it returns the
 * ViewModel's settingOriginal under RESULT_EXTRA_SETTING with RESULT_OK. The binding must exist
 * before initViewModel, which writes the ViewModel into it. Cancelling finishes without setting a
 * result.
 */
package com.evvotec.app.hiclass.android.ui.clazz.write

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityPostWriteSettingBinding
import com.evvotec.app.hiclass.android.refactoring.ext.createDateTimePicker
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.ui.BaseActivity
import java.time.LocalDateTime

class PostWriteSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityPostWriteSettingBinding

    companion object {
        const val EXTRA_SETTING = "extra_post_setting"
        const val RESULT_EXTRA_SETTING = "result_extra_setting"
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is kept across
     * configuration changes.
     */
    private val postSettingViewModel by lazy {
        ViewModelProvider(this).get(PostSettingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_write_setting)

        initViewModel()
        initListener()
    }

    private fun initViewModel() {
        binding.postSettingViewModel = postSettingViewModel
        binding.lifecycleOwner = this

        // A missing extra, or one of another type, throws, because the safe cast yields null
        // before the elvis is applied.
        val setting: PostSetting? =
            intent?.getSerializableExtra(EXTRA_SETTING) as? PostSetting
                ?: throw RuntimeException("required post setting")

        // Applied only when the ViewModel has no setting yet (its two defaults are separate
        // objects until setOriginalSetting gives both the same one), so edits held by a retained
        // ViewModel survive recreation.
        if (postSettingViewModel.setting.value !== postSettingViewModel.settingOriginal.value) {
            postSettingViewModel.setOriginalSetting(setting!!)
        }
    }

    private fun initListener() {
        binding.tvComplete.setOnClickListener {
            // Runs copySetting before settingOriginal is read, so the intent carries that instance
            // after the call; a null original falls back to a new default PostSetting.
            postSettingViewModel.setResultSetting()
            val data = Intent().apply {
                putExtra(RESULT_EXTRA_SETTING, postSettingViewModel.settingOriginal.value ?: PostSetting())
            }
            setResult(RESULT_OK, data)
            finish()
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.tvSelectedDate.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // The picker opens on the current dueDay, else on the original selectedDate, else on now.
        // The earliest pickable moment is the original selectedDate, or now if that is null.
        val oldSelectedDate =
            postSettingViewModel.setting.value?.dueDay ?: postSettingViewModel.settingOriginal.value?.selectedDate ?: LocalDateTime.now()
        val selectedDate = postSettingViewModel.settingOriginal.value?.selectedDate ?: LocalDateTime.now()
        // The chosen date-time is stored through setDueDay, which also reposts the setting to the
        // bound views.
        createDateTimePicker(
            {
                minDate(selectedDate)
                selectDatetime(oldSelectedDate)
                title(getString(R.string.title_datetime_picker))
            },
            { selectDatetime ->
                postSettingViewModel.setDueDay(selectDatetime)
            }
        ).show(supportFragmentManager, HiclassPickerDialog::class.simpleName)
    }

}
