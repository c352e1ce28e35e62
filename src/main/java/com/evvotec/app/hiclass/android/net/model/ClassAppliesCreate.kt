package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

/**
 * 课程申请-创建
 */
data class ClassAppliesCreate(
    val applyType: ClassApplyType?,     //申请类型
    val sheetType: String?,
    val sheetId: String?,
    val studentName: String,
    val parentName: String,
    val parentType: RelationType? = null,
    val parentTypeName: String?= null,
    val parentPhone: String?= null,
    val leaderName: String? = null,
    val leaderType: RelationType? = null,
    val leaderTypeName: String? = null,
    val leaderPhone: String? = null,
    val timestampEnd: Long? = null,
    val timestampStart: Long? = null,
    val absentType: AbsentType? = null,
    val studyType: StudyType? = null,
    val studyPlace: String? = null,
    val accommodationPlace: String? = null,
    val reason: String? = null,
    val purpose: String? = null,
    val plan: String? = null,
    val applyTimestamp: Long? = null,
    val applyStatus:ClassApplyStatus? = ClassApplyStatus.UNIDENTIFIED,
    val classId:String,
    val files: ArrayList<File>
)
