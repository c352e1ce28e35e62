/*
 * Pushes view-model values into views for the data binding library: list bindings hand items to
 * the RecyclerView's adapter when it is of the expected type, and the rest choose text, colour,
 * visibility and images for chat messages, posts, comments, files and survey items. Each function
 * runs when its bound expression changes and keeps no state between calls. Many compare sender or
 * member ids with MyInfo.instance.uuid, so they depend on the current user being loaded first.
 * Some attribute names are shared by several overloads, and the layout's attribute set and the
 * bound value's type decide which one runs. Chat rows bind one message to many views, and
 * setContent decides for each view from its class and id.
 */
package com.evvotec.app.hiclass.android.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.util.Linkify.TransformFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.AbsentType
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.Juso
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.RelationType
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView
import com.evvotec.app.hiclass.android.net.model.StudyType
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserLikesDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.net.model.WriteUser
import com.evvotec.app.hiclass.android.net.model.getDisplayPostName
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberCount
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberHashMapData
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberListData
import com.evvotec.app.hiclass.android.net.model.chat.attachFile
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.net.model.clazz.convertChatTime
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.User
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.util.EmojiFilter
import com.evvotec.app.hiclass.android.refactoring.util.scheme.SchemeUrl
import com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser
import com.evvotec.app.hiclass.android.ui.announce.ConfirmListAdapter
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.data.stickerMsg
import com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter
import com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapterV2
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomMemberListAdapter
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.MyClassAdapter
import com.evvotec.app.hiclass.android.ui.clazz.MySchoolAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.AddressSearchAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.ApplyListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.MoreMyClassListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.MoreMySchoolListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.PhoneNumAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.SettingTeacherAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.TeacherSearchListAdapter
import com.evvotec.app.hiclass.android.ui.common.WordBreakTransformationMethod
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersAdapter
import com.evvotec.app.hiclass.android.ui.common.adapter.FilesAdapter
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PatternUtils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale

import org.jsoup.Jsoup

