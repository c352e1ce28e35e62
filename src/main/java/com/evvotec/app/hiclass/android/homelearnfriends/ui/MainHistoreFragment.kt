/*
 * Shows the shop's web pages in a WebView inside this fragment. It loads the real or dev start
 * page depending on the saved domain and sends the stored ID token as a bearer header.
 * CustomWebViewClient routes each navigation: start and category pages stay here, listed portal
 * hosts and the terms and privacy pages go to an external browser, and intent URLs go to other
 * apps or the market. Everything else opens in HomelearnFriendsActivity. CustomWebChromeClient
 * shows JavaScript alerts and confirms as app dialogs and returns picked images through
 * onActivityResult, while a local broadcast reloads the start page.
 */
package com.evvotec.app.hiclass.android.homelearnfriends.ui

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMainHistoreBinding
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr

import java.net.URISyntaxException

class MainHistoreFragment : BaseFragment() {
	override fun onSelected(isSelect: Boolean) {
	}

	var isFirstEnter = false

	private val TAG: String by lazy {
		"MainHistoreFragment"
	}

	private val HOMELEARN_FRIENDS_URL = "https://shop.shopsite.example/main/index.do"
	private val DEV_HOMELEARN_FRIENDS_URL = "https://dev1.shopsite.example/main/index.do"
	private val SCHEME = "shopsitepay://card_pay"


	lateinit private var binding: FragmentMainHistoreBinding


	/**
	 * Handles the reload action. It is registered in onCreateView and removed in onDestroy.
	 * Clearing history first means back navigation can't return to pages from before the reload.
	 * Unlike the first load, this load passes no header map.
	 */
	private val broadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			when (intent?.action) {
				"com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD" -> {
					binding.webView.clearHistory()
					
					if(AppMain.prefs.currentDomain == Constants.DOMAIN_REAL){
						binding.webView.loadUrl(HOMELEARN_FRIENDS_URL)
					} else {
						binding.webView.loadUrl(DEV_HOMELEARN_FRIENDS_URL)
					}
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentMainHistoreBinding.inflate(inflater)

		// 쿠키 삭제
		binding.webView.clearCache(true)
		binding.webView.clearHistory()
		// A null callback means nothing is told when removal finishes, and flush writes the cookie
		// store's current state to storage.
		CookieManager.getInstance().removeAllCookies(null)
		CookieManager.getInstance().flush()
		
		// 웹뷰 세팅
		binding.webView.settings.apply {
			// LOAD_NO_CACHE skips cached copies and fetches from the network, which matches the
			// cache cleared above.
			cacheMode = WebSettings.LOAD_NO_CACHE
			builtInZoomControls = false
			displayZoomControls = false
			javaScriptEnabled = true
			useWideViewPort = true
			loadWithOverviewMode = true
			domStorageEnabled = true
			allowFileAccess = true
			mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
		}
		
		CookieManager.getInstance().apply {
			setAcceptCookie(true)
			// Third-party cookies are enabled per WebView, so this setting applies to this
			// binding's WebView.
			setAcceptThirdPartyCookies(binding.webView, true)
		}

		binding.webView.webViewClient = CustomWebViewClient()
		binding.webView.webChromeClient = CustomWebChromeClient()

		// The first load waits until the fragment is STARTED. If idToken is null, the map stays
		// empty and the page loads without an Authorization header.
		lifecycleScope.launchWhenStarted {
			val httpHeaders = HashMap<String, String>().apply {
				AppMain.prefs.idToken?.let{
					put("Authorization", "Bearer $it")
				}
			}

			if(AppMain.prefs.currentDomain == Constants.DOMAIN_REAL){
				binding.webView.loadUrl(HOMELEARN_FRIENDS_URL, httpHeaders)
			} else {
				binding.webView.loadUrl(DEV_HOMELEARN_FRIENDS_URL, httpHeaders)
			}
		}
		
		
		// 브로드캐스트 리시버 등록
		val filter = IntentFilter()
		filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD")
		// Removing before registering keeps a single registration when the view is created again,
		// so one reload broadcast isn't handled twice.
		LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
		LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)

		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()

		LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
	}

