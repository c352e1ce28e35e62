/*
 * Supplies the fixed tag string "PostListFragment" when called as a no-argument function.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import kotlin.jvm.functions.Function0

object PostListFragmentTag : Function0<String> {
    override fun invoke(): String = "PostListFragment"
}
