/*
 * Serializable student record that also keeps studentNo as text, computed once at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import java.io.Serializable

data class ClassStudentUserModel (
    val studentName : String,
    val isUsed :Boolean,
    val studentNo : Int,
    val studentId: String
):Serializable{
    val stringStudentNo: String = studentNo.toString()
}
