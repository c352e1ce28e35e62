/*
 * A two-button dialog that reports a denied permission and offers to open this app's system
 * settings page. show sets the message and buttons, then displays the dialog. The positive button
 * starts the app-details settings screen and runs the caller's callback only when starting it did
 * not throw. The negative button gets an empty action.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

class PermissionDeniedDialog(private val activity: Activity) : TwoButtonDialog(activity) {
    private var moveSettingsClickCallback: (() -> Unit)? = null

    fun show(deniedMsg: String, onSettingsClickCallback: (() -> Unit)? = null) {
        setMessage(deniedMsg)
        setPositiveButtonText("설정하기")
        setPositiveButtonFetch {
            // The callback field is read at click time, so the callback from the latest show call
            // is the one used.
            if (goAppSettings()) moveSettingsClickCallback?.invoke()
        }
        setNegativeButtonText(activity.getString(R.string.cancel))
        setNegativeButtonFetch {}
        moveSettingsClickCallback = onSettingsClickCallback
        super.show()
    }

    /**
     * Returns false on any exception while starting the activity, for example when no activity
     * handles the intent, so the callback is skipped. FLAG_ACTIVITY_NEW_TASK opens the settings
     * screen in its own task.
     */
    private fun goAppSettings(): Boolean = try {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", "com.evvotec.app.hiclass.android", null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also { activity.startActivity(it) }
        true
    } catch (e: Exception) {
        false
    }
}
