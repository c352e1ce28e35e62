/*
 * Builds the main screen's list of the user's classes, subscribed schools and action entries from
 * ClassViewModel's global lists. It exposes that list through LiveData together with an
 * empty-state message and an alarm-plus flag. The teacher and temporary-student flags are set once
 * in init from MyInfo. These flags decide both the empty message and which action entries
 * loadMyClassSchools appends. Separate StateFlows hold the new-reply, new-submit, survey-vote and
 * school-announce flags; fetchHasNewSurveyVote refreshes the survey-vote flag from the repository,
 * and the setters below update the others.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.gradeBan
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainClassViewModel : NewBaseViewModel() {

    private val _myClassSchools: MutableLiveData<List<MainSchoolClassModel>> = MutableLiveData()
    private val _isTempStudent: MutableLiveData<Boolean> = MutableLiveData()
    private val _isTeacher: MutableLiveData<Boolean> = MutableLiveData()
    private val _myClassSchoolEmpty: MutableLiveData<String> = MutableLiveData()
    private var _alarmPlusUsed: MutableLiveData<Boolean> = MutableLiveData()
    private val _hasNewReplies: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasNewReplies = _hasNewReplies.asStateFlow()
    private val _hasNewSubmit: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasNewSubmit = _hasNewSubmit.asStateFlow()
    private val _hasNewSurveyVote = MutableStateFlow(false)
    val hasNewSurveyVote = _hasNewSurveyVote.asStateFlow()

    private val _enableSchoolAnnounce = MutableStateFlow(true)
    val enableSchoolAnnounce = _enableSchoolAnnounce.asStateFlow()

    val myClassSchools: LiveData<List<MainSchoolClassModel>>
        get() = _myClassSchools

    val isTempStudent: LiveData<Boolean>
        get() = _isTempStudent

    val isTeacher: LiveData<Boolean>
        get() = _isTeacher

    val myClassSchoolEmpty: LiveData<String>
        get() = _myClassSchoolEmpty

    val alarmPlusUsed: LiveData<Boolean>
        get() = _alarmPlusUsed

    /**
     * The flags are set with .value rather than postValue, so loadMyClassSchools can read them
     * right away. The temporary-student flag is true only for a STUDENT whose login type is
     * hiClass.
     */
    init {
        val myInfo = MyInfo.instance
        _isTempStudent.value =
            myInfo.userType == UserType.STUDENT && myInfo.loginType == LoginType.hiClass
        _isTeacher.value = myInfo.isTeacher()
    }

    fun setHasNotReplies(hasNotReplies: Boolean) {
        // This setter writes the flag that is exposed as hasNewReplies.
        _hasNewReplies.value = hasNotReplies
    }

    fun setHasNotSubmit(hasNotSubmit: Boolean) {
        _hasNewSubmit.value = hasNotSubmit
    }

    fun setEnableSchoolAnnounce(isEnabled: Boolean) {
        _enableSchoolAnnounce.value = isEnabled
    }

    fun hasSubscribeSchool(): Boolean {
        // Returns true when the global school list holds at least one subscribed school.
        return ClassViewModel.g_arrMySchool.isNotEmpty()
    }

    // Unknown or missing roles sort as MEMBER
    private fun memberRoleOrder(memberRole: String?): Int {
        return try {
            // Enum valueOf is case-sensitive, so "owner" also falls back to MEMBER's order, just
            // like null, which becomes "".
            MemberRole.valueOf(memberRole ?: "").orderBy
        } catch (e: IllegalArgumentException) {
            MemberRole.MEMBER.orderBy
        }
    }

    fun loadMyClassSchools() {
        // My Class
        val classes = ClassViewModel.g_arrMyClass
            .filter {
                // Only classes whose status is exactly "ACTIVATE" are listed.
                it.classStatus == "ACTIVATE"
            }
            .sortedWith(
                compareBy<ClazzSubscribeView> {
                    // Sorts by ascending role order, and within one role the newest
                    // insertedTimestamp comes first. For example, two MEMBER classes stamped 100
                    // and 200 appear as 200, then 100.
                    memberRoleOrder(it.memberRole)
                }.thenByDescending {
                    it.insertedTimestamp
                }
            )
            .map {
                // A class counts as managed only when its role string is exactly "OWNER" or
                // "MANAGER".
                MainSchoolClassModel(
                    it.classId,
                    MainSchoolClassType.CLASS,
                    it.schoolName,
                    it.gradeBan(),
                    it.classImagePath,
                    isActivate = it.classStatus == "ACTIVATE",
                    isManager = it.memberRole == "OWNER" || it.memberRole == "MANAGER",
                )
            }

        // Subscribed School
        val subscribeSchools = mutableListOf<MainSchoolClassModel>()
        // This becomes true if any subscribed school has alarmPlusUsed set to true; a null value
        // counts as false.
        var alarmPlusUsed = false
        ClassViewModel.g_arrMySchool.forEach {
            if (it.alarmPlusUsed == true) alarmPlusUsed = true
            // Schools keep the order of the global list and are placed after all classes.
            subscribeSchools.add(
                MainSchoolClassModel(
                    it.schoolId,
                    MainSchoolClassType.SCHOOL,
                    it.schoolName,
                    imagePath = it.schoolImagePath,
                    isActivate = true
                )
            )
        }

        // With no classes and no schools, the empty message, an empty list (a class just left
        // must not stay listed beside the message) and a false alarm flag are posted.
        if (classes.isEmpty() && subscribeSchools.isEmpty()) {
            _myClassSchools.postValue(emptyList())
            // The teacher check comes first, so a teacher gets the my-class message. A temporary
            // student gets the no-join message, and every other user gets the join message.
            _myClassSchoolEmpty.postValue(
                if (_isTeacher.value == true) {
                    AppMain.instance.getString(R.string.empty_my_class_msg)
                } else if (_isTempStudent.value == true)
                    AppMain.instance.getString(R.string.empty_no_join_class_msg)
                else AppMain.instance.getString(R.string.empty_join_class_msg)
            )
            _alarmPlusUsed.postValue(false)
            return
        }

        // Posting null clears an empty message left over from an earlier load.
        _myClassSchoolEmpty.postValue(null)

        // The final order is classes first, then schools, then any action entries.
        val subSchoolClass = mutableListOf<MainSchoolClassModel>()
        subSchoolClass.addAll(classes)
        subSchoolClass.addAll(subscribeSchools)

        // Only teachers get the create-class entry.
        if (_isTeacher.value == true) {
            subSchoolClass.add(
                MainSchoolClassModel(
                    className = AppMain.instance.getString(R.string.create_class_title),
                    type = MainSchoolClassType.CREATE_CLASS,
                    iconResId = R.drawable.ic_mn_newclass
                )
            )
        }

        // init always sets this flag, so every user who is not a temporary student gets both the
        // join and the search entries.
        if (_isTempStudent.value == false) {
            subSchoolClass.add(
                MainSchoolClassModel(
                    className = AppMain.instance.getString(R.string.join_invite_title),
                    type = MainSchoolClassType.JOIN,
                    iconResId = R.drawable.ic_mn_invite
                )
            )
            subSchoolClass.add(
                MainSchoolClassModel(
                    className = AppMain.instance.getString(R.string.school_class_search_title),
                    type = MainSchoolClassType.SEARCH,
                    iconResId = R.drawable.ic_mn_search
                )
            )
        }

        // postValue lets this method run off the main thread; observers receive the list on the
        // main thread.
        _myClassSchools.postValue(subSchoolClass)

        // The alarm flag is posted after the list.
        _alarmPlusUsed.postValue(alarmPlusUsed)
    }

    fun fetchHasNewSurveyVote() {
        viewModelScope.launch {
            // Asks for survey news newer than the stored currentSurveyVoteMillis. The empty catch
            // swallows errors, so on failure the flag keeps its last value, which starts as false.
            HiClassRepository.instance.awaitGetSurveysNews(AppMain.prefs.currentSurveyVoteMillis)
                .catch { }
                .collect {
                    _hasNewSurveyVote.value = it
                }
        }
    }

}
