package com.evvotec.app.hiclass.android.ui.settings

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.warting.signatureview.views.SignaturePad

/** The teacher signs once for approvals from My info; the signature image is uploaded and set as the approval sign. */
@RunWith(RobolectricTestRunner::class)
class ApprovalSignatureJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /**
     * Depth-first search of the view tree that returns the first SignaturePad met, or null when
     * the tree holds none.
     */
    private fun pad(v: View): SignaturePad? = when (v) {
        is SignaturePad -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { pad(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun drawnSignatureIsSavedAsTheApprovalSign() {
        s = SessionOnStandIn("teacher1")
        // Granted on Robolectric's shadow application before the screen opens, so any check of
        // these storage and image permissions passes.
        shadowOf(s.host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES)
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_manage_info") is MyInfoActivity)
        val a = s.tap("btn_change_approval_sign")!!
        assertTrue(a is ApprovalSignatureActivity)
        val pad = pad(a.window.decorView) ?: error("no signature pad")
        s.host.stroke(pad, "the signature pad", 10f to 10f, 80f to 60f, 120f to 90f)
        // Read only after the stroke, so this asserts that drawing turns Apply on.
        assertTrue("apply stays disabled after signing", s.view("btn_apply").isEnabled)
        s.tap("btn_apply")
        assertTrue("not back on My info: ${s.host.top}", s.host.idle(WAIT) { s.host.top is MyInfoActivity })
        val path = s.send("GET", "/userSign/${s.uid("teacher1")}")["userApprovalSignImagePath"]?.asString
        assertTrue("no approval sign: $path", path != null && path.startsWith(s.server.baseUrl()))
    }
}
