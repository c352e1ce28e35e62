/*
 * Backs a home-screen meal widget whose layout and size come from each concrete subclass. Update
 * broadcasts and onUpdate only enqueue TodayMealWorker per widget id; drawing happens when the
 * four-argument updateAppWidget is called with a loaded setting and meal. That method builds fresh
 * RemoteViews, applies shared styling through updateCommonUi, and picks one of three states:
 * request failed, no menus, or menus shown. Each state toggles the same seven layout sections and
 * is pushed to AppWidgetManager. Large widgets fetch a thumbnail on a coroutine and push a second
 * time, and taps open FcmResultActivity, the configuration screen, or re-broadcast an update.
 */
package com.evvotec.app.hiclass.android.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.fcm.FcmResultActivity
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel
import com.evvotec.app.hiclass.android.refactoring.ui.appwidget.meal.MealAppWidgetConfigure
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MealAppWidgetProvider : AppWidgetProvider()
{
    /**
     * Shared by onDeleted and updateThumbnail; the scope runs on the main dispatcher, so blocking
     * work must switch dispatchers inside the launched block, as updateThumbnail does.
     */
    private var job = Job()
    private val applicationScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Layout resource inflated by createRemoteViews for every render.
     */
    abstract val appWidgetLayoutId: Int
    /**
     * Size this subclass serves; renders for settings of any other size are dropped by the guard
     * in updateAppWidget.
     */
    abstract val appWidgetSize: AppWidgetSize

    override fun onReceive(context: Context?, intent: Intent?)
    {
        // The base class turns standard broadcasts into onUpdate/onDeleted calls; the single-id
        // branch below handles the retry broadcast built in updateAppWidget, which carries
        // EXTRA_APPWIDGET_ID rather than an id array.
        super.onReceive(context, intent)

        // Missing intent, extras or key all yield INVALID_APPWIDGET_ID, which the check below
        // skips.
        val appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        when (intent?.action)
        {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE ->
            {
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
                {
                    context?.let {
                        updateAppWidget(it, appWidgetId)
                    }
                }
            }
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?)
    {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // One worker is enqueued per id; a null id array or context does nothing.
        appWidgetIds?.forEach { appWidgetId ->
            context?.let {
                updateAppWidget(it, appWidgetId)
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?)
    {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.forEach { appWidgetId ->
            context?.let {
                // Scheduled work for the removed widget is cancelled before its stored record is
                // deleted, so no worker later renders a widget that no longer exists.
                TodayMealWorker.cancel(it, appWidgetId)
            }
            // Launched on applicationScope so the broadcast callback returns without waiting for
            // the repository.
            applicationScope.launch {
                HiClassRepository.instance.deleteMealAppWidget(appWidgetId)
            }
        }
    }

    private fun updateAppWidget(context: Context, appWidgetId: Int)
    {
        // Schedules only; nothing is drawn here.
        TodayMealWorker.enqueue(context, appWidgetId, appWidgetSize)
    }

    fun createRemoteViews(context: Context): RemoteViews
    {
        // A new RemoteViews per render keeps actions from an earlier render from being replayed.
        return RemoteViews(context.packageName, appWidgetLayoutId)
    }

    fun updateAppWidget(context: Context, appWidgetId: Int, setting: MealAppWidgetViewModel.WidgetSetting, todayMeal: TodayMealModel?)
    {
        // A setting saved for another widget size is ignored, so a small provider never draws
        // large-only views such as the thumbnail.
        if (setting.appWidgetSize != appWidgetSize)
            return
        val remoteViews = createRemoteViews(context)

        // Styling uses AppMain.instance rather than the caller's context.
        updateCommonUi(AppMain.instance, remoteViews, setting)

        // A null meal means the fetch failed: tapping the background then sends
        // ACTION_APPWIDGET_UPDATE to this same concrete provider class with the single id, which
        // onReceive turns into a new worker run.
        if (todayMeal == null)
        {
            updateRequestFail(remoteViews)

            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, javaClass).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            // FLAG_CANCEL_CURRENT replaces any matching PendingIntent already registered under the
            // same request code.
            remoteViews.setOnClickPendingIntent(R.id.iv_background, PendingIntent.getBroadcast(context, AppMain.prefs.getAppWidgetRequestCode(), intent, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT)))
        }
        else if (todayMeal.displayMenus.isNullOrEmpty())
        {
            // Null or empty displayMenus shows the empty-meal section and removes the background
            // tap action.
            updateEmptyMeal(remoteViews)

            remoteViews.setOnClickPendingIntent(R.id.iv_background, null)
        }
        else
        {
            // Fills the six menu slots in order; see updateMealTextView for short and long lists.
            updateMealTextView(remoteViews, null, todayMeal.displayMenus)

            if (setting.appWidgetSize == AppWidgetSize.LARGE)
            {
                if (todayMeal.fileThumbnailPath != null)
                {
                    // Runs asynchronously, so the push at the end of this method goes out first
                    // without a thumbnail, and the coroutine pushes again once the bitmap is
                    // loaded.
                    updateThumbnail(appWidgetId, remoteViews, setting, todayMeal)
                }
                else
                {
                    // No thumbnail path: any bitmap is cleared and the placeholder image is shown
                    // instead.
                    remoteViews.setImageViewBitmap(R.id.iv_thumb, null)
                    remoteViews.setViewVisibility(R.id.iv_thumb_empty, View.VISIBLE)
                }
                setMonthlyMealClicked(context, remoteViews, setting)
            }

            updateDisplayedUi(remoteViews)
            // Background tap opens FcmResultActivity with messageCode "postMeal" and the meal's
            // postId.
            remoteViews.setOnClickPendingIntent(R.id.iv_background, getPendingSelfIntent(context, bundleOf("messageCode" to "postMeal", "postId" to todayMeal.postId, AppWidgetManager.EXTRA_APPWIDGET_ID to appWidgetId)))
        }

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Uses the caller's views and the plain meal title; only the need-login section is shown, and
     * the tap opens FcmResultActivity with an empty data bundle.
     */
    fun updateNeedLogin(context: Context, appWidgetId: Int, views: RemoteViews)
    {
        views.setTextViewText(R.id.tv_title, context.getString(R.string.meal))

        views.setViewVisibility(R.id.ll_default_guide, View.GONE)
        views.setViewVisibility(R.id.ll_need_login, View.VISIBLE)
        views.setViewVisibility(R.id.ll_need_school, View.GONE)
        views.setViewVisibility(R.id.ll_meal, View.GONE)
        views.setViewVisibility(R.id.ll_empty, View.GONE)
        views.setViewVisibility(R.id.iv_monthly_meal, View.GONE)
        views.setViewVisibility(R.id.ll_request_fail, View.GONE)

        views.setOnClickPendingIntent(R.id.iv_background, getPendingSelfIntent(context, bundleOf()))

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    fun updateNeedSchool(context: Context, appWidgetId: Int, views: RemoteViews)
    {
        views.setTextViewText(R.id.tv_title, context.getString(R.string.meal))

        views.setViewVisibility(R.id.ll_default_guide, View.GONE)
        views.setViewVisibility(R.id.ll_need_login, View.GONE)
        views.setViewVisibility(R.id.ll_need_school, View.VISIBLE)
        views.setViewVisibility(R.id.ll_meal, View.GONE)
        views.setViewVisibility(R.id.ll_empty, View.GONE)
        views.setViewVisibility(R.id.iv_monthly_meal, View.GONE)
        views.setViewVisibility(R.id.ll_request_fail, View.GONE)

        // Tapping opens the configuration screen for this widget id so a school can be chosen.
        val intent = Intent(context, MealAppWidgetConfigure::class.java).apply {

            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        views.setOnClickPendingIntent(R.id.iv_background, PendingIntent.getActivity(context, AppMain.prefs.getAppWidgetRequestCode(), intent, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT)))

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    /**
     * Each state helper here and in updateNeedLogin/updateNeedSchool sets all seven sections, so
     * whatever state was shown before is hidden; a new layout section has to be added to all five.
     */
    private fun updateDisplayedUi(remoteViews: RemoteViews)
    {
        remoteViews.setViewVisibility(R.id.ll_default_guide, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_need_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_need_school, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_meal, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.ll_empty, View.GONE)
        remoteViews.setViewVisibility(R.id.iv_monthly_meal, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.ll_request_fail, View.GONE)
    }

    /**
     * Unlike the failure state, the monthly-meal icon stays visible here.
     */
    private fun updateEmptyMeal(remoteViews: RemoteViews)
    {
        remoteViews.setViewVisibility(R.id.ll_default_guide, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_need_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_need_school, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_meal, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_empty, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.iv_monthly_meal, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.ll_request_fail, View.GONE)
    }

    /**
     * Hides the monthly-meal icon as well, leaving only the failure message.
     */
    private fun updateRequestFail(remoteViews: RemoteViews)
    {
        remoteViews.setViewVisibility(R.id.ll_default_guide, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_need_login, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_need_school, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_meal, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_empty, View.GONE)
        remoteViews.setViewVisibility(R.id.iv_monthly_meal, View.GONE)
        remoteViews.setViewVisibility(R.id.ll_request_fail, View.VISIBLE)
    }

    fun updateCommonUi(context: Context, views: RemoteViews, setting: MealAppWidgetViewModel.WidgetSetting?)
    {
        // A null setting leaves the views untouched.
        setting ?: return

        views.setInt(R.id.iv_background, "setImageResource", setting.appWidgetBackgroundResId)
        // Opacity is a percentage mapped to alpha 0–255: 100 gives 255, 50 gives 127.5 truncated
        // to 127.
        views.setInt(R.id.iv_background, "setImageAlpha", (255 * (setting.opacity / 100F)).toInt())
        views.setInt(R.id.iv_logo, "setImageResource", setting.logoResId)

        val textColor = setting.getTextColor(AppMain.instance)
        views.setInt(R.id.tv_title, "setTextColor", textColor)

        // Falls back to the generic meal title when no school name is stored.
        val title = setting.schoolName ?: context.getString(R.string.meal)
        views.setTextViewText(R.id.tv_title, title)
        views.setInt(R.id.iv_monthly_meal, "setImageResource", setting.calendarIconResId)

        // Colors all six menu slots without touching their text.
        updateMealTextView(views, textColor, null)

        val guideColor = setting.getGuideTextColor(AppMain.instance)
        views.setInt(R.id.tv_default_guide, "setTextColor", guideColor)
        views.setInt(R.id.tv_need_login, "setTextColor", guideColor)
        views.setInt(R.id.tv_need_school, "setTextColor", guideColor)
        views.setInt(R.id.tv_empty, "setTextColor", guideColor)
        views.setInt(R.id.tv_request_fail, "setTextColor", guideColor)

        views.setInt(R.id.iv_empty, "setImageResource", setting.emptyResId)

        if (setting.appWidgetSize == AppWidgetSize.LARGE)
        {
            views.setInt(R.id.iv_thumb, "setBackgroundResource", setting.thumbBackgroundResId)
            views.setInt(R.id.iv_thumb_empty, "setImageResource", setting.thumbEmptyResId)

            // Only the large layout gets the monthly-meal click action here.
            setMonthlyMealClicked(context, views, setting)
        }
    }

    /**
     * A null textColor skips coloring and a null menus skips text, so styling and content can be
     * applied separately.
     */
    private fun updateMealTextView(remoteViews: RemoteViews, textColor: Int? = null, menus: List<String>? = null)
    {
        textColor?.let { color ->
            menuViewResIds.forEach { containerId ->
                remoteViews.setInt(containerId, "setTextColor", color)
            }
        }

        menus?.let {
            menuViewResIds.forEachIndexed { index, containerId ->
                val menu = it.getOrNull(index) ?: ""
                // Menu strings are parsed as HTML, so markup in them is rendered rather than shown
                // literally.
                remoteViews.setTextViewText(containerId, HtmlCompat.fromHtml(menu, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    private fun setMonthlyMealClicked(context: Context, remoteViews: RemoteViews, setting: MealAppWidgetViewModel.WidgetSetting)
    {
        // The calendar icon opens FcmResultActivity with messageCode "weeklyMeal", the school id
        // and name, and the monthly flag set to true.
        remoteViews.setOnClickPendingIntent(R.id.iv_monthly_meal, getPendingSelfIntent(context, bundleOf("messageCode" to "weeklyMeal", "extra.school.id" to setting.schoolId, "extra.school.name" to setting.schoolName, "extra.is_default.monthly" to true, AppWidgetManager.EXTRA_APPWIDGET_ID to setting.appWidgetId)))
    }

    // Loads the thumbnail off the main thread, then redraws the widget with it
    private fun updateThumbnail(appWidgetId: Int, remoteViews: RemoteViews, setting: MealAppWidgetViewModel.WidgetSetting, todayMeal: TodayMealModel)
    {
        applicationScope.launch {
            // submit().get() blocks until Glide finishes, hence the IO dispatcher.
            val bitmap = withContext(Dispatchers.IO) {
                try
                {
                    Glide.with(AppMain.instance)
                        .asBitmap()
                        .load(todayMeal.fileThumbnailPath)
                        .override(
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 158F, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110F, Resources.getSystem().displayMetrics).toInt()
                        )
                        .transform(CenterCrop(), RoundedCorners((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().displayMetrics).toInt())))
                        .submit()
                        .get()
                }
                catch (e: Exception)
                {
                    // Any load failure is logged and yields null, which shows the placeholder
                    // below.
                    Logr.e(MealAppWidgetProvider::class.java.simpleName, "Meal Widget load bitmap ERROR!! $e")
                    null
                }
            }

            // The same RemoteViews object is reused, so common styling and menus are re-applied
            // before the bitmap and pushed again with it.
            updateCommonUi(AppMain.instance, remoteViews, setting)

            updateMealTextView(remoteViews, null, todayMeal.displayMenus)

            remoteViews.setImageViewBitmap(R.id.iv_thumb, bitmap)
            remoteViews.setViewVisibility(R.id.iv_thumb_empty, if (bitmap == null) View.VISIBLE else View.GONE)

            AppWidgetManager.getInstance(AppMain.instance).updateAppWidget(appWidgetId, remoteViews)
        }
    }

    private fun getPendingSelfIntent(context: Context, bundle: Bundle? = null): PendingIntent
    {
        // Every tap target built here opens FcmResultActivity; the optional bundle travels under
        // the "data" extra, and a null bundle adds no extra.
        val intent = Intent(context, FcmResultActivity::class.java).apply {

            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            bundle?.let {
                putExtra("data", bundle)
            }
        }

        // Request code comes from prefs via getAppWidgetRequestCode; with FLAG_CANCEL_CURRENT, an
        // earlier matching PendingIntent is cancelled.
        return PendingIntent.getActivity(context, AppMain.prefs.getAppWidgetRequestCode(), intent, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))
    }

    companion object
    {
        // The six menu text slots in display order; the menu list index maps directly onto this
        // order.
        private val menuViewResIds = listOf(R.id.tv_content_1, R.id.tv_content_2, R.id.tv_content_3, R.id.tv_content_4, R.id.tv_content_5, R.id.tv_content_6)
    }
}
