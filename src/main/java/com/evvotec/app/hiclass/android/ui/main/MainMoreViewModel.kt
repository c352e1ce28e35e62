/*
 * Holds the scrap count for the screen and fills it from a single repository query on the current
 * user's scraps.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class MainMoreViewModel : BaseViewModel() {
    var myScrapCount: MutableLiveData<Int> = MutableLiveData()

    fun fetchMyScrapCount() {
        MyInfo.getInstance().userHref?.let {
            // Only page.totalElements is read, so the query asks for one item; a null dto or field
            // posts 0, and a null userHref skips the request.
            HiClassRepository.getInstance().userScrapSearch(it, postStatus = listOf("COMPLETE", "TEMPORARY"), page = 0, size = 1) { _, dto ->
                dto?.page?.totalElements?.let {
                    myScrapCount.postValue(it.toInt())
                } ?: myScrapCount.postValue(0)
            }
        }
    }
}
