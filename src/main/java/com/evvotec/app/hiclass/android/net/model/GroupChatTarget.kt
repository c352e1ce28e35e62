/*
 * Lists the four target options for a group chat: ALL, PARENTS, STUDENT and CUSTOM.
 */
package com.evvotec.app.hiclass.android.net.model

enum class GroupChatTarget {
    ALL, PARENTS, STUDENT, CUSTOM
}
