package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import android.Manifest
import android.app.job.JobScheduler
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallJobLoggingService
import com.evvotec.app.hiclass.android.refactoring.services.HiCallService
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.RecordSearchActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.chat.openHiTalk
import com.google.gson.JsonObject
import com.talrivia.ptt.PTTMcpt
import com.talrivia.ti2me.core.CameraParam
import com.talrivia.ti2me.core.Ti2MeFormat
import com.ti2.mvp.api.session.SCFSocket
import com.ti2.mvp.proto.model.json.JSServerConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor
import java.net.InetAddress
import java.net.ServerSocket
import javax.net.ssl.SSLSocket

/** HiCall: call a member, an incoming call rings (accept or reject), the in-call screen, recordings, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HiCallJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The calls the call service holds for a user, as the other party's device reads them. */
    private fun calls(loginId: String): List<JsonObject> =
        s.send("GET", "/sendbird/calls?userId=${s.uid(loginId)}").getAsJsonArray("calls").map { it.asJsonObject }

    /** The teacher's device dials the signed-in parent, with the items the teacher's app puts on a call. */
    private fun teacherDialsParent(): String {
        val callInfo = """{\"callAt\":\"${System.currentTimeMillis() / 1000}.0\",\"classId\":\"${s.classId}\"}"""
        val memberInfo = """{\"callerName\":\"Teacher Kim 선생님\",\"callerMemberRole\":\"OWNER\",\"calleeMemberRole\":\"MEMBER\"}"""
        return s.post("/sendbird/calls", """{"caller":"${s.uid("teacher1")}","callee":"${s.uid("parent1")}",
            "customItems":{"callInfo":"$callInfo","memberInfo":"$memberInfo"}}""").get("callId").asString
    }

    private fun callScreen(): SendBirdCallActivity? = s.host.top as? SendBirdCallActivity

    /** The call screen's timer, once the call is connected: mm:ss counting up. */
    private fun timer(): String = (s.view("txt_message") as TextView).text.toString()

    /** The host runs the call-log job the app scheduled, as the device's JobScheduler does; the log the server stored. */
    private fun runLogJob(): JsonObject {
        val scheduler = s.host.app.getSystemService(JobScheduler::class.java)!!
        fun logJobs() = scheduler.allPendingJobs.filter { it.service.className == SendBirdCallJobLoggingService::class.java.name }
        assertTrue("no log job", s.host.idle(15_000) { logJobs().isNotEmpty() })
        val job = logJobs().single()
        s.host.runJob(SendBirdCallJobLoggingService::class.java, job)
        assertTrue("no call log", s.host.idle(10_000) { callLog().size() > 0 })
        return callLog().single().asJsonObject
    }

    /** The signed-in user's call log, as the Calls page reads it. */
    private fun callLog() = s.send("GET", "/mvoipCall?userId=${com.evvotec.app.hiclass.android.net.model.MyInfo.instance.uuid}").getAsJsonArray("mvoipCallList")

    @Test
    fun teacherCallsAParentWhoAnswersAndTheCallIsTimedAndLogged() {
        s = SessionOnStandIn("teacher1")
        s.openHiTalk("Members")
        assertTrue(s.sees("Parent Lee"))
        val list = s.view("list_chat_member_list") as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { has(it, "Parent Lee") }
        val call = row.findViewById<View>(s.host.app.resources.getIdentifier("iv_call", "id", s.host.app.packageName))!!
        assertTrue("no call button", call.isShown)
        s.touch(call, "iv_call")
        s.host.idle(1_000)
        s.tap("btn_connect")
        assertTrue("no call screen: ${s.host.top}", s.host.idle(10_000) { callScreen() != null && calls("parent1").isNotEmpty() })
        val dialed = calls("parent1").single()
        assertEquals(s.uid("teacher1"), dialed.get("caller").asString)
        s.post("/sendbird/calls/${dialed.get("callId").asString}/accept", "{}") // the parent's device answers
        assertTrue("not connected: ${s.texts()}", s.host.idle(10_000) { timer().matches(Regex("00:0[1-9]")) })
        s.tap("btn_call_finish")
        assertTrue(s.host.idle(10_000) { callScreen() == null })
        assertEquals("COMPLETED", calls("parent1").single().get("endResult").asString)
        val log = runLogJob()
        assertEquals("disconnected_s", log.get("callStatus").asString)
        assertEquals(s.uid("parent1"), log.get("recvId").asString)
    }

    /** The teacher taps Call in a parent's profile, denies the microphone on the prompt and cancels the app's notice of it: no loading spinner is left over the members. */
    @Test
    fun aDeniedMicrophoneLeavesNoSpinnerOverTheMembers() {
        s = SessionOnStandIn("teacher1")
        s.openHiTalk("Members")
        s.tapText("Parent Lee") // the row: the parent's profile
        shadowOf(s.host.app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        s.host.touch(s.view("fl_call"), "fl_call")
        generateSequence { shadowOf(s.host.app).nextStartedActivity }.toList() // the prompt, which the user answers below, not the host
        val asked = shadowOf(s.host.top!!).lastRequestedPermission!!
        s.host.top!!.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        s.tapText(s.host.app.getString(com.evvotec.app.hiclass.android.R.string.cancel)) // the app's notice of the denial: not to the settings
        assertTrue("the members stay under a spinner", s.host.idle(3_000) { s.view("layout_chat_room_list").findViewWithTag<View>("loading") == null })
    }

    @Test
    fun anIncomingCallRingsAndIsAnswered() {
        s = SessionOnStandIn("parent1")
        val id = teacherDialsParent()
        assertTrue("no ringing screen: ${s.host.top}", s.host.idle(10_000) { callScreen() != null })
        assertTrue(s.sees("Teacher Kim 선생님"))
        s.tap("btn_call_access")
        assertTrue("not connected: ${s.texts()}", s.host.idle(10_000) { timer().matches(Regex("00:0[1-9]")) })
        assertEquals("CONNECTED", calls("parent1").single { it.get("callId").asString == id }.get("state").asString)
        s.post("/sendbird/calls/$id/end", """{"userId":"${s.uid("teacher1")}"}""")
        assertTrue(s.host.idle(10_000) { callScreen() == null })
    }

    @Test
    fun anIncomingCallIsRejected() {
        s = SessionOnStandIn("parent1")
        val id = teacherDialsParent()
        assertTrue(s.host.idle(10_000) { callScreen() != null })
        s.tap("btn_call_reject")
        assertTrue(s.host.idle(10_000) { callScreen() == null })
        val call = calls("parent1").single { it.get("callId").asString == id }
        assertEquals("DECLINED", call.get("endResult").asString)
        assertEquals(s.uid("parent1"), call.get("endedBy").asString)
        assertEquals("rejected_r", runLogJob().get("callStatus").asString)
    }

    @Test
    fun theInCallScreenMutesAndClosesWhenTheOtherSideHangsUp() {
        s = SessionOnStandIn("parent1")
        val id = teacherDialsParent()
        assertTrue(s.host.idle(10_000) { callScreen() != null })
        s.tap("btn_call_access")
        assertTrue(s.host.idle(10_000) { timer().matches(Regex("00:0[1-9]")) })
        s.tap("btn_call_mute")
        assertTrue(com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.currentCall!!.call.isLocalAudioEnabled.not())
        s.post("/sendbird/calls/$id/end", """{"userId":"${s.uid("teacher1")}"}""")
        assertTrue(s.host.idle(10_000) { callScreen() == null })
        val log = runLogJob()
        assertEquals("disconnected_r", log.get("callStatus").asString)
        assertEquals(s.uid("teacher1"), log.get("sendId").asString)
    }

    /** A call held at the ear (the proximity sensor near turns the screen off) that the other side ends: the closed screen lets go of the sensor and the lock. */
    @Test
    fun theEndedCallsScreenLetsGoOfTheProximitySensor() {
        s = SessionOnStandIn("parent1")
        val sensors = shadowOf(s.host.app.getSystemService(SensorManager::class.java))
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY).also(sensors::addSensor)
        val id = teacherDialsParent()
        assertTrue(s.host.idle(10_000) { callScreen() != null })
        s.tap("btn_call_access")
        assertTrue(s.host.idle(10_000) { timer().matches(Regex("00:0[1-9]")) })
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(floatArrayOf(0f)).build())
        val screenOff = ShadowPowerManager.getLatestWakeLock()
        assertTrue(screenOff.isHeld)
        s.post("/sendbird/calls/$id/end", """{"userId":"${s.uid("teacher1")}"}""")
        assertTrue(s.host.idle(10_000) { callScreen() == null })
        assertFalse(screenOff.isHeld)
        assertTrue(sensors.listeners.isEmpty())
    }

    /** The device's media store holding one call recording in Music, as a recorded call leaves it. */
    class MediaWithARecording : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                val row = mapOf(MediaStore.Audio.Media._ID to 1L, MediaStore.Audio.Media.DISPLAY_NAME to "Parent Lee_250301_10：15：00_하이콜 녹음.m4a",
                    MediaStore.Audio.Media.MIME_TYPE to "audio/mp4", MediaStore.Audio.Media.DURATION to 65_000L,
                    MediaStore.Audio.Media.DATE_ADDED to System.currentTimeMillis() / 1000)
                addRow(projection!!.map { row[it] })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun recordingsAreFoundFromTheRecordingsTabsSearch() {
        s = SessionOnStandIn("teacher1")
        shadowOf(s.host.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        Robolectric.setupContentProvider(MediaWithARecording::class.java, MediaStore.AUTHORITY)
        s.openHiTalk("Recordings")
        val recordings = (s.view("cl_header").parent as View).findViewById<View>(com.evvotec.app.hiclass.android.R.id.rv_list)!!
        assertTrue("the recordings get ${recordings.height}px", recordings.isShown && recordings.height > s.host.top!!.window.decorView.height / 2)
        s.tap("btn_chat_member_search")
        assertTrue("no search: ${s.host.top}", s.host.idle(5_000) { s.host.top is RecordSearchActivity })
        s.type("et_search", "Parent")
        assertTrue("recording not found: ${s.texts()}", s.sees("Parent Lee"))
        s.type("et_search", "Kim")
        assertTrue(s.host.idle(3_000) { !s.texts().any { it.contains("Parent Lee") } })
    }

    /** The older call service: asking it to start hands the system an intent for it, with the call it is to run. */
    @Test
    fun theOlderCallServiceStartsWhenAsked() {
        s = SessionOnStandIn(null)
        HiCallService.startService(s.host.app)
        val started = generateSequence { shadowOf(s.host.app).nextStartedService }.toList()
        assertTrue("not started: $started", started.any { it.component?.className == HiCallService::class.java.name && it.hasExtra("do_dial") })
    }

    /** The older call service's missed-call tone (no screen reaches it) whose sound the player cannot take: the half-set-up player is let go, with no crash, as on a device, where stop() throws on a player never prepared. */
    @Test
    fun theOlderCallServicesMissedCallToneLetsGoOfAPlayerThatFailed() {
        s = SessionOnStandIn(null)
        Robolectric.buildService(HiCallService::class.java).create()
        var players = 0
        ShadowMediaPlayer.setCreateListener { _, shadow -> players++; shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT) }
        HiCallService.startDisConnectCallSound() // the stand-in player knows no sound, so setDataSource throws
        assertEquals(1, players)
        assertNull(missedCallingPlayer)
    }

    /** The older call stack's signalling socket over TLS checks the server's certificate against the server's name. */
    @Test
    fun theOlderCallStacksTlsSocketChecksTheServersName() {
        s = SessionOnStandIn(null)
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Thread { runCatching { server.accept().close() } }.start()
            val socket = SCFSocket(JSServerConnection().apply { protocol = "tls"; ip = server.inetAddress.hostAddress; port = server.localPort })
            runCatching { socket.open(s.host.app, 5_000) } // this server speaks no TLS, so its handshake fails
            assertEquals("HTTPS", (socket.socket as SSLSocket).sslParameters.endpointIdentificationAlgorithm)
        }
    }

    /** The older call stack's floor indicator (no screen reaches it): mapping a combined value leaves the constant's own bit. */
    @Test
    fun theOlderCallStacksFloorIndicatorKeepsItsBit() {
        s = SessionOnStandIn(null)
        assertEquals(PTTMcpt.FLOOR_IND.INVALID, PTTMcpt.FLOOR_IND.NORMAL_CALL.setInt(0x8400))
        assertEquals(0x8000, PTTMcpt.FLOOR_IND.NORMAL_CALL.m_iValue)
    }

    /** The older call stack's camera settings and formats (no screen reaches them): a key never set reads as the default asked for. */
    @Test
    fun theOlderCallStacksSettingsReadAnUnsetKeyAsTheDefault() {
        s = SessionOnStandIn(null)
        assertEquals(30, CameraParam().getInteger("frmR", 30))
        assertEquals(1, Ti2MeFormat().getInteger("reqCamsFps", 1))
    }

    private fun has(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.contains(text)
        is ViewGroup -> (0 until v.childCount).any { has(v.getChildAt(it), text) }
        else -> false
    }
}
