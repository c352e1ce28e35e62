/*
 * Carries one required, non-null list of Long IDs in adIds.
 */
package com.evvotec.app.hiclass.android.net.model

data class AdsCountRequest(
    val adIds: List<Long>
)
