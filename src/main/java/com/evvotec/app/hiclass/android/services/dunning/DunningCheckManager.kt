/*
 * Schedules the next unanswered-notice check as a one-time WorkManager job that runs
 * DunningWorker, but only while the preference enabling it is on. The run time comes from passing
 * tomorrow's local 9:00 and 18:00 to between. The receiver and the worker both call setAlarm again
 * after each check, which keeps the cycle going.
 */
package com.evvotec.app.hiclass.android.services.dunning

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ui.between

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class DunningCheckManager {
    companion object {
        private const val DUNNING_ALARM_REQUEST_CODE = 222
        const val DUNNING_CHECK_ACTION = "com.evvotec.app.hiclass.android.DUNNING_CHECK_ALARM_TIME"

        // 발송예약 미확인 알림 설정
        fun setAlarm(context: Context) {
            if (!AppMain.prefs.isDunningCheckEnableAlarm()) return

            val triggerTime = getTriggerAlarmTime()
            // The result is used as epoch milliseconds, and the delay is that time minus now. A
            // value of zero or less schedules nothing and does not mark the check as running.
            if (triggerTime > 0) {
                val dunningRequest = OneTimeWorkRequest.Builder(DunningWorker::class.java)
                    .setInitialDelay(triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    .build()

                // 이전에 존재할 수도 있는 작업들 모두 취소
                WorkManager.getInstance(context).cancelAllWork()
                // 현재 작업 설정
                WorkManager.getInstance(context).enqueue(dunningRequest)

                AppMain.prefs.setDunningCheckRunning()
            }
        }

        // 오전 9시 ~ 오후 6시 사이 시간
        private fun getTriggerAlarmTime(): Long {
            val now = LocalDateTime.now()

            // Adding the day after building today's time handles the end of a month: on 31 January
            // at 20:00 this gives 1 February at 9:00.
            val targetMinTime = LocalDateTime.of(now.year, now.month, now.dayOfMonth, 9, 0).plusDays(1)
            val targetMaxTime = LocalDateTime.of(now.year, now.month, now.dayOfMonth, 18, 0).plusDays(1)

            return targetMinTime.between(targetMaxTime)
        }
    }
}
