/*
 * Loads the current user's meal-allergy choices, turns them into a full checklist and sends
 * updated choices back. fetchAllergyList calls the get use case with the uuid from MyInfo, marks
 * the matching entries among all Allergy values and publishes the result through allergyList.
 * updateUserAllergy calls the update use case and reports the outcome through an optional
 * callback. Both methods set the inherited loading state to Show before the request. They hide it
 * on a success response, an error response or a thrown exception.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.Allergy
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.MealAllergy
import com.evvotec.app.hiclass.android.refactoring.model.AllergyModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetMealAllergyUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateMealAllergyUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AllergySettingsViewModel(
    private val getMealAllergy: GetMealAllergyUseCase,
    private val updateMealAllergy: UpdateMealAllergyUseCase
) :
    NewBaseViewModel() {

    /**
     * Starts empty, so observers see no items until the first successful fetch. Only
     * fetchAllergyList writes to it.
     */
    private val _allergyList = MutableStateFlow<List<AllergyModel>>(emptyList())
    val allergyList: StateFlow<List<AllergyModel>>
        get() = _allergyList.asStateFlow()

    fun fetchAllergyList() {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            val uuid = MyInfo.instance.uuid
            getMealAllergy(uuid)
                .catch {
                    _showLoading.value = LoadingState.Hide
                }
                .collect { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            // A new list is built on each fetch, and the assignment below replaces
                            // the whole value.
                            val result = ArrayList<AllergyModel>()
                            val userChoice = response.value.allergyCodes
                            // Produces one model for every Allergy entry, in declaration order.
                            // For example, if the response holds a single code, only the entry
                            // with that code is selected. A null code list marks every entry as
                            // not selected, because the safe call yields null rather than true.
                            Allergy.entries.forEach { allergy ->
                                val selected = userChoice?.contains(allergy.code) == true
                                val allergyModel = AllergyModel(
                                    allergy.code,
                                    allergy.text,
                                    allergy.resId,
                                    selected
                                )
                                allergyModel.isSelected = selected
                                result.add(allergyModel)
                            }
                            _allergyList.value = result
                            _showLoading.value = LoadingState.Hide

                        }

                        else -> {
                            // 에러 처리 로직
                            _showLoading.value = LoadingState.Hide
                        }
                    }
                }
        }
    }

    /**
     * onResult may be null. It receives true for a Success response and false for other responses
     * or for an exception from the request flow.
     */
    fun updateUserAllergy(userAllergy: MealAllergy, onResult: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            val uuid = MyInfo.instance.uuid
            updateMealAllergy(uuid!!, userAllergy)
                .catch {
                    // 에러 처리 로직
                    onResult?.invoke(false)
                    _showLoading.value = LoadingState.Hide
                }
                .collect { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            onResult?.invoke(true)
                        }

                        else -> {
                            // 에러 처리 로직
                            onResult?.invoke(false)
                        }
                    }
                    // Runs after the callback for each emitted response.
                    _showLoading.value = LoadingState.Hide
                }
        }
    }

}
