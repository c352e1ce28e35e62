/*
 * Builds the ClassAppliesCreate request body from form data held in ClassAppliesData, with one
 * builder each for absence, field-study and worksheet applications. Each builder first nulls any
 * file seq of 0, then fills only the fields its kind uses and sets the rest to null. Dates become
 * epoch milliseconds at midnight in the device's default zone. applyTimestamp falls back to the
 * current time when not given.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData

import java.time.Instant
import java.time.ZoneId

/**
 * Absence form: the parent's name and phone are sent, but the relation and leader fields stay
 * null; dashes are stripped from parentContact, so "12-34" is sent as "1234".
 */
fun ClassAppliesData.toAbsentAppliesCreate(
    uuid: String,
    sheetId: String?,
    sheetType: ClassSheetType?,
    applyTimestamp: Long? = null
): ClassAppliesCreate {
    // Changes the receiver's own file objects in place, and the same list is then passed into the
    // request, so a seq of 0 is never sent; running it again changes nothing.
    files.forEach { file -> if (file.seq == 0) file.seq = null }
    // A null startDate or endDate gives a null timestamp through the safe calls instead of
    // failing.
    return ClassAppliesCreate(
        applyType = ClassApplyType.ABSENT,
        sheetType = sheetType?.value,
        sheetId = sheetId,
        studentName = studentName,
        parentName = parentName,
        parentType = null,
        parentTypeName = null,
        parentPhone = parentContact.replace("-", ""),
        leaderName = null,
        leaderType = null,
        leaderTypeName = null,
        leaderPhone = null,
        timestampStart = startDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        timestampEnd = endDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        absentType = absentType,
        studyType = null,
        studyPlace = null,
        accommodationPlace = null,
        reason = reason,
        purpose = null,
        plan = null,
        applyTimestamp = applyTimestamp ?: Instant.now().toEpochMilli(),
        applyStatus = applyStatus,
        classId = uuid,
        files = files
    )
}

/**
 * Field-study form: for a relation of ETC the typed-in text is sent as the type name, otherwise
 * the enum constant's name is sent, or null when no relation is chosen; both phones lose their
 * dashes.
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
        parentTypeName = if (parentType == RelationType.ETC)
            parentTypeDirectInput else parentType?.name,
        parentPhone = parentContact.replace("-", ""),
        leaderName = leaderName,
        leaderType = leaderType,
        leaderTypeName = if (leaderType == RelationType.ETC)
            leaderTypeDirectInput else leaderType?.name,
        leaderPhone = leaderContact.replace("-", ""),
        timestampStart = startDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        timestampEnd = endDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        absentType = null,
        studyType = studyType,
        studyPlace = experiencePlace,
        accommodationPlace = stayPlace,
        reason = null,
        purpose = purposeExperience,
        plan = studyPlan,
        applyTimestamp = applyTimestamp ?: Instant.now().toEpochMilli(),
        applyStatus = applyStatus,
        classId = uuid,
        files = files
    )
}

/**
 * Worksheet form: keeps the data's own applyType and sends only names, files and status, leaving
 * contacts, dates and details null.
 */
fun ClassAppliesData.toWorksheetAppliesCreate(
    uuid: String,
    sheetId: String?,
    sheetType: ClassSheetType?,
    classApplyStatus: ClassApplyStatus? = null,
    applyTimestamp: Long? = null
): ClassAppliesCreate {
    files.forEach { file -> if (file.seq == 0) file.seq = null }
    // A non-null classApplyStatus argument takes precedence over the applyStatus stored in the
    // data.
    return ClassAppliesCreate(
        applyType = applyType,
        sheetType = sheetType?.value,
        sheetId = sheetId,
        studentName = studentName,
        parentName = parentName,
        parentType = null,
        parentTypeName = null,
        parentPhone = null,
        leaderName = null,
        leaderType = null,
        leaderTypeName = null,
        leaderPhone = null,
        timestampStart = null,
        timestampEnd = null,
        absentType = null,
        studyType = null,
        studyPlace = null,
        accommodationPlace = null,
        reason = null,
        purpose = null,
        plan = null,
        applyTimestamp = applyTimestamp ?: Instant.now().toEpochMilli(),
        applyStatus = classApplyStatus ?: applyStatus,
        classId = uuid,
        files = files
    )
}
