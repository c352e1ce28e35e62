/*
 * Shows a translate/original toggle and a language button for one post, and keeps the whole panel
 * hidden until the view model's button state says otherwise. The view is its own LifecycleOwner
 * and copies the events of a host lifecycle it is registered to observe, so the LiveData observers
 * attached to it follow that host. setViewModel binds the observers, and setPostDto supplies the
 * uuid that fetching and the result URL both need. Tapping the toggle in Original status asks the
 * view model to fetch. Any other status reverts to Original. A fetched translation flips the
 * status to Translate and hands a title and web URL to the listener.
 */
package com.evvotec.app.hiclass.android.ui.common.translate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewTranslateV2Binding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.TranslationButtonState
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel.Status
import com.evvotec.app.hiclass.android.utils.Logr

class TranslationV2View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * The registry holds no state of its own. Until host events arrive through onLifecycleEvent it
     * stays INITIALIZED, so observers registered on this view get no values before the host
     * reaches STARTED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    private val TAG by lazy { javaClass.simpleName }
    private val binding: ViewTranslateV2Binding = ViewTranslateV2Binding.inflate(LayoutInflater.from(context), this, true)

    private var translationListener: TranslationListener? = null
    /**
     * Callbacks to the host screen. The view never shows translated content itself.
     */
    interface TranslationListener {
        fun onSetLanguage()
        fun onTranslationContent(title: String, url: String)
        fun onOriginalContent()
    }

    init {
        initViews()
        initListener()
    }

    /**
     * Receives every host event and moves the registry to the matching state. On ON_CREATE the
     * binding also uses the host owner for its own observations.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)

        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    private fun initListener() {
        binding.tvLanguage.setOnClickListener {
            translationListener?.onSetLanguage()
        }

        // Decides from the current status. Original starts a fetch. Translate, or a status not yet
        // set, posts Original and tells the listener to show the original content.
        binding.tvTranslate.setOnClickListener {
            if (binding.translationViewModel?.transStatus?.value == Status.Original) {
                fetchTranslation()
            } else {
                binding.translationViewModel?.transStatus?.postValue(Status.Original)
                translationListener?.onOriginalContent()
            }
        }
    }

    private fun initViews() {
        binding.rootView.visibility = View.GONE
    }

    /**
     * Runs from setViewModel once the binding holds the model. resetTranslation is called last, so
     * its emissions reach the observers already attached.
     */
    private fun initViewModel() {
        binding.translationViewModel?.run {
            transStatus.observe(this@TranslationV2View) {
                // Translate shows the language button and labels the toggle "original". Original
                // hides the language button and labels it "translate".
                if (it == Status.Translate) {
                    binding.tvLanguage.visibility = View.VISIBLE
                    binding.tvTranslate.text = context.getString(R.string.translate_v2_original)
                } else if (it == Status.Original) {
                    binding.tvLanguage.visibility = View.GONE
                    binding.tvTranslate.text = context.getString(R.string.translate_v2_translate)
                }
            }

            // Each emitted translation result marks the status Translate and passes the URL built
            // from the current uuid and app language.
            postTranslation.observe(this@TranslationV2View) {
                binding.translationViewModel?.transStatus?.postValue(Status.Translate)
                translationListener?.onTranslationContent(it?.transTitle.toString(), createTransWebViewUrl())
            }

            stateTranslation.observe(this@TranslationV2View) {
                // Only NOT_VISIBLE hides the panel. Every other state shows it.
                if (it == TranslationButtonState.NOT_VISIBLE) {
                    binding.rootView.visibility = View.GONE
                } else {
                    binding.rootView.visibility = View.VISIBLE
                }
            }

            resetTranslation()
        }
    }

    fun setOnTranslationListener(listener: TranslationListener) {
        translationListener = listener
    }

    fun setPostDto(dto: PostDto?) {
        Logr.d(TAG, "setPostDto $dto")
        // A null dto is ignored. A null currentId keeps whatever uuid was set before.
        dto ?: return
        dto.currentId?.let {
            binding.uuid = it
        }
    }

    fun setViewModel(viewModel: TranslationViewModel) {
        binding.translationViewModel = viewModel
        Logr.d(TAG, "setViewModel $viewModel")
        initViewModel()
    }

    fun resetTransStatus() {
        binding.translationViewModel?.transStatus?.postValue(Status.Original)
    }


    private fun getLangType(): String {
        return AppMain.prefs.appLanguage.toString()
    }

    /**
     * For uuid abc and language en this gives the domain followed by
     * /postTranslates/abc/html2?_langType=en.
     */
    private fun createTransWebViewUrl(): String {
        val langType = getLangType()
        return "${HICLASS_API_DOMAIN}/postTranslates/${binding.uuid}/html2?_langType=${langType}"

    }

    private fun fetchTranslation() {
        // Without a uuid no fetch is started, so the tap leaves the status unchanged.
        binding.uuid?.let {
            binding.translationViewModel?.fetchTranslation(it, getLangType())
        }
    }
}
