package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import java.io.Serializable

/**
 * Mutable properties such as className and classBan take part in the generated equals and
 * hashCode, so changing them alters the hash of an instance already held in a hash-based
 * collection. Most channel flags default to true and are nullable, so a null value is a separate
 * state from false.
 */
data class ClazzReadModel(
    var bTitle: Boolean = false,
    var strTitle: String? = "",
    var strMemberStatus: String = "",
    var strClassSubscribeUUID:String? ="",
    val insertedUser: RegUser? = null,
    val insertedAddress: String? = "",
    val insertedTimestamp: Long? = 0,
    val updatedUser: RegUser? = null,
    val updatedAddress: String? = "",
    val updatedTimestamp: Long? = 0,
    var className: String? = "",
    val classYear: String? = "",
    val classGrade: String? = "",
    var classBan: String? = "",
    val classImagePath: String? = "",
    val classInviteCode: String? = "",
    val classInviteCodeValidTimestamp: Long? = null,
    var classStatus: String? = "",
    val noteUsed: Boolean? = true, // 클래스 채널 설정
    val noteParentsUsed: Boolean? = true, // 클래스 채널 설정
    val noteStudentUsed: Boolean? = true, // 클래스 채널 설정
    val noteParentsWriteUsed: Boolean? = false, // 클래스 채널 설정
    val noteStudentWriteUsed: Boolean? = false, // 클래스 채널 설정
    val noteCommentUsed: Boolean? = false, // 클래스 채널 설정
    val noteCommentParentsUsed: Boolean? = true, // 클래스 채널 설정
    val noteCommentStudentUsed: Boolean? = false, // 클래스 채널 설정
    val noteLikeUsed: Boolean? = true, // 클래스 채널 설정
    val albumUsed: Boolean? = true, // 클래스 채널 설정
    val albumParentsUsed: Boolean? = true, // 클래스 채널 설정
    val albumStudentUsed: Boolean? = true, // 클래스 채널 설정
    val albumParentsWriteUsed: Boolean? = true, // 클래스 채널 설정
    val albumStudentWriteUsed: Boolean? = true, // 클래스 채널 설정
    val albumCommentUsed: Boolean? = false, // 클래스 채널 설정
    val albumCommentParentsUsed: Boolean? = false, // 클래스 채널 설정
    val albumCommentStudentUsed: Boolean? = false, // 클래스 채널 설정
    val albumLikeUsed: Boolean? = true, // 클래스 채널 설정
    val boardUsed: Boolean? = true, // 클래스 채널 설정
    val boardParentsUsed: Boolean? = true, // 클래스 채널 설정
    val boardStudentUsed: Boolean? = true, // 클래스 채널 설정
    val boardParentsWriteUsed: Boolean? = true, // 클래스 채널 설정
    val boardStudentWriteUsed: Boolean? = true, // 클래스 채널 설정
    val boardCommentUsed: Boolean? = true, // 클래스 채널 설정
    val boardCommentParentsUsed: Boolean? = true, // 클래스 채널 설정
    val boardCommentStudentUsed: Boolean? = true, // 클래스 채널 설정
    val boardLikeUsed: Boolean? = true, // 클래스 채널 설정
    val homeworkUsed: Boolean? = true,
    val homeworkParentsUsed: Boolean? = true,
    val homeworkStudentUsed: Boolean? = true,
    val homeworkParentsWriteUsed: Boolean? = true,
    val homeworkStudentWriteUsed: Boolean? = true,
    val homeworkCommentUsed: Boolean? = true,
    val homeworkCommentParentsUsed: Boolean? = true,
    val homeworkCommentStudentUsed: Boolean? = true,
    val homeworkParentsSubmitUsed: Boolean? = true,
    val homeworkStudentSubmitUsed: Boolean? = true,
    val homeworkLikeUsed: Boolean? = true,
    val attendanceUsed: Boolean? = null,
    val classSubscribeCount: Int? = 0,
    val school: SchoolReadModel? = null,
    val classOwner: ClassOwner? = null,
    val currentId: String? = null,
    val applyUsed: Boolean? = true // 채팅(학부모-선생님) 설정 ON/OFF 하는 변수
) {
    // Returns null when currentId is absent. For example, currentId "42" gives HICLASS_API_DOMAIN
    // + "/clazzes/42".
    fun classUri(): String? = if(currentId != null) {
        HICLASS_API_DOMAIN + "/clazzes/" + currentId
    } else {
        null
    }


    // Converts className and classBan in place and returns this same instance rather than a copy.
    // Calling it again runs the conversion on text that was already converted.
    fun mapper(): ClazzReadModel {
        // Each call is chained with ?. so a null name stays null instead of failing.
        className = className?.toHtml()?.toEmojiString()
        classBan = classBan?.toHtml()?.toEmojiString()

        return this
    }
    // Serializable, while the enclosing model is not. Every element of userAccounts must also be
    // Serializable, or serializing an owner fails.
    data class ClassOwner (
        var userName: String? = null,
        var userMobile: String? = null,
        val userType: String = "",
        val userSns: String? = null,
        val loginId: String? = null,
        val userPhoto: String? = null,
        var userChatDay: String? = "",
        var userChatStartTime: String = "",
        var userChatEndTime: String = "",
        var userCallDay: String? = "",
        var userCallStartTime: String = "",
        var userCallEndTime: String = "",
        val userAccounts: ArrayList<UserAccounts> = arrayListOf(),
        var currentId: String? = null,
        var isChat: Boolean? = false, // 해당 선생님의 채팅 on/off 여부
        var isCall: Boolean? = false, // 해당 선생님의 전화 on/off 여부
        var isUseChat: Boolean? = null, // 해당 선생님의 채팅 가능 시간 여부
        var isOverChat:Boolean? = null, // 해당 채팅 가능 지역 여부
        var isUseCall: Boolean? = null,
        var isHoliday: Boolean? = null
    ) : Serializable
}
