/*
 * Lists the push audiences: everyone, or only parents, students or teachers.
 */
package com.evvotec.app.hiclass.android.net.model

enum class PushTarget {
    ALL,
    PARENTS,
    STUDENT,
    TEACHER,
}
