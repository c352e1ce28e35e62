/*
 * Cancel step for the select-all load: it cancels the job, calls allSelected(false) on the view
 * model, then sets the fragment's page to whatever page the shared newLoadPage ref last held.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class SeeAllPhotoHandleAllCancelAction(
    private val job: Job,
    private val fragment: SeeAllPhotoFragment,
    private val newLoadPage: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        job.cancel()
        fragment.seeAllViewModel.allSelected(false)
        fragment.page = newLoadPage.element
    }
}
