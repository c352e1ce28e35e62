/*
 * Holds the shape of a class-student list response: an optional embedded wrapper around a list of
 * students, each of which converts itself into a ClassStudentUserModel through mapper().
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel

class GetClassStudents {

    /**
     * GetClassStudents
     * 학생 목록 조회(페이징 없음)
     * @return _embedded 학생 목록
     */
    data class Response(
        val _embedded: Embedded?
    ) {
        data class Embedded(
            val clazzStudents: List<ClassStudent>
        )

        data class ClassStudent(
            val studentId: String,
            val studentNo: Int,
            val studentName: String,
            val isUsed: Boolean
        ) : BaseResponse<ClassStudentUserModel>() {
            override fun mapper(): ClassStudentUserModel {
                // Arguments go in name, used flag, number, id order, which differs from the field
                // order above.
                return ClassStudentUserModel(studentName, isUsed, studentNo, studentId)
            }
        }
    }
}
