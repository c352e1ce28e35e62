/*
 * Fills an analytics event bundle with the class id and the activity's title and info URL. The
 * activity values are read each time the event is filled, not when this object is built.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.os.Bundle

import com.evvotec.app.hiclass.android.net.model.ClazzReadModel

internal class ClassDetailActivityFetchClassReadAnalytics(
    private val classData: ClazzReadModel,
    private val activity: ClassDetailActivity
) : (Bundle) -> Unit {
    override fun invoke(analyticsEvent: Bundle) {
        with(analyticsEvent) {
            putString("classUUID", classData.currentId)
            putString("className", activity.m_strTitleName)
            putString("classUri", activity.m_strInfoUrl)
        }
    }
}
