/*
 * Orders Page values by ascending sortNo; ties return zero, so a stable sort keeps their input
 * order.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class SurveyAnswerGetReadContentsMapperInlinedSortedBy1<T> : kotlin.Comparator<T> {
    override fun compare(a: T, b: T): Int = kotlin.comparisons.compareValues((a as SurveyAnswer.GetReadContents.`Page`).sortNo, (b as SurveyAnswer.GetReadContents.`Page`).sortNo)
}
