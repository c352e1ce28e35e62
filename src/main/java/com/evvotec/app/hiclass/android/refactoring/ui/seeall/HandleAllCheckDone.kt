/*
 * Cleanup callback that cancels the given job, clears the view model's all-selected flag and
 * copies the page held in newLoadPage into the fragment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class HandleAllCheckDone(
    private val job: Job,
    private val fragment: SeeAllVideoFragment,
    private val newLoadPage: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        job.cancel()
        fragment.seeAllViewModel.allSelected(false)
        fragment.page = newLoadPage.element
    }
}
