/*
 * Compares classGrade through compareValues, which uses natural ordering and ranks null below
 * every non-null classGrade.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class SurveyAnswerGetReadContentsItemMapperInlinedSortedBy5<T> : kotlin.Comparator<T> {
    override fun compare(a: T, b: T): Int = kotlin.comparisons.compareValues((a as SurveyAnswer.GetReadContents.`Target`).classGrade, (b as SurveyAnswer.GetReadContents.`Target`).classGrade)
}
