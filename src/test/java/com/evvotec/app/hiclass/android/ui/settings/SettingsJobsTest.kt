package com.evvotec.app.hiclass.android.ui.settings

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.common.profile.ProfilePhotoDetailActivity
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.warting.signatureview.views.SignaturePad
import java.io.ByteArrayOutputStream

/** From the More tab: my info (name, photo, phone, signature; the approval signature is ApprovalSignatureJobsTest's), settings (log out of all devices, terms), deleting the account. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Assigned inside each test, directly or through openMyInfo. tearDown reads it, so a test that
     * fails before the assignment also fails in tearDown with an uninitialized-property error.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** More tab -> "Manage info": my info. */
    private fun openMyInfo(loginId: String) {
        s = SessionOnStandIn(loginId)
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_manage_info") is MyInfoActivity)
    }

    /**
     * Returns the user record whose currentId matches uuid. The default is read from MyInfo on
     * each call, so after signInAs it follows whoever is signed in. first() throws when no record
     * matches.
     */
    private fun me(uuid: String? = MyInfo.instance.uuid) = s.records("users").first { it.get("currentId").asString == uuid }

    /** A finger's stroke across the signature pad on the screen. */
    private fun sign() {
        // Local recursive search: the view itself if it is a SignaturePad, otherwise the first
        // match among a group's children, depth first, else null.
        fun pad(v: View): View? = v as? SignaturePad ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pad(g.getChildAt(it)) } }
        s.host.stroke(pad(s.host.top!!.window.decorView)!!, "the signature pad", 10f to 5f, 60f to 30f, 120f to 60f, 160f to 80f)
    }

    @Test
    fun myInfoChangesTheName() {
        openMyInfo("parent1")
        assertTrue("my info: ${s.texts()}", s.sees("Parent Lee"))
        // parent1 must get no ID row at all, so both the title and the field have to be hidden.
        assertFalse("a Kakao parent has an ID row", s.view("tv_id_title").isShown || s.view("et_id").isShown)
        s.type("et_name", "ParentKim")
        s.tap("btn_do_change_name")
        assertTrue("name not saved: ${me()}", s.host.idle(WAIT) { me().get("userName")?.asString == "ParentKim" })
        listOf("student1", "teacher1").forEach { id -> // a hiClass student and a web-account teacher still see their ID
            s.signInAs(id)
            s.tap("btn_navi_more")
            s.tap("btn_manage_info")
            // The row must show, and the ID field must hold exactly the login id just used.
            assertTrue("no ID row for $id: ${s.texts()}", s.host.idle(WAIT) { s.view("tv_id_title").isShown && (s.view("et_id") as TextView).text.toString() == id })
        }
    }

    @Test
    fun myInfoSetsTheDefaultPhoto() {
        openMyInfo("parent1")
        // A 600 by 2400 bitmap encoded in memory as PNG; PNG is lossless, so the quality of 100
        // changes nothing.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(600, 2400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The upload's JSON reply gives the stored file's path in fileOriginalPath, which is set
        // as the user's photo below.
        val tall = JsonParser.parseString(s.upload("me.png", "image/png", png.toByteArray())).asJsonObject["fileOriginalPath"].asString
        s.send("POST", "/users/${MyInfo.instance.uuid}", """{"userPhoto":"$tall"}""") // my own picture, taller than the screen
        // Signs in again after the user was changed straight on the server, then opens the screens
        // anew.
        s.signInAs("parent1")
        s.tap("btn_navi_more")
        s.tap("btn_manage_info")
        assertTrue(s.tap("btn_profile") is ProfilePhotoDetailActivity)
        val photo = s.view("iv_photo") as ImageView
        // Waits until the picture is both set and laid out with a height, so the tap that follows
        // comes after that layout.
        assertTrue("my picture not loaded", s.host.idle(WAIT) { photo.drawable != null && photo.height > 0 })
        s.tap("btn_edit_profile") // below the loaded picture, still on the screen
        s.listOnPanel() // the choices on their panel, under the heading
        assertEquals(s.host.app.getString(R.string.select_photo), (s.view("tv_message") as TextView).text.toString())
        s.tapText(s.host.app.getString(R.string.default_image))
        s.tap("btn_yes")
        // Choosing the default image must store a photo path ending in user_profile_default.png.
        assertTrue("photo not saved: ${me()}", s.host.idle(WAIT) { me().get("userPhoto")?.asString?.endsWith("user_profile_default.png") == true })
        assertTrue(s.tapToolbarBack() is MyInfoActivity) // the toolbar's Back: my info again
    }

    @Test
    fun myInfoChangesThePhoneNumber() {
        openMyInfo("parent1")
        // The number on record, read before any change; the confirm step below accepts this one
        // and rejects another.
        val old = me().get("userMobile").asString
        assertTrue(s.tap("btn_do_change") is ChangePhoneNumberActivity)
        // A number that is not the user's, so the confirm step must show the not-my-number error.
        s.type("et_checked_phone", "01099990000")
        s.tap("btn_checked_phone")
        assertTrue("no error: ${s.texts()}", s.sees(s.host.app.getString(R.string.error_not_my_phone_number)))
        s.type("et_checked_phone", old)
        s.tap("btn_checked_phone")
        assertTrue("not confirmed: ${s.texts()}", s.host.idle(WAIT) { s.view("nsv").isShown && !s.view("cl_confirm_phone").isShown })
        assertFalse("save is on before a number is verified", s.view("btn_toolbar_save").isEnabled)
        s.type("et_phone", "01012345678")
        s.tap("btn_req_cert_number")
        // Re-queries the sms records on each call, so it finds a message sent after it was
        // defined.
        val sms = { s.records("sms").firstOrNull { it.get("phone")?.asString == "01012345678" } }
        assertTrue("no SMS sent", s.host.idle(WAIT) { sms() != null })
        // The code stored with the sent message is typed back, as if read from the phone.
        s.type("et_cert_number", sms()!!.get("certNumber").asString)
        s.tap("btn_cert_number_confirm")
        assertTrue("not verified: ${s.texts()}", s.sees(s.host.app.getString(R.string.success_cert_number)))
        s.tap("btn_ok")
        s.tap("btn_toolbar_save")
        assertTrue("phone not saved: ${me()}", s.host.idle(WAIT) { me().get("userMobile")?.asString == "01012345678" })
    }

    @Test
    fun myInfoSavesTheDrawnSignature() {
        openMyInfo("parent1")
        assertTrue(s.tap("btn_change_sign") is SignatureActivity)
        sign()
        s.tap("btn_apply")
        // Polls the server until the user's sign record has a userSignImagePath field.
        assertTrue("signature not saved", s.host.idle(WAIT) { s.send("GET", "/userSign/${MyInfo.instance.uuid}").has("userSignImagePath") })
    }

    @Test
    fun logoutOfAllDevicesSignsOutOnTheServerAndHere() {
        s = SessionOnStandIn("teacher1")
        // Captured before logging out, since the server is asked about this user afterwards.
        val me = MyInfo.instance.uuid!!
        s.tap("btn_navi_more")
        assertTrue(s.tap("iv_setting") is SettingsActivity)
        s.tap("btn_logout_with_all_device")
        s.tap("btn_yes")
        assertTrue("not back at the intro", s.host.idle(WAIT) { s.host.top is IntroActivity })
        // Spaces are stripped from the reply's text, so the isLogout match does not depend on how
        // the JSON is spaced.
        assertTrue(s.send("GET", "/users/$me/logout").toString().replace(" ", "").contains("\"isLogout\":true"))
    }

    @Test
    fun termsOfServiceOpenInTheInAppWebPage() {
        s = SessionOnStandIn("student1")
        s.tap("btn_navi_more")
        s.tap("iv_setting")
        assertTrue(s.tap("btn_service_terms") is WebviewCommonActivity)
        val web = s.view("web_view") as WebView
        assertTrue("terms not loaded", s.host.idle(WAIT) { shadowOf(web).lastLoadedUrl == "$HICLASS_WEB_DOMAIN/mobile/terms/service" })
    }

    @Test
    fun accountDeletedWithAReasonIsDeactivatedOnTheServer() {
        s = SessionOnStandIn("parent1")
        // Read before the deletion and passed to me, so the lookup does not depend on what MyInfo
        // holds after the account screens.
        val uuid = MyInfo.instance.uuid
        s.tap("btn_navi_more")
        s.tap("iv_setting")
        assertTrue(s.tap("btn_signout") is SecessionActivity)
        listOf("cb_agree1", "cb_agree2", "cb_agree3", "btn_next").forEach { s.tap(it) }
        val reason = s.host.app.getString(R.string.signout_reason_other_account)
        s.tapText(reason) // a preset reason enables Delete
        s.tap("btn_secession")
        s.tap("btn_yes")
        assertTrue("no thank-you screen", s.host.idle(WAIT) { s.host.top is SignoutThankyouActivity })
        assertEquals("DEACTIVATE", me(uuid).get("userStatus")?.asString)
        // single() also requires exactly one deactivation record, and it must hold the chosen
        // reason's text.
        assertEquals(reason, s.records("userDeactivates").single().get("reason")?.asString)
    }
}
