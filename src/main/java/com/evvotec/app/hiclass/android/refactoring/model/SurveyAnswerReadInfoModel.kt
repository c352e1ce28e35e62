/*
 * Carries respondent, school and class details for a survey answer being read; it holds data only
 * and has no methods.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType

/**
 * Every property is nullable and defaults to null, so callers may pass any subset by name.
 */
data class SurveyAnswerReadInfoModel(
    val schoolName: String? = null,
    val respondentId: String? = null,
    val respondentName: String? = null,
    val userType: UserType? = null,
    val subjectName: String? = null,
    val isAnonymous: Boolean? = null,
    val classBan: String? = null,
    val classGrade: ClassGrade? = null,
    val schoolType: SchoolType? = null,
    val isAnyClass: Boolean? = null,
)
