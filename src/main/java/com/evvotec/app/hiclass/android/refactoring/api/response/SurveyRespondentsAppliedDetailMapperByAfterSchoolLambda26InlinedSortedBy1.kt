/*
 * Orders SurveyRespondents.TimeTable entries by dayOfWeek using its natural ordering, with a null
 * dayOfWeek ranked first.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class SurveyRespondentsAppliedDetailMapperByAfterSchoolLambda26InlinedSortedBy1<T> : kotlin.Comparator<T> {
    override fun compare(a: T, b: T): Int = kotlin.comparisons.compareValues((a as SurveyRespondents.TimeTable).dayOfWeek, (b as SurveyRespondents.TimeTable).dayOfWeek)
}
