/*
 * Receives the outcome of a permission request from the builders' check flows.
 */
package com.evvotec.app.hiclass.android.utils

interface PermissionListener {
    fun onPermissionsGranted()
    fun onPermissionsDenied(isGotoAppSettings: Boolean = false){}
}
