/*
 * Binding adapters that fill the text, colour and visibility of post-related text views from a
 * PostType, a list of user types or a SectionMoreModel. Most adapters change the view only in the
 * cases they handle and leave the previous text, colour or visibility in place otherwise, so a
 * reused view can keep stale state. Null data is ignored by the post-type, event, date and
 * file-count adapters, while the alarm and file-label adapters hide the view.
 */
package com.evvotec.app.hiclass.android.refactoring.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel

/**
 * A null postType leaves the text unchanged. ALARM_PLUS is shown with ALARM's display name.
 * CP_BOARD shows the category unless it is null or blank.
 */
@BindingAdapter(requireAll = false, value = ["postTypeToString", "cpBoardCategory"])
fun toStringForPostType(view: AppCompatTextView, postType: PostType?, category: String?) {
    if (postType != null) {
        when (postType) {
            PostType.ALARM_PLUS -> {
                view.text = PostType.ALARM.displayName
            }

            PostType.CP_BOARD -> {
                view.text = if (!category.isNullOrBlank()) category else postType.displayName
            }

            else -> {
                view.text = postType.displayName
            }
        }
    }
}

/**
 * Both attributes are required. A null or empty list, or an admin flag of false, hides the view. A
 * null flag with a non-empty list also hides it but leaves the old text.
 */
@BindingAdapter("postPermissions", "isAdminPermission")
fun setPostPermissions(
    view: AppCompatTextView,
    userType: List<UserType>?,
    isAdminPermission: Boolean?
) {
    when {
        userType.isNullOrEmpty() || isAdminPermission == false -> {
            view.visibility = View.GONE
        }

        else -> {
            view.visibility = if (isAdminPermission == true) View.VISIBLE else View.GONE

            if (isAdminPermission == true) {
                // The text always starts with the fixed prefix and the teacher name, even if
                // TEACHER is not in the list.
                val permitUserStringBuilder: StringBuilder =
                    StringBuilder("수신대상 : ${UserType.TEACHER.displayName}")

                // Only STUDENT and PARENTS are appended, in list order and once per occurrence:
                // [PARENTS, TEACHER, STUDENT] gives prefix, teacher, parents, student.
                userType.forEach { type ->
                    if (type == UserType.STUDENT || type == UserType.PARENTS) {
                        permitUserStringBuilder.append(", ${type.displayName}")
                    }
                }

                view.text = permitUserStringBuilder.toString()
            }
        }
    }
}

/**
 * Acts only on EVENT posts. For anything else, including null, the text, colour and visibility
 * stay as they were.
 */
@BindingAdapter("eventStatus")
fun setEventStatus(view: AppCompatTextView, data: SectionMoreModel?) {
    when {
        data != null && data.postType == PostType.EVENT -> {
            if (data.isClosedEvent()) { // closed
                view.text = view.context.getString(R.string.event_status_close)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_b9b9b9))
            } else { // progressing
                view.text = view.context.getString(R.string.event_status_progress)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_36bca5))
            }
        }
    }
}

/**
 * Needs a non-null alarmPlus on an ALARM_PLUS post. Status checks run in the order approaching,
 * ended, in progress, and the first match wins. All three show the same displayLetterStatus and
 * differ only in colour. Any other case hides the view.
 */
@BindingAdapter("alarmPlusStatus")
fun setAlarmPlusStatus(view: AppCompatTextView, data: SectionMoreModel?) {
    when {
        data?.alarmPlus != null && data.postType == PostType.ALARM_PLUS -> {
            when {
                data.isStatusApproachAlarmPlus() -> {
                    view.visibility = View.VISIBLE
                    view.text = data.alarmPlus?.displayLetterStatus
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_e74545
                        )
                    ) // For closing soon
                }

                data.isStatusEndAlarmPlus() -> {
                    view.visibility = View.VISIBLE
                    view.text = data.alarmPlus?.displayLetterStatus
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_b9b9b9
                        )
                    ) // For closed
                }

                data.isStatusIngAlarmPlus() -> {
                    view.visibility = View.VISIBLE
                    view.text = data.alarmPlus?.displayLetterStatus
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_36bca5
                        )
                    ) // For in progress
                }

                else -> {
                    view.visibility = View.GONE
                }
            }
        }

        else -> {
            view.visibility = View.GONE
        }
    }
}

/**
 * Null data returns early and leaves the view untouched. Temporary status is checked before
 * reserved, so a post matching both is coloured as temporary.
 */
@BindingAdapter("actionDateTime")
fun setActionDateTime(view: AppCompatTextView, data: SectionMoreModel?) {
    if (data == null) return

    view.text = data.actionDateTime

    data.run {
        val context = view.context
        if (isPostStatusTemporary()) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_e74545))
        } else if (isPostStatusReserve()) {
            view.setTextColor(ContextCompat.getColor(context, R.color.blue))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        }
    }
}

/**
 * A count of 0 hides the view and leaves the old number in place. Null data changes nothing.
 */
@BindingAdapter("fileCount")
fun setFileCount(view: AppCompatTextView, data: SectionMoreModel?) {
    if (data != null) {
        view.visibility = if (data.files.fileCount != 0) View.VISIBLE else View.GONE
        if (data.files.fileCount != 0) {
            view.text = data.files.fileCount.toString()
        }
    }
}

/**
 * Unlike setFileCount, null data here hides the label. Otherwise the label follows the same
 * non-zero count rule.
 */
@BindingAdapter("isVisibleFileCountLabel")
fun setVisibleFileCountLabel(view: AppCompatTextView, data: SectionMoreModel?) {
    if (data != null) {
        view.visibility = if (data.files.fileCount != 0) View.VISIBLE else View.GONE
    } else {
        view.visibility = View.GONE
    }
}
