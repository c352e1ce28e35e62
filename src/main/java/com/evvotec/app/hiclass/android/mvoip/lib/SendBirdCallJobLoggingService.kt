/*
 * Runs as a scheduled job that builds a call-status record from the job's string extras and posts
 * it as JSON through HiClassRepository on a background thread. When the request returns, the job
 * reports itself finished.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.app.job.JobParameters
import android.app.job.JobService

import androidx.work.Configuration

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListPush
import com.evvotec.app.hiclass.android.utils.Logr

import okhttp3.ResponseBody

class SendBirdCallJobLoggingService : JobService() {
    init {
        Configuration.Builder().setJobSchedulerJobIdRange(0, 1000).build()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val th = Thread {
            // The last argument is true only when status is rejected_s or missed, and any missing
            // extra becomes an empty string.
            val res = ChatCallListPush(
                params?.extras?.getString("status")?:"",
                params?.extras?.getString("callerId")?:"",
                params?.extras?.getString("calleeId")?:"",
                params?.extras?.getString("classId")?:"",
                params?.extras?.getString("callId")?:"",
                params?.extras?.getString("status")?:"" == "rejected_s" || params?.extras?.getString("status")?:"" == "missed"
            )
            val resJson = Gson().toJson(res)
            HiClassRepository.getInstance().callListPush(resJson) { _: Boolean, body: ResponseBody? ->
                if (body != null) {
                    Logr.d("SendBirdCallManager", body.string())
                }
                // Finishes the job without rescheduling, whatever the request outcome. onStartJob
                // returned true, so the system waits for this call.
                jobFinished(params, false)
            }
        }
        th.start()
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
