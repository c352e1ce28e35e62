/*
 * Carries a single pin flag, which is false unless set explicitly.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostPin (
        val postPin : Boolean = false
)
