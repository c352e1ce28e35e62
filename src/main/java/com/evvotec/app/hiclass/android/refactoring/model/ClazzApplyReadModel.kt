/*
 * Holds one class application's details (applicant, guardian, leader, dates, status, files) and
 * derives two display values by looking up classId through ClassViewModel.getClassByClassId.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.AbsentType
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.RelationType
import com.evvotec.app.hiclass.android.net.model.StudyType
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import java.time.LocalDate

/**
 * applyStatus, schoolClass and isExistReject are var, and every constructor property takes part in
 * equals and hashCode, so changing them changes equality for instances held in sets or map keys.
 */
data class ClazzApplyReadModel(
    val id: String?,
    val currentId: String?,
    val sheetId: String?,
    val classId: String?,
    val applyType: ClassApplyType?,
    val studentName: String?,
    val parentInfo: String?,
    val leaderInfo: String?,
    val period: String?,
    val absentType: AbsentType?,
    val reason: String?,
    val studyType: StudyType?,
    val studyPlace: String?,
    val accommodationPlace: String?,
    val purpose: String?,
    val plan: String?,
    val files: List<File>?,
    var applyStatus: ClassApplyStatus?,
    var schoolClass: String? = null,
    val sheetType: ClassSheetType?,
    val parentName: String?,
    val parentType: RelationType?,
    val parentTypeName: String?,
    val parentPhone: String?,
    val leaderName: String?,
    val leaderType: RelationType?,
    val leaderTypeName: String?,
    val leaderPhone: String?,
    val timestampStart: LocalDate?,
    val timestampEnd: LocalDate?,
    val title: String? = null,

    val applyTimestamp: Long?,
    var isExistReject: Boolean?,
    val isPermission: Boolean = false,
    val del: Boolean? = false
) {

    /**
     * False for a null or blank classId, and also when the lookup finds no class, since null never
     * equals "ACTIVATE".
     */
    fun visibleShare() = !classId.isNullOrBlank() && ClassViewModel.getClassByClassId(classId)?.classStatus == "ACTIVATE"

    fun makeClassInfo(): String {
        return if (classId.isNullOrBlank()) {
            parentName ?:  ""
        } else {
            // When no class matches the id, falls back to parentName and then "", the same result
            // as a blank classId.
            ClassViewModel.getClassByClassId(classId)?.let { it.className.toString() } ?:  parentName ?: ""
        }
    }

}
