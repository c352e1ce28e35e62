/*
 * Serializable menu entry holding label text, a thumb int that defaults to 0, and a color that
 * defaults to the R.color.text_nor resource.
 */
package com.evvotec.app.hiclass.android.ui.common

import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import java.io.Serializable

data class Menu(
    val text: String,
    val thumb: Int = 0,
    val color: Int = ContextCompat.getColor(AppMain.instance, R.color.text_nor)
) : Serializable
