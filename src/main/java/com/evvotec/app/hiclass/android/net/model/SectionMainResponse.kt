/*
 * Turns a server-returned SectionMain and its SectionContents into display-ready state, and routes
 * taps on them. SectionMain.makeViewData parses the section type, builds styled titles and
 * clickable link text, and picks rotation and display duration. It then optionally shuffles the
 * items and calls SectionContents.makeViewData on each content item, link and tab item, so it must
 * run before views bind to these fields. On a tap, onSectionContentsClicked counts ad clicks,
 * dispatches on contentsType to the perform helpers, then logs the item's analyticsName.
 */
package com.evvotec.app.hiclass.android.net.model

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.homelearnfriends.ui.HomelearnFriendsActivity
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import com.evvotec.app.hiclass.android.refactoring.ext.isHiclassUrl
import com.evvotec.app.hiclass.android.refactoring.ext.isHistoreUrl
import com.evvotec.app.hiclass.android.ui.performBrowser
import com.evvotec.app.hiclass.android.ui.performWebView
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.detail.CreateNewClassActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity
import com.evvotec.app.hiclass.android.ui.cp.CpDetailActivity
import com.evvotec.app.hiclass.android.ui.cp.CpMainListActivity
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.Logr

import java.util.Random

fun SectionMain.makeViewData() {

    // Resets the default duration on every call; MEAL and BANNER_C override it below.
    duration = 4000

    type?.let {
        // An unknown type string maps to NOT_SUPPORTED instead of throwing. A null type skips
        // everything in this block, including rotation and preparing the contents.
        viewType = try {
            SectionType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            SectionType.NOT_SUPPORTED
        }

        viewType?.let { sectionType ->
            when (sectionType) {

                SectionType.USER_BAR -> {
                    val welcome = SpannableStringBuilder("안녕하세요. ${MyInfo.getInstance().name}님")
                    // The greeting prefix is 7 characters (five syllables, a period and a space),
                    // so bolding from index 7 to the end covers only the user's name and the
                    // trailing suffix.
                    welcome.setSpan(StyleSpan(Typeface.BOLD), 7, welcome.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    displayTitle = welcome
                }
                SectionType.THUMBNAIL -> {
                    title?.let {
                        displayTitle = SpannableStringBuilder(it)
                    }

                    // Any other count keeps plain THUMBNAIL. The contents loop below reads
                    // viewType after this step, so the refined type decides how each item's title
                    // is styled.
                    when (displayCount) {
                        2 -> viewType = SectionType.THUMBNAIL_2
                        3 -> viewType = SectionType.THUMBNAIL_3
                        4 -> viewType = SectionType.THUMBNAIL_4
                    }

                    links?.let {
                        if (it.isNotEmpty()) {
                            val sb = SpannableStringBuilder()
                            var start: Int
                            var end: Int
                            // Link titles are joined with single spaces into one text, and each
                            // title carries its own clickable, underline and color spans.
                            for (i in 0 until it.size) {
                                if (i > 0) {
                                    sb.append(" ")
                                }
                                val link = it[i]
                                sb.append(link.title)

                                val clickableSpan = object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        // Each span captures its own link, so tapping a title runs
                                        // that link's onClicked.
                                        link.onClicked(view)
                                    }
                                }
                                end = sb.length
                                // The range is measured back from the current end, so it covers
                                // only the title just appended. Example: after "A" and a space,
                                // appending "BC" gives length 4, so the spans cover 2 to 4.
                                start = end - (link.title?.length ?: 0)
                                sb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                sb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                sb.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(AppMain.getInstance(), R.color.blue_p)),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            linkTitle = sb
                        }
                    }
                }
                SectionType.MEAL -> duration = 5000
                SectionType.BANNER_C -> duration = 3000
                else -> {
                }
            } // end when
        }

        // Example: with no displayType, 2 contents rotate and 1 or 0 do not. When displayType is
        // present, only "ROTATE" turns rotation on.
        isRotate = displayType?.let {
            "ROTATE" == it
        } ?: ((contents?.size ?: 0) > 1) // displayType 이 없으면 contents 갯수에 따라 결정.

        contents?.let {
            if ("RANDOM" == displayRule) {
                // The shuffle runs before the indexed loop, so the position passed below is the
                // index after shuffling. That index decides the THUMBNAIL_4 analytics name.
                it.shuffle(Random())
            }

            for (i in 0 until it.size) {
                // Each item receives the already-refined viewType, not the raw type string.
                it[i].makeViewData(viewType, i)
            }
        }

        links?.let {
            if ("RANDOM" == displayRule) {
                it.shuffle(Random())
            }
            for (link in it) {
                // Links get no position, so they use the default of -1.
                link.makeViewData(viewType)
            }
        }

        tabs?.let {
            for (tab in it) {

                // Unknown or null tab types fall back to TAB_LIST. This per-tab type, not the
                // section's viewType, styles the tab's contents.
                val sType = when (tab.type) {
                    "TAB_THUMBNAIL" -> SectionType.TAB_THUMBNAIL
                    "TAB_IMAGE" -> SectionType.TAB_IMAGE
                    else -> SectionType.TAB_LIST
                }

                tab.contents?.let {
                    if ("RANDOM" == displayRule) {
                        it.shuffle(Random())
                    }

                    // Keeps the newest insertedTimestamp among the tab's items, treating null as
                    // 0. An empty list stores 0 on the tab.
                    var latestTimestamp = 0L
                    for (content in it) {
                        content.makeViewData(sType)
                        if ((content.insertedTimestamp ?: 0L) > latestTimestamp) latestTimestamp = content.insertedTimestamp ?: 0L
                    }

                    tab.latestTimestamp = latestTimestamp
                }
            }
        }

    }

}

