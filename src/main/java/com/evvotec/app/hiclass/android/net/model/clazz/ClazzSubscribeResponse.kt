/*
 * Turns member and user records into display text: a role check, name-and-type labels, and
 * availability strings for chat and call. Label types resolve through UserType.valueOf. Every
 * availability string ends in the shared convertChatTime, which maps weekday codes to day names,
 * collapses a full week or Monday to Friday into one label, and formats HHmm times as HH:mm. A
 * disabled flag returns a string resource read through AppMain.instance instead.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

import com.evvotec.app.hiclass.android.net.model.Href
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.UserType

data class ClazzSubscribeResponse(
    val _links: Links?,
) {
    data class Links(
        val clazzSubscribe: Href?,
    )
}

/**
 * Only OWNER and MANAGER count; MEMBER, any other role or null gives false.
 */
fun ClazzSubscribesDTO.isTeacher(): Boolean = memberRole == "OWNER" || memberRole == "MANAGER"

//부모 이름 가림
fun ClazzSubscribesDTO.userDisPlayNameAndType(hiddenMyPageNameForParents: Boolean = false): String {
    // Branch order matters: the first test rejects a missing user or userName, so later branches
    // read user.userName without null checks, and other roles upper-case userType and pass it to
    // UserType.valueOf, which throws IllegalArgumentException for an unknown name.
    return when {
        user?.userName == null -> "(알수없음)"
        // A member who left shows only the account name, with no type label.
        memberStatusCheck != null && memberStatusCheck == "CLASSLEAVE" -> user.userName ?: "(알수없음)"
        memberRole == "MEMBER" -> {
            // Students are labelled by memberChildName; any other user type with role MEMBER gets
            // the parents label.
            if(user.userType == UserType.STUDENT.name) {
                if (memberChildName.isNullOrEmpty()) {
                    "(알수없음) " + UserType.STUDENT.displayName()
                } else {
                    memberChildName + " " + UserType.STUDENT.displayName()
                }
            }else {
                if (memberChildName.isNullOrEmpty()) {
                    // Setting hiddenMyPageNameForParents drops the account name in parentheses
                    // from the parents label.
                    if(hiddenMyPageNameForParents) {
                        "(알수없음) " + UserType.PARENTS.displayName()
                    }else {
                        "(알수없음) " + UserType.PARENTS.displayName() + " (${user.userName})"
                    }
                } else {
                    if(hiddenMyPageNameForParents) {
                        memberChildName + " " + UserType.PARENTS.displayName()
                    }else {
                        memberChildName + " " + UserType.PARENTS.displayName() + " (${user.userName})"
                    }
                }
            }
        }
        else -> "${user.userName} ${UserType.valueOf(user.userType.uppercase()).displayName()}"
    }
}

/**
 * UserType.valueOf throws for a userType that matches no enum name after upper-casing.
 */
fun User.userDisPlayNameAndType(): String {
    return when {
        userName == null -> "(알수없음)"
        else -> "${userName} ${UserType.valueOf(userType.uppercase()).displayName()}"
    }
}

fun User.userTypeDisPlayName(): String = UserType.valueOf(userType.uppercase()).displayName()


fun User.possibleChatTime(): String {
    // Only an explicit false shows the not-used text; a null flag still formats the schedule, and
    // a null day becomes an empty string, which yields the unavailable message.
    return if (isUseChat == false) {
        AppMain.instance.getString(R.string.hitalk_not_used)
    } else {
        (userChatDay ?: "").convertChatTime(userChatStartTime, userChatEndTime)
    }
}

fun User.possibleCallTime(): String {
    return if (isUseCall == false) {
        AppMain.instance.getString(R.string.hicall_not_used)
    } else {
        (userCallDay ?: "").convertChatTime(userCallStartTime, userCallEndTime)
    }
}

/**
 * Both flag-checking overloads share convertChatTime for formatting and differ only in the
 * resource returned when disabled.
 */
fun String.convertChatTime(startTime: String?, endTime: String?, useChat: Boolean): String {
    return if (useChat) {
        convertChatTime(startTime, endTime)
    } else {
        AppMain.instance.getString(R.string.hitalk_not_used)
    }
}

fun String.convertCallTime(startTime: String?, endTime: String?, useCall: Boolean): String {
    return if (useCall) {
        convertChatTime(startTime, endTime)
    } else {
        AppMain.instance.getString(R.string.hicall_not_used)
    }
}

/**
 * For example, "1,2,3,4,5" with "0900" and "1800" becomes the Monday-to-Friday label followed by "
 * 09:00~18:00".
 */
fun String.convertChatTime(startTime: String?, endTime: String?): String {
    //요일 코드(0~6)를 요일 이름으로 바꾸고 쉼표 제거
    var chatTimeFormat = replace("0", "일")
        .replace("1", "월")
        .replace("2", "화")
        .replace("3", "수")
        .replace("4", "목")
        .replace("5", "금")
        .replace("6", "토")
        .replace(",".toRegex(), "")

    return try {
        // These are exact string matches, so codes must be listed in ascending order; "5,4,3,2,1"
        // keeps its individual day names.
        val allDay = "일월화수목금토" == chatTimeFormat
        val weekday = "월화수목금" == chatTimeFormat

        // A null time prints "null:null", while a non-null string shorter than four characters
        // throws and ends in the catch below.
        val ts = "${startTime?.substring(0, 2)}:${startTime?.substring(2, 4)}"
        val te = "${endTime?.substring(0, 2)}:${endTime?.substring(2, 4)}"

        when {
            // An empty day list returns the unavailable message before the times are used.
            chatTimeFormat.isEmpty() -> return "지금은 상담 가능 시간이 아닙니다."
            allDay -> chatTimeFormat = "매일"
            weekday -> chatTimeFormat = "월~금"
        }

        "$chatTimeFormat ${ts}~${te}"
    }catch (e: Exception) {
        "지금은 상담 가능 시간이 아닙니다."
    }
}
