/*
 * Checks an activity's runtime permissions and, when any is missing, asks for them through the
 * framework request, optionally after an explanation dialog. with() builds a Builder, which the
 * caller configures through the inherited builder members before calling check(). Because the
 * request goes through ActivityCompat.requestPermissions, the answer arrives in the activity's
 * onRequestPermissionsResult. The activity must forward it to Builder.onRequestPermissionsResult,
 * which then notifies the listener or shows a denied dialog.
 */
package com.evvotec.app.hiclass.android.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

class PermissionHelper {

    companion object {

        /**
         * alwaysNeedsPopup shows the explanation dialog even when the system reports no rationale
         * is needed.
         */
        fun with(activity: Activity, alwaysNeedsPopup: Boolean = false): Builder = Builder(activity, alwaysNeedsPopup)
    }

    class Builder(
            private val activity: Activity,
            private val alwaysNeedsPopup: Boolean = false
    ) : PermissionBuilder(activity) {
        /**
         * Only results carrying this code are handled by onRequestPermissionsResult; other codes
         * are left to the caller.
         */
        private val PERMISSIONS_REQUEST_CODE = 100

        fun check() {
            if (isPermissionsGranted() != PackageManager.PERMISSION_GRANTED) {
                requestPermissions()
            } else {
                listener?.onPermissionsGranted()
            }
        }

        /**
         * Sums the checkSelfPermission results. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is
         * -1, so the sum is 0 only when every permission is granted. For example, camera granted
         * and microphone denied gives 0 + -1 = -1, which check() treats as not granted. A null or
         * empty list gives 0.
         */
        private fun isPermissionsGranted(): Int {
            var result = 0
            permissions?.forEach { permission ->
                result += ContextCompat.checkSelfPermission(activity, permission)
            }
            return result
        }

        /**
         * Finds the first permission not held, in list order. That single permission decides
         * whether a rationale is shown.
         */
        private fun deniedPermission(): String {
            permissions?.forEach { permission ->
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                    return permission
                }
            }
            return ""
        }

        private fun requestPermissions() {
            deniedPermission().let { deniedPermission ->
                if (alwaysNeedsPopup || ActivityCompat.shouldShowRequestPermissionRationale(this.activity, deniedPermission)) {
                    explanationMessage?.let {
                        // A dialog cannot be shown on a finishing or destroyed activity, so the
                        // explanation and the request are both skipped then.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            OneButtonDialog(activity).apply {
                                setMessage(it)
                                setButtonText(activity.getString(R.string.confirm))
                                setAction {
                                    ActivityCompat.requestPermissions(activity, permissions!!.toTypedArray(), PERMISSIONS_REQUEST_CODE)
                                }
                            }.show()
                        }
                    }
                } else { ActivityCompat.requestPermissions(activity, permissions!!.toTypedArray(), PERMISSIONS_REQUEST_CODE) }
            }
        }

        /**
         * Returns true when the code belongs to this helper and the result was consumed, and false
         * otherwise so the caller can handle it.
         */
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
            when (requestCode) {
                PERMISSIONS_REQUEST_CODE -> {
                    // Folds the results the same way isPermissionsGranted does, so any -1 makes
                    // the total non-zero. An empty array, which the framework delivers when a
                    // request is interrupted, counts as denied.
                    val result = if (grantResults.isNotEmpty()) grantResults.fold(0) { accumulator, element -> accumulator + element } else PackageManager.PERMISSION_DENIED

                    if (result == 0) {
                        listener?.onPermissionsGranted()
                    } else {
                        // With no denied message the listener just gets onPermissionsDenied().
                        // With one, the listener is told only after the user presses a dialog
                        // button.
                        deniedMessage?.let { message ->
                            if(isShowDeniedSettingsOption) {
                                TwoButtonDialog(activity).apply {
                                    setMessage(message)
                                    setPositiveButtonText("설정하기")
                                    setPositiveButtonAction {
                                        // The listener hears true first, marking that the user
                                        // chose settings, and then the app details screen is
                                        // launched.
                                        listener?.onPermissionsDenied(true)
                                        goAppSettings()
                                    }
                                    setNegativeButtonText(activity.getString(R.string.cancel))
                                    setNegativeButtonAction {
                                        listener?.onPermissionsDenied()
                                    }
                                    setCancelable(false)
                                }.show()
                            } else {
                                OneButtonDialog(activity).apply {
                                    setMessage(message)
                                    setButtonText(activity.getString(R.string.confirm))
                                    setAction {
                                        listener?.onPermissionsDenied()
                                    }
                                    setCancelable(false)
                                }.show()
                            }
                        } ?: listener?.onPermissionsDenied()
                    }
                    return true
                }
            }
            return false
        }

        /**
         * Opens the system app-details screen for the package in the URI. If starting it throws,
         * the exception is caught and nothing else happens.
         */
        private fun goAppSettings() {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", "com.evvotec.app.hiclass.android", null)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
