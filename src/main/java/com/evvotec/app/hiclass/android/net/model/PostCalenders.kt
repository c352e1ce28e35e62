/*
 * Holds the postCalenders list nested under _embedded in PostCalenderDto; the list may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostCalenders(

    val postCalenders: List<PostCalender>?
)
