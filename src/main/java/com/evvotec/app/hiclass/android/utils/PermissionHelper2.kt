/*
 * Checks runtime permissions through the Activity Result API rather than
 * onRequestPermissionsResult. Builder serves an AppCompatActivity and reports to both the
 * inherited listener and an optional Boolean callback. FragmentBuilder serves a fragment and
 * reports only to its callback. Each registers a RequestMultiplePermissions launcher when it is
 * constructed. The lambda registered with it decides between granted and denied and shows the
 * denied dialog, so every request path, whether check(permissions, onResult) or the explanation
 * flow, ends there.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

class PermissionHelper2 {
    companion object {

        /**
         * The launcher is registered in the Builder's initializer, and registering after the
         * activity reaches STARTED throws. Create the Builder while the activity is still being
         * created.
         */
        fun with(activity: AppCompatActivity, alwaysNeedsPopup: Boolean = false): Builder = Builder(activity, alwaysNeedsPopup)

        /**
         * requireContext() throws unless the fragment is attached, and registering the launcher
         * throws once the fragment is past CREATED. Call this while the fragment is attached and
         * not yet started.
         */
        fun init(fragment: Fragment): FragmentBuilder = FragmentBuilder(fragment)
    }

    class Builder(
        private val activity: AppCompatActivity,
        private val alwaysNeedsPopup: Boolean = false
    ) : PermissionBuilder(activity) {

        /**
         * Set by check(permissions, onResult) and kept until the next such call, so the
         * no-argument check() also reports to the last callback given.
         */
        private var resultCallback: ((isGranted: Boolean) -> Unit)? = null

        private val permissionContract = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            when {
                // RequestMultiplePermissions maps each permission to granted or not, so any false
                // value means at least one was denied. An empty map counts only when nothing was asked.
                (result.isNotEmpty() || permissions.isNullOrEmpty()) && !result.containsValue(false) -> {
                    listener?.onPermissionsGranted()
                    resultCallback?.invoke(true)
                }
                else -> {
                    // With no denied message, both receivers are told at once. The also block runs
                    // on the safe call's result even when listener is null, so resultCallback
                    // still gets false.
                    deniedMessage?.let { message ->
                        if (isShowDeniedSettingsOption) {
                            TwoButtonDialog(activity).apply {
                                setMessage(message)
                                setPositiveButtonText("설정하기")
                                // The listener hears true and the callback false before the
                                // settings screen is launched.
                                setPositiveButtonAction {
                                    listener?.onPermissionsDenied(true)
                                    resultCallback?.invoke(false)
                                    goAppSettings()
                                }
                                setNegativeButtonText(activity.getString(R.string.cancel))
                                setNegativeButtonAction {
                                    listener?.onPermissionsDenied()
                                    resultCallback?.invoke(false)
                                }
                            }.show()
                        } else {
                            OneButtonDialog(activity).apply {
                                setMessage(message)
                                setButtonText(activity.getString(R.string.confirm))
                                setAction {
                                    listener?.onPermissionsDenied()
                                    resultCallback?.invoke(false)
                                }
                            }.show()
                        }
                    } ?: listener?.onPermissionsDenied().also { resultCallback?.invoke(false) }
                }
            }
        }

        /**
         * Stores the list before launching, so the lambda's isNullOrEmpty test and any later
         * check() see the same permissions. The request is launched even when every permission is
         * already held; that answer also comes back through the registered lambda.
         */
        fun check(permissions: Array<String>, onResult: ((isGranted: Boolean) -> Unit)?) {

            this.resultCallback = onResult
            setPermissions(permissions.toArrayList())
            permissionContract.launch(permissions)
        }

        fun check() {
            if (isPermissionsGranted() != PackageManager.PERMISSION_GRANTED) {
                requestPermissions()
            } else {
                listener?.onPermissionsGranted()
            }
        }

        /**
         * Uses the same sum test as PermissionHelper: 0 only when all permissions are granted,
         * because granted is 0 and denied is -1.
         */
        private fun isPermissionsGranted(): Int {
            var result = 0
            permissions?.forEach { permission ->
                result += ContextCompat.checkSelfPermission(activity, permission)
            }
            return result
        }

        private fun deniedPermission(): String {
            permissions?.forEach { permission ->
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                    return permission
                }
            }
            return ""
        }

        /**
         * When a rationale applies but no explanation message is set, the request is launched
         * directly.
         */
        private fun requestPermissions() {
            deniedPermission().let { deniedPermission ->
                if (alwaysNeedsPopup || ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermission)) {
                    explanationMessage?.let { message ->
                        OneButtonDialog(activity).apply {
                            setMessage(message)
                            setButtonText(activity.getString(R.string.confirm))
                            setAction {
                                // Confirming the explanation launches the request, whose result
                                // arrives in permissionContract's lambda.
                                permissionContract.launch(permissions!!.toTypedArray())
                            }
                        }.show()
                    }
                        ?: permissionContract.launch(permissions!!.toTypedArray())
                } else {
                    permissionContract.launch(permissions!!.toTypedArray())
                }
            }
        }

        /**
         * Opens the app-details settings screen for the package in the URI. An exception from
         * startActivity is caught and ignored.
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

    /**
     * Fragment 전용 권한 체크 빌더
     */
    class FragmentBuilder(fragment: Fragment) : PermissionBuilder(fragment.requireContext()) {

        /**
         * Only this callback receives results, since FragmentBuilder calls no listener.
         */
        private var resultCallback: ((Boolean) -> Unit)? = null

        /**
         * For example, {CAMERA=true, RECORD_AUDIO=false} gives grantedCount 1 against size 2, so
         * the denied branch runs.
         */
        private val permissionContract = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val grantedCount = result.count { it.value }
            when {
                // All granted only when every entry is true; an empty map counts only when nothing was asked.
                (result.isNotEmpty() || permissions.isNullOrEmpty()) && grantedCount == result.size -> {
                    resultCallback?.invoke(true)
                }
                else -> {
                    // Without a denied message the callback gets false immediately. With one, it
                    // gets false when either dialog button is pressed.
                    deniedMessage?.let { message ->
                        if (isShowDeniedSettingsOption) {
                            TwoButtonDialog(context).apply {
                                setMessage(message)
                                setPositiveButtonText("설정하기")
                                setPositiveButtonAction {
                                    resultCallback?.invoke(false)
                                    goAppSettings()
                                }
                                setNegativeButtonText(context.getString(R.string.cancel))
                                setNegativeButtonAction {
                                    resultCallback?.invoke(false)
                                }
                            }.show()
                        } else {
                            OneButtonDialog(context).apply {
                                setMessage(message)
                                setButtonText(context.getString(R.string.confirm))
                                setAction {
                                    resultCallback?.invoke(false)
                                }
                            }.show()
                        }
                    } ?: resultCallback?.invoke(false)
                }
            }
        }

        /**
         * Stores the list before launching so the lambda's empty-request test reads these
         * permissions.
         */
        fun check(permissions: Array<String>, onResult: ((Boolean) -> Unit)?) {
            this.resultCallback = onResult
            setPermissions(permissions.toArrayList())
            permissionContract.launch(permissions)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is set because context may not be an activity, and starting an
         * activity from a non-activity context requires that flag. Failures to start are caught
         * and ignored.
         */
        private fun goAppSettings() {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", "com.evvotec.app.hiclass.android", null)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
