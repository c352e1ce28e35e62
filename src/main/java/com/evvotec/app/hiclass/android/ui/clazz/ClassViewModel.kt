/*
 * Keeps the current user's class and school subscriptions in two companion-level lists that every
 * caller shares, and loads them from HiClassRepository into those lists and the app preferences.
 * loadData starts the class search and the school search side by side. Each callback sets its own
 * response flag, refills its cache and LiveData, and calls getResponseCheck, which reports
 * completion only once both flags are set. The companion helpers read the cached lists to answer
 * questions by member role, class status and board or album flags, such as which classes the user
 * manages or may post in, or which URIs to use. Separate fetches post a banner, pending counts and
 * a permission flag to their own LiveData.
 */
package com.evvotec.app.hiclass.android.ui.clazz

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.JoinType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeReadModel
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.convertClass
import com.evvotec.app.hiclass.android.net.model.postDto
import com.evvotec.app.hiclass.android.net.model.schoolUri
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.onDataChangeLinstener
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils

class ClassViewModel : BaseViewModel() {

    var mbSuccess = MutableLiveData<Boolean>()
    /**
     * Set to true by getResponseCheck once both the class search and the school search have
     * answered; nothing here resets it to false.
     */
    var m_bResponseComplete = MutableLiveData<Boolean>()
    /**
     * Receives the raw school list on every successful fetchSchoolSubscribeSearch, whether or not
     * the call came from main, and is null when the response has no embedded list.
     */
    var m_arrSchoolSubscribeData = MutableLiveData<ArrayList<SchoolSubscribeView>>()

    /**
     * Notified on each class or school response with the success flag, with the school list, and
     * with (true, 100) when both responses are in.
     */
    var mDataListener: onDataChangeLinstener? = null

    /**
     * Holds one banner that fetchClassBanner picks at random, or null when the search returns an
     * empty list.
     */
    var classBanner = MutableLiveData<PostDto>()
    /**
     * These counts are posted as the repository returns them, even when its success flag is false.
     */
    var notRepliesCount = MutableLiveData<Int?>()
    var notSubmitCount = MutableLiveData<Int?>()
    /**
     * Permission flag from getTeacherEletterCheck, posted whatever the success flag is.
     */
    var isTeacherEletter = MutableLiveData<Boolean>()

