/*
 * Mutable record of a user id, an id, a title and a completion flag, all non-null.
 */
package com.evvotec.app.hiclass.android.net.model

data class TestTodo(
    var userId: Int,
    var id: Int,
    var title: String,
    var completed: Boolean
)
