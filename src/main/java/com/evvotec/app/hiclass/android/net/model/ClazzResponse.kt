/*
 * Converts class models returned by the server into UI settings objects, and converts class
 * subscriptions between the flat ClazzSubscribeView and the nested ClazzSubscribesDTO. classInfo
 * and classBoardSetting read a ClazzReadModel and fill every missing flag with a fixed default.
 * The ClazzSubscribeView helpers build display strings and resource URIs under HICLASS_API_DOMAIN.
 * convertDTO nests the view's fields into User and Clazz objects through convertClass, and
 * convertView flattens a DTO back into a view. The round trip is not exact: convertView does not
 * copy bTitle, strTitle, checked or bNewIcon, and convertClass does not pass schoolType into
 * SchoolSimple.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.User
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo

/**
 * isOwner compares the owner's currentId with MyInfo.instance.uuid. It is false when there is no
 * owner or the owner has no id. classBan is first turned into HTML and then into an emoji string.
 */
fun ClazzReadModel.classInfo() = ClassInfo(
    isOwner = classOwner?.currentId?.let { it == MyInfo.instance.uuid } ?: false,
    classGrade = classGrade,
    classBan = classBan?.toHtml()?.toEmojiString(),
    classYear = classYear,
    schoolName = school?.schoolName,
    classImagePath = classImagePath,
    classStatus = classStatus,
    schoolUrl = school?.schoolUri(),
    schoolType = school?.schoolType?.let {
        // valueOf matches constant names exactly and is case-sensitive. Any school type string
        // that is not a SchoolType name falls back to NONE, and so does a missing type.
        try {
            SchoolType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            SchoolType.NONE
        }
    } ?: SchoolType.NONE
)

/**
 * The arguments are positional, in this order: apply flag, attendance flag, then the note,
 * homework, album and board sections. Every null flag takes the literal default written beside it.
 * The homework default depends on the parameter: with isKardergarten true and homeworkUsed null,
 * the homework board is off. The third argument of every Permission is the constant true. Only the
 * homework section receives a sixth argument, the submit permission.
 */
fun ClazzReadModel.classBoardSetting(isKardergarten: Boolean) = ClassBoardSetting(
    applyUsed ?: true,
    attendanceUsed,
    ClassBoardSetting.BoardSetting(
        noteUsed ?: true,
        ClassBoardSetting.Permission(
            noteStudentUsed ?: true,
            noteParentsUsed ?: true,
            true
        ),
        ClassBoardSetting.Permission(
            noteStudentWriteUsed ?: false,
            noteParentsWriteUsed ?: false,
            true
        ),
        noteCommentUsed ?: false,
        ClassBoardSetting.Permission(
            noteCommentStudentUsed ?: false,
            noteCommentParentsUsed ?: true,
            true
        ),
        noteLikeUsed ?: true
    ),
    ClassBoardSetting.BoardSetting(
        homeworkUsed ?: !isKardergarten,
        ClassBoardSetting.Permission(
            homeworkStudentUsed ?: true,
            homeworkParentsUsed ?: true,
            true
        ),
        ClassBoardSetting.Permission(
            homeworkStudentWriteUsed ?: true,
            homeworkParentsWriteUsed ?: true,
            true
        ),
        homeworkCommentUsed ?: true,
        ClassBoardSetting.Permission(
            homeworkCommentStudentUsed ?: true,
            homeworkCommentParentsUsed ?: true,
            true
        ),
        homeworkLikeUsed ?: true,
        ClassBoardSetting.Permission(
            homeworkStudentSubmitUsed ?: true,
            homeworkParentsSubmitUsed ?: true,
            true
        )
    ),
    ClassBoardSetting.BoardSetting(
        albumUsed ?: true,
        ClassBoardSetting.Permission(
            albumStudentUsed ?: true,
            albumParentsUsed ?: true,
            true
        ),
        ClassBoardSetting.Permission(
            albumStudentWriteUsed ?: true,
            albumParentsWriteUsed ?: true,
            true
        ),
        albumCommentUsed ?: false,
        ClassBoardSetting.Permission(
            albumCommentStudentUsed ?: false,
            albumCommentParentsUsed ?: false,
            true
        ),
        albumLikeUsed ?: true
    ),
    ClassBoardSetting.BoardSetting(
        boardUsed ?: true,
        ClassBoardSetting.Permission(
            boardStudentUsed ?: true,
            boardParentsUsed ?: true,
            true
        ),
        ClassBoardSetting.Permission(
            boardStudentWriteUsed ?: true,
            boardParentsWriteUsed ?: true,
            true
        ),
        boardCommentUsed ?: true,
        ClassBoardSetting.Permission(
            boardCommentStudentUsed ?: true,
            boardCommentParentsUsed ?: true,
            true
        ),
        boardLikeUsed ?: true
    )
)

/**
 * Copies the author fields of the subscription one to one into a WriteUser.
 */
fun ClazzSubscribeView.writeUser() = WriteUser(
    userId = userId,
    userName = userName,
    userPhoto = userPhoto,
    memberChildName = memberChildName,
    userType = userType,
    memberRole = memberRole,
    className = className,
    schoolName = schoolName
)

/**
 * With userType "STUDENT", memberChildName "Min" and userName "Kim", the result is "Min", the
 * student label, then "(Kim)". A null child name prints as "unknown". Unrecognised types return
 * userName alone, which may be null.
 */
