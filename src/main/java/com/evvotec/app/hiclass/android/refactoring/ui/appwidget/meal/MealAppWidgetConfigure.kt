/*
 * Configures a meal home-screen widget before it is placed. initView reads the widget id from the
 * launching intent, shows the device wallpaper behind the preview and sets up the tabbed pages.
 * afterOnCreate passes that id to the view model, and initViewModel collects its widgetSetting
 * flow to switch between the small and large preview. saveWidget stores the settings, asks the
 * matching provider to redraw the widget and returns the id with RESULT_OK. afterOnCreate relies
 * on initView having set appWidgetId first.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.appwidget.meal

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Dialog
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.appwidget.MealLargeAppWidgetProvider
import com.evvotec.app.hiclass.android.appwidget.MealSmallAppWidgetProvider
import com.evvotec.app.hiclass.android.databinding.ConfigureMealAppWidgetBinding
import com.evvotec.app.hiclass.android.databinding.ViewTabMealWidgetTitleBinding
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealAppWidgetConfigure(
    private val layoutId: Int = R.layout.configure_meal_app_widget
) : NewBaseActivity<ConfigureMealAppWidgetBinding>() {
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries a real id, and initView then
     * closes the screen.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * The activity itself is passed as the construction parameter for the Koin-built view model.
     */
    private val appWidgetViewModel: MealAppWidgetViewModel by viewModel { parametersOf(this) }

    private val pagingAdapter by lazy { MealAppWidgetPagingAdapter(this) }

    private var errorDialog: Dialog? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        super.initView()
        // A missing intent, missing extras or a missing key all collapse to INVALID_APPWIDGET_ID.
        appWidgetId = this.intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Finishing here sets no result, so the host receives the default RESULT_CANCELED.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val binding = getBinding()

        // On API 33 exactly, the wallpaper is read with no permission check. Other versions read
        // it at once if READ_EXTERNAL_STORAGE is granted and otherwise request the
        // imagePermission() set first.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            setWallpaper()
        } else if (ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setWallpaper()
        } else {
            wallpaperPermissionContract.launch(imagePermission())
        }

        binding.viewPager.adapter = pagingAdapter
        // Setting the limit to the page count keeps every page alive, so no page is rebuilt when
        // the selected tab changes.
        binding.viewPager.offscreenPageLimit = pagingAdapter.itemCount

        //사용자가 페이지를 이동할 수 없도록 만든다.
        binding.viewPager.isUserInputEnabled = false

        // TabLayout and ViewPager initialization
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = createTabTextView(pagingAdapter.getTabTitle(position))
        }.attach()

        // Toggles isSelected on each tab's custom title view, so selector-based text styling
        // follows the selected tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
                textView?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
                textView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The callback calls setWallpaper whatever the grant result, and
     * setWallpaper falls back to the built-in wallpaper if reading fails.
     */
    private val wallpaperPermissionContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        setWallpaper()
    }

    private fun createTabTextView(title: String): View {
        // Inflated with no parent and not attached, because TabLayout adds the returned view
        // itself as the tab's custom view.
        val tabBinding = ViewTabMealWidgetTitleBinding.inflate(
            LayoutInflater.from(this),
            null,
            false
        )
        tabBinding.tvTitle.text = title
        return tabBinding.root
    }

    override fun initViewModel() {
        super.initViewModel()
        lifecycleScope.launch {
            appWidgetViewModel.widgetSetting.collect { setting ->
                if (setting.appWidgetId == null) {
                    return@collect
                }
                when (setting.appWidgetSize) {
                    AppWidgetSize.LARGE -> {
                        updateLargeAppWidget(setting)
                    }

                    AppWidgetSize.SMALL -> {
                        updateSmallAppWidget(setting)
                    }

                    else -> {
                        // Any size other than LARGE or SMALL shows the error popup after 300 ms.
                        // The isShowing check keeps repeated emissions from stacking several
                        // popups, and confirming the popup closes the screen.
                        delay(300L)

                        if (errorDialog?.isShowing != true) {
                            errorDialog = showMessagePopup(
                                getString(R.string.error_invalid_app_widget),
                                runAction = {
                                    finish()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        getBinding().ivBack.setOnClickListener {
            finish()
        }
        getBinding().btnSave.setOnClickListener {
            saveWidget()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Must follow initView, because appWidgetId is read there and would otherwise still be
        // INVALID_APPWIDGET_ID.
        appWidgetViewModel.setAppWidgetId(appWidgetId)
    }

    private fun setWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(this)
        // Any exception while reading the current wallpaper switches to the system's built-in
        // wallpaper, and a null result leaves the preview background unchanged.
        val wallpaperDrawable: Drawable? = try {
            wallpaperManager.drawable
        } catch (e: Exception) {
            wallpaperManager.builtInDrawable
        }
        wallpaperDrawable?.let {
            // current yields the drawable's active state for state-based drawables.
            getBinding().ivPreviewBackground.setImageDrawable(it.current)
        }
    }

    /**
     * Shows only the small preview. Today's meal is fetched only when the preview's school differs
     * from the setting's, so repeated emissions for one school cause no refetch. The setting
     * itself is applied on every emission.
     */
    private fun updateSmallAppWidget(setting: MealAppWidgetViewModel.WidgetSetting) {
        val binding = getBinding()
        if (binding.pvSmallAppWidget.visibility != View.VISIBLE) {
            binding.pvSmallAppWidget.visibility = View.VISIBLE
        }
        if (binding.pvLargeAppWidget.visibility == View.VISIBLE) {
            binding.pvLargeAppWidget.visibility = View.GONE
        }
        if (binding.pvSmallAppWidget.currentSchoolId != setting.schoolId) {
            appWidgetViewModel.fetchTodayMeal {
                binding.pvSmallAppWidget.setWidgetMeal(it)
            }
        }
        binding.pvSmallAppWidget.setWidgetSetting(setting)
    }

    /**
     * Mirror of updateSmallAppWidget for the large preview: it hides the small view and refetches
     * only on a school change.
     */
    private fun updateLargeAppWidget(setting: MealAppWidgetViewModel.WidgetSetting) {
        val binding = getBinding()
        if (binding.pvSmallAppWidget.visibility == View.VISIBLE) {
            binding.pvSmallAppWidget.visibility = View.GONE
        }
        if (binding.pvLargeAppWidget.visibility != View.VISIBLE) {
            binding.pvLargeAppWidget.visibility = View.VISIBLE
        }
        if (binding.pvLargeAppWidget.currentSchoolId != setting.schoolId) {
            appWidgetViewModel.fetchTodayMeal {
                binding.pvLargeAppWidget.setWidgetMeal(it)
            }
        }
        binding.pvLargeAppWidget.setWidgetSetting(setting)
    }

    /**
     * Order matters: settings are saved first, so the provider's redraw reads the new values, and
     * the result is set just before finishing.
     */
    private fun saveWidget() {
        appWidgetViewModel.saveMealAppWidgetSetting()

        // Every size but LARGE, including null, targets the small provider.
        val providerClass = when (appWidgetViewModel.getWidgetSize()) {
            AppWidgetSize.LARGE -> MealLargeAppWidgetProvider::class.java
            else -> MealSmallAppWidgetProvider::class.java
        }
        // An explicit intent addressed to the provider class, so only that provider receives the
        // update action.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, providerClass).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        sendBroadcast(intent)

        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // A null user type is written as the text null in the event name.
        AppMain.getInstance().analyticsEvent(
            "급식위젯_설치수_${MyInfo.getInstance().userType?.displayName}",
            "급식 위젯 설정 화면"
        )
        // Returning RESULT_OK with the widget id tells the host to keep the newly placed widget.
        setResult(RESULT_OK, resultValue)
        finish()
    }
}
