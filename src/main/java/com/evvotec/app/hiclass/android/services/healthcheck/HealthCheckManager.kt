/*
 * Schedules one exact, idle-allowed wake-up alarm for the health self-check at a random minute in
 * the next 07 o'clock hour. It does so only while that 07:00 falls inside the start/end period
 * stored in prefs. HealthCheckAlarmReceiver calls setAlarm again after each delivery, so the alarm
 * chains forward one day at a time. setAlarmTime stores the period boundaries that
 * getTriggerAlarmTime reads.
 */
package com.evvotec.app.hiclass.android.services.healthcheck

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.utils.DateUtils

import java.util.Calendar

/**
 * 건강상태 자가진단 알람을 관리하는 Class
 * 자가진단 기간 안에서 매일 07시대의 임의의 분에 알람을 등록한다.
 */
class HealthCheckManager {
    companion object {
        const val ALARM_REQUEST_CODE = 111
        fun setAlarm(context: Context) {
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm is cancelled first, using a PendingIntent built from the same request code
            // and action. This clears any pending alarm, so turning the setting off or leaving the
            // period leaves no alarm behind.
            alarmMgr.cancel(createPendingIntent(context, alarmMgr))

            // 건강상태 자가진단 문구를 끄면 Alarm을 등록하지 않는다.
            if (!AppMain.prefs.isHealthCheckEnableAlarm()) return

            val triggerAlarmTime = getTriggerAlarmTime()
            // 기준일을 지정한 경우만 Alarm 등록한다
            // 외에는 중지
            if (triggerAlarmTime > 0) {
                // The running flag is set only here, so it stays false whenever no alarm is
                // registered.
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAlarmTime, createPendingIntent(context, alarmMgr))
                AppMain.prefs.setHealthCheckRunning()
            }
        }

        /**
         * 다음 Alarm이 울릴 시간을 구한다.
         * [return] Milliseconds, 자가진단 기간 밖이면 0
         */
        private fun getTriggerAlarmTime(): Long {
            val calendarAlarm = Calendar.getInstance()
            calendarAlarm.timeInMillis = System.currentTimeMillis()
            calendarAlarm.set(Calendar.HOUR_OF_DAY, 7)
            calendarAlarm.set(Calendar.MINUTE, 0)
            calendarAlarm.set(Calendar.SECOND, 0)
            calendarAlarm.set(Calendar.MILLISECOND, 0)
            var alarmMillis = calendarAlarm.timeInMillis
            var alarmPlusOneDay = 0
            // Because the test is <=, a call at exactly 07:00:00.000 moves the alarm to the next
            // day.
            if (alarmMillis <= System.currentTimeMillis()) {
                // 현재가 7:00이 지났으면 기본 다음날로 한다. (86400000 = 하루)
                alarmMillis += Constants.ONE_DAY
                alarmPlusOneDay = 1
            }

            val startMillis = AppMain.prefs.healthCheckStartMillis
            val endMillis = AppMain.prefs.healthCheckEndMillis

            // Both bounds are strict, and they are compared against the 07:00 base, not the random
            // minute. For example, with start Mon 00:00:00 and end Fri 23:59:59, a call on Friday
            // at 08:00 gives Saturday 07:00, which is outside, so 0 is returned and no alarm is
            // set.
            val isWithinStartEnd =
                (startMillis < alarmMillis && alarmMillis < endMillis)
            // 자가진단 기간 사이면 OK
            // 나머지는 NO
            if (!isWithinStartEnd) return 0
            // until excludes 59, so the minute ranges from 0 to 58.
            val alarmMinute = (0 until 59).random()
            calendarAlarm.set(Calendar.MINUTE, alarmMinute)
            val alarmMin = calendarAlarm.timeInMillis

            // The calendar still holds today's date, so the skipped day is added back here. For
            // example, a call on Monday at 08:30 that draws minute 23 returns Tuesday 07:23.
            return if (alarmPlusOneDay == 1) alarmMin + Constants.ONE_DAY else alarmMin
        }

        private fun createPendingIntent(context: Context, alarmMgr: AlarmManager) : PendingIntent {
            val intent = Intent(context, HealthCheckAlarmReceiver::class.java)
            intent.action = "com.evvotec.app.hiclass.android.HEALTH_CHECK_ALARM_TIME"
            return PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, makePendingIntentFlag(1 shl 27))
        }

        /**
         * 건강상태 자가진단 기준일 설정값
         * [StartDate]는 00:00:00, [EndDate]는 23:59:59 으로 시간 값이 세팅된다.
         */
        fun setAlarmTime(startDate: String?, endDate:String?) {
            // A null argument leaves the previously stored boundary unchanged.
            if (startDate != null) {
                val startDateMillis = DateUtils.getDateFormatToMillis("$startDate 000000")
                AppMain.prefs.healthCheckStartMillis = startDateMillis
            }

            if (endDate != null) {
                val endDateMillis = DateUtils.getDateFormatToMillis("$endDate 235959")
                AppMain.prefs.healthCheckEndMillis = endDateMillis
            }

        }
    }
}
