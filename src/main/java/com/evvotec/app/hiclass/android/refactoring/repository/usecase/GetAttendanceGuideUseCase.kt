/*
 * Loads the attendance guide for a class and returns a model instead of propagating the repository
 * failure. A failed lookup gives an empty guide, and forced puts a fixed teacher notice in the
 * text whether the lookup failed or succeeded.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceGuide
import com.evvotec.app.hiclass.android.refactoring.model.AttendanceGuideModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetAttendanceGuideUseCase(
    private val classRepository: NewClassRepository,

) {
    suspend operator fun invoke(
        classId: String,
        forced: Boolean = false
    ): AttendanceGuideModel {

        var resultGuideModel = AttendanceGuideModel("")
        classRepository.getAttendanceGuides(classId).also {
            it.exceptionOrNull()?.let { ex ->
                ex.printStackTrace()
                resultGuideModel =
                    if (forced) AttendanceGuideModel("선생님은 제출된 출결 내용과 처리를 모두 수정하실 수 있습니다. 내용 변경 시, 제출자에게도 반영됩니다.") else AttendanceGuideModel("")
            } ?: kotlin.run {
                // This is the success branch: the repository's value is cast to
                // GetAttendanceGuide.Response before mapping.
                val mappedGuide = (it.getOrNull() as GetAttendanceGuide.Response).mapper()
                // copy replaces the model's first constructor value with the fixed notice.
                resultGuideModel =
                    if (forced) mappedGuide.copy("선생님은 제출된 출결 내용과 처리를 모두 수정하실 수 있습니다. 내용 변경 시, 제출자에게도 반영됩니다.") else mappedGuide
            }
        }

        return resultGuideModel
    }
}