@BindingAdapter("android:drawableStart")
fun TextView.setTextViewDrawableStart(@DrawableRes resId: Int) {
    // The framework call fills left, top, right, bottom in that order, so the resource lands in
    // the left slot and the zeros remove any drawable on the other three sides.
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

@BindingAdapter("android:textStyle")
fun TextView.setTextViewTextStyle(style: String) {
    // Only the exact lowercase value "bold" gives bold; "BOLD", "italic" or any other string
    // resets to normal. A null typeface keeps the current family and changes only the style.
    if (style == "bold") {
        setTypeface(null, Typeface.BOLD)
    } else {
        setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("isBold")
fun TextView.setTextViewBold(isBold: Boolean?) {
    // A null value counts as false, so an unbound isBold gives Body2. setTextAppearance applies
    // every attribute in the style, so size and colour come from it too, not just the weight.
    setTextAppearance(if (isBold == true) R.style.Body2Bold else R.style.Body2)
}

@BindingAdapter("textResColor")
fun TextView.setTextViewTextColor(@ColorRes resId: Int) {
    // resId must be a colour resource id. It is resolved through the view's own context, so themed
    // colour resources follow that context's configuration.
    setTextColor(ContextCompat.getColor(context, resId))
}

/**
 * Acts only when the attached adapter is a MyClassAdapter; with no adapter, or another adapter
 * type, nothing happens, so the adapter must be set before this binding runs. A null list calls
 * clearItems, and any other list, even an empty one, goes to setItems.
 */
@BindingAdapter("classItems")
fun RecyclerView.setClassItems(items: ArrayList<ClazzSubscribeView>?) {
    adapter?.let {
        if (it is MyClassAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule as setClassItems, for a MySchoolAdapter: null clears and any non-null list is set.
 */
@BindingAdapter("schoolItems")
fun RecyclerView.setSchoolItems(items: ArrayList<SchoolSubscribeView>?) {
    adapter?.let {
        if (it is MySchoolAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

@BindingAdapter("setCircleImgUrl")
fun ImageView.setCircleImgUrl(imgUrl: Any?) {
    // Maps the bound value to what circle receives: null or a blank string give the default
    // profile drawable id, the marker "default_school_thumb" gives group_29, "app_icon" gives the
    // launcher icon, and anything else, such as a URL string or a resource id, passes through.
    // Example: "   " becomes R.drawable.img_profile_default.
    var _imgUrl = imgUrl
    if (_imgUrl != null && _imgUrl is String && _imgUrl.isBlank()) {
        _imgUrl = R.drawable.img_profile_default
    } else if (_imgUrl == null) {
        _imgUrl = R.drawable.img_profile_default
    } else if (_imgUrl is String && _imgUrl == "default_school_thumb") {
        _imgUrl = R.drawable.group_29
    } else if (_imgUrl == "app_icon") {
        _imgUrl = R.mipmap.ic_launcher
    }
    // Each branch above replaces null with a drawable id, so the value is non-null here and circle
    // is always called.
    if (_imgUrl != null) {
        this.circle(_imgUrl, false)
    }
}

/**
 * Same null-clears, list-sets rule as setClassItems, applied only to a ClassListAdapter.
 */
@BindingAdapter("classSearchClassItems")
fun RecyclerView.setClassSearchClassItems(items: ArrayList<ClazzReadModel>?) {
    adapter?.let {
        if (it is ClassListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for a SchoolListAdapter fed with school read models.
 */
@BindingAdapter("classSearchSchoolClassItems")
fun RecyclerView.setClassSearchSchoolClassItems(items: ArrayList<SchoolReadModel>?) {
    adapter?.let {
        if (it is SchoolListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for a SchoolSearchListAdapter; it shares the element type with the binding above but
 * is told apart by its adapter class.
 */
@BindingAdapter("classSearchSchoolItems")
fun RecyclerView.setClassSearchSchoolItems(items: ArrayList<SchoolReadModel>?) {
    adapter?.let {
        if (it is SchoolSearchListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for address results in an AddressSearchAdapter.
 */
@BindingAdapter("addressItems")
fun RecyclerView.setAddressItems(items: ArrayList<Juso>?) {
    adapter?.let {
        if (it is AddressSearchAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for a MoreMyClassListAdapter.
 */
@BindingAdapter("myClassItems")
fun RecyclerView.setMyClassItems(items: ArrayList<ClazzSubscribeView>?) {
    adapter?.let {
        if (it is MoreMyClassListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Unlike the other list bindings, a null list does not call clearItems: it becomes an empty list
 * passed to setItems, and any List is accepted rather than only ArrayList.
 */
@BindingAdapter("mySchoolItems")
fun RecyclerView.setMySchoolItems(items: List<SchoolSubscribeView>?) {
    adapter?.let {
        if (it is MoreMySchoolListAdapter) {
            it.setItems(items ?: emptyList())
        }
    }
}

/**
 * Same null-clears, list-sets rule for an ApplyListAdapter.
 */
@BindingAdapter("classApplyItems")
fun RecyclerView.setclassApplyItems(items: ArrayList<ClazzSubscribeView>?) {
    adapter?.let {
        if (it is ApplyListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for the phone-number strings in a PhoneNumAdapter.
 */
@BindingAdapter("phoneItems")
fun RecyclerView.setPhoneItems(items: ArrayList<String>?) {
    adapter?.let {
        if (it is PhoneNumAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for teacher search results in a TeacherSearchListAdapter.
 */
@BindingAdapter("teacherSearchItems")
fun RecyclerView.setTeacherSearchItems(items: ArrayList<UserDto>?) {
    adapter?.let {
        if (it is TeacherSearchListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for a SettingTeacherAdapter.
 */
@BindingAdapter("settingTeacherItems")
fun RecyclerView.setsettingTeacherItems(items: ArrayList<ClazzSubscribeView>?) {
    adapter?.let {
        if (it is SettingTeacherAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * Same rule for the read-confirmation users in a ConfirmListAdapter.
 */
@BindingAdapter("confirmItems")
fun RecyclerView.setConfirmItems(items: ArrayList<AnnounceReadUser>?) {
    adapter?.let {
        if (it is ConfirmListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

@BindingAdapter("like_users")
fun RecyclerView.setLikeUsers(dto: UserLikesDto?) {
    adapter?.let {
        if (it is LikeUsersAdapter) {
            // Rows come from the embedded search list; a null dto or missing block gives null,
            // which is still passed on to the adapter.
            val uls = dto?._embedded?.userLikeSearches
            // Page number 0, or no page block, replaces the rows; any later page appends them, so
            // pages must arrive in order. Example: page 0 sets the first batch, page 1 adds its
            // rows after them.
            if ((dto?.page?.number ?: 0) > 0) {
                it.addItems(uls)
            } else {
                it.setItems(uls)
            }
            // currentPage and totalPage are stored after the rows and fall back to 0 when the page
            // block is absent.
            it.currentPage = dto?.page?.number ?: 0
            it.totalPage = dto?.page?.totalPages ?: 0
        }
    }
}

/**
 * width is in pixels and toInt truncates toward zero, so 120.9 becomes 120. layoutParams must
 * already exist, so the view needs parameters from inflation or a parent before this runs;
 * assigning them back makes the view lay out again.
 */
@BindingAdapter("custom_layout_width")
fun View.setLayoutWidth(width: Float) {
    val layoutParams = this.layoutParams
    layoutParams.width = width.toInt()
    this.layoutParams = layoutParams
}


@BindingAdapter("messageCount")
fun setYetReadChatMessagCount(
    textView: TextView,
    item: Int?
) {

    // Null leaves the badge exactly as it was; zero or a negative count hides it.
    if (item == null) return
    if (item <= 0) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
        // Counts above 99 are capped at the label "+99", so 150 shows "+99" while 7 shows "7".
        textView.text =
            if (item > 99) {
                "+" + 99
            } else {
                "" + item
            }
    }

}

/**
 * Shows a class number only in a two-member room: it looks at the member who is not the current
 * user and shows that member's class number when the number is non-empty, the role is MEMBER and
 * the user type is not STUDENT. A null message, any other member count or no match reaches the
 * GONE at the end.
 */
@BindingAdapter("memberClassNumberForChat")
fun TextView.setMemberClassNumber(
    chatMessageDTO: ChatMessageDTO?
) {
    chatMessageDTO?.let { im ->
        val chatMember = im.chatMemberHashMapData()
        if (chatMember.size == 2) {
            chatMember.forEach {
                if (it.key != MyInfo.instance.uuid) {
                    val cn = it.value.memberClassNumber
                    if (!cn.isNullOrEmpty() && it.value.memberRole == "MEMBER") {
                        if (it.value.user.userType != "STUDENT") {
                            visibility = View.VISIBLE
                            text = it.value.memberClassNumber

                            // Returning here skips the final GONE; finishing the loop without a
                            // match hides the view.
                            return
                        }
                    }
                }
            }
        }
    }

    visibility = View.GONE
}

/**
 * Shows another member's class number styled by user type: STUDENT gets the student background
 * with dark text and PARENTS the parent background with white text. The current user, a null
 * number, any other type or a null dto hides the view.
 */
@BindingAdapter("memberClassNumber")
fun TextView.setMemberClassNumber(
    clazzSubscribesDTO: ClazzSubscribesDTO?
) {
    clazzSubscribesDTO?.let {
        if (it.user.currentId != MyInfo.instance.uuid) {
            val cn = it.memberClassNumber
            if (cn != null) {
                if (it.user.userType == "STUDENT") {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.bg_student_number)
                    setTextColor(context.getColor(R.color.text_txt_03))
                    text = it.memberClassNumber
                    return
                } else if (it.user.userType == "PARENTS") {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.bg_parent_student_number)
                    setTextColor(context.getColor(R.color.white))
                    text = it.memberClassNumber
                    return
                }
            }
        }
    }

    visibility = View.GONE
}


/**
 * Builds the member list for a room: the current user is inserted at index 0 so they head the
 * list, others keep their order, and a member who is both checked and the room master is left out.
 * Every row is wrapped with the "ITEM" layout type.
 */
@BindingAdapter("chatMemberListItems")
fun RecyclerView.chatMemberListItems(item: ChatMessageDTO?) {
    adapter?.let {
        val list = ArrayList<ChatMemberListDataToReal>()

        if (it is ChatRoomMemberListAdapter) {

            // A null message returns before touching the adapter, so the previous rows stay.
            if (item == null) return

            item.settings?.let { im ->
                im.members?.withIndex()?.forEach { data ->
                    data?.let { v ->

                        if(v.value.user.currentId == MyInfo.instance.uuid){
                          // Adding at index 0 puts the current user first no matter where they
                          // appear among the members.
                          list.add(0, ChatMemberListDataToReal(v.value,"ITEM") )
                        }else if (v.value.checked && item.settings?.master?.currentId == v.value.user.currentId) {
                            // 체크된 방장은 목록에서 제외
                        } else {
                            list.add(ChatMemberListDataToReal(v.value,"ITEM"))
                        }
                    }
                }

                // An empty result, such as a room whose only member is a checked master, clears
                // the adapter; a null settings block clears it as well.
                if (list.size > 0) {
                    it.setItems(list)
                } else {
                    it.clearItems()
                }

            } ?: run { it.clearItems() }

        }

    }
}

/**
 * All rows of the group-chat member picker (titles and members) go to its list adapter.
 */
@BindingAdapter("groupChatMemberItems")
fun RecyclerView.setGroupChatMemberItems(items: ArrayList<ChatMemberListDataToReal>?) {
    (adapter as? com.evvotec.app.hiclass.android.ui.chat.groupchat.SelectMultiChatMemberListAdapter)?.let {
        // Null and empty lists both go to clearItems rather than setting an empty list.
        if (items.isNullOrEmpty()) it.clearItems() else it.setItems(items)
    }
}

/**
 * The checked member rows of the same picker go to the list of chosen members.
 */
@BindingAdapter("selectedMemberItems")
fun RecyclerView.selectedMemberItems(items: ArrayList<ChatMemberListDataToReal>?) {
    (adapter as? com.evvotec.app.hiclass.android.ui.chat.groupchat.SelectedMemberListAdapter)?.setItems(
        ArrayList(items.orEmpty().filter {
            // Only ITEM rows whose dto is marked selected pass, so title rows and unselected
            // members are dropped. A null list becomes an empty one, so this adapter always gets
            // setItems and never clearItems.
            it.layoutType == com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name && it.dto?.isSelect == true
        })
    )
}

/**
 * Handles two adapter classes: ChatMessageListAdapterV2 inserts a non-empty batch and returns, and
 * ChatMessageListAdapter gets addLastMessageList with the list as given, even when empty. A null
 * list changes neither.
 */
@BindingAdapter("addLastChatMessageListItems")
fun RecyclerView.addLastChatMessageListItems(item: ArrayList<ChatMessageDTO>?) {
    adapter?.let {
        Logr.v("LiveData", "addLastChatMessageListItems > member {${it.itemCount}}")

        if (it is ChatMessageListAdapterV2) {

            item?.let { items ->
                if (items.isNotEmpty()) {
                    it.insertItems(items)
                    // The early return keeps the ChatMessageListAdapter check from running after a
                    // V2 insert; an empty or null list falls through to that check.
                    return
                }
            }

        }

        if (it is ChatMessageListAdapter) {
            item?.let { items ->
                it.addLastMessageList(items)
            }
        }

    }

}

/**
 * Only a ChatMessageListAdapter is handled, and a null list leaves its messages as they are.
 */
@BindingAdapter("setChatMessageListItems")
fun RecyclerView.setChatMessageListItems(items: ArrayList<ChatMessageDTO>?) {
    adapter?.let {
        Logr.v("LiveData", "setChatMessageListItems > member {${it.itemCount}}")

        if (it is ChatMessageListAdapter) {
            items?.let { im ->

                it.setItems(im)

            }
        }
    }
}

@BindingAdapter("beforeChatMessageListItems", "removeChatMessageListItem")
fun RecyclerView.beforeChatMessageListItems(items: ArrayList<ChatMessageDTO>?, item: ChatMessageDTO?) {
    adapter?.let {
        Logr.v("LiveData", "beforeChatMessageListItems > member {${it.itemCount}}")
    }
}

/**
 * Same null-clears, list-sets rule for the room list in a ChatRoomListAdapter.
 */
@BindingAdapter("chatRoomListItems")
fun RecyclerView.setChatRoomListItems(items: ArrayList<ChatMessageDTO>?) {
    adapter?.let {
        if (it is ChatRoomListAdapter) {
            if (items == null) {
                it.clearItems()
            } else {
                it.setItems(items)
            }
        }
    }
}

/**
 * V2 receives updateItems only for a non-empty list and the function always returns after the V2
 * check; the older adapter gets any non-null list, including an empty one.
 */
@BindingAdapter("updateChatMessageListItems")
fun RecyclerView.updateChatMessageListItems(items: ArrayList<ChatMessageDTO>?) {
    adapter?.let {
        Logr.v("LiveData", "updateChatMessageListItems > member {${it.itemCount}}")

        if (it is ChatMessageListAdapterV2) {
            items?.let { im ->
                if (im.isNotEmpty()) {
                    it.updateItems(im)
                }
            }
            return
        }

        if (it is ChatMessageListAdapter) {
            items?.let { im ->
                it.updateItems(im)
            }
        }
    }
}


@BindingAdapter("chatCount")
fun TextView.chatCountText(chatCount: Int) {
    text = chatCount.toString()
}

@BindingAdapter("timeStampOnlyTime")
fun TextView.timeStampOnlyTime(timeStamp: Long) {
    text = DateUtils.getOnlyTime(timeStamp)
}

/**
 * Sets the time text first, then visibility: invite and kick notices never show a time, and other
 * messages show it only when isShowDateTime is true. A null message leaves text and visibility
 * untouched.
 */
@BindingAdapter("timeStampOnlyTimeForChat")
fun TextView.timeStampOnlyTimeForChat(dto: ChatMessageDTO?) {
    dto?.let { d ->
        text = DateUtils.getOnlyTime(d.insertedTimestamp)

        if(d.contentType == "INVITE" || d.contentType == "KICK"){
            visibility = View.GONE
        }else{
            visibility =
                if (d.isShowDateTime) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}

@BindingAdapter("timeStampForDate")
fun TextView.timeStampForDate(timeStamp: Long) {
    text = DateUtils.getDate(timeStamp)
}

/**
 * Visibility follows the same rule as the time label, with isShowProfile in place of
 * isShowDateTime. The image is loaded even when the view ends up hidden.
 */
@BindingAdapter("chatReceiverProfileImage")
fun ImageView.chatReceiverProfileImage(chatMessageDTO: ChatMessageDTO?) {
    chatMessageDTO?.let { im ->
        if(im.contentType == "INVITE" || im.contentType == "KICK"){
            visibility = View.GONE
        }else{
            visibility =
                if (im.isShowProfile) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // The photo comes from receiverInfoForChat; a missing receiver, user or photo, or a photo
        // whose string form is empty, gives the default profile drawable.
        val receiverInfo = im.receiverInfoForChat()

        val baseUrl = receiverInfo?.user?.userPhoto

            circle(
                if (baseUrl == null || baseUrl.toString().isEmpty()) {
                    R.drawable.img_profile_default
                } else {
                    baseUrl
                },
                false
            )

        return
    }

}

/**
 * A null dto leaves the previous text in place.
 */
@BindingAdapter("displayNameAndTypeForChatMember")
fun TextView.displayNameAndTypeForChatMember(calssDTO: ClazzSubscribesDTO?){

    calssDTO?.let{
        text = it.userDisPlayNameAndType()
    }

}

/**
 * Chooses the room avatar. A GROUP room uses the class image path or the default. Otherwise
 * members other than the current user who also appear in chatMemberListData are collected: one
 * match shows that member's photo, or the default when it is empty; two or more show circle_blue;
 * none keeps the default.
 */
@BindingAdapter("chatRoomRecevierMemberProfile")
fun ImageView.chatRoomRecevierMemberProfile(chatMessageDTO: ChatMessageDTO?) {

    chatMessageDTO?.let { ch ->
        ch.settings?.let{ setting ->
            var profileImage: Any = R.drawable.img_profile_default
            // The receiver id list is read once here and checked against each member below.
            val chatReceiverList = ch.chatMemberListData()

            var chatMembers = arrayListOf<ClazzSubscribesDTO>()
            setting.members?.let { list ->
                list.forEach receiveMember@ { v ->
                    if (v.user.currentId == MyInfo.instance.uuid) return@receiveMember

                    chatReceiverList.forEach {
                        if (it == v.user.currentId) {
                            chatMembers.add(v)
                        }
                    }
                }
            } ?: run {
                // With no member list the default stays; a GROUP room still overrides it just
                // after.
                profileImage = R.drawable.img_profile_default
            }

            if (ch.roomType == "GROUP") {
                profileImage = setting.clazz?.classImagePath ?: R.drawable.img_profile_default
            }else if(chatMembers.size > 0) {
                if (chatMembers.size == 1) {
                    val userProfile = chatMembers[0].user.userPhoto
                    profileImage =
                        if (userProfile.isNullOrEmpty()) R.drawable.img_profile_default else userProfile
                } else {
                    profileImage = R.drawable.circle_blue
                }
            }

            // A null message or settings block skips this call, leaving the previous image.
            this.circle(profileImage, false)
        }

    }

}

/**
 * Writes the class name whenever a member matches the settings' sender; the name comes from
 * settings.clazz, so each match writes the same text. No sender, no match or no class leaves the
 * text unchanged.
 */
@BindingAdapter("chatRoomListItemClassName")
fun TextView.chatRoomListItemClassName(chatMessageDTO: ChatMessageDTO?) {
    chatMessageDTO?.let { im ->
        im.settings?.let {
            it.members?.forEach { w ->
                if(it.sender != null){
                    if(w.user.currentId == it.sender?.currentId){
                        it.clazz?.let { c ->
                            text = c.className
                        }
                    }
                }
            }
        }
    }
}


/**
 * Builds the room title. Members are deduplicated with contains, which uses ClazzSubscribesDTO
 * equality. A PERSON room joins the names of other members found in chatMemberListData, or shows
 * the unknown-name string in parentheses when none match; other room types show personRoomName.
 */
@BindingAdapter("chatRoomRecevierMembers")
fun TextView.chatRoomRecevierMembers(chatMessageDTO: ChatMessageDTO?) {
    chatMessageDTO?.let { ch ->
        ch.settings?.let { set ->
            var chatMembers = arrayListOf<ClazzSubscribesDTO>()
            set.members?.let {
                it.forEach {
                    if (chatMembers.isNotEmpty()) {
                        if (!chatMembers.contains(it))
                            chatMembers.add(it)
                    } else {
                        chatMembers.add(it)
                    }
                }
            }

            // Receiver ids are taken from the message and matched against the deduplicated members
            // below.
            val chatReceiverList = ch.chatMemberListData()

            if (ch.roomType == "PERSON") {
                // A PERSON room with no members at all leaves the text untouched.
                if (chatMembers.size > 0) {
                    var displayName = ""
                    chatMembers.forEach receiveMember@ { member ->
                        if (member.user.currentId == MyInfo.instance.uuid) return@receiveMember

                        chatReceiverList.forEach {
                            if (it == member.user.currentId)
                                // The separator is added only once displayName holds something, so
                                // matches A and B give "A, B", each written through
                                // userDisPlayNameAndType.
                                displayName += (if (displayName.isNotEmpty()) ", " else "") + member.userDisPlayNameAndType()
                        }
                    }

                    if (displayName.isEmpty()) {
                        val unkownStr = AppMain.instance.baseContext.getString(R.string.unknown_name)
                        text = "($unkownStr)"
                        return
                    } else {
                        text = displayName
                        return
                    }
                }
            } else {
                text = ch.personRoomName
            }
        }
    }

}


/**
 * Enabled drawable when the member's user allows calls and either the role is MEMBER or isHoliday
 * is exactly false; a null isHoliday does not count as false. Example: a MANAGER with isCall true
 * and isHoliday null gets the non-call drawable.
 */
@BindingAdapter("enableCall")
fun ImageView.enableCall(dto: ClazzSubscribesDTO?) {
    val color = if (dto?.user?.isCall == true && (dto.memberRole == "MEMBER" || dto.user.isHoliday == false)) {
        R.drawable.btn_call_circle
    } else {
        R.drawable.btn_non_call_circle
    }
    setImageDrawable(ContextCompat.getDrawable(context, color))

    // Only an explicit isUseCall of false hides the button; null, or a null dto, keeps it visible.
    visibility = if (dto?.user?.isUseCall == false) View.GONE else View.VISIBLE
}

/**
 * Uses the member-level isCall: the active colour needs isCall true together with either the user
 * allowing chat or the role MEMBER; everything else, including a null dto, gets the muted colour.
 */
@BindingAdapter("enableCall")
fun TextView.enableCall(dto: ClazzSubscribesDTO?) {
    val color = if ((dto?.isCall == true && dto.user.isChat == true) || (dto?.memberRole == "MEMBER" && dto.isCall == true)) {
        R.color.text_txt_01
    } else {
        R.color.text_txt_04
    }
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Name label above a message. Invite and kick messages hide it, others follow isShowProfile. The
 * current user's own message shows their name with the user type's display name; otherwise the
 * matching member from settings is named, or a fixed unknown label when none matches.
 */
@BindingAdapter("lastSenderNameForChat")
fun TextView.lastSenderNameForChat(chatMessageDTO: ChatMessageDTO?) {

    chatMessageDTO?.let { ch ->

        ch.settings?.let { settings ->
            var master = settings.master
            var members = settings.members

            if(ch.contentType == "INVITE" || ch.contentType == "KICK"){
                visibility = View.GONE
            }else{
                visibility =
                    if (ch.isShowProfile) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // Messages from the current user are answered from MyInfo alone and never search the
            // member list.
            if(ch.sender == MyInfo.instance.uuid){
                text = if(MyInfo.instance.userType == null) "${MyInfo.instance.name}" else "${MyInfo.instance.name} ${MyInfo.instance.userType!!.displayName}"
                return
            }

            var lastSender: ClazzSubscribesDTO? = null

            // The current user is skipped, and when several members share the sender id the last
            // one wins.
            members?.forEach { member ->
                if(member.user.currentId == MyInfo.instance.uuid) return@forEach
                if (member.user.currentId == ch.sender) {
                    lastSender = member
                }
            }

            if (lastSender == null) {
                text = "(알수없음)"
            } else {
                text = lastSender!!.userDisPlayNameAndType()
            }
            return
        }

    }
}

/**
 * One list drives two views: a non-empty list shows the RecyclerView and hides any other view
 * bound to it, while an empty or null list does the reverse. Example: zero search results hide the
 * list and show the other view.
 */
@BindingAdapter("searchResultForChatMember")
fun View.searchResultForChatMember(data: ArrayList<ChatMemberListDataToReal>?){

    Logr.d("dbg", "searchResultForChatMember(): data=${data}")

   data?.let{ d ->
       if(d.size != 0){
           if(this is RecyclerView){
               this.visibility = View.VISIBLE
           }else{
               this.visibility = View.GONE
           }
       }else{
           if(this is RecyclerView){
               this.visibility = View.GONE
           }else{
               this.visibility = View.VISIBLE
           }
       }
   } ?: run {
       if(this is RecyclerView){
           this.visibility = View.GONE
       }else{
           this.visibility = View.VISIBLE
       }
   }

}

/**
 * Unread count on the current user's own messages: count is members minus readers, and when the id
 * in AppMain.prefs is not among the readers one more is subtracted. Example: 5 members, readers A
 * and B without self, gives 5 - 2 = 3, minus 1 shows 2. Zero or less hides the label.
 */
@BindingAdapter("chatSenderReadCount")
fun TextView.chatSenderReadCount(dto: ChatMessageDTO?) {

    dto?.let {
        val readMembers = it.readMembers

        // Messages from anyone else hide the count.
        if(it.sender != MyInfo.instance.uuid){
            visibility = View.GONE
        }else {
            // A missing member list counts as 0, so the count goes to zero or below and the label
            // hides.
            val mc = it.settings?.members?.size ?: 0

            val count = mc - readMembers.size

            if(it.contentType == "INVITE" || it.contentType == "KICK"){
                visibility = View.GONE
            }else{
                // This reads the user id from AppMain.prefs, while the sender check above uses
                // MyInfo.instance.uuid.
                if (!readMembers.contains(AppMain.prefs.userUuid)) {
                    if (count - 1 <= 0) {
                        visibility = View.GONE
                        return
                    } else {
                        visibility = View.VISIBLE
                        text = (count - 1).toString()
                        return
                    }
                } else {
                    if (count <= 0) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = count.toString()
                    }

                    return
                }

            }
        }

    }

}

/**
 * Room-list preview text: photo, video, sticker and delete types show a fixed string, FILE shows
 * the attached file name when there is one, and other types render their content. A null message
 * clears the text.
 */
@BindingAdapter("chatNewMessageContent")
fun TextView.chatNewMessageContent(dto: ChatMessageDTO?) {
    dto?.let { d ->

        when (d.contentType) {
            "PHOTO" -> {
                text = context.getString(R.string.title_photo_message)
            }
            "VIDEO" -> {
                text = context.getString(R.string.title_video_message)
            }
            "FILE" -> {
                val file = d.attachFile()
                text = file?.fileName?: context.getString(R.string.title_file_message)
            }
            "STICKER" -> {
                text = context.getString(R.string.title_sticker_message)
            }
            "DELETE" -> {
                text = context.getString(R.string.title_delete_message)
            }
            else -> {
                // Content passes through toHtml, then newlines become <br>, then toEmojiString, in
                // that order.
                text = d.content.toHtml().replace("\n", "<br>").toEmojiString()
            }
        }

    } ?: run {
        text = ""
    }

}

/**
 * Relative time comes from DateUtils.getDisplayBeforeTime; a null message clears the text.
 */
@BindingAdapter("chatNewMessageDate")
fun TextView.chatNewMessageDate(dto: ChatMessageDTO?) {
    dto?.let {
        text = DateUtils.getDisplayBeforeTime(it.insertedTimestamp)
    } ?: run {
        text = ""
    }

}

/**
 * Only GROUP rooms show the count, though the text is set for every room; a null message sets "0"
 * but leaves visibility as it was.
 */
@BindingAdapter("groupChatMemberCount")
fun TextView.setGroupChatMemberCount(dto: ChatMessageDTO?) {

    dto?.let {
        visibility = if(it.roomType == "GROUP") View.VISIBLE else View.GONE

        text = it.chatMemberCount().toString()
    } ?:run { text = "0" }
}


/**
 * Same arithmetic as chatSenderReadCount, but it checks whether the sender, not the current user,
 * is among the readers, and it applies to every message. Example: 4 members with readers sender
 * and X show 4 - 2 = 2; readers X alone show 4 - 1 - 1 = 2.
 */
@BindingAdapter("chatRecevierReadCount")
fun TextView.chatRecevierReadCount(dto: ChatMessageDTO?) {
    dto?.let {

        val readMembers = it.readMembers

        val mc = it.settings?.members?.size ?: 0

        val count = mc - readMembers.size

        if(it.contentType == "INVITE" || it.contentType == "KICK"){
            visibility = View.GONE
        }else{
            // When the sender has not been recorded as a reader, one extra member is subtracted.
            if (!readMembers.contains(it.sender)) {
                if (count - 1 <= 0) {
                    visibility = View.GONE
                    return
                } else {
                    visibility = View.VISIBLE
                    text = (count - 1).toString()
                    return
                }
            } else {
                if (count <= 0) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = count.toString()
                }

                return
            }
        }


    }
}

/**
 * An explicit isUseChat of false shows the not-used string; null or true formats userChatDay, or
 * an empty string when it is null, with the start and end times through convertChatTime. A null
 * user leaves the text.
 */
@BindingAdapter("possibleChatTime")
fun TextView.possibleChatTime(user: User?) {
    user?.let { u ->
        if (u.isUseChat == false) {
            text = AppMain.instance.getString(R.string.hitalk_not_used)
        } else {
            text =
                (u.userChatDay ?: "").convertChatTime(u.userChatStartTime, u.userChatEndTime)
        }

    }
}

/**
 * Call counterpart of possibleChatTime, using the call flag, days and times.
 */
@BindingAdapter("possibleCallTime")
fun TextView.possibleCallTime(user: User?) {
    user?.let { u ->
        if (u.isUseCall == false) {
            text = AppMain.instance.getString(R.string.hicall_not_used)
        } else {
            text =
                (u.userCallDay ?: "").convertChatTime(u.userCallStartTime, u.userCallEndTime)
        }
    }
}

/**
 * Null counts as false; GONE also takes the view out of layout.
 */
@BindingAdapter("isVisibleForTimePickerView")
fun View.isVisibleForTimePickerView(visible: Boolean?) {
    if (visible == true) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Any role other than MEMBER shows the view; a null role leaves visibility unchanged.
 */
@BindingAdapter("isOwnerOrManger")
fun View.isOwnerOrManger(memberRole: String?) {
    memberRole?.let {
        if (it != "MEMBER")
            visibility = View.VISIBLE
        else
            visibility = View.GONE

    }
}

/**
 * Reverse of isOwnerOrManger: only MEMBER shows, and null leaves visibility unchanged.
 */
@BindingAdapter("isMember")
fun View.isMember(memberRole: String?) {
    memberRole?.let {
        if (it == "MEMBER")
            visibility = View.VISIBLE
        else
            visibility = View.GONE

    }
}

/**
 * A null or empty sender shows the view, as does the current user's id; any other sender hides it.
 */
@BindingAdapter("isVisibleToSenderMe")
fun View.isVisibleToSenderMe(senderID: String?) {
    visibility = if(!senderID.isNullOrEmpty()){
        if (senderID == MyInfo.instance.uuid) {
            View.VISIBLE
        } else{
            View.GONE
        }
    }else {
        View.VISIBLE
    }
}

/**
 * Mirror of isVisibleToSenderMe, except that an empty or null sender shows the view in both, so
 * with no sender both views are visible.
 */
@BindingAdapter("isVisibleToSenderOther")
fun View.isVisibleToSenderOther(senderID: String?) {

    visibility = if(!senderID.isNullOrEmpty()){
        if (senderID == MyInfo.instance.uuid) {
            View.GONE
        } else{
            View.VISIBLE
        }
    }else {
        View.VISIBLE
    }
}

/**
 * Renders one message across every view of a chat row: the same message is bound to each view, and
 * the content type, view class and view id decide what each shows, with most unrecognised views
 * hidden. A null message changes nothing.
 */
@BindingAdapter("setContent")
fun View.setContent(dto: ChatMessageDTO?) {

    dto?.let { d ->
        val file = if (d.contentType == "PHOTO" || d.contentType == "VIDEO" || d.contentType == "FILE") {
            d.attachFile()
        } else {
            null
        }

        // Expired once expiredTimestamp is earlier than System.currentTimeMillis, so the field is
        // compared as epoch milliseconds.
        val expire = d.expiredTimestamp < System.currentTimeMillis()
        // For photos the ConstraintLayout hides, the CardView shows, and ImageViews are told apart
        // by id: the thumbnail, the play icon, which photos always hide, and the expire icon.
        if (d.contentType == "PHOTO") {
            if (this is ConstraintLayout) {
                visibility = View.GONE
                return
            } else if (this is CardView) {
                visibility = View.VISIBLE
                return
            } else if (this is ImageView) {
                // An expired thumbnail gets the expire colour and no image; a live one gets the
                // grey background and the attachment. colorFilter is cleared on both paths so no
                // earlier filter stays on the view.
                if (id == R.id.img_thumbnail) {
                    if (expire) {
                        visibility = View.VISIBLE
                        setBackgroundColor(resources.getColor(R.color.expire))
                        setImageDrawable(null)
                        colorFilter = null
                    } else {
                        visibility = View.VISIBLE
                        setBackgroundColor(resources.getColor(R.color.bg_gray))
                        setImageUri(file)
                        colorFilter = null
                    }
                    return
                } else if (id == R.id.img_play) {
                    visibility = View.GONE
                    return
                } else if (id == R.id.img_expire) {
                    if (expire) {
                        setImageResource(R.drawable.ico_fail_img)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    return
                }
            }
            // Every other view, including TextViews, hides for photo messages.
            visibility = View.GONE
            return
        }else if (d.contentType == "VIDEO") {
            if (this is ConstraintLayout) {
                visibility = View.GONE
                return
            } else if (this is CardView) {
                visibility = View.VISIBLE
                return
            } else if (this is TextView) {
                if (id == R.id.tv_duration) {
                    if (expire) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        // The duration comes from convertDuration on the attachment; with no
                        // attachment the text is set to null.
                        text = file?.convertDuration()
                    }

                } else {
                    visibility = View.GONE
                }
                return
            } else if (this is ImageView) {
                if (id == R.id.img_thumbnail) {
                    if (expire) {
                        visibility = View.VISIBLE
                        setBackgroundColor(resources.getColor(R.color.expire))
                        setImageDrawable(null)
                    } else {
                        visibility = View.VISIBLE
                        setBackgroundColor(resources.getColor(R.color.bg_gray))
                        setImageUri(file)
                    }
                    return
                } else if (id == R.id.img_play) {
                    visibility = if (expire) View.GONE else View.VISIBLE
                    return
                } else if (id == R.id.img_expire) {
                    if (expire) {
                        setImageResource(R.drawable.ic_fail_video)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    return
                }
            }
            visibility = View.GONE
            return
        }else if (d.contentType == "FILE") {
            if (this is ConstraintLayout) {
                visibility = View.VISIBLE
                return
            } else if (this is TextView) {
                if (id == R.id.txt_chat_msg) {
                    visibility = View.GONE
                }
                if (id == R.id.txt_notice_msg) {
                    visibility = View.GONE
                }
                if (id == R.id.txt_file_send_msg) {
                    if(!d.sender.isNullOrEmpty()){
                        if(d.sender == MyInfo.instance.uuid){
                            this.setTextColor(Color.parseColor("#ffffff"))
                        }else{
                            this.setTextColor(Color.parseColor("#333333"))
                        }
                    }else{
                        this.setTextColor(Color.parseColor("#333333"))
                    }

                    // A missing attachment or file name shows a fixed placeholder label.
                    text = file?.fileName ?: "파일 없음"
                    visibility = View.VISIBLE
                }
                if (id == R.id.txt_expire) {
                    if(!d.sender.isNullOrEmpty()){
                        if(d.sender == MyInfo.instance.uuid){
                            this.setTextColor(Color.parseColor("#ffffff"))
                        }else{
                            this.setTextColor(Color.parseColor("#333333"))
                        }
                    }else{
                        this.setTextColor(Color.parseColor("#333333"))
                    }

                    // The expiry date is formatted by DateUtils.getDate_yy_MM_dd after a fixed
                    // prefix.
                    text = "유효기간: ~${DateUtils.getDate_yy_MM_dd(d.expiredTimestamp)}"
                    visibility = View.VISIBLE
                }
                return
            }
            // ImageViews, CardViews and other non-text views hide for file messages.
            visibility = View.GONE
            return
        }else if (d.contentType == "DELETE") {
            if (this is ConstraintLayout) {
                visibility = View.GONE
                return
            } else if (this is TextView) {
                if (id == R.id.txt_chat_msg) {
                    visibility = View.VISIBLE
                    val content = d.content
                    this.setTextColor(Color.parseColor("#CCCCCC"))
                    text = content
                } else {
                    visibility = View.GONE
                }
                return
            }
            visibility = View.GONE
            return
        }else if (d.contentType == "CHAT") {
            if (this is ConstraintLayout) {
                visibility = View.GONE
                return
            }
            val content = d.content
            if(!content.isNullOrEmpty()) {
                if (this is TextView) {
                    if (id == R.id.txt_chat_msg) {
                        visibility = View.VISIBLE
                        if(!d.sender.isNullOrEmpty()){
                            if(d.sender == MyInfo.instance.uuid){
                                this.setTextColor(Color.parseColor("#ffffff"))
                            }else{
                                this.setTextColor(Color.parseColor("#333333"))
                            }
                        }else{
                            this.setTextColor(Color.parseColor("#333333"))
                        }
                        // The same toHtml, newline-to-<br>, toEmojiString chain as the room-list
                        // preview.
                        text = content.toHtml().replace("\n", "<br>").toEmojiString()

                                // Links are added after the text is set because addLinks spans the
                                // text the view holds. The transform filter replaces a matched URL
                                // with the deep link from SchemeUrl.convertDeepLink and keeps the
                                // matched text when that returns null; the empty scheme adds no
                                // prefix.
                                LinkifyCompat.addLinks(
                                    this,
                                    PatternUtils.WEB_URLS,
                                    "",
                                    null,
                                    TransformFilter { _, matchedText ->
                                        val uri = Uri.parse(matchedText)

                                        SchemeUrl.convertDeepLink(uri)?:matchedText
                                    }
                                )

                        return
                    }
                    visibility = View.GONE
                    return
                }
                visibility = View.GONE
                return
            }else {
                if (this is TextView) {
                    if (id == R.id.txt_chat_msg) {
                        // An empty chat message still keeps txt_chat_msg visible, holding one
                        // space.
                        text = " "
                        visibility = View.VISIBLE
                    }else{
                        visibility = View.GONE
                    }
                }else{
                    visibility = View.GONE
                }
                return
            }
        } else if (d.contentType == "STICKER") {
                // Starting from GONE means every view not matched below stays hidden.
                visibility = View.GONE

                if (this is ConstraintLayout) {
                    visibility = View.GONE
                    return
                }

                // A parse failure is printed and the view stays hidden from the first step.
                try {
                    val sticker = Gson().fromJson(d.content, stickerMsg::class.java)
                    val msg = sticker.msg
                    val stickerPath = sticker.stickerPath

                    if(msg.isNullOrEmpty()){
                        if (this is TextView) {
                            if (id == R.id.txt_chat_msg) {
                                text = ""
                                visibility = View.GONE
                            }else {
                                visibility = View.GONE
                            }
                        }else if(this is FrameLayout){
                            // Without a caption the send and receive FrameLayouts become
                            // INVISIBLE, so they keep their space but show nothing.
                            if(id == R.id.layout_chat_send || id == R.id.layout_chat_recv){
                                visibility = View.INVISIBLE
                            }
                        }
                    }else{
                        if (this is TextView) {
                            if (id == R.id.txt_chat_msg) {
                                visibility = View.VISIBLE
                                if(!d.sender.isNullOrEmpty()){
                                    if(d.sender == MyInfo.instance.uuid){
                                        this.setTextColor(Color.parseColor("#ffffff"))
                                    }else{
                                        this.setTextColor(Color.parseColor("#333333"))
                                    }
                                }else{
                                    this.setTextColor(Color.parseColor("#333333"))
                                }
                                text = msg.toHtml().replace("\n", "<br>").toEmojiString()
                                return
                            }
                            visibility = View.GONE
                            return
                        }
                    }

                    // Non-text views reach this check whether or not there is a caption, so
                    // img_sticker shows and loads stickerPath in both cases; a null path leaves it
                    // visible without a load.
                    if (this is ImageView) {
                        if (id == R.id.img_sticker) {
                            visibility = View.VISIBLE
                            stickerPath?.let { sp ->
                                load(sp)
                            }

                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }

            return
        } else if (d.contentType == "INVITE" || d.contentType == "KICK" || d.contentType == "ETC") {
            if (this is ConstraintLayout) {
                visibility = View.GONE
                return
            }

            val content = d.noticeMessage
            if (this is TextView) {
                if (id == R.id.txt_notice_msg) {
                    if(!content.isNullOrEmpty()){
                        visibility = View.VISIBLE
                        this.setTextColor(Color.parseColor("#ffffff"))
                        text = content ?: ""
                    }else{
                        text = ""
                        visibility = View.GONE
                    }
                    return
                }
                visibility = View.GONE
                return
            }
            visibility = View.GONE
            return
        } else{
            // Any other content type hides every view.
            visibility = View.GONE
            return
        }
    }
}

/**
 * PostType.valueOf throws for a string that is not an enum name, so postType must be a valid name;
 * null leaves the text. A NOTE marked as a class notice shows the class notice string instead of
 * the type name.
 */
@BindingAdapter("TopPostType", "isClassNotice")
fun TextView.setPostType(postType: String?, isClassNotice: Boolean?) {
    postType?.let {
        val type = PostType.valueOf(it)
        if (type == PostType.NOTE) {
            text = if (isClassNotice == true) {
                context.getString(R.string.class_notice)
            } else {
                type.displayName
            }
        } else {
            text = type.displayName
        }
    }
}

/**
 * With requireAll false, unbound strings arrive as null and an unbound isRead as false. The colour
 * is text_sel when not read and blue_p when read.
 */
@BindingAdapter(value = ["postType", "isRead", "schoolType", "letterType"], requireAll = false)
fun TextView.setPostTitle(
    postType: String,
    isRead: Boolean,
    schoolType: String?,
    letterType: String?
) {

    // The title is filled only when the view is empty, so text set elsewhere or by an earlier bind
    // is kept; a NOTE with a school type uses getDisplayPostName, ALARM_PLUS shows the ALARM name,
    // and other values must be PostType names.
    if (text.isEmpty()) {
        if(postType == "NOTE" && !schoolType.isNullOrEmpty()) {
            text = getDisplayPostName(postType, schoolType)
            setTextColor(ContextCompat.getColor(context, if (!isRead) R.color.text_sel else R.color.blue_p))
            return
        }else {
            text = if (postType == "ALARM_PLUS") {
                PostType.ALARM.displayName()
            } else {
                PostType.valueOf(postType).displayName()
            }
        }
    }
    setTextColor(ContextCompat.getColor(context, if (!isRead) R.color.text_sel else R.color.blue_p))
}

/**
 * Counts only attachments that are neither image nor video. A missing content type counts, and
 * types are lower-cased first, so "IMAGE/PNG" is also left out. Example: a jpg, an mp4 and a pdf
 * give 1.
 */
@BindingAdapter("filesCount")
fun TextView.setFilesCount(files: ArrayList<File>?) {

    val data = files?.let {
        // 이미지에 들어온 동영상 첨부파일은 filesCount에 포함하지 않는다.
        it.filter { v ->
            val contentType = v.fileContentType?.lowercase(Locale.KOREA)

            if (contentType == null) {
                true
            } else {
                !(contentType.startsWith("image/") || contentType.startsWith("video/"))
            }
        }
    }


    text = resources.getString(R.string.files_count, data?.size ?: 0)

    // Zero, or a null list, hides the label.
    if ((data?.size ?: 0) == 0) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
    }
}

/**
 * The overload chosen for an Int value: null shows 0, and unlike the list version it never changes
 * visibility.
 */
@BindingAdapter("filesCount")
fun TextView.setFilesCount(count: Int?) {
    text = resources.getString(R.string.files_count, count ?: 0)
}

/**
 * A File loads the first non-blank of thumbnail path and transcode path, or else the string form
 * of its original path; any other value goes to load as it is. Null clears the image.
 */
@BindingAdapter("imageUri")
fun ImageView.setImageUri(imageUri: Any?) {

    imageUri?.let {
        when (it) {
            is File -> {
                if (!it.fileThumbnailPath.isNullOrBlank()) {
                    load(it.fileThumbnailPath!!, false)
                } else if (!it.fileTranscodePath.isNullOrBlank()) {
                    load(it.fileTranscodePath!!, false)
                } else {
                    load(it.fileOriginalPath.toString(), false)
                }
            }
            else -> load(it, false)
        }
    } ?: run {
        setImageDrawable(null)
    }
}

/**
 * Loads any value directly, with none of the File path selection above; null clears.
 */
@BindingAdapter("imageOriginal")
fun ImageView.setImageOriginal(imageUri: Any?) {

    imageUri?.let {

        load(it, false)

    } ?: run {
        setImageDrawable(null)
    }
}

/**
 * Three overloads share postType and files, and the layout's attribute set decides which one runs.
 * Each bind builds a new FilesAdapter, so any state in the previous adapter is dropped; a null
 * list leaves the old adapter in place.
 */
@BindingAdapter("postType", "files", "onDownloadClicked", "isOwner", "isDirectPlayVideo")
fun RecyclerView.setFilesAdapter(
    postType: String?,
    files: ArrayList<File>?,
    onDownloadClicked: OnItemClickListener?,
    isOwner: Boolean?,
    isDirectPlayVideo: Boolean?
) {
    files?.let {
        adapter = FilesAdapter().apply {
            this.postType = postType
            this.onDownloadClicked = onDownloadClicked
            items = files
            // A missing isOwner means not the owner, and a missing isDirectPlayVideo means direct
            // play is on.
            this.isClassOwner = isOwner ?: false
            this.isDirectPlayVideo = isDirectPlayVideo ?: true
        }
    }
}

/**
 * Same adapter setup without the owner and direct-play flags, which keep the adapter's own
 * defaults.
 */
@BindingAdapter("postType", "files", "onDownloadClicked")
fun RecyclerView.setFilesAdapter(
    postType: String?,
    files: ArrayList<File>?,
    onDownloadClicked: OnItemClickListener?
) {
    files?.let {
        adapter = FilesAdapter().apply {
            this.postType = postType
            this.onDownloadClicked = onDownloadClicked
            items = files
        }
    }
}

/**
 * Minimal overload: no download listener is set on the new adapter.
 */
@BindingAdapter("postType", "files")
fun RecyclerView.setFilesAdapter(postType: String?, files: ArrayList<File>?) {
    files?.let {
        adapter = FilesAdapter().apply {
            this.postType = postType
            items = files
        }
    }
}

/**
 * Matches any content type beginning with the lowercase "video"; null hides the button.
 */
@BindingAdapter("visibilityPlayButton")
fun ImageView.setVisibilityPlayButton(contentType: String?) {
    visibility = if (contentType?.startsWith("video") == true) View.VISIBLE else View.GONE
}

/**
 * The ellipsis string is given to setEllipsizedSuffix before the text is assigned; null leaves
 * both unchanged.
 */
@BindingAdapter("ellipsizeText")
fun TextView.setEllipsizeText(text: String?) {
    text?.let {
        val ellipsis = AppMain.instance.getString(R.string.text_view_ellipsis)
        this.setEllipsizedSuffix(ellipsis)
        this.text = it
    }
}

/**
 * Spanned overload under its own attribute, so the text keeps its spans.
 */
@BindingAdapter("ellipsizeSpanned")
fun TextView.setEllipsizeText(text: Spanned?) {
    text?.let {
        val ellipsis = AppMain.instance.getString(R.string.text_view_ellipsis)
        this.setEllipsizedSuffix(ellipsis)
        this.text = it
    }
}

/**
 * API 24 and later pass FROM_HTML_MODE_LEGACY; older versions use the deprecated one-argument
 * form, which parses the same way. Null leaves the text.
 */
@BindingAdapter("htmlText")
fun TextView.setHtml(html: String?) {
    html?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            this.text = Html.fromHtml(html)
        }
    }
}

/**
 * Plain text keeps its line breaks and doubled spaces through decodeSpecialCharacter; null leaves
 * the text.
 */
@BindingAdapter("newlineHtmlText")
fun TextView.setNewlineHtml(html: String?) {
    html?.let {
        text = decodeSpecialCharacter(html)
    }
}

/**
 * Flattens editor paragraphs into line breaks before parsing, and a null value hides the view.
 */
@BindingAdapter("newlineReplaceHtmlText")
fun TextView.setNewlineReplaceHtml(html: String?) {
    html?.let {
        this.visibility = View.VISIBLE

        // Order matters: empty paragraphs and ones holding only <br> are replaced before the bare
        // tags. Example: "<p>a</p><p></p><p>b</p>" becomes "a<br><br>b<br>"; the editor's
        // zero-width string is also removed.
        val replaceHtml = it.replace("<p></p>", "<br>")
            .replace("<p><br></p>", "<br>")
            .replace("<p>", "")
            .replace("</p>", "<br>")
            .replace(HtmlEditor.ZERO_WIDTH_STRING, "")


        // Each separator flag ends that block type with one newline instead of two, and trim drops
        // the newline left by the trailing <br>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val spannable = Html.fromHtml(replaceHtml,
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).trim()
            this.text = spannable
        } else {
            @Suppress("DEPRECATION")
            val spannable = Html.fromHtml(replaceHtml).trim()
            this.text = spannable
        }
    } ?: run { this.visibility = View.GONE }
}

/**
 * Escapes < and > so the text shows literally instead of being read as markup; & is not escaped,
 * so entities already in the text are still decoded. Example: "x<y>\n  z" becomes
 * "x&lt;y&gt;<br>&nbsp;&nbsp;z", shown as "x<y>", then "  z" on the next line.
 */
fun decodeSpecialCharacter(text: String): Spanned {
    val replaceText =
        text.replace("<", "&lt;").replace(">", "&gt;")

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Each pair of spaces becomes two &nbsp; so HTML whitespace collapsing cannot shrink
        // indentation. In a run of three spaces the third is still an ordinary space.
        Html.fromHtml(replaceText.replace("\n", "<br>").replace("  ", "&nbsp;&nbsp;"), Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    } else {
        // Apart from the inserted <br> tags the escaped text holds no markup, so these flags have
        // nothing to act on and both paths render alike.
        @Suppress("DEPRECATION")
        Html.fromHtml(replaceText.replace("\n", "<br>").replace("  ", "&nbsp;&nbsp;"))
    }
}

@BindingAdapter("htmlTextWithEllipsizeText")
fun TextView.setHtmlWithEllipsizeText(html: String?) {
    html?.let {
        val ellipsis = AppMain.instance.getString(R.string.text_view_ellipsis)
        this.setEllipsizedSuffix(ellipsis)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            this.text = Html.fromHtml(html)
        }
    }
}

/**
 * The suffix is set only for non-null text, but the text is assigned either way, so null empties
 * the view.
 */
@BindingAdapter("htmlTextWithEllipsizeText")
fun TextView.setHtmlWithEllipsizeText(text: CharSequence?) {
    text?.let {
        val ellipsis = AppMain.instance.getString(R.string.text_view_ellipsis)
        this.setEllipsizedSuffix(ellipsis)

    }
    this.text = text
}

/**
 * Jsoup's text() returns the visible text with tags removed and whitespace collapsed, so line
 * breaks become single spaces.
 */
@BindingAdapter("htmlStringOnlyWithEllipsizeText")
fun TextView.setHtmlStringOnlyWithMore(html: String?) {
    html?.let {
        val ellipsis = AppMain.instance.getString(R.string.text_view_ellipsis)
        this.setEllipsizedSuffix(ellipsis)
        val doc = Jsoup.parse(it)
        text = doc.text()
    }
}

/**
 * Same tag stripping without the ellipsis suffix; null leaves the text.
 */
@BindingAdapter("htmlStringOnly")
fun TextView.setHtmlStringOnly(html: String?) {
    html?.let {
        val doc = Jsoup.parse(it)

        text = doc.text()
    }
}

/**
 * Picks a source in order: a video's thumbnail path; for other files, the convert path with width
 * and height parameters when thumbSize is bound; then the original path; and LoadDefaultThumb when
 * none apply. Example: convert path P with size 180 requests "P?width=180&height=180".
 */
@BindingAdapter("thumb", "thumbSize")
fun setThumbnail(v: ImageView, file: File?, thumbSize: Int?) {
    file?.let {
        // A video without a thumbnail path goes on to the original-path step, not to the convert
        // path.
        if (it.fileContentType?.lowercase(Locale.getDefault())?.startsWith("video/") == true) {
            // 동영상인 경우
            it.fileThumbnailPath?.let { thumb ->

                v.load(thumb)

                return
            }
        } else {
            // A failed sized request retries with the original path, which falls back to
            // LoadDefaultThumb.
            it.fileConvertPath?.let { convert ->
                thumbSize?.let { size ->

                    v.load("$convert?width=$size&height=$size", runFailer = Runnable {
                        it.fileOriginalPath?.let { oriPath ->
                            v.load(oriPath, runFailer = LoadDefaultThumb(v))
                        }
                    })

                    return
                }

            }
        }

        it.fileOriginalPath?.let { oriPath ->

            v.load(oriPath, runFailer = LoadDefaultThumb(v))

            return
        }
    }

    // Reached only when the file is null or has no usable path, since every successful branch
    // returns.
    val loadDefaultThumb = LoadDefaultThumb(v)
    loadDefaultThumb.run()
}

/**
 * Wraps the fragment in html and body tags, declares UTF-8 for the text, and passes no base URL;
 * null loads nothing.
 */
@BindingAdapter("loadData")
fun WebView.loadHtmlData(html: String?) {
    html?.let {
        loadDataWithBaseURL(null, "<html><body>${it}</body></html>", "text/html", "UTF-8", null)
    }
}

/**
 * Overload for a UserType: visible only for a TEACHER, a COMPLETE post, a version other than V1,
 * and an admin writer; any null gives GONE.
 */
@BindingAdapter("readCountVisibility", "postStatus", "postVersion", "isAdminWriter")
fun View.readCountVisibility(
    classUserType: UserType?,
    postStatus: String?,
    postVersion: String?,
    isAdminWriter: Boolean?
) {

    visibility = if (classUserType == UserType.TEACHER
        && postStatus == "COMPLETE" && postVersion != null && postVersion != "V1" && isAdminWriter == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * A String classUri picks this overload. Without a postStatus only ClassViewModel.isManageClass
 * decides; with one, the post must also be COMPLETE and written by an admin. A null classUri
 * leaves visibility unchanged.
 */
@BindingAdapter("readCountVisibility", "postStatus", "isAdminWriter")
fun View.readCountVisibility(
    classUri: String?,
    postStatus: String?,
    isAdminWriter: Boolean?
) {
    classUri?.let {
        if (postStatus == null) {
            visibility = if (ClassViewModel.isManageClass(classUri)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            visibility = if (ClassViewModel.isManageClass(classUri)
                && postStatus == "COMPLETE" && isAdminWriter == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}

/**
 * Same attributes as the UserType overload, chosen by a String value. A null or V1 version always
 * hides, then the rules of the three-attribute overload apply.
 */
@BindingAdapter("readCountVisibility", "postStatus", "postVersion", "isAdminWriter")
fun View.readCountVisibility(
    classUri: String?,
    postStatus: String?,
    version: String?,
    isAdminWriter: Boolean?
) {
    if (version == null || version == "V1") {
        visibility = View.GONE
        return
    }

    if (classUri != null) {
        if (postStatus == null) {
            visibility = if (ClassViewModel.isManageClass(classUri)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            visibility = if (ClassViewModel.isManageClass(classUri)
                && postStatus == "COMPLETE" && isAdminWriter == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}

/**
 * Adds a space and the type's display name for PARENTS, TEACHER or STUDENT; other types keep just
 * the name, and a null name or type leaves the text.
 */
@BindingAdapter("userNameFromPostTop")
fun TextView.setUserNameFromPost(user: WriteUser?) {
    var userName = user?.memberUserName
    val userType = user?.memberUserType

    if (userType != null && userName != null) {
        when (userType) {
            "PARENTS" -> {
                userName += (" " + UserType.PARENTS.displayName())
            }
            "TEACHER" -> {
                userName += (" " + UserType.TEACHER.displayName())
            }
            "STUDENT" -> {
                userName += (" " + UserType.STUDENT.displayName())
            }
        }

        text = userName
    }
}

@BindingAdapter("userName")
fun TextView.setUserName(user: WriteUser?) {
    setUserName(user, "")
}

/**
 * The prefix goes before displayUserName(); a null user clears the text.
 */
@BindingAdapter("userName", "preText")
fun TextView.setUserName(user: WriteUser?, preText: String?) {
    if (user != null) {
        text = preText + user.displayUserName()
    } else {
        text = ""
    }
}

/**
 * Either attribute can be bound alone; without dateText nothing changes, and an empty or null
 * prefix shows the date by itself.
 */
@BindingAdapter(value = ["datePreText", "dateText"], requireAll = false)
fun TextView.setDatePreText(preText: String?, dateText: String?) {
    dateText?.let {
        if (preText.isNullOrEmpty()) {
            text = dateText
        } else {
            text = preText + dateText
        }
    }
}

/**
 * Only a TEACHER class user with a permission list sees the recipients line. It starts with the
 * teacher label and appends a label for each STUDENT or PARENTS entry in list order, so repeats
 * repeat, and other values are skipped. Every other case hides the view.
 */
@BindingAdapter(value = ["postPermission", "classUserType"], requireAll = false)
fun TextView.setPostPermission(userTypes: ArrayList<String>?, classUserType: UserType?) {

    // This local flag shadows the View property until this.visibility is set at the end.
    var visibility = false
    if (classUserType == UserType.TEACHER && userTypes != null) {
        val text = StringBuilder("수신대상 : 선생님")

        userTypes.forEach {
            when (it) {
                "STUDENT" -> {
                    text.append(", 학생")
                }
                "PARENTS" -> {
                    text.append(", 학부모")
                }
            }
        }

        this.text = text.toString()

        visibility = true
    }

    this.visibility = if (visibility) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Starts hidden. When the first file's type starts with image, it shows a thumbnail via
 * loadThumbnail at size 180; with no files but an emoticon path, the emoticon loads. A first file
 * of another type keeps it hidden and the emoticon is ignored.
 */
@BindingAdapter("replyAttachThumb")
fun AppCompatImageView.setReplyAttachThumb(comment: PostCommentDto?) {
    visibility = View.GONE

    if (!comment?.files.isNullOrEmpty()) {
        comment?.let {
            it.files?.firstOrNull()?.let { file ->
                if (file.fileContentType?.lowercase(Locale.getDefault())?.startsWith("image") == true) {
                    visibility = View.VISIBLE

                    this.loadThumbnail(file, null, 180)
                }
            }
        }
    } else if (!comment?.emoticonPath.isNullOrEmpty()) {
        visibility = View.VISIBLE

        comment?.let {
            it.emoticonPath?.let { path ->
                load(path)
            }
        }
    }
}

/**
 * Decides visibility only, with the same file and emoticon choice as replyAttachThumb. Example: an
 * empty comment inserted at 100 and updated at 200 with an image file shows the view, while equal
 * timestamps hide it.
 */
@BindingAdapter("replyAttachThumbModify")
fun AppCompatTextView.setReplyAttachThumbModify(comment: PostCommentDto?) {
    visibility = View.GONE

    if (!comment?.files.isNullOrEmpty()) {
        comment?.let {
            it.files?.firstOrNull()?.let { file ->
                if (file.fileContentType?.lowercase(Locale.getDefault())?.startsWith("image") == true) {
                    visibility =
                        if (!comment.comment.isNullOrEmpty() || comment.insertedTimestamp == comment.updatedTimestamp) {
                            // 수정되지 않은 댓글이거나 content가 있는 경우 표시하지 않음
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
        }
    } else if (!comment?.emoticonPath.isNullOrEmpty()) {
        comment?.let {
            visibility =
                if (!comment.comment.isNullOrEmpty() || comment.insertedTimestamp == comment.updatedTimestamp) {
                    // 수정되지 않은 댓글이거나 content가 있는 경우 표시하지 않음
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }
}

/**
 * Shows the first file's name only when its content type is known and does not start with image; a
 * null type makes the comparison with false fail, so the view stays hidden.
 */
@BindingAdapter("replyAttachDoc")
fun View.setReplyAttachDoc(comment: PostCommentDto?) {
    visibility = View.GONE

    if (!comment?.files.isNullOrEmpty()) {
        comment?.let {
            it.files?.firstOrNull()?.let { file ->
                if (file.fileContentType?.lowercase(Locale.getDefault())?.startsWith("image") == false) {
                    visibility = View.VISIBLE

                    if (this is TextView) {
                        text = file.fileName
                    }
                }
            }
        }
    }
}

/**
 * Counterpart of replyAttachThumbModify for non-image files, checking displayComment instead of
 * comment.
 */
@BindingAdapter("replyAttachDocModify")
fun AppCompatTextView.setReplyAttachDocModify(comment: PostCommentDto?) {
    visibility = View.GONE

    if (!comment?.files.isNullOrEmpty()) {
        comment?.let {
            it.files?.firstOrNull()?.let { file ->
                if (file.fileContentType?.lowercase(Locale.getDefault())?.startsWith("image") == false) {
                    visibility =
                        if (!comment.displayComment.isNullOrEmpty() || comment.insertedTimestamp == comment.updatedTimestamp) {
                            // 수정되지 않은 댓글이거나 displayComment가 있는 경우 표시하지 않음
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
        }
    }
}

/**
 * Handles android:visibility when given a Boolean: true shows, while false or null gives GONE and
 * never INVISIBLE.
 */
@BindingAdapter("android:visibility")
fun View.setVisibility(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Only an explicit false gives INVISIBLE, which keeps the layout space; true and null both show
 * the view.
 */
@BindingAdapter("invisible")
fun View.setInvisibility(invisible: Boolean?) {
    // invisible이 명시적으로 필요한경우!
    visibility = if (invisible == false) View.INVISIBLE else View.VISIBLE
}

/**
 * When an id token is stored it is sent as a Bearer Authorization header with the request; without
 * one the map stays empty. A null url loads nothing.
 */
@BindingAdapter("loadHtmlFromUrl")
fun WebView.loadUrl(url: String?) {

    url?.let {
        val headers = hashMapOf<String, String>()
        AppMain.prefs.idToken?.let { t ->
            headers["Authorization"] = "Bearer $t"
        }

        this.loadUrl(url, headers)
    }
}

/**
 * Installs the shared WordBreakTransformationMethod instance on the view.
 */
@BindingAdapter("wordBreakTransformation")
fun TextView.wordBreakTransformation(isBreak: Boolean?) {
    transformationMethod = WordBreakTransformationMethod.getInstance()
}

/**
 * Loads the original path with both flags true and falls back to LoadDefaultThumb; a file without
 * an original path loads nothing.
 */
private fun loadOriginalThumbnail(file: File?, view: ImageView) {
    file?.let {
        it.fileOriginalPath?.let { url ->
            view.load(url, true, true, runFailer = LoadDefaultThumb(view))
        }
    }
}

/**
 * Tries the convert path first and, on failure, the original path, which in turn falls back to the
 * default thumbnail; a null file or convert path goes straight to the original-path step.
 */
@BindingAdapter("cpThumbnail")
fun cpMainThumbnail(view: ImageView, thumbnail: File?) {
    val convertPath = thumbnail?.fileConvertPath

    if (thumbnail != null && convertPath != null) {
        view.load(convertPath, true, true, runFailer = Runnable {
            loadOriginalThumbnail(thumbnail, view)
        })
    } else {
        loadOriginalThumbnail(thumbnail, view)
    }
}

/**
 * A null item or image list shows "0" in the formatted string.
 */
@BindingAdapter("imageCount")
fun editorMultiImageCountText(view: TextView, data: PostFilesAdapter.PostFile.MultiImage?) {
    view.text = view.context.getString(R.string.editor_multi_image_text, data?.images?.size?.toString() ?: "0")
}

/**
 * Shows the today label when the date is null or exactly equal to now; otherwise the pattern uses
 * a for the AM/PM marker with 12-hour hh.
 */
@BindingAdapter("selectDate")
fun editorSelectDate(view: TextView, date: LocalDateTime?) {
    view.text = date?.let {
        val isNow = LocalDateTime.now().isEqual(it)
        val formatter = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일 a hh시 mm분")

        if (isNow) "오늘" else formatter.format(it)
    } ?: run {
        "오늘"
    }
}

/**
 * HH is 24-hour, yet a still prints an AM/PM marker beside it; null leaves the text.
 */
@BindingAdapter("reserveDate")
fun postSettingReserveDate(view: TextView, date: LocalDateTime?) {
    date?.let {
        val formatter = DateTimeFormatter.ofPattern("MM월 dd일 a HH시 mm분")

        view.text = formatter.format(it)
    }
}

/**
 * Uses the first non-empty of convert path, original path and local path, then localUri; a file
 * with none of them throws, so bound files need at least one source.
 */
@BindingAdapter("loadImage")
fun loadImageFromFile(view: ImageView, file: File?) {
    file?.let {
        val convertPath = it.fileConvertPath
        val oriPath = it.fileOriginalPath
        val localPath = it.localPath
        val path = when {
            !convertPath.isNullOrEmpty() -> {
                convertPath
            }
            !oriPath.isNullOrEmpty() -> {
                oriPath
            }
            !localPath.isNullOrEmpty() -> {
                localPath
            }
            it.localUri != null -> {
                it.localUri!!
            }
            else -> {
                throw RuntimeException("유효하지 않은 path")
            }
        }

        view.load(path)
    }
}

/**
 * A null date shows the start-date prompt instead.
 */
@BindingAdapter("setStartDate")
fun setAbsentStartDate(view: AppCompatButton, date: LocalDate?) {
    date?.let {
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")

        view.text = formatter.format(it)
    } ?: run {
        view.setText(R.string.select_start_date)
    }
}

/**
 * A null date shows the end-date prompt instead.
 */
@BindingAdapter("setEndDate")
fun setAbsentEndDate(view: AppCompatButton, date: LocalDate?) {
    date?.let {
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")

        view.text = formatter.format(it)
    } ?: run {
        view.setText(R.string.select_end_date)
    }
}

/**
 * Null leaves the previous label, while the study and relation bindings below show a hint.
 */
@BindingAdapter("setAbsentType")
fun setAbsentType(view: AppCompatButton, type: AbsentType?) {
    type?.let {
        view.setText(it.textRes)
    }
}

/**
 * Null shows the study form hint.
 */
@BindingAdapter("setStudyType")
fun setStudyType(view: AppCompatButton, type: StudyType?) {
    type?.let {
        view.setText(it.textRes)
    } ?: run {
        view.setText(R.string.study_form_hint)
    }
}

/**
 * Null shows the relation prompt.
 */
@BindingAdapter("setRelationType")
fun setRelationType(view: AppCompatButton, relation: RelationType?) {
    relation?.let {
        view.setText(it.textRes)
    } ?: run {
        view.setText(R.string.relation_select)
    }
}

/**
 * Null counts as false, so expand or collapse is called on every bind.
 */
@BindingAdapter("expand")
fun setExpand(view: View, expand: Boolean?) {
    if (expand == true) {
        view.expand()
    } else {
        view.collapse()
    }
}

@BindingAdapter("setBackgroundForUsed")
fun setClassBoardSettingTitleBackground(view: View, isUsed: Boolean?) {
    if (isUsed == true) {
        view.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.board_setting_option_title_used_color)
        )
    } else {
        view.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.bg_white)
        )
    }
}

/**
 * HtmlCompat picks the right parser for the API level, so no version check is needed; null leaves
 * the text.
 */
@BindingAdapter("htmlFromStringRes")
fun setHtmlFromStringRes(view: AppCompatTextView, text: String?) {
    text?.let {
        view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * Unknown names become NONE and return without touching the icon; only NOTE, ALBUM, HOMEWORK and
 * BOARD have icons, and other types also return.
 */
@BindingAdapter("postTypeIcon")
fun setPostTypeIcon(view: AppCompatImageView, postType: String?) {
    postType?.let {
        val type = try {
            PostType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            PostType.NONE
        }

        if (type == PostType.NONE) return

        @DrawableRes val resId = when (type) {
            PostType.NOTE -> R.drawable.ic_con_noti_note_24_px
            PostType.ALBUM -> R.drawable.ic_con_album_24_px
            PostType.HOMEWORK -> R.drawable.con_board_homework_24_px
            PostType.BOARD -> R.drawable.ic_con_board_free_24_px
            else -> return
        }
        view.setImageResource(resId)
    }
}

/**
 * Null means enabled.
 */
@BindingAdapter("android:enabled")
fun ImageButton.setImageButtonEnabled(isEnabled: Boolean?) {
    this.isEnabled = isEnabled ?: true
}

/**
 * The outline is computed from the view's size each time it is requested, so the rounded corners
 * follow later size changes; radius is in pixels.
 */
@BindingAdapter("clipCornerRadius")
fun setClipCornerRadius(view: ImageView, radius: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, radius)
        }
    }
    view.clipToOutline = true
}

/**
 * END always gives the grey filled style. Otherwise the blue outline needs both an answer and the
 * view already showing the reply-complete label, so the text must be set before this runs; all
 * other cases are filled blue.
 */
@BindingAdapter("letterStatus", "letterAnswer")
fun setAlarmPlusButton(v: TextView?, status: String?, answer: String?) {
    if (status == "END") {
        v?.setBackgroundResource(R.drawable.bg_rounded_r24_fill_gray)
        v?.setTextColor(ContextCompat.getColor(v.context, R.color.white))
    } else if (answer != null && v?.text == "회신완료") {
        v.setBackgroundResource(R.drawable.bg_rounded_r24_line_blue)
        v.setTextColor(ContextCompat.getColor(v.context, R.color.primary_blue))
    } else {
        v?.setBackgroundResource(R.drawable.bg_rounded_r24_fill_blue)
        v?.setTextColor(ContextCompat.getColor(v.context, R.color.white))
    }
}

/**
 * Null clears the selection.
 */
@BindingAdapter("isSelected")
fun isSelected(v: View, isSelected: Boolean?) {
    v.isSelected = isSelected ?: false
}

/**
 * Checked in priority order: a cancelled course first, then the user's own application (complete,
 * then waiting), then the limit's waitStatus.
 */
@BindingAdapter("afterSchoolStatus")
fun setAfterSchoolButtonStatus(v: AppCompatButton, item: SurveyAnswer.GetReadContents.Item?) {
    if (item?.isCanceled == true) {
        v.text = "폐강"
        v.setTextColor(Color.parseColor("#ffffff"))
        v.setBackgroundResource(R.drawable.bg_rounded_r8_fill_gray)
    } else if (item?.appliedWaitStatus == WaitStatus.COMPLETE) {
        v.text = "신청취소"
        v.setTextColor(Color.parseColor("#4778de"))
        v.setBackgroundResource(R.drawable.bg_rounded_r8_line_blue)
    } else if (item?.appliedWaitStatus == WaitStatus.WAIT) {
        v.text = "대기자 신청취소"
        v.setTextColor(Color.parseColor("#4778de"))
        v.setBackgroundResource(R.drawable.bg_rounded_r8_line_blue)
    } else {
        // OVER closes applications, WAIT offers a waiting-list application, and anything else,
        // including null, offers a normal application.
        var status = item?.limit?.waitStatus

        if (status == "OVER") {
            v.text = "신청마감"
            v.setTextColor(Color.parseColor("#ffffff"))
            v.setBackgroundResource(R.drawable.bg_rounded_r8_fill_gray)
        } else if (status == "WAIT") {
            v.text = "대기자 신청"
            v.setTextColor(Color.parseColor("#888888"))
            v.setBackgroundResource(R.drawable.bg_rounded_r8_line_gray)
        } else {
            v.text = "신청"
            v.setTextColor(Color.parseColor("#ffffff"))
            v.setBackgroundResource(R.drawable.bg_rounded_r8_fill_blue)
        }
    }
}

/**
 * Text-view overload: shows a label only for COMPLETE or WAIT and hides otherwise.
 */
@BindingAdapter("afterSchoolStatus")
fun setAfterSchoolAppliedStatus(v: AppCompatTextView, item: SurveyAnswer.GetReadContents.Item?) {
    when (item?.appliedWaitStatus) {
        WaitStatus.COMPLETE -> {
            v.text = "신청완료"
            v.isVisible = true
        }
        WaitStatus.WAIT -> {
            v.text = "대기자 신청완료"
            v.isVisible = true
        }
        else -> {
            v.isVisible = false
        }
    }
}

/**
 * Detail overload: cancellation takes priority, then the waitStatus string decides; any other
 * value hides the view.
 */
@BindingAdapter("afterSchoolStatus")
fun setAfterSchoolDetailAppliedStatus(
    v: AppCompatTextView,
    item: SurveyRespondents.AppliedDetailModel.AppliedDetail?
) {
    if (item?.isCanceled == true) {
        v.text = "폐강"
        v.setTextColor(Color.parseColor("#bbbbbb"))
        v.setBackgroundResource(R.drawable.bg_rounded_r24_line_gray)
        v.isVisible = true
    } else {
        when (item?.waitStatus) {
            "COMPLETE" -> {
                v.text = "신청완료"
                v.setTextColor(Color.parseColor("#4778de"))
                v.setBackgroundResource(R.drawable.bg_rounded_r24_line_blue)
                v.isVisible = true
            }
            "WAIT" -> {
                v.text = "대기자 신청완료"
                v.setTextColor(Color.parseColor("#4778de"))
                v.setBackgroundResource(R.drawable.bg_rounded_r24_line_blue)
                v.isVisible = true
            }
            else -> {
                v.isVisible = false
            }
        }
    }
}

/**
 * The icon goes in the top slot; a null type clears both the icon and the text.
 */
@BindingAdapter("consultationType")
fun setConsultationDetailType(v: AppCompatTextView, type: ConsultationType?) {
    v.setCompoundDrawablesWithIntrinsicBounds(0, type?.drawableResId ?: 0, 0, 0)
    v.text = type?.text
}

/**
 * Only LinearLayout parameters change: 0dp for full width, otherwise 8dp, converted with the
 * system display metrics. Example: at density 2.0, 8dp becomes 16px.
 */
@BindingAdapter("isFullWidth")
fun setApplyDetailButtonMargin(v: View, isFullWidth: Boolean?) {
    val layoutParams = v.layoutParams

    if (layoutParams is LinearLayout.LayoutParams) {
        val marginStart = if (isFullWidth == true) {
            0f
        } else {
            8f
        }
        layoutParams.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, marginStart, Resources.getSystem().displayMetrics
        ).toInt()

        v.layoutParams = layoutParams
    }
}

/**
 * Animates only when the selected state changes, crossfading over 250 ms from the old background
 * to the new one. When the state is unchanged, false resets the plain background and true keeps
 * the current one.
 */
@BindingAdapter("surveyChoiceItemBackground")
fun setSurveyChoiceItemBackground(v: View, isSelected: Boolean?) {
    if (v.isSelected != isSelected) {
        v.isSelected = isSelected ?: false

        if (isSelected == true) {
            val background = TransitionDrawable(
                arrayOf(
                    ContextCompat.getDrawable(v.context, R.drawable.bg_survey_choice_item),
                    ContextCompat.getDrawable(v.context, R.drawable.bg_survey_choice_item_selected)
                )
            )

            v.background = background

            background.startTransition(250)
        } else {
            val background = TransitionDrawable(
                arrayOf(
                    ContextCompat.getDrawable(v.context, R.drawable.bg_survey_choice_item_selected),
                    ContextCompat.getDrawable(v.context, R.drawable.bg_survey_choice_item)
                )
            )

            v.background = background

            background.startTransition(250)
        }
    } else {
        if (isSelected == false) {
            v.setBackgroundResource(R.drawable.bg_survey_choice_item)
        }
    }
}

/**
 * Assigning filters replaces all existing input filters, such as a length limit; false leaves the
 * filters as they are.
 */
@BindingAdapter("disableEmoji")
fun setDisableEmoji(view: EditText, isDisable: Boolean) {
    if (isDisable) {
        view.filters = arrayOf(EmojiFilter.getFilter())
    }
}
