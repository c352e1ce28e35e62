/*
 * Drives a post's translate button: whether it shows, what a tap does, and the translated post it
 * produces. clickTranslation either starts a fetch in the saved app language or, once a
 * translation is shown, passes the view to the post data's performSetLanguage. A fetch builds a
 * URL-based view for NO_HTML posts or calls the repository, then sets the button to SET_LANGUAGE
 * on success or back to TRANSLATE on failure. Every entry point except fetchTranslation runs
 * inside CommonUtils.checkHiClassRenewalTranslate, and results go out through postValue, so
 * observers get them on the main thread.
 */
package com.evvotec.app.hiclass.android.ui.common.translate

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.PostTranslationDto
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.net.model.TranslationButtonState
import com.evvotec.app.hiclass.android.net.model.makeNoHtmlViewData
import com.evvotec.app.hiclass.android.net.model.makeViewData
import com.evvotec.app.hiclass.android.net.model.performSetLanguage
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.util.Locale

class TranslationViewModel : BaseViewModel() {
    private val TAG by lazy { javaClass.simpleName }

    val visibleTranslation = MutableLiveData<Boolean>()
    val stateTranslation = MutableLiveData<TranslationButtonState>()
    val translationType = MutableLiveData<TranslationView.TranslateType>()
    val postTranslation = MutableLiveData<PostTranslationDto?>()
    val transStatus = MutableLiveData<Status>(Status.Original)

    sealed class Status {
        object Original : Status()
        object Translate : Status()
    }

    /**
     * Sets the initial values with setValue, so the view model must be created on the main thread.
     */
    init {
        visibleTranslation.value = false
        stateTranslation.value = TranslationButtonState.NOT_VISIBLE
        visibleTranslation.value = true
    }

    fun resetTranslation() {
        CommonUtils.checkHiClassRenewalTranslate {
                // Works out the state again from the device locale and the saved app language, so
                // a change of either takes effect.
                val state = checkTranslateState()
                stateTranslation.postValue(state)
        }
    }

    // The button stays hidden on Korean devices unless another app language is chosen
    private fun checkTranslateState() : TranslationButtonState {
        if (Locale.getDefault().language == Locale.KOREAN.language) {
            val appLanguage = AppMain.prefs.appLanguage
            // A null saved language counts as unchosen, so a Korean device with nothing saved
            // hides the button. A device in any other language always gets TRANSLATE.
            if (appLanguage.isNullOrEmpty() || appLanguage == TranslateLanguageCode.KO.code) {
                return TranslationButtonState.NOT_VISIBLE
            }
        }
        return TranslationButtonState.TRANSLATE
    }

    private fun fetchPostTranslation(uuid: String, langType: String) {
        CommonUtils.checkHiClassRenewalTranslate {
            // This uses setValue and must run on the main thread. The later updates use postValue,
            // which works from any thread.
            isLoading().value = true
            if (translationType.value == TranslationView.TranslateType.NO_HTML) {
                // Plain-text posts are rendered from the translation URL instead of a fetched body
                val url = HICLASS_API_DOMAIN + "/v2/postTranslates/" + uuid + "/nohtml?_langType=" + langType
                postTranslation.postValue(PostTranslationDto().makeNoHtmlViewData(url))
                isLoading().postValue(false)
                stateTranslation.postValue(TranslationButtonState.SET_LANGUAGE)
            } else {
                HiClassRepository.getInstance().postTranslation(uuid, langType) { isSuccess, data ->
                    if (isSuccess) {
                        postTranslation.postValue(data?.makeViewData())
                        isLoading().postValue(false)
                        stateTranslation.postValue(TranslationButtonState.SET_LANGUAGE)
                    } else {
                        isLoading().postValue(false)
                        // Returning to TRANSLATE lets the next tap try the fetch again.
                        stateTranslation.postValue(TranslationButtonState.TRANSLATE)
                        errorMessage.postValue("번역에 실패했습니다.")
                    }
                }
            }
        }
    }

    fun clickTranslation(view: View, uuid: String?, data: PostTranslationDto?) {
        CommonUtils.checkHiClassRenewalTranslate {
                // Any state other than SET_LANGUAGE starts a fetch, including NOT_VISIBLE and an
                // unset state. A null uuid does nothing.
                if (stateTranslation.value != TranslationButtonState.SET_LANGUAGE) {
                    uuid?.let {
                        fetchPostTranslation(it, AppMain.prefs.appLanguage.toString())
                    }
                } else {
                    data?.performSetLanguage(view)
                }
        }
    }

    /**
     * Makes the same repository request as the HTML branch, but skips the renewal check, never
     * sets loading to true, and leaves the button state unchanged.
     */
    fun fetchTranslation(uuid: String, langType: String) {
        HiClassRepository.getInstance().postTranslation(uuid, langType) { isSuccess, data ->
            if (isSuccess) {
                postTranslation.postValue(data?.makeViewData())
                isLoading().postValue(false)
            } else {
                isLoading().postValue(false)
                errorMessage.postValue("번역에 실패했습니다.")
            }
        }
    }
}
