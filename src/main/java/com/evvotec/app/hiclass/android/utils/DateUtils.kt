/*
 * Converts between epoch-millisecond timestamps, Date, Calendar, LocalDate and text for the app's
 * screens, mostly producing Korean-labelled display strings. Every member lives in the companion
 * object, so callers use them statically. Some helpers build a fresh SimpleDateFormat or
 * DateTimeFormatter on each call, while others reuse private formatter fields created once with
 * Locale.KOREA. The relative-time helpers compare a timestamp with System.currentTimeMillis() and
 * fall back to the absolute formatters once the gap passes a threshold. Parsers catch their
 * failures and return null, 0 or the raw input, except getTimestampY_D_M and
 * getSurveyConsultationDate, which let parse errors reach the caller.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.toLocalDateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; every helper sits in the companion object and is called as
 * DateUtils.name(...).
 */
class DateUtils {
    companion object {
        /**
         * Wraps a Date in a Calendar from Calendar.getInstance(), so the result uses the default
         * time zone and locale; currentDate builds on it.
         */
        fun toCalendar(date: Date): Calendar {
            val cal = Calendar.getInstance()
            cal.time = date
            return cal
        }

        /**
         * Parses US-English month names with a 12-hour clock and AM/PM marker into a Calendar;
         * text that does not match the pattern raises ParseException, which is printed, and the
         * method returns null.
         */
        fun DateToCalender(date: String): Calendar? {
            try {
                //정상값 Jul 26, 2019 08:21:00 PM
                val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.US)
                val d = simpleDateFormat.parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = d
                return calendar
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Parses a date-time whose offset is read by the ZZZZZ letters, so the Calendar holds that
         * instant expressed in the default zone; on ParseException it prints the trace and returns
         * null.
         */
        fun DateWithZZZZToCalender(date: String): Calendar? {
            try {
                //정상값 2019-05-23T15:00:00+09:00
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
                val d = simpleDateFormat.parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = d
                return calendar
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Formats as two-digit year, month and day, an underscore and a 24-hour time, using the
         * default locale; any exception yields an empty string.
         */
        fun getRecordDate(timeStamp: Long): String {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                val sdf = SimpleDateFormat("yyMMdd_HH:mm:ss")
                val time = calendar.time
                return sdf.format(time)
            } catch (e: Exception) {
                return ""
            }

        }

        /**
         * Parses text through the shared yyyyMMdd HHmmss formatter into epoch milliseconds in the
         * default zone; malformed text returns 0, which callers cannot tell apart from the epoch
         * itself.
         */
        fun getDateFormatToMillis(date: String): Long {
            try {
                return sdf_yyyyMMdd_HHmmss.parse(date).time
            } catch (e: ParseException) {
                return 0
            }

        }

        /**
         * Formats only the AM/PM marker and the 12-hour clock time; the marker text follows the
         * default locale because no Locale is passed.
         */
        fun getOnlyTime(timeStamp: Long): String {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                val sdf = SimpleDateFormat("aa hh:mm")
                val time = calendar.time
                return sdf.format(time)
            } catch (e: Exception) {
                return ""
            }

        }

        /**
         * Puts the date on one line and the AM/PM marker with a 12-hour time on a second line,
         * split by the newline inside the pattern.
         */
        fun getTime(timeStamp: Long): String {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                val sdf = SimpleDateFormat("yyyy-MM-dd\naa hh:mm:ss")
                val time = calendar.time
                return sdf.format(time)
            } catch (e: Exception) {
                return ""
            }

        }

        /**
         * Full Korean date with weekday; the weekday name E comes from the default locale, while
         * the Korean letters are fixed literals. compareDate and getDateForCallList depend on this
         * output.
         */
        fun getDate(timeStamp: Long): String {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                val sdf = SimpleDateFormat("yyyy년 M월 d일 E요일")
                val time = calendar.time
                return sdf.format(time)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * Same as getDate without the weekday part.
         */
        fun getDateYMD(timeStamp: Long): String {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                val sdf = SimpleDateFormat("yyyy년 M월 d일")
                val time = calendar.time
                return sdf.format(time)
            } catch (e: Exception) {
                return ""
            }

        }

        /**
         * Formats as four-digit year, month and day joined by hyphens, with no exception handling.
         */
        fun getDateY_D_M(timeStamp: Long): String {
            return SimpleDateFormat("yyyy-MM-dd").format(Date(timeStamp))
        }

        /**
         * Appends a midnight time so a bare yyyy-MM-dd string fits the full pattern, giving the
         * start of that day in the default zone in milliseconds. Malformed input throws
         * ParseException; the ?: 0 only covers a null result from parse.
         */
        @Throws(ParseException::class)
        fun getTimestampY_D_M(date: String): Long {
            val time = SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse("$date 00:00:00")
            return time?.time ?: 0
        }

        /**
         * Shared Korean-locale formatters for the getDate_* and getDateFor* helpers below. Each
         * one is created once with the companion object and reused on every call, so E renders a
         * Korean weekday whatever the device locale is.
         */
        private val sdf_MddE = SimpleDateFormat("M월 d일 E요일", Locale.KOREA)
        private val sdf_yyyyMddE = SimpleDateFormat("yyyy년 M월 d일 E요일", Locale.KOREA)
        private val sdf_section_more_reserve = SimpleDateFormat("yyyy년 M월 d일 E요일 HH:mm 예약", Locale.KOREA)
        private val sdf_section_more_temporary = SimpleDateFormat("yyyy년 M월 d일 E요일 임시저장", Locale.KOREA)
        private val sdf_section_more_homework_limit =
            SimpleDateFormat("과제 제출 기한 : M월 d일(E) 까지", Locale.KOREA)
        private val sdf_section_more_alarm_plus_limit = SimpleDateFormat(
            "회신 기한: M월 d일(E) HH:mm:ss 까지",
            Locale.KOREA
        )

        /**
         * Passes the raw millisecond value straight to format, which accepts a Number. No spaces
         * separate the month, day and weekday here.
         */
        fun getDateForMeal(timestamp: Long): String {
            return SimpleDateFormat("M월d일(E)").format(timestamp)
        }

        /**
         * Reformats a yyyy-MM-dd string into a month-day-weekday label with a literal suffix. Null
         * input returns null, and text that fails to parse is returned unchanged from the catch.
         */
        fun getDateForMeal(date: String?): String? {
            return try {
                date?.run {
                    DateTimeFormatter.ofPattern("M월 d일(E) 급식")
                        .format(LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                }
            } catch (e: DateTimeParseException) {
                date
            }
        }

        /**
         * Same pattern as the shared sdf_MMdd_HHmm, but this builds a new default-locale formatter
         * on each call.
         */
        fun getDateMDHS(timeStamp: Long): String {
            try {
                val sdf = SimpleDateFormat("MM-dd HH:mm")
                return sdf.format(Date(timeStamp))
            } catch (e: Exception) {
                return ""
            }

        }

        private val sdf_yyyyMMdd = SimpleDateFormat("yyyyMMdd", Locale.KOREA)

        /**
         * Reads the calendar year of the timestamp in the default zone and returns it as decimal
         * text.
         */
        fun getYear(timeStamp: Long): String {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                return calendar.get(Calendar.YEAR).toString()
            } catch (e: Exception) {
                return ""
            }

        }

        private val sdf_yyyy_MM_dd = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
        private val sdf_yyyy_M_d = SimpleDateFormat("yyyy.M.d", Locale.KOREA)
        private val sdf_yy_MM_dd = SimpleDateFormat("yy.MM.dd", Locale.KOREA)
        /**
         * Also used for parsing by getDateFormatToMillis, so changing this pattern changes which
         * text that function accepts.
         */
        private val sdf_yyyyMMdd_HHmmss = SimpleDateFormat("yyyyMMdd HHmmss", Locale.KOREA)
        private val sdf_MMdd = SimpleDateFormat("M월 d일", Locale.KOREA)
        /**
         * Uses unpadded H and m, so single-digit hours and minutes print without a leading zero;
         * used by getDisplayMMddHHmm and the notification-box fallback.
         */
        private val sdf_MMddHHmm =
            SimpleDateFormat("M월 d일 H시 m분", Locale.KOREA)
        private val sdf_MMdd_HHmm = SimpleDateFormat("MM-dd HH:mm", Locale.KOREA)
        private val sdf_MMddComma = SimpleDateFormat("MM.dd", Locale.KOREA)

        /**
         * Formats through the shared Korean month-day-weekday formatter; getDateForMainList and
         * getDateForCallList fall back to this.
         */
        fun getDate_MddE(timeStamp: Long): String {
            return sdf_MddE.format(Date(timeStamp))
        }

        fun getDate_yyyyMddE(timeStamp: Long): String {
            return sdf_yyyyMddE.format(Date(timeStamp))
        }

        fun getDate_MMddComma(timeStamp: Long): String {
            return sdf_MMddComma.format(Date(timeStamp))
        }

        fun getDate_yyyyMMdd(timeStamp: Long): String {
            return sdf_yyyyMMdd.format(Date(timeStamp))
        }

        fun getDateForPostStatusReserve(timeStamp: Long): String {
            return sdf_section_more_reserve.format(Date(timeStamp))
        }

        /**
         * The deadline sentence around the date is literal pattern text, so one format call
         * produces the whole label.
         */
        fun getDateForHomeworkLimit(timeStamp: Long): String {
            return sdf_section_more_homework_limit.format(Date(timeStamp))
        }

        fun getDateForAlarmPlusLimit(timeStamp: Long): String {
            return sdf_section_more_alarm_plus_limit.format(Date(timeStamp))
        }

        fun getDateForPostStatusTemporary(timeStamp: Long): String {
            return sdf_section_more_temporary.format(Date(timeStamp))
        }

        fun getDate_yyyy_MM_dd(timeStamp: Long): String {
            return sdf_yyyy_MM_dd.format(Date(timeStamp))
        }

        fun getDate_yyyy_M_d(timeStamp: Long): String {
            return sdf_yyyy_M_d.format(Date(timeStamp))
        }

        fun getDate_yy_MM_dd(timeStamp: Long): String {
            return sdf_yy_MM_dd.format(Date(timeStamp))
        }

        /**
         * Takes a Date rather than a timestamp; getDisplayBeforeTime uses it for older dates in
         * the current year.
         */
        fun getDate_Md(date: Date): String {
            return sdf_MMdd.format(date)
        }

        /**
         * Two-digit month and day with the AM/PM marker and a 12-hour hour; the marker text
         * follows the default locale.
         */
        fun getDate_MMdd_aa_HHmm(date: Date): String {
            return SimpleDateFormat("MM월 dd일 aa hh시 mm분").format(date)
        }

        /**
         * Same pattern as sdf_section_more_reserve, but it is built per call with the default
         * locale, so the weekday name can differ from getDateForPostStatusReserve on a non-Korean
         * device.
         */
        fun getDate_reserved(timeStamp: Long): String {
            return SimpleDateFormat("yyyy년 M월 d일 E요일 HH:mm 예약").format(Date(timeStamp))
        }

        /**
         * Divisors and limits for the relative-time helpers. SEC turns seconds into minutes, MIN
         * turns minutes into hours, and HOUR is the number of hours in a day.
         */
        private const val SEC = 60
        private const val MIN = 60
        private const val HOUR = 24
        private const val DAY = 30
        private const val MONTH = 12

        /**
         * Groups a timestamp by calendar day using the platform relative-time string at day
         * resolution. The Korean or English words for today, yesterday and two days ago map to
         * fixed Korean headings. Any other wording, an older date or an exception falls back to
         * getDate_MddE, so the exact platform text decides the branch.
         */
        fun getDateForMainList(timeStamp: Long): String {
            try {
                val diffText = android.text.format.DateUtils.getRelativeTimeSpanString(
                    timeStamp,
                    System.currentTimeMillis(),
                    android.text.format.DateUtils.DAY_IN_MILLIS,
                    android.text.format.DateUtils.FORMAT_ABBREV_ALL
                )
                return if (diffText == "오늘" || diffText == "Today") {
                    "오늘 받은 소식"
                } else if (diffText == "어제" || diffText == "Yesterday") {
                    "어제 받은 소식"
                } else if (diffText == "그저께" || diffText == "2 days ago") {
                    "그제 받은 소식"
                } else {
                    getDate_MddE(timeStamp)
                }
            } catch (e: Exception) {
                return getDate_MddE(timeStamp)
            }
        }

        /**
         * Groups by day like getDateForMainList, but with shorter labels. Older dates use the full
         * getDate form, while an exception falls back to getDate_MddE instead.
         */
        fun getDateForCallList(timeStamp: Long): String {
            try {
                val diffText = android.text.format.DateUtils.getRelativeTimeSpanString(
                    timeStamp,
                    System.currentTimeMillis(),
                    android.text.format.DateUtils.DAY_IN_MILLIS,
                    android.text.format.DateUtils.FORMAT_ABBREV_ALL
                )
                return if (diffText == "오늘" || diffText == "Today") {
                    "오늘"
                } else if (diffText == "어제" || diffText == "Yesterday") {
                    "어제"
                } else if (diffText == "그저께" || diffText == "2 days ago") {
                    "그제"
                } else {
                    getDate(timeStamp)
                }
            } catch (e: Exception) {
                return getDate_MddE(timeStamp)
            }
        }

        fun currentDate(): Calendar {
            return toCalendar(Date(System.currentTimeMillis()))
        }

        /**
         * Formats the current time with a US locale and a ZZ offset, so the text carries its own
         * zone offset.
         */
        fun currentDateToString(): String {
            val date = Date(System.currentTimeMillis())
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US)
            return formatter.format(date)
        }

