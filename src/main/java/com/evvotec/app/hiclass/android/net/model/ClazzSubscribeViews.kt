/*
 * Wraps a list of class subscribe views that defaults to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzSubscribeViews(
        val clazzSubscribeViews: ArrayList<ClazzSubscribeView>? = null)
