/*
 * Maps raw type-name strings onto enum constants and turns those constants into display text,
 * detail screens and menu actions. Name lookups fall back to a supplied default or a NONE constant
 * rather than letting IllegalArgumentException escape. A post type picks its detail activity and
 * passes a URI built from the API domain and the post's UUID, plus optional values read from a
 * Bundle. A section menu item either broadcasts a main-tab switch or starts the CpMainListActivity
 * screen.
 */
package com.evvotec.app.hiclass.android.net.model

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.CpContentDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.HomeLettersDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.ui.goDetailActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.cp.CpMainListActivity
import com.evvotec.app.hiclass.android.ui.eduinfo.EduInfoDetailActivity
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.hinotice.HiNoticeDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.ui.schedule.ScheduleDetailActivity

/**
 * Looks up the enum constant by its exact, case-sensitive name; reified T is what lets enumValueOf
 * know the enum type, and an unknown name such as "FOO" with default EventStatus.CLOSED returns
 * CLOSED instead of throwing.
 */
inline fun <reified T : Enum<T>> safeValueOf(type: String, default: T): T {
    return try {
        enumValueOf(type)
    } catch (e: IllegalArgumentException) {
        default
    }
}

/**
 * MIDDLE, HIGH and UNIVERSITY get the class-notice string resource; every other school type, NONE
 * included, falls back to the NOTE post type's display name.
 */
fun SchoolType.displayNoteName(): String {
    return if (isClassNotice()) {
        AppMain.instance.getString(R.string.class_notice)
    } else {
        PostType.NOTE.displayName
    }
}

fun SchoolType.isKindergarten() = when (this) {
    SchoolType.KINDERGARTEN -> true
    else -> false
}

fun SchoolType.isClassNotice() = when (this) {
    SchoolType.MIDDLE, SchoolType.HIGH, SchoolType.UNIVERSITY -> true
    else -> false
}

fun getDisplayPostName(postType: String, schoolType: String? = null): String {
    // An unknown post type name becomes PostType.NONE instead of an exception.
    val postTypeEnum = try {
        PostType.valueOf(postType)
    } catch (e: IllegalArgumentException) {
        PostType.NONE
    }
    // A null school type becomes an empty string, which valueOf rejects, so it ends up as
    // SchoolType.NONE just like any unknown name.
    val schoolTypeEnum = try {
        SchoolType.valueOf(schoolType ?: "")
    } catch (e: IllegalArgumentException) {
        SchoolType.NONE
    }
    return postTypeEnum.displayName(schoolTypeEnum)
}

fun PostType.startDetailActivity(context: Context, postUuid: String, data: Bundle? = null) {
    // Every branch except CP_BOARD opens the post through this postMains URI built from the API
    // domain and the UUID.
    val detailUri = "$HICLASS_API_DOMAIN/postMains/$postUuid"

    when (this) {
        PostType.EVENT -> {
            goDetailActivity(context, detailUri, EventDetailActivity::class.java)
        }
        PostType.ALARM,
        PostType.ALARM_EDU_OFFICE -> {
            // Both alarm types open the same activity; the only difference between them is the
            // postType argument, which carries the enum name.
            goDetailActivity(context, detailUri, HomeLettersDetailActivityV2::class.java, postType = this.name)
        }
        PostType.ALARM_PLUS -> {
            goDetailActivity(context, detailUri, HomeLetterPlusDetailActivity::class.java)
        }
        PostType.NOTICE -> {
            goDetailActivity(context, detailUri, SchoolNoticeDetailActivityV2::class.java)
        }
        PostType.MEAL -> {
            goDetailActivity(context, detailUri, MealsDetailActivityV2::class.java)
        }
        PostType.EDUCATION -> {
            goDetailActivity(context, detailUri, EduInfoDetailActivity::class.java)
        }
        PostType.CALENDAR_SCHOOL,
        PostType.CALENDAR_CLASS -> {
            goDetailActivity(context, detailUri, ScheduleDetailActivity::class.java)
        }
        PostType.NOTE,
        PostType.ALBUM,
        PostType.BOARD,
        PostType.HOMEWORK -> {
            // These four types pass the optional "version" string from the bundle, which is null
            // when data is null, along with the type name.
            context.goDetailActivityWithClassPostType(detailUri, data?.getString("version"), this.name)
        }
        PostType.CP_BOARD -> {
            // CP_BOARD uses the sectionPostLists path instead of postMains; fromCpPage is null
            // when no bundle is given and false when the bundle lacks the key.
            val cpDetailUri = "$HICLASS_API_DOMAIN/sectionPostLists/$postUuid"
            val fromCpPage = data?.getBoolean("extra_from_cp_page", false)
            goDetailActivity(context, cpDetailUri, CpContentDetailActivityV2::class.java, fromCpPage = fromCpPage)
        }
        PostType.HINOTICE -> {
            // The display index is read from the bundle and is null when data is null or the key
            // is missing.
            val targetIndex = data?.getString("key.extra.display.index")
            goDetailActivity(context, detailUri, HiNoticeDetailActivity::class.java, displayIndex = targetIndex)
        }
        else -> {}
    }
}

fun PostType.onBannerClicked(context: Context, currentId: String?, linkType: String?, linkTarget: String?, link: String?) {
    this.onBannerClicked(context, currentId, linkType, linkTarget, link)
}

fun SectionMenu.performMenu(context: Context) {
    when (this) {
        // CLAZZ, HITALK and HISTORE broadcast main-tab indices 1, 2 and 3 rather than starting a
        // screen; CP_LIST starts its own activity, and any other menu item does nothing.
        SectionMenu.CLAZZ -> BroadcastManager.sendMoveMainTab(1)
        SectionMenu.HITALK -> BroadcastManager.sendMoveMainTab(2)
        SectionMenu.HISTORE -> BroadcastManager.sendMoveMainTab(3)
        SectionMenu.CP_LIST -> context.startActivity(Intent(context, CpMainListActivity::class.java))
        else -> {
        }
    }
}
