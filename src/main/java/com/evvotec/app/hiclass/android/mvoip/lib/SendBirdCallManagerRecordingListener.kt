/*
 * Reacts to the end of a call recording. Both callbacks first clear the recording id and start
 * time on SendBirdCallManager. That lets a new recording start, and it makes
 * SendBirdRecordingTimerTask stop reporting elapsed time. On success the temporary file is copied
 * into the shared media store. If the copy works, the user gets a toast, the record history is
 * reloaded and a success notification is sent. If the recording or the copy fails, the user only
 * sees a failure toast.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.widget.Toast
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.fcm.HiCallNotificationWorker
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.Logr
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RecordingListener
import java.io.File

internal class SendBirdCallManagerRecordingListener : RecordingListener {
    override fun onRecordingSucceeded(call: DirectCall, recordingId: String, recordingOptions: RecordingOptions, outputFilePath: String) {
        SendBirdCallManager.recordingId = null
        SendBirdCallManager.recordStartedAt = null

        AppMain.instance.let {
            // The copy returns false when there is no user uuid or any step throws, and in that
            // case the temporary file is left in place.
            if (SendBirdRecordingManager.moveTemporaryFileToMediaStore(it, File(outputFilePath))) {
                Toast.makeText(it, it.getString(R.string.voip_record_end), Toast.LENGTH_LONG).show()
                BroadcastManager.sendReloadRecordHistory()
                SendBirdCallManager.sendNotification(HiCallNotificationWorker.TYPE.RECORDING_SUCCESS)
            } else {
                Toast.makeText(it, it.getString(R.string.fail_voip_record_end), Toast.LENGTH_LONG).show()
            }
        }
    }
    override fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException) {
        Logr.d("SendBirdCallManager", "onRecordingFailed: $e")
        SendBirdCallManager.recordingId = null
        SendBirdCallManager.recordStartedAt = null

        AppMain.instance.let {
            Toast.makeText(it, it.getString(R.string.fail_voip_record_end), Toast.LENGTH_LONG).show()
        }
    }
}
