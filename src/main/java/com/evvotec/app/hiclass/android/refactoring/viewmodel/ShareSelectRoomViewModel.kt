/*
 * Supplies the chat rooms that content can be shared to, and holds the chosen filter and target
 * rooms as read-only StateFlows. allRoomsFlow maps each room-list response from the use case
 * through whichever filter is set at that moment. setFilter and setSelectTargetRooms only replace
 * state values. checkMultiSelection uses the same filter to decide whether several rooms may be
 * picked.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChattingRoomListUseCase
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ShareSelectRoomViewModel(
    private val getChattingRoomListUseCase: GetChattingRoomListUseCase
) : NewBaseViewModel() {

    sealed class Filter {
        object None : Filter()
        data class Class(val classId : String) : Filter()
        object OnlyManage : Filter()

        companion object {
            /**
             * Examples: make("", true) gives OnlyManage, make("", false) gives None, and
             * make("c1", either) gives Class("c1").
             */
            fun make(classId: String, isFilterManager: Boolean): Filter {
                return if (classId.isBlank()) {
                    if (isFilterManager)
                        OnlyManage
                    else None
                } else {
                    Class(classId)
                }
            }
        }
    }

    private val _filter = MutableStateFlow<Filter>(Filter.None)

    val allRoomsFlow = getChattingRoomListUseCase().map {
        when(it) {
            is ApiResponse.Success -> {
                // The filter is read once per emission rather than combined with _filter, so a
                // setFilter call only affects lists emitted after it. OnlyManage falls into the
                // else branch and returns every room, as None does.
                when(val filter = _filter.value) {
                    is Filter.Class -> {
                        it.value
                            .filter { hitalkRoomModel ->
                                hitalkRoomModel.classId == filter.classId
                            }
                            .filter { hitalkRoomModel ->
                                !(hitalkRoomModel.roomType == ChatRoomType.GROUP && !ClassViewModel.isManageClass(hitalkRoomModel.classId))
                            }
                    }
                    else -> it.value
                }
            }
            is ApiResponse.GenericError -> {
                // A GenericError ends the flow with its error, or with a RuntimeException when it
                // carries none. Any other non-success response maps to an empty list instead.
                throw it.error ?: RuntimeException("error")
            }
            else -> {
                listOf<HitalkRoomModel>()
            }
        }
    }

    val filter: StateFlow<Filter> get() = _filter

    private val _selectSendTargetRooms = MutableStateFlow<List<HitalkRoomModel>>(emptyList())
    val selectSendTargetRooms: StateFlow<List<HitalkRoomModel>> get() = _selectSendTargetRooms

    fun setSelectTargetRooms(list: List<HitalkRoomModel>) {
        _selectSendTargetRooms.value = list
    }


    fun setFilter(filter: Filter) {
        _filter.value = filter
    }

    /**
     * A Class filter allows multiple selection only for a managed class. None and OnlyManage allow
     * it only when the current user is a teacher.
     */
    fun checkMultiSelection() : Boolean {
        return when(val filter = _filter.value) {
            is Filter.Class -> {
                ClassViewModel.isManageClass(filter.classId)
            }
            else -> {
                MyInfo.instance.isTeacher()
            }
        }
    }
}
