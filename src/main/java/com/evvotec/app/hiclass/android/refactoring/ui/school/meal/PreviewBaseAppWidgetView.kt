/*
 * Base view for a meal widget preview that acts as its own LifecycleOwner by replaying the events
 * of an owner it observes. It runs a small state machine that decides which abstract UI hook a
 * subclass must draw. setWidgetSetting moves the state to NeedLogin, NeedSchool or Meal based on
 * the login and the school id. setWidgetMeal then acts only in Meal, moving to EmptyMeal or
 * RequestFail or passing the data on. A setting must therefore be applied before any meal result
 * counts.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel

abstract class PreviewBaseAppWidgetView : FrameLayout, LifecycleOwner, LifecycleObserver {

    /**
     * Written on every setting that has an appWidgetId, even when the user is not logged in, and
     * may be null.
     */
    var currentSchoolId: String? = null
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context,
        set,
        defStyle
    )

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    abstract val binding: ViewDataBinding

    /**
     * Starts as NeedLogin, so a meal given before any setting is ignored.
     */
    private var widgetState: WidgetState = WidgetState.NeedLogin

    open fun setWidgetSetting(setting: MealAppWidgetViewModel.WidgetSetting) {
        // With no appWidgetId the call does nothing, leaving both the state and the school id
        // unchanged.
        setting.appWidgetId?.let {
            currentSchoolId = setting.schoolId
            // Login is checked before the school, so a user with an empty uuid sees the login UI
            // even when a school id is set.
            val login = MyInfo.getInstance().uuid.isNullOrEmpty().not()
            if (login.not()) {
                widgetState = WidgetState.NeedLogin
                onUpdateNeedLoginUI(setting)
            } else {
                val schoolId = setting.schoolId
                if (schoolId.isNullOrEmpty()) {
                    widgetState = WidgetState.NeedSchool
                    onUpdateNeedSchoolUI(setting)
                } else {
                    /** 요청 전에는 일단 로딩 상태 */
                    widgetState = WidgetState.Meal
                    onUpdateMealUI(setting)
                }

            }
        }
    }

    open fun setWidgetMeal(meal: TodayMealModel?) {
        // Once EmptyMeal or RequestFail is reached, later meals are ignored until a new setting
        // sets Meal again. When a meal has data the state stays Meal, so later meals still update.
        if (widgetState == WidgetState.Meal) {
            if (meal != null) {
                if (meal.displayMenus.isNullOrEmpty()) {
                    /** 일일식단 데이터가 없을때! */
                    widgetState = WidgetState.EmptyMeal
                    onUpdateEmptyMealUI()
                } else {
                    /** 데이터가 있을 때 */
                    onUpdateMealData(meal)
                }
            } else {
                /** 응답비어있을 때 */
                widgetState = WidgetState.RequestFail
                onUpdateRequestFailUI()
            }
        }
    }

    protected fun fromHtml(htmlString: String?): Spanned {
        // A null string is rendered as empty text.
        return HtmlCompat.fromHtml(htmlString ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    abstract fun onUpdateNeedLoginUI(setting: MealAppWidgetViewModel.WidgetSetting)
    abstract fun onUpdateNeedSchoolUI(setting: MealAppWidgetViewModel.WidgetSetting)
    abstract fun onUpdateMealUI(setting: MealAppWidgetViewModel.WidgetSetting)
    abstract fun onUpdateEmptyMealUI()
    abstract fun onUpdateRequestFailUI()
    abstract fun onUpdateMealData(meal: TodayMealModel)

    sealed class WidgetState {
        object NeedLogin : WidgetState()
        object NeedSchool : WidgetState()
        object Meal : WidgetState()
        object EmptyMeal : WidgetState()
        object RequestFail : WidgetState()
    }
}
