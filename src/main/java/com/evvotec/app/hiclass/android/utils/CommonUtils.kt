/*
 * Static helpers for content URIs, strings, MIME types, bundles and launching apps. The URI
 * helpers query the content resolver and read only the first row, returning an empty string or
 * null when nothing is found. The current-activity getter walks ActivityThread's private records
 * through reflection. toPersistableBundle filters each value through isPersistableBundleType
 * before putIntoBundle writes it, and putIntoBundle calls toBundle when a nested PersistableBundle
 * goes into a plain Bundle. The Context extensions find apps by package name, either through the
 * package manager or a market: link.
 */
package com.evvotec.app.hiclass.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.core.net.toFile

import com.evvotec.app.hiclass.android.AppMain

import java.lang.reflect.Field

class CommonUtils {
    companion object {
        fun getUriToPath(
            activity: Activity?,
            uri: Uri?
        ): String {
            // A null activity or uri gives an empty string, not null.
            if (activity == null || uri == null) return ""
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = activity.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null) {
                cursor.use {
                    if (it.moveToFirst()) {
                        // runCatching absorbs the IllegalArgumentException that
                        // getColumnIndexOrThrow raises when the provider has no DATA column. A
                        // null cell becomes "". Any failure falls through to the final "".
                        val result = runCatching {
                            it.getString(it.getColumnIndexOrThrow(proj[0])) ?: ""
                        }
                        if (result.isSuccess) {
                            return result.getOrDefault("")
                        }
                    }
                }
            }
            return ""
        }

        fun getDocumentFileNameCheckScheme(uri: Uri): String? {
            val context = AppMain.instance
            // Content URIs are resolved by display name. File URIs are resolved through the FileProvider.
            if (uri.scheme.equals("content")) return getDocumentFileName(uri)
            val fileProviderUri = FileProvider.getUriForFile(
                context,
                context.packageName.toString() + ".fileprovider",
                uri.toFile()
            )
            return getDocumentFileName(fileProviderUri)
        }

        fun getDocumentFileName(fileUri: Uri): String? {
            var path: String? = null
            // A null projection asks for every column. Only the first row's DISPLAY_NAME is read,
            // and the result stays null when the cursor is null or empty.
            var cursor = AppMain.instance.contentResolver.query(fileUri, null, null, null, null)
            if (cursor != null) {
                cursor.use {
                    if (it.moveToFirst()) {
                        val pathIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        path = it.getString(pathIndex)
                    }
                }
            }
            return path
        }


        fun getLastIndexString(strText:String?,strInDex:String = "/"):String{

            if(strText == null || strText.isEmpty())return ""

            // Everything after the last separator is kept, so "a/b/c.txt" gives "c.txt". Without a
            // separator, lastIndexOf is -1, the start becomes 0 and the whole string is returned.
            return strText.substring(strText.lastIndexOf(strInDex) + 1)
        }

        fun getParseInt(strValue:String?,defaultValue :Int = -1):Int{

            // Null or empty input returns the default without an exception. "12" gives 12, while
            // "1.5" or "abc" throw NumberFormatException, which is printed before the default is
            // returned.
            if(strValue == null || strValue.isEmpty())return defaultValue

            try {
                return strValue.toInt()

            }catch (e:Exception){
                e.printStackTrace()
            }

            return defaultValue
        }








        fun getFileContentType(ext: String): String {
            // Whitespace is stripped and the result lowercased, then everything from the first '('
            // is cut off. For example, "PDF (1)" becomes "pdf(1)" and then "pdf".
            var strReturn = ext.replace("\\s+".toRegex(), "").lowercase()

            var idx = strReturn.indexOf('(')

            if (idx != -1) {
                strReturn = strReturn.substring(0, idx)
            }
            Log.i("getFileContentType", "ext [$ext] / [$strReturn]")
            // Extensions known to the platform use its MIME table. Otherwise the subtype is the
            // cleaned extension itself, so "zip" gives "application/zip".
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(strReturn) ?: when (strReturn) {
                "3g2", "3gp", "avi", "m4v", "mkv", "mp4", "mov", "mpg", "ogv", "wmv",
                "mpeg",
                "webm",
                -> "video/$strReturn"

                "aac", "mid", "mp3", "oga", "wav", "midi",
                "weba",
                -> "audio/$strReturn"

                "bmp", "gif", "ico", "jpg", "png", "svg", "tif",
                "heic",
                "jpeg",
                "tiff",
                "webp",
                -> "image/$strReturn"

                "css", "csv", "htm", "ics", "txt",
                "html",
                -> "text/$strReturn"

                else -> "application/$strReturn"
            }
        }

