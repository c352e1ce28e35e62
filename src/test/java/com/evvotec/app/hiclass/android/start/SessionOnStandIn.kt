package com.evvotec.app.hiclass.android.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.login.TeacherSnsLoginActivity
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.PermissionDialog
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountActivity
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountResultActivity
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Test helper: a user of the app against a fresh stand-in server. The app starts from its launcher and
 * the user signs in through its own screens (a student or a teacher with the ID/password web page, a
 * parent with Kakao), ending on the main screen; then the user taps, types and reads the screens, and
 * the host opens what the app starts. The server's records are read and written as another client would.
 */
class SessionOnStandIn(loginId: String? = "student1") {
    val server: StandInServer = StandInServer.launch(0)
    val host = Host()

    init {
        try {
            signIn(loginId)
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    private fun signIn(loginId: String?) {
        MyInfo.instance.clear()
        ClassViewModel.g_arrMyClass.clear()
        ClassViewModel.g_arrMySchool.clear()
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        host.launchLauncher()
        // The intro in front (the app may start it again, taking down the one before it).
        val buttons = { (host.top as? IntroActivity)?.current == IntroActivity.SCREEN.INTRO_BUTTONS }
        host.idle(WAIT) { host.dialogs().any { it is PermissionDialog } || buttons() }
        if (host.dialogs().any { it is PermissionDialog }) host.tap("btn_ok")
        check(host.idle(WAIT) { buttons() }) {
            "the intro shows no login buttons: ${(host.top as? IntroActivity)?.current}, ${host.top}, ${host.dialogs()}, " +
                org.robolectric.shadows.ShadowLog.getLogsForTag("IntroActivity").joinToString { it.msg }
        }
        if (loginId == null) return // a user who has not signed in stays on the intro's login buttons
        when {
            loginId.startsWith("parent") -> { tap("btn_parent"); tap("btn_kakao") }
            loginId.startsWith("teacher") -> {
                tap("btn_teacher")
                check(host.idle(WAIT) { host.top is TeacherSnsLoginActivity })
                tap("btn_iscream")
            }
            else -> { tap("btn_student"); tap("btn_student_id_pw_login") }
        }
        if (!loginId.startsWith("parent")) {
            check(host.idle(WAIT) { host.top is LoginIscreamActivity }) { "no login page" }
            host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        }
        check(host.idle(WAIT) { host.top is MainActivity && MyInfo.instance.uuid != null && ClassViewModel.g_arrMyClass.isNotEmpty() }) {
            "$loginId did not reach the main screen with a class: ${host.top}"
        }
        host.idle(1_000)
    }

    /** Another user, on another phone, against the same server: the app's process ends, its stored sign-in with it, and [loginId] signs in from the launcher. */
    fun signInAs(loginId: String) {
        host.finishAll()
        runCatching { StompManager.disconnect() }
        AppMain.prefs.removeAll()
        signIn(loginId)
    }

    /** The seeded class 3-1, as the app's class list holds it. */
    val classId: String get() = ClassViewModel.g_arrMyClass.first().classId!!
    val classUrl: String get() = "$HICLASS_API_DOMAIN/clazzes/$classId"

    /** The server's id of a seeded user. */
    fun uid(loginId: String): String = UUID.nameUUIDFromBytes(loginId.toByteArray()).toString()

    fun close() {
        host.finishAll()
        runCatching { StompManager.disconnect() }
        server.stop()
        stopKoin() // AppMain starts Koin again for the next test's application
    }

    /** Starts the very Intent that the app's own code builds (a push, a link), and waits until the user sees [text]. */
    fun open(intent: Intent, text: String, ms: Long = WAIT): Activity {
        val a = host.launch(intent)
        check(sees(text, ms)) { "${a.javaClass.simpleName} never showed \"$text\"; it shows ${texts()}" }
        return a
    }

    private fun roots(): List<View> = host.dialogs().map { it.window!!.decorView } + listOfNotNull(host.top?.window?.decorView)

    /** The switch or box on the front screen that reads these words (a string's id). */
    fun switchReading(words: Int) = ArrayList<View>().also {
        host.top!!.window.decorView.findViewsWithText(it, host.app.getString(words), View.FIND_VIEWS_WITH_TEXT)
    }.filterIsInstance<CompoundButton>().single()

    /** The view with this id name on the front activity or its dialogs: one on the screen first (not on a pager's page out of sight), then one shown, then any. */
    fun view(idName: String): View {
        val id = host.app.resources.getIdentifier(idName, "id", host.app.packageName)
        fun all(v: View): List<View> = listOfNotNull(v.takeIf { it.id == id }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return roots().flatMap(::all).firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) }
            ?: roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: roots().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: error("no $idName on ${host.top}")
    }

    /** A user's tap on the view with this id name once it shows (see [Host.touch]); returns the front activity after it (the one it opened, if any). */
    fun tap(idName: String): Activity? = touch(shownView(idName), idName)

    /** A user's tap on the toolbar's navigation button (its Back); returns the front activity after it. */
    fun tapToolbarBack(): Activity? = touch((view("toolbar") as ViewGroup).children.single { it is ImageButton }, "the toolbar's Back")

    /** The view with this id name once it shows (see [view]). */
    private fun shownView(idName: String): View {
        host.idle(WAIT) { runCatching { view(idName).isShown }.getOrDefault(false) }
        return view(idName)
    }

    /** A finger's tap (or long press) on [v] at [spot], as [Host.touch] allows it; returns the front activity after it. */
    fun touch(v: View, name: String, spot: View = v, long: Boolean = false): Activity? {
        host.idle(WAIT) { loadingOver(spot) == null } // the user waits while a loading overlay covers it
        host.touch(v, name, spot, long)
        host.idle(300)
        return host.top
    }

    /** A shown loading overlay of [v]'s window (it takes every touch; a post's start loading too) over [v]'s centre, or null. */
    private fun loadingOver(v: View): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        fun find(o: View): View? = when {
            !o.isShown || o === v -> null
            o is UntouchableFrameLayout || o.tag == "start_loading" -> o.takeIf { Rect().also { r -> o.getGlobalVisibleRect(r) }.contains(at[0] + v.width / 2, at[1] + v.height / 2) }
            else -> (o as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        }
        return find(v.rootView)
    }

    /** A user's tap on the shown text containing [text] (the nearest view around it that takes taps), in a dialog first, on the screen before out of sight. */
    fun tapText(text: String, long: Boolean = false): Activity? {
        check(sees(text)) { "no \"$text\" in ${texts()}" }
        fun find(v: View): List<View> = when {
            !v.isShown -> emptyList()
            v is TextView && v.text.contains(text) -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        val labels = roots().flatMap(::find)
        val label = labels.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: labels.firstOrNull() ?: error("no \"$text\" is shown")
        var v: View? = label
        while (v != null && !v.hasOnClickListeners() && !v.isClickable && !(long && v.isLongClickable)) v = v.parent as? View
        return touch(v ?: error("nothing takes a tap on \"$text\""), "\"$text\"", label, long)
    }

    /** A tap on the row at [position] of the list with this id name (in a dialog too), scrolled into view first. */
    fun tapRow(idName: String, position: Int): Activity? {
        val list = shownView(idName) as RecyclerView
        list.scrollToPosition(position)
        host.idle(WAIT) { list.findViewHolderForAdapterPosition(position) != null }
        return touch((list.findViewHolderForAdapterPosition(position) ?: error("no row $position in $idName")).itemView, "row $position of $idName")
    }

    /** The shown list with this id name as a list dialog shows it: on the dialogs' panel, under its heading (tv_message), its rows a finger's height. */
    fun listOnPanel(idName: String = "rv_list"): RecyclerView {
        val list = shownView(idName) as RecyclerView
        val panel = list.parent as ViewGroup
        val heading = panel.children.single { it.id == R.id.tv_message }
        check(panel.background?.let { shadowOf(it).createdFromResId } == R.drawable.bg_dialog_panel) { "the list $idName stands on no panel" }
        check(heading.bottom <= list.top && list.getChildAt(0).height >= 48 * list.resources.displayMetrics.density) {
            "heading at ${heading.top}-${heading.bottom}, list at ${list.top}, a row ${list.getChildAt(0).height} px" }
        return list
    }

    /** A finger's pull down the list with this id name (a SwipeRefreshLayout), from its top to below its middle: the list refreshes. */
    fun pull(idName: String = "swipe_refresh") {
        val list = shownView(idName)
        host.stroke(list, "a pull on $idName", *(0..10).map { list.width / 2f to 20f + it * list.height / 20f }.toTypedArray())
    }

    /** Types into the text field with this id name. */
    fun type(idName: String, text: String) {
        val field = shownView(idName) as TextView
        check(field.isShown && field.isEnabled) { "$idName takes no typing on ${host.top}: shown ${field.isShown}, enabled ${field.isEnabled}" }
        field.text = text
        host.idle(100)
    }

    /** The keyboard's action key on the text field with this id name: the action the field offers the keyboard, or a new line where it offers none. */
    fun pressKeyboardAction(idName: String) {
        val field = shownView(idName) as TextView
        val keyboard = EditorInfo().also { field.onCreateInputConnection(it) }
        if (keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) field.append("\n")
        else field.onEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        host.idle(300)
    }

    /** From the intro: [role]'s button, "Find account", then [phone] proved with [code] (the SMS code the stand-in sent, unless given), by the buttons or by each field's keyboard [keys]. */
    fun provePhone(role: String, phone: String, code: String? = null, keys: Boolean = false) {
        tap(role)
        check(tap(if (role == "btn_student") "btn_find_account_for_student" else "btn_find_account") is FindMySnsAccountActivity)
        type("et_phone", phone)
        if (keys) pressKeyboardAction("et_phone") else tap("btn_req_cert_number")
        host.idle(WAIT) { (view("tv_timer") as TextView).text.isNotEmpty() }
        type("et_cert_number", code ?: send("GET", "/sms/$phone")["certNumber"].asString)
        if (keys) pressKeyboardAction("et_cert_number") else tap("btn_cert_number_confirm")
        if (code == null) check(host.idle(WAIT) { host.top is FindMySnsAccountResultActivity }) { "no result screen" }
    }

    /** The user's Back. */
    fun back() = host.back()

    /** Every text shown on the front activity and its dialogs. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        listOfNotNull(host.top?.window?.decorView).forEach(::walk)
        host.dialogs().forEach { walk(it.window!!.decorView) }
        return out
    }

    /** Waits up to [ms] until a shown text contains [text]. */
    fun sees(text: String, ms: Long = WAIT): Boolean = host.idle(ms) { texts().any { it.contains(text) } }

    /** From the main screen: the Class tab, then the class's row; the class home opens. */
    fun openClass(name: String = "3학년 1"): Activity? {
        tap("btn_navi_class")
        check(sees(name)) { "the Class tab shows no $name: ${texts()}" }
        return tapText(name)
    }

    /** On the class home: the menu button; the drawer slides in from the right, frame by frame as the screen draws. */
    fun openMenu() {
        tap("iv_hb")
        check(host.idle(WAIT) { (view("drawer_layout") as DrawerLayout).isDrawerOpen(Gravity.RIGHT) }) { "the class home's menu did not open" }
        check(view("nav_view").isShown) { "the class home's menu is not shown" }
    }

    /** On the class home: the board's tab; its page slides in as the screen draws. */
    fun openBoard(board: String) {
        tapText(board)
        val pager = view("tab_viewpager") as ViewPager
        check(host.idle(WAIT) { pager.scrollX == pager.currentItem * pager.width }) { "the $board tab's page did not turn" }
    }

    /** From the class home: the board's tab (if given), then the post's title in its list; the post's detail screen opens. */
    fun openPost(title: String, board: String? = null): Activity? {
        if (board != null) openBoard(board)
        check(sees(title)) { "the class home shows no \"$title\": ${texts()}" }
        return tapText(title)
    }

    /** The page [web] (the screen's wv_contents unless given) was asked for, once asked for, read as the browser gets it: it holds each of
     *  [texts] and is no post's JSON record. */
    fun pageShows(vararg texts: String, web: WebView = view("wv_contents") as WebView) {
        val shadow = shadowOf(web)
        check(host.idle(WAIT) { shadow.lastLoadedUrl != null }) { "no page was asked for on ${host.top}" }
        val page = URL(shadow.lastLoadedUrl).readText()
        check(texts.all { it in page } && !page.contains("\"postContent\"")) { "${shadow.lastLoadedUrl} does not show ${texts.toList()}: $page" }
    }

    /** The browser's part of the script of [page], shown in [web], that the app calls as `javascript:[name](arg)` (Robolectric's WebView runs
     *  none), or with [tapped] that the user's tap on the page's button runs (`onclick="[name]()"`): once called, the request the page's [name]
     *  makes (`request('METHOD', 'path'[ + arg])`, with the page's token: its idToken, or the app's Authorization for it), then the page's
     *  answers to the app's bridge when it succeeds (its `AOSHandler.method(...)` calls before an `else`). */
    fun pageRuns(page: String, name: String, web: WebView = view("web_view") as WebView, tapped: Boolean = false) {
        val called = Regex("^javascript:$name\\('?([^')]*)'?\\)")
        check(tapped || host.idle(WAIT) { shadowOf(web).lastLoadedUrl?.let(called::containsMatchIn) == true }) { "the app never called $name on ${host.top}" }
        val arg = if (tapped) "" else called.find(shadowOf(web).lastLoadedUrl)!!.groupValues[1]
        val token = Regex("idToken=([^&]+)").find(page)?.let { "Bearer " + it.groupValues[1] } ?: shadowOf(web).lastAdditionalHttpHeaders?.get("Authorization")
        val text = URL(page).readText()
        check(!tapped || "onclick=\"$name()\"" in text) { "$page has no button that runs $name" }
        var script = Regex("function $name\\(\\w*\\) \\{(.*)}").find(text)?.groupValues?.get(1) ?: error("$page has no $name")
        Regex("request\\('(\\w+)', '([^']*)'(?: \\+ \\w+)?\\)").find(script)?.let { request ->
            val (method, path) = request.destructured
            val c = URL(URL(page), path + arg).openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Authorization", token)
            check(c.responseCode < 400) { "$name: $method $path$arg answered ${c.responseCode}" }
            script = script.substring(request.range.last)
        }
        val answers = Regex("AOSHandler\\.(\\w+)\\(([^)]*)\\)").findAll(script.substringBefore(" else ")).toList()
        check(answers.isNotEmpty()) { "$name answers the app nothing" }
        val bridge = shadowOf(web).getJavascriptInterface("AOSHandler")
        for (answer in answers) {
            val args = Regex("'([^']*)'|true|false").findAll(answer.groupValues[2]).map { if (it.value.startsWith("'")) it.groupValues[1] else it.value.toBoolean() }.toList()
            bridge.javaClass.methods.first { it.name == answer.groupValues[1] && it.parameterCount == args.size }.invoke(bridge, *args.toTypedArray())
        }
        host.idle(300)
    }

    /** A request to the server as another client (the web back office, another user) sends it; the answer's JSON. */
    fun send(method: String, path: String, json: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        check(c.responseCode < 400) { "$method $path answered ${c.responseCode}: $text" }
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("value", it) } }
    }

