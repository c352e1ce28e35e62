/*
 * Defines the notification id, the runtime permission list and the intent extra keys used to pass
 * call requests to the call screen.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import android.Manifest

const val NOTIFICATION_ID: Int = 1
/**
 * RECORD_AUDIO is a dangerous permission, so it must be granted at run time, not only declared in
 * the manifest.
 */
val DANGEROUS_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
const val EXTRA_CALL_ID: String = "call_id"
const val EXTRA_REMOTE_NICKNAME_OR_USER_ID: String = "remote_nickname_or_user_id"
const val EXTRA_DO_DIAL: String = "do_dial"
const val EXTRA_DO_ACCEPT: String = "do_accept"
const val EXTRA_DO_END: String = "do_end"
const val EXTRA_CALLEE_ID_TO_DIAL: String = "callee_id_to_dial"
const val EXTRA_IS_HEADS_UP_NOTIFICATION: String = "is_heads_up_notification"
const val EXTRA_DO_LOCAL_VIDEO_START: String = "do_local_video_start"