        //करंट एक्टिविटी
        val activity:Activity?
            get() {
                // Reads ActivityThread's private mActivities map and each record's paused and
                // activity fields through reflection. Nothing here catches the reflection
                // exceptions, so a missing method or field throws out of the getter.
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread")
                // currentActivityThread is static, so it is invoked with a null receiver.
                val activityThread: Any? = currentActivityThreadMethod.invoke(null)
                val activitiesField: Field = activityThreadClass.getDeclaredField("mActivities")
                activitiesField.setAccessible(true)
                val activities = activitiesField.get(activityThread) as Map<Any, Any>

                for (activityRecord in activities.values) {
                    val activityRecordClass = activityRecord.javaClass
                    val pausedField: Field = activityRecordClass.getDeclaredField("paused")
                    pausedField.setAccessible(true)
                    // The first record not marked paused decides the result. If its activity field
                    // holds no Activity, null is returned without checking later records.
                    if (!pausedField.getBoolean(activityRecord)) {
                        val activityField: Field = activityRecordClass.getDeclaredField("activity")
                        activityField.setAccessible(true)
                        val activity: Any? = activityField.get(activityRecord)
                        if (activity is Activity) {
                            return activity
                        }
                        return null
                    }
                }
                // Reached when the map is empty or every record is paused.
                return null
            }

        fun toBundle(persistableBundle: PersistableBundle?): Bundle? {
            if (persistableBundle == null) return null;
            val bundle = Bundle();
            // putAll copies every entry of the PersistableBundle. A null input gives a null
            // result.
            bundle.putAll(persistableBundle);
            return bundle;
        }

        fun toPersistableBundle(bundle: Bundle?): PersistableBundle? {
            if (bundle == null) return null;
            val persistableBundle = PersistableBundle();
            // Keys whose values fail isPersistableBundleType are skipped, including null values.
            // For example, a Bundle holding an Int and a Parcelable keeps only the Int, and
            // putIntoBundle never sees a value it would reject.
            for (key in bundle.keySet()) {
                val obj = bundle[key];
                if (isPersistableBundleType(obj)) {
                    putIntoBundle(persistableBundle, key, obj);
                }
            }
            return persistableBundle;
        }

        fun isPersistableBundleType(value: Any?): Boolean {
            // Lists the value types a PersistableBundle can hold. An object array counts only when
            // its runtime element type is String, which isArrayOf checks.
            return value is PersistableBundle
                    || value is Int
                    || value is IntArray
                    || value is Long
                    || value is LongArray
                    || value is Double
                    || value is DoubleArray
                    || value is String
                    || (value is Array<*> && value.isArrayOf<String>())
                    || value is Boolean
                    || value is BooleanArray
                    ;
        }

        fun putIntoBundle(baseBundle: BaseBundle, key: String?, value: Any?) {
            // The destination method is chosen by the value's runtime type. A boxed Integer goes
            // to putInt and a Long to putLong.
            when (value) {
                null -> throw java.lang.IllegalArgumentException("Unable to determine type of null values")
                is PersistableBundle -> {
                    // A nested PersistableBundle is stored as is in a PersistableBundle and
                    // converted through toBundle for a Bundle. Any other BaseBundle subclass
                    // stores nothing for it.
                    when (baseBundle) {
                        is PersistableBundle -> baseBundle.putPersistableBundle(key, value)
                        is Bundle -> baseBundle.putBundle(key, toBundle(value))
                    }
                }
                is Int -> baseBundle.putInt(key, value)
                is IntArray -> baseBundle.putIntArray(key, value)
                is Long -> baseBundle.putLong(key, value)
                is LongArray -> baseBundle.putLongArray(key, value)
                is Double -> baseBundle.putDouble(key, value)
                is DoubleArray -> baseBundle.putDoubleArray(key, value)
                is String -> baseBundle.putString(key, value)
                is Array<*> -> baseBundle.putStringArray(key, value as Array<String>)
                is Boolean -> baseBundle.putBoolean(key, value)
                is BooleanArray -> baseBundle.putBooleanArray(key, value)
                else -> throw java.lang.IllegalArgumentException(
                    "Objects of type ${value.javaClass.simpleName} can not be put into a BaseBundle"
                )
            }
        }



        //앱 설치여부
        fun Context.isInstalledApp(packageName: String): Boolean {
            // The check relies on a launch intent existing. An installed package with no launcher
            // activity reports false, as does one hidden by the platform's package-visibility
            // rules.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            return intent != null
        }

        //// 특정 앱 실행
        fun Context.openApp(packageName: String) {
            // Uses the same launch-intent lookup as isInstalledApp, so a package that check
            // rejects has no intent to start here.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            startActivity(intent)
        }

        //마켓 이동
        fun Context.market(packageName: String): Boolean {
            // Returns true once startActivity returns. It returns false only when nothing handles
            // the market: scheme, and any other exception propagates.
            return try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=$packageName")
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                false
            }
        }

        fun checkHiClassRenewalTranslate(block: () -> Unit) {
            // Runs the block at once, with no condition checked.
            return block()
        }
    }
}
