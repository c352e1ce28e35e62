/*
 * Backs the class settings screen by calling the shared HiClassRepository instance and publishing
 * its results through observable fields and LiveData. loadReadData stores the class details and
 * then, unless m_bClassRead is set, runs loadSearchData for the class's subscriptions.
 * loadSearchData and loadclazzSubscribeRead both append to m_arrTeacherList, which nothing in this
 * class clears, so each successful load adds to the entries already held. The three-argument
 * unsubscribeClass first hands ownership to another member and only then calls the one-argument
 * overload, which deletes the subscription and reports through the unsubscribeClass LiveData.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.convertView
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

class ClassSettingViewModel : BaseViewModel() {
    /**
     * When true, loadReadData stores the class data but skips the subscription search.
     */
    var m_bClassRead: Boolean = false
    /**
     * Default page size for loadSearchData; only page 0 is ever requested, so a search returns at
     * most this many subscriptions.
     */
    private val PAGE_SIZE = 1000

    var m_obsTeacherList: ObservableField<ArrayList<ClazzSubscribeView>> = ObservableField()
    var m_obsTeacherEmptyData: ObservableBoolean = ObservableBoolean()
    var m_obsClassData: ObservableField<ClazzReadModel> = ObservableField()
    /**
     * Accumulating list shared by both loaders; loadSearchData publishes this same instance
     * through m_obsTeacherList.
     */
    var m_arrTeacherList = ArrayList<ClazzSubscribeView>()

    var m_bClassUpdate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Data listener for class setting
     */
    var mDataListener: onDataChangeLinstener? = null
    var mSubscribeData: MutableLiveData<ClazzSubscribeViewsDto> = MutableLiveData()
    var m_bDeleteSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var mClazzSubscribesInfo: MutableLiveData<ClazzSubscribeView> = MutableLiveData()
    /**
     * Result for unsubscribe class
     */
    public var unsubscribeClass: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Load class read data
     *
     * @param uuid class ID
     * @param clazz class used for the subscription search
     * @param memberRole memberRole
     */
    fun loadReadData(
        uuid: String = "",
        clazz: String? = null,
        memberRole: List<String>? = null
    ) {
        // Only a successful, non-null result changes state; on failure nothing is set and no
        // search follows.
        HiClassRepository.getInstance().classRead(uuid) { bSuccess, ret ->
            if (bSuccess && ret != null) {
                m_obsClassData.set(ret)
                // Leaves only this callback, so the class data set above is kept.
                if (m_bClassRead) return@classRead
                loadSearchData(clazz, _memberRole = memberRole)
            }
        }
    }

    /**
     * Search subscription for class
     *
     * @param _clazz classId
     * @param _user user
     * @param _userName user name
     * @param _memberRole memberRole
     * @param _memberStatus memberStatus
     * @param _insertedTimestamp insertedTimestamp
     * @param size page size
     * @param masking masking
     * @param sort sort
     */
    fun loadSearchData(
        _clazz: String? = null,
        _user: String? = null,
        _userName: String? = null,
        _memberRole: List<String>? = null,
        _memberStatus: String? = null,
        _insertedTimestamp: Long? = null,
        size: Int? = PAGE_SIZE,
        masking: String? = null,
        sort: ArrayList<String>? = arrayListOf("insertedTimestamp,desc")
    ) {
        var clazz: String? = null
        if (_clazz != null) {
            // A null class stays null and is sent as a null classId; otherwise the value passes
            // through CommonUtils.getLastIndexString with "/" as the separator.
            clazz = CommonUtils.getLastIndexString(_clazz, "/")
        }

        var user: String? = null
        if (_user != null) {
            user = CommonUtils.getLastIndexString(_user, "/")
        }

        // Always requests page 0; a null size stays null after toLong, and the default sort asks
        // for newest insertedTimestamp first.
        HiClassRepository.getInstance().classSubscribeViewsSearch(
            memberStatus = _memberStatus,
            memberRole = _memberRole,
            userId = user,
            userName = _userName,
            classId = clazz,
            insertedTimestamp = _insertedTimestamp,
            masking = masking,
            page = 0,
            size = size?.toLong(),
            sort = sort
        ) { bSuccess, ret ->
            mSubscribeData.value = ret
            // LiveData and listener receive the result even on failure, when ret may be null.
            mDataListener?.onDataChanged(ret)

            // isNullOrEmpty() == false holds only for a non-null, non-empty list, so a null
            // _embedded falls to the else branch.
            if (bSuccess && ret != null && ret._embedded?.clazzSubscribeViews?.isNullOrEmpty() == false) {

                ret._embedded?.clazzSubscribeViews?.let {
                    for (item in it) {
                        // Each OWNER goes to the front, so owners end in reverse order ahead of
                        // the rest, e.g. received [A, B(OWNER), C(OWNER)] on an empty list gives
                        // [C, B, A].
                        if ("OWNER".equals(item.memberRole)) {
                            m_arrTeacherList.add(0, item)
                        } else {
                            m_arrTeacherList.add(item)
                        }
                    }
                }

                m_obsTeacherList.set(m_arrTeacherList)
                m_obsTeacherEmptyData.set(false)
            } else {
                // On failure or an empty page, the empty flag is raised only if nothing was
                // accumulated before; otherwise the earlier list is shown again.
                if (m_arrTeacherList.isEmpty()) {
                    m_obsTeacherEmptyData.set(true)
                } else {
                    m_obsTeacherList.set(m_arrTeacherList)
                    m_obsTeacherEmptyData.set(false)
                }
            }
        }
    }

    /**
     * Read subscription
     *
     * @param uuid subscription id
     * @param masking masking
     */
    fun loadclazzSubscribeRead(
        uuid: String,
        masking: Boolean? = null
    ) {
        HiClassRepository.getInstance().clazzSubscribeRead(uuid, masking) { bSuccess, ret ->
            if (bSuccess && ret != null) {
                // Exposes the single subscription read by uuid.
                mClazzSubscribesInfo.value = ret.convertView()

                val clazzSubscribeList = ArrayList<ClazzSubscribeView>()
                val clazzSubscribe = ret.convertView()
                clazzSubscribeList.add(clazzSubscribe)

                // Adds to the shared list while the observed field shows only this one entry, so
                // the two differ until loadSearchData publishes the shared list again.
                m_arrTeacherList.add(clazzSubscribe)

                m_obsTeacherList.set(clazzSubscribeList)
            }
        }
    }

    /**
     * Delete subscription for a class
     * @param uuid subscription id
     */
    fun loadclazzSubscribeDelete(
        uuid: String
    ) {
        // Only the success flag is published; the returned body is ignored.
        HiClassRepository.getInstance().clazzSubscribeDelete(uuid) { bSuccess, ret ->
            m_bDeleteSuccess.value = bSuccess
        }
    }

    /**
     * Update class API
     *
     * @param uuid class ID
     * @param classImagePath class image
     * @param classInviteCode invite code
     * @param classStatus status
     * @param className name
     */
    fun updateClass(
        uuid: String? = "",
        classImagePath: String? = null,
        classInviteCode: String? = null,
        classStatus: String? = null,
        noteCommentUsed: Boolean? = null,
        noteCommentParentsUsed: Boolean? = null,
        noteCommentStudentUsed: Boolean? = null,
        albumUsed: Boolean? = null,
        albumCommentUsed: Boolean? = null,
        boardUsed: Boolean? = null,
        boardCommentUsed: Boolean? = null,
        boardParentsUsed: Boolean? = null,
        boardStudentUsed: Boolean? = null,
        className: String? = null,
        classYear: String? = null,
        classGrade: String? = null,
        classBan: String? = null
    ) {
        // Every setting is forwarded as given, nulls included; the caller learns only success or
        // failure through m_bClassUpdate.
        HiClassRepository.getInstance().classUpdate(
            uuid = uuid,
            boardUsed = boardUsed,
            classInviteCode = classInviteCode,
            noteCommentUsed = noteCommentUsed,
            noteCommentParentsUsed = noteCommentParentsUsed,
            noteCommentStudentUsed = noteCommentStudentUsed,
            albumUsed = albumUsed,
            albumCommentUsed = albumCommentUsed,
            classImagePath = classImagePath,
            boardCommentUsed = boardCommentUsed,
            boardParentsUsed = boardParentsUsed,
            boardStudentUsed = boardStudentUsed,
            classStatus = classStatus,
            className = className,
            classYear = classYear,
            classGrade = classGrade,
            classBan = classBan
        ) { bSuccess, ret ->
            if (!bSuccess) {
                m_bClassUpdate.value = false
                return@classUpdate
            }

            m_bClassUpdate.value = true
        }
    }

    /**
     * The listener then gets every search result from loadSearchData, failed ones included.
     */
    fun setDataChangeListener(onLinstener: onDataChangeLinstener) {
        mDataListener = onLinstener
    }

    /**
     * Unsubscribe user from subscription
     * @param subscribeId subscription id
     */
    fun unsubscribeClass(subscribeId: String) {
        // The loading flag is raised before the request and cleared in the callback whatever the
        // outcome.
        isLoading.value = true

        HiClassRepository.getInstance().clazzSubscribeDelete(subscribeId) { bSuccess, ret ->
            isLoading.value = false
            // postValue lets the result be delivered from whatever thread runs the callback.
            unsubscribeClass.postValue(bSuccess)
        }
    }

    /**
     * Hand the class over to a new owner, then unsubscribe the user
     * @param classId class id
     * @param newOwnerUri new owner uri
     * @param subscribeId subscription id
     */
    fun unsubscribeClass(classId: String, newOwnerUri: String, subscribeId: String) {
        // Ownership is transferred before unsubscribing; if the transfer fails, the subscription
        // is left alone, loading is cleared and false is posted.
        isLoading.value = true

        HiClassRepository.getInstance().classUpdate(
            uuid = classId,
            classOwner = newOwnerUri
        ) { bSuccess, ret ->
            if (!bSuccess) {
                isLoading.value = false
                unsubscribeClass.postValue(false)

                return@classUpdate
            }
            // Calls the one-argument overload, which raises the loading flag again and posts the
            // delete result.
            unsubscribeClass(subscribeId)
        }
    }
}