	/**
	 * Holds the WebView's pending file callback between onShowFileChooser and onActivityResult. It
	 * is set to null after one delivery because the WebView accepts each callback only once.
	 */
	private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
	private val FILECHOOSER_RESULTCODE = 1
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		
		if(requestCode == FILECHOOSER_RESULTCODE){
			// parseResult returns null for a cancelled or non-OK result, which tells the page that
			// no file was chosen.
			mFilePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
			mFilePathCallback = null
		}
	}
	

	inner class CustomWebChromeClient : WebChromeClient() {
		/**
		 * Returns true only while the dialog is showing, so the WebView waits for the button. With
		 * no context, it returns false and the WebView's own handling applies. The dialog can't be
		 * cancelled, so its button is the only way the JsResult gets confirmed.
		 */
		override fun onJsAlert(view: WebView?, url: String?, msg: String?, result: JsResult?): Boolean {
			return context?.let {
				OneButtonDialog(it).apply {
					setMessage(msg ?: "")
					setButtonText(getString(R.string.confirm))
					setAction {
						result?.confirm()
					}
					setCancelable(false)
				}.also { dialog -> dialog.show() }
			}?.isShowing ?: false
		}

		/**
		 * Follows the same pattern as onJsAlert but builds on the activity. Yes confirms the
		 * JsResult and no cancels it, which the page sees as confirm() returning true or false.
		 */
		override fun onJsConfirm(view: WebView?, url: String?, msg: String?, result: JsResult?): Boolean {
			return activity?.let {
				TwoButtonDialog(it).apply {
					setMessage(msg ?: "")
					setPositiveButtonText(getString(R.string.yes))
					setPositiveButtonAction {
						result?.confirm()
					}
					setNegativeButtonText(getString(R.string.no))
					setNegativeButtonAction {
						result?.cancel()
					}
					setCancelable(false)
				}.also { dialog -> dialog.show() }
			}?.isShowing ?: false
		}

		/**
		 * Offers only images, whatever fileChooserParams asks for. Returning true tells the
		 * WebView the callback will be answered later, in onActivityResult.
		 */
		override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
			mFilePathCallback = filePathCallback
			
			val i = Intent(Intent.ACTION_GET_CONTENT)
			i.type = "image/*"
			startActivityForResult(Intent.createChooser(i, "Image Browser"), FILECHOOSER_RESULTCODE)
			
			return true
		}
	}
	
	inner class CustomWebViewClient : WebViewClient() {
		private fun performBrowser(url: Uri) {
			val intent = Intent(Intent.ACTION_VIEW, url)
			try {
				startActivity(intent)
			} catch (e: ActivityNotFoundException) {
				Toast.makeText(context, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
			}
		}

		private fun isExternalUrl(url: Uri): Boolean {
			val host = url.host ?: ""

			if (host.contains("portal-a.example") ||
				host.contains("portal-b.example") ||
				host.contains("portal-c.example") ||
				host.contains("portal-d.example") ||
				host.contains("portal-e.example") ||
				host.contains("portal-f.example")
			) {
				return true
			}

			// 약관/개인정보 페이지는 외부 링크로 처리
			if(host.contains("shopsite.example")){
				val path = url.path
				if (path != null &&
					(path == "/etc/licensing.do"
							|| path ==  "/etc/privacy.do")){
					return true
				}
			}

			return false
		}

		/**
		 * Acts only on URLs starting with "intent". If no activity resolves and the intent names a
		 * package, a market search for that package opens. Otherwise the intent's data URI is
		 * viewed. With no data URI, or on a parse or launch exception, it returns false.
		 */
		private fun urlSchemeIntent(view: WebView?, url: String): Boolean {
			if (url.startsWith("intent")) {
				try {
					val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

					val info = activity?.packageManager?.resolveActivity(intent, 0)
					if (info == null) {
						val packageName = intent.`package`
						if (!packageName.isNullOrEmpty()) {
							startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$packageName")))
							return true
						}
					}

					val dataString = intent.dataString ?: return false
					startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataString)))
					return true
				} catch (e: URISyntaxException) {

				} catch (e: ActivityNotFoundException) {

				}
			}
			return false
		}

		/**
		 * Returns true only when urlSchemeIntent handled the URL. http and https URLs, market and
		 * apk links included, never start with "intent", so they get false; mailto and tel get
		 * false directly. Any other scheme is tried as an intent URL.
		 */
		private fun performUrl(view: WebView?, url: String): Boolean {
			if (url.startsWith("http://") || url.startsWith("https://")) {
				if (url.contains("http://market.android.com") ||
					url.contains("http://m.ahnlab.com/kr/site/download") ||
					url.endsWith(".apk")
				) {
					return urlSchemeIntent(view, url)
				}
			} else if (url.startsWith("mailto:") || url.startsWith("tel:")) {
				return false
			} else {
				return urlSchemeIntent(view, url)
			}

			return urlSchemeIntent(view, url)
		}

		/**
		 * Requires https and an exact host match against the two start URLs, for example
		 * shop.shopsite.example or dev1.shopsite.example. Unlike isExternalUrl, it does no
		 * substring matching.
		 */
		private fun isShopHost(url: Uri?): Boolean {
			if (url == null || url.scheme != "https") return false
			val host = url.host ?: return false
			return host == Uri.parse(HOMELEARN_FRIENDS_URL).host || host == Uri.parse(DEV_HOMELEARN_FRIENDS_URL).host
		}

		override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {

			if (isShopHost(request?.url)) {
				AppMain.prefs.idToken?.let{
					request?.requestHeaders?.put("Authorization", "Bearer $it")
				}
			}
			return super.shouldInterceptRequest(view, request)
		}

		override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
			// From Android N the WebView calls this request overload. The String overload below
			// runs the shared check only on older versions, so each navigation is decided once.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				request?.url?.let { url ->
					if (shouldOverrideUrlLoading(view, url)) {
						return true
					}
				}
			}

			return super.shouldOverrideUrlLoading(view, request)
		}

		override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				Uri.parse(url)?.let { uri ->
					if (shouldOverrideUrlLoading(view, uri)) {
						return true
					}
				}
			}

			return super.shouldOverrideUrlLoading(view, url)
		}

		private fun shouldOverrideUrlLoading(view: WebView?, url: Uri): Boolean {
			if ("/main/index.do" == url.path || "/goods/category.do" == url.path) {
				return false
			}

			if (isExternalUrl(url)) {
				performBrowser(url)
				return true
			}

			val urlString = url.toString()
			if (performUrl(view, urlString)) return true

			// 따로 브라우져 생성
			val homelearnFriendsIntent = Intent(activity, HomelearnFriendsActivity::class.java)
			homelearnFriendsIntent.putExtra("url", url.toString())
			startActivity(homelearnFriendsIntent)

			return true
		}

		override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			// Every page start shows the loading dialog, and page finish or either error callback
			// hides it again.
			showLoadDialog(binding.rootView)
			Logr.d(TAG, "onPageStarted(): url=$url")
		}

		override fun onPageFinished(view: WebView?, url: String?) {
			super.onPageFinished(view, url)
			hideLoadDialog(binding.rootView)
			Logr.d(TAG, "onPageFinished(): url=$url")
		}

		override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
			super.onReceivedError(view, request, error)
			hideLoadDialog(binding.rootView)
			Logr.d(TAG, "onReceivedError(): url=${request?.url}")
		}

		override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
			super.onReceivedSslError(view, handler, error)
			hideLoadDialog(binding.rootView)
			Logr.d(TAG, "onReceivedSslError(): error=$error")
		}
	}
}
