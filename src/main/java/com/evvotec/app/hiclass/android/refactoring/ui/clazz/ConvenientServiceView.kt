/*
 * Shows a panel of shortcut entries whose new-item badges, visibility and click actions are pushed
 * in from outside through data-binding variables. The view is its own LifecycleOwner: once
 * registered as an observer of a host lifecycle, it replays each host event into its own registry
 * and gives the host to the binding on creation. Click handlers start as no-op lambdas set in
 * init, so the binding holds a handler before any setter runs, and each setter later replaces both
 * the field and the binding variable.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.databinding.ViewConvenientServiceBinding
import com.evvotec.app.hiclass.android.ui.main.MainClassViewModel

class ConvenientServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    /**
     * Property initializers and the init block run in textual order, so this binding must stay
     * above init, which reads it.
     */
    private val binding: ViewConvenientServiceBinding = ViewConvenientServiceBinding.inflate(LayoutInflater.from(context), this, true)
    private var mainClassViewModel: MainClassViewModel? = null

    /**
     * With ON_ANY, this is called for every event of the lifecycle it observes, and forwarding
     * each one keeps this view's own lifecycle in step with the host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            // Bound LiveData is then observed with the host as owner rather than with this view.
            binding.lifecycleOwner = owner
        }
    }

    fun setViewModel(vm: MainClassViewModel?) {
        this.mainClassViewModel = vm
        // A null model is still stored, but the fetch is skipped.
        vm?.fetchHasNewSurveyVote()
    }

    fun hasNewSurveyVote(isNew: Boolean?) {
        this.binding.isNewSurveyVote = isNew
    }

    fun hasNewSchoolAnnounce(isNew: Boolean?) {
        this.binding.isNewSchoolAnnounce = isNew
    }

    fun hasNewHomeworkSubmit(isNew: Boolean?) {
        this.binding.isNewHomeworkSubmit = isNew
    }

    fun enableSchoolAnnounce(isEnable: Boolean?) {
        // A null flag is bound as false.
        this.binding.isVisibleSchoolAnnounce = isEnable ?: false
    }

    private lateinit var onClickSurveyVote: () -> Unit
    fun setOnClickSurveyVoteListener(listener: () -> Unit) {
        onClickSurveyVote = listener
        binding.onClickSurveyVote = listener
    }

    private lateinit var onClickSchoolCalendar: () -> Unit
    fun setOnClickSchoolCalendarListener(listener: () -> Unit) {
        onClickSchoolCalendar = listener
        binding.onClickSchoolCalendar = listener
    }

    private lateinit var onClickSchoolForm: () -> Unit
    fun setOnClickSchoolFormListener(listener: () -> Unit) {
        onClickSchoolForm = listener
        binding.onClickSchoolForm = listener
    }

    private lateinit var onClickHomework: () -> Unit
    fun setOnClickHomeworkSubmitListener(listener: () -> Unit) {
        onClickHomework = listener
        binding.onClickHomework = listener
    }

    private lateinit var onClickSchoolAnnounce: () -> Unit
    fun setOnClickSchoolAnnounceListener(listener: () -> Unit) {
        onClickSchoolAnnounce = listener
        binding.onClickSchoolAnnounce = listener
    }

    private lateinit var onClickMeal: () -> Unit
    fun setOnClickMealListener(listener: () -> Unit) {
        onClickMeal = listener
        binding.onClickMeal = listener
    }

    //init 은 클래스가 초기화될 때마다 실행된다. 반드시 클래스가 초기화가 돼야 적용되는 코드를 여기에 넣어주면 된다.
    init {
        // Assigning no-op lambdas initializes the lateinit fields, so reading them below cannot
        // throw UninitializedPropertyAccessException.
        onClickSurveyVote = {}
        onClickSchoolCalendar = {}
        onClickSchoolForm = {}
        onClickHomework = {}
        onClickSchoolAnnounce = {}
        onClickMeal = {}

        binding.setOnClickSurveyVote(onClickSurveyVote)
        binding.setOnClickSchoolCalendar(onClickSchoolCalendar)
        binding.setOnClickSchoolForm(onClickSchoolForm)
        binding.setOnClickHomework(onClickHomework)
        binding.setOnClickSchoolAnnounce(onClickSchoolAnnounce)
        binding.setOnClickMeal(onClickMeal)
    }
}
