/*
 * Keeps the accumulated CpMain list and the paging state for the list screen, requesting one page
 * at a time from HiClassRepository.
 */
package com.evvotec.app.hiclass.android.ui.cp

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.CpMain
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class CpViewModel: BaseViewModel() {
    var cpMainList = MutableLiveData<List<CpMain>>()

    var isClear = false
    private var isLastPage = false
    private var totalSize = 0L
    /**
     * -1 means no page loaded yet, so the pre-increment below makes the first request ask for page
     * 0.
     */
    private var currentPage = -1

    fun setLoading(loading: Boolean) {
        isLoading().value = loading
    }
    fun checkNextLoad(): Boolean {
        return  !(isLoading().value ?: false) && !isLastPage
    }
    fun fetchSearchCpMainList(isClear: Boolean = false) {
        this.isClear = isClear
        // The page advances when the request is sent and steps back if the request fails.
        HiClassRepository.getInstance().cpListMain(++currentPage) { success, response ->
            if (success) {
                // Uses the parameter, not the field, to choose between replacing the list and
                // appending to it.
                if (isClear) {
                    cpMainList.value = response?._embedded?.cps
                } else {
                    cpMainList.value = (cpMainList.value ?: listOf()) + (response?._embedded?.cps ?: listOf())
                }
                totalSize = response?.page?.totalPages ?: 0
                // For example, with 3 pages in total, loading page 2 gives 2 >= 2 and stops
                // paging, and a response without page info gives 0, so paging also stops.
                isLastPage = currentPage >= totalSize - 1
            } else {
                currentPage--
            }
            setLoading(false)
        }
    }
    fun fetchClearSearchCpMainList() {
        currentPage = -1
        fetchSearchCpMainList(true)
    }
}
