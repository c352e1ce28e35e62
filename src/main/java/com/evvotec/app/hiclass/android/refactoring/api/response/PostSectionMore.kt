/*
 * Turns a server list of posts for a "more" section into SectionMoreModel display models. Response
 * holds a title and a list of Content items. Content.mapper builds the date line, publisher line,
 * cleaned body, title, file previews and permission flags, and calls the mapper of File, Parent,
 * AlarmPlus, the write user, board and folder for nested parts. The result also depends on the
 * MyInfo singleton (current user type, teacher check), ClassViewModel.isManageClass and the
 * current clock. Mapping the same Content at a different time or as a different user can therefore
 * give different flags and texts.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ClassStatus
import com.evvotec.app.hiclass.android.net.model.LetterType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.LetterStatus
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import com.evvotec.app.hiclass.android.ui.common.editor.min
import com.evvotec.app.hiclass.android.utils.DateUtils

class PostSectionMore {

    /**
     * Only Content and the nested types below carry mapper logic, so a caller maps each element of
     * contents itself; both fields may be null.
     */
    data class Response (
        val contents: List<Content>?,
        val title: String?
    )  {
        /**
         * timestampStart, timestampEnd and schoolImagePath are var, so the compiler cannot
         * smart-cast them after a null check; this is why mapper uses !! on timestampEnd.
         */
        data class Content (
            val postType: PostType,                             // 게시물 타입
            val postTitle: String?,                          // 포스트 제목
            val listPostContent: String?,                       // 게시물 본문 내용
            val files: List<File>?,
            val parent: Parent?,
            val posted: Long?,                              // 게시물 등록일
            val displayStatus: String?,                           // 메인 화면 노출 가무 (EVENT)
            val alarmPlus: AlarmPlus?,
            val thumbnailPath: String?,
            val postStatus: PostStatus?,
            val writeUser: WriteUserResponse?,
            val currentId: String?,
            val version: String?,
            val parentUri: String?,
            val userType: List<UserType>?,
            val postMustRead: Boolean?,
            val category: Category? = null,                     // 과목 카테고리
            var timestampStart: Long? = null,                   // 게시물 시작 기간
            var timestampEnd: Long? = null,                     // 게시물 종료 기간
            val isRead: Boolean? = null,                        // 읽음 유무
            val isLike: Boolean? = null,                        // 좋아요 유무
            val likeCount: Int? = null,                         // 좋아요 갯수
            val commentCount: Int? = null,                      // 댓글 갯수
            val postCommentUsed: Boolean? = null,               // 댓글 쓰기 가능 유무
            val isScrap : Boolean? = null,                      // 스크랩 유무
            val pushTarget: PushTarget?,                        // AIMS, 클래스 타당 여부
            val postReadUserCount: Int? = null,                 // 읽음 - 수신자수
            val homeworkType: String? = null,                   // 대기, 미제출, 지각, 완료, 마감,
            val letterType: String? = null,                     // 가정통신문 타입
            var schoolImagePath: String? = null,                // 학교 이미지 패스
            val board:GetClassBoard.Response.Board? = null,
            val folder:GetClassBoard.Response.Folder? = null
        ) : BaseResponse<SectionMoreModel> (){
            // Builds one SectionMoreModel in a single pass. Several locals reuse property names
            // (listPostContent, userType, postCommentUsed, schoolImagePath). Inside each local's
            // own initializer the name still means the property, and after it the local wins. That
            // is why the return statement uses this. to reach the raw property values.
            override fun mapper(): SectionMoreModel {

                val writeUserModel = writeUser?.mapper()
                // Null posted gives "" for every non-event type. Example: RESERVE with a posted
                // time gives the date-time text followed by " 예약". EVENT ignores posted and shows
                // the start and end dates, using an empty side for a missing bound.
                val postDate = when (postStatus) {
                    PostStatus.RESERVE -> posted?.let { DateUtils.getPostDisplayDateTime(it) + " 예약" } ?: ""
                    PostStatus.TEMPORARY -> posted?.let { DateUtils.getPostDisplayDate(it) + " 임시저장" } ?: ""
                    else -> {
                        if (postType == PostType.EVENT) {
                            "이벤트 기간 : ${timestampStart?.let { DateUtils.getDate_yy_MM_dd(it) ?: "" } ?: ""} ~ ${timestampEnd?.let { DateUtils.getDate_yy_MM_dd(it) ?: "" } ?: ""}"
                        } else {
                            posted?.let { DateUtils.getPostDisplayDate(it) } ?: ""
                        }
                    }
                }

                val parentM = parent?.mapper()

                // Publisher line under the title; the set of post types chosen here decides which
                // parent fields are shown.
                val classTitle = when (postType) {
                    PostType.HOMEWORK,
                    PostType.ALBUM,
                    PostType.BOARD,
                    PostType.NOTE -> {
                        val schoolName = parentM?.schoolName
                        var className = parent?.className

                        if (schoolName != null && className != null) {
                            // replace removes every occurrence of the school name before trimming.
                            // Example: schoolName "Hana", className "Hana 3-1" gives "3-1".
                            className = className.replace(schoolName, "").trim()
                        }

                        val subTitle = "$className / ${writeUserModel?.displayUserName()}"

                        // toEmojiString returns a nullable value, so the elvis falls back to an
                        // empty publisher.
                        subTitle.toHtml().toEmojiString() ?: ""
                    }
                    PostType.ALARM,
                    PostType.ALARM_PLUS,
                    PostType.ALARM_EDU_OFFICE,
                    PostType.MEAL,
                    PostType.NOTICE -> {
                        // Only ALARM_PLUS appends the raw comma-separated student name string; the
                        // other alarm-like types show only the school name.
                        if (postType == PostType.ALARM_PLUS) {
                            "${parentM?.schoolName} / ${alarmPlus?.studentNameArray}"
                        } else {
                            "${parentM?.schoolName}"
                        }
                    }
                    // Post types not listed above get the fixed app label.
                    PostType.CP_BOARD -> "${category?.name}"
                    else -> "하이클래스"
                }

                // The order of the replacements matters. Empty paragraphs must collapse before the
                // plain <p> tags are stripped, otherwise "<p><br></p>" would become two breaks
                // instead of one. Example: "<p>Hi</p><p><br></p>" gives "Hi<br><br>".
                var listPostContent = listPostContent?.let {
                    var text: String? =
                        it.replace("<p></p>", "<br>")
                            .replace("<p><br></p>", "<br>")
                            .replace("<p>", "")
                            .replace("</p>", "<br>")
                            .replace(HtmlEditor.ZERO_WIDTH_STRING, "")


                    // Meal bodies skip emoji conversion and trimming, so their surrounding
                    // whitespace is kept.
                    if (postType != PostType.MEAL)
                        text = text.toEmojiString()?.trim()

                    text

                } ?: ""

                // Only IMAGE_PACK files become image previews, and the list is cut to a bounded
                // slice starting at index 0. From the fourth image on, isShowMore compares the
                // size of the whole files list with 4, not just the image packs. Example: four
                // image packs plus one document gives size 5, so the fourth image is flagged.
                val imageList =
                    files?.filter { it.fileFlag == "IMAGE_PACK" }?.let { imagePackFiles ->
                        imagePackFiles.mapIndexed { index, file ->
                            file.mapper()
                                .apply {
                                    if (index >= 3) {
                                        isShowMore = files.size > 4
                                    }
                                }
                        }.subList(0, imagePackFiles.size.min(4))
                    } ?: emptyList()

                // Counts every file, IMAGE_PACK included, whose lower-cased content type starts
                // with neither image/ nor video/. A null content type counts as a file. Example:
                // pdf, jpg and mp4 give 1.
                val fileTypeCount =
                    files?.filter {
                        val contentType = it.fileContentType?.lowercase()

                        val isImage = contentType?.startsWith("image/") == true
                        val isVideo = contentType?.startsWith("video/") == true

                        !isImage && !isVideo
                    }?.size ?: 0

                // Keeps every non-image-pack file that has a usable preview URL. From the third
                // item on, isShowMore is decided by the preview-filtered size of all files, image
                // packs included, being over 2.
                val fileList = files?.filter { it.fileFlag != "IMAGE_PACK" }?.let { fileList ->
                    val fileThumbnailList = filterEmptyThumbnail(fileList)
                    fileThumbnailList.mapIndexed { index, file ->
                        file.mapper()
                            .apply {
                                if (index >= 2) {
                                    isShowMore = filterEmptyThumbnail(files).size > 2
                                }
                            }
                    }
                } ?: emptyList()

                // Always constructed, so the !! in the return cannot throw.
                val filesModel: PostFilesModel? =
                    PostFilesModel(imageList, fileTypeCount, fileList)


                // A blank NOTE title is generated from posted and the parent's school type (NONE
                // when absent). Other blank titles become "". Non-blank titles are HTML-decoded
                // and emoji-converted, and may be null if that conversion yields null.
                val postTitleText =
                    if (postTitle.isNullOrBlank()) {
                        if (postType == PostType.NOTE) {
                            posted?.let { generateEmptyNotePostTitle(it, parent?.schoolType ?: SchoolType.NONE) } ?: ""
                        } else ""
                    } else {
                        postTitle.toHtml().toEmojiString()
                    }

                // isNullOrBlank has a contract, so parentUri is smart-cast to non-null for
                // isManageClass.
                val isManageParent = !parentUri.isNullOrBlank() && ClassViewModel.isManageClass(parentUri)

                // Role used for comment rules: TEACHER only when the current user manages this
                // class. Otherwise it is STUDENT if the global user is a student, and every other
                // case, including non-managing teachers, falls to PARENTS.
                val userType = if (isManageParent) UserType.TEACHER
                else if (UserType.STUDENT == MyInfo.getInstance().userType) UserType.STUDENT
                else UserType.PARENTS

                val postMustReadText = postMustRead ?: false

                // The raw server body goes to content, while the cleaned local listPostContent
                // goes to displayContent.
                val postContentText = this.listPostContent ?: ""
                // displayStatus is dropped for every type except EVENT.
                val displayStstusText = if (postType == PostType.EVENT) displayStatus else null
                val alarmPlusM = alarmPlus?.mapper()

                // A CP model is built only for CP_BOARD posts that carry a category; its fields
                // are interpolated into strings.
                val categoryM = if (postType == PostType.CP_BOARD && category != null) {
                    SectionMoreModel.CP(
                        "${category.name}",
                        "${category.currentId}",
                    )
                } else {
                    null
                }

                // Passed as isShowShare. The branches are checked in order, so a type matching the
                // school test never reaches the class test. Class types need the raw parent
                // classStatus to be ACTIVATE, so a missing parent gives false.
                val allowPostCreate =
                    when {
                        postType.name.isSchoolType() -> MyInfo.getInstance().isTeacher()
                        postType.name.isClassType() -> parent?.classStatus == ClassStatus.ACTIVATE
                        postType == PostType.CP_BOARD -> MyInfo.getInstance().isTeacher()
                        else -> false
                    }

                // Built only for homework with an end time. After the deadline it shows a fixed
                // "closed" message, otherwise a formatted time limit.
                val homeworkM = if (postType == PostType.HOMEWORK && timestampEnd != null) {

                        val isSubmissionHomeworkLimitData = DateUtils.isSubmissionHomeworkLimitData(timestampEnd!!)

                        val textHomework = if (isSubmissionHomeworkLimitData) {
                                "제출 기한이 종료되었습니다."
                            } else {
                               DateUtils.getDateForHomeworkLimit(timestampEnd!!)
                            }

                    SectionMoreModel.Homework(
                        textHomework, isSubmissionHomeworkLimitData
                    )
                } else null


                // For class post types with a board, the board flags replace the server value.
                // Teachers need only isUsedComment, while parents and students also need their own
                // role flag. A null flag counts as false. Without a board, or for other types, the
                // server's postCommentUsed property is kept.
                var postCommentUsed = when {
                    postType.isClass() -> {
                        if (board != null) {
                            when (userType) {
                                UserType.PARENTS -> board.isCommentParents == true && board.isUsedComment == true
                                UserType.TEACHER -> board.isUsedComment == true
                                UserType.STUDENT -> board.isCommentStudent == true && board.isUsedComment == true
                                else -> false
                            }
                        } else {
                            postCommentUsed
                        }
                    }
                    else -> postCommentUsed
                }

                // ALARM_PLUS prefers the alarm's own end time and falls back to timestampEnd. A
                // strictly future end shows the deadline, a past or equal one shows the expired
                // message, and no end gives null. Other types pass the possibly null timestampEnd
                // to the homework formatter.
                val deadlineDate = when (postType) {
                    PostType.ALARM_PLUS -> {
                        val endTimestamp = alarmPlus?.endTimestamp ?: timestampEnd
                        if (endTimestamp != null) {
                            if (endTimestamp > System.currentTimeMillis()) {
                                // 마감이 지나지않았을때 데드라인 보여줌
                                DateUtils.getAlarmPlusDeadlineDate(endTimestamp)
                            } else "기간이 만료되었습니다."
                        } else null
                    }
                    else -> DateUtils.getHomeworkDeadlineDate(timestampEnd)
                }

                // Tri-state result: class posts follow board.isUsedLike (false without a board),
                // EVENT and CP_BOARD always show likes, and other types get null.
                val showLike = when {
                    postType.isClass() -> {
                        board?.isUsedLike == true
                    }
                    postType == PostType.EVENT || postType == PostType.CP_BOARD -> {
                        true
                    }
                    else -> null
                }

                // The post's own school image wins over the parent's.
                val schoolImagePath = schoolImagePath ?: parentM?.schoolImagePath

                // True when posted falls within the last 86,400,000 ms (24 hours). A null posted
                // counts as 0 and so gives false. Example: a post from two hours ago gives true.
                val isHomeoworkEdit = (posted ?: 0) > (System.currentTimeMillis() - (1000 * 60 * 60 * 24))

                val boardM = board?.mapper()
                val folderM = folder?.mapper()

                // userType gets the raw server list, while classUserType gets the role computed
                // above.
                return SectionMoreModel(
                    postType = postType,
                    postTitle = postTitleText,
                    postStatus = postStatus,
                    content = postContentText,
                    isMustRead = postMustReadText,
                    parent = parentM,
                    thumbnailPath = thumbnailPath,
                    writeUser = writeUserModel,
                    actionDateTime = postDate,
                    publisher = classTitle,
                    currentId = currentId,
                    version = version,
                    eventStatus = displayStstusText,
                    parentUri = parentUri,
                    posted = posted,
                    displayContent = listPostContent,
                    files = filesModel!!,
                    alarmPlus = alarmPlusM,
                    userType = this.userType,
                    homework = homeworkM,
                    cp = categoryM,
                    isAdminPermision = isManageParent,
                    isRead = isRead,
                    isLike = isLike,
                    likeCount = likeCount,
                    postLikeUsed = showLike,
                    commentCount = commentCount,
                    postCommentUsed = postCommentUsed,
                    isScrap = isScrap,
                    postReadUserCount = postReadUserCount,
                    homeworkType = homeworkType,
                    letterType = letterType,
                    classUserType = userType,
                    displayDeadline = deadlineDate,
                    pushTarget = pushTarget,
                    schoolImagePath = schoolImagePath,
                    isNew = isHomeoworkEdit,
                    isShowShare = allowPostCreate,
                    board = boardM,
                    folder = folderM
                )
            }

            // Keeps only files with a non-blank preview URL. GIFs need fileOriginalPath; other
            // files need a thumbnail or convert path. Unlike File.mapper, it does not fall back to
            // the original path for non-GIFs, so such a file is dropped here. A null list gives an
            // empty list.
            private fun filterEmptyThumbnail(list: List<File>?): List<File> {
                return list?.filter {

                    val fileUrl = if(it.fileContentType?.lowercase()?.endsWith("/gif") == true) { it.fileOriginalPath } else { it.fileThumbnailPath ?: it.fileConvertPath } ?: ""

                    if (fileUrl.isNullOrBlank()) {
                        false
                    } else {
                        true
                    }
                } ?: emptyList()
            }
        }

        /**
         * Thirty nullable flags, all defaulting to null: seven each for note, album and board, and
         * nine for homework, which adds two submit flags.
         */
        data class ClazzPostPermission (
                val noteUsed: Boolean? = null,
                val noteParentsUsed: Boolean? = null,
                val noteStudentUsed: Boolean? = null,
                val noteCommentUsed: Boolean? = null,
                val noteCommentParentsUsed: Boolean? = null,
                val noteCommentStudentUsed: Boolean? = null,
                val noteLikeUsed: Boolean? = null,
                val albumUsed: Boolean? = null,
                val albumParentsUsed: Boolean? = null,
                val albumStudentUsed: Boolean? = null,
                val albumCommentUsed: Boolean? = null,
                val albumCommentParentsUsed: Boolean? = null,
                val albumCommentStudentUsed: Boolean? = null,
                val albumLikeUsed: Boolean? = null,
                val boardUsed: Boolean? = null,
                val boardParentsUsed: Boolean? = null,
                val boardStudentUsed: Boolean? = null,
                val boardCommentUsed: Boolean? = null,
                val boardCommentParentsUsed: Boolean? = null,
                val boardCommentStudentUsed: Boolean? = null,
                val boardLikeUsed: Boolean? = null,
                val homeworkUsed: Boolean? = null,
                val homeworkParentsUsed: Boolean? = null,
                val homeworkStudentUsed: Boolean? = null,
                val homeworkCommentUsed: Boolean? = null,
                val homeworkCommentParentsUsed: Boolean? = null,
                val homeworkCommentStudentUsed: Boolean? = null,
                val homeworkLikeUsed: Boolean? = null,
                val homeworkParentsSubmitUsed: Boolean? = null,
                val homeworkStudentSubmitUsed: Boolean? = null
        )

        /**
         * All fields are mutable and nullable, and mapper tolerates every one being null.
         */
        data class File(
            var fileName: String? = null,
            var fileSize: String? = null,
            var fileContentType: String? = null,
            var fileFlag: String? = null,
            var fileOriginalPath: String? = null,
            var fileConvertPath: String? = null,
            var fileTranscodePath: String? = null,
            var fileThumbnailPath: String? = null
        ) : BaseResponse<PostFilesModel.FileModel>() {
            // Content-type checks are lower-cased, and a null type means not a video and not a
            // GIF. GIFs use the original file so animation is kept. Other files try thumbnail,
            // then converted, then original path, ending at "".
            override fun mapper(): PostFilesModel.FileModel {
                val isVideo = fileContentType?.lowercase()?.startsWith("video/") ?: false

                val isGif = fileContentType?.lowercase()?.endsWith("/gif") == true

                val path = if(isGif) { fileOriginalPath ?: "" } else { fileThumbnailPath ?: fileConvertPath ?: fileOriginalPath ?: "" }

                return PostFilesModel.FileModel(
                    isVideo,
                    path
                )
            }
        }

        /**
         * schoolType and school are read outside mapper (title generation, name fallback);
         * schoolType itself is not copied into the mapped model.
         */
        data class Parent (
            val className: String?,
            val schoolName: String?,
            val currentId: String?,
            val schoolType: SchoolType?,
            val classStatus: ClassStatus?,
            val school: School?,
            val schoolImagePath: String?,
            val infoImagePath: String?
        ) : BaseResponse<SectionMoreModel.Parent>() {
            /**
             * Nested source used only when the top-level schoolName is null.
             */
            data class School (
                val schoolName: String?
            )

            /**
             * A missing classStatus maps to DEACTIVATE. Content.mapper's post-create check reads
             * the raw field instead, so both treat a missing status as not active.
             */
            override fun mapper(): SectionMoreModel.Parent {

                val classNameEmoji = className.toEmojiString()
                val schoolNameEmoji =
                    (schoolName ?: school?.schoolName).toEmojiString()

                return SectionMoreModel.Parent(
                    classNameEmoji,
                    schoolNameEmoji,
                    currentId,
                    classStatus ?: ClassStatus.DEACTIVATE,
                    schoolImagePath = schoolImagePath,
                    infoImagePath = infoImagePath
                )
            }
        }

        data class Category (
            val name: String?,      // 선생님 과목명
            val currentId: String?  // 과목카테고리 ID
        )

        data class AlarmPlus (
            val studentNameArray: String?,               // 학생이름
            val letterType: LetterType?,       // 가정통신 타겟(NONE은 목록)
            val letterStatusIcon: String?,        // 신청서 확인 ICON
            val letterStatus: LetterStatus?,        // D-day 표기여부(NONE 미표기)
            val replyYnText: String?,              // Y만 D-day 표기함
            val startTimestamp: Long?,
            val endTimestamp: Long?,
            val secretNameYn: String? = null,           // Y이면 익명
            val answer: String? = null
        ) : BaseResponse<SectionMoreModel.AlarmPlus>() {

            /**
             * Builds the display texts of a home letter. isLimit depends only on letterStatus END,
             * not on the timestamps.
             */
            override fun mapper(): SectionMoreModel.AlarmPlus {

                val isLimit = (letterStatus == LetterStatus.END)
                // GENERAL or null letter types give an empty icon text; otherwise the type's
                // display name is joined with the status icon text.
                val icon =
                    letterType
                        ?.takeIf { it != LetterType.GENERAL }
                        ?.let { "${it.displayName} $letterStatusIcon" } ?: ""

                val target = letterStatus ?: LetterStatus.NONE

                // Once ended, shows the fixed expiry message. Otherwise the end time is formatted,
                // or "" when there is none.
                val limitText =
                    if (isLimit) {
                        "회신 기간이 만료되었습니다."
                    } else {
                        if (endTimestamp != null) {
                            DateUtils.getDateForAlarmPlusLimit(endTimestamp)
                        } else {
                            ""
                        }
                    }

                // D-day counts divide the millisecond gap from getTodayMillis by 86,400,000, and
                // the integer division truncates. Example: an end 2.5 days ahead gives "D-2". A
                // status outside the four listed gives null and skips the prefix. Anonymous
                // questionnaires get their own prefix; others get the type name.
                val statusText: String? = if (letterType == LetterType.GENERAL) {
                    null
                } else {
                    when (letterStatus) {
                        LetterStatus.ING -> endTimestamp?.let { "D-${(it - DateUtils.getTodayMillis()) / (1000 * 60 * 60 * 24)}" } ?: "진행중"
                        LetterStatus.END -> "종료"
                        LetterStatus.WAIT -> startTimestamp?.let { "대기 D-${(it - DateUtils.getTodayMillis()) / (1000 * 60 * 60 * 24)}"} ?: "대기"
                        LetterStatus.APPROACH -> "마감임박"
                        else -> null
                    }?.let {
                        if (secretNameYn == "Y" && letterType == LetterType.QUESTIONNAIRE) {
                            "익명설문 $it"
                        } else {
                            "${letterType?.displayName} $it"
                        }
                    }
                }

                // Splits on commas without trimming and lists at most three names, adding a count
                // of the rest. Example: "A,B,C,D,E" gives "수신대상: A, B, C 외2명". An empty string
                // yields one empty name, and a null array gives null.
                val studentNames = studentNameArray?.split(",")?.let { nameList ->
                    val maxCount = if (nameList.size - 3 > 0) 3 else nameList.size

                    var name = "수신대상: "

                    var index = 0

                    while (index < maxCount) {
                        if (index > 0) {
                            name += ", "
                        }

                        name += nameList[index]

                        index += 1
                    }

                    val moreCount = nameList.size - 3
                    if (moreCount > 0) {
                        name += " 외"
                        name += "${moreCount}명"
                    }

                    name
                }

                // Consultation and after-school letters use the application label, all others the
                // reply label. The label is read through the AppMain singleton, so the app
                // instance must already exist.
                val deadlineText = if(letterType == LetterType.CONSULTATION || letterType == LetterType.AFTER_SCHOOL) {
                    AppMain.getInstance().getString(R.string.application_deadline)
                } else {
                    AppMain.getInstance().getString(R.string.reply_deadline)
                }

                // Arguments are positional, so their order must match the
                // SectionMoreModel.AlarmPlus constructor. replyYnText fills both the third and the
                // eighth slot.
                return SectionMoreModel.AlarmPlus(
                    icon,
                    target,
                    replyYnText,
                    startTimestamp,
                    endTimestamp,
                    limitText,
                    isLimit,
                    replyYnText,
                    answer,
                    statusText,
                    studentNames,
                    deadlineText
                )
            }
        }
    }
}
