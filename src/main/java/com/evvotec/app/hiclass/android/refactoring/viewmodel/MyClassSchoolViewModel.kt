/*
 * Turns ClassViewModel's shared lists g_arrMyClass and g_arrMySchool into display lists for a
 * class/school screen, exposed as read-only LiveData over private MutableLiveData. The init block
 * reads MyInfo once to set the temp-student and teacher flags. loadMyClassList filters, sorts and
 * groups classes into year sections, then chooses an empty-list message using the teacher flag.
 * loadMySchoolList sorts schools newest first. Results are published with postValue, so observers
 * receive them asynchronously.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.gradeBan
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

class MyClassSchoolViewModel : BaseViewModel() {

    val myClassList: LiveData<ArrayList<MainSchoolClassModel>>
        get() = _myClassList

    val myClassListCount: LiveData<Int>
        get() = _myClassListCount

    val mySchoolList: LiveData<ArrayList<MainSchoolClassModel>>
        get() = _mySchoolList

    val isTempStudent: LiveData<Boolean>
        get() = _isTempStudent

    val isTeacher: LiveData<Boolean>
        get() = _isTeacher

    val myClassListEmpty: LiveData<String>
        get() = _myClassListEmpty

    private val _myClassList = MutableLiveData<ArrayList<MainSchoolClassModel>>()
    private val _myClassListCount = MutableLiveData<Int>()
    private val _mySchoolList = MutableLiveData<ArrayList<MainSchoolClassModel>>()

    private val _isTempStudent = MutableLiveData<Boolean>()
    private val _isTeacher = MutableLiveData<Boolean>()

    private val _myClassListEmpty = MutableLiveData<String>()

    /**
     * Uses setValue rather than postValue, so the flags are readable right after construction.
     * loadMyClassList depends on this when it reads _isTeacher.value. A temp student is a STUDENT
     * user whose login type is LoginType.hiClass.
     */
    init {
        val userType = MyInfo.instance.userType
        val loginType = MyInfo.instance.loginType

        val isTempStudent = UserType.STUDENT == userType && LoginType.hiClass == loginType
        _isTempStudent.value = isTempStudent

        _isTeacher.value = MyInfo.instance.isTeacher()
    }

    fun loadMyClassList() {
        // Only ACTIVATE, DEACTIVATE and CLOSING classes are kept. They are sorted by year
        // descending, then by MemberRole.orderBy, then newest insertedTimestamp first. A null or
        // unrecognised role sorts as MEMBER. The year sort keeps same-year classes contiguous,
        // which the grouping loop needs.
        val myClassList = ClassViewModel.g_arrMyClass.filter {
            it.classStatus == "ACTIVATE" || it.classStatus == "DEACTIVATE" || it.classStatus == "CLOSING"
        }.sortedWith(
            compareByDescending<ClazzSubscribeView> { it.classYear }
                .thenBy { try { MemberRole.valueOf(it.memberRole ?: "") } catch (e: IllegalArgumentException) { MemberRole.MEMBER }.orderBy }
                .thenByDescending { it.insertedTimestamp }
        )

        // Only ACTIVATE counts as active, so DEACTIVATE and CLOSING classes are shown inactive.
        // Both OWNER and MANAGER count as managers.
        val classListByYear = myClassList.map {
            MainSchoolClassModel(
                it.classId,
                MainSchoolClassType.CLASS,
                schoolName = it.schoolName,
                className = it.gradeBan(),
                imagePath = it.classImagePath,
                classYear = it.classYear,
                classOwnerName = it.classOwnerName + " 선생님",
                isActivate = "ACTIVATE" == it.classStatus,
                isManager = it.memberRole == "OWNER" || it.memberRole == "MANAGER"
            )
        }

        // Each new year gets a header item; "ANY" year classes are placed before the dated ones.
        val anyYearList = ArrayList<MainSchoolClassModel>()
        val yearList = ArrayList<MainSchoolClassModel>()
        var isAnyYear = false
        // A header is added whenever the year differs from the previous item, and isAnyYear
        // carries over to that year's later items. Example: years 2024, 2024, ANY, 2023 give [ANY
        // header, c3, 2024 header, c1, c2, 2023 header, c4].
        for (i in classListByYear.indices) {
            val model = classListByYear[i]
            if (i == 0 || classListByYear[i - 1].classYear != model.classYear) {
                isAnyYear = model.classYear == "ANY"
                if (isAnyYear) {
                    anyYearList.add(MainSchoolClassModel(model.classYear, MainSchoolClassType.CLASS_YEAR, className = "연도무관"))
                } else {
                    yearList.add(MainSchoolClassModel(model.classYear, MainSchoolClassType.CLASS_YEAR, className = model.classYear + "년"))
                }
            }
            if (isAnyYear) {
                anyYearList.add(model)
            } else {
                yearList.add(model)
            }
        }
        anyYearList.addAll(yearList)

        _myClassList.postValue(anyYearList)
        // Counts classes only, without the year headers.
        _myClassListCount.postValue(classListByYear.size)

        var errorStringId : Int? = null
        // The list is empty only when there are no classes, because headers are added only
        // alongside a class.
        if (anyYearList.isEmpty()) {
            errorStringId = if (_isTeacher.value == true) {
                R.string.empty_my_class_msg
            } else {
                R.string.empty_join_class_msg
            }
        }

        // Posts null when classes exist, which clears any earlier empty message.
        _myClassListEmpty.postValue(errorStringId?.let { AppMain.instance.getString(it) })
    }

    fun loadMySchoolList() {
        // Newest first; a school missing a timestamp is placed after the dated schools.
        val mySClassList = ClassViewModel.g_arrMySchool.sortedWith(Comparator { o1, o2 ->
            if (o1?.insertedTimestamp == null || o2?.insertedTimestamp == null) {
                // compareValues orders null first, and swapping the arguments puts a null
                // timestamp after non-null ones. For example, o1 = null and o2 = t gives
                // compareValues(t, null) > 0, so o1 sorts after o2. Two nulls compare equal.
                return@Comparator compareValues(o2?.insertedTimestamp, o1?.insertedTimestamp)
            }
            // Both timestamps are non-null here, and comparing o2 to o1 makes the order
            // descending.
            return@Comparator o2.insertedTimestamp!!.compareTo(o1.insertedTimestamp!!)
        })

        val schoolList = mySClassList.map {
            MainSchoolClassModel(
                it.schoolId,
                MainSchoolClassType.SCHOOL,
                schoolName = it.schoolName,
                imagePath = it.schoolImagePath,
                isActivate = true
            )
        }

        // Copied into an ArrayList to match the LiveData type. Every school is marked active.
        _mySchoolList.postValue(ArrayList(schoolList))
    }
}
