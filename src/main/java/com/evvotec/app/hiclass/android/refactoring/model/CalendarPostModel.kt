/*
 * Converts a NewPostModel into the flat fields a calendar post view shows. The companion mapper
 * copies URIs, timestamp and version straight across, resolves a school type for the type label,
 * and picks the content text and subtitle by post type. Missing titles, content and parent names
 * fall back to empty strings.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import org.jsoup.Jsoup

data class CalendarPostModel(
    val postType: PostType,
    val title: String,
    val displayPostType: String,
    val postUri: String?,
    val posted: Long?,
    var version: String?,
    val parentUri: String?,
    // 실제 표시 될 텍스트에 대한 표현
    val displayContent: String,
    // 서브 타이틀 - 학교명, 그룹명
    val subTitle: String,
    // 게시판명
    val boardName: String?
) {
    companion object {
        fun mapper(model:NewPostModel) = CalendarPostModel(
            postType = model.postType,
            title = model.postTitle ?: "",
            displayPostType = model.postType.displayName(try {
                // A null parent or schoolType, or a name that matches no SchoolType constant,
                // makes valueOf throw; the catch turns that into NONE.
                SchoolType.valueOf(model.parent?.schoolType ?: "")
            } catch (e:IllegalArgumentException) {
                SchoolType.NONE
            }),
            postUri = model.postUri,
            posted = model.posted,
            version = model.version,
            parentUri = model.parentUri,
            displayContent = when(model.postType) {
                // Album, homework and board posts show only their title, with no HTML parsing.
                PostType.ALBUM, PostType.HOMEWORK, PostType.BOARD -> model.postTitle ?: ""
                // 그 외에는 실제 보여지는 텍스트
                else -> {
                    // Null or blank content falls back to the title; Jsoup then strips markup, so
                    // "<p>Hi</p>" becomes "Hi".
                    val displayContent = if(model.postContent.isNullOrBlank()) model.postTitle ?: "" else model.postContent
                    Jsoup.parse(displayContent).text()
                }
            },
            subTitle = when (model.postType) {
                PostType.CALENDAR_SCHOOL, PostType.NOTICE, PostType.ALARM, PostType.ALARM_EDU_OFFICE,
                PostType.ALARM_PLUS, PostType.MEAL -> {
                    // School-level types prefer the school name, then the parent name.
                    model.parent?.schoolName ?: model.parent?.parentName ?: ""
                }
                PostType.HOMEWORK, PostType.CALENDAR_CLASS, PostType.BOARD, PostType.ALBUM, PostType.NOTE -> {
                    // Class-level types prefer the class name, then the parent name.
                    model.parent?.className ?: model.parent?.parentName ?: ""
                }
                else -> ""
            },
            boardName = model.board?.boardName ?: model.postType.displayName
        )
    }
}