/**
 * Sets displayTitle, displayDate and analyticsName for one item. Position is the item's index
 * within the section, or -1 when no index is given.
 */
fun SectionContents.makeViewData(viewType: SectionType?, position: Int = -1) {

    when (viewType) {
        SectionType.MEAL -> {
            titleSub?.let {
                // Only a titleSub equal to today's date, formatted by DateUtils, gets the "today's
                // meal" heading. Any other value gets the upcoming-meal heading.
                if (it == DateUtils.getDateY_D_M(System.currentTimeMillis())) {
                    displayTitle = SpannableStringBuilder("오늘의 급식")
                } else {
                    displayTitle = SpannableStringBuilder("다음 급식 예고")
                }
                // A titleSub that fails to parse is printed and leaves displayDate unchanged. A
                // non-positive result is ignored as well.
                try {
                    val millis = DateUtils.getTimestampY_D_M(it)
                    if (millis > 0) displayDate = DateUtils.getDateForMeal(millis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            title?.let {
                // This overwrites title itself, so calling makeViewData twice converts it again. A
                // null result from the emoji conversion becomes an empty string.
                title = it.toHtml()
                    .replace("\n", "<br>")
                    .toEmojiString()
                    ?: ""
            }
        }
        else -> { // section_thumbnail 3 or 4, section_list... titlePoint 가 없어 display Data 생성 하지 못한 경우 일반 title 사용.

            if(!titlePoint.isNullOrEmpty()) {

                // A NOTE post with an empty title gets a generated title from its insert time and
                // titlePoint. If insertedTimestamp is null, the title stays null and only the
                // point text shows.
                val title = if(title.isNullOrEmpty() && postType == "NOTE") {
                    insertedTimestamp?.let { generateEmptyNotePostTitle(it, titlePoint)  }
                } else {
                    title?.toHtml()?.toEmojiString()
                }

                // The point text comes first, followed by one space, so spans from 0 to
                // titlePoint.length cover exactly the point. Example: point "NEW" with title "X"
                // gives "NEW X", and the spans cover 0 to 3.
                val titlePointBuilder = SpannableStringBuilder("$titlePoint ${title ?: ""}")

                when(viewType) {
                    SectionType.THUMBNAIL_3, SectionType.TAB_THUMBNAIL -> {

                        titlePointBuilder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(AppMain.getInstance(), R.color.blue_p)),
                            0,
                            titlePoint.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        titlePointBuilder.setSpan(
                            BackgroundColorSpan(ContextCompat.getColor(AppMain.getInstance(), R.color.light_blue)),
                            0,
                            titlePoint.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    SectionType.THUMBNAIL_4 -> {

                        titlePointBuilder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(AppMain.getInstance(), R.color.point_title_red)),
                            0,
                            titlePoint.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        titlePointBuilder.setSpan(
                            BackgroundColorSpan(ContextCompat.getColor(AppMain.getInstance(), R.color.point_title_bg_red)),
                            0,
                            titlePoint.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    else -> {
                        titlePointBuilder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(AppMain.getInstance(), R.color.blue_p)),
                            0,
                            titlePoint.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                displayTitle = titlePointBuilder

            } else {
                // Without a titlePoint, displayTitle is set only when title is non-null; otherwise
                // it keeps its previous value.
                title?.let {
                    displayTitle = SpannableStringBuilder(it.toHtml().toEmojiString())
                }
            }

            // Analytics names are set only for LINK items whose contents pass isHistoreUrl. Other
            // items keep whatever analyticsName they already had.
            val homeHistoreRelated = "홈_하이스토어_연관상품"
            when (viewType) {
                SectionType.THUMBNAIL_4 -> {
                    if (contentsType == "LINK") {
                        // In THUMBNAIL_4, index 0 counts as the main product and every later index
                        // as related. Links pass -1, so they always count as related.
                        contents?.let { if (it.isHistoreUrl()) analyticsName = if(position == 0) "홈_하이스토어_메인상품" else homeHistoreRelated }
                    }
                }
                SectionType.GROUP_MAIN -> {
                    if (contentsType == "LINK") {
                        contents?.let { if (it.isHistoreUrl()) analyticsName = "홈_하이스토어_메인상품" }
                    }
                }
                SectionType.GROUP_LIST -> {
                    if (contentsType == "LINK") {
                        contents?.let { if (it.isHistoreUrl()) analyticsName = homeHistoreRelated }
                    }
                }
                else -> {
                }
            }
        }
    }
}

/**
 * Prefers the thumbnail path and falls back to the original path. Returns null when no file is
 * attached.
 */
fun SectionContents.thumbnailUrl(): String? {
    return file?.run {
        fileThumbnailPath ?: fileOriginalPath
    }
}

fun SectionContents.onClicked(v: View) {
    onSectionContentsClicked(v, this)
}

fun onSectionContentsClicked(v: View, data: SectionContents?) {
    // An ad id is counted as a click on the server and in analytics before any navigation,
    // whatever the contentsType.
    data?.adAosId?.let { adId ->
        HiClassRepository.getInstance().patchAddAdCount(adId, "CLICK")
        AppMain.getInstance().analyticsAdEvent(adId.toString(), "CLICK")
    }

    // A null or unrecognized contentsType opens nothing; only the ad count and analytics still
    // run.
    data?.contentsType?.let {
        when (it) {
            "MENU" -> data.performMenu(v.context)
            "POST" -> data.performPost(v.context)
            "LINK" -> data.performLink(v.context)
            "CP_HOME" -> data.performCpHome(v.context)
            else -> {}
        }
    }

    // Logs the analyticsName set by makeViewData after navigation has started. Items without one
    // log nothing.
    data?.analyticsName?.let { AppMain.getInstance().analyticsEvent(it, "메인 홈 탭 화면") }
}

fun SectionContents.performPost(context: Context) {
    contents?.let {
        val postType = try {
            // A missing or unknown postType becomes NONE. Contents acts as the post key and is
            // passed with version to the detail screen.
            PostType.valueOf(postType ?: "")
        } catch (e: IllegalArgumentException) {
            PostType.NONE
        }

        val extras = Bundle()
        extras.putString("version", version)
        postType.startDetailActivity(context, it, extras)
    }
}

fun SectionContents.performLink(context: Context) {

    // A postId marks the item as read before anything opens, whether or not contents holds a URL.
    postId?.let {
        HiClassRepository.getInstance().postMainsSimplexRead(it)
    }
    contents?.let {

        // Store hosts open the in-app store screen with the full URL. Hiclass hosts first try
        // in-app paths. Every other URL falls through to the browser or the web view.
        val uri = Uri.parse(it)
        val host = uri.host

        host?.let { host ->
            if (host.isHistoreUrl()) {
                context.startActivity(Intent(context, HomelearnFriendsActivity::class.java).apply {
                    putExtra("url", it)
                })
                // Because let is inline, this return leaves performLink itself, so the URL is not
                // also opened below.
                return
            } else if (host.isHiclassUrl()) {
                // When performLinkPath finds no matching screen, control falls through and the URL
                // opens as a page.
                uri.path?.let { path ->
                    if (performLinkPath(context, path)) return
                }
            }
        }

        // Only linkType "EXTERNAL" opens an outside browser. Any other value, including null,
        // opens the in-app web view with the item's title.
        if ("EXTERNAL" == linkType) {
            performBrowser(context, it)
        } else {
            performWebView(context, it, title)
        }
    }
}

/**
 * Returns true only when it started a screen, which tells the caller to skip the URL. Matching
 * uses substrings and checks joinInviteCode first. A newClass path for a non-teacher returns
 * false, so the URL opens normally.
 */
fun performLinkPath(context: Context, path: String): Boolean {
    if (path.contains("joinInviteCode")) {
        context.startActivity(Intent(context, JoinClassCodeActivity::class.java))
        return true
    } else if (path.contains("newClass")) {
        if (MyInfo.getInstance().isTeacher()) {
            context.startActivity(Intent(context, CreateNewClassActivity::class.java))
            return true
        }
    }
    return false
}

fun SectionContents.performMenu(context: Context) {
    val menuType = try {
        // Contents holds the menu name. A missing or unknown name becomes NONE, which is still
        // passed to performMenu.
        SectionMenu.valueOf(contents ?: "")
    } catch (e: IllegalArgumentException) {
        SectionMenu.NONE
    }
    menuType.performMenu(context)
}

fun SectionContents.performCpHome(context: Context) {

    // Contents is used as the content provider id; a null value opens nothing.
    contents?.let {
        context.startActivity(CpDetailActivity.createIntent(context, it))
    }
}

fun onRecommendCpMoreAllClicked(v: View) {
    v.context.startActivity(Intent(v.context, CpMainListActivity::class.java))
}

/**
 * Counts ad clicks the same way as onSectionContentsClicked, but always opens the content provider
 * detail screen and logs no analyticsName.
 */
fun onRecommendCpItemClicked(v: View, data: SectionContents?) {

    data?.adAosId?.let { adId ->
        HiClassRepository.getInstance().patchAddAdCount(adId, "CLICK")
        AppMain.getInstance().analyticsAdEvent(adId.toString(), "CLICK")
    }

    data?.let { data ->
        data.contents?.let { cpUuid ->
            v.context.startActivity(CpDetailActivity.createIntent(v.context, cpUuid))
        }
    }
}

fun SectionContents.likeClicked(v: View) {
    // Only writes a debug log; no state changes and nothing is sent to the server.
    Logr.d("SectionMainResponse", "**************** SectionContents.likeClicked()!!!!")
}
