/*
 * Hosts a settings screen with one switch for a class's school-form option, started from the
 * Intent that create builds with the class id. Setup passes the id to the view model and reads the
 * class. The loaded board setting then sets the switch, each user toggle writes the new value on
 * an IO coroutine, and a completed update sends a broadcast carrying the switch state.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassManagementSettingBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that the system
 * uses to create activities.
 */
class ClassManagementSettingActivity(private val layoutId: Int = R.layout.activity_class_management_setting): NewBaseActivity<ActivityClassManagementSettingBinding>() {

    internal val classSettingViewModel: ClassSettingViewModelV2 by viewModel()

    private val classId: String by lazy {
        // This is read once, on first use, and the cast fails if the extra is absent, so the
        // activity must be started with the Intent from create.
        intent.getSerializableExtra(KEY_EXTRA_CLASS_ID) as String
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        super.initView()
        classSettingViewModel.setClassId(classId)
        classSettingViewModel.readClass(true)
    }

    override fun initViewModel() {
        super.initViewModel()
        classSettingViewModel.classBoardSetting.observe(this, Observer {
            binding.swSchoolForm.setCheckedUnBlock(it.useAbsenceAndExperiential)
        })
        classSettingViewModel.updateComplete.observe(this, Observer {
            if (it) {
                // Only the last argument reflects the switch: 1 when checked, -1 otherwise.
                BroadcastManager.sendBoardClassSettingBase(null, null, null, 0, 0, 0, 0, 0
                , if (binding.swSchoolForm.isChecked) 1 else -1)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.swSchoolForm.setOnUnCheckedBlockListener {
            binding.swSchoolForm.setCheckedUnBlock(false)
        }
        binding.swSchoolForm.setOnCheckedChangeListener { button, isChecked ->
            lifecycleScope.launch(Dispatchers.IO) {
                classSettingViewModel.updateSchoolForm(isChecked)
            }
        }
    }

    companion object {

        private const val KEY_EXTRA_CLASS_ID: String = "key.extra.class.id"

        fun create(context: Context, classId: String): Intent {
            val intent = Intent(context, ClassManagementSettingActivity::class.java)
            intent.putExtra(KEY_EXTRA_CLASS_ID, classId)
            return intent
        }

    }
}