        /**
         * 몇 분 전, 몇 시간 전, 몇 일 전 등으로 표시하기
         */
        fun getDisplayBeforeTime(timeStamp: Long): String {
            // Elapsed whole seconds, truncated by integer division; a future timestamp gives a
            // negative value and so lands in the first branch.
            val diffTime = (System.currentTimeMillis() - timeStamp) / 1000

            var msg: String? = null
            // Each branch divides the same seconds count further. For 5400 seconds, 5400/60 is 90,
            // so the minute branch fails; 5400/60/60 is 1, which is below 24, so the text shows
            // one hour ago.
            if (diffTime < SEC) {
                // sec
                msg = "방금"
            } else if ((diffTime / SEC) < MIN) {
                // min
                msg = "${(diffTime / SEC)}분 전"
            } else if ((diffTime / MIN / SEC) < HOUR) {
                // hour
                msg = "${(diffTime / MIN / SEC)}시간 전"
            } else if ((diffTime / HOUR / MIN / SEC) < 9) {
                // day
                msg = "${(diffTime / HOUR / MIN / SEC)}일 전"
            } else {
                // From nine whole days on, the date itself is shown: month and day when the year
                // from the toLocalDateTime extension equals the current year, otherwise
                // year.month.day.
                msg = if (timeStamp.toLocalDateTime().year == LocalDateTime.now().year) {
                    getDate_Md(Date(timeStamp))
                } else {
                    getDate_yyyy_M_d(timeStamp)
                }
            }

            return msg
        }

