/*
 * Shows Sign in with Apple in a full-screen WebView dialog and reports one AppleLoginResult to a
 * registered listener. The new factory stores the UserType in the fragment arguments. onCreate
 * reads it back, and onCreateView builds the authorize URL from it and loads that URL.
 * AppleWebViewClient inspects each navigation and reports Cancel, keeps Apple's pages in the
 * WebView, or takes idToken and uuid from the callback URL. Every result goes through onCallback,
 * which dismisses the dialog before calling the listener; a result that arrives with no listener
 * set is dropped.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.APPLE_AUTHORIZE_URL
import com.evvotec.app.hiclass.android.net.HICLASS_AUTH_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.UserType

class AppleLoginDialogFragment : DialogFragment() {

    /**
     * Set only in onCreate, so onCreateView relies on onCreate having found the argument.
     */
    private lateinit var userType: UserType
    private var callback: ((AppleLoginResult) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The assignment returns Unit, so this local is non-null exactly when the argument was
        // present; it serves only as a presence check.
        val userType = (arguments?.getSerializable("userType") as? UserType)?.let { this.userType = it }
        if (userType != null) {
            setStyle(STYLE_NORMAL, R.style.AppTheme_AppleLogin_DialogTheme)
        } else {
            // Without a UserType the dialog closes, because the authorize URL cannot be built.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val authenticationUri = createAppleAuthenticationUri(userType)
        return WebView(requireContext()).apply {
            settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
            }
            webViewClient = AppleWebViewClient(::onCallback)
            loadUrl(authenticationUri.authenticationUrl)
        }
    }

    override fun onStart() {
        super.onStart()

        // The window exists only once the dialog is started, so the full-screen size is applied
        // here rather than in onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCallback(AppleLoginResult.Cancel)
    }

    /**
     * Shared by onCancel and the WebView client, so each outcome closes the dialog the same way
     * before the listener sees it.
     */
    private fun onCallback(result: AppleLoginResult) {
        dialog?.dismiss()
        callback?.invoke(result)
    }

    fun callback(callback: (AppleLoginResult) -> Unit) {
        this.callback = callback
    }

    private fun createAppleAuthenticationUri(userType: UserType): AppleAuthentication {
        // The userType query travels inside redirect_uri; appendQueryParameter encodes it, so its
        // own ? and = do not split the outer query.
        val callbackUri = "$HICLASS_AUTH_DOMAIN/login/apple/callback?userType=${userType.name}"
        return Uri.parse(APPLE_AUTHORIZE_URL).buildUpon().run {
            appendQueryParameter("response_type", "code id_token")
            appendQueryParameter("client_id", "YOUR_APPLE_SERVICE_ID")
            appendQueryParameter("redirect_uri", callbackUri)
            appendQueryParameter("state", "STATE")
            appendQueryParameter("response_mode", "form_post")
            AppleAuthentication(build().toString(), callbackUri)
        }
    }

    data class AppleAuthentication(val authenticationUrl: String, val redirectUrl: String)

    class AppleWebViewClient(val onResult: (AppleLoginResult) -> Unit) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return checkAppleLoginCallback(view, request?.url)
        }

        /**
         * Returning true stops the WebView's default handling; false lets it load the URL itself.
         */
        private fun checkAppleLoginCallback(view: WebView?, url: Uri?): Boolean {
            url?.let {
                when {
                    // 취소 버튼 클릭
                    url.toString() == "$HICLASS_WEB_DOMAIN/" -> {
                        onResult(AppleLoginResult.Cancel)
                        return true
                    }
                    // apple id 로그인 창
                    url.toString().contains("appleid.apple.com") -> {
                        view?.loadUrl("$url")
                        return true
                    }
                    // Example: .../login/callback?idToken=abc&uuid= gives Failure("uuid is null");
                    // idToken is checked first, so if both are missing the idToken message wins.
                    url.toString().startsWith("$HICLASS_WEB_DOMAIN/login/callback") -> {
                        val idToken = url.getQueryParameter("idToken")
                        val uuid = url.getQueryParameter("uuid")
                        when {
                            idToken.isNullOrEmpty() -> {
                                onResult(AppleLoginResult.Failure(Throwable("id_token is null")))
                            }
                            uuid.isNullOrEmpty() -> {
                                onResult(AppleLoginResult.Failure(Throwable("uuid is null")))
                            }
                            else -> {
                                onResult(AppleLoginResult.Success(idToken = idToken, uuid = uuid))
                            }
                        }
                        return true
                    }
                }
            }
            return false
        }
    }

    sealed class AppleLoginResult {
        object Cancel : AppleLoginResult()
        data class Success(val idToken: String, val uuid: String) : AppleLoginResult()
        data class Failure(val error: Throwable) : AppleLoginResult()
    }

    companion object {
        /**
         * The UserType goes into arguments so that onCreate can read it again after the fragment
         * is recreated.
         */
        fun new(userType: UserType): AppleLoginDialogFragment =
            AppleLoginDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("userType", userType)
                }
            }
    }
}
