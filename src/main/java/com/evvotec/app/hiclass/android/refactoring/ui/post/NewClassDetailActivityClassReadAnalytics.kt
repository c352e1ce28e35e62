/*
 * Fills an analytics Bundle with the class's current id, title and info URL. The title and URL are
 * read from the activity only when invoked, so they reflect its state at that moment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.os.Bundle

import com.evvotec.app.hiclass.android.net.model.ClazzReadModel

internal class NewClassDetailActivityClassReadAnalytics(
    private val classData: ClazzReadModel,
    private val activity: NewClassDetailActivity
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("classUUID", classData.currentId)
        bundle.putString("className", activity.m_strTitleName)
        bundle.putString("classUri", activity.m_strInfoUrl)
    }
}