        fun getDisplayDateForNotiBox(timeStamp: Long): String {
            // Uses the same second, minute and hour thresholds as getDisplayBeforeTime, but from
            // 24 hours on it shows month, day, hour and minute instead of a day count.
            val diffTime = (System.currentTimeMillis() - timeStamp) / 1000

            var msg: String? = null
            if (diffTime < SEC) {
                // sec
                msg = "방금"
            } else if ((diffTime / SEC) < MIN) {
                // min
                msg = "${(diffTime / SEC)}분 전"
            } else if ((diffTime / MIN / SEC) < HOUR) {
                // hour
                msg = "${(diffTime / MIN / SEC)}시간 전"
            } else msg = getDisplayMMddHHmm(timeStamp)

            return msg
        }

        fun getDisplayMMddHHmm(timeStamp: Long): String {
            return sdf_MMddHHmm.format(Date(timeStamp))
        }

        /**
         * Reads sdf_yyyy_MM_dd_HH_mm, which is declared further down; all companion properties are
         * initialised before any of its functions can run, so the order does not matter.
         */
        fun getDisplayYyyy_MM_dd_HH_mm(timeStamp: Long): String {
            return sdf_yyyy_MM_dd_HH_mm.format(Date(timeStamp))
        }

        private val sdf_yyyy_MM_dd_HH_mm = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)

        fun getDisplayDateForHomework(timeStamp: Long): String {
            return sdf_MMdd_HHmm.format(Date(timeStamp))
        }

        /**
         * Returns true only when both calendars fall on the same year, month and day of month,
         * each read in that calendar's own zone; the time of day is ignored.
         */
        fun isDiffCalendar(target: Calendar, des: Calendar): Boolean {
            return (target.get(Calendar.YEAR) == des.get(Calendar.YEAR)
                    && target.get(Calendar.MONTH) == des.get(Calendar.MONTH)
                    && target.get(Calendar.DAY_OF_MONTH) == des.get(Calendar.DAY_OF_MONTH))
        }

        /**
         * Calendar.AM_PM is 0 in the morning, which selects the am string; any other value selects
         * pm. If either argument is null, it returns the am string from the context, or from
         * AppMain.instance when the context is null too.
         */
        fun getAM_PM(calendar: Calendar?, context: Context?): String {
            return if (calendar != null && context != null)
                if (calendar.get(Calendar.AM_PM) == 0) context.getString(R.string.am) else context.getString(R.string.pm)
            else
                (context ?: AppMain.instance).getString(R.string.am)
        }

        /**
         * True when both timestamps render to the same getDate text, meaning the same calendar day
         * in the default zone.
         */
        fun compareDate(target: Long, des: Long): Boolean {
            return getDate(target) == getDate(des)
        }

        /**
         * targetTime 이 possibleDay에 포함되는지 체크
         * @param possibleDay "1|2|3|4" 형태의 값 입니다. 1:일요일, 2:월요일, ....
         * @param startTime "hhmm" 형태의 값 입니다. 가능한 시작 시간입니다.
         * @param endTime "hhmm" 형태의 값 입니다. 가능한 종료 시간입니다.
         * @param targetTime 체크 하려는 시간값입니다. timestamp 값입니다.
         */
        fun possibleChatTime(
            possibleDay: String,
            startTime: String,
            endTime: String,
            targetTime: Long
        ): Boolean {
            // Checks the weekday, then the start bound, then the end bound, returning false at the
            // first failure; both bounds are inclusive. Example: possibleDay 2|3, start 0900 and
            // end 1800 with a Monday at 14:30 gives day 2 and time 1430, and 900 ≤ 1430 ≤ 1800, so
            // the result is true.
            try {
                val cal = Calendar.getInstance()
                cal.timeInMillis = targetTime
                val targetDay = cal.get(Calendar.DAY_OF_WEEK)
                // Membership is a substring test on the decimal weekday, so the separators in
                // possibleDay are never split out.
                if (possibleDay.contains(targetDay.toString()) == false) {
                    return false
                }

                // The time of day becomes an HHmm integer so it can be compared with the bounds;
                // 09:05 becomes 905.
                val formatter = SimpleDateFormat("HHmm")
                val time = formatter.format(cal.time)
                val startTimeInt = Integer.parseInt(startTime)
                if (startTimeInt > Integer.parseInt(time)) {
                    return false
                }

                val endTimeInt = Integer.parseInt(endTime)
                if (endTimeInt < Integer.parseInt(time)) {
                    return false
                }

                return true
            } catch (e: Exception) {
                return false
            }

        }

        /**
         * True once the current local time is strictly after the deadline in the default zone; at
         * the exact deadline it is still false.
         */
        fun isSubmissionHomeworkLimitData(limit: Long): Boolean {
            val limitLocalDateTime =
                Instant.ofEpochMilli(limit).atZone(ZoneId.systemDefault()).toLocalDateTime()

            return LocalDateTime.now().isAfter(limitLocalDateTime)
        }

        /**
         * A null deadline gives the no_deadline string from AppMain.instance. The suffix is placed
         * inside the pattern, so DateTimeFormatter reads it by pattern rules rather than copying
         * it as plain text.
         */
        fun getHomeworkDeadlineDate(date: Long?, suffix: String = ""): String {
            return date?.run {
                DateTimeFormatter.ofPattern("${suffix}M월 d일(E) HH:mm")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: AppMain.instance.getString(R.string.no_deadline)
        }

        /**
         * Unlike getHomeworkDeadlineDate, this returns null for a null deadline.
         */
        fun getAlarmPlusDeadlineDate(date: Long?): String? {
            return date?.run {
                DateTimeFormatter.ofPattern("M월 d일(E) HH:mm:ss 까지")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            }
        }

        fun getPostDisplayDate(date: Long?): String {
            return date?.run {
                DateTimeFormatter.ofPattern("yy.MM.dd. E요일")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: ""
        }

        /**
         * withoutDayOfWeek drops the trailing period after the date and the weekday. Both branches
         * use 24-hour time and return an empty string for null.
         */
        fun getPostDisplayDateTime(date: Long?, withoutDayOfWeek: Boolean = false): String {
            return date?.run {
                if (withoutDayOfWeek) {
                    DateTimeFormatter.ofPattern("yy.MM.dd HH:mm")
                        .format(
                            Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                                .toLocalDateTime()
                        )
                } else {
                    DateTimeFormatter.ofPattern("yy.MM.dd. E요일 HH:mm")
                        .format(
                            Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                                .toLocalDateTime()
                        )

                }
            } ?: ""
        }

        fun getPostDisplayDateWithDayOfWeek(date: Long?): String {
            return date?.run {
                DateTimeFormatter.ofPattern("yyyy년 M월 d일 E요일")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: ""
        }

        fun getReplyDisplayDateTime(date: Long?): String {
            return date?.run {
                DateTimeFormatter.ofPattern("yy.MM.dd HH:mm")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: ""
        }

        fun getSurveyParticipateDateTime(timeStamp: Long?): String {
            return timeStamp?.run {
                DateTimeFormatter.ofPattern("MM월 dd일 HH:mm")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: ""
        }

        fun getSurveyAnswerDateTime(timeStamp: Long?): String {
            return timeStamp?.run {
                DateTimeFormatter.ofPattern("yy.MM.dd HH:mm:ss")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: ""
        }

        /**
         * Start of the current local date in the default zone, as epoch milliseconds.
         */
        fun getTodayMillis(): Long {
            return Instant.ofEpochMilli(System.currentTimeMillis())
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli()
        }

        /**
         * Has no exception handling, so a string not in yyyy-MM-dd form throws
         * DateTimeParseException; null gives an empty string.
         */
        fun getSurveyConsultationDate(date: String?, withDayOfWeek: Boolean = false): String {
            return date?.run {
                if (withDayOfWeek) DateTimeFormatter.ofPattern("M월 d일 E요일")
                    .format(LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                else DateTimeFormatter.ofPattern("M월 d일")
                    .format(LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            } ?: ""
        }

        /**
         * The argument is converted with TimeUnit.MILLISECONDS, so it is read as milliseconds.
         * Each unit is computed from the full total and the larger units are then subtracted:
         * 3725000 gives 1 hour, 62 minutes and 3725 seconds, printed as 01:02:05. Hours are not
         * capped at 24.
         */
        fun getDisplayPlayTime(durationSeconds: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(durationSeconds)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationSeconds)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationSeconds)
            return (java.lang.String.format(
                "%02d:%02d:%02d",
                hours,
                minutes - TimeUnit.HOURS.toMinutes(hours),
                seconds - TimeUnit.MINUTES.toSeconds(minutes)
            ))
        }

        /**
         * Unpadded month/day label; null gives an empty string.
         */
        fun getMealWeekDate(timeStamp: Long?): String {
            return timeStamp?.run {
                DateTimeFormatter.ofPattern("M/d")
                    .format(
                        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    )
            } ?: ""
        }

        /**
         * Formats the LocalDate directly, with the weekday name from the default locale; null
         * gives an empty string.
         */
        fun getDateWithDayOfWeek(date: LocalDate?): String {
            return date?.run {
                DateTimeFormatter.ofPattern("M월 d일 E요일")
                    .format(date)
            } ?: ""
        }
    }
}
