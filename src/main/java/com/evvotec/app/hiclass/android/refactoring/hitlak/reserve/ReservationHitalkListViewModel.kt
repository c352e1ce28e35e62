/*
 * Keeps one room's list of reservations and a second, editable list derived from it, both exposed
 * as read-only StateFlows. Each local change (loading, patching one entry, removing, inserting,
 * applying polled statuses, replacing an entry) rewrites the main list and then calls
 * setEditModeReservations, which rebuilds the edit list and clears every selection. Server calls
 * (send-type batch update, time update, status fetch, resend) go through the use cases and report
 * success without changing local state, so callers refresh the list themselves.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkListUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationsStatusUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ResendReservationHitalkUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateReservationBatchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateReservationTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * roomId is passed unchanged, null included, to the list use case on every load.
 */
class ReservationHitalkListViewModel (
    val roomId : String? = null ,
    private val getReservationHitalkListUseCase: GetReservationHitalkListUseCase,
    private val updateReservationBatchUseCase: UpdateReservationBatchUseCase,
    private val updateReservationTimeUseCase: UpdateReservationTimeUseCase,
    private val getReservationsStatusUseCase: GetReservationsStatusUseCase,
    private val resendReservationHitalkUseCase: ResendReservationHitalkUseCase
) : NewBaseViewModel() {
    private val _reservations = MutableStateFlow<List<ReservationModel>>(emptyList())
    val reservations: StateFlow<List<ReservationModel>> = _reservations.asStateFlow()


    private val _editModeReservations = MutableStateFlow<List<ReservationModel>>(emptyList())
    val editModeReservations: StateFlow<List<ReservationModel>> = _editModeReservations.asStateFlow()

    /**
     * filter keeps the same model objects rather than copies, so clearing isSelected here also
     * clears it on the matching entries of the main list.
     */
    fun setEditModeReservations(){
        // Only reservations that are not being sent, or that have failed, can be edited
        val editable = _reservations.value.filter {
            (!it.isSending()) || (it.errorCode!=null || it.isFailure())
        }.onEach { reservation ->
            reservation.isSelected = false
        }.toMutableList()
        _editModeReservations.update { editable }
    }

    /**
     * Only the scheduleIds are sent, and the result is reduced to a success flag.
     */
    suspend fun updateBatchWithSendType(sendType: ReservationSendType, targets: List<ReservationModel>) = updateReservationBatchUseCase(
        sendType = sendType,
        targets = targets.map { it.scheduleId }
    ).isSuccess

    suspend fun getReservationHitalk(){
        // A failed load replaces the list with an empty one, so the edit list is emptied as well.
        _reservations.value = getReservationHitalkListUseCase(roomId).getOrElse { emptyList() }
        setEditModeReservations()
    }

    fun updateReservation(
        scheduleId: String,
        status: ReservationStatus,
        errorCode: String,
        failCount: Int,
    ) {
        // When scheduleId is absent, the unchanged copy is still emitted and the edit list is
        // still rebuilt, which resets selections.
        val reservations = _reservations.value.toMutableList()
        val index = reservations.indexOfFirst { it.scheduleId == scheduleId }
        if(index != -1)
            reservations[index] = reservations[index].copy(
                status = status,
                failCount = failCount,
                errorCode = errorCode
            )
        _reservations.update { reservations }
        setEditModeReservations()
    }

    fun removeReservationList(scheduleId: String){
        _reservations.update { reservations ->
            val index = reservations.indexOfFirst { it.scheduleId == scheduleId}
            // Only the first entry with that scheduleId is removed, and the original list is
            // returned when nothing matches.
            if(index != -1) reservations.toMutableList().apply { removeAt(index) } else reservations
        }
        setEditModeReservations()
    }

    fun insertReservationList(item: ReservationModel) {
        // sortedBy is stable, so a new item whose time equals an existing one is placed after it.
        _reservations.update { (it + item).sortedBy { reservation -> reservation.reservationTime } }
        setEditModeReservations()
    }

    /**
     * Each polled status acts on the first entry with that scheduleId whose status differs.
     * COMPLETE and DELETE remove it, FAILURE and CANCEL replace it with an updated copy, and any
     * other status is ignored. Example: [A sending, B sending] with [A COMPLETE, B FAILURE
     * failCount 2] gives [B FAILURE failCount 2].
     */
    fun updateReservationListByStatus(statusList: List<ReservationStatusModel>){
        val newReservations = _reservations.value.toMutableList().apply {
            statusList.forEach {  item ->
                when(item.status) {
                    ReservationStatus.COMPLETE -> {
                        // The status-differs check skips entries already in the polled state, so a
                        // repeated poll builds an equal list and hits the early return below.
                        val index = indexOfFirst { it.scheduleId == item.scheduleId && it.status != item.status}
                        if(index != -1) removeAt(index)
                    }
                    ReservationStatus.FAILURE -> {
                        val index = indexOfFirst { it.scheduleId == item.scheduleId && it.status != item.status }
                        if(index != -1) {
                            this[index] = this[index].copy(status = ReservationStatus.FAILURE, failCount = item.failCount, errorCode = item.errorCode)
                        }
                    }
                    ReservationStatus.CANCEL -> {
                        val index = indexOfFirst { it.scheduleId == item.scheduleId && it.status != item.status }
                        if(index != -1) {
                            this[index] = this[index].copy(status = ReservationStatus.CANCEL, errorCode = item.errorCode)
                        }
                    }
                    ReservationStatus.DELETE -> {
                        val index = indexOfFirst { it.scheduleId == item.scheduleId && it.status != item.status }
                        if(index != -1) removeAt(index)
                    }
                    else -> Unit
                }
            }
        }
        // A poll that changes nothing keeps the edit list, and with it the user's selection.
        if (newReservations == _reservations.value) return
        _reservations.update { newReservations }
        setEditModeReservations()
    }

    fun updateReservationList(item: ReservationModel){
        _reservations.update { reservations ->
            reservations.map {
                // failCount and isSelected are not listed, so the existing entry keeps its own
                // values for them.
                if (it.scheduleId == item.scheduleId) it.copy(
                    scheduleId = item.scheduleId,
                    reservationTime = item.reservationTime,
                    roomType = item.roomType,
                    userId = item.userId,
                    classId = item.classId,
                    status = item.status,
                    thumbnailPath = item.thumbnailPath,
                    isFile = item.isFile,
                    targetCount = item.targetCount,
                    targetName = item.targetName,
                    errorCode = item.errorCode,
                    className = item.className,
                    content = item.content
                ) else it
            }
        }
        setEditModeReservations()
    }

    /**
     * The new time is always the current moment; the item's own reservationTime is not used.
     */
    suspend fun updateReservationTime(item: ReservationModel) = updateReservationTimeUseCase(scheduleId = item.scheduleId, reservationTime = LocalDateTime.now()).isSuccess
    suspend fun getReservationsStatus(targets: List<ReservationModel>) = getReservationsStatusUseCase(targets = targets)
    /**
     * Only the scheduleId is sent, and the caller learns nothing beyond success or failure.
     */
    suspend fun resendReservation(item: ReservationModel): Boolean {
        val result = resendReservationHitalkUseCase(item.scheduleId)
        return result.isSuccess
    }
}
