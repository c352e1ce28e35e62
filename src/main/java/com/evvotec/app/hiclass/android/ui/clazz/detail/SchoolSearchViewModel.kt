/*
 * Runs a paged school search through HiClassRepository and publishes each result page into
 * observable fields and LiveData. It also creates or deletes a school subscription and reads a
 * single school. loadData saves the name, marks the scroll listener as loading, and in the
 * callback saves the page number the server returned so that loadMoreData asks for the next page.
 * It reports the total count on the first page and stops paging once the last page has arrived.
 * After setSubscribingCheck(true), each page is matched against ClassViewModel.g_arrMySchool
 * before it is published, and subscribe results go to both m_bSubscribeApply and the optional
 * listener as a map keyed by KEY_SUBSCRIBE and KEY_URL.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

/**
 * endlessRecyclerOnScrollListener is optional, and every use of it is null-safe, so without it the
 * loading and finished states are simply not reported.
 */
class SchoolSearchViewModel(
    val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null,
) : BaseViewModel() {

    var mDataListener: onDataChangeLinstener? = null
    /**
     * Stays false until setSubscribingCheck(true); while it is true, every loaded page passes
     * through setSubscribing before it is published.
     */
    private var m_bSubscribing_Check: Boolean = false
    var m_obsListData: ObservableField<ArrayList<SchoolReadModel>> = ObservableField()
    var m_obsListDataEmpty: ObservableBoolean = ObservableBoolean()
    private val PAGE_SIZE = 20
    private var m_strSchoolName: String? = ""
    /**
     * Starts at -1 so that loadData's default page, m_nCurPage + 1, asks for page 0 first; each
     * successful callback then overwrites it with the page number from the response.
     */
    var m_nCurPage: Int = -1
    var m_bSubscribeApply = MutableLiveData<HashMap<String, Any>?>()
    var mTotalElement = MutableLiveData<Int?>()
    var m_bSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var mSchoolReadData: MutableLiveData<SchoolReadModel?> = MutableLiveData()

    fun loadData(
        schoolName: String? = null,
        page: Int? = m_nCurPage + 1,
        size: Int? = PAGE_SIZE,
        sort: String? = null
    ) {
        // Saved so loadMoreData repeats the same query; a call without a name sets it to null.
        m_strSchoolName = schoolName
        endlessRecyclerOnScrollListener?.setLoading(true)

        HiClassRepository.getInstance()
            .schoolSearch(
                schoolName,
                page,
                size,
                sort,
                onResult = { success, model ->
                    endlessRecyclerOnScrollListener?.setLoading(false)
                    m_bSuccess.value = success
                    if (success && model != null) {
                        if (model._embedded?.schools != null && !model._embedded?.schools.isNullOrEmpty()) {
                            // If the response has no page number, the old value stays, so the next
                            // loadMoreData asks for the same page again.
                            m_nCurPage = model.page?.number?.toInt() ?: m_nCurPage
                            val totalPage = model.page?.totalPages?.toInt() ?: 0

                            // The total is published only from the response to page 0, so later
                            // pages never change it.
                            if (m_nCurPage == 0) {//전체 수
                                mTotalElement.value = model.page?.totalElements?.toInt()
                            }

                            // For example, totalPages 3 finishes paging when page 2 arrives (3 - 1
                            // <= 2); a missing totalPages counts as 0, so paging ends after the
                            // first page.
                            if (totalPage - 1 <= m_nCurPage) {
                                endlessRecyclerOnScrollListener?.setFinished()
                            }
                            val arrResponseData = model._embedded?.schools

                            // Runs before the set call so that observers receive rows whose
                            // bSubscribing is already marked.
                            if (m_bSubscribing_Check) setSubscribing(arrResponseData)

                            // The field holds only the latest page, not a list that grows with
                            // each page.
                            m_obsListData.set(arrResponseData)
                            m_obsListDataEmpty.set(false)
                        } else if (page == 0) {
                            m_obsListDataEmpty.set(true)
                            mTotalElement.value = 0
                        }
                    } else {
                        // A failed request is handled the same way: only a failed first page
                        // resets the empty flag and the total to 0.
                        if (page == 0) {
                            m_obsListDataEmpty.set(true)
                            mTotalElement.value = 0
                        }
                    }
                })
    }

    /**
     * Asks for m_nCurPage + 1 with the last school name, using loadData's defaults for page and
     * size.
     */
    fun loadMoreData() {
        loadData(m_strSchoolName)
    }

    /**
     * On failure the code goes to errorCode (Integer.MAX_VALUE when none came back) and the
     * listener gets null, while m_bSubscribeApply is left unchanged; on success both receive a map
     * with KEY_SUBSCRIBE true and, if present, KEY_URL.
     */
    fun requestSchoolSubscribeCreate(
        joinType: String? = "SCHOOL",
        user: String,
        school: String,
    ) {
        HiClassRepository.getInstance()
            .schoolSubscribeCreate(school, user, joinType) { success, _, code, url ->
                val response = HashMap<String, Any>()
                response[KEY_SUBSCRIBE] = success
                if (!success) {
                    errorCode.postValue(code ?: Integer.MAX_VALUE)
                    mDataListener?.onDataChanged(null)
                } else {
                    url?.let { response[KEY_URL] = it }
                    m_bSubscribeApply?.value = response
                    mDataListener?.onDataChanged(response)
                }
            }
    }

    /**
     * On success both receive KEY_SUBSCRIBE false with an empty KEY_URL; on failure both receive
     * null, whereas create leaves m_bSubscribeApply unchanged when it fails.
     */
    fun requestSchoolSubscribeDelete(uuid: String? = null) {
        HiClassRepository.getInstance()
            .schoolSubscribeDelete(uuid) { success, _ ->
                if (!success) {
                    m_bSubscribeApply?.value = null
                    mDataListener?.onDataChanged(null)
                } else {
                    val response = HashMap<String, Any>()
                    response[KEY_SUBSCRIBE] = false
                    response[KEY_URL] = ""
                    m_bSubscribeApply?.value = response
                    mDataListener?.onDataChanged(response)
                }

            }
    }

    // Marks schools the user already subscribes to and stores their subscription link
    private fun setSubscribing(arrResponseData: ArrayList<SchoolReadModel>?) {
        // The nested loop compares every one of the user's schools with every row, so 3 schools
        // and 20 rows make at most 60 comparisons.
        if (ClassViewModel.g_arrMySchool.isNullOrEmpty() || arrResponseData.isNullOrEmpty()) return
        for (i in 0 until ClassViewModel.g_arrMySchool.size) {
            val strSchoolId = ClassViewModel.g_arrMySchool[i].schoolId
            for (j in 0 until arrResponseData.size) {
                // Rows that are already marked are skipped, so a second matching entry never
                // overwrites LinkSubscribe.
                if (arrResponseData[j].bSubscribing) continue
                // The id to compare is derived from the row's schoolUri() by
                // CommonUtils.getLastIndexString with "/" as the separator.
                var strUri = CommonUtils.getLastIndexString(arrResponseData[j].schoolUri(), "/")
                if (strSchoolId.equals(strUri)) {
                    arrResponseData[j].bSubscribing = true
                    arrResponseData[j].LinkSubscribe = ClassViewModel.g_arrMySchool[i]._links?.self?.href
                    break
                }
            }
        }
    }

    fun setSubscribingCheck(bIsCheck: Boolean) {
        m_bSubscribing_Check = bIsCheck
    }

    /**
     * The model is published whatever the value of success is, so a failed read can set
     * mSchoolReadData to null.
     */
    fun fetchSchoolRead(strUUID: String) {
        HiClassRepository.getInstance()
            .schoolRead(strUUID) { success, model ->
                mSchoolReadData.value = model
            }
    }

    fun setDataChangeListener(onLinstener: onDataChangeLinstener) {
        mDataListener = onLinstener
    }

    /**
     * Keys of the maps sent to m_bSubscribeApply and mDataListener.
     */
    companion object {
        val KEY_SUBSCRIBE = "key_isSubscribe"
        val KEY_URL = "key_url"
        val KEY_HOMELETTER_SUBSCRIBE = "key_isHomeletterSubscribe"
    }
}
