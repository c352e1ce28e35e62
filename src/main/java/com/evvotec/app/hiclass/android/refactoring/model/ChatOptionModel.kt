/*
 * Pairs a ChatOption with the string and drawable resources that label it.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ChatOptionModel(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val option: ChatOption
)
