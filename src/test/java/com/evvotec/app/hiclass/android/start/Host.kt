package com.evvotec.app.hiclass.android.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.LOCAL_DOMAIN
import com.evvotec.app.hiclass.android.net.switchDomain
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.WeakHashMap

/**
 * The host's part of a run under Robolectric (test helper): the device state, starting the activities
 * that the app asks for, the main looper's time, the screen as a user sees it, and the browser's part
 * of a web sign-in. The app's own classes do everything else.
 */
class Host(private val opensStartedActivities: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // A new process: nothing is asked to start yet (an earlier run's late threads may have asked), no WorkManager
        // and nothing initialized yet (Robolectric keeps the statics of an earlier run's app), and androidx.startup's
        // provider runs the manifest's initializers (WorkManager).
        shadowOf(app).clearNextStartedActivities()
        // A phone online: its active network has internet, checked by the system (what WorkManager's CONNECTED and the app's own checks ask).
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // The native runtime's JniConstants fill their class table (FileDescriptor, java.nio's buffers) once, on the first
        // call with a file descriptor, through a JNIEnv kept in a global: two of Glide's threads making that call at once
        // use each other's JNIEnv and abort the JVM ("Class not found: java/nio/FloatBuffer"). The main thread makes it first.
        File(app.cacheDir, "fd").apply { writeBytes(ByteArray(1)) }.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        // A view's animation (View.startAnimation) moves as the frames draw it and ends in the view's onAnimationEnd, as on a device
        // (Robolectric's own stepping of it never calls that, where SwipeRefreshLayout's spinner starts the refresh after a pull).
        ShadowView.setUseRealViewAnimations(true)
    }

    /** An activity of the task: its controller, the activity that started it and what for, and whether it is in front. */
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent, val requestCode: Int) {
        var resumed = true
        val activity: Activity get() = controller.get()
    }
    private val stack = mutableListOf<Entry>()

    /** The activity in front: the last one started that is not finishing. */
    val top: Activity? get() = stack.map { it.activity }.lastOrNull { !it.isFinishing }

    /** Points the app at the stand-in server through the local setting (environment 5). */
    fun pointAppAt(baseUrl: String) {
        System.setProperty("hiclass.local.server", baseUrl)
        AppMain.prefs.currentDomain = LOCAL_DOMAIN
        switchDomain(LOCAL_DOMAIN)
    }

    /** A phone on which a WebView is installed and the user has allowed the permissions the intro asks for. */
    fun deviceAllows(vararg permissions: String) {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(*permissions)
    }

    /** Starts the MAIN/LAUNCHER activity that the manifest names, as the launcher does. */
    fun launchLauncher(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0,
            ).firstOrNull()?.activityInfo?.let { Intent(Intent.ACTION_MAIN).setClassName(it.packageName, it.name) }
            ?: error("the manifest names no MAIN/LAUNCHER activity")
        return launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Starts [intent]'s activity in front of the others; [caller] gets its result if [requestCode] is 0 or more. With
     * FLAG_ACTIVITY_CLEAR_TASK (and NEW_TASK) the activities of the app's task finish first, as on a device.
     */
    fun launch(intent: Intent, caller: Activity? = null, requestCode: Int = -1): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) stack.forEach { it.activity.finish() }
        val previous = stack.filter { it.resumed }
        previous.forEach { it.controller.pause() }
        val controller = Robolectric.buildActivity(cls, parcelled(intent)).setup()
        previous.forEach { it.controller.stop(); it.resumed = false }
        stack += Entry(controller, caller, intent, requestCode)
        println("(host) started ${cls.name}")
        settle()
        return controller.get()
    }

    /**
     * The end of the run, as when the device ends the app's process: every activity is taken down, and its view models
     * and observers with it, so that no late answer of this run reaches its screens during the next one.
     */
    fun finishAll() {
        stack.forEach { it.activity.finish() }
        settle()
    }

    /** The user's Back: the front activity handles it (and may finish, bringing back the one underneath). */
    fun back() {
        val front = top ?: error("no activity is showing")
        println("(user) presses Back on ${front.javaClass.simpleName}")
        front.onBackPressed()
        idle(300)
    }

    /**
     * Takes down the activities that finished, as Android does: each hands its result to the activity that
     * started it for one, and when the front one is gone the activity underneath comes back.
     */
    private fun settle() {
        val done = stack.filter { it.activity.isFinishing }
        if (done.isEmpty()) return
        stack -= done.toSet()
        for (e in done) {
            if (e.resumed) e.controller.pause()
            val caller = e.caller
            if (e.requestCode >= 0 && caller != null && !caller.isFinishing) {
                shadowOf(caller).receiveResult(e.intent, shadowOf(e.activity).resultCode, shadowOf(e.activity).resultIntent?.let(::parcelled))
            }
        }
        val under = stack.lastOrNull()
        if (done.any { it.resumed } && under != null && !under.resumed) {
            under.controller.restart().resume()
            under.resumed = true
            println("(host) back to ${under.activity.javaClass.name}")
        }
        for (e in done) {
            if (e.resumed) e.controller.stop()
            e.controller.destroy()
            e.resumed = false
        }
    }

    /** [intent] as another process gets it on a device: written to a Parcel and read back, so its extras are copies. */
    private fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(app.classLoader) }
        } finally {
            parcel.recycle()
        }
    }

    /** Starts what the app asked for with startActivity (unless told not to); an intent that no activity of the app takes is only reported. */
    private fun follow() {
        while (opensStartedActivities) {
            // Robolectric hands back the last start first: open them in the order the app made them.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) return
            // The same starts as recorded with their request codes (startActivityForResult).
            val recorder = stack.firstOrNull()?.let { shadowOf(it.activity) }
            val forResult = generateSequence { recorder?.nextStartedActivityForResult }.toList()
            for (next in started) {
                if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") { allow(); continue }
                val component = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                    ?.takeIf { it.packageName == app.packageName }?.let { android.content.ComponentName(it.packageName, it.name) }
                if (component == null) {
                    println("(host) nothing on this device opens $next")
                    forResult.firstOrNull { it.intent === next }?.let { asked = Triple(top, it.intent, it.requestCode) }
                    continue
                }
                // FLAG_ACTIVITY_REORDER_TO_FRONT for the activity already in front opens nothing new.
                if (next.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0 && top?.javaClass?.name == component.className) continue
                launch(Intent(next).setComponent(component), top, forResult.firstOrNull { it.intent === next }?.requestCode ?: -1)
            }
        }
    }

    /** The device's permission prompt, on which the user taps Allow: the permissions are granted and the activity that asked hears so. */
    private fun allow() {
        val activity = top ?: return
        val asked = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        println("(user) allows ${asked.requestedPermissions.toList()}")
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size))
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.javaPrimitiveType, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, answer)
    }

    /** The last request for a result that no activity of the app took (a system picker): who asked, the intent, its request code. */
    var asked: Triple<Activity?, Intent, Int>? = null

    /** Another app's answer to [asked] (the system picker's pick), handed to the activity that asked. */
    fun answer(resultCode: Int, data: Intent?) {
        val (caller, intent, requestCode) = asked ?: error("nothing was asked of another app")
        asked = null
        (caller ?: error("no activity asked")).let { shadowOf(it).receiveResult(intent, resultCode, data) }
        println("(host) the other app answers request $requestCode")
        idle(300)
    }

    /** Runs a scheduled [job] on its [service], as the device's JobScheduler does; the parameters come through their hidden constructor. */
    fun runJob(service: Class<out JobService>, job: JobInfo): Boolean {
        val ctor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        val args = ctor.parameterTypes.map { t ->
            when (t) {
                PersistableBundle::class.java -> job.extras
                Int::class.javaPrimitiveType -> job.id
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return Robolectric.setupService(service).onStartJob(ctor.apply { isAccessible = true }.newInstance(*args.toTypedArray()) as JobParameters)
    }

    /** Runs the main looper in steps of 100 ms while the app's background threads work, until [done] or [ms] pass. */
    fun idle(ms: Long, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawFrame()
            loadPages()
            follow()
            settle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The page each WebView on the screen was last asked for, once the browser has loaded it. */
    private val pages = WeakHashMap<WebView, String>()

    /** The browser's part of each page a WebView on the screen is asked for, which Robolectric's WebView doesn't do: the page starts and finishes loading. */
    private fun loadPages() {
        for (web in (dialogs().map { it.window!!.decorView } + listOfNotNull(top?.window?.decorView)).flatMap(::webViews)) {
            val page = shadowOf(web).lastLoadedUrl ?: continue
            if (pages.put(web, page) == page) continue
            val client = web.webViewClient ?: continue // a WebView with no client of the app's
            client.onPageStarted(web, page, null)
            client.onPageFinished(web, page)
        }
    }

    /** Waits until a page with [path] in its address has loaded on the screen, then as long as a screen takes to lift its loading shade. */
    fun pageLoads(path: String = "/html2") {
        check(idle(WAIT) { pages.values.any { path in it } }) { "no page $path was loaded" }
        idle(1_500)
    }

    private var frame: Bitmap? = null
    private val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }
    private val drawingTime = attachInfo.type.getDeclaredField("mDrawingTime").apply { isAccessible = true }

    /**
     * Draws the front window, as the screen does each frame, at the frame's time (the main looper's clock, which the window's
     * own draw would take from its Choreographer frame): what moves as it draws (a pager's page sliding in, a drawer, a view's animation) moves on.
     */
    private fun drawFrame() {
        val screen = top?.window?.decorView?.takeIf { it.width > 0 && it.height > 0 } ?: return
        attachInfo.get(screen)?.let { drawingTime.setLong(it, SystemClock.uptimeMillis()) }
        val f = frame?.takeIf { it.width == screen.width && it.height == screen.height }
            ?: Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { frame = it }
        screen.draw(Canvas(f))
    }

    /** The dialogs showing over the front activity. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) === top }

    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /** The view with this id name, shown in the front activity or one of its dialogs. */
    fun shown(idName: String): View? {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        if (id == 0) return null
        return (dialogs().map { it.window!!.decorView } + listOfNotNull(top?.window?.decorView))
            .firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }

    /** A user's tap on the shown view with this id name. */
    fun tap(idName: String) = touch(shown(idName) ?: error("no $idName on the screen"), idName)

    /**
     * A finger's tap on [view] (its long press with [long]), at the centre of [spot] (the text a user aims at inside
     * it): a scrolling parent first brings it into view; the tap fails, naming the view and why, unless within [WAIT]
     * it is shown, enabled, of non-zero size, with its centre inside the window and not under a dialog. The press and
     * the release then go to the window's root at that spot, the main looper running between them (past the long-press
     * timeout for a long press); the tap fails unless the view that took the press is [view], one inside it, or the
     * nearest view holding it that takes taps.
     */
    fun touch(view: View, name: String, spot: View = view, long: Boolean = false) {
        var why: String? = null
        idle(WAIT) { why = blocked(view, spot); why == null }
        check(why == null) { "a finger can't tap $name on ${top?.javaClass?.simpleName}: $why" }
        println("(user) ${if (long) "presses" else "taps"} $name")
        val root = spot.rootView
        val (x, y) = centre(spot)
        val down = SystemClock.uptimeMillis()
        val taken = root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        val taker = if (taken) takerOf(root) else null
        val holding = generateSequence(view.parent as? View) { it.parent as? View }
            .firstOrNull { it.isClickable || it.isLongClickable || it.hasOnClickListeners() }
        val held = if (long) ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100L else 50L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        check(taker != null && (generateSequence(taker) { it.parent as? View }.any { it === view } || taker === holding)) {
            "a finger on $name at ($x, $y) of ${top?.javaClass?.simpleName}: the press went to " +
                (taker?.let { "${it.javaClass.name} ${idName(it)} ${(it as? TextView)?.text ?: ""}" } ?: "no view")
        }
    }

    /** A finger's stroke on [view] through its window: pressed at the first of [points] (in the view), moved through the others, lifted at the last. */
    fun stroke(view: View, name: String, vararg points: Pair<Float, Float>) {
        var why: String? = null
        idle(WAIT) { why = blocked(view, view); why == null }
        check(why == null) { "a finger can't draw on $name on ${top?.javaClass?.simpleName}: $why" }
        println("(user) draws on $name")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, at[0] + x, at[1] + y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        idle(300)
    }

    /** The view that took the last press in [root]'s window: each ViewGroup hands it on to its touch target. */
    private fun takerOf(root: View): View {
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var v = root
        while (v is ViewGroup) {
            val target = first.get(v) ?: break
            v = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return v
    }

    private fun idName(v: View): String = if (v.id > 0) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

    /** [v]'s centre in its window, where a finger sees it: turned, scaled or moved as each view on the way draws it. */
    private fun centre(v: View): Pair<Float, Float> {
        val c = floatArrayOf(v.width / 2f, v.height / 2f)
        var at: View = v
        while (true) {
            at.matrix.mapPoints(c)
            c[0] += at.left; c[1] += at.top
            val parent = at.parent as? View ?: return c[0] to c[1]
            c[0] -= parent.scrollX; c[1] -= parent.scrollY
            at = parent
        }
    }

    /** Why a finger can't reach [view] at [spot] now, or null. */
    private fun blocked(view: View, spot: View): String? {
        if (!view.isShown || !spot.isShown) return "it is not shown"
        if (!view.isEnabled) return "it is disabled"
        if (spot.width == 0 || spot.height == 0) return "it is ${spot.width}x${spot.height} px"
        spot.requestRectangleOnScreen(Rect(0, 0, spot.width, spot.height), true)
        val shownPart = Rect()
        if (!spot.getGlobalVisibleRect(shownPart)) return "it is outside the window"
        val x = centre(spot).first.toInt()
        val y = centre(spot).second.toInt()
        val root = spot.rootView
        if (x !in 0 until root.width || y !in 0 until root.height) return "its centre ($x, $y) is outside the ${root.width}x${root.height} window"
        if (!shownPart.contains(x, y)) return "its centre ($x, $y) is hidden: only $shownPart shows"
        val over = dialogs().filter { it.window!!.decorView !== root }
        if (over.isNotEmpty() && root !in dialogs().map { it.window!!.decorView }) return "a dialog covers it: ${over.map { "${it.javaClass.name} ${texts(it.window!!.decorView)}" }}"
        return null
    }

    /** Prints the front activity and the texts a user sees on it and its dialogs, and saves the screen as NAME.png in [dir]. */
    fun show(name: String, dir: File): File {
        val activity = top ?: error("no activity is showing")
        println("== $name: ${activity.javaClass.name}")
        val windows = listOf(activity.window.decorView) + dialogs().map { it.window!!.decorView }
        windows.forEachIndexed { i, root ->
            if (i > 0) println("  -- dialog")
            texts(root).forEach { println("  $it") }
        }
        val file = File(dir, "$name.png")
        screenshot(activity, file)
        println("   screenshot: ${file.path}")
        return file
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return // hidden, or off the screen (a pager's other pages)
            if (v is TextView && v.text.isNotBlank()) {
                out += "[${v.javaClass.simpleName}${idName(v).let { if (it.isEmpty()) it else " $it" }}] ${v.text.toString().replace('\n', ' ')}"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the activity's window and the dialogs over it (Robolectric's native graphics) into a PNG. */
    private fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val dm = activity.resources.displayMetrics
        val w = decor.width.takeIf { it > 0 } ?: dm.widthPixels
        val h = decor.height.takeIf { it > 0 } ?: dm.heightPixels
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialogs().forEach { dialog ->
            val v = dialog.window!!.decorView
            if (v.width == 0) {
                v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
                v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            }
            canvas.drawColor(0x99000000.toInt())
            val bottom = dialog.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.save()
            canvas.translate((w - v.width) / 2f, if (bottom) (h - v.height).toFloat() else (h - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The browser's part of a web sign-in, which Robolectric's WebView doesn't do: loads the page the
     * app asked the WebView for, fills its form (the text field with [loginId], the password field
     * with [password]), submits it and hands the address it is sent on to to the app's WebViewClient.
     */
    fun signInOnWebPage(loginId: String, password: String) {
        val shownWebView = { (dialogs().map { it.window!!.decorView } + listOfNotNull(top?.window?.decorView)).flatMap(::webViews).firstOrNull() }
        idle(WAIT) { shownWebView()?.let { pages[it] } != null }
        val webView = shownWebView() ?: error("no WebView on the screen")
        val client = webView.webViewClient
        val page = pages[webView] ?: error("the WebView was asked for no page")
        val html = (URL(page).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        println("(browser) $page")

        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)?.groupValues?.get(1)?.replace("&amp;", "&")
            ?: error("no form on $page")
        val fields = Regex("<input([^>]*)>").findAll(html).map { it.groupValues[1] }.mapNotNull { attrs ->
            val name = Regex("name=\"([^\"]+)\"").find(attrs)?.groupValues?.get(1) ?: return@mapNotNull null
            name to if (attrs.contains("type=\"password\"")) password else loginId
        }
        val form = fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val post = URL(URL(page), action).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(form.toByteArray()) }
        val location = post.getHeaderField("Location")
            ?: error("the sign-in page answered ${post.responseCode} without sending the browser on")
        val next = URL(post.url, location).toString()
        println("(browser) sent on to ${next.substringBefore('?')}")
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        if (!client.shouldOverrideUrlLoading(webView, request)) webView.loadUrl(next)
    }

    /** The WebViews in [v]. */
    fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The limit of a wait for what the app does next, long enough for a machine busy with other builds (a wait ends when its state comes). */
        const val WAIT = 60_000L
    }
}
