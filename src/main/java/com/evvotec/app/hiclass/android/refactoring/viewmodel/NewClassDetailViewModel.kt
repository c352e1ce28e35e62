/*
 * Keeps the state of a class detail screen as LiveData: the join type, the class UUID, the join
 * flag and the loaded detail and subscribe-view results. setClassUrl must run before getClassRead,
 * which throws when no UUID has been set. Both repository flows copy each emitted value into
 * LiveData through onEach, so nothing is stored until a caller collects them.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.model.JoinType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class NewClassDetailViewModel(
    private val classRepository: NewClassRepository
) : BaseViewModel() {

    private val _joinType = MutableLiveData<JoinType>()
    val joinType: LiveData<JoinType> get() = _joinType

    private val _classUUID = MutableLiveData<String>()
    val classUUID: LiveData<String> get() = _classUUID

    private val _isJoin = MutableLiveData<Boolean>()
    val isJoin: LiveData<Boolean> get() = _isJoin

    private val _classDetailModel = MutableLiveData<ClassDetailModel>()
    val classDetailModel: LiveData<ClassDetailModel> get() = _classDetailModel

    private val _classSubscribeViewsModel = MutableLiveData<ClassSubscribeViewsModel>()
    val classSubscribeViewsModel: LiveData<ClassSubscribeViewsModel> get() = _classSubscribeViewsModel

    var isTeacherEletter : Boolean = false

    /**
     * Uses postValue, so this may be called off the main thread, but observers see the value only
     * later.
     */
    fun setJoinType(type: JoinType) {
        _joinType.postValue(type)
    }

    fun setClassUrl(url: String) {
        // The class UUID is the last path segment of the class URL
        val uuid = CommonUtils.getLastIndexString(url, "/")
        // Set with value, not postValue, so a getClassRead call right after this already sees the
        // UUID; this must run on the main thread.
        _classUUID.value = uuid
    }

    fun setIsJoin(isJoin: Boolean) {
        _isJoin.postValue(isJoin)
    }

    /**
     * Throws at call time, not on collection, if setClassUrl has not run yet.
     */
    fun getClassRead(): Flow<ClassDetailModel> = _classUUID.value?.let {
        classRepository.getClassRead(it).onEach {
            // Assigned with value, so the flow must be collected on the main thread.
            _classDetailModel.value = it
        }
    } ?: throw RuntimeException("is NULL _classUUID")

    /**
     * classUUID.value may still be null here; the user id is the last path segment of the current
     * user's href.
     */
    fun postClassSubscribeViews() = classRepository.postSearchClassSubscribeViews(
        classUUID.value, CommonUtils.getLastIndexString(MyInfo.instance.userHref, "/")
    ).onEach {
        _classSubscribeViewsModel.value = it
    }
}
