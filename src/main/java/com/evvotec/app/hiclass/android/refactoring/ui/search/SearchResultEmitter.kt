/*
 * Collects each PagingData of search results, inserts separators between adjacent items and
 * submits the result to the activity's searchResultAdapter. While it chooses separators, it also
 * mutates the models, setting space and divider flags on the current item and sometimes on the
 * next, so the adapter renders those flags.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.DividerPostNextPost
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.DividerReplyNextPost
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.PostModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel
import kotlinx.coroutines.flow.FlowCollector

class SearchResultEmitter(
    private val activity: ClassDetailSearchActivity
) : FlowCollector<PagingData<ClassDetailResultModel>> {
    override suspend fun emit(pagingData: PagingData<ClassDetailResultModel>) {
        // insertSeparators calls the lambda for each adjacent pair and for both edges, with
        // current null before the first item and next null after the last. A null current matches
        // no branch, so nothing is inserted at the top.
        activity.searchResultAdapter.submitData(pagingData
            .insertSeparators { current, next -> current.onInsertSeparators(next) }
        )
    }

    // Adjusts spacing and dividers of adjacent items and returns the separator to insert between them, if any.
    private infix fun ClassDetailResultModel?.onInsertSeparators(
        next: ClassDetailResultModel?
    ): ClassDetailResultModel? {
        // A post followed by a reply gets no separator, and the reply's top divider is hidden.
        return if (this is PostModel && next is ReplyModel) {
            isVisible8dpSpace = true
            isVisible12dpSpace = false
            next.apply {
                isVisibleTopDivider = false
            }
            null
        }
        else if (this is PostModel && next is PostModel) {
            isVisible8dpSpace = true
            isVisible12dpSpace = true
            DividerPostNextPost
        }
        else if (this is ReplyModel && next is ReplyModel) {
            isVisibleBottomDivider = true
            next.apply {
                isVisibleTopDivider = true
                isVisibleBottomDivider = false
            }
            null
        }
        else if (this is ReplyModel && next is PostModel) {
            isVisibleBottomDivider = false
            isVisible20dpSpace = true
            DividerReplyNextPost
        }
        else if (this is ReplyModel && next == null) {
            isVisibleBottomDivider = false
            isVisible20dpSpace = true
            DividerReplyNextPost
        }
        else if (this is PostModel && next == null) {
            isVisible8dpSpace = true
            isVisible12dpSpace = true
            DividerPostNextPost
        }
        else null
    }
}
