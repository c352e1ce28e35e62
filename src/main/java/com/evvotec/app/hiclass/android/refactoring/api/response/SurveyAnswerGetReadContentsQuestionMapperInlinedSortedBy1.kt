/*
 * Compares Item values by sortNo; passing anything that is not an Item fails at the cast.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class SurveyAnswerGetReadContentsQuestionMapperInlinedSortedBy1<T> : kotlin.Comparator<T> {
    override fun compare(a: T, b: T): Int = kotlin.comparisons.compareValues((a as SurveyAnswer.GetReadContents.`Item`).sortNo, (b as SurveyAnswer.GetReadContents.`Item`).sortNo)
}
