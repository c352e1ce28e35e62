/*
 * Displays an inline translation panel with a WebView, a progress indicator and one action button.
 * The view model's button state and translation type decide which of these parts are visible. As
 * in the V2 view, the view mirrors a host lifecycle so that its LiveData observers follow that
 * host. setViewModel attaches observers for loading, errors and button state. setPostDto then
 * either hides the controls or asks the model to reset the translation.
 */
package com.evvotec.app.hiclass.android.ui.common.translate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewTranslateBinding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.TranslationButtonState
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.utils.Logr

class TranslationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Copies host events received in onLifecycleEvent. Observers attached in initViewModel are
     * active only while the host is at least STARTED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    private val TAG by lazy { javaClass.simpleName }
    private val binding: ViewTranslateBinding = ViewTranslateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)

        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    private fun initViews() {
        binding.rootView.visibility = View.GONE

        initWebView()
    }

    /**
     * Clears any cached pages and history and turns caching off, so each load is fetched again.
     * JavaScript and DOM storage are enabled. Wide viewport with overview mode fits the page to
     * the view width, and compatibility mode governs mixed HTTP content inside HTTPS pages.
     */
    private fun initWebView() {
        binding.wvContents.run {
            clearCache(true)
            clearHistory()

            with(settings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    private fun initViewModel() {
        binding.viewModel?.run {
            isLoading.observe(this@TranslationView) {
                if (it == true) {
                    // The transition is started before the visibility change so that showing the
                    // progress indicator is animated. Hiding it takes effect without a transition.
                    TransitionManager.beginDelayedTransition(binding.rootView, AutoTransition())
                    binding.progress.visibility = View.VISIBLE
                } else {
                    binding.progress.visibility = View.GONE
                }
            }

            errorMessage.observe(this@TranslationView) {
                // Every emitted message, including a repeat of the same text, shows a toast.
                context.showToast(it)
            }

            stateTranslation.observe(this@TranslationView) {
                Logr.d(TAG, "stateTranslation $it")
                when (it) {
                    TranslationButtonState.NOT_VISIBLE -> {
                        // Nothing is hidden directly here. The change is posted to
                        // visibleTranslation for whatever observes it.
                        visibleTranslation.postValue(false)
                    }

                    // TRANSLATE collapses every content part and leaves only the action button,
                    // labelled for translating.
                    TranslationButtonState.TRANSLATE -> {
                        visibleTranslation.postValue(true)

                        binding.run {
                            viewLeftDivider.visibility = View.GONE
                            tvTranslateContent.visibility = View.GONE
                            tvTranslateTitle.visibility = View.GONE
                            llContents.visibility = View.GONE
                            btnAction.visibility = View.VISIBLE
                            btnAction.setText(R.string.translate_translation)
                        }
                    }

                    // SET_LANGUAGE shows the divider and the translated parts, animated, with the
                    // button offering a language change.
                    TranslationButtonState.SET_LANGUAGE -> {
                        visibleTranslation.postValue(true)

                        TransitionManager.beginDelayedTransition(binding.rootView, AutoTransition())

                        binding.run {
                            // This reads the view model's translationType, not the type passed to
                            // setTranslateType. NO_HTML uses the llContents block. TEXT, HTML or
                            // an unset value use the title and content text views.
                            if (translationType.value == TranslateType.NO_HTML) {
                                viewLeftDivider.visibility = View.VISIBLE
                                tvTranslateContent.visibility = View.GONE
                                tvTranslateTitle.visibility = View.GONE
                                llContents.visibility = View.VISIBLE
                            } else {
                                viewLeftDivider.visibility = View.VISIBLE
                                tvTranslateContent.visibility = View.VISIBLE
                                tvTranslateTitle.visibility = View.VISIBLE
                                llContents.visibility = View.GONE
                            }

                            btnAction.visibility = View.VISIBLE
                            btnAction.setText(R.string.translate_set_language)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun setViewModel(viewModel: TranslationViewModel) {
        binding.viewModel = viewModel
        Logr.d(TAG, "setViewModel $viewModel")
        initViewModel()
    }

    fun setTranslateType(type: TranslateType) {
        // Only the binding variable changes here. The state observer above does not read it.
        binding.type = type
    }


    fun setPostDto(dto: PostDto?) {
        Logr.d(TAG, "setPostDto $dto")
        dto ?: return
        // A null dto returns at once. A null currentId skips all of the following, uuid included.
        dto.currentId?.let {
            binding.uuid = it

            val title = dto.postTitle
            val content = dto.postContent

            // Nothing to translate: hide the translation controls
            if (title.isNullOrEmpty() && content.isNullOrEmpty()) {
                // This sets the value directly rather than posting it, so the call must run on the
                // main thread. If setViewModel has not run yet, nothing is updated.
                binding.viewModel?.stateTranslation?.value = TranslationButtonState.NOT_VISIBLE
                return
            }

            // This needs setViewModel to have run first. Otherwise the model is null and the reset
            // is skipped.
            binding.viewModel?.resetTranslation()
        }
    }

    /**
     * NO_HTML is the only value the state observer checks explicitly. TEXT and HTML are handled
     * the same way there.
     */
    enum class TranslateType {
        NO_HTML, TEXT, HTML
    }
}
