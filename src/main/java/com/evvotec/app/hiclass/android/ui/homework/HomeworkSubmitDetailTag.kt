/*
 * Gives the activity a constant TAG string equal to its class name.
 */
package com.evvotec.app.hiclass.android.ui.homework

internal val HomeworkSubmitDetailActivity.TAG: String
	inline get() = "HomeworkSubmitDetailActivity"
