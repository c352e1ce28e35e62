/*
 * Holds the listener, titles, messages and permission list used when asking for runtime
 * permissions. Assigning permissions derives Korean display names for the recognised permissions
 * and fills explanationMessage and deniedMessage from format resources. Set the list before any
 * explicit message override, or the override is replaced. The WithResId properties resolve a
 * string resource into the matching text property.
 */
package com.evvotec.app.hiclass.android.utils

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context

import com.evvotec.app.hiclass.android.R

open class PermissionBuilder(val context: Context) {

    var listener: PermissionListener? = null
    /**
     * JvmName keeps these functions from clashing on the JVM with the setters that the listener
     * and permissions properties generate.
     */
    @JvmName("setListenerFn") fun setListener(v: PermissionListener?) { listener = v }
    @JvmName("setPermissionsFn") fun setPermissions(v: ArrayList<String>?) { permissions = v }
    var isShowDeniedSettingsOption: Boolean = true

    var permissions: ArrayList<String>? = null
        set(value) {
            // Assigning null only clears the list; the messages keep their earlier text.
            field = value
            value?.let {
                // Unrecognised permissions map to null and are dropped from the names.
                val names = value.mapNotNull {
                    when (it) {
                        READ_PHONE_STATE -> "전화"
                        READ_EXTERNAL_STORAGE -> "파일 및 미디어"
                        READ_MEDIA_AUDIO -> "오디오파일 읽기"
                        READ_MEDIA_IMAGES -> "이미지파일 읽기"
                        READ_MEDIA_VIDEO -> "동영상파일 읽기"
                        WRITE_EXTERNAL_STORAGE -> "파일 및 미디어"
                        CAMERA -> "카메라"
                        RECORD_AUDIO -> "마이크"
                        else -> null
                    }
                }.let { it.union(it) }.joinToString(", ")
                // RECORD_AUDIO takes precedence over READ_PHONE_STATE; any other list uses the
                // generic format.
                explanationMessage = context.getString(
                    if (value.contains(RECORD_AUDIO)) R.string.permission_explanation_for_hicall_format
                    else if (value.contains(READ_PHONE_STATE)) R.string.permission_explanation_for_phone_format
                    else R.string.permission_explanation_format
                , names)
                // Either RECORD_AUDIO or READ_PHONE_STATE selects the hicall denial format.
                deniedMessage = context.getString(
                    if (value.contains(RECORD_AUDIO) || value.contains(READ_PHONE_STATE)) R.string.permission_denied_for_hicall_format
                    else R.string.permission_denied_format
                , names)
            }
        }

    var deniedTitle: String? = null
    /**
     * The setter writes only deniedTitle and never its own backing field, so reading this property
     * gives null. A null input changes nothing, and the other WithResId properties work the same
     * way.
     */
    var deniedTitleWithResId: Int? = null
        set(value) {
            value?.let { deniedTitle = context.getString(it) }
        }

    var deniedMessage: String? = null
    var deniedMessageWithResId: Int? = null
        set(value) {
            value?.let { deniedMessage = context.getString(value) }
        }

    var explanationTitle: String? = null
    var explanationTitleWithResId: Int? = null
        set(value) {
            value?.let { explanationTitle = context.getString(it) }
        }

    var explanationMessage: String? = null
    var explanationMessageWithResId: Int? = null
        set(value) {
            value?.let { explanationMessage = context.getString(value) }
        }

}
