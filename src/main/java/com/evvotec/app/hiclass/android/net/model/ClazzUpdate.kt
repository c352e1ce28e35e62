package com.evvotec.app.hiclass.android.net.model

/**
 * Every field is nullable and has a default, so a caller can pass only the fields it means to set.
 * The alert-note flags are the exception: they default to concrete values rather than null.
 * noteUsed, noteParentsUsed, noteStudentUsed and noteCommentParentsUsed default to true, and the
 * other note flags except noteLikeUsed default to false. So an instance built without any note
 * arguments still carries those note values, while album, board, homework, attendance, apply and
 * the class-name fields stay null. Being a data class, copy() keeps whatever values the source
 * instance holds.
 */
data class ClazzUpdate(
    val classImagePath: String? = null,
    val classInviteCode: String? = null,
    val classStatus: String? = null,

    val noteUsed: Boolean? = true,               // 알림장
    val noteParentsUsed: Boolean? = true,        // 알림장 - 학부모 사용 여부
    val noteStudentUsed: Boolean? = true,        // 알림장 - 학생 사용 여부
    val noteParentsWriteUsed: Boolean? = false,  // 알림장 - 학부모 등록 사용 여부
    val noteStudentWriteUsed: Boolean? = false,  // 알림장 - 학생 등록 사용 여부
    val noteCommentUsed: Boolean? = false,       // 알림장 - 댓글 사용 여부
    val noteCommentParentsUsed: Boolean? = true, // 알림장 - 학부모 댓글 사용 여부
    val noteCommentStudentUsed: Boolean? = false, // 알림장 - 학생 댓글 사용 여부
    val noteLikeUsed: Boolean? = null,           // 알림장 - 좋아요 사용 여부
    val albumUsed: Boolean? = null,              // 앨범
    val albumParentsUsed: Boolean? = null,       // 앨범 - 학부모 사용 여부
    val albumStudentUsed: Boolean? = null,       // 앨범 - 학생 사용 여부
    val albumParentsWriteUsed: Boolean? = null,  // 앨범 - 학부모 등록 사용 여부
    val albumStudentWriteUsed: Boolean? = null,  // 앨범 - 학생 등록 사용 여부
    val albumCommentUsed: Boolean? = null,       // 앨범 - 댓글 사용 여부
    val albumCommentParentsUsed: Boolean? = null, // 앨범 - 학부모 댓글 사용 여부
    val albumCommentStudentUsed: Boolean? = null, // 앨범 - 학생 댓글 사용 여부
    val albumLikeUsed: Boolean? = null,          // 앨범 - 좋아요 사용 여부
    val boardUsed: Boolean? = null,              // 게시판
    val boardParentsUsed: Boolean? = null,       // 게시판 - 학부모 사용 여부
    val boardStudentUsed: Boolean? = null,       // 게시판 - 학생 사용 여부
    val boardParentsWriteUsed: Boolean? = null,  // 게시판 - 학부모 글쓰기 사용 여부
    val boardStudentWriteUsed: Boolean? = null,  // 게시판 - 학생 글쓰기 사용 여부
    val boardCommentUsed: Boolean? = null,       // 게시판 - 댓글 사용 여부
    val boardCommentParentsUsed: Boolean? = null, // 게시판 - 학부모 댓글 사용 여부
    val boardCommentStudentUsed: Boolean? = null, // 게시판 - 학생 댓글 사용 여부
    val boardLikeUsed: Boolean? = null,          // 게시판 - 좋아요 사용 여부
    val homeworkUsed: Boolean? = null,           // 숙제장
    val homeworkParentsUsed: Boolean? = null,    // 숙제장 - 학부모 사용 여부
    val homeworkStudentUsed: Boolean? = null,    // 숙제장 - 학생 사용 여부
    val homeworkParentsWriteUsed: Boolean? = null, // 숙제장 - 학부모 등록 사용 여부
    val homeworkStudentWriteUsed: Boolean? = null, // 숙제장 - 학생 등록 사용 여부
    val homeworkCommentUsed: Boolean? = null,    // 숙제장 - 댓글 사용 여부
    val homeworkCommentParentsUsed: Boolean? = null, // 숙제장 - 학부모 댓글 사용 여부
    val homeworkCommentStudentUsed: Boolean? = null, // 숙제장 - 학생 댓글 사용 여부
    val homeworkLikeUsed: Boolean? = null,       // 숙제장 - 좋아요 사용 여부
    val homeworkParentsSubmitUsed: Boolean? = null, // 숙제장 - 학부모 제출 여부
    val homeworkStudentSubmitUsed: Boolean? = null, // 숙제장 - 학생 제출 여부
    val attendanceUsed: Boolean? = null,         // 출석장
    val className: String? = null,               // 클래스명
    val classYear: String? = null,               // 클래스명 - 년도
    val classGrade: String? = null,              // 클래스명 - 학년
    val classBan: String? = null,                // 클래스명 - 반
    val classOwner: String? = null,              // 클래스명 - 담임명
    val applyUsed: Boolean? = null              // 신청서
)
