/*
 * Translates class fields between the Korean labels shown on screen and the values sent on update.
 * The any-year and any-grade labels become "ANY", and grades lose their 학년 suffix. getUpdateGrade
 * feeds getUpdateClassBan and getUpdateClassName, which add the suffix back when they build
 * labels. The getDisplay methods run the reverse mapping.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.isKindergarten

data class ClassInfo(
    var isOwner: Boolean? = false,
    var classGrade: String? = "",
    var classBan: String? = "",
    var classYear: String? = "",
    val schoolName: String? = "",
    var classImagePath: String? = "",
    var classStatus: String? = null,
    var schoolUrl: String? = "",
    var schoolType: SchoolType? = SchoolType.NONE,
) {
    fun isKindergarten(): Boolean {
        return schoolType?.let { it.isKindergarten() } ?: false
    }

    fun isMiddleHigher(): Boolean {
        return this.schoolType == SchoolType.MIDDLE || this.schoolType == SchoolType.HIGH ||
                    this.schoolType == SchoolType.UNIVERSITY
    }

    fun getUpdateYear(): String = when (classYear) {
        "연도무관" -> "ANY"
        else -> classYear.toString()
    }

    fun getUpdateGrade(): String {

        // Removes every 학년, so "3학년" gives "3"; only the exact any-grade label maps to "ANY".
        return when (classGrade) {
            "학년무관" -> "ANY"
            else -> classGrade?.replace("학년", "").toString()
        }
    }

    fun getUpdateClassBan(inputBan: String): String {

        val grade = getUpdateGrade()
        var ban = inputBan

        // The grade arrives without 학년, so it is added back: classGrade "3학년" and inputBan "2반"
        // give "3학년 2반". For any-grade, inputBan is returned alone.
        ban = when (grade) {
            "ANY" -> {
                inputBan
            }
            else -> {
                // 학년(숫자)만 들어가는 케이스가 있어서 ~학년 붙이기
                val gradeLabel = if (grade.contains("학년")) grade else grade + "학년"
                "${gradeLabel} ${inputBan}"
            }
        }

        return ban
    }

    fun getUpdateClassName(inputBan: String): String {

        val grade = getUpdateGrade()
        var className = ""


        // Uses the same grade rule as getUpdateClassBan, prefixed by schoolName and a space; a
        // null schoolName prints as "null" in the template.
        when (grade) {
            "ANY" -> {
                // 학교이름 + 반
                className = "${schoolName} $inputBan"
            }
            else -> {
                // 학교이름 + 학년 + 반
                val gradeLabel = if (grade.contains("학년")) grade else grade + "학년"
                className = "${schoolName} $gradeLabel ${inputBan}"
            }
        }

        return className
    }

    fun getDisplayClassName(): String? {
        var cn = "${this.classGrade}학년 ${this.classBan}"

        // 등록된 학년정보 없을때, 학년무관일때 반이름만 보여줌
        if(this.classGrade.isNullOrEmpty() || this.classGrade.equals("ANY", ignoreCase = true)) {
            // An empty, null or "ANY" grade falls back to the ban alone, and a null ban falls back
            // to an empty string.
            cn = this.classBan ?: ""
        }

        return cn
    }

    fun getDisplayYear(): String = when {
        classYear.equals("ANY", ignoreCase = true) -> "연도무관"
        else -> classYear.toString()
    }

    fun getDisplayGrade(): String = when {
        classGrade.equals("ANY", ignoreCase = true) -> "학년무관"
        else -> {
            // The non-null assertion throws if classGrade is null at this point.
            if (classGrade!!.contains("학년")) classGrade.toString() else this.classGrade + "학년"
        }
    }
}