fun ClazzSubscribeView.displayUserName(): String? {
    return when (userType) {
        "TEACHER" -> "$userName ${UserType.TEACHER.displayName()}"
        "STUDENT" ->
            "${(memberChildName
                ?: "unknown")} ${UserType.STUDENT.displayName()} ($userName)"
        "PARENTS" ->
            "${(memberChildName
                ?: "unknown")} ${UserType.PARENTS.displayName()} ($userName)"
        else -> userName
    }
}

/**
 * Each URI helper returns null when its id is null. The Self links built from them then carry null
 * rather than a half-built path.
 */
fun ClazzSubscribeView.classUri() = if (classId != null) "$HICLASS_API_DOMAIN/clazzes/$classId" else null

fun ClazzSubscribeView.schoolUri() = if (classSchoolId != null) "$HICLASS_API_DOMAIN/schools/$classSchoolId" else null

fun ClazzSubscribeView.userUri() = if (userId != null) "$HICLASS_API_DOMAIN/users/$userId" else null

fun ClazzSubscribeView.classOwnerUri() = if (classOwnerId != null) "$HICLASS_API_DOMAIN/users/$classOwnerId" else null

/**
 * Rebuilds a nested Clazz from the view's flat class, school and owner columns. The school, owner
 * and class links come from the URI helpers above.
 */
fun ClazzSubscribeView.convertClass() = Clazz(
    className = className,
    classImagePath = classImagePath,
    classYear = classYear,
    classGrade = classGrade,
    classBan = classBan,
    classInviteCode = classInviteCode,
    classStatus = classStatus,
    albumUsed = classAlbumUsed,
    boardUsed = classBoardUsed,
    school = SchoolSimple(
        currentId = classSchoolId,
        schoolName = schoolName,
        _links = Linkz(
            self = Self(schoolUri())
        )
    ),
    classOwner = User(
        currentId = classOwnerId,
        userName = classOwnerName,
        _links = com.evvotec.app.hiclass.android.net.model.clazz.Linkz(
            Self(classOwnerUri())
        )
    ),
    currentId = classId,
    _links = com.evvotec.app.hiclass.android.net.model.clazz.Linkz(
        Self(classUri())
    )
).apply {
    // Set after construction, this is true only for the roles "OWNER" and "MANAGER".
    isClassManager = memberRole == "OWNER" || memberRole == "MANAGER"
}

/**
 * When the grade is null, blank or "ANY", only classBan is returned, or "" if it is null. With
 * grade "3" and ban "1" the result is "3학년 1". With a null ban it is "3학년 " with a trailing space.
 */
fun ClazzSubscribeView.gradeBan(): String {
    return if (classGrade.isNullOrBlank() || ("ANY" == classGrade)) {
        classBan ?: ""
    } else {
        "${classGrade}학년 ${classBan ?: ""}"
    }
}

/**
 * A null insertedTimestamp becomes 0L, a null userType becomes "" inside User, and
 * memberClassNumber is turned into a string. The DTO's own self link is reused from the view's
 * _links rather than rebuilt from an id.
 */
fun ClazzSubscribeView.convertDTO() = ClazzSubscribesDTO(
    bTitle = bTitle,
    strTitle = strTitle,
    checked = checked,
    bNewIcon = bNewIcon,
    insertedTimestamp = insertedTimestamp ?: 0L,
    memberChildName = memberChildName,
    memberClassNumber = memberClassNumber?.toString(),
    memberStatus = memberStatus,
    memberRole = memberRole,
    userType = userType,
    user = User(
        userName = userName,
        userMobile = userMobile,
        userType = userType ?: "",
        userSns = userSns,
        loginId = loginId,
        userPhoto = userPhoto,
        currentId = userId,
        _links = com.evvotec.app.hiclass.android.net.model.clazz.Linkz(
            self = Self(userUri())
        )
    ),
    clazz = convertClass(),
    currentId = currentId,
    _links = com.evvotec.app.hiclass.android.net.model.clazz.Linkz(
        _links?.self
    )
)

/**
 * Class and school fields become null when clazz is absent. The user fields are read without a
 * null check. The view's links keep both the self link and the clazzSubscribe link.
 */
fun ClazzSubscribesDTO.convertView() = ClazzSubscribeView(
    memberChildName = memberChildName,
    memberClassNumber = memberClassNumber,
    memberStatus = memberStatus,
    memberRole = memberRole,
    userType = userType,
    insertedTimestamp = insertedTimestamp,
    userId = user.currentId,
    userName = user.userName,
    userPhoto = user.userPhoto,
    userSns = user.userSns,
    userMobile = user.userMobile,
    loginId = user.loginId,
    classId = clazz?.currentId,
    className = clazz?.className,
    classImagePath = clazz?.classImagePath,
    classSchoolId = clazz?.school?.currentId,
    classStatus = clazz?.classStatus,
    classYear = clazz?.classYear,
    classGrade = clazz?.classGrade,
    classBan = clazz?.classBan,
    classInviteCode = clazz?.classInviteCode,
    classOwnerId = clazz?.classOwner?.currentId,
    classOwnerName = clazz?.classOwner?.userName,
    classAlbumUsed = clazz?.albumUsed,
    classBoardUsed = clazz?.boardUsed,
    schoolType = clazz?.school?.schoolType,
    schoolName = clazz?.school?.schoolName,
    currentId = currentId,
    _links = Linkz(
        self = _links?.self,
        clazzSubscribeView = _links?.clazzSubscribe
    )
)
