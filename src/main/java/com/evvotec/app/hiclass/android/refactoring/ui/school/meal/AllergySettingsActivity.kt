/*
 * Shows the meal allergies in a list the user can toggle, then saves the choice when the screen is
 * left. The view model's allergy list flow feeds the adapter, which holds the pending selection.
 * Both system back and the back icon call updateUserAllergy. It asks the adapter whether any
 * selection changed and only then sends the selected codes to the view model. A successful save
 * broadcasts the allergy update and a meal widget refresh, sets RESULT_OK and finishes, while an
 * unchanged list just finishes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAllergySettingsBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.MealAllergy
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.AllergySettingsViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllergySettingsActivity(
    private val layoutId: Int = R.layout.activity_allergy_settings
): NewBaseActivity<ActivityAllergySettingsBinding>() {

    private val allergyViewModel: AllergySettingsViewModel by viewModel()

    private val allergyAdapter by lazy {
        AllergySettingsAdapter()
    }

    override fun getLayoutId(): Int = layoutId

    companion object{
        fun create(context: Context): Intent {
            return Intent(context, AllergySettingsActivity::class.java)
        }
    }

    override fun initView() {
        super.initView()
        // Replaces the default back handling, so system back closes the screen only through
        // updateUserAllergy.
        onBackPressedDispatcher.addCallback {
            updateUserAllergy()
        }
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = allergyAdapter
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = this

        lifecycleScope.launch {
            allergyViewModel.allergyList.collect {
                allergyAdapter.submitList(it)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            updateUserAllergy()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Loading starts after creation, and the results arrive through the allergyList flow
        // collected in initViewModel.
        lifecycleScope.launch {
            allergyViewModel.fetchAllergyList()
        }
    }

    private fun updateUserAllergy() {
        if(allergyAdapter.isChangedUserAllergy()) {
            val allergy: MealAllergy = MealAllergy(allergyAdapter.getSelectedAllergyCode())
            // On failure the callback does nothing, so the screen stays open and no result is set.
            allergyViewModel.updateUserAllergy(allergy) { isSuccess ->
                if(isSuccess) {
                    BroadcastManager.sendUserAllergyUpdated()
                    BroadcastManager.sendRefreshMealAppWidget()
                    setResult(RESULT_OK)
                    finish()
                }
            }
        } else {
            finish()
        }
    }

}
