/*
 * Builds the homework submission list for one class post. fetchHomeworkStatusResult loads the
 * accepted members of the class. fetchHomeworkUsers then loads the post's submissions and merges
 * them into HomeworkStatusUser rows by userId, adding rows for submitters who are not members. The
 * flags set through setSubmitUsed decide which non-submitters are kept. The final list is posted
 * to homeworkStatusResult, and isLoading is raised at the start and lowered when either path ends.
 */
package com.evvotec.app.hiclass.android.ui.homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.refactoring.ext.convertUserNameCheckWithdrawal
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.DateUtils

import kotlin.collections.sortedWith
import kotlin.comparisons.compareBy
import kotlin.comparisons.thenBy

class HomeworkStatusViewModel: BaseViewModel() {

    /**
     * Receives null when the class has no accepted members, so observers must handle a null list
     * as well as an empty one.
     */
    var homeworkStatusResult: MutableLiveData<ArrayList<HomeworkStatusUser>> = MutableLiveData()

    private val _homeworkParentSubmitUsed = MutableLiveData<Boolean>()
    private val _homeworkStudentSubmitUsed = MutableLiveData<Boolean>()
    val homeworkParentSubmitUsed: LiveData<Boolean> = _homeworkParentSubmitUsed
    val homeworkStudentSubmitUsed: LiveData<Boolean> = _homeworkStudentSubmitUsed

    /**
     * postValue applies each flag later on the main thread, so reading the LiveData right after
     * this call can still return the old value.
     */
    fun setSubmitUsed(isParent: Boolean, isStudent: Boolean) {
        _homeworkParentSubmitUsed.postValue(isParent)
        _homeworkStudentSubmitUsed.postValue(isStudent)
    }

    /**
     * Asks for at most 1000 accepted MEMBER subscriptions sorted by memberChildName. The
     * submission query runs only when at least one member comes back.
     */
    fun fetchHomeworkStatusResult(classId: String, postId: String) {
        isLoading().postValue(true)

        HiClassRepository.getInstance()
            .classSubscribeViewsSearch(
                memberStatus = "ACCEPT",
                memberRole = listOf("MEMBER"),
                classId = classId,
                size = 1000,
                sort = arrayListOf("memberChildName,asc")
            ) { _, response ->
                val clazzSubscribes = response?._embedded?.clazzSubscribeViews
                when {
                    // A null response and an empty member list are handled the same way: a null
                    // result is posted, loading stops, and submissions are never requested.
                    clazzSubscribes.isNullOrEmpty() -> {
                        homeworkStatusResult.postValue(null)
                        isLoading().postValue(false)
                    }
                    else -> {
                        fetchHomeworkUsers(postId, classId, clazzSubscribes)
                    }
                }
            }
    }

    /**
     * Every member starts as a row with no submission data. Each submission then either fills in
     * the matching row or becomes a row of its own, built from its writer.
     */
    private fun fetchHomeworkUsers(postId: String, classId: String, clazzSubscribes: List<ClazzSubscribeView>?) {
        isLoading().postValue(true)

        HiClassRepository.getInstance()
            .postHomeworkUserSearchV2(
                postId = postId,
                classId = classId,
                size = 1000
            ) { _, response ->
                val tempResult = mutableListOf<HomeworkStatusUser>()
                clazzSubscribes?.forEach {
                    tempResult.add(HomeworkStatusUser(
                        displayUserName = it.displayUserName(),
                        memberClassNumber = it.memberClassNumber,
                        userId = it.userId,
                        userPhoto = it.userPhoto,
                        userType = it.userType,
                        memberRole = it.memberRole,
                        memberChildName = it.memberChildName,
                        userName = it.userName
                    ))
                }

                response?._embedded?.postHomeworkUsers?.forEach {
                    // Only the first row with an equal userId is updated. A writer whose userId is
                    // null matches a member row whose userId is also null.
                    val target = tempResult.firstOrNull { itt -> itt.userId == it.writeUser?.userId }

                    if (target != null) {
                        target.userStatus = it.writeUser?.getUserStatus()
                        // When a submission has no timestamp, displaySubmitTime is left as it was.
                        it.updatedTimestamp?.let { updatedTimestamp ->
                            target.displaySubmitTime = "${DateUtils.getDisplayDateForHomework(updatedTimestamp.toLong())} ${AppMain.getInstance().getString(R.string.submit_completed)}"
                        }
                        target.files = it.files
                        target.homeworkUserUri = it.getPostHomeworkUserWorkUri()
                    } else {
                        // Covers a writer who is not among the fetched members. Such a row has no
                        // memberRole and no class number.
                        tempResult.add(
                            HomeworkStatusUser(
                                displayUserName = it.writeUser?.userName.convertUserNameCheckWithdrawal(),
                                userId = it.writeUser?.userId,
                                userType = it.writeUser?.userType,
                                userStatus = it.writeUser?.getUserStatus(),
                                memberRole = null,
                                files = it.files,
                                homeworkUserUri = it.getPostHomeworkUserWorkUri(),
                                memberChildName = it.writeUser?.memberChildName,
                                userName = it.writeUser?.userName
                            ).apply {
                                it.updatedTimestamp?.let { updatedTimestamp ->
                                    this.displaySubmitTime = "${DateUtils.getDisplayDateForHomework(updatedTimestamp.toLong())} ${AppMain.getInstance().getString(R.string.submit_completed)}"
                                }
                            }
                        )
                    }
                }

                // A flag that was never posted counts as false. If both flags are false, every
                // non-submitter is dropped.
                val parent = homeworkParentSubmitUsed.value ?: false
                val student = homeworkStudentSubmitUsed.value ?: false

                // Any row with a non-empty homeworkUserUri is always kept. For example, with
                // parent true and student false, a non-submitting PARENTS row stays and a
                // non-submitting STUDENT row is removed. With both flags true, every non-submitter
                // is kept.
                tempResult.filter { item ->
                    // 제출한 유저는 항상 포함, 미제출 유저는 제출 대상 설정에 따라 포함
                    if (item.homeworkUserUri.isNullOrEmpty()) {
                        if (parent && !student) {
                            item.userType == "PARENTS"
                        } else if (!parent && student) {
                            item.userType == "STUDENT"
                        } else if (!parent && !student) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                }.sortedWith(compareBy<HomeworkStatusUser>({ if (it.userType == "STUDENT") 1 else 2 }, { it.studentNumberString() })
                    .thenBy { it.sortedFirstString() })
                    .let {
                        // The rows arrive sorted with STUDENT first and every other type after.
                        // Within each group they are ordered by studentNumberString, then by
                        // sortedFirstString. They are copied into an ArrayList to match the
                        // LiveData type.
                        homeworkStatusResult.postValue(ArrayList(it))
                    }
                // Runs even when the submission response is null. In that case the posted list
                // holds only member rows, filtered by the flags.
                isLoading().postValue(false)
            }
    }
}
