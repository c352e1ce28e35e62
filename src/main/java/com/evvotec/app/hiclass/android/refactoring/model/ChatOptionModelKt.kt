/*
 * Holds the fixed chat option menu. It has five entries, each pairing a string and an icon
 * resource with its ChatOption, in the order RESERVATION, IMAGE, CAMERA, VIDEO, DOCUMENT. JvmName
 * sets the Java class name for this top-level list.
 */
@file:JvmName("ChatOptionModelKt")

package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.R

val DEFAULT_CHAT_OPTION_LIST = listOf(
    ChatOptionModel(
        R.string.chat_option_menu_1,
        R.drawable.ic_msg_circle,
        ChatOption.RESERVATION
    ),
    ChatOptionModel(
        R.string.chat_option_menu_2,
        R.drawable.ic_msg_image,
        ChatOption.IMAGE
    ),
    ChatOptionModel(
        R.string.chat_option_menu_3,
        R.drawable.ic_msg_camera,
        ChatOption.CAMERA
    ),
    ChatOptionModel(
        R.string.chat_option_menu_4,
        R.drawable.ic_msg_video,
        ChatOption.VIDEO
    ),
    ChatOptionModel(
        R.string.chat_option_menu_5,
        R.drawable.ic_msg_file,
        ChatOption.DOCUMENT
    ),
)
