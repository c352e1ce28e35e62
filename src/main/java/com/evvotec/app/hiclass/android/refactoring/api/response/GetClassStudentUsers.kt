/*
 * Describes the class's student list, where each ClassStudent converts to a ClassStudentUserModel.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel

class GetClassStudentUsers {
    /**
     * _embedded may be null, but clazzStudents inside it may not.
     */
    data class Response(val _embedded: Embedded?) {
        data class Embedded(
            val clazzStudents: List<ClassStudent>
        )
        data class ClassStudent(
            val studentId: String,
            val studentNo: Int,
            val studentName: String,
            val isUsed: Boolean,
        ) : BaseResponse<ClassStudentUserModel>() {
            override fun mapper(): ClassStudentUserModel {
                // Arguments are passed by position as name, isUsed, number, id, which differs from
                // the field order here.
                return ClassStudentUserModel(studentName, isUsed, studentNo, studentId)
            }
        }
    }
}
