/*
 * Handles the school lookup result for the class detail screen. With data, it copies the school
 * name, image path, id and feature flags into the activity and then starts the next request. With
 * null, it shows an error popup, and dismissing it closes the activity.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel

class ClassDetailActivityFetchSchoolReadCallback(
    private val viewModel: ClassDetailViewModel,
    private val activity: ClassDetailActivity
) : (SchoolReadModel?) -> Unit {
    override fun invoke(data: SchoolReadModel?) {
        if (data != null) {
            // 학교이름 셋팅 한다
            activity.m_strTitleName = data?.schoolName
            activity.binding.title = activity.m_strTitleName
            activity.m_strImgUrl = data?.schoolImagePath

            activity.schoolUuid = data.currentId
            activity.schoolName = data.schoolName

            // Writes the four feature flags into the activity's existing setting object rather
            // than replacing that object.
            activity.m_schoolSetting.alarmPlusUsed = data.alarmPlusUsed
            activity.m_schoolSetting.alarmUsed = data.alarmUsed
            activity.m_schoolSetting.mealUsed = data.mealUsed
            activity.m_schoolSetting.noticeUsed = data.noticeUsed

            // With a non-null id, the teacher check is requested. A null id falls back to the
            // subscription search, which also runs if the check call itself returns null.
            data?.currentId?.let {
                activity.requestTeacherEletterCheck(it) }?: activity.requestSchoolSubscribeSearch()
        } else {
            activity.showMessagePopup(activity.getString(R.string.error_websocket)) {
                activity.finish()
            }
        }
    }
}
