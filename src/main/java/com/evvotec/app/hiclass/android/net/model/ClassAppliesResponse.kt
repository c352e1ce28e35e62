package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData

import java.time.Instant
import java.time.ZoneId

/**
 * Builds an absence request. Parent and leader relation fields, leader details and every
 * field-study field are sent as null.
 */
fun ClassAppliesData.toAbsentAppliesCreate(
    uuid: String,
    sheetId: String?,
    sheetType: ClassSheetType?,
    applyTimestamp: Long? = null
): ClassAppliesCreate {
    // Changes the receiver's own files in place: a seq of 0 becomes null, and that same list is
    // then sent.
    files.forEach { file -> if (file.seq == 0) file.seq = null }
    // Dates become epoch millis at midnight in the device zone. Dashes are stripped from contacts,
    // so "02-123-4567" becomes "021234567". Without applyTimestamp, the current time is used.
    return ClassAppliesCreate(
        applyType = ClassApplyType.ABSENT,
        sheetType = sheetType?.value,
        sheetId = sheetId,
        studentName = studentName,
        parentName = parentName,
        parentType = null,
        parentTypeDirectInput = null,
        parentContact = parentContact.replace("-", ""),
        leaderName = null,
        leaderType = null,
        leaderTypeDirectInput = null,
        leaderContact = null,
        startDate = startDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        endDate = endDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        absentType = absentType,
        studyType = null,
        experiencePlace = null,
        stayPlace = null,
        reason = reason,
        purposeExperience = null,
        studyPlan = null,
        applyDate = applyTimestamp ?: Instant.now().toEpochMilli(),
        applyStatus = applyStatus,
        uuid = uuid,
        files = files
    )
}

/**
 * A relation's direct-input text is sent only for ETC. Otherwise the enum name is sent, or null
 * when no type is set.
 */
fun ClassAppliesData.toFieldStudyAppliesCreate(
    uuid: String,
    sheetId: String?,
    sheetType: ClassSheetType?,
    applyTimestamp: Long? = null
): ClassAppliesCreate {
    files.forEach { file -> if (file.seq == 0) file.seq = null }
    return ClassAppliesCreate(
        applyType = ClassApplyType.FIELD_STUDY,
        sheetType = sheetType?.value,
        sheetId = sheetId,
        studentName = studentName,
        parentName = parentName,
        parentType = parentType,
        parentTypeDirectInput = if (parentType == RelationType.ETC)
            parentTypeDirectInput else parentType?.name,
        parentContact = parentContact.replace("-", ""),
        leaderName = leaderName,
        leaderType = leaderType,
        leaderTypeDirectInput = if (leaderType == RelationType.ETC)
            leaderTypeDirectInput else leaderType?.name,
        leaderContact = leaderContact.replace("-", ""),
        startDate = startDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        endDate = endDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        absentType = null,
        studyType = studyType,
        experiencePlace = experiencePlace,
        stayPlace = stayPlace,
        reason = null,
        purposeExperience = purposeExperience,
        studyPlan = studyPlan,
        applyDate = applyTimestamp ?: Instant.now().toEpochMilli(),
        applyStatus = applyStatus,
        uuid = uuid,
        files = files
    )
}

/**
 * Keeps the receiver's own applyType and sends no contact, date or reason fields. A given
 * classApplyStatus replaces the receiver's applyStatus.
 */
fun ClassAppliesData.toWorksheetAppliesCreate(
    uuid: String,
    sheetId: String?,
    sheetType: ClassSheetType?,
    classApplyStatus: ClassApplyStatus? = null,
    applyTimestamp: Long? = null
): ClassAppliesCreate {
    files.forEach { file -> if (file.seq == 0) file.seq = null }
    return ClassAppliesCreate(
        applyType = applyType,
        sheetType = sheetType?.value,
        sheetId = sheetId,
        studentName = studentName,
        parentName = parentName,
        parentType = null,
        parentTypeDirectInput = null,
        parentContact = null,
        leaderName = null,
        leaderType = null,
        leaderTypeDirectInput = null,
        leaderContact = null,
        startDate = null,
        endDate = null,
        absentType = null,
        studyType = null,
        experiencePlace = null,
        stayPlace = null,
        reason = null,
        purposeExperience = null,
        studyPlan = null,
        applyDate = applyTimestamp ?: Instant.now().toEpochMilli(),
        applyStatus = classApplyStatus ?: applyStatus,
        uuid = uuid,
        files = files
    )
}
