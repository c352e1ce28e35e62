/*
 * Loads a class's students through three invoke overloads that differ only in the filters passed
 * to getClassStudents: none, a student name, or a name plus a class number. Each overload maps
 * every returned entry with mapper and wraps the list in a Result. Any error thrown while fetching
 * or mapping becomes a failure and does not escape to the caller.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

data class GetClassStudentsUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(classId: String): Result<List<ClassStudentUserModel>> {
        return try {
            val responseClassStudents = classRepository.getClassStudents(classId)
            // A missing _embedded or clazzStudents gives an empty list, so a success here never
            // holds null.
            val responseClassStudentUsers =
                responseClassStudents._embedded?.clazzStudents?.map { it.mapper() } ?: emptyList()

            Result.success(responseClassStudentUsers)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    suspend operator fun invoke(classId: String, studentName: String): Result<List<ClassStudentUserModel>> {
        return try {
            val responseClassStudents = classRepository.getClassStudents(classId, studentName)
            val responseClassStudentUsers =
                responseClassStudents._embedded?.clazzStudents?.map { it.mapper() } ?: emptyList()

            Result.success(responseClassStudentUsers)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * The name and classNumber are passed on as given, with no check here for a blank name or for
     * the range of the number.
     */
    suspend operator fun invoke(classId: String, studentName: String, classNumber: Int): Result<List<ClassStudentUserModel>> {
        return try {
            val responseClassStudents = classRepository.getClassStudents(classId, studentName, classNumber)
            val responseClassStudentUsers =
                responseClassStudents._embedded?.clazzStudents?.map { it.mapper() } ?: emptyList()

            Result.success(responseClassStudentUsers)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
