/*
 * Converts a class application read response into the ClazzApplyReadModel the app displays and
 * edits. The server's string codes become enums, the parent and leader details become text blocks
 * with formatted phone numbers, and the epoch-millisecond period becomes local dates. mapper is
 * the only way out of the response, and it reads shared app state (the app instance, MyInfo,
 * ClassViewModel) to localize labels and decide permission.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import android.telephony.PhoneNumberUtils
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.AbsentType
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.RelationType
import com.evvotec.app.hiclass.android.net.model.StudyType
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

/**
 * Only a namespace that groups Response and ApplyUser under one name.
 */
class ClazzApplyRead {
    /**
     * Every field is nullable except applyUser and files, which mapper reads without null checks.
     */
    data class Response(
        val id: String?,
        val currentId: String?,
        val sheetId: String?,
        val sheetType: String?,
        val applyType: String?,
        val studentName: String?,
        val parentName: String?,
        val parentType: String?,
        val parentTypeName: String?,
        val parentPhone: String?,
        val leaderName: String?,
        val leaderType: String?,
        val leaderTypeName: String?,
        val leaderPhone: String?,
        val timestampStart: Long?,
        val timestampEnd: Long?,
        val absentType: String?,
        val studyType: String?,
        val studyPlace: String?,
        val accommodationPlace: String?,
        val reason: String?,
        val purpose: String?,
        val plan: String?,
        val applyUser: ApplyUser,
        val applyTimestamp: Long?,
        val applyStatus: String?,
        val classId: String?,
        val files: List<File>,
        val title: String?,
        val isExistReject: Boolean?,
        val del: Boolean?
    ) : BaseResponse<ClazzApplyReadModel>() {
        /**
         * Builds each value separately, then passes both the display strings and the raw fields to
         * the model so it can show them or fill an edit form.
         */
        override fun mapper(): ClazzApplyReadModel {
            // valueOf needs the exact constant name and throws IllegalArgumentException on any
            // other string, so an unknown code aborts the whole mapping.
            val applyType = applyType?.let { ClassApplyType.valueOf(it) }
            val parentType = parentType?.let { RelationType.valueOf(it) }
            // ETC relations carry a free-text name; others use the localized label
            val parentTypeName = if (parentType == RelationType.ETC) parentTypeName else parentType?.let { AppMain.getInstance().getString(it.textRes) }
            val applyType2 = this.applyType?.let { ClassApplyType.valueOf(it) }
            // Only FIELD_STUDY applications get a leader relation label, so for any other type the
            // label is null.
            val leaderTypeName = when (applyType2) {
                ClassApplyType.FIELD_STUDY -> {
                    val leaderType = leaderType?.let { RelationType.valueOf(it) }
                    if (leaderType == RelationType.ETC) leaderTypeName else leaderType?.let { AppMain.getInstance().getString(it.textRes) }
                }
                else -> null
            }
            // A missing name, phone or relation is left blank. The relation line is left out for
            // ABSENT applications.
            val parent = "${parentName.orEmpty()} ${parentPhone?.let { PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) }.orEmpty()}" +
                    (if (applyType != ClassApplyType.ABSENT) "\n(관계: ${parentTypeName.orEmpty()})" else "")
            // Always appends the relation line, and the phone is formatted with the device
            // country's rules, as for the parent.
            val leader = "$leaderName ${leaderPhone?.let { PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) }}\n(관계: $leaderTypeName)"
            // Joins the start and end dates with a tilde, each formatted by
            // DateUtils.getDateY_D_M.
            val date = "${timestampStart?.let { DateUtils.getDateY_D_M(it) }}~${timestampEnd?.let { DateUtils.getDateY_D_M(it) }}"
            val absentType = absentType?.let { AbsentType.valueOf(it) }
            val modalStudyType = studyType?.let { StudyType.valueOf(it) }
            val applyStatus = applyStatus?.let { ClassApplyStatus.valueOf(it) }
            // The server sends one-letter sheet codes, and a missing or unknown code gives a null
            // sheet type.
            val sheetType = when (sheetType) {
                "H" -> ClassSheetType.HICLASS
                "W" -> ClassSheetType.WORKSHEET
                else -> null
            }
            // Re-parses the raw relation codes so the model gets enums even when the display
            // labels were taken from free text.
            val parentRelationType = this.parentType?.let { RelationType.valueOf(it) }
            val leaderRelationType = leaderType?.let { RelationType.valueOf(it) }
            // Uses the device's time zone, so the day can shift: epoch 0 is 1970-01-01 in UTC but
            // 1969-12-31 in a zone behind UTC.
            val timestampStart2 = timestampStart?.let {
                Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
            }
            val timestampEnd2 = timestampEnd?.let {
                Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
            }
            // True when the current user submitted the application or manages its class, and it
            // reaches the model as isPermission.
            val hasDeletePermission = applyUser.userId == MyInfo.getInstance().uuid ||
                    ClassViewModel.isManageClass(classId)

            // parentTypeName and leaderTypeName are passed as the server sent them, not as the
            // localized labels built above, which appear only inside parentInfo and leaderInfo.
            return ClazzApplyReadModel(
                id = id,
                currentId = currentId,
                sheetId = sheetId,
                classId = classId,
                applyType = applyType,
                studentName = studentName,
                parentInfo = parent,
                leaderInfo = leader,
                period = date,
                absentType = absentType,
                reason = reason,
                studyType = modalStudyType,
                studyPlace = studyPlace,
                accommodationPlace = accommodationPlace,
                purpose = purpose,
                plan = plan,
                files = files,
                applyStatus = applyStatus,
                sheetType = sheetType,
                parentName = parentName,
                parentType = parentRelationType,
                parentTypeName = this.parentTypeName,
                parentPhone = parentPhone,
                leaderName = leaderName,
                leaderType = leaderRelationType,
                leaderTypeName = this.leaderTypeName,
                leaderPhone = leaderPhone,
                timestampStart = timestampStart2,
                timestampEnd = timestampEnd2,
                title = title,
                applyTimestamp = applyTimestamp,
                isExistReject = isExistReject,
                isPermission = hasDeletePermission,
                del = del
            )
        }

        /**
         * Only the applicant's id is kept, and it is compared with MyInfo's uuid for the
         * permission check.
         */
        data class ApplyUser(
            val userId: String
        )
    }
}
