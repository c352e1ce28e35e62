/*
 * A view model for a class detail screen that fetches the class and the school through repository
 * callbacks and publishes them as LiveData. Loading the school may chain one or two home-letter
 * subscription lookups before publishing. In that case the cached resClass and resSchool fields
 * let the last callback publish both results together. The loading flag is raised when the school
 * load starts and cleared at the end of whichever path finishes. On resume, it recomputes whether
 * the attendance book is visible from the current time.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassDetailViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * Kept so the subscription callbacks can republish the class after the school path finishes.
     */
    private var resClass: ClazzReadModel? =
        null // 조회한 반 정보 보관
    private var resSchool: SchoolReadModel? =
        null // 조회한 학교 정보 보관
    var mClassData: MutableLiveData<ClazzReadModel> = MutableLiveData() // 해당 class data
    var mSchoolData: MutableLiveData<SchoolReadModel> = MutableLiveData() // 해당 학교 data
    var visiblePresence: MutableLiveData<Boolean> = MutableLiveData() // 출석부 노출 여부

    /**
     * 2023.01.01 이후로 출석부 삭제
     */
    private fun visiblePresenceByTime() {
        // True only while the current time is not after the fixed cutoff, and recomputed on each
        // resume. postValue lets this run from any thread.
        visiblePresence.postValue(!LocalDateTime.now()
            .isAfter(LocalDateTime.of(2023, 1, 1, 0, 0, 0)))
    }

    /**
     * 해당 반 정보 가져옴
     */
    fun loadReadData(uuid: String = "") {
        HiClassRepository.getInstance().classRead(uuid) { success, resData ->
            resClass = resData
            mClassData.value = resData
        }
    }

    /**
     * 해당 학교 정보 가져옴
     */
    fun loadSchool(uuid: String) {
        isLoading().value = true
        HiClassRepository.getInstance().schoolRead(uuid) { success, resData ->
            // 학교가 있을경우 구독 조회한다.
            resSchool = resData
            // Publishing is handed off only when the school exists and the user uuid is non-null;
            // the early return leaves mSchoolData and the loading flag to
            // fetchHomeLetterSubscribe. Otherwise, including a null school, data is published here
            // at once.
            if (resSchool != null) {
                MyInfo.getInstance().uuid?.let { userId ->
                    fetchHomeLetterSubscribe(uuid, userId)
                    return@schoolRead
                }
            }
            mSchoolData.value = resData
            isLoading().value = false
        }
    }

    /**
     * 알림장 구독 조회
     * 학교 알림장 구독 여부, 학생 알림장 구독여부를 조회한다.
     */
    private fun fetchHomeLetterSubscribe(schoolId: String, userId: String) {
        HiClassRepository.getInstance().homeLetterSchoolSubscribe(schoolId) { schoolSubscribe, _ ->
            // 학교 구독이 된 경우에만 학생 구독을 조회한다.
            if (schoolSubscribe) {
                // The user subscription result is ignored; both branches publish the same cached
                // data and clear loading.
                HiClassRepository.getInstance()
                    .homeLetterUserSubscribe(schoolId, userId) { _, _ ->
                        resClass?.let { mClassData.value = it }
                        resSchool?.let { mSchoolData.value = it }
                        isLoading().value = false
                    }
            } else {
                resClass?.let { mClassData.value = it }
                resSchool?.let { mSchoolData.value = it }
                isLoading().value = false
            }
        }
    }


    /**
     * 최신 게시물 체크
     */
    suspend fun fetchPostTypeUpdateCheck(classId: String, postTypes: List<PostType>)
    : Map<PostType, Boolean> = withContext(Dispatchers.IO) {

        val list = mutableListOf<Pair<PostType, Boolean>>()
        // ALL is skipped and each other type is queried one by one on IO. For [ALL, X], the map
        // holds only X. A duplicate type keeps its last result.
        postTypes.filter {
            it != PostType.ALL
        }.forEach {
            list += it to HiClassRepository.getInstance().getPostTypeUpdateCheck(classId, it.name)
        }
        list.toMap()
    }


    /**
     * 화면 복귀 시 출석부 노출 여부를 다시 체크
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleStop() {
        // Runs on each resume, so the flag flips if the cutoff passes while the screen is in the
        // background.
        visiblePresenceByTime()
    }
}
