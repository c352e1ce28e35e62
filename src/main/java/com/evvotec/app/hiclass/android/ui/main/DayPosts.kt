/*
 * Holds a day's holiday flag, which defaults to false, and its posted flag.
 */
package com.evvotec.app.hiclass.android.ui.main

data class DayPosts(var hasHoliday: Boolean = false, var isPosted: Boolean)
