/*
 * Wraps an optional Self value, and that field may be null.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import com.evvotec.app.hiclass.android.net.model.Self

data class Linkz(
    val self: Self?
)
