/*
 * Holds the activity's name as a tag that only this file can see.
 */
package com.evvotec.app.hiclass.android.ui.more

private val tag = "MoreScrapActivity"
