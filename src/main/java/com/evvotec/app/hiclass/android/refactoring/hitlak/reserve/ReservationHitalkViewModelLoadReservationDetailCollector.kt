/*
 * Each subscription record emitted into this collector is checked for the teacher role. For a
 * teacher, the shared SelectTarget is changed in place: it is flagged, and then its chat day,
 * hours and chat flags are filled from the time lookup for userId.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import kotlinx.coroutines.flow.FlowCollector

// Marks the selected person as a teacher and copies the teacher's chat time settings onto it.
internal class ReservationHitalkViewModelLoadReservationDetailCollector(
    private val target: ReservationHitalkViewModel.SelectTarget,
    private val getUserTimeUseCase: GetUserTimeUseCase,
    private val userId: String
) : FlowCollector<ClazzSubscribesDTO> {

    override suspend fun emit(value: ClazzSubscribesDTO) {
        // Records that are not a teacher leave the target untouched.
        if (value.isTeacher()) {
            // The cast throws if target is not a Person, so this collector only works for person
            // targets.
            val person = target as ReservationHitalkViewModel.SelectTarget.Person
            person.targetTeacher = true
            // If the lookup fails, the block is skipped, so targetTeacher stays true while the
            // chat fields keep their earlier values.
            getUserTimeUseCase.invoke(userId).onSuccess {
                person.targetChatDay = it.userChatDay
                person.targetChatStartTime = it.userChatStartTime
                person.targetChatEndTime = it.userChatEndTime
                person.targetUseChat = it.isUseChat
                person.targetOverChat = it.isOverChat
            }
        }
    }
}
