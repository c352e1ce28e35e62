/*
 * Runs a paged address search through HiClassRepository and publishes each page to data binding
 * and LiveData. The page number from each response becomes the default for the next call, so
 * loadMoreData fetches the following page with the stored keyword. The scroll listener is held in
 * loading state while a request is open and is marked finished after the last page.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.Juso
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

class AddressSearchViewModel(val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener) : BaseViewModel()
{
    val PAGE_SIZE = 20
    var m_nCurPage = 0

    var m_obsListData = ObservableField<ArrayList<Juso>>()
    var m_obsListDataEmpty: ObservableBoolean = ObservableBoolean()

    var m_strKeyword = ""

    var m_bSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Default arguments are evaluated on each call, so currentPage is one past the last page the
     * server reported.
     */
    fun loadData(countPerPage: Int? = PAGE_SIZE, currentPage: Int? = m_nCurPage + 1, keyword: String? = null)
    {
        if(keyword != null)
            m_strKeyword = keyword

        endlessRecyclerOnScrollListener.setLoading(true)

        HiClassRepository.getInstance().addressSearch(countPerPage, currentPage, keyword, { bSuccess, data ->

            endlessRecyclerOnScrollListener.setLoading(false)

            m_bSuccess.value = bSuccess

            if (!bSuccess || data == null || data.results == null || data.results?.juso.isNullOrEmpty())
            {
                // Only a failed or empty first page shows the empty state; an empty later page
                // leaves the current list shown.
                if(currentPage == 1)
                    m_obsListDataEmpty.set(true)

                return@addressSearch
            }

            val totalCunt = CommonUtils.getParseInt(data.results?.common?.totalCount)
            // Ceiling division: 45 results at 20 per page gives (45 + 19) / 20 = 3 pages.
            val nTotalPageCount = (totalCunt + CommonUtils.getParseInt(data.results?.common?.countPerPage) - 1) / CommonUtils.getParseInt(data.results?.common?.countPerPage)

            m_nCurPage = CommonUtils.getParseInt(data.results?.common?.currentPage)

            if (nTotalPageCount <= m_nCurPage)
            {
                endlessRecyclerOnScrollListener.setFinished()
            }

            m_obsListDataEmpty.set(false)

            m_obsListData.set(data.results?.juso)
        })
    }

    fun loadMoreData()
    {
        loadData(keyword = m_strKeyword)
    }
}
