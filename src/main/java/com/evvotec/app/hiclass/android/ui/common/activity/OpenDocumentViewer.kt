/*
 * Opens a document URL in the Google Docs web viewer with an ACTION_VIEW intent and writes
 * Crashlytics logs before and after the launch. It first logs every activity that can handle the
 * intent and the one chosen by default, then starts the intent. If no handler is found, it shows a
 * one-button error dialog; any other exception is only recorded. contentType is used only in the
 * log.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog

class OpenDocumentViewer(private val contentType: String, private val url: String, private val activity: BaseDetailActivityV2<*>) : () -> Unit {

    override fun invoke() {
        try {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer=========================")
            FirebaseCrashlytics.getInstance().saveLog("contentType : $contentType / url : $url")
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer intent start before")

            // Uri.encode escapes the document URL so that its own ? and & characters stay inside
            // the viewer's url parameter.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}"))

            // Lists every matching activity along with its exported and enabled flags.
            val resolvePackageName =
                activity.packageManager.queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer resolvePackageName count ${resolvePackageName.size}")
            resolvePackageName.forEach {
                val activityInfo = it.activityInfo
                val applicationInfo = it.activityInfo.applicationInfo
                val packageName = applicationInfo.packageName
                FirebaseCrashlytics.getInstance()
                    .saveLog("goDocumentWebViewer resolvePackageName packageName $packageName exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
            }

            // resolveActivity may return null, so its fields are read with safe calls and logged
            // as null.
            val resolveInfo = activity.packageManager.resolveActivity(intent, 0)
            val activityInfo = resolveInfo?.activityInfo
            val applicationInfo = resolveInfo?.activityInfo?.applicationInfo
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer 단일 resolvePackageName packageName ${applicationInfo?.packageName} exported ${activityInfo?.exported} enabled ${applicationInfo?.enabled}")
            activity.startActivity(intent)

            FirebaseCrashlytics.getInstance().recordLog(Throwable("goDocumentWebViewer intent start after"))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer intent start exception")
            FirebaseCrashlytics.getInstance().recordLog(activityNotFoundException)
            OneButtonDialog(activity).apply {
                setMessage(context.getString(R.string.error_not_exist_document_viewer))
                setButtonText(context.getString(R.string.confirm))
                setAction { }
            }.show()
        } catch (exception: Exception) {
            // Any other failure is only logged, and the user sees no message.
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(exception)
        }
    }

}
