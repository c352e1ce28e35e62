/*
 * Serializable pair of optional Self links for a resource and its subscription.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

import com.evvotec.app.hiclass.android.net.model.Self

import java.io.Serializable

data class Linkz(
    val self: Self? = null,
    val clazzSubscribe: Self? = null
) : Serializable
