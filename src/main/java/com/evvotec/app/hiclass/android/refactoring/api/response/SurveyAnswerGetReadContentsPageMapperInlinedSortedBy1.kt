/*
 * Ranks Question values by sortNo through compareValues; a null sortNo, where possible, sorts
 * ahead of numbered ones.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class SurveyAnswerGetReadContentsPageMapperInlinedSortedBy1<T> : kotlin.Comparator<T> {
    override fun compare(a: T, b: T): Int = kotlin.comparisons.compareValues((a as SurveyAnswer.GetReadContents.`Question`).sortNo, (b as SurveyAnswer.GetReadContents.`Question`).sortNo)
}
