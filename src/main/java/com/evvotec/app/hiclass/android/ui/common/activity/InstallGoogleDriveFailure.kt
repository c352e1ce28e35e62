/*
 * Opens the store page for the Google Drive package from the dialog's context; if that fails,
 * shows an error popup and saves a Crashlytics log line.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.goPlayStore
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.saveLog

class InstallGoogleDriveFailure(private val dialog: TwoButtonDialog, private val activity: BaseDetailActivityV2<*>) : () -> Unit {

    override fun invoke() {
        val result = dialog.context.goPlayStore("com.google.android.apps.docs")
        if (!result) {
            // runOnUiThread keeps the popup on the main thread, whatever thread invoke runs on.
            activity.runOnUiThread { activity.showMessagePopup(activity.getString(R.string.fail_install_google_drive)) }
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer Not find PlayStore App for install GoogleDrive.")
        }
    }
}
