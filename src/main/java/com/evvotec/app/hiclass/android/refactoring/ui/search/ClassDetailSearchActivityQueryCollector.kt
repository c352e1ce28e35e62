/*
 * Applies each query emitted by the view model to the search screen. It closes any open calendar
 * bottom sheet first, then fills the search field and toggles the calendar and delete icons to
 * match the query kind. It hands the query to the activity and finally resets the view model's
 * search type. This reset runs after every emission, including query kinds not matched below.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.view.View
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ClassDetailSearchActivityQueryCollector(private val activity: ClassDetailSearchActivity) : FlowCollector<ClassDetailSearchViewModel.Query> {
    override suspend fun emit(value: ClassDetailSearchViewModel.Query) {
        (activity.supportFragmentManager.findFragmentByTag("SearchCalendarBottomSheet") as? SearchCalendarBottomSheet)?.dismissAllowingStateLoss()

        // The User and Date branches disable the search button and raise blockingDoOnChanged
        // before the text is replaced. The Keyword branch changes neither.
        when (value) {
            is ClassDetailSearchViewModel.Query.User -> {
                activity.binding.btnSearch.isEnabled = false
                activity.blockingDoOnChanged = true
                activity.binding.etSearch.setText(value.displayKeyword)
                activity.binding.ivCalendar.visibility = View.GONE
                activity.binding.ivDelete.visibility = View.GONE
                activity.query(value)
            }
            is ClassDetailSearchViewModel.Query.Keyword -> {
                activity.binding.etSearch.setText(value.keyword)
                // Places the cursor after the last character of the keyword.
                activity.binding.etSearch.setSelection(value.keyword.length)
                activity.binding.ivCalendar.visibility = View.GONE
                activity.query(value)
            }
            is ClassDetailSearchViewModel.Query.Date -> {
                activity.binding.btnSearch.isEnabled = false
                activity.blockingDoOnChanged = true
                // Every "-" in the date string is shown as ".", and the calendar icon stays
                // visible only for date queries.
                activity.binding.etSearch.setText(value.date.replace("-", "."))
                activity.binding.ivCalendar.visibility = View.VISIBLE
                activity.binding.ivDelete.visibility = View.GONE
                activity.query(value)
            }
            else -> {}
        }
        // This runs after the query has been handed to the activity, whichever branch was taken.
        activity.classDetailSearchViewModel.refreshSearchType()
    }
}
