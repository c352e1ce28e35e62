/*
 * Loads today's meal in the background for one meal widget and redraws that widget. enqueue
 * schedules a one-time request per widget that needs a network connection and carries the widget
 * id and size name as input. doWork checks the stored setting, the login and the school, then
 * collects the repository's meal flow and passes the mapped meal, or null, to the small or large
 * provider. Every coroutine runs as a child of one job. doWork completes that job and joins it, so
 * the work ends only after the coroutines do, and onStopped cancels it.
 */
package com.evvotec.app.hiclass.android.appwidget

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.TodayMeal
import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.EOFException
import java.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TodayMealWorker(val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    private val TAG = "TodayMealWorker"

    /**
     * Parent of every coroutine this worker starts; completing and then joining it is how doWork
     * waits for them.
     */
    private var job: CompletableJob  = Job()
    private val applicationScope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        // Prefix for the per-widget unique work names; for example, widget 42 gets
        // TodayMealWorker42.
        private val uniqueWorkName = "TodayMealWorker"
        fun enqueue(context: Context, appWidgetId: Int, appWidgetSize: AppWidgetSize) {
            val manager = WorkManager.getInstance(context)

            val requestBuilder = OneTimeWorkRequestBuilder<TodayMealWorker>()
            // Tagging by widget id lets cancel remove this widget's requests without knowing the
            // unique name.
            requestBuilder.addTag(appWidgetId.toString())
            requestBuilder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())

            val data = Data.Builder()
                .putInt("appWidgetId", appWidgetId)
                .putString("appWidgetSize", appWidgetSize.name)
                .build()
            requestBuilder.setInputData(data)

            // REPLACE lets a newer request for the same widget supersede one that is still
            // pending.
            manager.enqueueUniqueWork(
                uniqueWorkName + appWidgetId,
                ExistingWorkPolicy.REPLACE,
                requestBuilder.build()
            )

            // Keeps one request with a 365-day delay pending under a fixed name; KEEP stops later
            // calls from resetting its delay or adding a second one.
            manager.enqueueUniqueWork(
                uniqueWorkName + "-workaround",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<TodayMealWorker>().setInitialDelay(Duration.ofDays(365)).build()
            )
        }

        fun cancel(context: Context, appWidgetId: Int) {
            WorkManager.getInstance(context).cancelAllWorkByTag(appWidgetId.toString())
        }
    }

    override fun doWork(): Result {
        // A missing id reads as 0.
        val appWidgetId: Int = inputData.getInt("appWidgetId", 0)
        // A missing size becomes an empty string, which valueOf rejects like any unknown name, so
        // the size falls back to NONE.
        val appWidgetSize: AppWidgetSize = try {
            AppWidgetSize.valueOf(inputData.getString("appWidgetSize") ?: "")
        } catch (e: IllegalArgumentException) {
            AppWidgetSize.NONE
        }
        try {
            applicationScope.launch {
                val setting = HiClassRepository.getInstance().getMealAppWidget(appWidgetId)
                if (setting == null) {
                    Logr.e(TAG, "NO EXIST appWidgetId=$appWidgetId")
                    return@launch
                }
                // A request whose size disagrees with the stored setting redraws nothing; NONE
                // would get no provider below anyway.
                if (setting.appWidgetSize != appWidgetSize) {
                    Logr.e(TAG, "invalid appWidgetSize!!!! appWidgetId=$appWidgetId, ${setting.appWidgetSize} != $appWidgetSize")
                    return@launch
                }
                val provider = when(setting.appWidgetSize) {
                    AppWidgetSize.SMALL -> MealSmallAppWidgetProvider()
                    AppWidgetSize.LARGE -> MealLargeAppWidgetProvider()
                    else -> null
                }

                val views = provider?.createRemoteViews(context)
                if (provider == null || views == null) {
                    Logr.e(TAG, "NO EXIST appWidgetId=$appWidgetId")
                    return@launch
                }
                // Common UI is applied before the login and school checks, so the need-login and
                // need-school states are drawn onto the same prepared views.
                provider.updateCommonUi(context, views, setting)

                val uuid = MyInfo.getInstance().uuid
                if (uuid.isNullOrEmpty()) {
                    provider.updateNeedLogin(context, appWidgetId, views)
                    return@launch
                }
                if (setting.schoolId.isNullOrEmpty()) {
                    provider.updateNeedSchool(context, appWidgetId, views)
                    return@launch
                }
                // The inner launch is still a child of job, so the join in doWork also waits until
                // the meal flow has been collected.
                MyInfo.getInstance().uuid?.let { uuid ->
                    applicationScope.launch {
                        // A flow error still redraws the widget, with a null meal.
                        HiClassRepository.getInstance().getTodayMeal(setting.schoolId!!, uuid)
                            .catch { e ->
                                updateAppWidget(appWidgetId, appWidgetSize, setting, todayMeal = null)
                            }.collect { response: ApiResponse<TodayMeal> ->
                                val todayMeal = when(response) {
                                    is ApiResponse.Success -> response.value.mapper(setting.isDarkMode)
                                    is ApiResponse.GenericError -> {
                                        // Any other error, and any response that is neither
                                        // Success nor GenericError, maps to null.
                                        when(response.error) { // NO content is exception
                                            is EOFException -> TodayMealModel()
                                            else -> null
                                        }
                                    }
                                    else -> null
                                }
                                // Each emitted response triggers its own redraw.
                                updateAppWidget(appWidgetId, appWidgetSize, setting, todayMeal)
                            }
                    }
                } ?: Logr.e(TAG, "NO EXIST appWidgetId=$appWidgetId")
            }
            // complete() does not cancel running children; the job finishes once they end, and
            // join blocks this worker thread until then, so success is returned only after the
            // redraw.
            job.complete()
            runBlocking { job.join() }
            return Result.success()
        } catch (e: Exception) {
            // Exceptions thrown on this thread while launching or joining fail the work.
            return Result.failure()
        }
    }

    override fun onStopped() {
        super.onStopped()
        // Cancelling the job stops the coroutines and lets the join in doWork return.
        job.cancel()
    }

    /**
     * Uses the size from the input data, which doWork has already matched against the setting;
     * NONE redraws nothing.
     */
    private fun updateAppWidget(appWidgetId: Int, appWidgetSize: AppWidgetSize, setting: MealAppWidgetViewModel.WidgetSetting, todayMeal: TodayMealModel?) {
        when (appWidgetSize) {
            AppWidgetSize.SMALL -> MealSmallAppWidgetProvider().updateAppWidget(context, appWidgetId, setting, todayMeal)
            AppWidgetSize.LARGE -> MealLargeAppWidgetProvider().updateAppWidget(context, appWidgetId, setting, todayMeal)
            else -> {}
        }
    }
}
