/*
 * Fetches the confirmed and not-confirmed attendance lists at the same time for a GetAttendances
 * action, then passes each successful response to the matching update method on the view model.
 * Each request reads its search and paging values from that list's state holder in the view model
 * and asks for the next page. A failed request emits an error UI state, and its list is left
 * unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The action must be GetAttendances, because both async blocks cast it to that type. Any failure
 * is re-thrown by awaitAll.
 */
internal suspend fun fetchAttendanceHistories(scope: CoroutineScope, action: AttendanceHistoryViewModel.AttendanceHistoryAction, model: AttendanceHistoryViewModel) = with(scope) {
    // Not Confirmed
    val notConfirm = async {
        with (action as AttendanceHistoryViewModel.AttendanceHistoryAction.GetAttendances) {
            val state = model._attendanceHistoryNotConfirmData.value

            // insertedUserId is the current user's uuid only when the role is MEMBER, and null for
            // any other role. The page is currentPage + 1, so a currentPage of 0 requests page 1.
            // This query has no month filter.
            model.getAttendancesUseCase(
                insertedUserId = memberRole.takeIf { it == MemberRole.MEMBER }?.let { MyInfo.instance.uuid },
                studentName = state.searchStudentName,
                classId = classId,
                isConfirmed = false,
                page = state.currentPage + 1,
                sort = listOf("attendanceDate,asc", "insertedTimestamp,desc")
            )
        }
    }
    // Results are awaited as [confirmed, not confirmed]
    val deferredList = listOf(
        // Confirmed
        async {
            with (action as AttendanceHistoryViewModel.AttendanceHistoryAction.GetAttendances) {
                val state = model._attendanceHistoryConfirmedData.value

                // The list is filtered by the selected month. The sort is sent only when a month
                // is selected and is null otherwise.
                model.getAttendancesUseCase(
                    insertedUserId = memberRole.takeIf { it == MemberRole.MEMBER }?.let { MyInfo.instance.uuid },
                    attendanceMonth = state.selectDate,
                    studentName = state.searchStudentName,
                    classId = classId,
                    isConfirmed = true,
                    page = state.currentPage + 1,
                    sort = state.selectDate?.let { listOf("attendanceDate,asc", "insertedTimestamp,desc") }
                )
            }
        },
        notConfirm
    ).awaitAll()
        .map { result ->
            result.exceptionOrNull()?.run {
                // tryEmit does not suspend, so the error is reported without waiting inside map.
                model._attendanceHistoryUiState.tryEmit(AttendanceHistoryViewModel.AttendanceHistoryUIState(this))
                // A null marks the failed list, so it is skipped below.
                null
            } ?: result.getOrNull()
        }

    // Index 0 is the confirmed result because of the order in which deferredList was built.
    deferredList.mapIndexed { idx, response ->
        if (response == null)
            // This skips only the current element, not the whole function.
            return@mapIndexed
        if (idx == 0)
            with (model) { updateConfirmedData(response) }
        else
            with (model) { updateNotConfirmData(response) }
    }
}
