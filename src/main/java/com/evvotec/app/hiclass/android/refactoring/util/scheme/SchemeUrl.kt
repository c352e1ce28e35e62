package com.evvotec.app.hiclass.android.refactoring.util.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.homelearnfriends.ui.HomelearnFriendsActivity
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyExplainActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.CreateNewClassActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.event.EventListActivity
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMyClassActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMySchoolActivity
import com.evvotec.app.hiclass.android.ui.settings.MyInfoActivity
import com.evvotec.app.hiclass.android.utils.Logr
import java.net.URLEncoder

object SchemeUrl {

    /**
     * Returns goActivity's result when the main activity is usable, and true on every other path,
     * so false only means goActivity declined the scheme.
     */
    fun post(context: Context, uri: Uri): Boolean {
        Logr.i("SchemeActivity", "uri $uri")

        // run only logs the parsed value and returns it unchanged.
        val scheme = generateSchemeExtra(uri).run {
            Logr.i("SchemeActivity", "scheme $this")

            this
        }

        if (scheme.isRestartAppScheme()) {
            Intent(context, IntroActivity::class.java).apply {
                Logr.d("SchemeActivity", "**************** launchApp()")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The SchemeInfo is nested in a Bundle under "extra.scheme", inside the "data"
                // extra, so a receiver has to look up both keys.
                putExtra("data", bundleOf("extra.scheme" to scheme))
            }.run {
                context.startActivity(this)
            }
        } else if (scheme is SchemeInfo.Resume) {
            // Resume starts IntroActivity only when AppMain holds neither an intro nor a main
            // activity instance, and it attaches no scheme; otherwise nothing is started and the
            // running task is left as is.
            if (AppMain.instance.instanceOfIntroActivity == null && AppMain.instance.instanceOfMainActivity == null) {
                Intent(context, IntroActivity::class.java).apply {
                    Logr.d("SchemeActivity", "**************** launchApp()")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.run {
                    context.startActivity(this)
                }
            }
        } else {
            // The main activity must be non-null and neither finishing nor destroyed. Otherwise
            // the scheme takes the same IntroActivity route as a restart scheme, with the
            // SchemeInfo attached.
            if ( AppMain.instance.instanceOfMainActivity != null
                && (AppMain.instance.instanceOfMainActivity?.isFinishing != true)
                && AppMain.instance.instanceOfMainActivity?.isDestroyed != true
            ) {
                return goActivity(context, scheme)
            } else {
                Intent(context, IntroActivity::class.java).apply {
                    Logr.d("SchemeActivity", "**************** launchApp()")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("data", bundleOf("extra.scheme" to scheme))
                }.run {
                    context.startActivity(this)
                }
            }
        }
        return true
    }

    /**
     * Starts the activity matching each handled SchemeInfo type and returns true. Any type not
     * listed falls to else and returns false without starting anything.
     */
    fun goActivity(context: Context, scheme: SchemeInfo): Boolean {
        when (scheme) {
            is SchemeInfo.CheckAppLaunchNewScreen.MoreMyInfo -> {
                Intent(context, MyInfoActivity::class.java).run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.MoreEvents -> {
                Intent(context, EventListActivity::class.java).run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.MoreSchool -> {
                Intent(context, MoreMySchoolActivity::class.java).run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.MoreClass -> {
                Intent(context, MoreMyClassActivity::class.java).run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.MoreEventDetail -> {
                Intent(context, EventDetailActivity::class.java).apply {
                    // For /post/detail?id=6 the link is HICLASS_API_DOMAIN + "/postMains/6". If id
                    // was absent, Kotlin's nullable toString stored the text "null" as the id.
                    putExtra("link", HICLASS_API_DOMAIN + "/postMains/" + scheme.id)
                }.run { context.startActivity(this) }
            }
            is SchemeInfo.HiStoreNewScreen -> {
                Intent(context, HomelearnFriendsActivity::class.java).apply {
                    putExtra("url", scheme.url)
                }.run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.JoinInviteCode -> {
                Intent(context, JoinClassCodeActivity::class.java).run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.NewClass -> {
                // Non-teachers get false here and no screen is opened.
                if (!MyInfo.instance.isTeacher()) {
                    return false
                }

                Intent(context, CreateNewClassActivity::class.java).run { context.startActivity(this) }
            }
            is SchemeInfo.CheckAppLaunchNewScreen.SurveyDetail -> {
                SurveyExplainActivity.create(context, scheme.id).run { context.startActivity(this) }
            }
            else -> return false
        }
        return true
    }

    /**
     * The first path segment selects the case. A host that does not contain "hiclass.net" returns
     * None, while a null host is let through. A first segment that matches nothing stays None.
     */
    private fun generateSchemeExtra(uri: Uri): SchemeInfo {
        Logr.i("SchemeActivity", "uriPathSegments ${uri.pathSegments}")
        Logr.i("SchemeActivity", "uriPath ${uri.path}")
        val uriPathSegment = uri.pathSegments.firstOrNull()
        val uriHost = uri.host;
        var schemeExtra: SchemeInfo = SchemeInfo.None
        if(uriHost != null && !uriHost.contains("hiclass.net")) {
            return schemeExtra
        }

        if (uriPathSegment.isNullOrBlank()) {
            schemeExtra = SchemeInfo.Resume
        } else if (uriPathSegment == "home") {
            schemeExtra = SchemeInfo.RestartMainMoveTab.Home
        } else if (uriPathSegment == "clazz") {
            schemeExtra = SchemeInfo.RestartMainMoveTab.Class
        } else if (uriPathSegment == "hitalk") {
            schemeExtra = SchemeInfo.RestartMainMoveTab.HiTalk
        } else if (uriPathSegment == "histore") {
            // url: address of the store page to open
            val url = uri.getQueryParameter("url")

            // A missing url, or one that fails isStoreUrl, falls back to the store tab instead of
            // opening the page.
            if (url.isNullOrBlank() || !isStoreUrl(url)) {
                schemeExtra = SchemeInfo.RestartMainMoveTab.HiStore
            } else {
                schemeExtra = SchemeInfo.HiStoreNewScreen(url)
            }
        } else if (uriPathSegment == "joinInviteCode") {
            schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.JoinInviteCode
        } else if (uriPathSegment == "newClass") {
            schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.NewClass
        } else if (uriPathSegment == "more") {
            // For "/more" alone, lastPathSegment is "more" rather than blank, so the result comes
            // from the final else, which is also the More tab.
            val segment = uri.lastPathSegment
            if (segment.isNullOrBlank()) {
                schemeExtra = SchemeInfo.RestartMainMoveTab.More
            } else if (uri.path == "/more/clazzes") {
                schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.MoreClass
            } else if (uri.path == "/more/schools") {
                schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.MoreSchool
            } else if (uri.path == "/more/events") {
                schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.MoreEvents
            } else if (uri.path == "/more/myinfo" || uri.path?.lowercase()?.contains("main/mypage/info") == true) {
                schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.MoreMyInfo
            } else {
                schemeExtra = SchemeInfo.RestartMainMoveTab.More
            }
        } else if (uri.path?.lowercase()?.contains("main/mypage/info") == true) {
            schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.MoreMyInfo
        } else if (uri.path == "/post/detail") {
            // e.g. /post/detail?id=6&type=EVENT
            schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.MoreEventDetail(
                uri.getQueryParameter("id").toString()
                , uri.getQueryParameter("type").toString()
            )
        } else if (uriPathSegment == "sru") {
            // For /sru/abc the survey id is "abc". For "/sru" alone the last segment is "sru"
            // itself, which becomes the id.
            val last = uri.lastPathSegment
            if (last == null) {
                schemeExtra = SchemeInfo.None
            }
            else {
                schemeExtra = SchemeInfo.CheckAppLaunchNewScreen.SurveyDetail(
                    last
                )
            }
        }

        return schemeExtra
    }

    /**
     * Accepts only http or https with the host hi-store.co.kr or one of its subdomains. The
     * leading dot in endsWith rejects a host such as "xhi-store.co.kr".
     */
    private fun isStoreUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val scheme = target.scheme?.lowercase()
        val host = target.host?.lowercase() ?: return false
        return (scheme == "https" || scheme == "http") &&
                (host == "hi-store.co.kr" || host.endsWith(".hi-store.co.kr"))
    }

    /**
     * Returns null unless the host matches one of the two domains. A hiclass.net link is also
     * rejected when the parser maps it to None.
     */
    fun convertDeepLink(uri: Uri) : String? {
        var result: String? = null

        if(uri.host != null && uri.host?.contains("hiclass.net") == true) {
            val schemeInfo = generateSchemeExtra(uri);
            if(schemeInfo != SchemeInfo.None){
                result = "hiclassapp://hiclass.net" +
                        "${uri.encodedPath}${if(uri.encodedQuery != null && uri.encodedQuery!!.isNotEmpty()) "?${uri.encodedQuery}" else ""}"
            }
        } else if(uri.host != null && uri.host?.contains("hi-store.co.kr") == true) {
            // The whole store URL is percent-encoded so it travels as a single url query value.
            // getQueryParameter decodes it again in generateSchemeExtra, where isStoreUrl checks
            // it.
            val url = URLEncoder.encode(uri.toString(), "UTF-8");
            result = "hiclassapp://hiclass.net/histore?url=${url}"
        }

        return result
    }
}
