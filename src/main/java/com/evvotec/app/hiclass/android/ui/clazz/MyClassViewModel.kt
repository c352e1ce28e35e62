/*
 * Manages the user's class screen: it checks whether secession is allowed, loads the user's
 * accepted class subscriptions and fetches one class's details. checkIfSecession runs two
 * repository checks on the IO dispatcher and returns the first one that fails. loadMyClassData
 * picks the newest available subscription into ClassViewModel's shared state and signals through
 * success. getClassInfo collects a repository flow into classInfo. The loading flag is raised
 * before each request and cleared on every outcome.
 */
package com.evvotec.app.hiclass.android.ui.clazz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class MyClassViewModel : BaseViewModel() {

    sealed class CheckSecession {

        sealed class Failed : CheckSecession() {

            object ManagerPermission : Failed()

            object MasterEducation : Failed()

        }

        object Success : CheckSecession()

    }

    /**
     * Only page 0 is ever requested, so at most 1000 subscriptions are considered.
     */
    private val PAGE_SIZE = 1000

    /**
     * Posted only when a newest class was selected, and it carries the callback's result, so it
     * can be false even then.
     */
    val success = MutableLiveData<Boolean>()
    private val _subscribeClassList = MutableLiveData<ArrayList<ClazzSubscribeView>>()
    val subscribeClassList : LiveData<ArrayList<ClazzSubscribeView>>
        get() = _subscribeClassList

    fun setSubscribeClassList(list : ArrayList<ClazzSubscribeView>) {
        _subscribeClassList.postValue(list)
    }

    /**
     * Suspends, so it must be called from a coroutine. The manager-permission check runs first: if
     * both checks are true, the result is ManagerPermission and the master check never runs.
     */
    suspend fun checkIfSecession(): CheckSecession = withContext(Dispatchers.IO) {
        if (HiClassRepository.getInstance()
                .awaitCheckManagerPermissionForSubscribeClass()
        ) return@withContext CheckSecession.Failed.ManagerPermission

        if (HiClassRepository.getInstance().awaitCheckMasterManager())
            return@withContext CheckSecession.Failed.MasterEducation

        return@withContext CheckSecession.Success
    }

    fun loadMyClassData() {
        this.isLoading().value = true
        // Asks for the current user's subscriptions with status ACCEPT, newest inserted first.
        HiClassRepository.getInstance()
            .classSubscribeViewsSearch(
                memberStatus = "ACCEPT",
                userId = MyInfo.getInstance().uuid,
                page = 0L,
                size = PAGE_SIZE.toLong(),
                sort = arrayListOf("insertedTimestamp,desc")
            ) { result: Boolean, dto: ClazzSubscribeViewsDto? ->
                isLoading().value = false

                if( ClassViewModel.g_arrMyClass == null )
                    ClassViewModel.g_arrMyClass = ArrayList<ClazzSubscribeView>()

                // The shared list and selection are reset before choosing, so an empty or failed
                // response leaves no class selected. The list is not refilled here.
                ClassViewModel.g_arrMyClass.clear()
                ClassViewModel.setMyClassSubscribes(null)

                // A null dto or embedded list reaches getAvailableClass as null through the
                // safe-call chain.
                val newestClass = ClassViewModel.getNewestClass( ClassViewModel.getAvailableClass( dto?._embedded?.clazzSubscribeViews ) )

                // success is only reported when a usable class was found
                if( newestClass != null ) {
                    ClassViewModel.setMyClassSubscribes(newestClass)
                    success.postValue(result)
                }
            }
    }

    private val _classInfo = MutableLiveData<ClazzReadModel>()
    val classInfo: LiveData<ClazzReadModel> get() = _classInfo

    fun getClassInfo(classUuid : String) {
        viewModelScope.launch {
            isLoading().value = true
            // catch sits upstream of collectLatest, so a flow error clears loading and posts the
            // generic network error instead of crashing the coroutine.
            HiClassRepository.getInstance().awaitClassRead(classUuid)
                .catch {
                    isLoading().value = false
                    getErrorMessage().postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                }
                .collectLatest {
                    isLoading().value = false
                    _classInfo.postValue(it)
                }
        }
    }
}
