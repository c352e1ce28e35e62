/*
 * Holds a class's title, optional image URL, status, optional user type and owner UUID, board
 * settings, and the school it belongs to, as one immutable data class.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.ClassStatus
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting

data class ClassDetailModel(
    val classTitle: String,
    val classImageUrl: String?,
    val classStatus : ClassStatus,
    val classUserType: UserType?,
    val classBoardSetting: ClassBoardSetting,
    val classOwnerUUID : String?,
    val school : SchoolModel
) {
    /**
     * Groups the school's type, UUID and name, which are nested inside ClassDetailModel and
     * compared by value as a data class.
     */
    data class SchoolModel(
        val schoolType : SchoolType,
        val schoolUUID : String,
        val schoolName : String
    )
}
