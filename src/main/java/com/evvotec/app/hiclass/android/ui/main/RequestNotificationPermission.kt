/*
 * When invoked, launches the activity's registered contract to request the POST_NOTIFICATIONS
 * permission.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.Manifest

public class RequestNotificationPermission(
private val activity: MainActivity,
): () -> Unit {

    public override operator fun invoke() {
        activity.postNotificationActivityContract.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
