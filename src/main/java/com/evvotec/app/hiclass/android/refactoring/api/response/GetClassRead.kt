/*
 * Turns a class-detail response into a ClassDetailModel. Response holds the class name parts, the
 * school, the class status, on/off and permission flags for four boards, attendance and the owner.
 * mapper() builds a display title from school name, grade and ban. It picks the viewer's role by
 * passing the self link to ClassViewModel.getClass, then copies the board flags into a
 * ClassBoardSetting and converts the school type with a NONE fallback. If the self link is missing
 * or getClass returns null, classUserType is null.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ClassStatus
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting

/**
 * Holds no state of its own; it only groups the Response type and its nested User and School.
 */
class GetClassRead {
    /**
     * The board flags are nullable and have defaults. A flag left out of the constructor takes its
     * default, but an explicit null becomes false in mapper, so the two cases give different
     * settings.
     */
    data class Response(
            val className: String?,
            val school: School,
            val classGrade: String?,
            val classBan: String?,
            val classImagePath: String?,
            val classStatus: ClassStatus,

            val noteUsed: Boolean? = true,
            val noteParentsUsed: Boolean? = true,
            val noteStudentUsed: Boolean? = true,
            val noteParentsWriteUsed: Boolean? = false,
            val noteStudentWriteUsed: Boolean? = false,
            val noteCommentUsed: Boolean? = false,
            val noteCommentParentsUsed: Boolean? = true,
            val noteCommentStudentUsed: Boolean? = false,
            val albumUsed: Boolean? = true,
            val albumParentsUsed: Boolean? = true,
            val albumStudentUsed: Boolean? = true,
            val albumParentsWriteUsed: Boolean? = true,
            val albumStudentWriteUsed: Boolean? = true,
            val albumCommentUsed: Boolean? = false,
            val albumCommentParentsUsed: Boolean? = false,
            val albumCommentStudentUsed: Boolean? = false,
            val boardUsed: Boolean? = true,
            val boardParentsUsed: Boolean? = true,
            val boardStudentUsed: Boolean? = true,
            val boardParentsWriteUsed: Boolean? = true,
            val boardStudentWriteUsed: Boolean? = true,
            val boardCommentUsed: Boolean? = true,
            val boardCommentParentsUsed: Boolean? = true,
            val boardCommentStudentUsed: Boolean? = true,
            val homeworkUsed: Boolean? = true,
            val homeworkParentsUsed: Boolean? = true,
            val homeworkStudentUsed: Boolean? = true,
            val homeworkParentsWriteUsed: Boolean? = true,
            val homeworkStudentWriteUsed: Boolean? = true,
            val homeworkCommentUsed: Boolean? = true,
            val homeworkCommentParentsUsed: Boolean? = true,
            val homeworkCommentStudentUsed: Boolean? = true,
            val attendanceUsed: Boolean? = null,
            val classOwner: User?,
            val _links: LinksResponse?
    ) : BaseResponse<ClassDetailModel>() {
        override fun mapper(): ClassDetailModel {
            // An empty, null or "ANY" grade (in any letter case) leaves the grade out of the
            // title. For example, school "Hana", grade "3" and ban "2" give "Hana 3학년 2", while
            // grade "any" gives "Hana 2". This local value, not the response's className field,
            // becomes classTitle.
            val className = (if (!classGrade.isNullOrEmpty() && !classGrade.equals("ANY", ignoreCase = true)) {
                school.schoolName + " " + classGrade + "학년 " + classBan
            } else {
                 school.schoolName + " " + classBan
            })

            // Owners and managers of the class act as teachers; other members keep their own role
            val userType =_links?.self?.href?.let { classId ->
                ClassViewModel.getClass(classId)?.let {
                    // Any member role other than OWNER or MANAGER falls back to the global MyInfo
                    // user type. A STUDENT stays STUDENT, and every other type, TEACHER included,
                    // becomes PARENTS.
                    when(it.memberRole) {
                        "OWNER", "MANAGER" -> UserType.TEACHER
                        else -> if (MyInfo.getInstance().userType == UserType.STUDENT) UserType.STUDENT else UserType.PARENTS
                    }
                }
            }

            // All four boards get the same five settings. Each Permission takes the student flag
            // first and the parents flag second, and every null flag becomes false.
            val boardSetting = ClassBoardSetting().apply {
                albumBoardSetting.apply {
                    useReply = albumCommentUsed ?: false
                    use = albumUsed ?: false
                    writePermission = ClassBoardSetting.Permission(albumStudentWriteUsed ?: false, albumParentsWriteUsed ?: false)
                    writeReplyPermission = ClassBoardSetting.Permission(albumCommentStudentUsed ?: false, albumCommentParentsUsed ?: false)
                    permission = ClassBoardSetting.Permission(albumStudentUsed ?: false, albumParentsUsed ?: false)
                }

                noteBoardSetting.apply {
                    useReply = noteCommentUsed ?: false
                    use = noteUsed ?: false
                    writePermission = ClassBoardSetting.Permission(noteStudentWriteUsed  ?: false, noteParentsWriteUsed  ?: false)
                    writeReplyPermission = ClassBoardSetting.Permission(noteCommentStudentUsed  ?: false, noteCommentParentsUsed  ?: false)
                    permission = ClassBoardSetting.Permission(noteStudentUsed ?: false, noteParentsUsed ?: false)
                }

                homeworkBoardSetting.apply {
                    useReply = homeworkCommentUsed ?: false
                    use = homeworkUsed?: false
                    writePermission = ClassBoardSetting.Permission(homeworkStudentWriteUsed  ?: false, homeworkParentsWriteUsed  ?: false)
                    writeReplyPermission = ClassBoardSetting.Permission(homeworkCommentStudentUsed   ?: false, homeworkCommentParentsUsed  ?: false)
                    permission = ClassBoardSetting.Permission(homeworkStudentUsed  ?: false, homeworkParentsUsed  ?: false)
                }

                // The flags named board* feed freeBoardSetting; the album, note and homework flags
                // feed the board setting of the same name.
                freeBoardSetting.apply {
                    useReply = boardCommentUsed ?: false
                    use = boardUsed ?: false
                    writePermission = ClassBoardSetting.Permission(boardStudentWriteUsed  ?: false, boardParentsWriteUsed  ?: false)
                    writeReplyPermission = ClassBoardSetting.Permission(boardCommentStudentUsed   ?:false, boardCommentParentsUsed  ?: false)
                    permission = ClassBoardSetting.Permission(boardStudentUsed  ?: false, boardParentsUsed  ?: false)
                }

                // Unlike the board flags, attendanceUsed is copied as is, so a null stays null
                // instead of becoming false.
                useAttendance = attendanceUsed
            }

            // This is null when the response has no owner, and it is passed on as classOwnerUUID.
            val ownerId = classOwner?.currentId

            return ClassDetailModel(
                classTitle = className,
                classImageUrl = classImagePath,
                classStatus = classStatus,
                classUserType = userType,
                classBoardSetting = boardSetting,
                classOwnerUUID =  ownerId,
                school = ClassDetailModel.SchoolModel(
                        schoolType = try {
                            // Looks the enum up by its name. An IllegalArgumentException from
                            // valueOf maps to SchoolType.NONE instead of failing the whole
                            // mapping.
                            SchoolType.valueOf(school.schoolType.name)
                        } catch (e: IllegalArgumentException) {
                            SchoolType.NONE
                        },
                        schoolUUID = school.currentId,
                        schoolName = school.schoolName
                )
            )
        }

        // Only the owner's currentId is read, and mapper passes it on as classOwnerUUID.
        data class User(
                val currentId: String
        )

        // mapper reads currentId, schoolName and schoolType from this. The school name also starts
        // the class title built in mapper.
        data class School(
                val alarmPlusUsed: Boolean,
                val currentId: String,
                val schoolName: String,
                val schoolType: SchoolType
        )
    }
}
