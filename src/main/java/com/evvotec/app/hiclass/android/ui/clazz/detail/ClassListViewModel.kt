/*
 * Backs a paged class search screen. loadData requests the page after m_nCurPage, publishes it
 * through observable fields and LiveData, and switches the scroll listener's loading and finished
 * flags. When setJoinCheck(true) is on, each result page is marked with the user's ACCEPT or APPLY
 * subscriptions, so loadMyClassData must have filled mMyClassSubscribe before search results
 * arrive. Subscription create and update calls report through m_bClassSubscribeSuccess,
 * m_bClassSubScribeInfo, the optional data listener, or the inherited errorCode and errorMessage.
 * fetchSchoolSubscribe checks for an existing school subscription and creates one when none is
 * found.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.recordLog
import kotlinx.coroutines.launch

class ClassListViewModel(val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener?) : BaseViewModel() {
    private val TAG : String by lazy { "ClassListViewModel" }

    /* observable data */
    var m_obsListData = ObservableField<ArrayList<ClazzReadModel>>()
    /**
     * Becomes true only after a first-page search that returns no classes, and false whenever a
     * non-empty page arrives.
     */
    var m_obsListDataEmpty = ObservableBoolean()
    var m_bClassSubscribeSuccess = MutableLiveData<Boolean?>()
    var m_bClassSubScribeInfo = MutableLiveData<String?>()

    val PAGE_SIZE = 20
    /**
     * Index of the last page loaded. -1 means nothing is loaded yet, so the first loadData call
     * requests page 0.
     */
    var m_nCurPage = -1

    /**
     * These filters are stored so loadMoreData can repeat the same search. The invite code and
     * owner user name are not stored.
     */
    var m_strClassStatus: String? = null
    var m_strClassName: String? = ""
    var m_strSort: String? = null
    var m_strClassOwnerType: String? = null

    /**
     * Holds only ACCEPT or APPLY subscriptions, filled by loadMyClassData and read by setJoin.
     */
    var mMyClassSubscribe = arrayListOf<ClazzSubscribeView>()
    var mClassReadData = MutableLiveData<ClazzReadModel?>()
    /**
     * Set from the server total only when page 0 loads, or to 0 when the first page is empty.
     */
    var mTotalElement = MutableLiveData<Int?>()
    private var m_bJoinCheck = false

    var mDataListener: onDataChangeLinstener?= null

    var m_bSuccess = MutableLiveData<Boolean?>()
    var m_bMyClassSuccess = MutableLiveData<Boolean?>()

    var schoolSubscribed = MutableLiveData<Boolean>()

    /*
     * 클래스 검색
     *
     * @param className 클래스명
     * @param classInviteCode 클래스 초대 코드
     * @param classOwnerUserName  클래스장 이름
     * @param classOwnerUserType 클래스장 회원유형
     * @param sort <프로퍼티명>[,ASC|DESC]
     */
    fun loadData(   className: String? = null,
                    classInviteCode: String? = null,
                    classStatus : String? = null,
                    classOwnerUserName: String? = null,
                    classOwnerUserType: String? = null,
                    sort : String? = null){
        m_strClassName = className
        m_strClassStatus = classStatus
        m_strSort = sort
        m_strClassOwnerType = classOwnerUserType
        // Keeps the scroll listener marked as busy until the search callback runs.
        endlessRecyclerOnScrollListener?.setLoading(true)
        // Example: from the start value -1 this asks for page 0; after page 0 has loaded it asks
        // for page 1.
        val nPage = m_nCurPage+1
        HiClassRepository.getInstance().classSearch(className,
            classInviteCode,
            m_strClassStatus,
            null,
            classOwnerUserName,
            m_strClassOwnerType,
            null,
            nPage,
            PAGE_SIZE,
            m_strSort,
            ){
                success, model ->
            endlessRecyclerOnScrollListener?.setLoading(false)
            m_bSuccess.value = success
            // mClassReadData is set before success is checked, so a failed call with no classes
            // also clears it to null.
            if(model?._embedded?.clazzes.isNullOrEmpty()){
                mClassReadData.value = null
            }else{
                mClassReadData.value = model?._embedded?.clazzes?.get(0)
            }
            if(success){
                if(!model?._embedded?.clazzes.isNullOrEmpty()){
                    val totalPage = model?.page?.totalPages?.toInt() ?: 0
                    // Takes the page number reported by the server and keeps the previous value if
                    // the response has none.
                    m_nCurPage = model?.page?.number?.toInt() ?: m_nCurPage
                    if(m_nCurPage == 0) {
                        mTotalElement.value = model?.page?.totalElements?.toInt()
                    }
                    // Example: with totalPages 3 and page 2 loaded, 2 <= 2 holds, so the listener
                    // stops requesting more.
                    if(totalPage-1 <= m_nCurPage) {
                        endlessRecyclerOnScrollListener?.setFinished()
                    }

                    var bGetClazz = model?._embedded?.clazzes
                    // Marks the items in place before they are published, so observers see the
                    // join state at once.
                    if(m_bJoinCheck) {
                        setJoin(bGetClazz)
                    }
                    // The field holds only this page, not the pages loaded before it.
                    m_obsListData.set(bGetClazz)
                    m_obsListDataEmpty.set(false)
                    return@classSearch
                }
            }

            // Reached on failure or on an empty page. Only the first page marks the list as empty;
            // a later empty page leaves the earlier state untouched.
            if(nPage == 0) {
                mTotalElement.value = 0
                m_obsListDataEmpty.set(true)
            }
        }
    }
    /* loadData 추가 호출 */
    fun loadMoreData(){
        loadData(m_strClassName,null, m_strClassStatus, null, m_strClassOwnerType, m_strSort)
    }

    fun requestClassSubscribeCreate(memberClassNumber: String? = null, memberChildName: String? = null, memberStatus : String? = null ,  userType : String? = null ,clazz: String? = null , user : String? = null , memberRole: String? = "MEMBER", isInviteCode : Boolean? = null) {
        // With no id token no request is sent. The failure is reported on viewModelScope, whose
        // main-thread dispatcher permits the direct .value writes.
        if(MyInfo.getInstance().idToken.isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().recordLog(Throwable("클래스 구독 요청 거부 - 사용자 토큰 없음"))
            viewModelScope.launch {
                mDataListener?.onDataChanged(null)
                m_bClassSubscribeSuccess.value = false
                m_bClassSubScribeInfo.value = null
            }

            return
        }
        HiClassRepository.getInstance().clazzSubscribeCreate(memberClassNumber, memberChildName, memberStatus, userType, clazz,  user, memberRole, isInviteCode) {
                success , nStatusCode , classSubscribeUUID ->

            if(nStatusCode == 401 || nStatusCode == 406 || nStatusCode == 407 || nStatusCode == 500) {
                errorCode.postValue(nStatusCode)
                return@clazzSubscribeCreate
            }

            if(nStatusCode == 409) {
                errorMessage.postValue(AppMain.getInstance().getString(R.string.no_activate_class))
                return@clazzSubscribeCreate
            }
            // For any other status the listener receives the returned UUID, on success and on
            // failure alike.
            mDataListener?.onDataChanged(classSubscribeUUID)
            if(!success) {
                m_bClassSubscribeSuccess.value = false
                m_bClassSubScribeInfo.value = null
            } else {
                m_bClassSubScribeInfo.value = classSubscribeUUID
                m_bClassSubscribeSuccess.value = true
            }
        }
    }

    fun requesstClassSubscribeUpdate(uuid: String?, memberClassNumber: String? = null, memberStatus: String? = null ,memberChildName: String? = null, memberRole: String? = null , clazz: String? = null , user : String? = null, isInviteCode: Boolean? = null, isApplyCheck : Boolean? = null) {
        HiClassRepository.getInstance().clazzSubscribeUpdate(uuid,
            memberClassNumber,
            memberStatus,
            memberChildName,
            memberRole, clazz,
            user,
            isInviteCode,
            isApplyCheck) {
                isSuccess,
                statusCode,
                body ->
            if(isApplyCheck == true && (statusCode == 404 || statusCode == 412)){
                m_bClassSubscribeSuccess.value = true
                return@clazzSubscribeUpdate
            }
            if(statusCode == 409){
                errorMessage.postValue(AppMain.getInstance().getString(R.string.no_activate_class))
                return@clazzSubscribeUpdate
            }
            // Every status not handled above passes isSuccess straight through.
            m_bClassSubscribeSuccess.value = isSuccess
        }
    }

    /* 자식 클래스 등록 여부 */
    private fun setJoin(arrResponseData: ArrayList<ClazzReadModel>?){
        // Each stored subscription is checked against the results. The first result with the same
        // id whose status is not already ACCEPT or APPLY takes that subscription's status and id.
        // The break limits each subscription to one match.
        if(mMyClassSubscribe.isNotEmpty()){
            if(!arrResponseData.isNullOrEmpty()){
                for(j in 0 until mMyClassSubscribe.size){
                    val classId = mMyClassSubscribe[j].classId ?: ""
                    val strMemberStatus = mMyClassSubscribe[j].memberStatus
                    for(i in 0 until arrResponseData.size){
                        if(classId == arrResponseData[i].currentId &&
                            arrResponseData[i].strMemberStatus != "ACCEPT" &&
                            arrResponseData[i].strMemberStatus != "APPLY"){
                            arrResponseData[i].strMemberStatus = strMemberStatus!!
                            arrResponseData[i].strClassSubscribeUUID = mMyClassSubscribe[j].currentId
                            break
                        }
                    }
                }
            }
        }
    }

    /* 내 클래스 구독 정보 */
    fun loadMyClassData(){
        // Shows the loading indicator until the repository callback returns.
        isLoading().value = true
        HiClassRepository.getInstance().classSubscribeViewsSearch(null,
            null,
            null,
            null,
            null,
            MyInfo.getInstance().uuid,
            null,
            null,
            null,
            null,
            0L,
            1000L,
            arrayListOf("insertedTimestamp,desc")){
                success, rsp ->
            isLoading().value = false
            m_bMyClassSuccess.value = success
            // If the response has no embedded list, the earlier mMyClassSubscribe is kept,
            // although m_bMyClassSuccess is still updated.
            val bGetMyClass = rsp?._embedded?.clazzSubscribeViews ?: return@classSubscribeViewsSearch
            mMyClassSubscribe.clear()
            mMyClassSubscribe.addAll(getJoinClassList(bGetMyClass))
        }
    }
    /* 클래스 등록 여부 */
    fun getJoinClassList(responsData:  ArrayList<ClazzSubscribeView>): ArrayList<ClazzSubscribeView> {
        var arrResponseData = arrayListOf<ClazzSubscribeView>()

        for(i in responsData){
            val strStatus = i?.memberStatus
            if(strStatus.isNullOrEmpty()) continue
            // Example: ACCEPT and APPLY entries are kept, any other status is dropped, and a null
            // or empty status is skipped.
            if(strStatus == "ACCEPT" || strStatus == "APPLY"){
                arrResponseData.add(i)
            }
        }
        return arrResponseData
    }

    /**
     * Must be set before search results arrive, because loadData reads it only inside its
     * callback.
     */
    fun setJoinCheck(bIsCheck: Boolean) { m_bJoinCheck = bIsCheck }
    fun setDataChangeListener(onLinstener: onDataChangeLinstener) { mDataListener = onLinstener }

    fun fetchSchoolSubscribe(schoolUri: String) {
        isLoading().value = true
        val uuid = MyInfo.getInstance().uuid
        if (uuid != null) {
            val schoolUuid = CommonUtils.getLastIndexString(schoolUri, "/")
            HiClassRepository.getInstance()
                .schoolSubscribeViewsSearch(schoolUuid, uuid, 0, null, null) { isSuccess, response ->
                    val subscribeViews = response?._embedded?.schoolSubscribeViews
                    if (subscribeViews != null) {
                        // Any existing subscription counts as already subscribed.
                        if (subscribeViews.size > 0) {
                            schoolSubscribed.value = true
                            isLoading().value = false
                            return@schoolSubscribeViewsSearch
                        }
                        // No subscription was found, so one of type SCHOOL is created for the
                        // user's href. Loading stays on until the create callback runs.
                        val userHref = MyInfo.getInstance().userHref
                        if (userHref != null) {
                            HiClassRepository.getInstance()
                                .schoolSubscribeCreate(schoolUri, userHref, "SCHOOL") { success, uuid, errorCode, errorMsg ->
                                    if (!success) {
                                        isLoading().value = false
                                        schoolSubscribed.value = false
                                        // A null error code is replaced by a fixed fallback value,
                                        // so observers still receive a code.
                                        this.errorCode.postValue(errorCode ?: 2147483647)
                                    } else {
                                        isLoading().value = false
                                        schoolSubscribed.value = true
                                    }
                                }
                            return@schoolSubscribeViewsSearch
                        }
                    }
                    // Reached when the response had no list or the user has no href.
                    schoolSubscribed.value = false
                    isLoading().value = false
                }
        } else {
            // Without a user uuid no request is sent and the user counts as not subscribed.
            schoolSubscribed.value = false
            isLoading().value = false
        }
    }
}
