/*
 * Wraps a nullable list of invite cards, used as the embedded section of a page.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzInviteCards(
        val clazzInviteCards: ArrayList<ClazzInviteCardDto>? = null)