    companion object {
        // While the backing list is empty, a read returns the list stored in preferences, asserted
        // non-null with !!. Once the field holds items, it is returned directly.
        var g_arrMyClass: ArrayList<ClazzSubscribeView> = arrayListOf()
            get() {
                return if (field.isNullOrEmpty()) {
                    AppMain.getPrefs().myClassSubscribes!!
                } else {
                    field
                }
            }

        // Same fallback as g_arrMyClass, but it takes the stored school list from
        // getMySchoolSubscribes_2 while the field is empty.
        var g_arrMySchool: ArrayList<SchoolSubscribeView> = arrayListOf()
            get() {
                return if (field.isNullOrEmpty()) {
                    AppMain.getPrefs().getMySchoolSubscribes_2()
                } else {
                    field
                }
            }

        // Writes the list to preferences first, then appends it to whatever list the getter
        // returns. Passing null stores null and leaves the in-memory list untouched;
        // loadMyClassData pairs this with clear() to reset both.
        fun setMyClassSubscribes(subscribes: ArrayList<ClazzSubscribeView>?) {
            AppMain.getPrefs().myClassSubscribes = subscribes
            subscribes?.let {
                g_arrMyClass.addAll(it)
            }
        }

        // Sorts the given list in place with the newest insertedTimestamp first and returns the
        // same instance. Lists of zero or one entries are left alone, and null gives null.
        fun getNewestClass(arrClassData: ArrayList<ClazzSubscribeView>?): ArrayList<ClazzSubscribeView>? {
            arrClassData?.let { array ->
                if(array.size > 1) {
                    array.sortByDescending {
                        it.insertedTimestamp
                    }
                }
            }

            return arrClassData
        }

        // Returns a new list without the entries whose status is exactly CLOSED. Entries with a
        // null status are kept, and a null argument yields an empty list. The default argument is
        // the cached class list.
        fun getAvailableClass(clazzs: ArrayList<ClazzSubscribeView>? = g_arrMyClass): ArrayList<ClazzSubscribeView> {
            val arr = arrayListOf<ClazzSubscribeView>()
            clazzs?.forEach { clazzSubscribeView ->
                if (!"CLOSED".equals(clazzSubscribeView.classStatus)) {
                    arr.add(clazzSubscribeView)
                }
            }

            return arr
        }

        private fun setMySchoolSubscribes(subscribes: ArrayList<SchoolSubscribeView>?) {
            AppMain.getPrefs().setMySchoolSubscribes(subscribes)
            subscribes?.let {
                g_arrMySchool.addAll(it)
            }
        }


        /**
         * @param joinType 학교, 클래스를 구별 해서 URI 를 얻고 싶은 경우
         */
        fun getUri(joinType: JoinType? = null, withOutClosing: Boolean = false) : ArrayList<String>? {
            // Collects school URIs before class URIs, and a null joinType takes both. Entries with
            // a null status are skipped, and withOutClosing also skips status CLOSING. Returns
            // null instead of an empty list when nothing was collected: for example, two schools
            // with null status and no classes give null.
            val arrUri = ArrayList<String>()
            if(joinType == null || joinType == JoinType.SCHOOL) {
                g_arrMySchool.forEach { schoolSubscribeView->
                    if(schoolSubscribeView.schoolStatus == null
                        || (withOutClosing && "CLOSING".equals(schoolSubscribeView.schoolStatus))) {
                        return@forEach
                    }


                    val uri = schoolSubscribeView.schoolUri()
                    if(uri != null) arrUri.add(uri)
                }
            }

            if(joinType == null || joinType == JoinType.CLASS) {
                g_arrMyClass.forEach { classSubscribeView ->
                    if(classSubscribeView.classStatus == null
                        || (withOutClosing && "CLOSING".equals(classSubscribeView.classStatus))) {
                        return@forEach
                    }

                    val uri = classSubscribeView.classUri()
                    if(uri != null) arrUri.add(uri)
                }
            }

            if(arrUri.size > 0) {
                return arrUri
            }
            return null
        }

        /**
         * 클래스 타입만 get
         * @param isActivateOnly 활성화 된 것만
         */
        fun getClassUri(isActivateOnly: Boolean = false): ArrayList<String>? {
            // Skips entries whose status is null or empty. With isActivateOnly, only DEACTIVATE
            // and CLOSING are excluded, so a status such as CLOSED or ACTIVATE still passes.
            // Returns null when no URI was added.
            val arrUri = ArrayList<String>()
            g_arrMyClass.forEach { classSubscribeView ->
                if(!classSubscribeView.classStatus.isNullOrEmpty()) {
                    if(!isActivateOnly || (!"DEACTIVATE".equals(classSubscribeView.classStatus) && !"CLOSING".equals(classSubscribeView.classStatus))) {
                        classSubscribeView?.classUri()?.let { arrUri.add(it) }
                    }
                }
            }
            if(arrUri.size > 0) {
                return arrUri
            }
            return null
        }

        /**
         * 클래스 관리 중 & 게시판 Roll의 클래스 리스트
         * @param isActivateOnly 활성화 된 것만
         */
        fun getManageClass(isActivateOnly: Boolean = false, isAlbumUsed: Boolean = false, isBoardUsed: Boolean = false) : ArrayList<ClazzSubscribeView> {
            // Keeps only OWNER or MANAGER entries. Each flag adds a filter: isActivateOnly needs
            // status exactly ACTIVATE, and isAlbumUsed or isBoardUsed need the matching flag to be
            // true, with a null flag counting as false. Example: a MANAGER class with
            // classBoardUsed null is kept by default but dropped when isBoardUsed is true.
            val arrList = ArrayList<ClazzSubscribeView>()
            g_arrMyClass.forEach { classSubscribeView ->
                if("OWNER".equals(classSubscribeView.memberRole) || "MANAGER".equals(
                        classSubscribeView.memberRole
                    )) {
                    if(!isActivateOnly || classSubscribeView.classStatus.equals("ACTIVATE")) {
                        if(!isAlbumUsed || classSubscribeView.classAlbumUsed ?: false) {
                            if(!isBoardUsed || classSubscribeView.classBoardUsed ?: false) {
                                arrList.add(classSubscribeView)
                            }
                        }
                    }
                }
            }
            return arrList
        }

        /**
         * 게시물 작성 가능 클래스 리스트
         */
        fun getWritableClass() : ArrayList<ClazzSubscribeView> {
            // Requires status ACTIVATE. Owners and managers always qualify. Other members need
            // classBoardUsed to be true, and then classBoardStudentUsed if MyInfo says the user is
            // a STUDENT, otherwise classBoardParentsUsed. Every null flag counts as false here.
            val arrList = ArrayList<ClazzSubscribeView>()
            g_arrMyClass.forEach { classSubscribeView ->
                if(classSubscribeView.classStatus.equals("ACTIVATE")) {
                    if("OWNER".equals(classSubscribeView.memberRole) || "MANAGER".equals(
                            classSubscribeView.memberRole
                        )) {
                        arrList.add(classSubscribeView)
                    } else if(classSubscribeView.classBoardUsed?:false) {
                        if(UserType.STUDENT == MyInfo.getInstance().userType) {
                            if(classSubscribeView.classBoardStudentUsed?:false) {
                                arrList.add(classSubscribeView)
                            }
                        } else {
                            if(classSubscribeView.classBoardParentsUsed?:false) {
                                arrList.add(classSubscribeView)
                            }
                        }

                    }
                }
            }
            return arrList
        }

        /**
         * 사진첩 작성 가능 클래스 리스트
         */
        fun getWritableAlbumClass() : ArrayList<ClazzSubscribeView> {
            // Unlike getManageClass, a null classAlbumUsed counts as enabled, because only an
            // explicit false excludes the class. Only OWNER or MANAGER roles are added.
            val arrList = ArrayList<ClazzSubscribeView>()
            g_arrMyClass.forEach { classSubscribeView ->
                if(classSubscribeView.classStatus.equals("ACTIVATE") && (classSubscribeView.classAlbumUsed != false)) {
                    if("OWNER".equals(classSubscribeView.memberRole) || "MANAGER".equals(
                            classSubscribeView.memberRole
                        )) {
                        arrList.add(classSubscribeView)
                    }
                }
            }
            return arrList
        }

        /**
         * 게시판 작성 가능 클래스 리스트
         */
        fun getWritableBoardClass() : ArrayList<ClazzSubscribeView> {
            // Same shape as getWritableClass, but a null classBoardUsed is treated as enabled, so
            // only an explicit false removes the class. The student and parent flags must still be
            // true.
            val arrList = ArrayList<ClazzSubscribeView>()
            g_arrMyClass.forEach { classSubscribeView ->
                if (classSubscribeView.classStatus.equals("ACTIVATE") && (classSubscribeView.classBoardUsed != false)) {
                    if("OWNER".equals(classSubscribeView.memberRole) || "MANAGER".equals(
                            classSubscribeView.memberRole
                        )) {
                        arrList.add(classSubscribeView)
                    } else {
                        if(UserType.STUDENT == MyInfo.getInstance().userType) {
                            if(classSubscribeView.classBoardStudentUsed?:false) {
                                arrList.add(classSubscribeView)
                            }
                        } else {
                            if(classSubscribeView.classBoardParentsUsed?:false) {
                                arrList.add(classSubscribeView)
                            }
                        }

                    }
                }
            }
            return arrList
        }

        /**
         * 클래스 관리 가능 여부
         */
        fun isManagerWithClassId(classId: String?) : Boolean {
            // singleOrNull yields null when no entry, or more than one entry, has this id, which
            // leaves an empty role string. valueOf then throws for that string or for any unknown
            // role, and the catch keeps MEMBER, so all such cases report false.
            val strMemberRole = g_arrMyClass.singleOrNull { it.classId == classId }?.memberRole?:""
            var memberRole:MemberRole = MemberRole.MEMBER
            try{
                memberRole = MemberRole.valueOf(strMemberRole)
            }catch (e: IllegalArgumentException) {
            }

            return memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER
        }

        // A null URI returns false without a lookup; otherwise the result follows getMemberRole.
        fun isManageClass(classUri: String?): Boolean {
            return classUri?.let {
                when (getMemberRole(classUri)) {
                    MemberRole.OWNER,
                    MemberRole.MANAGER -> true
                    else -> false
                }
            } ?: false
        }

        // Uses the part of the URI that CommonUtils.getLastIndexString returns for the "/"
        // separator as the class id.
        fun getMemberRole(classUri: String): MemberRole {
            return getMemberRoleByClassId(CommonUtils.getLastIndexString(classUri, "/"))
        }

        fun getMemberRoleByClassId(classId: String): MemberRole {
            // Same lookup as isManagerWithClassId: a missing, duplicated or unrecognised role
            // falls back to MEMBER.
            val strMemberRole = g_arrMyClass.singleOrNull { it.classId == classId }?.memberRole?:""
            var memberRole:MemberRole = MemberRole.MEMBER
            try{
                memberRole = MemberRole.valueOf(strMemberRole)
            }catch (e: IllegalArgumentException) {
            }

            return memberRole
        }

        // Only the exact role OWNER counts, so a user who is only MANAGER gets false. With
        // isActivateOnly, the owned class must also be ACTIVATE. Returns at the first match.
        fun hasMyClass(isActivateOnly: Boolean = false): Boolean {
            g_arrMyClass.forEach {
                it.memberRole?.let { memberRole ->
                    if(memberRole.equals("OWNER")) {
                        if(!isActivateOnly || "ACTIVATE".equals(it.classStatus)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Matches on classId only, whatever the status or role.
        fun hasMyClass(classUuid:String): Boolean {
            g_arrMyClass.forEach {
                if(classUuid.equals(it.classId)) {
                    return true
                }
            }
            return false
        }


        // Searches the cached schools by schoolId, or the stored ones while the cache is empty.
        fun hasMySchool(schoolUuid:String): Boolean {
            g_arrMySchool.forEach {
                if(schoolUuid.equals(it.schoolId)) {
                    return true
                }
            }
            return false
        }

        // True only when an entry has the same classUri() and status ACTIVATE; a matching class in
        // any other status gives false.
        fun isClassState(classUri: String): Boolean {
            g_arrMyClass.find {
                classUri.equals(it.classUri()) && it.classStatus.equals("ACTIVATE")
            }?.let {
                return true
            } ?: run {
                return false
            }
        }



        /**
         * classUri 에 해당되는 ClassSubscribeView 데이터 get
         *
         * @param classUri :  /api/classes/{classId}  OR  /api/classes/{id}
         */
        fun getClass(classUri:String): ClazzSubscribeView? {
            // Reduces the URI to its id the same way getMemberRole does, so both URI forms in the
            // doc resolve through the same id lookup.
            val classId = CommonUtils.getLastIndexString(classUri, "/")

            return getClassSubscribeViewByClassId(classId)
        }

        /**
         * classId 에 해당되는 ClassSubscribeView 데이터 get
         *
         * @param classId : classId
         */
        fun getClassToSubscribeView(classId: String): ClazzSubscribeView ?{
            return getClassSubscribeViewByClassId(classId)
        }

        // Returns the first entry with this id. The role lookups use singleOrNull instead and give
        // nothing on duplicates.
        fun getClassSubscribeViewByClassId(classId:String): ClazzSubscribeView? {
            g_arrMyClass.forEach {
                if(classId == it.classId) {
                    return it
                }
            }

            return null
        }

        /**
         * classId 에 해당되는 Clazz 데이터 get
         *
         * @param classId : classId
         */
        fun getClassByClassId(classId: String): Clazz? {
            // Null when the id is not cached; otherwise the subscription converted by
            // convertClass.
            return getClassSubscribeViewByClassId(classId)?.let {
                return it.convertClass()
            }
        }
    }


    //Update my class data
    fun loadData() {
        // Starts both requests without waiting. Their callbacks may arrive in either order, and
        // getResponseCheck waits for both flags.
        loadMyClassData()
        loadMySchoolData()
    }

    /**
     * Both searches ask for page 0 only, so each requests at most this many entries.
     */
    private val PAGE_SIZE: Int = (1000)
    fun loadMyClassData() {
        // Cleared before the request, so a completion check from the school callback cannot fire
        // until this response has arrived.
        m_bResponseClass = false
        isLoading().value = true
        // Asks for the accepted memberships of the user in MyInfo, newest insertedTimestamp first.
        HiClassRepository.getInstance().classSubscribeViewsSearch(memberStatus="ACCEPT",  userId = MyInfo.getInstance().uuid, page = 0, size = PAGE_SIZE.toLong(), sort = arrayListOf("insertedTimestamp,desc")) { bSuccess, response->
            isLoading().value = false
            m_bResponseClass = true
            mDataListener?.onDataChanged(bSuccess)
            // On failure the cache is kept as it was, and only the completion check runs, with a
            // network error message.
            if(!bSuccess) {
                getResponseCheck(AppMain.getInstance().getString(R.string.error_network_unknown))
            } else {
                //유저 정보 업데이트
                if (g_arrMyClass == null) {
                    g_arrMyClass = java.util.ArrayList<ClazzSubscribeView>()
                }
                // Empties the in-memory list and stores null in preferences before the new data
                // goes in, so a successful but empty response leaves no classes behind.
                g_arrMyClass?.clear()
                setMyClassSubscribes(null)

                var bIsExist = false
                // bIsExist is true when there is nothing to store; bSuccess is already known to be
                // true at this point.
                if (!bSuccess || response == null || (response._embedded?.clazzSubscribeViews.isNullOrEmpty())) {
                    bIsExist = true
                }

                if (!bIsExist) {
                    // CLOSED classes are dropped, and the rest are sorted newest first and stored
                    // to preferences and memory. Example: a response with one ACTIVATE entry and
                    // one CLOSED entry stores one entry.
                    getAvailableClass(response?._embedded?.clazzSubscribeViews)?.let {
                        val arrClass = getNewestClass(arrClassData = it)

                        arrClass?.let { array ->
                            setMyClassSubscribes(array)
                        }
                    }
                }

                getResponseCheck()
            }
            // Set once the class cache is refilled, so observers rebuild from the new classes.
            this.mbSuccess.value = bSuccess
        }
    }

    fun loadMySchoolData() {
        // Searches by the user href from MyInfo with bMain set to true, so the shared school cache
        // is replaced.
        fetchSchoolSubscribeSearch(user = MyInfo.getInstance().userHref, bMain = true)
    }

    /**
     * With bMain false, the result goes only to m_arrSchoolSubscribeData, the listener and
     * mbSuccess, and the shared school cache is left alone. With bMain true, the cache and
     * preferences are replaced as well.
     */
    fun fetchSchoolSubscribeSearch(user: String? = null, school: String? = null, bMain: Boolean = false) {
        m_bResponseSchool = false
        isLoading().value = true

        // A blank school id is sent as null, so the search is not narrowed by school; the user id
        // is passed as the helper returns it.
        var  schoolId: String? = CommonUtils.getLastIndexString(school, "/")
        if(schoolId.isNullOrBlank()) schoolId = null

        var  userId: String? = CommonUtils.getLastIndexString(user, "/")

        HiClassRepository.getInstance().schoolSubscribeViewsSearch(schoolId = schoolId, userId =  userId, page = 0, size = PAGE_SIZE.toLong(), sort = "insertedTimestamp,desc")
        { bSuccess, response ->
            isLoading().value = false
            m_bResponseSchool = true
            // Callers outside main get mbSuccess before the list is published; main callers get it
            // at the end of the callback.
            if (!bMain) this.mbSuccess.value = bSuccess
            mDataListener?.onDataChanged(bSuccess)
            if (!bSuccess) {
                getResponseCheck(AppMain.getInstance().getString(R.string.error_network_unknown))
            } else {

                m_arrSchoolSubscribeData.value = response?._embedded?.schoolSubscribeViews
                mDataListener?.onDataChanged(response?._embedded?.schoolSubscribeViews)
                // Returns from the callback here, so the main-only cache update and the final
                // mbSuccess are skipped.
                if (!bMain) {//not main에서 호출
                    getResponseCheck()
                    return@schoolSubscribeViewsSearch
                }

                //Main에서의 호출
                var bIsExist = false
                if (!bSuccess || response?._embedded?.schoolSubscribeViews.isNullOrEmpty()) {
                    bIsExist = true
                }

                if (!bIsExist) {
                    if (g_arrMySchool == null) {
                        g_arrMySchool = java.util.ArrayList<SchoolSubscribeView>()
                    }
                    // Whether the list is empty or not, the cache and the stored list are reset
                    // first; only a non-empty list gets titles and is stored again.
                    g_arrMySchool?.clear()
                    setMySchoolSubscribes(null)

                    // Titles are set before storing, so the stored entries carry them.
                    response?._embedded?.schoolSubscribeViews?.let { array ->
                        setDateTitleDate(array)
                        setMySchoolSubscribes(array)
                    }

                    getResponseCheck()
                } else {
                    if (g_arrMySchool == null) {
                        g_arrMySchool = java.util.ArrayList<SchoolSubscribeView>()
                    }
                    g_arrMySchool?.clear()
                    setMySchoolSubscribes(null)

                    getResponseCheck()
                }
            }
            // From main, set once the school cache is refilled, so observers reload the new schools.
            if (bMain) this.mbSuccess.value = bSuccess
        }
    }



    /**
     * Sets each entry's strTitle in place to DateUtils.getYear of its insertedTimestamp, or to
     * unknown when the timestamp is null.
     */
    fun setDateTitleDate(subScribeDatas: ArrayList<SchoolSubscribeView> ) {
        for(index in 0 until subScribeDatas.size) {
            subScribeDatas[index]?.insertedTimestamp?.let {
                it.toLong()
                subScribeDatas[index]?.strTitle =  DateUtils.getYear(subScribeDatas[index]?.insertedTimestamp!!)
            }?: kotlin.run {
                subScribeDatas[index]?.strTitle = "unknown"
            }
        }
    }

    /**
     * Sorts in place with the newest insertedTimestamp first. A null timestamp makes !! throw; the
     * exception is caught and printed, and the list comes back in whatever order the sort left it.
     */
    fun getNewestSchool(arrSchoolData: ArrayList<SchoolSubscribeReadModel> ) : ArrayList<SchoolSubscribeReadModel> {
        try {
            arrSchoolData.let {
                it.sortWith { p1, p2 ->
                    if(p1.insertedTimestamp!! < p2.insertedTimestamp!!) {
                        1
                    } else if(p1.insertedTimestamp == p2.insertedTimestamp) {
                        0
                    } else {
                        -1
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrSchoolData
    }


    /**
     * Per-request arrival flags for the current load. Each is reset when its request starts and
     * set when its callback runs, whether or not the call succeeded.
     */
    private var m_bResponseClass = false
    private var m_bResponseSchool = false
    /**
     * Acts only on the call that finds both flags set: it marks completion, posts the given error
     * message and tells the listener. An error passed while the other request is still pending is
     * not posted.
     */
    private fun getResponseCheck(errorMessage 	: String? = null) {
        if(m_bResponseClass && m_bResponseSchool) {
            m_bResponseComplete.value = true

            errorMessage?.let {
                getErrorMessage().postValue(it)
            }
            mDataListener?.onDataChanged(true, 100)
        }
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    fun setDataChangeListener(listener: onDataChangeLinstener?) {
        mDataListener = listener

    }

    fun  fetchClassBanner() {
        HiClassRepository.getInstance().postMainsSearch(
            postType = listOf("BANNER"),
            postStatus = listOf("COMPLETE"),
            mode = "BANNER",
            _positionType = listOf("APP"),
            _bannerType = listOf("BANNER"),
            pushTarget = listOf("APP_BANNER_CLASS"),
            _displayStatus = "PROGRESSING"
        ) { bResponse, dto ->
            dto?._embedded?.postViews?.let {
                // Picks one post at random on every call. An empty list posts null, while a
                // response without an embedded post list posts nothing and keeps the previous
                // banner.
                if(it.size > 0)     classBanner.postValue(it.random().postDto())
                else                classBanner.postValue(null)
            }
        }
    }

    fun  fetchGetNotRepliesCheck() {
        HiClassRepository.getInstance().getNotRepliesCheck { bResponse, count ->
            notRepliesCount.postValue(count)
        }
    }

    fun  fetchGetNotSubmitCheck() {
        HiClassRepository.getInstance().getNotSubmitCheck { bResponse, count ->
            notSubmitCount.postValue(count)
        }
    }

    fun  fetchTeacherEletterCheck(schoolId: String?) {
        HiClassRepository.getInstance().getTeacherEletterCheck(schoolId = schoolId) { bResponse, bPermission ->
                isTeacherEletter.postValue(bPermission)
        }
    }

}
