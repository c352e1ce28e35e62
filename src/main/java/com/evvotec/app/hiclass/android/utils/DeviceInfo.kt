/*
 * Collects device, display and WebView details and formats them into a user-agent string, while
 * the companion holds one shared instance and answers a connectivity check. The screen and WebView
 * properties compute their values on every read, so their initial values are never returned.
 * getInstance must run before anything reads instance.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.webkit.WebViewCompat
import com.evvotec.app.hiclass.android.AppMain

class DeviceInfo(private val context: Context) {
    companion object {
        //싱글톤으로 사용하기 위해서 Companion object를 사용한다.
        lateinit var instance: DeviceInfo
        /**
         * Each call replaces the shared object, and callers then read it through instance, as
         * FilePickerProvider does for minScreenSize.
         */
        fun getInstance(context: Context) {
            instance = DeviceInfo(context)
        }

        /**
         * 네트워크 사용 여부
         */
        fun isOnline(): Boolean {
            // Uses AppMain.instance instead of a stored context, so the check works without a
            // DeviceInfo object.
            val connectivityManager =
                AppMain.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Counts as online only when an active network exists and reports connected; no active
            // network gives false.
            return networkInfo != null && networkInfo.isConnected
        }
    }

    var modelName: String = Build.MODEL
    var osVersionCode: Int = Build.VERSION.SDK_INT
    var osName: String = "Android"
    var osVersion: String = Build.VERSION.RELEASE
    /**
     * The shorter display side in pixels, so 1080x2340 gives 1080 in either orientation.
     */
    var minScreenSize: Int = 0
        get() {
            val displayMetrics = context.resources.displayMetrics
            return if (displayMetrics.widthPixels < displayMetrics.heightPixels) displayMetrics.widthPixels else displayMetrics.heightPixels
        }
    var heightOfScreen: Int = 0
        get() {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.heightPixels
        }
    /**
     * Width comes first, so the two numbers swap when the device rotates.
     */
    var resolution: String = "unknown"
        get() {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.widthPixels.toString() + "x" + displayMetrics.heightPixels
        }

    var dpi: String = "unknown"
        get() {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.densityDpi.toString()
        }

    /**
     * Falls back to "unknown" when no current WebView package is reported.
     */
    var webViewVersion: String = "unknown"
        get() = WebViewCompat.getCurrentWebViewPackage(AppMain.instance)?.versionName ?: "unknown"
    var webViewPackageName: String = "unknown"
        get() = WebViewCompat.getCurrentWebViewPackage(AppMain.instance)?.packageName ?: "unknown"

    /**
     * Builds, for example, "Android/13 (<model>; resolution=1080x2400; dpi=420)" followed by the
     * app label, the package name with the fixed version, and the WebView package and version.
     * Each call reads the display and WebView getters again.
     */
    fun userAgent(): String {
        return ( osName
                + "/" + osVersion
                + " (" + modelName
                + "; resolution=" + resolution
                + "; dpi=" + dpi
                + ") Hiclass" + " (" + context.packageName
                + "/1.19.16; " + webViewPackageName   //  "Hiclass (com.evvotec.app.hiclass.android/1.19.16" 형식으로 만들기 위함.
                + "/" + webViewVersion
                + ")" )// 없으면 "unknown"
    }

}
