/*
 * Holds one class record, kept as Serializable, that callers run through mapper before display;
 * mapper decodes HTML entities and emoji in className and classBan in place and returns the same
 * instance. classUri builds an API address from currentId. The two display-name methods split
 * className at its first space, so the short name depends on the school prefix computed first.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.SchoolSimple
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import java.io.Serializable

data class Clazz(
    var className: String? = "",
    val classImagePath: String? = "",
    val classYear: String? = "",
    val classGrade: String? = "",
    var classBan: String? = "",
    val classInviteCode: String? = null,
    val classStatus: String? = "",
    val albumUsed: Boolean? = null,
    val boardUsed: Boolean? = null,
    val school: SchoolSimple? = null,
    val classOwner: User? = null,
    var currentId: String? = null,
    val _links: Linkz? = null,
) : Serializable {
    // 클래스 관리자 권한 여부
    var isClassManager = false

    /**
     * className 과 classBan 의 HTML 엔티티와 이모지 문자열을 변환한다.
     */
    fun mapper() : Clazz {
        this.className = className?.toHtml()?.toEmojiString()
        this.classBan = classBan?.toHtml()?.toEmojiString()
        return this
    }

    /**
     * Gives null while currentId is null; otherwise currentId is appended to the clazzes path
     * under HICLASS_API_DOMAIN.
     */
    fun classUri() : String? = this.currentId?.let { "$HICLASS_API_DOMAIN/clazzes/$it" }

    /**
     * className 의 첫 공백까지(공백 포함)를 학교 이름으로 본다.
     * className 이 없으면 school 의 이름을 쓴다.
     */
    fun getDisplaySchoolName(): String = className?.let {
        // With no space, indexOf returns -1, so substring(0, 0) gives an empty string rather than
        // the school fallback; "Seoul 3-1" gives "Seoul " with its trailing space.
        className!!.substring(0,className!!.indexOf(" ") + 1)
    } ?: run {
        school?.schoolName ?: ""
    }

    fun getDisplayShortsClassName(): String = className?.let {
        // replace strips every occurrence of that prefix, not only the first; "Seoul 3-1" becomes
        // "3-1", and an empty prefix leaves the name unchanged.
        className?.replace(getDisplaySchoolName(),"")
    } ?: run {
        ""
    }
}
