package com.evvotec.app.hiclass.android.refactoring.ext

import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.displayNoteName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Title for a note posted without one: its date and the note's name, e.g. "3월 5일 알림장".
 */
fun generateEmptyNotePostTitle(posted: Long, noteName: String): String =
    SimpleDateFormat("M월 d일", Locale.KOREA).format(Date(posted)) + " " + noteName

/** The same title with the note's name for the school type (class notice or note). */
fun generateEmptyNotePostTitle(posted: Long, schoolType: SchoolType): String =
    generateEmptyNotePostTitle(posted, schoolType.displayNoteName())

@JvmName("generateEmptyNotePostTitleOf")
fun Long.generateEmptyNotePostTitle(schoolType: SchoolType): String =
    generateEmptyNotePostTitle(this, schoolType)

/**
 * True for the push message codes of HiTalk: chat messages ("chat") and HiTalk reservation
 * results ("hiTalkReservation..."). Those notifications stay in the status bar when the others
 * are cleared.
 */
fun isHiTalkMessageCode(messageCode: String?): Boolean =
    messageCode == "chat" || messageCode?.startsWith("hiTalk") == true

@JvmName("isHiTalkMessageCodeOf")
fun String?.isHiTalkMessageCode(): Boolean = isHiTalkMessageCode(this)