    /** A file stored as the writer's app uploads it (POST /multipart): its attachment entry for a post. */
    fun upload(name: String, type: String, bytes: ByteArray): String {
        val c = URL(server.baseUrl() + "/multipart").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
        c.outputStream.use {
            it.write("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\nContent-Type: $type\r\n\r\n".toByteArray())
            it.write(bytes)
            it.write("\r\n--XyZ--\r\n".toByteArray())
        }
        val href = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["_links"].asJsonObject["original"].asJsonObject["href"].asString
        return """{"fileName":"$name","fileContentType":"$type","fileSize":"${bytes.size}","fileOriginalPath":"$href","fileConvertPath":"$href","fileThumbnailPath":"$href","seq":1}"""
    }

    /** A record written straight to the server, as another user's app would write it. */
    fun post(path: String, json: String): JsonObject = send("POST", path, json)

    /** Creates a record and stores its id under [idField] too, as the real backend answers it. */
    fun create(res: String, idField: String, json: String): String {
        val id = send("POST", "/$res", json)["currentId"].asString
        send("POST", "/$res/$id", "{\"$idField\":\"$id\"}")
        return id
    }

    /** The records the server now holds in a collection (read as any client would). */
    fun records(collection: String): List<JsonObject> =
        send("GET", "/$collection?size=1000").getAsJsonObject("_embedded")?.getAsJsonArray(collection)?.map { it.asJsonObject } ?: emptyList()

    /** The id of the class board with this name, as the class's board list answers it. */
    fun boardId(name: String): String =
        send("GET", "/clazzes/$classId/board").getAsJsonObject("_embedded").getAsJsonArray("boardList")
            .map { it.asJsonObject }.first { it.get("boardName").asString == name }.get("boardId").asString

    /** A post of the class written by teacher1 on the board with this name. */
    fun teacherPost(type: String, board: String, title: String, extra: String = ""): String {
        val boardId = boardId(board)
        return post("/posts", """{"postType":"$type","postTitle":"$title","postContent":"<p>$title</p>","postStatus":"COMPLETE",
            "parentUri":"$classUrl","version":"V2","boardId":"$boardId","insertedUser":"${uid("teacher1")}",
            "posted":${System.currentTimeMillis()}$extra}""").get("currentId").asString
    }
}
