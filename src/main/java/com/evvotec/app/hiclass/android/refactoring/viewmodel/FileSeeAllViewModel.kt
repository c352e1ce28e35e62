/*
 * Keeps the number of selected photos and the number of selected videos as two separate read-only
 * StateFlows, both starting at zero. setSelectedCount writes whichever count matches the given
 * type.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FileSeeAllViewModel: NewBaseViewModel() {
    private val _photoSelectedCount = MutableStateFlow(0)
    val photoSelectedCount: StateFlow<Int> = _photoSelectedCount.asStateFlow()

    private val _videoSelectedCount = MutableStateFlow(0)
    val videoSelectedCount: StateFlow<Int> = _videoSelectedCount.asStateFlow()

    fun setSelectedCount(type: SeeAllType, count: Int) {
        // The write runs in a launched coroutine, so the new count may not be visible yet when the
        // call returns; types other than PHOTO and VIDEO are ignored.
        viewModelScope.launch {
            when(type) {
                SeeAllType.PHOTO -> _photoSelectedCount.value = count
                SeeAllType.VIDEO -> _videoSelectedCount.value = count
                else -> { /* 아무것도 하지 않음 */ }
            }
        }
    }
}
